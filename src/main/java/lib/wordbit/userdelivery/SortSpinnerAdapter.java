/*
 * Backs a sort-order spinner whose options are the strings in items. getView draws the collapsed
 * selection as plain colored text. getDropDownView draws each option with a radio button that is
 * checked for the position saved in Prefs under SORT_DATA_KEY. This class only reads that key, and
 * the Companion exposes its name.
 */
package lib.wordbit.userdelivery;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;

import kotlin.jvm.internal.DefaultConstructorMarker;
import lib.page.core.Prefs;
import lib.page.core.TextJoiner;
import lib.wordbit.R;
import lib.wordbit.databinding.ItemSpinnerBinding;

public class SortSpinnerAdapter extends BaseAdapter {
    /**
     * A raw list; each entry is cast to CharSequence when shown, so it must hold text.
     */
    public final ArrayList items;
    public final Context context;

    /**
     * getDropDownView appends every binding it inflates to this list.
     */
    public ArrayList<ItemSpinnerBinding> bindings;

    public static final SortSpinnerAdapter.Companion COMPANION = new SortSpinnerAdapter.Companion((DefaultConstructorMarker)null);
    public static final String SORT_DATA_KEY = "MY_LIST_SORT_DATA";
    public static final String SORT_DONE_KEY = "MY_LIST_SORT_DATA_DONE";
    public static final String SORT_HIDE_KEY = "MY_LIST_SORT_HIDE_BOOLEAN";

    public SortSpinnerAdapter(Context context, ArrayList data) {
        this.context = context;
        this.bindings = new ArrayList();
        this.items = data;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public View getDropDownView(int position, View view, ViewGroup parent) {

        // A new binding is inflated on each call; the recycled view argument is not reused.
        ItemSpinnerBinding binding = ItemSpinnerBinding.inflate(LayoutInflater.from(parent != null ? parent.getContext() : null), parent, false);
        this.bindings.add(binding);
        View fieldSpinner = binding.fieldSpinner;
        fieldSpinner.setPadding(TextJoiner.dpToPx(10), TextJoiner.dpToPx(15), TextJoiner.dpToPx(10), TextJoiner.dpToPx(15));
        fieldSpinner.setBackgroundResource(R.drawable.bg_list_item);
        // With nothing stored, the saved position defaults to 0, so the first option shows as
        // checked.
        int sortData = Prefs.getInt(SORT_DATA_KEY, 0);

        if(sortData == position){
            binding.radioSpinner.setChecked(true);
            binding.radioSpinner.getButtonTintList();
        }else{
            binding.radioSpinner.setChecked(false);
        }

        binding.textSpinner.setText((CharSequence)items.get(position));
        View root = binding.getRoot();

        return root;

    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0.
        return 0;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {


        ItemSpinnerBinding binding = ItemSpinnerBinding.inflate(LayoutInflater.from(parent != null ? parent.getContext() : null), parent, false);
        binding.textSpinner.setText((CharSequence)items.get(position));
        binding.textSpinner.setTextSize(14.0F);

        binding.textSpinner.setTextColor(context.getColor(R.color.guide_option));

        // The collapsed view hides the radio and shows only the option text at size 14.
        binding.radioSpinner.setVisibility(View.GONE);
        View root = binding.getRoot();

        return root;
    }

    @Override
    public void notifyDataSetChanged() {
        super.notifyDataSetChanged();
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final String getSortDataKey() {
            return SortSpinnerAdapter.SORT_DATA_KEY;
        }

        public Companion() {
        }
    }
}
