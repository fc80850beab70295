/*
 * Shows every category as a checkable row in a RecyclerView, followed by one invite banner row at
 * the end, and keeps the list of checked category ids. A refreshData call reloads the categories
 * from ImageSizeHelper and rebuilds the checked ids, after which notiDataChanged redraws the rows.
 * Binding a row fills its icon, its title with item count, an optional header and its check state
 * from the shared id list. Tapping a row flips its check, edits that same list and passes it to
 * the listener.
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
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import lib.page.core.AppContext;
import lib.page.core.AppSettings;
import lib.page.core.ImageSizeHelper;
import lib.page.core.util.CLog;
import lib.wordbit.R;
import lib.wordbit.ThemeUtil;
import lib.wordbit.data.data3.Category3;
import lib.wordbit.databinding.ItemCategoryGameInviteBinding;

public class CategoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Categories in display order; adapter position n maps to mList index n for every position
     * below mList.size().
     */
    private List<Category3> mList = new ArrayList<>();

    /**
     * Ids of checked categories; setCheck reads it on bind, row clicks and the refresh methods
     * change it, and getSelectedIds hands it out as it is.
     */
    private List<Integer> mSelectedIds = new ArrayList<>();
    private DialogCategory.CategorySelectListener mListener;

    /**
     * The ordinals of these constants are the view type ints passed from getItemViewType to
     * onCreateViewHolder, so reordering them changes which layout each row gets.
     */
    public enum ViewType {
        TYPE_ITEM,
        TYPE_INVITE_BANNER;

        public static ViewType[] getAll() {
            return new ViewType[]{TYPE_ITEM, TYPE_INVITE_BANNER};
        }
    }

    public CategoryAdapter(DialogCategory.CategorySelectListener mListener) {
        this.mListener = mListener;
    }

    /**
     * Checks exactly the categories returned by loadCategoriesFromPrefs. Neither refresh method
     * notifies the RecyclerView, so notiDataChanged must follow. Returns 0 in every case.
     */
    public int refreshData()
    {
        mList.clear();

        ImageSizeHelper helper = ImageSizeHelper.INSTANCE;
        List<Category3> list = helper.loadAllCategories();
        mList.addAll(list);

        updateSelectedIds(helper.loadCategoriesFromPrefs());

        return 0;
    }

    /**
     * With true every loaded category becomes checked; with false none are.
     */
    public int refreshData(boolean isAddFavorite)
    {
        mList.clear();


        List<Category3> list = ImageSizeHelper.INSTANCE.loadAllCategories();
        mList.addAll(list);

        if(isAddFavorite == true) updateSelectedIds(mList);
        else mSelectedIds.clear();

        return 0;
    }

    public void notiDataChanged() {
        notifyDataSetChanged();
    }

    private void updateSelectedIds(List<Category3> all)
    {
        // Clearing first keeps ids from an earlier refresh from surviving alongside the new ones.
        mSelectedIds.clear();
        for (Category3 category3 : all)
        {
            mSelectedIds.add(category3.getCategoryId());
        }
    }

    /**
     * Returns the adapter's own list, so later clicks and refreshes change what the caller holds.
     */
    public List<Integer> getSelectedIds() {
        return mSelectedIds;
    }

    @Override
    public int getItemCount() {
        // One extra slot holds the invite banner: with 3 categories the count is 4 and position 3
        // is the banner.
        return mList.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // mList의 마지막 배너 자리가 CategoryAdapter의 마지막 포지션
        if (position == mList.size())
            return ViewType.TYPE_INVITE_BANNER.ordinal();

        return ViewType.TYPE_ITEM.ordinal();
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        // The banner holder is not a ViewHolder, so the banner position never reaches mList.get
        // and only logs.
        if (holder instanceof ViewHolder) {
            ViewHolder vh = (ViewHolder) holder;
            // Applied on every bind so that a recycled row picks up the current theme colors.
            vh.applyTheme();
            Category3 category = mList.get(position);

            setIcon(vh, category);
            setTitle(vh, category);
            setHeader(vh, category);
            setCheck(vh, category);

            // The check box state decides the toggle direction; the id list is updated to match,
            // and the whole list is passed to the listener.
            vh.layout_item.setOnClickListener(v -> {
                if (vh.check.isChecked() == true) {
                    vh.check.setChecked(false);
                    // indexOf yields an int, so this calls remove(int) and deletes by position,
                    // removing the first occurrence of this id rather than calling the
                    // remove(Object) overload.
                    mSelectedIds.remove(mSelectedIds.indexOf(mList.get(position).getCategoryId()));
                } else {
                    vh.check.setChecked(true);
                    mSelectedIds.add(mList.get(position).getCategoryId());
                }

                if (mListener != null) mListener.onSelected(mSelectedIds);
            });
        }
        else {
            CLog.d( "onBind : " + position + ", holder: " + holder);
        }
    }

    /**
     * Resets to unchecked first because a recycled holder keeps the previous row's check state,
     * then checks the box if the id appears anywhere in mSelectedIds.
     */
    private void setCheck(ViewHolder holder, Category3 category) {
        holder.check.setChecked(false);

        for (Integer selectedId: mSelectedIds) {
            if (selectedId == category.getCategoryId()) {
                holder.check.setChecked(true);
                break;
            }
        }
    }

    /**
     * Picks the icon by comparing the title with localized strings, so only the favorite and
     * wrong-answer categories get one; every other row keeps its icon hidden.
     */
    private void setIcon(ViewHolder holder, Category3 category) {
        Context context = AppContext.getContext();

        holder.image_icon.setVisibility(View.GONE);

        if (category.getTitle().contentEquals(context.getString(R.string.favorite_text))) {
            holder.image_icon.setVisibility(View.VISIBLE);
            holder.image_icon.setImageResource(R.drawable.category_bookmark_icon);
        }
        else if (category.getTitle().contentEquals(context.getString(R.string.wrong_text))) {
            holder.image_icon.setVisibility(View.VISIBLE);
            holder.image_icon.setImageResource(R.drawable.category_wronganswers_icon);
        }
    }

    /**
     * Builds text such as "Verbs (12)", with the title in the normal text color and the bracketed
     * item count in the sub text color.
     */
    private void setTitle(ViewHolder holder, Category3 category) {
        SpannableString str1 = new SpannableString(category.getTitle());
        SpannableString str2 = new SpannableString("(" + String.valueOf(category.getItemCount()) + ")");

        str1.setSpan(new ForegroundColorSpan(ThemeUtil.getNorTextColor()), 0, str1.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        str2.setSpan(new ForegroundColorSpan(ThemeUtil.getSubTextColor()), 0, str2.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);

        holder.text_item.setText(TextUtils.concat(str1, " ", str2));
    }

    /**
     * Header text comes from the config when useCategoryHeaders is set. Otherwise only the first
     * category of a group gets the group name: if the group's first id is 7, category 7 shows the
     * name and category 8 shows nothing.
     */
    private void setHeader(ViewHolder holder, Category3 category) {

        CLog.d("DEBUG_TAG", "category getid -> " + category.getCategoryId());

        String header = "";
        AppSettings settings = AppSettings.INSTANCE;

        if (settings.getConfig().useCategoryHeaders) {
            header = settings.getConfig().getCategoryHeader(category.getCategoryId());
        }
        else {
            // Only the first category of a group shows the group name as header
            ImageSizeHelper helper = ImageSizeHelper.INSTANCE;
            int id = helper.getFirstCategoryId(category.getGroupCode());

            if (category.getCategoryId() == id) {
                header = helper.getCategoryGroup(category.getGroupCode()).getName();
            }
        }

        // A null or empty header hides the view, so a recycled row drops any stale header.
        if (TextUtils.isEmpty(header) == false) {
            holder.text_header.setVisibility(View.VISIBLE);
            holder.text_header.setText(header);
        }
        else {
            holder.text_header.setVisibility(View.GONE);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Any view type other than TYPE_ITEM builds the banner holder.
        if(viewType == ViewType.TYPE_ITEM.ordinal()) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_category, parent, false);
            return new ViewHolder(view);
        }
        else {
            ItemCategoryGameInviteBinding binding = ItemCategoryGameInviteBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new GameInviteViewHolder(binding);
        }
    }

    /**
     * Plain row holder; its views are looked up once here and reused on each bind.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        LinearLayout layout_item;
        TextView text_header;
        ImageView image_icon;
        TextView text_item;
        CheckBox check;
        public View underline;

        public ViewHolder(View view) {
            super(view);

            layout_item = view.findViewById(R.id.layout_item);
            text_header = view.findViewById(R.id.text_header);
            image_icon = view.findViewById(R.id.image_icon);
            text_item = view.findViewById(R.id.text_item);
            check = view.findViewById(R.id.check);
            underline = view.findViewById(R.id.underline);
        }

        public void applyTheme() {
            ThemeUtil.applyItemBackground(layout_item, text_item);
            check.setButtonDrawable(ThemeUtil.getCheckboxIcon());
            ThemeUtil.applySelectedBackground(text_header, text_header);
            underline.setBackgroundColor(ThemeUtil.getDividerListColor());
        }
    }

    public class GameInviteViewHolder extends RecyclerView.ViewHolder {

        ItemCategoryGameInviteBinding mBinding;

        /**
         * Banner setup and dark theming run once when the holder is created, not on each bind.
         */
        public GameInviteViewHolder(@NonNull ItemCategoryGameInviteBinding binding) {
            super(binding.getRoot());
            mBinding = binding;
            mBinding.inviteBanner.initView();
            ThemeUtil.applySelectedBackground(mBinding.header, mBinding.header);
            if (ThemeUtil.isDarkTheme()) {
                mBinding.getRoot().setBackgroundResource(R.drawable.item_bg_dark);
                mBinding.inviteBanner.applyDarkTheme();
            }
        }
    }
}
