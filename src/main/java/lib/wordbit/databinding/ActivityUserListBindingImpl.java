/*
 * Binds the views of one activity layout to typed fields without binding any data. A static table
 * gives each of 29 view ids a slot from 1 to 29. mapBindings walks the inflated root and fills a
 * 30-slot array, and the private constructor casts each slot into the parent constructor's view
 * parameters, keeping slot 0 as the root layout. With no variables or observables, the dirty flag
 * only records a pending rebind: invalidateAll sets it, executeBindings clears it and
 * hasPendingBindings reports it.
 */
package lib.wordbit.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import lib.wordbit.R;

public class ActivityUserListBindingImpl extends ActivityUserListBinding  {

    /**
     * The layout has no include tags, so mapBindings gets no included-layout table.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Each entry pairs a view id with its index in the bindings array; indexes must be unique
        // and below the 30 passed to mapBindings, since slot 0 is the root. For example btn_add
        // goes to 29, and the constructor reads bindings[29] as the parent's first view argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_setting_title, 1);
        sViewsWithIds.put(R.id.img_title, 2);
        sViewsWithIds.put(R.id.text_title, 3);
        sViewsWithIds.put(R.id.btn_delete, 4);
        sViewsWithIds.put(R.id.label_done, 5);
        sViewsWithIds.put(R.id.divider, 6);
        sViewsWithIds.put(R.id.field_no_item, 7);
        sViewsWithIds.put(R.id.text_no_item, 8);
        sViewsWithIds.put(R.id.underline, 9);
        sViewsWithIds.put(R.id.field_expand_continue, 10);
        sViewsWithIds.put(R.id.text_continue, 11);
        sViewsWithIds.put(R.id.img_continue, 12);
        sViewsWithIds.put(R.id.field_sort, 13);
        sViewsWithIds.put(R.id.spinner_user, 14);
        sViewsWithIds.put(R.id.field_rc_continue, 15);
        sViewsWithIds.put(R.id.rc_view, 16);
        sViewsWithIds.put(R.id.text_continue_no_item, 17);
        sViewsWithIds.put(R.id.field_expand_done, 18);
        sViewsWithIds.put(R.id.text_expand, 19);
        sViewsWithIds.put(R.id.img_expand, 20);
        sViewsWithIds.put(R.id.field_sort_done, 21);
        sViewsWithIds.put(R.id.spinner_user_done, 22);
        sViewsWithIds.put(R.id.field_rc_done, 23);
        sViewsWithIds.put(R.id.rc_done_view, 24);
        sViewsWithIds.put(R.id.text_done_no_item, 25);
        sViewsWithIds.put(R.id.field_button, 26);
        sViewsWithIds.put(R.id.btn_cancel, 27);
        sViewsWithIds.put(R.id.btn_done, 28);
        sViewsWithIds.put(R.id.btn_add, 29);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityUserListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 30 is one more than the highest slot in sViewsWithIds; a slot above 29 would need this
        // count raised.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private ActivityUserListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 is the number of observed local fields. Arguments follow the parent constructor's
        // parameter order, not slot order, and each cast throws ClassCastException if the layout
        // puts a different view type under that id.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.Button) bindings[27]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.Button) bindings[28]
            , (android.view.View) bindings[6]
            , (android.widget.LinearLayout) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[24]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (android.widget.Spinner) bindings[14]
            , (android.widget.Spinner) bindings[22]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[9]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag before setRootTag stores this binding against the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after the field initializer has set every dirty bit and narrows the flags to the
        // single bit 0x1.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit used here; any nonzero value means a rebind is pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing to push into views, so executing bindings only marks the binding clean.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
