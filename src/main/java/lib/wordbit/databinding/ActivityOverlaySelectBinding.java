/*
 * Declares typed references to the views of the activity_overlay_select data-binding layout, along
 * with the static factories that create the binding. The layout contributes an included banner
 * binding, three LinearLayout containers and four text views. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.activity_overlay_select, and both bind overloads
 * end in ViewDataBinding.bind with the same id. The non-deprecated overloads pass
 * DataBindingUtil.getDefaultComponent(). The object returned is a concrete subclass that the data
 * binding runtime chooses by layout id, and it fills these fields once through the protected
 * constructor.
 */
package lib.wordbit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import lib.page.core.databinding.ContainerBannerBinding;
import lib.wordbit.R;

/**
 * Binding for activity_overlay_select.xml (data binding); the fields are the views the layout marks by id or tag.
 */
public abstract class ActivityOverlaySelectBinding extends ViewDataBinding {
  /**
   * The binding of an included banner layout from lib.page.core. Its children are reached through
   * this object.
   */
  @NonNull
  public final ContainerBannerBinding adView;

  /**
   * Declared as LinearLayout rather than a button type, so any click handling is attached to the
   * container itself.
   */
  @NonNull
  public final LinearLayout btnNextDelivery;

  @NonNull
  public final LinearLayout btnNextStudy;

  @NonNull
  public final LinearLayout btnOverlaySetting;

  @NonNull
  public final TextView txtDeliveryCount;

  @NonNull
  public final TextView txtDeliverySub;

  @NonNull
  public final TextView txtSetting;

  @NonNull
  public final TextView txtStudySub;

  /**
   * Stores the views in the same order as the field declarations. The first three arguments go to
   * ViewDataBinding.
   */
  protected ActivityOverlaySelectBinding(Object _bindingComponent, View _root, int _localFieldCount, ContainerBannerBinding adView, LinearLayout btnNextDelivery, LinearLayout btnNextStudy, LinearLayout btnOverlaySetting, TextView txtDeliveryCount, TextView txtDeliverySub, TextView txtSetting, TextView txtStudySub) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adView = adView;
    this.btnNextDelivery = btnNextDelivery;
    this.btnNextStudy = btnNextStudy;
    this.btnOverlaySetting = btnOverlaySetting;
    this.txtDeliveryCount = txtDeliveryCount;
    this.txtDeliverySub = txtDeliverySub;
    this.txtSetting = txtSetting;
    this.txtStudySub = txtStudySub;
  }

  @NonNull
  public static ActivityOverlaySelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies the default component set on DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOverlaySelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Attaches the view to root only when root is non-null and attachToRoot is true.
    return ViewDataBinding.<ActivityOverlaySelectBinding>inflateInternal(inflater, R.layout.activity_overlay_select, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOverlaySelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOverlaySelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Returns a detached view, so layout_* attributes on its top view wait for a container.
    return ViewDataBinding.<ActivityOverlaySelectBinding>inflateInternal(inflater, R.layout.activity_overlay_select, null, false, component);
  }

  public static ActivityOverlaySelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOverlaySelectBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the runtime which binding class to build for the given view, and the
    // cast narrows the general ViewDataBinding result to this type.
    return (ActivityOverlaySelectBinding)bind(component, view, R.layout.activity_overlay_select);
  }
}
