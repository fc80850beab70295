/*
 * Exposes the views of the lock screen permission dialog: an OK button, four setting rows, four
 * check images and a description text. The static inflate and bind methods all pass
 * R.layout.dialog_lockscreen_permission to ViewDataBinding and return this type.
 * DialogLockscreenPermissionBindingImpl fills the fields through the protected constructor.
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

import lib.wordbit.R;

/**
 * Binding for dialog_lockscreen_permission.xml (data binding).
 */
public abstract class DialogLockscreenPermissionBinding extends ViewDataBinding {
  /**
   * Held as a plain View, like every field here except txtDescription, so only View methods such
   * as setOnClickListener are usable without a cast.
   */
  @NonNull
  public final View buttonOk;

  @NonNull
  public final View fieldAppLaunch;

  @NonNull
  public final View fieldAutostart;

  @NonNull
  public final View fieldBgSetting;

  @NonNull
  public final View fieldShowLockscreen;

  @NonNull
  public final View imgAppLaunchCheck;

  @NonNull
  public final View imgAutostartCheck;

  @NonNull
  public final View imgLockscreenShowCheck;

  @NonNull
  public final View imgSettingCheck;

  /**
   * The only field with a widget type, so its text can be set without casting.
   */
  @NonNull
  public final TextView txtDescription;

  /**
   * Arguments must come in the order the fields are declared. Nine of them share the type View, so
   * a swapped pair still compiles and leaves views stored under the wrong names.
   */
  protected DialogLockscreenPermissionBinding(Object _bindingComponent, View _root, int _localFieldCount, View buttonOk, View fieldAppLaunch, View fieldAutostart, View fieldBgSetting, View fieldShowLockscreen, View imgAppLaunchCheck, View imgAutostartCheck, View imgLockscreenShowCheck, View imgSettingCheck, TextView txtDescription) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonOk = buttonOk;
    this.fieldAppLaunch = fieldAppLaunch;
    this.fieldAutostart = fieldAutostart;
    this.fieldBgSetting = fieldBgSetting;
    this.fieldShowLockscreen = fieldShowLockscreen;
    this.imgAppLaunchCheck = imgAppLaunchCheck;
    this.imgAutostartCheck = imgAutostartCheck;
    this.imgLockscreenShowCheck = imgLockscreenShowCheck;
    this.imgSettingCheck = imgSettingCheck;
    this.txtDescription = txtDescription;
  }

  /**
   * Delegates with DataBindingUtil's default component. root is used as the parent and receives
   * the layout only when attachToRoot is true.
   */
  @NonNull
  public static DialogLockscreenPermissionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLockscreenPermissionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogLockscreenPermissionBinding>inflateInternal(inflater, R.layout.dialog_lockscreen_permission, root, attachToRoot, component);
  }

  /**
   * Parentless inflation: the result is not attached anywhere, and the caller adds its root view.
   */
  @NonNull
  public static DialogLockscreenPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLockscreenPermissionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogLockscreenPermissionBinding>inflateInternal(inflater, R.layout.dialog_lockscreen_permission, null, false, component);
  }

  public static DialogLockscreenPermissionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogLockscreenPermissionBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogLockscreenPermissionBinding)bind(component, view, R.layout.dialog_lockscreen_permission);
  }
}
