/*
 * Holds typed references to nine views of the layout_delivery_bottom_action layout: three buttons,
 * two images, a Lottie view, a text view and two ConstraintLayout containers. It provides the same
 * inflate and bind factories as the other bindings, all resolving to that layout id. No data
 * variables are declared, so the concrete subclass only locates these views and styles three of
 * the buttons.
 */
package lib.wordbit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public abstract class LayoutDeliveryBottomActionBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout btnDone;
  @NonNull
  public final com.airbnb.lottie.LottieAnimationView btnPlayGame;
  @NonNull
  public final android.widget.ImageView imageView13;
  @NonNull
  public final android.widget.ImageView pulse;
  @NonNull
  public final android.widget.Button sliderThumb;
  @NonNull
  public final android.widget.TextView textView11;
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout tooltip;
  @NonNull
  public final android.widget.Button txtBtnDone;
  @NonNull
  public final android.widget.Button txtBtnNext;

  /**
   * Stores the views the subclass located. The subclass passes 0 observable fields, so nothing is
   * watched for changes.
   */
  public LayoutDeliveryBottomActionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout btnDone, LottieAnimationView btnPlayGame,
      ImageView imageView13, ImageView pulse, Button sliderThumb, TextView textView11,
      ConstraintLayout tooltip, Button txtBtnDone, Button txtBtnNext) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDone = btnDone;
    this.btnPlayGame = btnPlayGame;
    this.imageView13 = imageView13;
    this.pulse = pulse;
    this.sliderThumb = sliderThumb;
    this.textView11 = textView11;
    this.tooltip = tooltip;
    this.txtBtnDone = txtBtnDone;
    this.txtBtnNext = txtBtnNext;
  }

  /**
   * Uses the default component. When attachToRoot is false, root only supplies layout parameters.
   */
  @NonNull
  public static LayoutDeliveryBottomActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutDeliveryBottomActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes layout_delivery_bottom_action's id so inflateInternal builds the binding for that
    // layout.
    return ViewDataBinding.<LayoutDeliveryBottomActionBinding>inflateInternal(inflater, lib.wordbit.R.layout.layout_delivery_bottom_action, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutDeliveryBottomActionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates detached, with a null root and no attachment.
   */
  @Deprecated
  @NonNull
  public static LayoutDeliveryBottomActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutDeliveryBottomActionBinding>inflateInternal(inflater, lib.wordbit.R.layout.layout_delivery_bottom_action, null, false, component);
  }

  /**
   * Wraps an already inflated view of this layout, using the default component.
   */
  public static LayoutDeliveryBottomActionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutDeliveryBottomActionBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutDeliveryBottomActionBinding)bind(component, view, lib.wordbit.R.layout.layout_delivery_bottom_action);
  }
}
