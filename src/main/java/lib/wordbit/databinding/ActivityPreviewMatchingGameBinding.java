/*
 * Typed holder for the views of activity_preview_matching_game, plus static inflate and bind
 * factories that use that layout id. adView, containerBottom, fieldRestrictMode and
 * gameTimeAttackNewSeasonBanner are nested bindings for included sub-layouts, so their inner views
 * are reached through them. The convenience overloads supply DataBindingUtil's default component
 * and end in ViewDataBinding.inflateInternal or the base bind. A subclass passes every view into
 * the constructor once.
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
 * Abstract because a subclass supplies the view lookup; callers use this type to read the fields.
 */
public abstract class ActivityPreviewMatchingGameBinding extends ViewDataBinding {
  /**
   * A nested banner binding, so the ad container's own views are reached through its fields.
   */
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

  /**
   * A binding for the bottom action sub-layout; its buttons live inside it, not on this class.
   */
  @NonNull
  public final LayoutDeliveryBottomActionBinding containerBottom;

  @NonNull
  public final ConstraintLayout containerMiddle;

  @NonNull
  public final LinearLayout containerReviewCount;

  /**
   * A restrict-mode banner binding from the core library, reached like the other nested bindings.
   */
  @NonNull
  public final LayoutRestrictBannerBinding fieldRestrictMode;

  @NonNull
  public final LayoutGameTimeAttackNewSeasonBannerBinding gameTimeAttackNewSeasonBanner;

  /**
   * The hearts are three separate fields rather than an array, so code that shows or hides them by
   * count must address heart1, heart2 and heart3 one by one.
   */
  @NonNull
  public final ImageView heart1;

  @NonNull
  public final ImageView heart2;

  @NonNull
  public final ImageView heart3;

  @NonNull
  public final ImageView iconPrayDelivery;

  @NonNull
  public final ImageView imgDelivery;

  @NonNull
  public final ImageView imgSwitch;

  @NonNull
  public final ConstraintLayout layoutDeem;

  @NonNull
  public final LinearLayout layoutHeart;

  @NonNull
  public final LinearLayout layoutHintDialog;

  @NonNull
  public final LinearLayout layoutHintMother;

  @NonNull
  public final LinearLayout layoutMainProblem;

  /**
   * Typed as the app's LottieAnimationContainer, unlike lottiePreviewMatch and lottieWrongStart,
   * which are plain LottieAnimationView instances.
   */
  @NonNull
  public final LottieAnimationContainer lottieCatch;

  @NonNull
  public final LottieAnimationView lottiePreviewMatch;

  @NonNull
  public final LottieAnimationView lottieWrongStart;

  @NonNull
  public final TextView textDelivery;

  @NonNull
  public final TextView textItemCount;

  @NonNull
  public final TextView txtDeliveryTime;

  @NonNull
  public final TextView txtScreenReviewCount;

  @NonNull
  public final TextView txtSwitch;

  /**
   * Parameter order must match the field order the subclass relies on. Seven ImageView and five
   * TextView parameters share types, so a swapped argument compiles but puts the wrong view in a
   * field.
   */
  public ActivityPreviewMatchingGameBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ContainerBannerBinding adView, ImageButton btnHint,
      ImageButton btnResponseSound, ConstraintLayout btnSetting, LinearLayout btnSwitch,
      CheckBox checkMatchGame, LayoutDeliveryBottomActionBinding containerBottom,
      ConstraintLayout containerMiddle, LinearLayout containerReviewCount,
      LayoutRestrictBannerBinding fieldRestrictMode,
      LayoutGameTimeAttackNewSeasonBannerBinding gameTimeAttackNewSeasonBanner, ImageView heart1,
      ImageView heart2, ImageView heart3, ImageView iconPrayDelivery, ImageView imgDelivery,
      ImageView imgSwitch, ConstraintLayout layoutDeem, LinearLayout layoutHeart,
      LinearLayout layoutHintDialog, LinearLayout layoutHintMother, LinearLayout layoutMainProblem,
      LottieAnimationContainer lottieCatch, LottieAnimationView lottiePreviewMatch,
      LottieAnimationView lottieWrongStart, TextView textDelivery, TextView textItemCount,
      TextView txtDeliveryTime, TextView txtScreenReviewCount, TextView txtSwitch) {
    // Must run first so the base class records the root view and component before any field is
    // set.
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
    this.heart1 = heart1;
    this.heart2 = heart2;
    this.heart3 = heart3;
    this.iconPrayDelivery = iconPrayDelivery;
    this.imgDelivery = imgDelivery;
    this.imgSwitch = imgSwitch;
    this.layoutDeem = layoutDeem;
    this.layoutHeart = layoutHeart;
    this.layoutHintDialog = layoutHintDialog;
    this.layoutHintMother = layoutHintMother;
    this.layoutMainProblem = layoutMainProblem;
    this.lottieCatch = lottieCatch;
    this.lottiePreviewMatch = lottiePreviewMatch;
    this.lottieWrongStart = lottieWrongStart;
    this.textDelivery = textDelivery;
    this.textItemCount = textItemCount;
    this.txtDeliveryTime = txtDeliveryTime;
    this.txtScreenReviewCount = txtScreenReviewCount;
    this.txtSwitch = txtSwitch;
  }

  @NonNull
  public static ActivityPreviewMatchingGameBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument overload, which inflates with no parent and does not attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPreviewMatchingGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPreviewMatchingGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_preview_matching_game through inflateInternal and attaches the
    // result to root only when attachToRoot is true.
    return ViewDataBinding.<ActivityPreviewMatchingGameBinding>inflateInternal(inflater, R.layout.activity_preview_matching_game, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityPreviewMatchingGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the root element's layout params are ignored by LayoutInflater.
    return ViewDataBinding.<ActivityPreviewMatchingGameBinding>inflateInternal(inflater, R.layout.activity_preview_matching_game, null, false, component);
  }

  public static ActivityPreviewMatchingGameBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPreviewMatchingGameBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns a ViewDataBinding, hence the cast; the layout id picks which binding
    // the base class creates.
    return (ActivityPreviewMatchingGameBinding)bind(component, view, R.layout.activity_preview_matching_game);
  }
}
