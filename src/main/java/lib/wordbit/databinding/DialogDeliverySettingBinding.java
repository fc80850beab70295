/*
 * Declares the typed view fields of the dialog_delivery_setting data binding layout, with static
 * factories that inflate the layout or bind an existing root. The concrete object comes from the
 * data binding library: inflateInternal and ViewDataBinding.bind map the layout id to the subclass
 * that fills these fields through the protected constructor. The ItemReviewSettingBinding fields
 * are nested bindings for included item layouts, while the five review-count buttons and the done
 * button are plain views. This class declares no bindable model field.
 */
package lib.wordbit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import lib.wordbit.R;

/**
 * Binding for dialog_delivery_setting.xml (data binding); the fields are the views the layout marks by id or tag.
 */
public abstract class DialogDeliverySettingBinding extends ViewDataBinding {
  @NonNull
  public final Button btnDone;

  @NonNull
  public final Button btnReviewcount10;

  @NonNull
  public final Button btnReviewcount100;

  @NonNull
  public final Button btnReviewcount20;

  @NonNull
  public final Button btnReviewcount3;

  @NonNull
  public final Button btnReviewcount5;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final LinearLayout containerDone;

  @NonNull
  public final LinearLayout dynamicContainer;

  @NonNull
  public final TextView headerDaily;

  @NonNull
  public final TextView headerMatchingGame;

  @NonNull
  public final TextView headerReview;

  /**
   * A nested binding for an included row layout. The nine item fields below all share this type,
   * so each wraps its own copy of the same row layout.
   */
  @NonNull
  public final ItemReviewSettingBinding itemInterval;

  @NonNull
  public final ItemReviewSettingBinding itemMatchingGame;

  @NonNull
  public final ItemReviewSettingBinding itemMonth;

  @NonNull
  public final ItemReviewSettingBinding itemPreviewMatchingGame;

  @NonNull
  public final ItemReviewSettingBinding itemReport;

  @NonNull
  public final ItemReviewSettingBinding itemStudy;

  @NonNull
  public final ItemReviewSettingBinding itemToday;

  @NonNull
  public final ItemReviewSettingBinding itemWeek;

  @NonNull
  public final ItemReviewSettingBinding itemYesterday;

  @NonNull
  public final TextView labelIntervalNoti;

  @NonNull
  public final TextView labelReviewCount;

  @NonNull
  public final TextView labelTip;

  @NonNull
  public final LinearLayout layoutTitle;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView textTitle;

  /**
   * Called by the concrete subclass. _localFieldCount tells the base class how many observable
   * local fields it tracks, and the remaining arguments are stored as they are.
   */
  protected DialogDeliverySettingBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnDone, Button btnReviewcount10, Button btnReviewcount100, Button btnReviewcount20, Button btnReviewcount3, Button btnReviewcount5, LinearLayout container, LinearLayout containerDone, LinearLayout dynamicContainer, TextView headerDaily, TextView headerMatchingGame, TextView headerReview, ItemReviewSettingBinding itemInterval, ItemReviewSettingBinding itemMatchingGame, ItemReviewSettingBinding itemMonth, ItemReviewSettingBinding itemPreviewMatchingGame, ItemReviewSettingBinding itemReport, ItemReviewSettingBinding itemStudy, ItemReviewSettingBinding itemToday, ItemReviewSettingBinding itemWeek, ItemReviewSettingBinding itemYesterday, TextView labelIntervalNoti, TextView labelReviewCount, TextView labelTip, LinearLayout layoutTitle, ScrollView scrollView, TextView textTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDone = btnDone;
    this.btnReviewcount10 = btnReviewcount10;
    this.btnReviewcount100 = btnReviewcount100;
    this.btnReviewcount20 = btnReviewcount20;
    this.btnReviewcount3 = btnReviewcount3;
    this.btnReviewcount5 = btnReviewcount5;
    this.container = container;
    this.containerDone = containerDone;
    this.dynamicContainer = dynamicContainer;
    this.headerDaily = headerDaily;
    this.headerMatchingGame = headerMatchingGame;
    this.headerReview = headerReview;
    this.itemInterval = itemInterval;
    this.itemMatchingGame = itemMatchingGame;
    this.itemMonth = itemMonth;
    this.itemPreviewMatchingGame = itemPreviewMatchingGame;
    this.itemReport = itemReport;
    this.itemStudy = itemStudy;
    this.itemToday = itemToday;
    this.itemWeek = itemWeek;
    this.itemYesterday = itemYesterday;
    this.labelIntervalNoti = labelIntervalNoti;
    this.labelReviewCount = labelReviewCount;
    this.labelTip = labelTip;
    this.layoutTitle = layoutTitle;
    this.scrollView = scrollView;
    this.textTitle = textTitle;
  }

  @NonNull
  public static DialogDeliverySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in the default component from DataBindingUtil and delegates to the overload that
    // inflates.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDeliverySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout under root, attaches it only when attachToRoot is true,
    // and returns the binding created for that layout id.
    return ViewDataBinding.<DialogDeliverySettingBinding>inflateInternal(inflater, R.layout.dialog_delivery_setting, root, attachToRoot, component);
  }

  @NonNull
  public static DialogDeliverySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; the default component is used.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDeliverySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Same as the four-argument path with a null root and attaching off, so the returned root
    // carries no parent layout params.
    return ViewDataBinding.<DialogDeliverySettingBinding>inflateInternal(inflater, R.layout.dialog_delivery_setting, null, false, component);
  }

  public static DialogDeliverySettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogDeliverySettingBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for this layout id and casts it. The view must be the root of a
    // dialog_delivery_setting layout for the cast to hold.
    return (DialogDeliverySettingBinding)bind(component, view, R.layout.dialog_delivery_setting);
  }
}
