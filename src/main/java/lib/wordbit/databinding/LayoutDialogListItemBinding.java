/*
 * Turns the layout_dialog_list_item layout into a data-binding object, by inflating it or by
 * attaching to an existing view. Every overload reaches ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.layout_dialog_list_item. The overloads without a component
 * argument use DataBindingUtil.getDefaultComponent(). LayoutDialogListItemBindingImpl supplies the
 * concrete behaviour.
 */
package lib.wordbit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import lib.wordbit.R;

/**
 * Binding for layout_dialog_list_item.xml (data binding).
 */
public abstract class LayoutDialogListItemBinding extends ViewDataBinding {
  /**
   * _localFieldCount sets how many observable fields the superclass tracks; the subclass in this
   * package passes 0.
   */
  protected LayoutDialogListItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LayoutDialogListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards with the default component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDialogListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates into root, attaching only when attachToRoot is true, and casts the
    // result to this type.
    return ViewDataBinding.<LayoutDialogListItemBinding>inflateInternal(inflater, R.layout.layout_dialog_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutDialogListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDialogListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attachment, so no parent layout params are applied.
    return ViewDataBinding.<LayoutDialogListItemBinding>inflateInternal(inflater, R.layout.layout_dialog_list_item, null, false, component);
  }

  public static LayoutDialogListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutDialogListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from layout_dialog_list_item, because the lookup is
    // keyed by that layout id.
    return (LayoutDialogListItemBinding)bind(component, view, R.layout.layout_dialog_list_item);
  }
}
