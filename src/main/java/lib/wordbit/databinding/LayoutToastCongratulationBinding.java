/*
 * Declares the congratulation toast layout's binding, which has no view fields and one abstract
 * setter, setCount, for a subclass to implement. The static inflate and bind overloads resolve to
 * the base class's helpers with this layout's ID. The overloads without a component supply
 * DataBindingUtil's default one.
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
 * Binding for layout_toast_congratulation.xml (data binding).
 */
public abstract class LayoutToastCongratulationBinding extends ViewDataBinding {
  /**
   * Passes the local field count on to the base class; no views are resolved at this level.
   */
  protected LayoutToastCongratulationBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Sets the number shown in the toast; the implementation stores it and schedules a rebind.
   */
  public abstract void setCount(int count);

  @NonNull
  public static LayoutToastCongratulationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutToastCongratulationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutToastCongratulationBinding>inflateInternal(inflater, R.layout.layout_toast_congratulation, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutToastCongratulationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutToastCongratulationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is used, so the root is neither attached nor given layout parameters from one.
    return ViewDataBinding.<LayoutToastCongratulationBinding>inflateInternal(inflater, R.layout.layout_toast_congratulation, null, false, component);
  }

  public static LayoutToastCongratulationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutToastCongratulationBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base class's result; the layout ID decides which binding the base class builds.
    return (LayoutToastCongratulationBinding)bind(component, view, R.layout.layout_toast_congratulation);
  }
}
