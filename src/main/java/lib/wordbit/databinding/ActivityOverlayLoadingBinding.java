/*
 * Declares typed references to the four views of the activity_overlay_loading data-binding layout:
 * a count text view, two plain views and a Lottie animation view. It also provides the static
 * factories that create the binding. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.activity_overlay_loading, and both bind overloads
 * end in ViewDataBinding.bind with the same id. The object returned is a concrete subclass that
 * the data binding runtime chooses by layout id, and it fills the fields once through the
 * protected constructor.
 */
package lib.wordbit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import lib.wordbit.R;

/**
 * Binding for activity_overlay_loading.xml (data binding).
 */
public abstract class ActivityOverlayLoadingBinding extends ViewDataBinding {
  @NonNull
  public final TextView countField;

  @NonNull
  public final View loadingField;

  /**
   * An animation view from the Lottie library. Starting and stopping the animation is left to
   * whoever holds the binding.
   */
  @NonNull
  public final LottieAnimationView lotteAniField;

  @NonNull
  public final View lotteLoadingField;

  /**
   * The four views are stored in the same order as the field declarations. The first three
   * arguments go to ViewDataBinding.
   */
  protected ActivityOverlayLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView countField, View loadingField, LottieAnimationView lotteAniField, View lotteLoadingField) {
    super(_bindingComponent, _root, _localFieldCount);
    this.countField = countField;
    this.loadingField = loadingField;
    this.lotteAniField = lotteAniField;
    this.lotteLoadingField = lotteLoadingField;
  }

  @NonNull
  public static ActivityOverlayLoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies the default component set on DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOverlayLoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Attaches the view to root only when root is non-null and attachToRoot is true.
    return ViewDataBinding.<ActivityOverlayLoadingBinding>inflateInternal(inflater, R.layout.activity_overlay_loading, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOverlayLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOverlayLoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Returns a detached view, leaving the caller to add it to a container.
    return ViewDataBinding.<ActivityOverlayLoadingBinding>inflateInternal(inflater, R.layout.activity_overlay_loading, null, false, component);
  }

  public static ActivityOverlayLoadingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOverlayLoadingBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the runtime which binding class to build for the given view.
    return (ActivityOverlayLoadingBinding)bind(component, view, R.layout.activity_overlay_loading);
  }
}
