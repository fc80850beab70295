/*
 * Typed holder for the user delivery card layout: eight views found by id plus two bindable
 * variables, a UserContent item and a UserContentViewModel. The setters are abstract so the
 * concrete binding can mark the matching dirty bit and schedule a rebind, while the getters just
 * return the protected fields the setters write. The inflate and bind overloads without a
 * component use DataBindingUtil.getDefaultComponent(). They delegate to ViewDataBinding with
 * R.layout.layout_user_delivery, which supplies the concrete instance.
 */
package lib.wordbit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import lib.page.core.UserContent;
import lib.wordbit.R;
import lib.wordbit.userdelivery.FlowAnimationContainer;
import lib.wordbit.userdelivery.UserContentViewModel;

/**
 * Binding for layout_user_delivery.xml (data binding).
 */
public abstract class LayoutUserDeliveryBinding extends ViewDataBinding {
  @NonNull
  public final View bgDday;

  @NonNull
  public final LinearLayout bgDim;

  @NonNull
  public final CheckBox checkUse;

  @NonNull
  public final FlowAnimationContainer fieldFlowAnim;

  @NonNull
  public final ImageView imgTextExpand;

  @NonNull
  public final ImageView imgUserPhoto;

  @NonNull
  public final TextView textContent;

  @NonNull
  public final TextView textCount;

  /**
   * Holds the last value passed to setItem, which may be null. The card's views reflect it only
   * after the next executeBindings.
   */
  @Bindable
  protected UserContent mItem;

  /**
   * Set through setViewModel and read together with mItem when the card is drawn.
   */
  @Bindable
  protected UserContentViewModel mViewModel;

  protected LayoutUserDeliveryBinding(Object _bindingComponent, View _root, int _localFieldCount, View bgDday, LinearLayout bgDim, CheckBox checkUse, FlowAnimationContainer fieldFlowAnim, ImageView imgTextExpand, ImageView imgUserPhoto, TextView textContent, TextView textCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgDday = bgDday;
    this.bgDim = bgDim;
    this.checkUse = checkUse;
    this.fieldFlowAnim = fieldFlowAnim;
    this.imgTextExpand = imgTextExpand;
    this.imgUserPhoto = imgUserPhoto;
    this.textContent = textContent;
    this.textCount = textCount;
  }

  /**
   * Implementations store the item and request a rebind rather than updating views directly.
   */
  public abstract void setItem(@Nullable UserContent item);

  @Nullable
  public UserContent getItem() {
    return mItem;
  }

  public abstract void setViewModel(@Nullable UserContentViewModel viewModel);

  @Nullable
  public UserContentViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LayoutUserDeliveryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutUserDeliveryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated layout to root. With false, root only supplies layout
    // parameters.
    return ViewDataBinding.<LayoutUserDeliveryBinding>inflateInternal(inflater, R.layout.layout_user_delivery, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutUserDeliveryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutUserDeliveryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is supplied, so the caller adds getRoot() to a container itself.
    return ViewDataBinding.<LayoutUserDeliveryBinding>inflateInternal(inflater, R.layout.layout_user_delivery, null, false, component);
  }

  public static LayoutUserDeliveryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutUserDeliveryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an inflated layout_user_delivery.
    return (LayoutUserDeliveryBinding)bind(component, view, R.layout.layout_user_delivery);
  }
}
