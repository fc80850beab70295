/*
 * Keeps the review-stage confirm dialog in step with a ReviewStageConfirmViewModel by observing
 * its state flow as local field 0. A flow emission, a replaced view model or a full invalidation
 * each sets a bit in mDirtyFlags and requests a rebind. executeBindings then takes and clears
 * those bits and reads the state's kind. From that kind it picks either the skip or the stop
 * title, body text, icon and confirm label from resources. Both buttons share one click handler
 * keyed by ClickCallback ids, which forwards to the view model's cancel or confirm action.
 */
package lib.wordbit.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import lib.page.core.BindingIds;
import lib.page.core.ClickCallback;
import kotlinx.coroutines.flow.StateFlow;
import lib.wordbit.R;
import lib.wordbit.games.ButtonStyler;
import lib.wordbit.games.infinity.ReviewStageConfirmViewModel;

public class FragmentReviewStageConfirmDialogBindingImpl extends FragmentReviewStageConfirmDialogBinding implements ClickCallback.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by resource id rather than by binding tag, mapped to their slots in the
        // bindings array: content at 6 and button_container at 7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.content, 6);
        sViewsWithIds.put(R.id.button_container, 7);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    @Nullable
    private final android.view.View.OnClickListener cancelClickListener;
    @Nullable
    private final android.view.View.OnClickListener confirmClickListener;
    /**
     * Pending-update bits guarded by synchronized(this): 0x1 means the state flow emitted, 0x2 the
     * view model was replaced, and 0x4 a full refresh including click listeners. The field starts
     * with every bit set, and the constructor's invalidateAll narrows it to 0x4.
     */
    private long mDirtyFlags = -1L;

    public FragmentReviewStageConfirmDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an 8-slot array: slot 0 is the root, 1 to 5 are the views the layout
        // binds, and 6 and 7 are the id-only views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentReviewStageConfirmDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is reserved for the observed state flow. The array slots must be passed
        // in the base constructor's parameter order, since a swap between same-typed views would
        // still compile.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.Button) bindings[4]
            , (android.widget.Button) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the tags that mapBindings used to locate these views.
        this.cancel.setTag(null);
        this.confirm.setTag(null);
        this.imageView12.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.textView23.setTag(null);
        this.textView43.setTag(null);
        setRootTag(root);
        // listeners
        cancelClickListener = new ClickCallback(this, 1);
        confirmClickListener = new ClickCallback(this, 2);
        // Schedules the first full bind, so with no view model yet the dialog shows the stop
        // variant of every text and the icon.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing is enough, because 0x4 falls inside the 0x7 mask
                // that drives every update in executeBindings.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any dirty bit is still waiting for executeBindings to consume it.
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
        // Only the viewModel variable id is accepted; any other id returns false and leaves the
        // binding unchanged.
        if (BindingIds.viewModel == variableId) {
            setViewModel((lib.wordbit.games.infinity.ReviewStageConfirmViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable lib.wordbit.games.infinity.ReviewStageConfirmViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 makes executeBindings re-read state from the new model and re-register the
            // flow observer, but it does not reattach click listeners.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingIds.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the state flow registered in executeBindings; no other field is
        // observed, so any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelState((StateFlow) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelState(StateFlow ViewModelState, int fieldId) {
        // Only a whole-value change counts; returning true tells the base class a rebind is
        // needed, and bit 0x1 marks the state as stale.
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
            // Copying and clearing the bits under the lock means changes that arrive during
            // binding set fresh bits and get their own pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String confirmContentText = null;
        Drawable confirmIcon = null;
        StateFlow viewModelState = null;
        ReviewStageConfirmViewModel.ReviewStageKind viewModelStateValueKind = null;
        ReviewStageConfirmViewModel.ReviewStageState viewModelStateValue = null;
        java.lang.String confirmOkText = null;
        lib.wordbit.games.infinity.ReviewStageConfirmViewModel viewModel = mViewModel;
        java.lang.String confirmTitleText = null;
        boolean flag = false;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.state
                    viewModelState = viewModel.getState();
                }
                // Runs even when viewModelState is null, so clearing or replacing the view model
                // drops the observer of the old flow.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelState);


                if (viewModelState != null) {
                    // read viewModel.state.getValue()
                    viewModelStateValue = (ReviewStageConfirmViewModel.ReviewStageState) viewModelState.getValue();
                }


                if (viewModelStateValue != null) {
                    // read viewModel.state.getValue().getKind()
                    viewModelStateValueKind = viewModelStateValue.getKind();
                }

            // Any missing link leaves the kind null and the flag false. Example: with no view
            // model set, the dialog shows the stop title, content, icon and confirm label.
            flag = viewModelStateValueKind == ReviewStageConfirmViewModel.ReviewStageKind.Skip;
            if((dirtyFlags & 0x7L) != 0) {
                if(flag) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
            }


                // skip and stop each get their own button text, icon, content and title
                confirmOkText = ((flag) ? (confirm.getResources().getString(R.string.game_infinity_review_stage_skip_confirm_ok)) : (confirm.getResources().getString(R.string.game_infinity_review_stage_stop_confirm_ok)));
            // The icon comes from AppCompatResources using imageView12's context, and each text
            // comes from the resources of the view that shows it.
            confirmIcon = ((flag) ? (AppCompatResources.getDrawable(imageView12.getContext(), R.drawable.ic_review_stage_confirm_skip)) : (AppCompatResources.getDrawable(imageView12.getContext(), R.drawable.ic_review_stage_confirm_stop)));
            confirmContentText = ((flag) ? (textView43.getResources().getString(R.string.game_infinity_review_stage_skip_confirm_content)) : (textView43.getResources().getString(R.string.game_infinity_review_stage_stop_confirm_content)));
            confirmTitleText = ((flag) ? (textView23.getResources().getString(R.string.game_infinity_review_stage_skip_confirm_title)) : (textView23.getResources().getString(R.string.game_infinity_review_stage_stop_confirm_title)));
        }
        // Listener assignment and the cancel button's fixed style run only on a full refresh (bit
        // 0x4), because neither depends on the view model.
        if ((dirtyFlags & 0x4L) != 0) {

            this.cancel.setOnClickListener(cancelClickListener);
            ButtonStyler.setBackgroundStyle(this.cancel, null, null, -12953653, -11307521, -9729793, 8.0f, this.cancel.getResources().getString(R.string.game_time_attack_reset_cancel), "roboto_medium", 1, -0.01, 22.0f, -1);
            this.confirm.setOnClickListener(confirmClickListener);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The confirm button is restyled on any of bits 0x1, 0x2 or 0x4, because its label
            // follows the current kind.
            ButtonStyler.setBackgroundStyle(this.confirm, null, null, -15961460, -16728075, -865607681, 8.0f, confirmOkText, "roboto_medium", 1, -0.01, 22.0f, -1);
            ImageViewBindingAdapter.setImageDrawable(this.imageView12, confirmIcon);
            TextViewBindingAdapter.setText(this.textView23, confirmTitleText);
            TextViewBindingAdapter.setText(this.textView43, confirmContentText);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId matches the ids given to the ClickCallback instances in the constructor.
        switch(sourceId) {
            case 1: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                lib.wordbit.games.infinity.ReviewStageConfirmViewModel viewModel = mViewModel;



                // A cancel click with no view model set is dropped instead of failing.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onClickCancel();
                }
                break;
            }
            case 2: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                lib.wordbit.games.infinity.ReviewStageConfirmViewModel viewModel = mViewModel;



                // Same guard as cancel: the confirm action reaches the view model only when one is
                // set.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onClickConfirm();
                }
                break;
            }
        }
    }
}
