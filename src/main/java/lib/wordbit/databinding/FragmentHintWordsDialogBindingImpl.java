/*
 * Connects a hint-words dialog layout to a HintWordsViewModel. The constructor maps five views,
 * and executeBindings then applies pending work chosen by a dirty-flag bitmask guarded by
 * synchronized(this). Bit 0x1 marks a new view model and bit 0x2 marks a full invalidation. The
 * list adapter follows either bit, while the ok button's click listener, its styling and the
 * scrollbar hookup run only on 0x2. Clicks on ok go through a ClickCallback back into
 * _internalCallbackOnClick, which forwards to the view model's confirm handler.
 */
package lib.wordbit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import lib.page.core.BindingIds;
import lib.wordbit.R;

public class FragmentHintWordsDialogBindingImpl extends FragmentHintWordsDialogBinding implements lib.page.core.ClickCallback.ClickHandler {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Only R.id.content is mapped by id, into slot 4; it is the one view passed to the super
     * constructor whose tag is not cleared below.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.content, 4);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback112;

    public FragmentHintWordsDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The five slots hold the root at 0, the three bound views at 1 to 3 and the content view
        // at 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentHintWordsDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.Button) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (com.hieupt.android.standalonescrollbar.StandaloneScrollBar) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // The tags used during mapping are cleared on the root and the three bound views, and
        // setRootTag then associates the root with this binding.
        this.mboundView0.setTag(null);
        this.ok.setTag(null);
        this.recyclerView.setTag(null);
        this.scrollbar.setTag(null);
        setRootTag(root);
        // listeners
        mCallback112 = new lib.page.core.ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR drops any pending 0x1 bit, but 0x2 still triggers
                // every step because the 0x3 mask includes it.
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
        if (BindingIds.viewModel == variableId) {
            setViewModel((lib.wordbit.games.HintWordsViewModel) variable);
        }
        else {
            // An unknown variable id is not an error; returning false tells the caller this
            // binding does not hold that variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable lib.wordbit.games.HintWordsViewModel ViewModel) {
        // Only the flag update is synchronized; the field itself is written outside the lock.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingIds.viewModel);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags in one locked step means a setViewModel during this pass
        // sets a fresh bit and schedules another pass, so the change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String getResourcesOkGetStringChooseLetterValue = null;
        lib.wordbit.games.HintWordAdapter viewModelAdapter = null;
        lib.wordbit.games.HintWordsViewModel viewModel = mViewModel;

        // Example: after setViewModel alone the flags are 0x1. Since 0x1 & 0x3 is nonzero, the
        // adapter is refreshed; since 0x1 & 0x2 is zero, the styling is skipped. With a null view
        // model the adapter stays null and the list is cleared.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.adapter
                    viewModelAdapter = viewModel.getAdapter();
                }
        }
        if ((dirtyFlags & 0x2L) != 0) {

                // read ok.getResources().getString(R.string.game_infinity_level_close)
                getResourcesOkGetStringChooseLetterValue = ok.getResources().getString(R.string.game_infinity_level_close);


                this.ok.setOnClickListener(mCallback112);
                lib.wordbit.games.ButtonStyler.setBackgroundStyle(this.ok, null, null, 0xff0c728c, 0xff00bff5, 0xcc67dfff, 6f, getResourcesOkGetStringChooseLetterValue, "roboto_medium", 0x00000001, -0.01, 22f, 0xffffffff);
                lib.wordbit.games.ButtonStyler.attachScrollBar(this.scrollbar, this.recyclerView);
        }
        // On a full pass the adapter is set after the scrollbar has been attached to the list.
        if ((dirtyFlags & 0x3L) != 0) {

            this.recyclerView.setAdapter(viewModelAdapter);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        lib.wordbit.games.HintWordsViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // The view model is read once into a local, so a concurrent setViewModel cannot make it
        // null between the check and the call.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.onClickConfirm();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so no field change ever triggers a rebind.
        return false;
    }
}
