/*
 * Exposes the two hint views of the layout_waddle_hint_group layout and two nullable hint counts
 * as bindable properties. Static factories either inflate that layout or attach to a view that is
 * already inflated. The concrete subclass implements the count setters, which turn the counts into
 * badge text, and the getters here return whatever the last setter stored.
 */
package lib.wordbit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import lib.wordbit.R;
import lib.wordbit.games.waddle.WaddleHintView;

public abstract class LayoutWaddleHintGroupBinding extends ViewDataBinding {
    /**
     * Only stores the views the subclass has already found in the inflated layout;
     * _localFieldCount goes to ViewDataBinding unchanged.
     */
    public LayoutWaddleHintGroupBinding(Object _bindingComponent, View _root, int _localFieldCount
  , WaddleHintView hintBulb, WaddleHintView hintEraser) {
        super(_bindingComponent, _root, _localFieldCount);
        this.hintBulb = hintBulb;
        this.hintEraser = hintEraser;
    }

  @NonNull
  public final WaddleHintView hintBulb;

  @NonNull
  public final WaddleHintView hintEraser;

  @Bindable
  protected Integer mHintBulbCount;

  @Bindable
  protected Integer mHintEraserCount;

  /**
   * Implemented by the subclass, which also marks the bulb badge for refresh.
   */
  public abstract void setHintBulbCount(@Nullable Integer hintBulbCount);

  @Nullable
  public Integer getHintBulbCount() {
    return mHintBulbCount;
  }

  public abstract void setHintEraserCount(@Nullable Integer hintEraserCount);

  @Nullable
  public Integer getHintEraserCount() {
    return mHintEraserCount;
  }

  @NonNull
  public static LayoutWaddleHintGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the app-wide default component from
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutWaddleHintGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutWaddleHintGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the caller must add the returned root to a
    // container itself.
    return ViewDataBinding.<LayoutWaddleHintGroupBinding>inflateInternal(inflater, R.layout.layout_waddle_hint_group, null, false, component);
  }

  @NonNull
  @Deprecated
  public static LayoutWaddleHintGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutWaddleHintGroupBinding>inflateInternal(inflater, R.layout.layout_waddle_hint_group, root, attachToRoot, component);
  }

  @Nullable
  public static LayoutWaddleHintGroupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Nullable
  @Deprecated
  public static LayoutWaddleHintGroupBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding found for layout_waddle_hint_group is this type, so view should
    // be the root of that layout.
    return (LayoutWaddleHintGroupBinding)bind(component, view, R.layout.layout_waddle_hint_group);
  }
}
