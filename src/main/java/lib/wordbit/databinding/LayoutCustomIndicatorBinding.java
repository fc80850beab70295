/*
 * Exposes one LinearLayout, layout_2, from the layout_custom_indicator layout, and provides
 * inflate and bind factories that pass that layout id to ViewDataBinding. The three-argument
 * inflate, the one-argument inflate and the one-argument bind fill in DataBindingUtil's default
 * component and then delegate to their component-taking forms.
 */
package lib.wordbit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutCustomIndicatorBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout layout_2;

  /**
   * The parameter layout2 is stored in the field named layout_2; the subclass supplies it from
   * binding slot 1.
   */
  public LayoutCustomIndicatorBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout layout2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layout_2 = layout2;
  }

  /**
   * When attachToRoot is false, root only supplies layout parameters.
   */
  @NonNull
  public static LayoutCustomIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutCustomIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here or in the parentless variant below, both with the
    // layout_custom_indicator id.
    return ViewDataBinding.<LayoutCustomIndicatorBinding>inflateInternal(inflater, lib.wordbit.R.layout.layout_custom_indicator, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutCustomIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutCustomIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached: null parent and no attachment.
    return ViewDataBinding.<LayoutCustomIndicatorBinding>inflateInternal(inflater, lib.wordbit.R.layout.layout_custom_indicator, null, false, component);
  }

  public static LayoutCustomIndicatorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCustomIndicatorBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of ViewDataBinding.bind for this layout id.
    return (LayoutCustomIndicatorBinding)bind(component, view, lib.wordbit.R.layout.layout_custom_indicator);
  }
}
