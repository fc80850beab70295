/*
 * Declares the typed view handle for the common-mistakes tutorial dialog layout: one final field
 * per referenced view (the close button, a container and fifteen example text views) plus a
 * bindable view model slot. Callers get an instance through the static inflate or bind helpers,
 * which all lead into ViewDataBinding with the fragment_common_mistakes_tutorial_dialog layout,
 * and then pass a view model to setViewModel. The concrete subclass fills the view fields through
 * the constructor and implements setViewModel, so the fields are fixed once construction finishes.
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
import lib.wordbit.games.commonmistakes.CommonMistakesTutorialViewModel;

public abstract class FragmentCommonMistakesTutorialDialogBinding extends ViewDataBinding {
  @NonNull
  public final SolidButton close;

  @NonNull
  public final ConstraintLayout constraintLayout5;

  @NonNull
  public final TextView example11;

  @NonNull
  public final TextView example12;

  @NonNull
  public final TextView example13;

  @NonNull
  public final TextView example14;

  @NonNull
  public final TextView example15;

  @NonNull
  public final TextView example21;

  @NonNull
  public final TextView example22;

  @NonNull
  public final TextView example23;

  @NonNull
  public final TextView example24;

  @NonNull
  public final TextView example25;

  @NonNull
  public final TextView example31;

  @NonNull
  public final TextView example32;

  @NonNull
  public final TextView example33;

  @NonNull
  public final TextView example34;

  @NonNull
  public final TextView example35;

  /**
   * Written by the subclass's setViewModel and read back by getViewModel; it stays null until a
   * view model is set, and null is an accepted value.
   */
  @Bindable
  protected CommonMistakesTutorialViewModel mViewModel;

  /**
   * Stores each view reference exactly as passed, with no checks; the subclass passes them already
   * cast from its mapped view array, and _localFieldCount goes to the superclass unchanged.
   */
  public FragmentCommonMistakesTutorialDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SolidButton close, ConstraintLayout constraintLayout5, TextView example11,
      TextView example12, TextView example13, TextView example14, TextView example15,
      TextView example21, TextView example22, TextView example23, TextView example24,
      TextView example25, TextView example31, TextView example32, TextView example33,
      TextView example34, TextView example35) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.constraintLayout5 = constraintLayout5;
    this.example11 = example11;
    this.example12 = example12;
    this.example13 = example13;
    this.example14 = example14;
    this.example15 = example15;
    this.example21 = example21;
    this.example22 = example22;
    this.example23 = example23;
    this.example24 = example24;
    this.example25 = example25;
    this.example31 = example31;
    this.example32 = example32;
    this.example33 = example33;
    this.example34 = example34;
    this.example35 = example35;
  }

  public abstract void setViewModel(@Nullable CommonMistakesTutorialViewModel viewModel);

  /**
   * Returns whatever setViewModel stored last, or null if it was never called.
   */
  @Nullable
  public CommonMistakesTutorialViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component and, through the component overload, inflates with no
   * parent and attachToRoot false, so the caller must place the returned root view itself.
   */
  @NonNull
  public static FragmentCommonMistakesTutorialDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the same layout with the default component; root is passed on to the inflater, and
   * attachToRoot decides whether the new root view is added to it immediately.
   */
  @NonNull
  public static FragmentCommonMistakesTutorialDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCommonMistakesTutorialDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCommonMistakesTutorialDialogBinding>inflateInternal(inflater, R.layout.fragment_common_mistakes_tutorial_dialog, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentCommonMistakesTutorialDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentCommonMistakesTutorialDialogBinding>inflateInternal(inflater, R.layout.fragment_common_mistakes_tutorial_dialog, null, false, component);
  }

  /**
   * Wraps an already inflated view of this layout with the default component, and casts the result
   * to this type.
   */
  public static FragmentCommonMistakesTutorialDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCommonMistakesTutorialDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentCommonMistakesTutorialDialogBinding)bind(component, view, R.layout.fragment_common_mistakes_tutorial_dialog);
  }
}
