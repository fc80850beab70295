/*
 * Binds the hanja settings dialog layout to typed view references and holds an optional
 * HanjaSettingModel. The constructor runs mapBindings to collect the views into a 39-slot array,
 * passes them to the superclass in a fixed order, wraps the two info-box slots with
 * ItemInfoboxBinding, and then schedules a first binding pass. A single dirty-flag word, guarded
 * by synchronized(this), records whether a pass is pending. setModel stores the model, and
 * executeBindings only clears the flags, so no view is written from the model here.
 */
package lib.wordbit.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import lib.page.core.BindingIds;
import lib.wordbit.R;

public class DialogHanjaSettingBindingImpl extends DialogHanjaSettingBinding {

    /**
     * No included layouts are registered here; the info boxes at slots 2 and 3 are instead wrapped
     * with ItemInfoboxBinding.bind in the constructor.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each resource id to its slot in the bindings array; slots 0 and 1 are absent because
     * mapBindings finds those views by their binding tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.item_infobox1, 2);
        sViewsWithIds.put(R.id.item_infobox2, 3);
        sViewsWithIds.put(R.id.setting_layout, 4);
        sViewsWithIds.put(R.id.desc_field, 5);
        sViewsWithIds.put(R.id.fix_field, 6);
        sViewsWithIds.put(R.id.mean_field, 7);
        sViewsWithIds.put(R.id.stroke_field, 8);
        sViewsWithIds.put(R.id.test_field, 9);
        sViewsWithIds.put(R.id.summary_field, 10);
        sViewsWithIds.put(R.id.scroll_field, 11);
        sViewsWithIds.put(R.id.setting_divider, 12);
        sViewsWithIds.put(R.id.size_progress_title, 13);
        sViewsWithIds.put(R.id.size_mean_btn, 14);
        sViewsWithIds.put(R.id.mean_font_size_value, 15);
        sViewsWithIds.put(R.id.size_stroke_btn, 16);
        sViewsWithIds.put(R.id.stroke_font_size_value, 17);
        sViewsWithIds.put(R.id.size_summary_btn, 18);
        sViewsWithIds.put(R.id.info_font_size_value, 19);
        sViewsWithIds.put(R.id.hanja_setting_progress, 20);
        sViewsWithIds.put(R.id.current_percent, 21);
        sViewsWithIds.put(R.id.hide_select_btn, 22);
        sViewsWithIds.put(R.id.hide_select_toggle, 23);
        sViewsWithIds.put(R.id.hide_grid_btn, 24);
        sViewsWithIds.put(R.id.hide_grid_toggle, 25);
        sViewsWithIds.put(R.id.hide_img_btn, 26);
        sViewsWithIds.put(R.id.hide_img_toggle, 27);
        sViewsWithIds.put(R.id.hide_hanja_btn, 28);
        sViewsWithIds.put(R.id.hide_hanja_toggle, 29);
        sViewsWithIds.put(R.id.hide_stroke_btn, 30);
        sViewsWithIds.put(R.id.hide_stroke_toggle, 31);
        sViewsWithIds.put(R.id.hide_mean_btn, 32);
        sViewsWithIds.put(R.id.hide_mean_toggle, 33);
        sViewsWithIds.put(R.id.hide_info_btn, 34);
        sViewsWithIds.put(R.id.hide_info_toggle, 35);
        sViewsWithIds.put(R.id.init_btn, 36);
        sViewsWithIds.put(R.id.close_field, 37);
        sViewsWithIds.put(R.id.close_btn, 38);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * The array size 39 is the highest slot in sViewsWithIds (38) plus one. An id in the layout
     * that is missing from the map never gets a slot.
     */
    public DialogHanjaSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 39, sIncludes, sViewsWithIds));
    }
    /**
     * The casts must follow the superclass parameter order exactly. Many neighbouring parameters
     * share a type (LinearLayout, Switch, TextView), so swapped slots would still compile. The 0
     * passed up means no observable fields are tracked, which matches onFieldChange always
     * returning false.
     */
    private DialogHanjaSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[38]
            , (android.widget.LinearLayout) bindings[37]
            , (android.widget.TextView) bindings[21]
            , (android.widget.ScrollView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.SeekBar) bindings[20]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.Switch) bindings[25]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.Switch) bindings[29]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.Switch) bindings[27]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.Switch) bindings[35]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.Switch) bindings[33]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.Switch) bindings[23]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.Switch) bindings[31]
            , (android.widget.TextView) bindings[19]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[36]
            , (bindings[2] != null) ? lib.wordbit.databinding.ItemInfoboxBinding.bind((android.view.View) bindings[2]) : null
            , (bindings[3] != null) ? lib.wordbit.databinding.ItemInfoboxBinding.bind((android.view.View) bindings[3]) : null
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[15]
            , (android.widget.ScrollView) bindings[11]
            , (android.view.View) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            );
        // The tags on these two views were only needed to locate them, so they are cleared once
        // the views are held.
        this.infoboxField.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links this binding to the root view so that later lookups on that view can return this
        // binding.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Overwrites the flags with 0x2 rather than OR-ing into them, then schedules executeBindings
     * through requestRebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Reports a pending pass while any flag bit is set, which lasts until executeBindings zeroes
     * the word.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only BindingIds.model is accepted, and any other id returns false. The value is cast, so an
     * object that is not a HanjaSettingModel throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BindingIds.model == variableId) {
            setModel((lib.page.core.HanjaSettingModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the reference without setting a flag or requesting a rebind.
     */
    @Override
    public void setModel(@Nullable lib.page.core.HanjaSettingModel Model) {
        this.mModel = Model;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Clears the flags under the lock and writes nothing to the views.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set. The constructor's invalidateAll later replaces this with 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
