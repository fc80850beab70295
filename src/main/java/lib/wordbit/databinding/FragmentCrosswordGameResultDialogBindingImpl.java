/*
 * Concrete data binding for the crossword game result dialog: it maps the layout's views into 26
 * slots, watches the view model's mutableState flow and restyles the result views from its current
 * uiState. Setting the view model, or a new value on the flow, sets a bit in mDirtyFlags and asks
 * for a rebind. executeBindings later takes and clears those bits under the lock on this. If any
 * bit was set, it re-reads the state and pushes it through the ButtonStyler adapters and the max
 * combo text.
 */
package lib.wordbit.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.databinding.adapters.TextViewBindingAdapter;

import kotlinx.coroutines.flow.StateFlow;

import lib.page.core.BindingIds;
import lib.wordbit.R;
import lib.wordbit.games.ButtonStyler;
import lib.wordbit.games.CrosswordGameResultDialogFragment;
import lib.wordbit.games.CrosswordGameResultViewModel;
import lib.wordbit.games.UiState;

public class FragmentCrosswordGameResultDialogBindingImpl extends FragmentCrosswordGameResultDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 23 to 25 (the stage, time and max combo values) have no id: they are found by
        // their binding_N tags, which the constructor clears.
        sViewsWithIds = new SparseIntArray();
        // Indices start at 1 because mapBindings puts the root in slot 0; each index must match
        // the bindings[] position cast in the constructor.
        sViewsWithIds.put(R.id.background, 1);
        sViewsWithIds.put(R.id.best_score, 2);
        sViewsWithIds.put(R.id.constraintLayout2, 3);
        sViewsWithIds.put(R.id.constraintLayout3, 4);
        sViewsWithIds.put(R.id.dialog_layout, 5);
        sViewsWithIds.put(R.id.go_to_home, 6);
        sViewsWithIds.put(R.id.leader_btn, 7);
        sViewsWithIds.put(R.id.linearLayout5, 8);
        sViewsWithIds.put(R.id.linearLayout6, 9);
        sViewsWithIds.put(R.id.linearLayout7, 10);
        sViewsWithIds.put(R.id.linearLayout8, 11);
        sViewsWithIds.put(R.id.lottieAnimationView, 12);
        sViewsWithIds.put(R.id.lottieAnimationView2, 13);
        sViewsWithIds.put(R.id.lottieAnimationView3, 14);
        sViewsWithIds.put(R.id.result, 15);
        sViewsWithIds.put(R.id.retry, 16);
        sViewsWithIds.put(R.id.share_btn, 17);
        sViewsWithIds.put(R.id.textView10, 18);
        sViewsWithIds.put(R.id.textView3, 19);
        sViewsWithIds.put(R.id.textView4, 20);
        sViewsWithIds.put(R.id.textView8, 21);
        sViewsWithIds.put(R.id.textView9, 22);
    }
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final TextView mboundView23;
    @NonNull
    private final TextView mboundView24;
    @NonNull
    private final TextView mboundView25;

    public FragmentCrosswordGameResultDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 26 slots: the root at 0, the 22 id views at 1 to 22 and the three tagged text views at
        // 23 to 25.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private FragmentCrosswordGameResultDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field 0 is the view model's mutableState, registered in executeBindings.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.Button) bindings[6]
            , (android.widget.ImageButton) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (com.airbnb.lottie.LottieAnimationView) bindings[12]
            , (com.airbnb.lottie.LottieAnimationView) bindings[13]
            , (com.airbnb.lottie.LottieAnimationView) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (android.widget.Button) bindings[16]
            , (android.widget.ImageButton) bindings[17]
            , (android.widget.Button) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.Button) bindings[21]
            , (android.widget.Button) bindings[22]
            );
        // Clearing the binding tags marks these views as handled, and setRootTag lets the library
        // find this binding from root afterwards.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView23 = (TextView) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView24 = (TextView) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView25 = (TextView) bindings[25];
        this.mboundView25.setTag(null);
        setRootTag(root);
        // Schedules the first pass, which runs the adapters with whatever view model is set by
        // then, possibly none.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 2 has no variable of its own; since executeBindings tests the mask 0x7,
                // setting only this bit still refreshes every view.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining dirty bit means a pass is still owed; the field starts at all ones, so
            // this is true until the first executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is known; any other id returns false so the caller can tell
        // it was ignored, and a value of another type fails at the cast.
        if (BindingIds.viewModel == variableId) {
            setViewModel((CrosswordGameResultViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable CrosswordGameResultViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 1 marks the view model itself as changed; the next pass re-reads mutableState
            // and moves the flow registration to the new model, or drops it when ViewModel is
            // null.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingIds.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field 0 is the only watched field, so other ids report no change.
            case 0 :
                return onChangeViewModelMutableState((StateFlow) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMutableState(StateFlow ViewModelMutableState, int fieldId) {
        switch (fieldId) {
            // The flow reports its changes under _all, which sets flag 0 and returns true so the
            // library schedules a rebind; any other field id is ignored.
            case BindingIds._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the bits under the lock means a change that lands during this
            // pass sets fresh bits and is picked up by the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CrosswordGameResultViewModel viewModel = mViewModel;
        StateFlow viewModelMutableState = null;
        CrosswordGameResultViewModel.State viewModelMutableStateGetValue = null;
        UiState viewModelMutableStateUiState = null;
        String viewModelMutableStateUiStateMaxComboJavaLangString = null;

        // Every flag leads to the same work, so the state is read whenever any bit is set.
        if ((dirtyFlags & 0x7L) != 0) {
            if (viewModel != null) {
                // viewModel.mutableState
                viewModelMutableState = viewModel.getMutableState();
            }
            // observe the state flow so that a new uiState triggers a rebind
            ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelMutableState);

            if (viewModelMutableState != null) {
                // Reads the flow's current value once, so all views in this pass see the same
                // snapshot.
                viewModelMutableStateGetValue = (CrosswordGameResultViewModel.State) viewModelMutableState.getValue();
            }
            if (viewModelMutableStateGetValue != null) {
                viewModelMutableStateUiState = viewModelMutableStateGetValue.getUiState();
            }
            // Only a result (Content) has a max combo; while loading the value stays empty.
            if (viewModelMutableStateUiState instanceof UiState.Content) {
                // Example: a Content result with max combo 7 yields the string "7"; for any other
                // uiState, or a null view model, the string stays null.
                viewModelMutableStateUiStateMaxComboJavaLangString = String.valueOf(((CrosswordGameResultDialogFragment.ResultState) ((UiState.Content) viewModelMutableStateUiState).getContent()).getMaxCombo());
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Each adapter gets the same uiState, which is null when there is no view model or no
            // state value.
            ButtonStyler.setResultFrame(this.background, viewModelMutableStateUiState);
            ButtonStyler.setResultRankLabel(this.bestScore, viewModelMutableStateUiState);
            ButtonStyler.setResultBestBadge(this.textView3, viewModelMutableStateUiState);
            ButtonStyler.setNewBestLabel(this.textView4, viewModelMutableStateUiState);
            ButtonStyler.setResultScoreText(this.mboundView23, viewModelMutableStateUiState);
            ButtonStyler.setResultTitle(this.mboundView24, viewModelMutableStateUiState);
            // A null string shows empty text, so a loading state clears the previous max combo.
            TextViewBindingAdapter.setText(this.mboundView25, viewModelMutableStateUiStateMaxComboJavaLangString);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.mutableState
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
