/*
 * Data-binding class for the slide popup layout. mapBindings fills a 13-slot array, with slot 0
 * the root LinearLayout and slots 1 to 12 the views listed in sViewsWithIds, and the private
 * constructor passes those slots to the base class in order. No variables or observed fields are
 * handled, so executeBindings has nothing to bind and only clears the dirty flag. The
 * constructor's invalidateAll sets one dirty bit and asks for a rebind, and hasPendingBindings
 * reports true until that rebind runs.
 */
package lib.wordbit.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import lib.wordbit.R;

public class PopupSlideMainBindingImpl extends PopupSlideMainBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to a fixed slot index. The constructor casts slot N to the view type the
        // base class expects at that position, so an index and its cast must change together.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_start, 1);
        sViewsWithIds.put(R.id.empty, 2);
        sViewsWithIds.put(R.id.empty_favorite, 3);
        sViewsWithIds.put(R.id.empty_title, 4);
        sViewsWithIds.put(R.id.empty_uncertain, 5);
        sViewsWithIds.put(R.id.empty_unknown, 6);
        sViewsWithIds.put(R.id.list_field, 7);
        sViewsWithIds.put(R.id.main_field, 8);
        sViewsWithIds.put(R.id.popup_main, 9);
        sViewsWithIds.put(R.id.popup_title, 10);
        sViewsWithIds.put(R.id.today_count, 11);
        sViewsWithIds.put(R.id.yesterday_count, 12);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public PopupSlideMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the root slot plus the twelve id'd views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private PopupSlideMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed local fields, which matches onFieldChange ignoring every
        // change.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            );
        // Slot 0 holds the layout root, which is kept here and not exposed through the base class.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so the root can later be resolved back to the
        // binding.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only one flag bit is used, because there is a single "rebind all" state and no
                // per-variable bits.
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
        // With no variables, every variableId is rejected and false is returned.
        variableSet = false;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole rebind, and it makes hasPendingBindings false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
