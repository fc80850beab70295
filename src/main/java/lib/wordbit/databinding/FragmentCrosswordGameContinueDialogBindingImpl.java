/*
 * Connects the crossword continue dialog to a CrosswordGameContinueViewModel. It shows the model's
 * current second in textView33, styles and labels the continue button once, and routes the button
 * and an image to onClickConfirm and onClickCancel. The view model's state flow is registered as
 * local field 0, so a new flow value marks bit 0x1 through onFieldChange and is reported as a
 * change. Three dirty bits, guarded by this object's lock, separate a flow update, a view model
 * swap and a full invalidate. executeBindings snapshots them, redraws the countdown text on any of
 * them, and runs the one-time setup only on the full-invalidate bit.
 */
package lib.wordbit.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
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
import lib.wordbit.games.CrosswordGameContinueViewModel;

/**
 * Implements ClickCallback.ClickHandler so the continue button and the cancel image report back
 * through _internalCallbackOnClick.
 */
public class FragmentCrosswordGameContinueDialogBindingImpl extends FragmentCrosswordGameContinueDialogBinding implements ClickCallback.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 5 to 13 come from these ids; slots 0 to 4 (the root constraint layout, textView33,
        // textView18, the button and the image at slot 4) are not listed, and their tags are
        // cleared in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.background, 5);
        sViewsWithIds.put(R.id.imageView2, 6);
        sViewsWithIds.put(R.id.textView19, 7);
        sViewsWithIds.put(R.id.rock, 8);
        sViewsWithIds.put(R.id.deco_1, 9);
        sViewsWithIds.put(R.id.deco_2, 10);
        sViewsWithIds.put(R.id.deco_3, 11);
        sViewsWithIds.put(R.id.deco_4, 12);
        sViewsWithIds.put(R.id.tooltip, 13);
    }
    // views
    @NonNull
    private final ImageView mboundView4;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback114;
    @Nullable
    private final View.OnClickListener mCallback115;

    public FragmentCrosswordGameContinueDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 slots, indices 0 through 13, so the highest listed slot, 13 for tooltip, fits.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentCrosswordGameContinueDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (ImageView) bindings[5]
            , (Button) bindings[3]
            , (ConstraintLayout) bindings[0]
            , (ImageView) bindings[9]
            , (ImageView) bindings[10]
            , (ImageView) bindings[11]
            , (ImageView) bindings[12]
            , (ImageView) bindings[6]
            , (ConstraintLayout) bindings[8]
            , (TextView) bindings[2]
            , (TextView) bindings[7]
            , (TextView) bindings[1]
            , (LinearLayout) bindings[13]
            );
        this.button.setTag(null);
        this.constraintLayout.setTag(null);
        this.mboundView4 = (ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.textView18.setTag(null);
        this.textView33.setTag(null);
        setRootTag(root);
        // listeners
        mCallback114 = new ClickCallback(this, 1);
        mCallback115 = new ClickCallback(this, 2);
        // Called last so that the first executeBindings sees bit 0x4, which covers both the
        // countdown text and the one-time setup.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns bit 0x4 alone; because executeBindings tests 0x7 for the text, this one
                // bit is enough to redraw everything.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BindingIds.viewModel == variableId) {
            setViewModel((CrosswordGameContinueViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable CrosswordGameContinueViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Marks bit 0x2, so the next pass re-reads the state flow from the new model and moves
            // the flow registration to it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingIds.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelStateFlow((StateFlow) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelStateFlow(StateFlow ViewModelStateFlow, int fieldId) {
        switch (fieldId) {
            // Only a whole-value change marks the flow bit; any other fieldId is reported as no
            // change.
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
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing under the lock means a flow value that arrives during binding sets new bits
            // and causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CrosswordGameContinueViewModel viewModel = mViewModel;
        int viewModelStateFlowGetCurrentSecond = 0;
        String viewModelStateFlowGetCurrentSecondJavaLangString = null;
        StateFlow viewModelStateFlow = null;
        CrosswordGameContinueViewModel.ContinueState viewModelStateFlowGetValue = null;

        // 0x7 is all three bits, so a flow value, a model swap or a full invalidate each recompute
        // the text.
        if ((dirtyFlags & 0x7L) != 0) {
            if (viewModel != null) {
                // viewModel.stateFlow
                viewModelStateFlow = viewModel.getStateFlow();
            }
            // observe the state flow so that new values trigger a rebind
            ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelStateFlow);

            if (viewModelStateFlow != null) {
                viewModelStateFlowGetValue = (CrosswordGameContinueViewModel.ContinueState) viewModelStateFlow.getValue();
            }
            // Each null along the chain leaves currentSecond at 0, so a missing model or state
            // shows "0"; a state whose current second is 7 shows "7".
            if (viewModelStateFlowGetValue != null) {
                viewModelStateFlowGetCurrentSecond = viewModelStateFlowGetValue.getCurrentSecond();
            }
            viewModelStateFlowGetCurrentSecondJavaLangString = String.valueOf(viewModelStateFlowGetCurrentSecond);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            TextViewBindingAdapter.setText(this.textView33, viewModelStateFlowGetCurrentSecondJavaLangString);
        }
        // Bit 0x4 is set only by invalidateAll, so the listeners, the button style and the
        // plus-seconds label are applied once per full invalidate and not on each flow update.
        if ((dirtyFlags & 0x4L) != 0) {

            this.button.setOnClickListener(mCallback114);
            ButtonStyler.setBackgroundStyle(button, AppCompatResources.getDrawable(button.getContext(), R.drawable.ic_crossword_continue_ad), null, 0xff0c728c, 0xff00bff5, 0xcc67dfff, 8f, this.button.getResources().getString(R.string.game_time_attack_continue_continue), "gmarket_sans", 1, -0.01, 20f, 0xffffffff);
            this.mboundView4.setOnClickListener(mCallback115);
            // The label is formatted with the fixed argument 10, not with a value from the view
            // model.
            TextViewBindingAdapter.setText(this.textView18, String.valueOf(textView18.getResources().getString(R.string.game_time_attack_continue_plus_second, 10)));
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // Case 1 matches the callback built with 1 and set on the button; case 2 matches the one
        // built with 2 and set on the image at slot 4.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                CrosswordGameContinueViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                // mViewModel is read at click time, so a click with no model set does nothing.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onClickConfirm();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                CrosswordGameContinueViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onClickCancel();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.stateFlow
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
