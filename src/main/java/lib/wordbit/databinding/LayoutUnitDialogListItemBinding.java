/*
 * Gives typed access to the five views of the unit dialog list item layout and creates instances
 * either by inflating R.layout.layout_unit_dialog_list_item or by binding a view that was already
 * inflated. Each inflate or bind overload without a component argument fetches
 * DataBindingUtil.getDefaultComponent() and forwards to its component-taking twin. That twin hands
 * the layout id to ViewDataBinding, and the concrete binding class for that layout passes the view
 * references through the protected constructor.
 */
package lib.wordbit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import lib.wordbit.R;

/**
 * Binding for layout_unit_dialog_list_item.xml (data binding).
 */
public abstract class LayoutUnitDialogListItemBinding extends ViewDataBinding {
  @NonNull
  public final Button btnClose;

  @NonNull
  public final RadioButton radioBtn;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final View underline;

  /**
   * Subclasses pass in the views they located, and the local field count goes to ViewDataBinding
   * unchanged. The fields are final, so a binding keeps the same views for its whole life.
   */
  protected LayoutUnitDialogListItemBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnClose, RadioButton radioBtn, TextView textTitle, TextView txtTitle, View underline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.radioBtn = radioBtn;
    this.textTitle = textTitle;
    this.txtTitle = txtTitle;
    this.underline = underline;
  }

  @NonNull
  public static LayoutUnitDialogListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutUnitDialogListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The same layout id drives the inflation and the binding lookup, so the result matches this
    // layout. attachToRoot decides whether the new view is added to root.
    return ViewDataBinding.<LayoutUnitDialogListItemBinding>inflateInternal(inflater, R.layout.layout_unit_dialog_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutUnitDialogListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutUnitDialogListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view to a
    // container itself.
    return ViewDataBinding.<LayoutUnitDialogListItemBinding>inflateInternal(inflater, R.layout.layout_unit_dialog_list_item, null, false, component);
  }

  public static LayoutUnitDialogListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutUnitDialogListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an inflated layout_unit_dialog_list_item.
    return (LayoutUnitDialogListItemBinding)bind(component, view, R.layout.layout_unit_dialog_list_item);
  }
}
