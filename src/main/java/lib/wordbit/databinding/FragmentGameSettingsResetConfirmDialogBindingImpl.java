/*
 * Concrete binding for the reset-confirm dialog. It maps the inflated views into the base fields
 * and attaches two click listeners on a full rebind. Each click is routed by its source id to the
 * view model's onClickCancel or onClickReset. Dirty state lives in mDirtyFlags and changes only
 * under the object's monitor. invalidateAll and setViewModel set bits and request a rebind, and
 * executeBindings takes and clears them in one step. The handler reads mViewModel when a click
 * happens, so replacing the model takes effect without reattaching listeners.
 */
package lib.wordbit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import lib.wordbit.R;

public class FragmentGameSettingsResetConfirmDialogBindingImpl extends FragmentGameSettingsResetConfirmDialogBinding implements lib.page.core.ClickCallback.ClickHandler {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Six views are found by id at slots 3 to 8. Slots 1 and 2 (textView16 and textView17)
        // come from binding tags instead, and slot 0 is the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.textView14, 3);
        sViewsWithIds.put(R.id.linearLayout12, 4);
        sViewsWithIds.put(R.id.textView38, 5);
        sViewsWithIds.put(R.id.textView37, 6);
        sViewsWithIds.put(R.id.textView39, 7);
        sViewsWithIds.put(R.id.textView15, 8);
    }
    @NonNull
    private final ConstraintLayout mboundView0;
    @Nullable
    private final View.OnClickListener mCallback94;
    @Nullable
    private final View.OnClickListener mCallback95;
    // 0x1: view model changed, 0x2: full rebind requested
    private long mDirtyFlags = -1L;

    public FragmentGameSettingsResetConfirmDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root, the two tagged text views and the six id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentGameSettingsResetConfirmDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the base constructor's parameter order, not slot order. For example,
        // the first argument, linearLayout12, comes from slot 4, and textView16 comes from slot 1.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The two tagged text views lose their binding tags here, as the root did.
        this.textView16.setTag(null);
        this.textView17.setTag(null);
        setRootTag(root);
        // executeBindings gives id 1 to textView16 and id 2 to textView17. The switch in
        // _internalCallbackOnClick maps 1 to cancel and 2 to reset.
        mCallback94 = new lib.page.core.ClickCallback(this, 1);
        mCallback95 = new lib.page.core.ClickCallback(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning replaces any pending bits, including the initial -1; executeBindings
                // tests only 0x2.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work while any bit is set, so it is true from construction until the
            // first executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (lib.page.core.BindingIds.viewModel == variableId) {
            // Any other id returns false. A value of another type under this id makes the cast
            // throw ClassCastException.
            setViewModel((lib.wordbit.games.GameSettingResetConfirmViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable lib.wordbit.games.GameSettingResetConfirmViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of the viewModel property are notified before the rebind is requested.
        notifyPropertyChanged(lib.page.core.BindingIds.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags together keeps bits set by a concurrent setViewModel
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A model change alone (flags 0x1) skips this branch. The listeners already attached keep
        // working, because the model is read at click time.
        if ((dirtyFlags & 0x2L) != 0) {
            this.textView16.setOnClickListener(mCallback94);
            this.textView17.setOnClickListener(mCallback95);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        boolean viewModelJavaLangObjectNull = false;
        lib.wordbit.games.GameSettingResetConfirmViewModel viewModel = mViewModel;

        // An unknown source id matches no case and does nothing. With no view model set, either
        // click is ignored.
        switch(sourceId) {
            case 1: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onClickCancel();
                }
                break;
            }
            case 2: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onClickReset();
                }
                break;
            }
        }
    }

}
