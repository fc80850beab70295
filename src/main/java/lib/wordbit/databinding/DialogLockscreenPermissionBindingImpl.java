/*
 * Concrete binding for the lock screen permission dialog that maps its ten id-marked views into
 * numbered slots and hands them to the superclass constructor. The layout declares no variables
 * and observes no fields, so the binding cycle tracks only one dirty bit. invalidateAll sets that
 * bit and asks for a rebind, and executeBindings clears it without touching any view.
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

public class DialogLockscreenPermissionBindingImpl extends DialogLockscreenPermissionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is reserved for the root, so the id-marked views take slots 1 to 10 in the same
        // order the superclass constructor expects them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.button_ok, 1);
        sViewsWithIds.put(R.id.field_app_launch, 2);
        sViewsWithIds.put(R.id.field_autostart, 3);
        sViewsWithIds.put(R.id.field_bg_setting, 4);
        sViewsWithIds.put(R.id.field_show_lockscreen, 5);
        sViewsWithIds.put(R.id.img_app_launch_check, 6);
        sViewsWithIds.put(R.id.img_autostart_check, 7);
        sViewsWithIds.put(R.id.img_lockscreen_show_check, 8);
        sViewsWithIds.put(R.id.img_setting_check, 9);
        sViewsWithIds.put(R.id.txt_description, 10);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public DialogLockscreenPermissionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the slot count: ten id-marked views plus the root. For example, the view with
        // R.id.txt_description ends up in bindings[10] and is passed on as the TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private DialogLockscreenPermissionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[9]
            , (android.widget.TextView) bindings[10]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty bit and schedules the first binding pass. Before this call mDirtyFlags
        // still holds its all-ones start value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Read under the same lock that invalidateAll and executeBindings use to write the flag,
        // so the check sees their writes.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable id is accepted, so callers always get false back.
        boolean variableSet = true;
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
