/*
 * Builds a single-choice list of learning levels: unknown plus uncertain combined, unknown,
 * uncertain, learned, favorite and wrong. Each row shows an icon, a title and the number of words
 * stored at that level. refreshData must run before the list shows anything. It picks the full or
 * compact layout from the config, reads the current level from DataManager, maps that level to a
 * row index, queries per-level counts from UserRepository and builds one map per row. Tapping a
 * row records its position and level, which callers read back through getSelectedIndex and
 * getSelectedLevel.
 */
package lib.wordbit.category;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import lib.page.core.AppSettings;
import lib.wordbit.R;
import lib.wordbit.ThemeUtil;
import lib.wordbit.data.user.DataManager;
import lib.wordbit.data.user.EditedItems;
import lib.wordbit.data.user.UserRepository;

public class LearnlevelAdapter extends RecyclerView.Adapter<LearnlevelAdapter.ViewHolder> {
    protected Context mContext;
    protected ViewHolder mHolder;

    /**
     * One map per row, keyed by the INDEX, LEVEL, TITLE, ICON and COUNT strings; TITLE and ICON
     * hold resource ids.
     */
    private List<Map<String, Object>> mList = new ArrayList<>();

    /**
     * Row position of the checked radio, compared with each row's INDEX on bind.
     */
    private int mSelectedIndex;
    private int mLevel;

    private int mUnKnownCount = 0;
    private int mUnCertainCount = 0;
    private int mLearnedCount = 0;
    private int mFavoriteCount = 0;
    private int mWorngCount = 0;

    /**
     * Row positions per level for the six-row layout; refreshData rewrites some of them for the
     * compact layout.
     */
    private int LENGTH_LIST = 6;
    private int INDEX_UNKNOWN_UNCERTAIN = 0;
    private int INDEX_UNKNOWN = 1;
    private int INDEX_UNCERTAIN = 2;
    private int INDEX_LEARNED = 3;
    private int INDEX_FAVORITE = 4;
    private int INDEX_WRONG = 5;

    private final String INDEX = "index";
    private final String LEVEL = "level";
    private final String TITLE = "title";
    private final String ICON = "icon";
    private final String COUNT = "count";

    public LearnlevelAdapter(Context context) {
        this.mContext = context;
    }

    public void refreshData() {
        // In compact mode INDEX_UNKNOWN_UNCERTAIN stays 0 and INDEX_UNCERTAIN stays 2, so they
        // share positions with unknown and favorite; loadList relies on its later blocks
        // overwriting those keys.
        if (AppSettings.getConfig().hideUncertainLevel == true) { // compact list: unknown, learned, favorite, wrong
            LENGTH_LIST = 4;
            INDEX_UNKNOWN = 0;
            INDEX_LEARNED = 1;
            INDEX_FAVORITE = 2;
            INDEX_WRONG = 3;
        }

        mList.clear();

        // getEditLevels returns text, and parseInt throws NumberFormatException if that text is
        // not a whole number.
        mLevel = Integer.parseInt(DataManager.INSTANCE.getEditLevels());
        mSelectedIndex = getIndex(mLevel);

        queryLearnlevelCounts();

        loadList();
    }

    /**
     * Counts are read once per refresh and cached in fields, so binding a row never queries the
     * repository.
     */
    private void queryLearnlevelCounts() {
        UserRepository repo = UserRepository.instance;
        mUnKnownCount = repo.countRows(1);
        mUnCertainCount = repo.countRows(2);
        mLearnedCount = repo.countRows(3);
        mFavoriteCount = repo.countRows(EditedItems.LevelCodes.constants.getFavoriteLevel());
        mWorngCount = repo.countRows(EditedItems.LevelCodes.constants.getWrongLevel());
    }

    /**
     * Level codes 1, 2 and 3 map to unknown, uncertain and learned. Any level that matches none of
     * the checks yields 0, the first row.
     */
    private int getIndex(int level) {
        int index = 0;

        if (level == 1) {
            index = INDEX_UNKNOWN;
        }
        else if (level == 2) {
            index = INDEX_UNCERTAIN;
        }
        else if (level == 3)
        {
            index = INDEX_LEARNED;
        }
        else if (level == EditedItems.LevelCodes.constants.getFavoriteLevel()) {
            index = INDEX_FAVORITE;
        }
        else if (level == EditedItems.LevelCodes.constants.getWrongLevel()) {
            index = INDEX_WRONG;
        }

        return index;
    }

