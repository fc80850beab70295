/*
 * Declares typed handles to the views of the delivery selection dialog layout, plus static entry
 * points that create or attach a binding for it. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.dialog_select_delivery; the overloads without a
 * component pass DataBindingUtil.getDefaultComponent(). bind wraps a view already inflated from
 * that layout. The abstract class only stores views: a subclass finds them and fills the final
 * fields through the single constructor, whose parameters run in alphabetical field order.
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
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import lib.wordbit.R;

public abstract class DialogSelectDeliveryBinding extends ViewDataBinding {
  /**
   * btnAddGoal, btnAddNote, btnAddTodo and btnAddWish are typed ImageView, so the subclass must
   * cast their array entries to exactly that type.
   */
  @NonNull
  public final ImageView btnAddGoal;

  @NonNull
  public final ImageView btnAddNote;

  @NonNull
  public final ImageView btnAddTodo;

  @NonNull
  public final ImageView btnAddWish;

  /**
   * btnClose is the only handle typed as Button.
   */
  @NonNull
  public final Button btnClose;

  /**
   * Typed as TextView, like btnStudyDelivery below, so callers get only the TextView API on these
   * two.
   */
  @NonNull
  public final TextView btnDailyDelivery;

  @NonNull
  public final TextView btnStudyDelivery;

  /**
   * fieldDailyTab and fieldStudyTab are the two ScrollViews; every other field* handle is a
   * LinearLayout.
   */
  @NonNull
  public final ScrollView fieldDailyTab;

  @NonNull
  public final LinearLayout fieldGoal;

  @NonNull
  public final LinearLayout fieldMemoSetting;

  @NonNull
  public final LinearLayout fieldNote;

  @NonNull
  public final LinearLayout fieldParent;

  @NonNull
  public final LinearLayout fieldRoot;

  @NonNull
  public final ScrollView fieldStudyTab;

  @NonNull
  public final LinearLayout fieldTitle;

  @NonNull
  public final LinearLayout fieldTodo;

  @NonNull
  public final LinearLayout fieldWeather;

  @NonNull
  public final LinearLayout fieldWeatherSetting;

  @NonNull
  public final LinearLayout fieldWish;

  /**
   * The five header* handles are plain TextViews.
   */
  @NonNull
  public final TextView headerMatchingGame;

  @NonNull
  public final TextView headerMemo;

  @NonNull
  public final TextView headerReport;

  @NonNull
  public final TextView headerReview;

  @NonNull
  public final TextView headerWeather;

  /**
   * Every layout* handle, this one included, is typed LinearLayout.
   */
  @NonNull
  public final LinearLayout layoutDynamic;

  @NonNull
  public final LinearLayout layoutInterval;

  @NonNull
  public final LinearLayout layoutMatchingGame;

  @NonNull
  public final LinearLayout layoutMonth;

  @NonNull
  public final LinearLayout layoutPreviewMatchingGame;

  @NonNull
  public final LinearLayout layoutReport;

  @NonNull
  public final LinearLayout layoutSetting;

  @NonNull
  public final LinearLayout layoutStudy;

  @NonNull
  public final LinearLayout layoutToday;

  @NonNull
  public final LinearLayout layoutWeek;

  @NonNull
  public final LinearLayout layoutYesterday;

  /**
   * The line* handles are typed only as View, so callers can change visibility or layout
   * parameters but need a cast for any subclass API.
   */
  @NonNull
  public final View lineEnd;

  @NonNull
  public final View lineInterval;

  @NonNull
  public final View lineMatch;

  @NonNull
  public final View lineMonth;

  @NonNull
  public final View lineNote;

  @NonNull
  public final View lineSetting;

  @NonNull
  public final View lineToday;

  @NonNull
  public final View lineTodo;

  @NonNull
  public final View lineWeek;

  @NonNull
  public final View lineWish;

  @NonNull
  public final View lineYesterday;

  /**
   * Typed as the androidx.core ContentLoadingProgressBar, so its show and hide calls can be used
   * on it directly.
   */
  @NonNull
  public final ContentLoadingProgressBar loadingProgressBar;

  @NonNull
  public final TextView textGoal;

  @NonNull
  public final TextView textInterval;

  @NonNull
  public final TextView textMatchingGame;

  @NonNull
  public final TextView textMemoSetting;

  @NonNull
  public final TextView textMonth;

  @NonNull
  public final TextView textNote;

  @NonNull
  public final TextView textPreviewMatchingGame;

  @NonNull
  public final TextView textReport;

  @NonNull
  public final TextView textReviewSetting;

  /**
   * textStudy is the one handle the subclass writes during rebinding; it gets a formatted string
   * resource, and no other handle gets a bound value.
   */
  @NonNull
  public final TextView textStudy;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final TextView textToday;

  @NonNull
  public final TextView textTodo;

  @NonNull
  public final TextView textWeather;

  @NonNull
  public final TextView textWeatherSetting;

  @NonNull
  public final TextView textWeek;

  @NonNull
  public final TextView textWish;

  @NonNull
  public final TextView textYesterday;

  /**
   * The subclass must pass views in this alphabetical order; swapping two arguments of the same
   * type would still compile but point each field at the other view. _localFieldCount is the
   * number of observable fields the subclass tracks.
   */
  public DialogSelectDeliveryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnAddGoal, ImageView btnAddNote, ImageView btnAddTodo, ImageView btnAddWish,
      Button btnClose, TextView btnDailyDelivery, TextView btnStudyDelivery,
      ScrollView fieldDailyTab, LinearLayout fieldGoal, LinearLayout fieldMemoSetting,
      LinearLayout fieldNote, LinearLayout fieldParent, LinearLayout fieldRoot,
      ScrollView fieldStudyTab, LinearLayout fieldTitle, LinearLayout fieldTodo,
      LinearLayout fieldWeather, LinearLayout fieldWeatherSetting, LinearLayout fieldWish,
      TextView headerMatchingGame, TextView headerMemo, TextView headerReport, TextView headerReview,
      TextView headerWeather, LinearLayout layoutDynamic, LinearLayout layoutInterval,
      LinearLayout layoutMatchingGame, LinearLayout layoutMonth,
      LinearLayout layoutPreviewMatchingGame, LinearLayout layoutReport,
      LinearLayout layoutSetting, LinearLayout layoutStudy, LinearLayout layoutToday,
      LinearLayout layoutWeek, LinearLayout layoutYesterday, View lineEnd, View lineInterval,
      View lineMatch, View lineMonth, View lineNote, View lineSetting, View lineToday, View lineTodo,
      View lineWeek, View lineWish, View lineYesterday, ContentLoadingProgressBar loadingProgressBar,
      TextView textGoal, TextView textInterval, TextView textMatchingGame, TextView textMemoSetting,
      TextView textMonth, TextView textNote, TextView textPreviewMatchingGame, TextView textReport,
      TextView textReviewSetting, TextView textStudy, TextView textTitle, TextView textToday,
      TextView textTodo, TextView textWeather, TextView textWeatherSetting, TextView textWeek,
      TextView textWish, TextView textYesterday) {
    // The base constructor runs first with the component, root and field count; each final field
    // below is then assigned once and never changes.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddGoal = btnAddGoal;
    this.btnAddNote = btnAddNote;
    this.btnAddTodo = btnAddTodo;
    this.btnAddWish = btnAddWish;
    this.btnClose = btnClose;
    this.btnDailyDelivery = btnDailyDelivery;
    this.btnStudyDelivery = btnStudyDelivery;
    this.fieldDailyTab = fieldDailyTab;
    this.fieldGoal = fieldGoal;
    this.fieldMemoSetting = fieldMemoSetting;
    this.fieldNote = fieldNote;
    this.fieldParent = fieldParent;
    this.fieldRoot = fieldRoot;
    this.fieldStudyTab = fieldStudyTab;
    this.fieldTitle = fieldTitle;
    this.fieldTodo = fieldTodo;
    this.fieldWeather = fieldWeather;
    this.fieldWeatherSetting = fieldWeatherSetting;
    this.fieldWish = fieldWish;
    this.headerMatchingGame = headerMatchingGame;
    this.headerMemo = headerMemo;
    this.headerReport = headerReport;
    this.headerReview = headerReview;
    this.headerWeather = headerWeather;
    this.layoutDynamic = layoutDynamic;
    this.layoutInterval = layoutInterval;
    this.layoutMatchingGame = layoutMatchingGame;
    this.layoutMonth = layoutMonth;
    this.layoutPreviewMatchingGame = layoutPreviewMatchingGame;
    this.layoutReport = layoutReport;
    this.layoutSetting = layoutSetting;
    this.layoutStudy = layoutStudy;
    this.layoutToday = layoutToday;
    this.layoutWeek = layoutWeek;
    this.layoutYesterday = layoutYesterday;
    this.lineEnd = lineEnd;
    this.lineInterval = lineInterval;
    this.lineMatch = lineMatch;
    this.lineMonth = lineMonth;
    this.lineNote = lineNote;
    this.lineSetting = lineSetting;
    this.lineToday = lineToday;
    this.lineTodo = lineTodo;
    this.lineWeek = lineWeek;
    this.lineWish = lineWish;
    this.lineYesterday = lineYesterday;
    this.loadingProgressBar = loadingProgressBar;
    this.textGoal = textGoal;
    this.textInterval = textInterval;
    this.textMatchingGame = textMatchingGame;
    this.textMemoSetting = textMemoSetting;
    this.textMonth = textMonth;
    this.textNote = textNote;
    this.textPreviewMatchingGame = textPreviewMatchingGame;
    this.textReport = textReport;
    this.textReviewSetting = textReviewSetting;
    this.textStudy = textStudy;
    this.textTitle = textTitle;
    this.textToday = textToday;
    this.textTodo = textTodo;
    this.textWeather = textWeather;
    this.textWeatherSetting = textWeatherSetting;
    this.textWeek = textWeek;
    this.textWish = textWish;
    this.textYesterday = textYesterday;
  }

  /**
   * Uses the default data binding component; attachToRoot decides whether the new root is added to
   * root.
   */
  @NonNull
  public static DialogSelectDeliveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, via the default component.
   */
  @NonNull
  public static DialogSelectDeliveryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate path ends here or at the next overload, and both name
   * R.layout.dialog_select_delivery, so inflateInternal builds a binding for that layout.
   */
  @NonNull
  @Deprecated
  public static DialogSelectDeliveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogSelectDeliveryBinding>inflateInternal(inflater, R.layout.dialog_select_delivery, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogSelectDeliveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false attach mean layout parameters from a parent are not applied to the
    // new root.
    return ViewDataBinding.<DialogSelectDeliveryBinding>inflateInternal(inflater, R.layout.dialog_select_delivery, null, false, component);
  }

  /**
   * Attaches a binding to a view already inflated from this layout, using the default component.
   */
  public static DialogSelectDeliveryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSelectDeliveryBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind looks up the binding for R.layout.dialog_select_delivery; the cast expects
    // that binding to be of this type.
    return (DialogSelectDeliveryBinding)bind(component, view, R.layout.dialog_select_delivery);
  }
}
