/*
 * Holds typed references to the views of the activity_weather layout and offers static factories
 * that either inflate that layout or attach to a view already inflated from it. The references are
 * sixteen views plus one nested binding for the restrict-mode banner. Every factory funnels into
 * the data-binding library's inflateInternal or bind, keyed by R.layout.activity_weather, and
 * returns the result as this type. Fields are final and set once in the constructor, so they can
 * be read as soon as a factory returns.
 */
package lib.page.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import lib.page.core.R;

/**
 * Binding for activity_weather.xml (data binding).
 */
public abstract class ActivityWeatherBinding extends ViewDataBinding {
  @NonNull
  public final TextView areaName;

  @NonNull
  public final View bottomGradient;

  @NonNull
  public final View btnPermissionCheck;

  @NonNull
  public final View btnPrayCheck;

  @NonNull
  public final View btnPraySkip;

  @NonNull
  public final View btnWeatherDelivery;

  @NonNull
  public final View btnWeatherRefresh;

  @NonNull
  public final FrameLayout containerWeather;

  /**
   * A nested binding rather than a bare view: the banner's own views are reached through this
   * object's fields.
   */
  @NonNull
  public final LayoutRestrictBannerBinding fieldRestrictMode;

  @NonNull
  public final View fieldRoot;

  @NonNull
  public final View locationGuide1;

  @NonNull
  public final View locationGuidePointer;

  @NonNull
  public final LottieAnimationView refreshAnimation;

  @NonNull
  public final View refreshGuideLayout;

  @NonNull
  public final View settingGuide1;

  @NonNull
  public final View settingGuidePointer;

  @NonNull
  public final TextView textWeatherDelivery;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields the subclass tracks. The
   * views arrive in a fixed parameter order that a subclass must match exactly, since every
   * argument of the same type would compile in any order.
   */
  protected ActivityWeatherBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView areaName, View bottomGradient, View btnPermissionCheck, View btnPrayCheck, View btnPraySkip, View btnWeatherDelivery, View btnWeatherRefresh, FrameLayout containerWeather, LayoutRestrictBannerBinding fieldRestrictMode, View fieldRoot, View locationGuide1, View locationGuidePointer, LottieAnimationView refreshAnimation, View refreshGuideLayout, View settingGuide1, View settingGuidePointer, TextView textWeatherDelivery) {
    super(_bindingComponent, _root, _localFieldCount);
    this.areaName = areaName;
    this.bottomGradient = bottomGradient;
    this.btnPermissionCheck = btnPermissionCheck;
    this.btnPrayCheck = btnPrayCheck;
    this.btnPraySkip = btnPraySkip;
    this.btnWeatherDelivery = btnWeatherDelivery;
    this.btnWeatherRefresh = btnWeatherRefresh;
    this.containerWeather = containerWeather;
    this.fieldRestrictMode = fieldRestrictMode;
    this.fieldRoot = fieldRoot;
    this.locationGuide1 = locationGuide1;
    this.locationGuidePointer = locationGuidePointer;
    this.refreshAnimation = refreshAnimation;
    this.refreshGuideLayout = refreshGuideLayout;
    this.settingGuide1 = settingGuide1;
    this.settingGuidePointer = settingGuidePointer;
    this.textWeatherDelivery = textWeatherDelivery;
  }

  @NonNull
  public static ActivityWeatherBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the app-wide default component. A non-null root with attachToRoot false still lets the
    // inflater give the new root layout params from that parent without adding it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWeatherBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The library resolves the binding class from the layout ID, so only the component can vary
    // between callers.
    return ViewDataBinding.<ActivityWeatherBinding>inflateInternal(inflater, R.layout.activity_weather, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWeatherBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root view gets no parent-derived
    // layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWeatherBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityWeatherBinding>inflateInternal(inflater, R.layout.activity_weather, null, false, component);
  }

  public static ActivityWeatherBinding bind(@NonNull View view) {
    // The view must be the root of an inflated activity_weather layout, since the lookup is keyed
    // by that layout ID.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWeatherBinding bind(@NonNull View view, @Nullable Object component) {
    // Hands the component, view and layout ID to ViewDataBinding's bind, then narrows the general
    // binding it returns to this type.
    return (ActivityWeatherBinding)bind(component, view, R.layout.activity_weather);
  }
}
