/*
 * Abstract data-binding base for the usage-time setting dialog layout: it stores the views its
 * concrete subclass passes in and offers static factories that build that subclass. The inflate
 * overloads without a component fill in DataBindingUtil's default component and delegate to the
 * deprecated ones, which call inflateInternal for R.layout.dialog_using_time_setting. bind
 * likewise resolves an already inflated view through the library for the same layout id.
 */
package lib.wordbit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import lib.wordbit.R;

/**
 * Binding for dialog_using_time_setting.xml (data binding); the fields are the views the layout marks by id or tag.
 */
public abstract class DialogUsingTimeSettingBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonDone;

  @NonNull
  public final CheckBox checkPermission;

  @NonNull
  public final LinearLayout container;

  /**
   * The binding of an included layout, not a View; that layout's views are reached through this
   * binding's own fields.
   */
  @NonNull
  public final ContinuousUsePopupBinding fieldOverlay;

  @NonNull
  public final LinearLayout layoutSetting;

  @NonNull
  public final LinearLayout layoutTimeMother;

  @NonNull
  public final LinearLayout layoutTitle;

  @NonNull
  public final TextView textDescrption;

  @NonNull
  public final TextView textTimePermission;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final TextView textTitlePermission;

  /**
   * _localFieldCount is how many observable fields the subclass watches; the remaining arguments
   * arrive already resolved by the subclass from the inflated tree.
   */
  protected DialogUsingTimeSettingBinding(Object _bindingComponent, View _root, int _localFieldCount, Button buttonDone, CheckBox checkPermission, LinearLayout container, ContinuousUsePopupBinding fieldOverlay, LinearLayout layoutSetting, LinearLayout layoutTimeMother, LinearLayout layoutTitle, TextView textDescrption, TextView textTimePermission, TextView textTitle, TextView textTitlePermission) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonDone = buttonDone;
    this.checkPermission = checkPermission;
    this.container = container;
    this.fieldOverlay = fieldOverlay;
    this.layoutSetting = layoutSetting;
    this.layoutTimeMother = layoutTimeMother;
    this.layoutTitle = layoutTitle;
    this.textDescrption = textDescrption;
    this.textTimePermission = textTimePermission;
    this.textTitle = textTitle;
    this.textTitlePermission = textTitlePermission;
  }

  @NonNull
  public static DialogUsingTimeSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogUsingTimeSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root, which must then be non-null.
    return ViewDataBinding.<DialogUsingTimeSettingBinding>inflateInternal(inflater, R.layout.dialog_using_time_setting, root, attachToRoot, component);
  }

  @NonNull
  public static DialogUsingTimeSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogUsingTimeSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attach, so the caller adds the returned root to a view tree itself.
    return ViewDataBinding.<DialogUsingTimeSettingBinding>inflateInternal(inflater, R.layout.dialog_using_time_setting, null, false, component);
  }

  public static DialogUsingTimeSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogUsingTimeSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated dialog_using_time_setting layout; the library builds
    // the binding class registered for this layout id, and the cast expects it to be this type.
    return (DialogUsingTimeSettingBinding)bind(component, view, R.layout.dialog_using_time_setting);
  }
}
