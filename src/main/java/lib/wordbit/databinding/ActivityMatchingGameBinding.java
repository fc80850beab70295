/*
 * Declares the data-binding class for the matching-game activity layout: a base type with a final
 * field for each view of the layout, plus static factories that inflate or bind that layout. Every
 * factory routes through the ViewDataBinding helpers with the layout id activity_matching_game;
 * the library picks the concrete binding for that layout, and the result is cast to this type. The
 * overloads without a component argument pass DataBindingUtil's default component; the ones that
 * take a component explicitly are marked deprecated.
 */
package lib.wordbit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import lib.page.core.databinding.ContainerBannerBinding;
import lib.page.core.databinding.LayoutRestrictBannerBinding;
import lib.wordbit.R;
import lib.wordbit.utils.LottieAnimationContainer;

/**
 * Abstract, so instances come only from the static factories below, which return the concrete
 * binding chosen for this layout.
 */
public abstract class ActivityMatchingGameBinding extends ViewDataBinding {
  @NonNull
  public final ContainerBannerBinding adView;

  @NonNull
  public final ImageButton btnHint;

  @NonNull
  public final ImageButton btnResponseSound;

  @NonNull
  public final ConstraintLayout btnSetting;

  @NonNull
  public final LinearLayout btnSwitch;

  @NonNull
  public final CheckBox checkMatchGame;

  @NonNull
  public final LayoutDeliveryBottomActionBinding containerBottom;

  @NonNull
  public final ConstraintLayout containerMiddle;

  @NonNull
  public final LinearLayout containerReviewCount;

  @NonNull
  public final LayoutRestrictBannerBinding fieldRestrictMode;

  @NonNull
  public final LayoutGameTimeAttackNewSeasonBannerBinding gameTimeAttackNewSeasonBanner;

  @NonNull
  public final ImageView iconPrayDelivery;

  @NonNull
  public final ImageView imgDelivery;

  @NonNull
  public final ImageView imgSwitch;

  @NonNull
  public final ConstraintLayout layoutDeem;

  @NonNull
  public final LinearLayout layoutHintDialog;

  @NonNull
  public final LinearLayout layoutHintMother;

  @NonNull
  public final LinearLayout layoutMainProblem;

  @NonNull
  public final LottieAnimationContainer lottieCatch;

  @NonNull
  public final LottieAnimationView lottieWrongStart;

  @NonNull
  public final TextView textDelivery;

  @NonNull
  public final TextView txtDeliveryTime;

  @NonNull
  public final TextView txtScreenReviewCount;

  @NonNull
  public final TextView txtSwitch;

  /**
   * Stores each view reference as given, with no null checks; included sub-layouts arrive as their
   * own binding objects, like adView and containerBottom.
   */
  public ActivityMatchingGameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ContainerBannerBinding adView, ImageButton btnHint, ImageButton btnResponseSound,
      ConstraintLayout btnSetting, LinearLayout btnSwitch, CheckBox checkMatchGame,
      LayoutDeliveryBottomActionBinding containerBottom, ConstraintLayout containerMiddle,
      LinearLayout containerReviewCount, LayoutRestrictBannerBinding fieldRestrictMode,
      LayoutGameTimeAttackNewSeasonBannerBinding gameTimeAttackNewSeasonBanner,
      ImageView iconPrayDelivery, ImageView imgDelivery, ImageView imgSwitch,
      ConstraintLayout layoutDeem, LinearLayout layoutHintDialog, LinearLayout layoutHintMother,
      LinearLayout layoutMainProblem, LottieAnimationContainer lottieCatch,
      LottieAnimationView lottieWrongStart, TextView textDelivery, TextView txtDeliveryTime,
      TextView txtScreenReviewCount, TextView txtSwitch) {
    // Passes the binding component, the layout root and the count of local observable fields that
    // the base class tracks for change notification.
    super(_bindingComponent, _root, _localFieldCount);
    this.adView = adView;
    this.btnHint = btnHint;
    this.btnResponseSound = btnResponseSound;
    this.btnSetting = btnSetting;
    this.btnSwitch = btnSwitch;
    this.checkMatchGame = checkMatchGame;
    this.containerBottom = containerBottom;
    this.containerMiddle = containerMiddle;
    this.containerReviewCount = containerReviewCount;
    this.fieldRestrictMode = fieldRestrictMode;
    this.gameTimeAttackNewSeasonBanner = gameTimeAttackNewSeasonBanner;
    this.iconPrayDelivery = iconPrayDelivery;
    this.imgDelivery = imgDelivery;
    this.imgSwitch = imgSwitch;
    this.layoutDeem = layoutDeem;
    this.layoutHintDialog = layoutHintDialog;
    this.layoutHintMother = layoutHintMother;
    this.layoutMainProblem = layoutMainProblem;
    this.lottieCatch = lottieCatch;
    this.lottieWrongStart = lottieWrongStart;
    this.textDelivery = textDelivery;
    this.txtDeliveryTime = txtDeliveryTime;
    this.txtScreenReviewCount = txtScreenReviewCount;
    this.txtSwitch = txtSwitch;
  }

  /**
   * Binds an already inflated view with the default component; unlike the inflate methods it
   * carries no NonNull annotation on its result.
   */
  public static ActivityMatchingGameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMatchingGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMatchingGameBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind selects the binding class registered for this layout id and casts it here; a
    // view inflated from a different layout does not yield this binding type.
    return (ActivityMatchingGameBinding)bind(component, view, R.layout.activity_matching_game);
  }

  /**
   * Same as the four-argument inflate, with DataBindingUtil's default component filled in.
   */
  @NonNull
  public static ActivityMatchingGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMatchingGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root, attaching it only when attachToRoot is true,
    // and binds the result; root may be null when nothing is attached.
    return (ActivityMatchingGameBinding)inflateInternal(inflater, R.layout.activity_matching_game, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityMatchingGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the returned binding's root has no layout
    // params from a container until the caller adds it.
    return (ActivityMatchingGameBinding)inflateInternal(inflater, R.layout.activity_matching_game, null, false, component);
  }
}
