/*
 * Declares the typed handles for the activity_delivery_others layout, which a concrete subclass
 * passes to the constructor once. Five fields hold bindings of other layouts rather than views:
 * adView, containerBottom, fieldRestrictMode, gameTimeAttackNewSeasonBanner and layoutBubbleToday.
 * Their inner views are reached through each binding's own fields. The static inflate overloads
 * delegate to ViewDataBinding.inflateInternal with R.layout.activity_delivery_others, and the bind
 * overloads to ViewDataBinding.bind. Both fill in DataBindingUtil's default component when none is
 * passed.
 */
package lib.wordbit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.airbnb.lottie.LottieAnimationView;

import lib.page.core.databinding.ContainerBannerBinding;
import lib.page.core.databinding.LayoutRestrictBannerBinding;
import lib.wordbit.R;

public abstract class ActivityDeliveryOthersBinding extends ViewDataBinding {
  @NonNull
  public final ContainerBannerBinding adView;

  @NonNull
  public final ImageView bgDelivery;

  @NonNull
  public final ImageButton btnNext;

  @NonNull
  public final ImageButton btnPrev;

  /**
   * btnSetting is a ConstraintLayout rather than a button widget, so only ConstraintLayout and
   * View methods apply to it.
   */
  @NonNull
  public final ConstraintLayout btnSetting;

  @NonNull
  public final FrameLayout btnTalkType;

  @NonNull
  public final LayoutDeliveryBottomActionBinding containerBottom;

  /**
   * A FragmentContainerView, which serves as the host for fragments on this screen.
   */
  @NonNull
  public final FragmentContainerView containerFragment;

  @NonNull
  public final LinearLayout containerUnit;

  @NonNull
  public final LinearLayout containerUnit2;

  @NonNull
  public final LayoutRestrictBannerBinding fieldRestrictMode;

  @NonNull
  public final LayoutGameTimeAttackNewSeasonBannerBinding gameTimeAttackNewSeasonBanner;

  /**
   * The three difficulty icons share the ImageView type and sit next to each other in the
   * constructor, so swapping them there causes no compile error.
   */
  @NonNull
  public final ImageView iconDifficultyEasy;

  @NonNull
  public final ImageView iconDifficultyHard;

  @NonNull
  public final ImageView iconDifficultyNormal;

  @NonNull
  public final ImageView iconPrayDelivery;

  @NonNull
  public final ImageView imgDelivery;

  /**
   * imgTalkType is an ImageButton, while btnTalkType with the similar name is a FrameLayout.
   */
  @NonNull
  public final ImageButton imgTalkType;

  @NonNull
  public final BubbleTodayCountBinding layoutBubbleToday;

  @NonNull
  public final RelativeLayout layoutButtonDifficulty;

  @NonNull
  public final ConstraintLayout layoutCategoryTitle;

  @NonNull
  public final ConstraintLayout layoutLottieTalk;

  /**
   * Typed as a plain View, so only View methods are available on it.
   */
  @NonNull
  public final View lineDelivery;

  /**
   * lottieBg is an ImageView, not a LottieAnimationView like lottieScroll, lottieTalk and
   * lottieView, so animation calls are not available on it.
   */
  @NonNull
  public final ImageView lottieBg;

  @NonNull
  public final LottieAnimationView lottieScroll;

  @NonNull
  public final LottieAnimationView lottieTalk;

  @NonNull
  public final LottieAnimationView lottieView;

  @NonNull
  public final LinearLayout messageLayout;

  @NonNull
  public final TextView txtCategoryTitle;

  @NonNull
  public final TextView txtDeliveryTime;

  @NonNull
  public final TextView txtUnitCount;

  @NonNull
  public final TextView txtUnitIndex;

  @NonNull
  public final TextView txtUnitTitle;

