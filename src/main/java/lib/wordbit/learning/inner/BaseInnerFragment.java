package lib.wordbit.learning.inner;

import android.content.Intent;
import android.net.Uri;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import lib.page.core.util.CLog;
import lib.page.core.util.EventLogger;
import lib.wordbit.data.data3.Item3;

/**
 * Base of the inner study cards (word, hanja, pattern, sentence, exam...). The host learning
 * fragment picks the card by the item's type, passes each new item to updateContent, and lays the
 * cover out below mainBottom, the bottom of the card's main text.
 */
public abstract class BaseInnerFragment extends Fragment {
    @Nullable
    public Item3 mItem;

    public BaseInnerFragment() {
    }

    public BaseInnerFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    /** Bottom edge, in the card's own coordinates, of the part that stays visible under the cover. */
    public int getMainBottom() {
        return 0;
    }

    public abstract void updateContent(Item3 item);

    /** Lets the user write to the makers about a mistake in the item on the card. */
    public void reportError() {
        Item3 item = mItem;
        if (item == null || getActivity() == null) {
            return;
        }
        EventLogger.sendEventLog("click_report_error");
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"));
        intent.putExtra(Intent.EXTRA_SUBJECT, "[" + item.getItemId() + "] " + item.getDisplayTitle());
        try {
            startActivity(intent);
        } catch (Exception e) {
            CLog.e("reportError : " + e);
        }
    }
}
