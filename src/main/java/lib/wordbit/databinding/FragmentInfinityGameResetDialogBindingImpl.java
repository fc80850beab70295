/*
 * Binds the infinity game's reset dialog to an InfinityGameResetViewModel. The title shows a fixed
 * string followed by the name of the current GameCategory, and two buttons cancel or confirm the
 * reset. The view model's state flow is watched as local field 0. A new state, a new view model or
 * invalidateAll set a dirty bit and request a rebind, after which executeBindings rebuilds the
 * title from the latest value. Button styles and listeners depend on no variable and are applied
 * only on a full invalidate. Clicks go through ClickCallback ids 1 and 2 to onClickCancel or to
 * onClickReset with the category's id.
 */
package lib.wordbit.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.databinding.adapters.TextViewBindingAdapter;

import lib.page.core.BindingIds;
import lib.page.core.ClickCallback;
import kotlinx.coroutines.flow.StateFlow;
import lib.wordbit.R;
import lib.wordbit.games.ButtonStyler;
import lib.wordbit.games.GameCategory;
import lib.wordbit.games.infinity.InfinityGameResetViewModel;

public class FragmentInfinityGameResetDialogBindingImpl extends FragmentInfinityGameResetDialogBinding implements ClickCallback.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 4 to 8 hold views with no binding expression. Slots 0 to 3 are the root, title,
        // cancel and confirm, whose tags the constructor clears.
        sViewsWithIds.put(R.id.body, 4);
        sViewsWithIds.put(R.id.textView44, 5);
        sViewsWithIds.put(R.id.sub_title, 6);
        sViewsWithIds.put(R.id.confirm_text, 7);
        sViewsWithIds.put(R.id.constraintLayout10, 8);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback110;
    @Nullable
    private final View.OnClickListener mCallback111;

    public FragmentInfinityGameResetDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 9 is one above the highest slot index (8) used in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentInfinityGameResetDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Field count 1 is the state flow. The casts follow the parent constructor's alphabetical
        // parameter order, so each slot must match the view at that position.
        super(bindingComponent, root, 1
            , (ConstraintLayout) bindings[4]
            , (Button) bindings[2]
            , (Button) bindings[3]
            , (TextView) bindings[7]
            , (ConstraintLayout) bindings[8]
            , (TextView) bindings[6]
            , (TextView) bindings[5]
            , (TextView) bindings[1]
            );
        this.cancel.setTag(null);
        this.confirm.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // listeners
        mCallback110 = new ClickCallback(this, 1);
        mCallback111 = new ClickCallback(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x4 rather than ORing it, replacing the all-ones start value. Bit 0x4
                // falls inside both masks executeBindings tests.
                mDirtyFlags = 0x4L;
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
        // Only BindingIds.viewModel is accepted; any other id returns false with nothing changed.
        if (BindingIds.viewModel == variableId) {
            setViewModel((InfinityGameResetViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable InfinityGameResetViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingIds.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelState((StateFlow) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelState(StateFlow ViewModelState, int fieldId) {
        // Only BindingIds._all marks bit 0x1, and returning true reports that the binding became
        // dirty.
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears under one lock, so a bit set by another thread after this point is
            // kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        InfinityGameResetViewModel viewModel = mViewModel;
        InfinityGameResetViewModel.State viewModelStateGetValue = null;
        GameCategory viewModelStateGetValueLevel = null;
        String titleResourcesGetStringRString_game_infinity_reset_current_levelViewModelStateGetValueLevelName = null;
        String viewModelStateGetValueLevelName = null;
        StateFlow viewModelState = null;

        // Walks view model, then state, then value, then GameCategory, then name, and stops at the
        // first null. The flow is registered again on each pass so that field 0 follows the
        // current view model.
        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.state
                    viewModelState = viewModel.getState();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelState);

                if (viewModelState != null) {
                    // read viewModel.state.getValue()
                    viewModelStateGetValue = ((InfinityGameResetViewModel.State) (viewModelState.getValue()));
                }

                if (viewModelStateGetValue != null) {
                    // read viewModel.state.getValue().level
                    viewModelStateGetValueLevel = viewModelStateGetValue.getGameCategory();
                }

                // If any link above is null the name stays null, and Java string concatenation
                // then renders the title as the resource text followed by null.
                if (viewModelStateGetValueLevel != null) {
                    // read viewModel.state.getValue().level.name
                    viewModelStateGetValueLevelName = viewModelStateGetValueLevel.getName();
                }

                // read @string/game_infinity_reset_current_level + viewModel.state.getValue().level.name
                titleResourcesGetStringRString_game_infinity_reset_current_levelViewModelStateGetValueLevelName = (title.getResources().getString(R.string.game_infinity_reset_current_level)) + (viewModelStateGetValueLevelName);
        }
        // Every argument here is a constant or a resource string, so listeners and styling are
        // applied only on a full invalidate: once from the constructor, and again after any later
        // invalidateAll.
        if ((dirtyFlags & 0x4L) != 0) {

            this.cancel.setOnClickListener(mCallback110);
            ButtonStyler.setBackgroundStyle(this.cancel, null, null, -12953653, -11307521, -9729793, 6.0f, this.cancel.getResources().getString(R.string.game_time_attack_reset_cancel), "roboto_medium", 1, -0.01, 20.0f, -1);
            this.confirm.setOnClickListener(mCallback111);
            ButtonStyler.setBackgroundStyle(this.confirm, null, null, -15961460, -16728075, -865607681, 6.0f, this.confirm.getResources().getString(R.string.game_time_attack_reset_confirm), "roboto_medium", 1, -0.01, 20.0f, -1);
        }
        // The title is rewritten whenever any of the 0x7 bits is set, so it follows both a new
        // state value and a new view model.
        if ((dirtyFlags & 0x7L) != 0) {

            TextViewBindingAdapter.setText(this.title, titleResourcesGetStringRString_game_infinity_reset_current_levelViewModelStateGetValueLevelName);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        switch(sourceId) {
            // Copies mViewModel into a local before its null check. With no view model the cancel
            // click does nothing.
            case 1: {
                // localize variables for thread safety
                boolean viewModelJavaLangObjectNull = false;
                InfinityGameResetViewModel viewModel = mViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onClickCancel();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                InfinityGameResetViewModel viewModel = mViewModel;
                // viewModel.state
                StateFlow viewModelState = null;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel.state != null
                boolean viewModelStateJavaLangObjectNull = false;
                // viewModel.state.getValue() != null
                boolean viewModelStateGetValueJavaLangObjectNull = false;
                // viewModel.state.getValue()
                InfinityGameResetViewModel.State viewModelStateGetValue = null;
                // viewModel.state.getValue().level
                GameCategory viewModelStateGetValueLevel = null;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                // Reset is called only when the view model, its state, the current value and its
                // GameCategory are all non-null. Otherwise the click is dropped.
                if (viewModelJavaLangObjectNull) {

                        // read viewModel.state
                        viewModelState = viewModel.getState();
                        // read viewModel.state != null
                        viewModelStateJavaLangObjectNull = (viewModelState) != (null);
                        if (viewModelStateJavaLangObjectNull) {

                            // read viewModel.state.getValue()
                            viewModelStateGetValue = (InfinityGameResetViewModel.State) viewModelState.getValue();
                            // read viewModel.state.getValue() != null
                            viewModelStateGetValueJavaLangObjectNull = (viewModelStateGetValue) != (null);
                            if (viewModelStateGetValueJavaLangObjectNull) {

                                // read viewModel.state.getValue().level
                                viewModelStateGetValueLevel = viewModelStateGetValue.getGameCategory();

                                if (viewModelStateGetValueLevel != null) {
                                    // Reads the category at click time, not from the title's last
                                    // rebind. If the state moved to another category before the
                                    // title refreshed, the id sent is that newer category's.
                                    viewModel.onClickReset(viewModelStateGetValueLevel.getId());
                                }
                            }
                        }
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.state
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