  /**
   * Each argument is stored unchanged in the field of the same name. The order is positional and
   * must match what the subclass passes. _localFieldCount goes to ViewDataBinding as the number of
   * observed fields.
   */
  public ActivityDeliveryOthersBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ContainerBannerBinding adView, ImageView bgDelivery, ImageButton btnNext,
      ImageButton btnPrev, ConstraintLayout btnSetting, FrameLayout btnTalkType,
      LayoutDeliveryBottomActionBinding containerBottom, FragmentContainerView containerFragment,
      LinearLayout containerUnit, LinearLayout containerUnit2,
      LayoutRestrictBannerBinding fieldRestrictMode,
      LayoutGameTimeAttackNewSeasonBannerBinding gameTimeAttackNewSeasonBanner,
      ImageView iconDifficultyEasy, ImageView iconDifficultyHard, ImageView iconDifficultyNormal,
      ImageView iconPrayDelivery, ImageView imgDelivery, ImageButton imgTalkType,
      BubbleTodayCountBinding layoutBubbleToday, RelativeLayout layoutButtonDifficulty,
      ConstraintLayout layoutCategoryTitle, ConstraintLayout layoutLottieTalk, View lineDelivery,
      ImageView lottieBg, LottieAnimationView lottieScroll, LottieAnimationView lottieTalk,
      LottieAnimationView lottieView, LinearLayout messageLayout, TextView txtCategoryTitle,
      TextView txtDeliveryTime, TextView txtUnitCount, TextView txtUnitIndex, TextView txtUnitTitle) {
    // The superclass is set up first, so every field is assigned after ViewDataBinding holds the
    // root.
    super(_bindingComponent, _root, _localFieldCount);
    this.adView = adView;
    this.bgDelivery = bgDelivery;
    this.btnNext = btnNext;
    this.btnPrev = btnPrev;
    this.btnSetting = btnSetting;
    this.btnTalkType = btnTalkType;
    this.containerBottom = containerBottom;
    this.containerFragment = containerFragment;
    this.containerUnit = containerUnit;
    this.containerUnit2 = containerUnit2;
    this.fieldRestrictMode = fieldRestrictMode;
    this.gameTimeAttackNewSeasonBanner = gameTimeAttackNewSeasonBanner;
    this.iconDifficultyEasy = iconDifficultyEasy;
    this.iconDifficultyHard = iconDifficultyHard;
    this.iconDifficultyNormal = iconDifficultyNormal;
    this.iconPrayDelivery = iconPrayDelivery;
    this.imgDelivery = imgDelivery;
    this.imgTalkType = imgTalkType;
    this.layoutBubbleToday = layoutBubbleToday;
    this.layoutButtonDifficulty = layoutButtonDifficulty;
    this.layoutCategoryTitle = layoutCategoryTitle;
    this.layoutLottieTalk = layoutLottieTalk;
    this.lineDelivery = lineDelivery;
    this.lottieBg = lottieBg;
    this.lottieScroll = lottieScroll;
    this.lottieTalk = lottieTalk;
    this.lottieView = lottieView;
    this.messageLayout = messageLayout;
    this.txtCategoryTitle = txtCategoryTitle;
    this.txtDeliveryTime = txtDeliveryTime;
    this.txtUnitCount = txtUnitCount;
    this.txtUnitIndex = txtUnitIndex;
    this.txtUnitTitle = txtUnitTitle;
  }

  @NonNull
  public static ActivityDeliveryOthersBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDeliveryOthersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root comes back detached.
    return ViewDataBinding.<ActivityDeliveryOthersBinding>inflateInternal(inflater, R.layout.activity_delivery_others, null, false, component);
  }

  @NonNull
  public static ActivityDeliveryOthersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDeliveryOthersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot true, the inflated tree is added to that parent.
    return ViewDataBinding.<ActivityDeliveryOthersBinding>inflateInternal(inflater, R.layout.activity_delivery_others, root, attachToRoot, component);
  }

  public static ActivityDeliveryOthersBinding bind(@NonNull View view) {
    // Attaches a binding to an already inflated view, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDeliveryOthersBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The binding is looked up by R.layout.activity_delivery_others, so the cast holds only for a
    // view inflated from that layout.
    return (ActivityDeliveryOthersBinding)bind(component, view, R.layout.activity_delivery_others);
  }
}
