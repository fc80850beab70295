/*
 * Binds the reset confirmation dialog to a CommonMistakesResetConfirmViewModel: it finds the
 * layout's views, styles the cancel and confirm buttons, and sends their taps to the view model.
 * Nothing is observed (zero local fields), so rebinds come only from invalidateAll or
 * setViewModel. executeBindings does work only for the 0x2 invalidate bit, because the click
 * handler reads mViewModel when a button is tapped.
 */
package lib.wordbit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import lib.wordbit.R;

public class FragmentCommonMistakesResetConfirmDialogBindingImpl extends FragmentCommonMistakesResetConfirmDialogBinding implements lib.page.core.ClickCallback.ClickHandler {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // These ids fill slots 3 to 8; slots 0 to 2 are the root, cancel and confirm, so the array
        // length is 9.
        sViewsWithIds.put(R.id.body, 3);
        sViewsWithIds.put(R.id.textView44, 4);
        sViewsWithIds.put(R.id.title, 5);
        sViewsWithIds.put(R.id.sub_title, 6);
        sViewsWithIds.put(R.id.confirm_text, 7);
        sViewsWithIds.put(R.id.constraintLayout10, 8);
    }
    /**
     * Bit 0x1 marks a new view model and 0x2 a full invalidate; the value stays -1 until the
     * constructor's invalidateAll sets it to 0x2.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener cancelClickListener;
    @Nullable
    private final android.view.View.OnClickListener confirmClickListener;

    public FragmentCommonMistakesResetConfirmDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentCommonMistakesResetConfirmDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.Button) bindings[1]
            , (android.widget.Button) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.cancel.setTag(null);
        this.confirm.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        this.cancelClickListener = new lib.page.core.ClickCallback(this, 1);
        this.confirmClickListener = new lib.page.core.ClickCallback(this, 2);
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
            setViewModel((lib.wordbit.games.commonmistakes.CommonMistakesResetConfirmViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable lib.wordbit.games.commonmistakes.CommonMistakesResetConfirmViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // executeBindings never tests bit 0x1, so the rebind this causes only clears the
            // flags; the buttons pick up the new model when tapped.
            mDirtyFlags |= 0x1L;
        }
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Listeners and button styling are applied only on a full invalidate. Each button's label
        // comes from string resources and its other style arguments are fixed numbers, so nothing
        // here depends on the view model.
        if ((dirtyFlags & 0x2L) != 0) {

            this.cancel.setOnClickListener(cancelClickListener);
            lib.wordbit.games.ButtonStyler.setBackgroundStyle(this.cancel, null, null, -12953653, -11307521, -9729793, 6f, this.cancel.getResources().getString(R.string.game_time_attack_reset_cancel), "roboto_medium", 1, -0.01, 20f, -1);
            this.confirm.setOnClickListener(confirmClickListener);
            lib.wordbit.games.ButtonStyler.setBackgroundStyle(this.confirm, null, null, -15961460, -16728075, -865607681, 6f, this.confirm.getResources().getString(R.string.game_time_attack_reset_confirm), "roboto_medium", 1, -0.01, 20f, -1);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case copies mViewModel once and ignores the tap when it is null: id 2 is confirm
        // and calls onClickReset, id 1 is cancel and calls onClickCancel.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // viewModel
                lib.wordbit.games.commonmistakes.CommonMistakesResetConfirmViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onClickReset();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // viewModel
                lib.wordbit.games.commonmistakes.CommonMistakesResetConfirmViewModel viewModel = mViewModel;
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
}
