/*
 * Declares typed references to the views of the activity_review_notify_setting data-binding
 * layout, along with the static factories that create the binding. Most fields are plain views:
 * buttons, containers, text views, and a group of image views. Eight fields are
 * ItemReviewSettingBinding objects, one for each inclusion of the same item layout. Every inflate
 * overload ends in ViewDataBinding.inflateInternal with R.layout.activity_review_notify_setting,
 * and both bind overloads end in ViewDataBinding.bind with the same id. The object returned is a
 * concrete subclass that the data binding runtime chooses by layout id, and it fills these fields
 * once through the protected constructor.
 */
package lib.wordbit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import lib.wordbit.R;

/**
 * Binding for activity_review_notify_setting.xml (data binding); the fields are the views the layout marks by id or tag.
 */
public abstract class ActivityReviewNotifySettingBinding extends ViewDataBinding {
  @NonNull
  public final Button btnDone;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final LinearLayout containerDone;

  @NonNull
  public final ConstraintLayout fieldNotiBottom;

  @NonNull
  public final LinearLayout fieldNotiContent;

  @NonNull
  public final ConstraintLayout fieldNotiImages;

  @NonNull
  public final TextView headerNoti01;

  @NonNull
  public final TextView headerNoti02;

  /**
   * One of six image views named One to Six. The binding only holds them, and what each shows is
   * set elsewhere.
   */
  @NonNull
  public final ImageView imgNotiFive;

  @NonNull
  public final ImageView imgNotiFour;

  @NonNull
  public final ImageView imgNotiOne;

  @NonNull
  public final ImageView imgNotiSix;

  @NonNull
  public final ImageView imgNotiThree;

  @NonNull
  public final ImageView imgNotiTwo;

  @NonNull
  public final ImageView imgType;

  @NonNull
  public final ImageView imgWord;

  /**
   * The first of eight ItemReviewSettingBinding fields. Each wraps a separate inclusion of the
   * same item layout, so every row exposes identical child fields and callers tell them apart only
   * by which field they use.
   */
  @NonNull
  public final ItemReviewSettingBinding itemInterval;

  @NonNull
  public final ItemReviewSettingBinding itemMatchingGame;

  @NonNull
  public final ItemReviewSettingBinding itemMonth;

  @NonNull
  public final ItemReviewSettingBinding itemStudy;

  @NonNull
  public final ItemReviewSettingBinding itemToday;

  @NonNull
  public final ItemReviewSettingBinding itemUnknownCertain;

  @NonNull
  public final ItemReviewSettingBinding itemWeek;

  @NonNull
  public final ItemReviewSettingBinding itemYesterday;

  @NonNull
  public final LinearLayout layoutTitle;

  /**
   * Holds the scroll container, so callers can scroll it directly.
   */
  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView textMainContent;

  @NonNull
  public final TextView textMean;

  @NonNull
  public final TextView textTitle;

  /**
   * Takes the three ViewDataBinding arguments first, then the twenty-nine views and nested
   * bindings in field order. Swapping two arguments of the same type would compile but wire the
   * wrong view.
   */
  protected ActivityReviewNotifySettingBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnDone, LinearLayout container, LinearLayout containerDone, ConstraintLayout fieldNotiBottom, LinearLayout fieldNotiContent, ConstraintLayout fieldNotiImages, TextView headerNoti01, TextView headerNoti02, ImageView imgNotiFive, ImageView imgNotiFour, ImageView imgNotiOne, ImageView imgNotiSix, ImageView imgNotiThree, ImageView imgNotiTwo, ImageView imgType, ImageView imgWord, ItemReviewSettingBinding itemInterval, ItemReviewSettingBinding itemMatchingGame, ItemReviewSettingBinding itemMonth, ItemReviewSettingBinding itemStudy, ItemReviewSettingBinding itemToday, ItemReviewSettingBinding itemUnknownCertain, ItemReviewSettingBinding itemWeek, ItemReviewSettingBinding itemYesterday, LinearLayout layoutTitle, ScrollView scrollView, TextView textMainContent, TextView textMean, TextView textTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDone = btnDone;
    this.container = container;
    this.containerDone = containerDone;
    this.fieldNotiBottom = fieldNotiBottom;
    this.fieldNotiContent = fieldNotiContent;
    this.fieldNotiImages = fieldNotiImages;
    this.headerNoti01 = headerNoti01;
    this.headerNoti02 = headerNoti02;
    this.imgNotiFive = imgNotiFive;
    this.imgNotiFour = imgNotiFour;
    this.imgNotiOne = imgNotiOne;
    this.imgNotiSix = imgNotiSix;
    this.imgNotiThree = imgNotiThree;
    this.imgNotiTwo = imgNotiTwo;
    this.imgType = imgType;
    this.imgWord = imgWord;
    this.itemInterval = itemInterval;
    this.itemMatchingGame = itemMatchingGame;
    this.itemMonth = itemMonth;
    this.itemStudy = itemStudy;
    this.itemToday = itemToday;
    this.itemUnknownCertain = itemUnknownCertain;
    this.itemWeek = itemWeek;
    this.itemYesterday = itemYesterday;
    this.layoutTitle = layoutTitle;
    this.scrollView = scrollView;
    this.textMainContent = textMainContent;
    this.textMean = textMean;
    this.textTitle = textTitle;
  }

  @NonNull
  public static ActivityReviewNotifySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies the default component set on DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReviewNotifySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Attaches the view to root only when root is non-null and attachToRoot is true.
    return ViewDataBinding.<ActivityReviewNotifySettingBinding>inflateInternal(inflater, R.layout.activity_review_notify_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityReviewNotifySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReviewNotifySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Returns a detached view, leaving the caller to add it to a container.
    return ViewDataBinding.<ActivityReviewNotifySettingBinding>inflateInternal(inflater, R.layout.activity_review_notify_setting, null, false, component);
  }

  public static ActivityReviewNotifySettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityReviewNotifySettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the runtime which binding class to build for the given view, and the
    // cast narrows the result to this type.
    return (ActivityReviewNotifySettingBinding)bind(component, view, R.layout.activity_review_notify_setting);
  }
}
