/*
 * Declares the data-binding view holder for the user edit screen, with fields that reference the
 * layout's views and static factories that inflate or bind the layout. Every factory ends in a
 * ViewDataBinding helper keyed by R.layout.activity_user_edit, and the result is cast to this
 * abstract type. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(), so the default component is used unless a caller picks
 * one.
 */
package lib.wordbit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import lib.page.core.databinding.ContainerBannerBinding;
import lib.wordbit.R;

/**
 * Binding for activity_user_edit.xml (data binding); the fields are the views the layout marks by id or tag.
 */
public abstract class ActivityUserEditBinding extends ViewDataBinding {
  /**
   * Held as a nested binding of the included banner layout, which comes from the lib.page.core
   * package rather than from this module's resources.
   */
  @NonNull
  public final ContainerBannerBinding adLayout;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final ImageView btnDelete;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final CheckBox checkShow;

  @NonNull
  public final EditText editView;

  @NonNull
  public final LinearLayout fieldAddImage;

  @NonNull
  public final LinearLayout fieldButton;

  @NonNull
  public final LinearLayout fieldEdit;

  @NonNull
  public final ConstraintLayout fieldMother;

  @NonNull
  public final ImageView imgDelete;

  @NonNull
  public final ImageView imgView;

  @NonNull
  public final TextView textTitle;

  /**
   * Protected, so a subclass maps the inflated views and passes them in. _localFieldCount tells
   * the base class how many observable fields it tracks.
   */
  protected ActivityUserEditBinding(Object _bindingComponent, View _root, int _localFieldCount, ContainerBannerBinding adLayout, Button btnCancel, ImageView btnDelete, Button btnSave, CheckBox checkShow, EditText editView, LinearLayout fieldAddImage, LinearLayout fieldButton, LinearLayout fieldEdit, ConstraintLayout fieldMother, ImageView imgDelete, ImageView imgView, TextView textTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adLayout = adLayout;
    this.btnCancel = btnCancel;
    this.btnDelete = btnDelete;
    this.btnSave = btnSave;
    this.checkShow = checkShow;
    this.editView = editView;
    this.fieldAddImage = fieldAddImage;
    this.fieldButton = fieldButton;
    this.fieldEdit = fieldEdit;
    this.fieldMother = fieldMother;
    this.imgDelete = imgDelete;
    this.imgView = imgView;
    this.textTitle = textTitle;
  }

  @NonNull
  public static ActivityUserEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_user_edit, respects attachToRoot, and returns the binding
    // tied to the new view tree.
    return ViewDataBinding.<ActivityUserEditBinding>inflateInternal(inflater, R.layout.activity_user_edit, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUserEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent and without attaching, so no parent layout parameters apply.
    return ViewDataBinding.<ActivityUserEditBinding>inflateInternal(inflater, R.layout.activity_user_edit, null, false, component);
  }

  public static ActivityUserEditBinding bind(@NonNull View view) {
    // Uses the same default component that the non-deprecated inflate overloads use.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUserEditBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityUserEditBinding)bind(component, view, R.layout.activity_user_edit);
  }
}
