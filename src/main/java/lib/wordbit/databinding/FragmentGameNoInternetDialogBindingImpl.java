/*
 * Concrete binding for the no-internet dialog. It maps the inflated view tree into the base
 * fields, registers one click listener on imageView11, and forwards that click to the view model's
 * onClickClose. Dirty state lives in mDirtyFlags and changes only under the object's monitor.
 * invalidateAll and setViewModel set bits and request a rebind, and executeBindings later takes
 * and clears them. The listener is attached only on a full rebind, while the model is read at
 * click time, so swapping the model needs no listener change.
 */
package lib.wordbit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import lib.wordbit.R;

public class FragmentGameNoInternetDialogBindingImpl extends FragmentGameNoInternetDialogBinding implements lib.page.core.ClickCallback.ClickHandler {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array. Slot 0 is the root, and slot 1 is filled
        // from imageView11's binding tag, so neither appears in this table.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imageView10, 2);
        sViewsWithIds.put(R.id.textView41, 3);
        sViewsWithIds.put(R.id.textView42, 4);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @Nullable
    private final View.OnClickListener mCallback127;
    // 0x1: view model changed, 0x2: full rebind requested
    private long mDirtyFlags = -1L;

    public FragmentGameNoInternetDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots cover the root plus the four views; slots 2 to 4 come from the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentGameNoInternetDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // Views found through binding tags have those tags cleared once mapped; setRootTag then
        // stores this binding as the root's tag.
        this.imageView11.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Created with id 1 and this binding as handler; a click on imageView11 ends up in
        // _internalCallbackOnClick.
        mCallback127 = new lib.page.core.ClickCallback(this, 1);
        // Marks a full rebind so the first executeBindings attaches the listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        if (lib.page.core.BindingIds.viewModel == variableId) {
            setViewModel((lib.wordbit.games.GameNoInternetViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable lib.wordbit.games.GameNoInternetViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Sets only bit 0x1, which on its own does not reattach the listener. Flags of 0x1
            // reach executeBindings, 0x1 & 0x2 is 0, and that step is skipped.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(lib.page.core.BindingIds.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so there is never a change to
        // react to.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags in one locked step means bits set later by a
            // concurrent setViewModel survive for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            this.imageView11.setOnClickListener(mCallback127);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        lib.wordbit.games.GameNoInternetViewModel viewModel = mViewModel;
        boolean viewModelJavaLangObjectNull = false;

        // A click while no view model is set does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.onClickClose();
        }
    }

}
