/*
 * Declares the binding type for the Waddle reset dialog layout: public references to its views, a
 * bindable WaddleResetViewModel slot, and static inflate and bind entry points. Each overload
 * without a component fills in DataBindingUtil.getDefaultComponent() and then calls
 * ViewDataBinding.inflateInternal or bind with R.layout.fragment_waddle_reset_dialog, returning
 * the result cast to this type. setViewModel is left abstract for the concrete binding.
 */
package lib.wordbit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import lib.wordbit.R;
import lib.wordbit.games.SolidButton;
import lib.wordbit.games.waddle.WaddleResetViewModel;

public abstract class FragmentWaddleResetDialogBinding extends ViewDataBinding {

    // views
    @NonNull
    public final TextView confirmText;
    @NonNull
    public final TextView subTitle;
    @NonNull
    public final TextView textView44;
    @NonNull
    public final TextView title;
    @NonNull
    public final ConstraintLayout body;
    @NonNull
    public final SolidButton cancel;
    @NonNull
    public final SolidButton confirm;
    @NonNull
    public final ConstraintLayout constraintLayout10;
    /**
     * Written by the concrete binding's setViewModel; getViewModel returns it unchanged and it may
     * be null.
     */
    @Bindable
    @Nullable
    protected WaddleResetViewModel mViewModel;

    /**
     * Stores the views the concrete binding pulls out of its bindings array; _localFieldCount is
     * the number of observed fields the base class keeps slots for.
     */
    public FragmentWaddleResetDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout body, SolidButton cancel, SolidButton confirm, TextView confirmText, ConstraintLayout constraintLayout10, TextView subTitle, TextView textView44, TextView title) {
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

    @NonNull
    public static lib.wordbit.databinding.FragmentWaddleResetDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static lib.wordbit.databinding.FragmentWaddleResetDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent the view is inflated detached (root null, attachToRoot false), so the
        // caller must add getRoot() to a view hierarchy itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static lib.wordbit.databinding.FragmentWaddleResetDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // The layout id picks the binding, and the result is cast to this type.
        return ViewDataBinding.<FragmentWaddleResetDialogBinding>inflateInternal(inflater, R.layout.fragment_waddle_reset_dialog, null, false, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static lib.wordbit.databinding.FragmentWaddleResetDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<FragmentWaddleResetDialogBinding>inflateInternal(inflater, R.layout.fragment_waddle_reset_dialog, root, attachToRoot, bindingComponent);
    }

    public static lib.wordbit.databinding.FragmentWaddleResetDialogBinding bind(@NonNull View view) {
        // Same as the two-argument form with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static lib.wordbit.databinding.FragmentWaddleResetDialogBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Expects view to be the root of this layout; the result is cast to this type.
        return (FragmentWaddleResetDialogBinding)bind(bindingComponent, view, R.layout.fragment_waddle_reset_dialog);
    }

    @Nullable
    public WaddleResetViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * The concrete binding stores the model, marks it dirty and schedules a rebind.
     */
    public abstract void setViewModel(@Nullable WaddleResetViewModel ViewModel);

}
