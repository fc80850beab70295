/*
 * Concrete binding for dialog_bottom_sheet_permission. It maps seven view IDs into slots of an
 * eight-entry array, passes them up in the parent's constructor order, and tracks a pending rebind
 * in one flag word. There are no variables or observables, so setVariable refuses every ID and
 * executeBindings only clears the flag. The flag is shared by invalidateAll, hasPendingBindings
 * and executeBindings, each under the object lock.
 */
package lib.page.core.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import lib.page.core.R;

public class DialogBottomSheetPermissionBindingImpl extends DialogBottomSheetPermissionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No includes; all seven views are found by ID.
        sIncludes = null;
        // Slots 1 to 7 follow the parent's parameter order, and slot 0 holds the root, giving 8
        // entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_later, 1);
        sViewsWithIds.put(R.id.btn_ok, 2);
        sViewsWithIds.put(R.id.field_permission, 3);
        sViewsWithIds.put(R.id.img_character, 4);
        sViewsWithIds.put(R.id.lottie_character, 5);
        sViewsWithIds.put(R.id.text_character_msg, 6);
        sViewsWithIds.put(R.id.text_title, 7);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public DialogBottomSheetPermissionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the eight slots. For example, the view with ID field_permission goes
        // into bindings[3] and is passed third as a ViewGroup.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private DialogBottomSheetPermissionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.view.ViewGroup) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the marker tag on the root once mapping is done.
        this.mboundView0.setTag(null);
        // Associates this binding with the root so binding the same view again reuses it.
        setRootTag(root);
        // Flags the binding dirty and requests the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit covers the whole layout because nothing finer exists to track.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero until executeBindings has run after the last invalidation.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any variable ID yields false, since none is declared.
        variableSet = false;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed up is 0, so no change can apply.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Zeroing the flag is all a rebind does here.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
