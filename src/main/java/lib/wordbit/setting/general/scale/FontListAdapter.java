/*
 * Lists font sizes as checkable rows and tracks the chosen size. refreshData turns the size
 * strings into title/value maps, adds a label to the default size's title and returns the row
 * index to select. onBindViewHolder checks rows against mSelected, and a row click stores that
 * row's size in mSelected and rebinds every row. mSelected holds a size value, not an index.
 */
package lib.wordbit.setting.general.scale;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import lib.wordbit.R;
import lib.wordbit.ThemeUtil;

public class FontListAdapter extends RecyclerView.Adapter<FontListAdapter.ViewHolder> {
    private final String TITLE = "title";
    private final String VAULE = "value";
    private List<Map<String, String>> mList = new ArrayList<>();
    protected Context mContext;
    /**
     * A positive value checks the row with that size, a negative value checks the default size's
     * row instead, and zero checks no row.
     */
    private int mSelected;
    private int mDefault;
    /**
     * Overwritten on every bind, so it refers to whichever holder was bound last.
     */
    protected ViewHolder mHolder;

    public FontListAdapter(Context context, int defaultSize, int selectedSize) {
        mContext = context;
        mDefault = defaultSize;
        mSelected = selectedSize;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public LinearLayout layout_item;
        public CheckedTextView checktext_item;
        public View underline;

        public ViewHolder(View itemView) {
            super(itemView);

            layout_item = (LinearLayout) itemView.findViewById(R.id.layout_item);
            checktext_item = (CheckedTextView) itemView.findViewById(R.id.checktext_item);
            underline = (View) itemView.findViewById(R.id.underline);

        }

        public void applyTheme() {
            ThemeUtil.applyItemBackground(layout_item, checktext_item);
            checktext_item.setCheckMarkDrawable(ThemeUtil.getRadioButtonIcon());
            underline.setBackgroundColor(ThemeUtil.getDividerListColor());
        }
    }

    /**
     * Returns the index of the first row whose value equals mSelected, or the fallback when
     * mSelected is not positive or no row matches. Example: with rows 12, 14, 16, an mSelected of
     * 16 gives 2 and an mSelected of 18 gives the fallback.
     */
    private int getSelectedPos(int defalut) {
        int selected = defalut;
        if (mSelected > 0) {
            for (Map<String, String> item : mList) {
                if (Integer.parseInt(item.get(VAULE)) == mSelected) {
                    selected = mList.indexOf(item);
                    break;
                }
            }
        }
        return selected;
    }

    /**
     * Returns the live list, so callers see later refreshData changes.
     */
    public List<Map<String, String>> getData() {
        return mList;
    }

    public int getSelected() {
        return mSelected;
    }

    /**
     * Every array entry must parse as an integer or this throws. The return value is an index, and
     * the fallback passed to getSelectedPos is the row index of the default size.
     */
    public int refreshData(String[] array) {
        mList.clear();
        int def = 0;
        for (String obj : array) {
            Map<String, String> add = new HashMap<>();
            int size = Integer.parseInt(obj);
            if (size == mDefault) {
                String str = obj +" "+ mContext.getResources().getString(R.string.font_defult);
                add.put(TITLE, str);
                // mList.size() is read before this map is appended, so def is the index this row
                // is about to take. Example: array 12, 14, 16 with default 14 gives def 1, and
                // that row's title is 14 followed by the font_defult string.
                def = mList.size();
            } else {
                add.put(TITLE, obj);
            }
            add.put(VAULE, obj);
            mList.add(add);
        }
        int selected = getSelectedPos(def);
        notifyDataSetChanged();
        return selected;
    }

    @Override
    public int getItemCount() {
        return (null != mList ? mList.size() : 0);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_font_list, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        mHolder = holder;
        mHolder.applyTheme();
        Map<String, String> item = mList.get(position);
        String title = item.get(TITLE);
        String size = item.get(VAULE);

        mHolder.checktext_item.setText(title);

        // 현재선택 나타내기
        int val = Integer.parseInt(size);
        if (mSelected > 0 && val == mSelected) {
            holder.checktext_item.setChecked(true);
        }else if (mSelected < 0 && mDefault > 0 && val == mDefault) {
            holder.checktext_item.setChecked(true);
        }else {
            holder.checktext_item.setChecked(false);
        }

        mHolder.layout_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // position is the one captured at bind time. The full rebind then unchecks the
                // previously chosen row and checks the clicked one.
                Map<String, String> item = mList.get(position);
                mSelected = Integer.parseInt(item.get(VAULE));
                notifyDataSetChanged();
            }
            
        });


    }



}
