/*
 * Declares the data-binding type for fragment_sample_weather, which exposes one child view and has
 * no bindable variables. Its static inflate and bind methods all delegate to ViewDataBinding with
 * this layout's id. The shorter overloads supply DataBindingUtil's default component.
 */
package lib.page.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import lib.page.core.R;

/**
 * Binding for fragment_sample_weather.xml (data binding).
 */
public abstract class FragmentSampleWeatherBinding extends ViewDataBinding {
  @NonNull
  public final View locationAllow;

  protected FragmentSampleWeatherBinding(Object _bindingComponent, View _root, int _localFieldCount, View locationAllow) {
    super(_bindingComponent, _root, _localFieldCount);
    // locationAllow arrives already resolved from the inflated hierarchy; this class only stores
    // it.
    this.locationAllow = locationAllow;
  }

  @NonNull
  public static FragmentSampleWeatherBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSampleWeatherBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflation and binding happen in one call, and the layout id selects the concrete class that
    // is returned.
    return ViewDataBinding.<FragmentSampleWeatherBinding>inflateInternal(inflater, R.layout.fragment_sample_weather, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSampleWeatherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSampleWeatherBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Same as the four-argument form with no parent and no attachment.
    return ViewDataBinding.<FragmentSampleWeatherBinding>inflateInternal(inflater, R.layout.fragment_sample_weather, null, false, component);
  }

  public static FragmentSampleWeatherBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSampleWeatherBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view whose layout is fragment_sample_weather.
    return (FragmentSampleWeatherBinding)bind(component, view, R.layout.fragment_sample_weather);
  }
}
