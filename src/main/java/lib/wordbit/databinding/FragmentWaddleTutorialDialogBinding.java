/*
 * Holds typed references to the fragment_waddle_tutorial_dialog layout: a close button, a
 * ConstraintLayout, fifteen text views named textView49 through textView63, and a nullable
 * WaddleTutorialViewModel. The static inflate and bind factories resolve that layout through
 * ViewDataBinding, which constructs the concrete subclass and hands each located view to the
 * constructor. Apart from click handling on close, the subclass binds nothing to these views, so
 * their content is whatever the layout defines unless other code changes it.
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
import lib.wordbit.games.waddle.WaddleTutorialViewModel;

public abstract class FragmentWaddleTutorialDialogBinding extends ViewDataBinding {
  /**
   * The subclass routes taps on close to the view model's onClickClose.
   */
  @NonNull
  public final SolidButton close;

  @NonNull
  public final ConstraintLayout constraintLayout5;

  /**
   * The text views are only stored here; no binding step in the subclass writes to them.
   */
  @NonNull
  public final TextView textView49;

  @NonNull
  public final TextView textView50;

  @NonNull
  public final TextView textView51;

  @NonNull
  public final TextView textView52;

  @NonNull
  public final TextView textView53;

  @NonNull
  public final TextView textView54;

  @NonNull
  public final TextView textView55;

  @NonNull
  public final TextView textView56;

  @NonNull
  public final TextView textView57;

  @NonNull
  public final TextView textView58;

  @NonNull
  public final TextView textView59;

  @NonNull
  public final TextView textView60;

  @NonNull
  public final TextView textView61;

  @NonNull
  public final TextView textView62;

  @NonNull
  public final TextView textView63;

  /**
   * Stays null until setViewModel runs, and while it is null, taps on close do nothing.
   */
  @Bindable
  protected WaddleTutorialViewModel mViewModel;

  /**
   * The seventeen view arguments follow the field order, and the subclass maps its slot indices
   * onto this order, so adding or moving a parameter must be matched there.
   */
  public FragmentWaddleTutorialDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SolidButton close, ConstraintLayout constraintLayout5,
      TextView textView49, TextView textView50, TextView textView51, TextView textView52,
      TextView textView53, TextView textView54, TextView textView55, TextView textView56,
      TextView textView57, TextView textView58, TextView textView59, TextView textView60,
      TextView textView61, TextView textView62, TextView textView63) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.constraintLayout5 = constraintLayout5;
    this.textView49 = textView49;
    this.textView50 = textView50;
    this.textView51 = textView51;
    this.textView52 = textView52;
    this.textView53 = textView53;
    this.textView54 = textView54;
    this.textView55 = textView55;
    this.textView56 = textView56;
    this.textView57 = textView57;
    this.textView58 = textView58;
    this.textView59 = textView59;
    this.textView60 = textView60;
    this.textView61 = textView61;
    this.textView62 = textView62;
    this.textView63 = textView63;
  }

  public abstract void setViewModel(@Nullable WaddleTutorialViewModel viewModel);

  @Nullable
  public WaddleTutorialViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentWaddleTutorialDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component so callers avoid the deprecated four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWaddleTutorialDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<FragmentWaddleTutorialDialogBinding>inflateInternal(inflater, R.layout.fragment_waddle_tutorial_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWaddleTutorialDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWaddleTutorialDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root view is unattached and carries no layout parameters
    // taken from a parent.
    return ViewDataBinding.<FragmentWaddleTutorialDialogBinding>inflateInternal(inflater, R.layout.fragment_waddle_tutorial_dialog, null, false, component);
  }

  public static FragmentWaddleTutorialDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWaddleTutorialDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view is the root of the tutorial dialog layout.
    return (FragmentWaddleTutorialDialogBinding)bind(component, view, R.layout.fragment_waddle_tutorial_dialog);
  }
}
