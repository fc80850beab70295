package lib.wordbit.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import kotlin.Unit;
import lib.page.core.AppSettings;
import lib.page.core.WordSizeDialog;
import lib.wordbit.R;
import lib.wordbit.data.user.UserSettings;

/**
 * What the settings screens write is what the main screen reads, and the tutorial is opened where
 * the app asks for it.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingsAndTutorialTest {

    @Test
    public void wordFontSizeChosenInTheSizeDialogIsTheMainTextSize() {
        // VocabSizeActivity opens the word-size dialog and stores the chosen size through
        // SortWordSetting; the flashcard reads UserSettings.getMainTextSize().
        Robolectric.buildActivity(Activity.class).setup();
        assertEquals(AppSettings.getConfig().wordFontSize(), (int) UserSettings.getMainTextSize());
        WordSizeDialog dialog = new WordSizeDialog(R.string.setting_word_word_font_size_title,
                AppSettings.getConfig().wordFontSize(), UserSettings.SortWordSetting.wordFontSize());
        dialog.setOnSelected(size -> {
            UserSettings.SortWordSetting.setWordFontSize(size);
            return Unit.INSTANCE;
        });
        dialog.show();
        shadowOf(Looper.getMainLooper()).idle();

        RecyclerView list = dialog.findViewById(R.id.list_font);
        RecyclerView.Adapter adapter = list.getAdapter();
        RecyclerView.ViewHolder row = adapter.createViewHolder(list, 0);
        // Rows are 10, 12, 14 ... sp: the fourth row is 16.
        adapter.bindViewHolder(row, 3);
        row.itemView.findViewById(R.id.layout_item).performClick();
        dialog.findViewById(R.id.button_ok).performClick();

        assertEquals(16f, UserSettings.getMainTextSize(), 0f);
        assertFalse(dialog.isShowing());
    }

    @Test
    public void startTutorialOpensTheTutorialScreen() {
        // The main screen asks for the tutorial when the guide was never shown.
        Activity main = Robolectric.buildActivity(Activity.class).setup().get();
        AppSettings.startTutorial();
        Intent started = shadowOf(main).getNextStartedActivity();
        assertEquals("lib.wordbit.tutorial.TutorialActivity", started.getComponent().getClassName());
    }
}
