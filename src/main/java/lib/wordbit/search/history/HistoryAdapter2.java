/*
 * Shows saved search keywords in a RecyclerView with one game-invite banner row mixed in.
 * refreshData rebuilds mValues from DataManager's history cursor and inserts the banner.
 * getItemViewType picks the row kind from each HistoryItem, and onCreateViewHolder turns that kind
 * into a keyword holder or a banner holder. Keyword rows call back into the fragment to run a
 * search, or delete the word and rebuild the list. The list stays empty until refreshData is
 * called.
 */
package lib.wordbit.search.history;

import android.database.Cursor;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import lib.page.core.util.CLog;
import lib.wordbit.R;
import lib.wordbit.data.user.DataManager;
import lib.wordbit.databinding.ItemHistoryGameInviteBinding;
import lib.wordbit.search.SearchDrawerFragment;

public class HistoryAdapter2 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<HistoryItem> mValues = new ArrayList<>();
    /**
     * Stays null when the constructor gets any other Fragment type, yet keyword-row clicks call
     * searchHistory on it.
     */
    SearchDrawerFragment mFragment;

    public enum ViewType {
        TYPE_ITEM,
        TYPE_INVITE_BANNER
    }

    public HistoryAdapter2(Fragment mFragment) {
        if (mFragment instanceof SearchDrawerFragment) {
            this.mFragment = (SearchDrawerFragment) mFragment;
        }
    }



    @Override
    public int getItemCount() {
        return mValues.size();
    }

    @Override
    public int getItemViewType(int position) {
        CLog.e("getItemViewType : " + position);
        // If reading the item fails, for example at a position outside mValues, the row falls back
        // to the keyword type instead of throwing.
        try {
            HistoryItem item = mValues.get(position);
            if (item == null) return ViewType.TYPE_ITEM.ordinal();

            if (HistoryItem.isBanner(item)) {
                return ViewType.TYPE_INVITE_BANNER.ordinal();
            }
            return ViewType.TYPE_ITEM.ordinal();
        }catch (Exception e) {
            e.printStackTrace();
            return ViewType.TYPE_ITEM.ordinal();
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CLog.i("onBindViewHolder : " + holder);
        if (holder instanceof ViewHolder) {
            String histo = mValues.get(position).getKeyword();
            ((ViewHolder) holder).text_item.setText(histo);
        }
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        if (viewType == ViewType.TYPE_ITEM.ordinal()) {
            view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_search_history, parent, false);
            return new ViewHolder(view);
        }else {
            ItemHistoryGameInviteBinding mBinding = ItemHistoryGameInviteBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new GameInviteViewHolder(mBinding);
        }


    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        LinearLayout layout_item;
        TextView text_item;
        ImageView icon_item;

        public ViewHolder(View view) {
            super(view);

            layout_item = (LinearLayout) view.findViewById(R.id.layout_item);
            text_item = (TextView) view.findViewById(R.id.text_item);
            icon_item = (ImageView) view.findViewById(R.id.icon_item);

            // The position is read at click time, so the keyword matches the row's current place
            // after refreshes rather than its place when it was bound.
            layout_item.setOnClickListener(v -> {
                mFragment.searchHistory(mValues.get(getAbsoluteAdapterPosition()).getKeyword());
            });

            icon_item.setOnClickListener(v -> {
                // refreshData re-reads the whole table after the removal and re-inserts the banner
                // at its rule-based index.
                DataManager.INSTANCE.removeSearchWord(mValues.get(getAbsoluteAdapterPosition()).getKeyword());
                refreshData();
            });

        }
    }


    public class GameInviteViewHolder extends RecyclerView.ViewHolder {

        ItemHistoryGameInviteBinding mBinding;

        public GameInviteViewHolder(@NonNull ItemHistoryGameInviteBinding mBinding) {
            super(mBinding.getRoot());
            this.mBinding = mBinding;
            // The banner is set up once per holder; rebinding does not run initView again.
            mBinding.inviteBanner.initView();

        }
    }


    public void refreshData() {
        CLog.w("refreshData");
        mValues.clear();

        Cursor cursor = DataManager.INSTANCE.getHistoryCursor();
        while (cursor.moveToNext()) {
            int id = cursor.getInt(cursor.getColumnIndex("_id"));
            String key_word = cursor.getString(cursor.getColumnIndex("key_word"));
            mValues.add(new HistoryItem(id, key_word));
        }

        // 초대 배너는 세 번째 기록 뒤에 넣고, 기록이 적으면 맨 끝에 넣는다.
        if (mValues.size() <= 3) {
            // The banner always lands at index min(count, 3). With 2 keywords it goes to index 2,
            // the end. With 3 it is appended at index 3. With 5 it is inserted at index 3, and the
            // last two keywords shift to 4 and 5.
            mValues.add(new HistoryItem(4, true));
        }else {
            mValues.add(3, new HistoryItem(4, true));
        }



        // The cursor is closed only after every row has been copied into HistoryItem objects,
        // which no longer read from it.
        cursor.close();

        notifyDataSetChanged();
    }

    /**
     * One list row. Keyword rows have an id and keyword with banner false, while banner rows have
     * an id and banner true with keyword left null.
     */
    public class HistoryItem {
        public int id;
        public String keyword;
        public Boolean banner = false;

        public static Boolean isBanner(HistoryItem mItem) {
            return mItem.banner;
        }

        public HistoryItem(int id, Boolean banner) {
            this.id = id;
            this.banner = banner;
        }

        public HistoryItem(int id, String keyword) {
            this.id = id;
            this.keyword = keyword;
        }

        public String getKeyword() {
            return keyword;
        }
    }
}
