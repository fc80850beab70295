/*
 * Wires the using-time-setting dialog into data binding across thirteen view slots: the root
 * LinearLayout, a FrameLayout host, an included continuous_use_popup binding, and ten views found
 * by ID. The constructor fills those slots, registers the include as a contained binding and marks
 * everything dirty. This layout binds no expressions of its own, so rebinding only forwards work
 * to the include. A change reported by the include sets a dirty bit through onFieldChange.
 * hasPendingBindings, invalidateAll, executeBindings and setLifecycleOwner each also pass through
 * to the include.
 */
package lib.wordbit.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import lib.page.core.BindingIds;

public class DialogUsingTimeSettingBindingImpl extends DialogUsingTimeSettingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Thirteen is the total slot count for mapBindings; slot 1, the FrameLayout, hosts the
        // included layout, whose binding is placed in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(1, 
            new String[] {"continuous_use_popup"},
            new int[] {2},
            new int[] {lib.wordbit.R.layout.continuous_use_popup});
        // Maps each ID to a slot index from 3 to 12, matching the bindings[] indexes passed to the
        // superclass constructor below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(lib.wordbit.R.id.container, 3);
        sViewsWithIds.put(lib.wordbit.R.id.layout_title, 4);
        sViewsWithIds.put(lib.wordbit.R.id.text_title, 5);
        sViewsWithIds.put(lib.wordbit.R.id.layout_setting, 6);
        sViewsWithIds.put(lib.wordbit.R.id.text_descrption, 7);
        sViewsWithIds.put(lib.wordbit.R.id.layout_time_mother, 8);
        sViewsWithIds.put(lib.wordbit.R.id.text_title_permission, 9);
        sViewsWithIds.put(lib.wordbit.R.id.text_time_permission, 10);
        sViewsWithIds.put(lib.wordbit.R.id.check_permission, 11);
        sViewsWithIds.put(lib.wordbit.R.id.button_done, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView1;

    public DialogUsingTimeSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills a 13-element array indexed by the slots
        // declared in the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private DialogUsingTimeSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields; index 0 is fieldOverlay, which matches the
        // single case in onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[12]
            , (android.widget.CheckBox) bindings[11]
            , (android.widget.LinearLayout) bindings[3]
            , (lib.wordbit.databinding.ContinuousUsePopupBinding) bindings[2]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            );
        // Registering the include ties it to this binding, so its changes are reported here and it
        // rebinds along with this one.
        setContainedBinding(this.fieldOverlay);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the view tag so the view no longer carries binding metadata once the binding
        // exists.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // The field initializer has already set every bit; invalidateAll narrows the flags to 0x2
        // and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This overwrites the flags rather than OR-ing them, so any bit set earlier is
                // replaced by the single full-rebind bit.
                mDirtyFlags = 0x2L;
        }
        fieldOverlay.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked after leaving the lock, so this object's monitor is not held while the include
        // checks its own state.
        if (fieldOverlay.hasPendingBindings()) {
            return true;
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
        switch (localFieldId) {
            case 0 :
                return onChangeFieldOverlay((lib.wordbit.databinding.ContinuousUsePopupBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFieldOverlay(lib.wordbit.databinding.ContinuousUsePopupBinding FieldOverlay, int fieldId) {
        // Only a FIELD_OVERLAY change counts; any other field ID from the include returns false
        // and leaves the flags untouched.
        if (fieldId == BindingIds.FIELD_OVERLAY) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the include's bindings run, so a change reported during
            // that run sets a fresh bit instead of being wiped.
            mDirtyFlags = 0;
        }
        executeBindingsOn(fieldOverlay);
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include gets the same owner, so any lifecycle-aware work inside it follows this
        // dialog's lifecycle.
        this.fieldOverlay.setLifecycleOwner(lifecycleOwner);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): fieldOverlay
        flag 1 (0x2L): null
    flag mapping end*/
}
