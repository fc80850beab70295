/*
 * Declares the views of activity_extra_permission as final fields, plus the static ways to obtain
 * an instance; the fields are filled by the subclass constructor, as
 * ActivityExtraPermissionBindingImpl does from its bindings array. Every inflate and bind overload
 * without a component passes DataBindingUtil.getDefaultComponent() on to the overload that takes
 * one.
 */
package lib.page.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import lib.page.core.R;

/**
 * Binding for activity_extra_permission.xml (data binding).
 */
public abstract class ActivityExtraPermissionBinding extends ViewDataBinding {
  /**
   * Each view field is assigned once in the constructor and never reassigned.
   */
  @NonNull
  public final View btnPermissionClose;

  @NonNull
  public final View fieldNotification;

  @NonNull
  public final View fieldOverlayGuide;

  @NonNull
  public final View fieldOverlayTop;

  @NonNull
  public final ImageView imgAppIcon;

  @NonNull
  public final View imgClose;

  @NonNull
  public final ImageView imgPermission;

  @NonNull
  public final ImageView imgPermission2;

  @NonNull
  public final TextView textGuideComment;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final TextView txtTitle2;

  /**
   * _localFieldCount tells the base class how many observable fields it tracks;
   * ActivityExtraPermissionBindingImpl passes zero.
   */
  protected ActivityExtraPermissionBinding(Object _bindingComponent, View _root, int _localFieldCount, View btnPermissionClose, View fieldNotification, View fieldOverlayGuide, View fieldOverlayTop, ImageView imgAppIcon, View imgClose, ImageView imgPermission, ImageView imgPermission2, TextView textGuideComment, TextView txtTitle, TextView txtTitle2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPermissionClose = btnPermissionClose;
    this.fieldNotification = fieldNotification;
    this.fieldOverlayGuide = fieldOverlayGuide;
    this.fieldOverlayTop = fieldOverlayTop;
    this.imgAppIcon = imgAppIcon;
    this.imgClose = imgClose;
    this.imgPermission = imgPermission;
    this.imgPermission2 = imgPermission2;
    this.textGuideComment = textGuideComment;
    this.txtTitle = txtTitle;
    this.txtTitle2 = txtTitle2;
  }

  @NonNull
  public static ActivityExtraPermissionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards the default component, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityExtraPermissionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the fixed layout id, so root and attachToRoot act as in
    // LayoutInflater.inflate.
    return ViewDataBinding.<ActivityExtraPermissionBinding>inflateInternal(inflater, R.layout.activity_extra_permission, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityExtraPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityExtraPermissionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Same as the call above, but never attached to a parent.
    return ViewDataBinding.<ActivityExtraPermissionBinding>inflateInternal(inflater, R.layout.activity_extra_permission, null, false, component);
  }

  public static ActivityExtraPermissionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityExtraPermissionBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view tree of this layout, and the result is cast to this type.
    return (ActivityExtraPermissionBinding)bind(component, view, R.layout.activity_extra_permission);
  }
}
