/*
 * Base RecyclerView adapter for the content list. It inflates item_content_list rows, wraps their
 * views in a ViewHolder, and applies theme colours on every bind. Subclasses supply data through
 * refreshData and fill each row after calling super.onBindViewHolder, which stores the bound
 * holder in mHolder for them.
 */
package lib.wordbit.learning.contentlist;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import lib.page.core.DataLoadException;
import lib.wordbit.R;
import lib.wordbit.ThemeUtil;
import lib.wordbit.data.data3.Item3;

public abstract class BaseItemAdapter extends RecyclerView.Adapter<BaseItemAdapter.ViewHolder> {

    protected ItemListener mItemListener;
    public interface ItemListener {
        void onItemClick(int categoryId, int itemId);
    }
    /**
     * Holds only the most recently bound holder, so subclasses may use it only within the current
     * onBindViewHolder call.
     */
    protected ViewHolder mHolder;
    protected Item3 mCurrentItem;


    public BaseItemAdapter(Item3 currentItem, ItemListener itemListener) {
        this.mCurrentItem = currentItem;
        this.mItemListener = itemListener;
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        RelativeLayout layout_item;
        TextView text_category;
        ImageView image_current_mark;
        TextView text_content;
        View underline;
        /**
         * category_id, item_id and key are never set here; they keep default values unless a
         * subclass assigns them.
         */
        int category_id;
        int item_id;
        String key;

        public ViewHolder (View view) {
            super(view);
            layout_item = view.findViewById(R.id.layout_item);
            text_category = view.findViewById(R.id.text_category);
            image_current_mark = view.findViewById(R.id.image_current_mark);
            text_content = view.findViewById(R.id.text_content);
            underline = view.findViewById(R.id.underline);
        }

        public void applyTheme() {
            ThemeUtil.applyItemBackground(layout_item, text_content);
            ThemeUtil.applySelectedBackground(text_category, text_category);
            underline.setBackgroundColor(ThemeUtil.getDividerListColor());
        }
    }

    /**
     * Forces a full rebind of every visible row.
     */
    public void notiDataChanged() {
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        mHolder = holder;
        // Theming runs on each bind because recycled rows may have been styled for another
        // position.
        mHolder.applyTheme();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.item_content_list, parent, false);
        return new ViewHolder(view);
    }

    /**
     * Reloads the adapter's data and returns an int whose meaning each subclass defines; it may
     * throw DataLoadException.
     */
    public abstract int refreshData() throws DataLoadException;

}
