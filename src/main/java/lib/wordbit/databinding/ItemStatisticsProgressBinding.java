/*
 * Turns the item_statistics_progress layout into a data-binding object, either by inflating it or
 * by attaching to a view that is already inflated. Each overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.item_statistics_progress.
 * The overloads without a component argument pass DataBindingUtil.getDefaultComponent(). The
 * abstract class fixes the public return type, and ItemStatisticsProgressBindingImpl supplies the
 * behaviour.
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
 * Binding for item_statistics_progress.xml (data binding).
 */
public abstract class ItemStatisticsProgressBinding extends ViewDataBinding {
  /**
   * _localFieldCount sets how many observable fields the superclass tracks; the subclass in this
   * package passes 0.
   */
  protected ItemStatisticsProgressBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemStatisticsProgressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemStatisticsProgressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root, attaching it only when attachToRoot is true,
    // and returns the binding cast to this type.
    return ViewDataBinding.<ItemStatisticsProgressBinding>inflateInternal(inflater, R.layout.item_statistics_progress, root, attachToRoot, component);
  }

  @NonNull
  public static ItemStatisticsProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemStatisticsProgressBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false mean the view is inflated detached and gets no parent layout params.
    return ViewDataBinding.<ItemStatisticsProgressBinding>inflateInternal(inflater, R.layout.item_statistics_progress, null, false, component);
  }

  public static ItemStatisticsProgressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemStatisticsProgressBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from item_statistics_progress, since the lookup is keyed
    // by that layout id.
    return (ItemStatisticsProgressBinding)bind(component, view, R.layout.item_statistics_progress);
  }
}
