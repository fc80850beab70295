/*
 * Binds the Waddle reset dialog to a WaddleResetViewModel. The title shows a reset string followed
 * by the name of the GameCategory in the model's State, and the cancel and confirm buttons send
 * taps to the model. setViewModel sets bit 0x2, a change of the observed State flow sets 0x1 and
 * invalidateAll sets 0x4. executeBindings reads and clears those bits, rewriting the title on any
 * of them and attaching the two listeners only on 0x4. Confirm reads the category id from the flow
 * at the moment of the tap.
 */
package lib.wordbit.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.databinding.adapters.TextViewBindingAdapter;

import lib.page.core.BindingIds;
import lib.page.core.ClickCallback;
import kotlinx.coroutines.flow.StateFlow;
import lib.wordbit.R;
import lib.wordbit.games.GameCategory;
import lib.wordbit.games.waddle.WaddleResetViewModel;

/**
 * Acts as the ClickHandler for its own two ClickCallback listeners, so their taps arrive in
 * _internalCallbackOnClick with ids 1 and 2.
 */
public class FragmentWaddleResetDialogBindingImpl extends FragmentWaddleResetDialogBinding implements ClickCallback.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        //noinspection ObjectAllocation
        sViewsWithIds = new SparseIntArray();
        // Slots 4–8 hold views found only by id; slots 0–3 are the root, the title and the two
        // buttons, whose tags are cleared in the constructor.
        sViewsWithIds.put(R.id.body, 4);
        sViewsWithIds.put(R.id.textView44, 5);
        sViewsWithIds.put(R.id.sub_title, 6);
        sViewsWithIds.put(R.id.confirm_text, 7);
        sViewsWithIds.put(R.id.constraintLayout10, 8);
    }

    // views
    @NonNull
    private final RelativeLayout rootLayout;
    // click listeners
    @Nullable
    private final View.OnClickListener cancelClickListener;
    @Nullable
    private final View.OnClickListener confirmClickListener;
    // dirty flag
    private long mDirtyFlags = -1;

    public FragmentWaddleResetDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots, indices 0–8, are collected from the views under root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private FragmentWaddleResetDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves local field 0 for the State flow registered in executeBindings.
        super(bindingComponent, root, 1
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
                , (lib.wordbit.games.SolidButton) bindings[2]
                , (lib.wordbit.games.SolidButton) bindings[3]
                , (android.widget.TextView) bindings[7]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[1]
        );
        this.cancel.setTag(null);
        this.confirm.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.title.setTag(null);
        // Stores this binding on the root view so DataBindingUtil can find it from that view.
        setRootTag(root);
        // listeners
        this.cancelClickListener = new ClickCallback(this, 1);
        this.confirmClickListener = new ClickCallback(this, 2);
        // Replaces the starting value of -1 with 0x4 and schedules the first full pass.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 alone passes both the 0x7 title check and the 0x4 listener check, so assigning
            // it covers a full pass.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the State flow, is observed; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelState((StateFlow) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelState(StateFlow ViewModelState, int fieldId) {
        // Only a whole-object change (_all) sets bit 0x1; returning true makes the base class
        // schedule a rebind.
        if (fieldId == BindingIds._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any variable id other than viewModel returns false, so the caller knows it does not
        // belong to this layout.
        if (BindingIds.viewModel == variableId) {
            setViewModel((WaddleResetViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable lib.wordbit.games.waddle.WaddleResetViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x2 makes the next pass call getState() on the new model and register its flow
            // under local id 0.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingIds.viewModel);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and clearing the flags in one locked step keeps any change made during the
            // pass for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        lib.wordbit.games.waddle.WaddleResetViewModel viewModel = mViewModel;
        // field declaration
        String textStringBuilderAppendTitleTextGameInfinityResetCurrentLevelLevelName = null;
        StateFlow viewModelState = null;
        WaddleResetViewModel.State viewModelStateValue = null;
        java.lang.String levelLevelName = null;
        GameCategory level = null;
        if ((dirtyFlags & 0x7L) != 0) {
            if (viewModel != null) {
                viewModelState = viewModel.getState();
            }
            // Runs on each 0x7 pass so the flow of a newly set model is the one observed, and its
            // later emissions reach onFieldChange.
            ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelState);

            if (viewModelState != null) {
                viewModelStateValue = (WaddleResetViewModel.State) viewModelState.getValue();
            }
            if (viewModelStateValue != null) {
                // A null model, flow, value or category leaves levelLevelName null.
                level = viewModelStateValue.getGameCategory();
            }
            if (level != null) {
                levelLevelName = level.getName();
            }
            {
                // title is the "reset current level" text followed by the level name
                textStringBuilderAppendTitleTextGameInfinityResetCurrentLevelLevelName = title.getResources().getString(R.string.game_infinity_reset_current_level);
                textStringBuilderAppendTitleTextGameInfinityResetCurrentLevelLevelName = (textStringBuilderAppendTitleTextGameInfinityResetCurrentLevelLevelName) + (levelLevelName);
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // The library adapter leaves the TextView alone when the new text matches what it
            // already shows.
            TextViewBindingAdapter.setText(this.title, textStringBuilderAppendTitleTextGameInfinityResetCurrentLevelLevelName);
        }
        // Listeners do not depend on the model, so only a full invalidation attaches them.
        if ((dirtyFlags & 0x4L) != 0) {
            this.cancel.setOnClickListener(this.cancelClickListener);
            this.confirm.setOnClickListener(this.confirmClickListener);
        }
    }

    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        lib.wordbit.games.waddle.WaddleResetViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        // Each case does nothing while mViewModel is null.
        switch(sourceId) {
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // Reset receives the id of the category in the flow's current value; if the
                    // flow, value or category is null the tap does nothing.
                    StateFlow viewModelState = viewModel.getState();
                    if (viewModelState != null) {
                        WaddleResetViewModel.State viewModelStateValue = (WaddleResetViewModel.State) viewModelState.getValue();
                        if (viewModelStateValue != null) {
                            GameCategory level = viewModelStateValue.getGameCategory();
                            if (level != null) {
                                viewModel.onClickReset(level.getId());
                            }
                        }
                    }
                }
                break;
            }
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // Cancel needs no state, only a non-null model.
                    viewModel.onClickCancel();
                }
                break;
            }
        }
    }
}
