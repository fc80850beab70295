/*
 * Provides the entry points for the activity_my_memo_delivery_setting data-binding layout. The
 * class holds no view fields, so it adds nothing beyond the factories. All inflate overloads end
 * in ViewDataBinding.inflateInternal with R.layout.activity_my_memo_delivery_setting, and both
 * bind overloads end in ViewDataBinding.bind with the same id. The non-deprecated overloads pass
 * DataBindingUtil.getDefaultComponent(), and the deprecated ones take the component from the
 * caller.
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
 * Binding for activity_my_memo_delivery_setting.xml (data binding).
 */
public abstract class ActivityMyMemoDeliverySettingBinding extends ViewDataBinding {
  /**
   * Has no views to store. It passes everything to ViewDataBinding, and the concrete class
   * supplies 0 observed fields.
   */
  protected ActivityMyMemoDeliverySettingBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityMyMemoDeliverySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyMemoDeliverySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Attaches the view to root only when root is non-null and attachToRoot is true.
    return ViewDataBinding.<ActivityMyMemoDeliverySettingBinding>inflateInternal(inflater, R.layout.activity_my_memo_delivery_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyMemoDeliverySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyMemoDeliverySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Returns a detached view, leaving the caller to add it to a container.
    return ViewDataBinding.<ActivityMyMemoDeliverySettingBinding>inflateInternal(inflater, R.layout.activity_my_memo_delivery_setting, null, false, component);
  }

  public static ActivityMyMemoDeliverySettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyMemoDeliverySettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the runtime which binding class to build for the given view.
    return (ActivityMyMemoDeliverySettingBinding)bind(component, view, R.layout.activity_my_memo_delivery_setting);
  }
}
