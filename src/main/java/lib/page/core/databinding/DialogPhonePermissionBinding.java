/*
 * Binds the dialog_phone_permission layout: nine named child views and the LinearLayout root
 * become final fields, filled once by bind and then read directly by callers. Both inflate
 * overloads end in bind, so inflating and wrapping an existing view go through the same null
 * checks. A successful result never contains a null reference.
 */
package lib.page.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lib.page.core.R;

/**
 * View binding for dialog_phone_permission.xml.
 */
public final class DialogPhonePermissionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as plain View, so anything beyond View methods needs a cast by the caller.
   */
  @NonNull
  public final View btnCallPermission;

  @NonNull
  public final View btnCancel;

  @NonNull
  public final ImageView btnInfo;

  @NonNull
  public final View btnPerformancePermission;

  @NonNull
  public final View fieldAll;

  @NonNull
  public final TextView labelPerformance;

  @NonNull
  public final TextView labelPhone;

  @NonNull
  public final View textBubble;

  @NonNull
  public final TextView textTitle;

  /**
   * Private; bind is its only caller and passes views already checked for null.
   */
  private DialogPhonePermissionBinding(@NonNull LinearLayout rootView, @NonNull View btnCallPermission, @NonNull View btnCancel, @NonNull ImageView btnInfo, @NonNull View btnPerformancePermission, @NonNull View fieldAll, @NonNull TextView labelPerformance, @NonNull TextView labelPhone, @NonNull View textBubble, @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.btnCallPermission = btnCallPermission;
    this.btnCancel = btnCancel;
    this.btnInfo = btnInfo;
    this.btnPerformancePermission = btnPerformancePermission;
    this.fieldAll = fieldAll;
    this.labelPerformance = labelPerformance;
    this.labelPhone = labelPhone;
    this.textBubble = textBubble;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPhonePermissionBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root gets no parent-derived layout parameters
    // and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPhonePermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. When attachToParent is set, the root is added by hand
    // afterwards, so bind receives the inflated root and not the parent.
    View root = inflater.inflate(R.layout.dialog_phone_permission, parent, false);
    // This branch requires a non-null parent; a null parent throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPhonePermissionBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the fixed order below and stop at the first null. If several views are
    // absent, only the earliest one is reported.
    missingId: {
      id = R.id.btn_call_permission;
      View btnCallPermission = ViewBindings.findChildViewById(rootView, id);
      if (btnCallPermission == null) {
        break missingId;
      }

      id = R.id.btn_cancel;
      View btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_info;
      // Typed as ImageView, unlike the other btn fields; a view with this id of another class
      // fails the assignment with ClassCastException.
      ImageView btnInfo = ViewBindings.findChildViewById(rootView, id);
      if (btnInfo == null) {
        break missingId;
      }

      id = R.id.btn_performance_permission;
      View btnPerformancePermission = ViewBindings.findChildViewById(rootView, id);
      if (btnPerformancePermission == null) {
        break missingId;
      }

      id = R.id.field_all;
      View fieldAll = ViewBindings.findChildViewById(rootView, id);
      if (fieldAll == null) {
        break missingId;
      }

      id = R.id.label_performance;
      TextView labelPerformance = ViewBindings.findChildViewById(rootView, id);
      if (labelPerformance == null) {
        break missingId;
      }

      id = R.id.label_phone;
      TextView labelPhone = ViewBindings.findChildViewById(rootView, id);
      if (labelPhone == null) {
        break missingId;
      }

      id = R.id.text_bubble;
      View textBubble = ViewBindings.findChildViewById(rootView, id);
      if (textBubble == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout, otherwise this cast throws after all children were
      // found.
      return new DialogPhonePermissionBinding((LinearLayout) rootView, btnCallPermission, btnCancel, btnInfo, btnPerformancePermission, fieldAll, labelPerformance, labelPhone, textBubble, textTitle);
    }
    // id still holds the value from the failed lookup, so the message names that exact resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
