/*
 * Declares the data binding type for the dialog_hanja_setting2 layout, which exposes no views or
 * variables. Only the static inflate and bind factories live here. Each resolves the layout id
 * through the data binding library to a concrete subclass such as DialogHanjaSetting2BindingImpl.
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
 * Binding for dialog_hanja_setting2.xml (data binding).
 */
public abstract class DialogHanjaSetting2Binding extends ViewDataBinding {
  /**
   * Takes no view arguments because the layout marks no views by id; the base class receives the
   * observable field count.
   */
  protected DialogHanjaSetting2Binding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogHanjaSetting2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogHanjaSetting2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates under root and attaches only when attachToRoot is true.
    return ViewDataBinding.<DialogHanjaSetting2Binding>inflateInternal(inflater, R.layout.dialog_hanja_setting2, root, attachToRoot, component);
  }

  @NonNull
  public static DialogHanjaSetting2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogHanjaSetting2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null root and no attaching, so the XML root's layout params are not applied through a
    // parent.
    return ViewDataBinding.<DialogHanjaSetting2Binding>inflateInternal(inflater, R.layout.dialog_hanja_setting2, null, false, component);
  }

  public static DialogHanjaSetting2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogHanjaSetting2Binding bind(@NonNull View view, @Nullable Object component) {
    return (DialogHanjaSetting2Binding)bind(component, view, R.layout.dialog_hanja_setting2);
  }
}
