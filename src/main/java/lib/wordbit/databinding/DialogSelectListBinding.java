/*
 * Exposes seven views of the selection list dialog: a close button, a selection container, a title
 * area, a progress bar, a radio button and two title texts. The static inflate and bind methods
 * pass R.layout.dialog_select_list to ViewDataBinding and return this type.
 * DialogSelectListBindingImpl fills the fields through the protected constructor.
 */
package lib.wordbit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import lib.wordbit.R;

/**
 * Binding for dialog_select_list.xml (data binding).
 */
public abstract class DialogSelectListBinding extends ViewDataBinding {
  @NonNull
  public final Button btnClose;

  /**
   * Typed as ViewGroup, so child views can be added or removed without a cast.
   */
  @NonNull
  public final ViewGroup containerSelection;

  @NonNull
  public final View layoutTitle;

  @NonNull
  public final ProgressBar loadingProgressBar;

  @NonNull
  public final CompoundButton radioBtn;

  /**
   * textTitle and txtTitle are separate views with separate ids.
   */
  @NonNull
  public final TextView textTitle;

  @NonNull
  public final TextView txtTitle;

  /**
   * The two TextView parameters come last and are easy to swap: textTitle must precede txtTitle to
   * match the field order.
   */
  protected DialogSelectListBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnClose, ViewGroup containerSelection, View layoutTitle, ProgressBar loadingProgressBar, CompoundButton radioBtn, TextView textTitle, TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.containerSelection = containerSelection;
    this.layoutTitle = layoutTitle;
    this.loadingProgressBar = loadingProgressBar;
    this.radioBtn = radioBtn;
    this.textTitle = textTitle;
    this.txtTitle = txtTitle;
  }

  /**
   * Uses DataBindingUtil's default component. root is the parent and receives the layout only when
   * attachToRoot is true.
   */
  @NonNull
  public static DialogSelectListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSelectListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogSelectListBinding>inflateInternal(inflater, R.layout.dialog_select_list, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSelectListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSelectListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogSelectListBinding>inflateInternal(inflater, R.layout.dialog_select_list, null, false, component);
  }

  /**
   * Wraps a view already inflated from dialog_select_list instead of inflating a new one.
   */
  public static DialogSelectListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSelectListBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogSelectListBinding)bind(component, view, R.layout.dialog_select_list);
  }
}
