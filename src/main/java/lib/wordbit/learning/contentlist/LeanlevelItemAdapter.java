/*
 * Lists the words of one edited level, with a header every ten entries and a mark on the current
 * index. refreshData reads the level code and index from DataManager and loads that level's word
 * maps from UserRepository. It must run before binding, because getItemCount, the header title and
 * the mark all read the state it sets. Row clicks report the bound position to a LevelItemListener
 * kept in this class's own field; the base listener is set to null.
 */
package lib.wordbit.learning.contentlist;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import lib.page.core.AppContext;
import lib.page.core.MarkupSpanner;
import lib.wordbit.R;
import lib.wordbit.data.data3.Item3;
import lib.wordbit.data.user.DataManager;
import lib.wordbit.data.user.EditedItems;
import lib.wordbit.data.user.UserRepository;

public class LeanlevelItemAdapter extends BaseItemAdapter {
    List<Map<Integer,String>> mContentList = new ArrayList<>();
    /**
     * Hides the base class mItemListener, which has a different type and stays null here.
     */
    private LevelItemListener mItemListener;
    private int mItemPos = 0;
    private int mLevel;


    public static LevelItemListener getItemListener(LeanlevelItemAdapter self) {
        return self.mItemListener;
    }

    public interface LevelItemListener {
        void onLevelItemClick(int pos);
    }

    public LeanlevelItemAdapter(Item3 item, LevelItemListener itemListener) {
        super(item, null);
        this.mItemListener = itemListener;
    }

    @Override
    public int refreshData() {
        mContentList.clear();
        // parseInt throws NumberFormatException if the stored level string is not an integer.
        mLevel = Integer.parseInt(DataManager.INSTANCE.getEditLevels());
        // Replaces the list outright, so the clear above acts only on the old list.
        mContentList = UserRepository.instance.getItemWords(String.valueOf(mLevel));
        mItemPos = DataManager.INSTANCE.getLevelIndex();
        // Returns the current index read from DataManager, for the caller to use.
        return mItemPos;
    }

    private void updateCurrentItemMark(int position) {
        boolean isCurrent = position == mItemPos;
        mHolder.image_current_mark.setVisibility(isCurrent ? View.VISIBLE : View.INVISIBLE);
    }

    private void updateHeader(int position) {
        Context context = AppContext.getContext();

        // True at positions 0, 10, 20 and so on. For example, position 10 with 25 words gives 11 %
        // 10 = 1 and the header text "title (11/25)".
        boolean isFirst = (position + 1) % 10 == 1;
        if (isFirst) {
            mHolder.text_category.setVisibility(View.VISIBLE);
            String category = null;
            if (mLevel == 2) {
                category = context.getString(R.string.dialog_category_toplevel_uncertain_title);
            } else if (mLevel == 1) {
                category = context.getString(R.string.dialog_category_toplevel_unknown_title);
            } else if (mLevel == 3) {
                category = context.getString(R.string.dialog_category_toplevel_learned_title);
            } else if (mLevel == 4) {
                category = context.getString(R.string.dialog_category_toplevel_unknown_uncertain_title);
            } else if (mLevel == EditedItems.LevelCodes.constants.getFavoriteLevel()) {
                category = context.getString(R.string.favorite_text);
            } else if (mLevel == EditedItems.LevelCodes.constants.getWrongLevel()) {
                category = context.getString(R.string.wrong_text);
            }
            mHolder.text_category.setText(String.format(Locale.US, "%s (%d/%d)", category, (position+1), mContentList.size()));
        } else {
            mHolder.text_category.setVisibility(View.GONE);
        }
    }

    private void updateMainContent(int position) {
        Map<Integer, String> map = mContentList.get(position);
        // The key is ignored and each entry overwrites the text, so for a map with several entries
        // the last one iterated is shown.
        for (Integer id : map.keySet()) {
            String content = MarkupSpanner.INSTANCE.stripTags(map.get(id));
            mHolder.text_content.setText(content);
        }
    }

    @Override
    public int getItemCount() {
        return mContentList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);

        updateHeader(position);
        updateCurrentItemMark(position);
        updateMainContent(position);
        // The listener captures the position at bind time; a new listener is set on every bind,
        // replacing the previous one.
        mHolder.layout_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getItemListener(LeanlevelItemAdapter.this) != null) {
                    getItemListener(LeanlevelItemAdapter.this).onLevelItemClick(position);
                }
            }
        });
    }

    @NonNull
    @Override
    public BaseItemAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.item_content_list, parent, false);
        return new ViewHolder(view);
    }

}
