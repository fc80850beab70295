/*
 * Declares the data-binding view holder for the user list screen, exposing its views as final
 * fields and offering static factories to inflate or bind the layout. The factories pass through
 * ViewDataBinding.inflateInternal or the base bind, always keyed by R.layout.activity_user_list,
 * and cast the result to this abstract type. Several fields come in parallel pairs, such as rcView
 * and rcDoneView, spinnerUser and spinnerUserDone, and fieldSort and fieldSortDone. Each member of
 * a pair is a separate view that must be updated on its own.
 */
package lib.wordbit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import lib.wordbit.R;

/**
 * Binding for activity_user_list.xml (data binding); the fields are the views the layout marks by id or tag.
 */
public abstract class ActivityUserListBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout btnAdd;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final ImageView btnDelete;

  @NonNull
  public final Button btnDone;

  /**
   * divider and underline are typed only as View, so only generic view methods apply without a
   * cast.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayout fieldButton;

  @NonNull
  public final ConstraintLayout fieldExpandContinue;

  @NonNull
  public final ConstraintLayout fieldExpandDone;

  @NonNull
  public final LinearLayout fieldNoItem;

  @NonNull
  public final LinearLayout fieldRcContinue;

  @NonNull
  public final LinearLayout fieldRcDone;

  @NonNull
  public final LinearLayout fieldSort;

  @NonNull
  public final LinearLayout fieldSortDone;

  @NonNull
  public final ImageView imgContinue;

  @NonNull
  public final ImageView imgExpand;

  @NonNull
  public final ImageView imgTitle;

  @NonNull
  public final TextView labelDone;

  @NonNull
  public final LinearLayout layoutSettingTitle;

  /**
   * These are two separate lists; each needs its own adapter and layout manager before it shows
   * any items.
   */
  @NonNull
  public final RecyclerView rcDoneView;

  @NonNull
  public final RecyclerView rcView;

  /**
   * These are two separate spinners; a selection listener set on one does not fire for the other.
   */
  @NonNull
  public final Spinner spinnerUser;

  @NonNull
  public final Spinner spinnerUserDone;

  @NonNull
  public final TextView textContinue;

  @NonNull
  public final TextView textContinueNoItem;

  @NonNull
  public final TextView textDoneNoItem;

  @NonNull
  public final TextView textExpand;

  @NonNull
  public final TextView textNoItem;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final View underline;

  /**
   * The arguments after _localFieldCount come in alphabetical order of field name, matching the
   * field declarations. A subclass must pass them in exactly this order, since several share a
   * type and the compiler would not catch a swap.
   */
  protected ActivityUserListBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout btnAdd, Button btnCancel, ImageView btnDelete, Button btnDone, View divider, LinearLayout fieldButton, ConstraintLayout fieldExpandContinue, ConstraintLayout fieldExpandDone, LinearLayout fieldNoItem, LinearLayout fieldRcContinue, LinearLayout fieldRcDone, LinearLayout fieldSort, LinearLayout fieldSortDone, ImageView imgContinue, ImageView imgExpand, ImageView imgTitle, TextView labelDone, LinearLayout layoutSettingTitle, RecyclerView rcDoneView, RecyclerView rcView, Spinner spinnerUser, Spinner spinnerUserDone, TextView textContinue, TextView textContinueNoItem, TextView textDoneNoItem, TextView textExpand, TextView textNoItem, TextView textTitle, View underline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAdd = btnAdd;
    this.btnCancel = btnCancel;
    this.btnDelete = btnDelete;
    this.btnDone = btnDone;
    this.divider = divider;
    this.fieldButton = fieldButton;
    this.fieldExpandContinue = fieldExpandContinue;
    this.fieldExpandDone = fieldExpandDone;
    this.fieldNoItem = fieldNoItem;
    this.fieldRcContinue = fieldRcContinue;
    this.fieldRcDone = fieldRcDone;
    this.fieldSort = fieldSort;
    this.fieldSortDone = fieldSortDone;
    this.imgContinue = imgContinue;
    this.imgExpand = imgExpand;
    this.imgTitle = imgTitle;
    this.labelDone = labelDone;
    this.layoutSettingTitle = layoutSettingTitle;
    this.rcDoneView = rcDoneView;
    this.rcView = rcView;
    this.spinnerUser = spinnerUser;
    this.spinnerUserDone = spinnerUserDone;
    this.textContinue = textContinue;
    this.textContinueNoItem = textContinueNoItem;
    this.textDoneNoItem = textDoneNoItem;
    this.textExpand = textExpand;
    this.textNoItem = textNoItem;
    this.textTitle = textTitle;
    this.underline = underline;
  }

  @NonNull
  public static ActivityUserListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies the default component, so this call behaves like the deprecated overload given
    // DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityUserListBinding>inflateInternal(inflater, R.layout.activity_user_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUserListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given and nothing is attached, so the root gets no layout parameters from a
    // parent.
    return ViewDataBinding.<ActivityUserListBinding>inflateInternal(inflater, R.layout.activity_user_list, null, false, component);
  }

  public static ActivityUserListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUserListBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view: the base bind resolves the binding for activity_user_list,
    // and the result is cast to this type.
    return (ActivityUserListBinding)bind(component, view, R.layout.activity_user_list);
  }
}