    /**
     * Every block whose index equals i writes into the same map, so a later match replaces an
     * earlier one. In compact mode i=0 matches the combined row and then unknown, leaving unknown;
     * i=2 matches uncertain and then favorite, leaving favorite. The result is unknown, learned,
     * favorite, wrong.
     */
    private void loadList() {
        mList.clear();

        for (int i = 0; i < LENGTH_LIST; i++) {
            Map<String, Object> item = new HashMap<>();

            if (i == INDEX_UNKNOWN_UNCERTAIN) {
                item.put(INDEX, INDEX_UNKNOWN_UNCERTAIN);
                // Level 4 marks the combined row, whose count is the sum of both levels: 5 unknown
                // plus 3 uncertain shows 8.
                item.put(LEVEL, 4);
                item.put(TITLE, R.string.dialog_category_toplevel_unknown_uncertain_title);
                item.put(ICON, R.drawable.category_both_icon);
                item.put(COUNT, mUnKnownCount + mUnCertainCount);
            }

            if (i == INDEX_UNKNOWN) {
                item.put(INDEX, INDEX_UNKNOWN);
                item.put(LEVEL, 1);
                item.put(TITLE, R.string.dialog_category_toplevel_unknown_title);
                item.put(ICON, R.drawable.category_dontknow_icon);
                item.put(COUNT, mUnKnownCount);
            }

            if (i == INDEX_UNCERTAIN) {
                item.put(INDEX, INDEX_UNCERTAIN);
                item.put(LEVEL, 2);
                item.put(TITLE, R.string.dialog_category_toplevel_uncertain_title);
                item.put(ICON, R.drawable.category_confused_icon);
                item.put(COUNT, mUnCertainCount);
            }

            if (i == INDEX_LEARNED) {
                item.put(INDEX, INDEX_LEARNED);
                item.put(LEVEL, 3);
                item.put(TITLE, R.string.dialog_category_toplevel_learned_title);
                item.put(ICON, R.drawable.category_learned_icon);
                item.put(COUNT, mLearnedCount);
            }

            if (i == INDEX_FAVORITE) {
                item.put(INDEX, INDEX_FAVORITE);
                item.put(LEVEL, EditedItems.LevelCodes.constants.getFavoriteLevel());
                item.put(TITLE, R.string.favorite_text);
                item.put(ICON, R.drawable.category_bookmark_icon);
                item.put(COUNT, mFavoriteCount);
            }

            if (i == INDEX_WRONG) {
                item.put(INDEX, INDEX_WRONG);
                item.put(LEVEL, EditedItems.LevelCodes.constants.getWrongLevel());
                item.put(TITLE, R.string.wrong_text);
                item.put(ICON, R.drawable.category_wronganswers_icon);
                item.put(COUNT, mWorngCount);
            }

            // Inserting at i into a list that was just cleared appends, so each list position
            // equals that row's INDEX value.
            mList.add(i, item);
        }
    }

    public int getSelectedIndex() {
        return mSelectedIndex;
    }

    public int getSelectedLevel() {
        return mLevel;
    }

    /**
     * Unboxes the cached count for a row position; the position must be below getItemCount.
     */
    public int getCountOfIndex(int index) {
        return (int)mList.get(index).get(COUNT);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public void notiDataChanged() {
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        // setTitle writes through mHolder, so mHolder must be assigned before setTitle runs.
        mHolder = holder;
        holder.applyTheme();

        final Map item = mList.get(position);

        mHolder.image_icon.setImageResource((int) item.get(ICON));

        setTitle(item);

        if (mSelectedIndex == (int) item.get(INDEX))
            mHolder.checktext_item.setChecked(true);
        else
            mHolder.checktext_item.setChecked(false);

        // A click stores the tapped position and that row's level, then rebinds all rows so only
        // one radio stays checked.
        mHolder.layout_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setSelectedIndex(LearnlevelAdapter.this, position);
                setLevel(LearnlevelAdapter.this, (int)item.get(LEVEL));

                notifyDataSetChanged();
            }
        });
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_cateogry_learnlevel, parent, false);
        return new ViewHolder(view);
    }

    /**
     * Builds the same two-color "Title (count)" text as the category list, reading the title from
     * the string resource stored in the map.
     */
    private void setTitle(Map item) {
        String title = mContext.getString((int) item.get(TITLE));
        int count = (int) item.get(COUNT);

        SpannableString str1 = new SpannableString(title);
        SpannableString str2 = new SpannableString("(" + String.valueOf(count) + ")");

        str1.setSpan(new ForegroundColorSpan(ThemeUtil.getNorTextColor()), 0, str1.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        str2.setSpan(new ForegroundColorSpan(ThemeUtil.getSubTextColor()), 0, str2.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);

        mHolder.checktext_item.setText(TextUtils.concat(str1, " ", str2));
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public LinearLayout layout_item;
        public ImageView image_icon;
        public CheckedTextView checktext_item;
        public View underline;

        public ViewHolder(View view) {
            super(view);

            layout_item = view.findViewById(R.id.layout_item);
            image_icon = view.findViewById(R.id.image_icon);
            checktext_item = view.findViewById(R.id.checktext_item);
            underline = view.findViewById(R.id.underline);
        }

        public void applyTheme() {
            ThemeUtil.applyItemBackground(layout_item, checktext_item);
            checktext_item.setCheckMarkDrawable(ThemeUtil.getRadioButtonIcon());
            underline.setBackgroundColor(ThemeUtil.getDividerListColor());
        }
    }

    /**
     * Static setters used by the click listener. They change state without notifying, so the
     * listener calls notifyDataSetChanged afterwards.
     */
    public static void setSelectedIndex(LearnlevelAdapter adapter, int index) {
        adapter.mSelectedIndex = index;
    }

    public static void setLevel(LearnlevelAdapter adapter, int level) {
        adapter.mLevel = level;
    }
}
