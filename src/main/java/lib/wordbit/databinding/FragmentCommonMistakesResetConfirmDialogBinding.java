/*
 * Declares the binding for the common-mistakes reset confirmation dialog: the layout's named views
 * as public final fields, the bindable view model, and static inflate and bind helpers. Every
 * helper ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with the
 * fragment_common_mistakes_reset_confirm_dialog layout. The concrete subclass fills the fields and
 * implements setViewModel.
 */
package lib.wordbit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import lib.wordbit.R;

public abstract class FragmentCommonMistakesResetConfirmDialogBinding extends ViewDataBinding {
    @Bindable
    protected lib.wordbit.games.commonmistakes.CommonMistakesResetConfirmViewModel mViewModel;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout body;
    @NonNull
    public final Button cancel;
    @NonNull
    public final Button confirm;
    @NonNull
    public final TextView confirmText;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout constraintLayout10;
    @NonNull
    public final TextView subTitle;
    @NonNull
    public final TextView textView44;
    @NonNull
    public final TextView title;
    /**
     * Subclasses pass views from their mapped bindings array in this parameter order;
     * _localFieldCount is how many observable fields the subclass watches.
     */
    public FragmentCommonMistakesResetConfirmDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout body
        , Button cancel
        , Button confirm
        , TextView confirmText
        , androidx.constraintlayout.widget.ConstraintLayout constraintLayout10
        , TextView subTitle
        , TextView textView44
        , TextView title
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.body = body;
        this.cancel = cancel;
        this.confirm = confirm;
        this.confirmText = confirmText;
        this.constraintLayout10 = constraintLayout10;
        this.subTitle = subTitle;
        this.textView44 = textView44;
        this.title = title;
    }
    public abstract void setViewModel(@Nullable lib.wordbit.games.commonmistakes.CommonMistakesResetConfirmViewModel viewModel);
    @Nullable
    public lib.wordbit.games.commonmistakes.CommonMistakesResetConfirmViewModel getViewModel() {
        return mViewModel;
    }
    /**
     * Inflates with no parent view and without attaching, the same as the four-argument form with
     * a null root and false.
     */
    @NonNull
    public static FragmentCommonMistakesResetConfirmDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentCommonMistakesResetConfirmDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentCommonMistakesResetConfirmDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (FragmentCommonMistakesResetConfirmDialogBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_common_mistakes_reset_confirm_dialog, null, false, component);
    }
    @Deprecated
    @NonNull
    public static FragmentCommonMistakesResetConfirmDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentCommonMistakesResetConfirmDialogBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_common_mistakes_reset_confirm_dialog, root, attachToRoot, component);
    }
    /**
     * For a view already inflated from this layout; it uses the default binding component.
     */
    public static FragmentCommonMistakesResetConfirmDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentCommonMistakesResetConfirmDialogBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentCommonMistakesResetConfirmDialogBinding) ViewDataBinding.bind(component, view, R.layout.fragment_common_mistakes_reset_confirm_dialog);
    }
}
