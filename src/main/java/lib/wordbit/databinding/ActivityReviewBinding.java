/*
 * Declares the typed references for views of the activity_review layout and the static ways to
 * obtain them. Each field is filled once by the constructor, which a subclass calls after locating
 * the views. The inflate methods build the view tree from R.layout.activity_review and return its
 * binding, while the bind methods attach a binding to a tree that already exists. The overloads
 * without a component fill in DataBindingUtil's default component, and the ones taking a component
 * explicitly are deprecated. Several fields are nested bindings of included layouts rather than
 * views, so their views are reached one level deeper.
 */
package lib.wordbit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

import lib.page.core.databinding.ContainerBannerBinding;
import lib.page.core.databinding.LayoutRestrictBannerBinding;
import lib.wordbit.R;
import lib.wordbit.utils.LottieAnimationContainer;

public abstract class ActivityReviewBinding extends ViewDataBinding {
  /**
   * This is the binding of an included layout, not a view; its own fields hold that layout's
   * views.
   */
  @NonNull
  public final ContainerBannerBinding adView;

  @NonNull
  public final TextView btnHint;

  @NonNull
  public final LinearLayout btnMoreInterval;

  @NonNull
  public final LinearLayout btnOthers;

  @NonNull
  public final ImageButton btnResponseSound;

  @NonNull
  public final ImageView btnSetting;

  @NonNull
  public final LinearLayout btnSwitch;

  /**
   * Nested binding, so callers reach its views through its fields rather than directly on this
   * class.
   */
  @NonNull
  public final LayoutDeliveryBottomActionBinding containerBottom;

  @NonNull
  public final ConstraintLayout containerComplete;

  @NonNull
  public final LinearLayout containerContinue;

  /**
   * Typed as plain View, so only View methods are available without a cast; hideView below is the
   * same.
   */
  @NonNull
  public final View containerDim;

  @NonNull
  public final ConstraintLayout containerEmpty;

  @NonNull
  public final ConstraintLayout containerMiddle;

  @NonNull
  public final ConstraintLayout containerNext;

  @NonNull
  public final ConstraintLayout containerProgress;

  @NonNull
  public final LinearLayout containerReviewCount;

  @NonNull
  public final ConstraintLayout containerRoot;

  @NonNull
  public final TextView emptyFavorite;

  @NonNull
  public final TextView emptyTitle;

  @NonNull
  public final TextView emptyUncertain;

  @NonNull
  public final TextView emptyUnknown;

  @NonNull
  public final TextView emptyWrong;

  /**
   * Nested binding like adView; gameTimeAttackNewSeasonBanner below is another.
   */
  @NonNull
  public final LayoutRestrictBannerBinding fieldRestrictMode;

  @NonNull
  public final LayoutGameTimeAttackNewSeasonBannerBinding gameTimeAttackNewSeasonBanner;

  @NonNull
  public final View hideView;

  @NonNull
  public final ImageView iconPrayDelivery;

  @NonNull
  public final ImageView imgDelivery;

  @NonNull
  public final ImageView imgMoreInterval;

  @NonNull
  public final ImageView imgOthers;

  @NonNull
  public final ImageView imgSwitch;

  @NonNull
  public final TextView labelCongrats;

  /**
   * Also a nested binding of an included layout, not a view.
   */
  @NonNull
  public final BubbleTodayCountBinding layoutBubbleToday;

  @NonNull
  public final ConstraintLayout layoutSetting;

  /**
   * The library delays this bar's show and hide calls to avoid brief flashes, unlike
   * loopProgressbar below, which is a plain ProgressBar.
   */
  @NonNull
  public final ContentLoadingProgressBar loadingProgressBar;

  @NonNull
  public final ProgressBar loopProgressbar;

  /**
   * A project type, not a LottieAnimationView like the two fields below, so Lottie methods are not
   * assumed on it.
   */
  @NonNull
  public final LottieAnimationContainer lottieCatch;

  @NonNull
  public final LottieAnimationView lottieCongrat01;

  @NonNull
  public final LottieAnimationView lottieCongrat02;

  @NonNull
  public final LinearLayout messageLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView textComplete;

  @NonNull
  public final TextView titleDelivery;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtDeliveryTime;

  @NonNull
  public final TextView txtMoreInterval;

  @NonNull
  public final TextView txtOthers;

  @NonNull
  public final TextView txtReviewCount;

  @NonNull
  public final TextView txtScreenReviewCount;

  @NonNull
  public final TextView txtSessionCount;

  @NonNull
  public final TextView txtSwitch;

  @NonNull
  public final TextView txtType;

  /**
   * Parameters run in alphabetical order of field name, and eighteen of them are TextViews, so a
   * subclass passing same-typed arguments out of order still compiles but binds the wrong views.
   */
  public ActivityReviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ContainerBannerBinding adView, TextView btnHint, LinearLayout btnMoreInterval,
      LinearLayout btnOthers, ImageButton btnResponseSound, ImageView btnSetting,
      LinearLayout btnSwitch, LayoutDeliveryBottomActionBinding containerBottom,
      ConstraintLayout containerComplete, LinearLayout containerContinue, View containerDim,
      ConstraintLayout containerEmpty, ConstraintLayout containerMiddle,
      ConstraintLayout containerNext, ConstraintLayout containerProgress,
      LinearLayout containerReviewCount, ConstraintLayout containerRoot, TextView emptyFavorite,
      TextView emptyTitle, TextView emptyUncertain, TextView emptyUnknown, TextView emptyWrong,
      LayoutRestrictBannerBinding fieldRestrictMode,
      LayoutGameTimeAttackNewSeasonBannerBinding gameTimeAttackNewSeasonBanner, View hideView,
      ImageView iconPrayDelivery, ImageView imgDelivery, ImageView imgMoreInterval,
      ImageView imgOthers, ImageView imgSwitch, TextView labelCongrats,
      BubbleTodayCountBinding layoutBubbleToday, ConstraintLayout layoutSetting,
      ContentLoadingProgressBar loadingProgressBar, ProgressBar loopProgressbar,
      LottieAnimationContainer lottieCatch, LottieAnimationView lottieCongrat01,
      LottieAnimationView lottieCongrat02, LinearLayout messageLayout, RecyclerView recyclerView,
      TextView textComplete, TextView titleDelivery, TextView txtDate, TextView txtDeliveryTime,
      TextView txtMoreInterval, TextView txtOthers, TextView txtReviewCount,
      TextView txtScreenReviewCount, TextView txtSessionCount, TextView txtSwitch, TextView txtType) {
    // Tells the parent how many observable fields the subclass tracks; the parent sizes its
    // listener slots from it.
    super(_bindingComponent, _root, _localFieldCount);
    this.adView = adView;
    this.btnHint = btnHint;
    this.btnMoreInterval = btnMoreInterval;
    this.btnOthers = btnOthers;
    this.btnResponseSound = btnResponseSound;
    this.btnSetting = btnSetting;
    this.btnSwitch = btnSwitch;
    this.containerBottom = containerBottom;
    this.containerComplete = containerComplete;
    this.containerContinue = containerContinue;
    this.containerDim = containerDim;
    this.containerEmpty = containerEmpty;
    this.containerMiddle = containerMiddle;
    this.containerNext = containerNext;
    this.containerProgress = containerProgress;
    this.containerReviewCount = containerReviewCount;
    this.containerRoot = containerRoot;
    this.emptyFavorite = emptyFavorite;
    this.emptyTitle = emptyTitle;
    this.emptyUncertain = emptyUncertain;
    this.emptyUnknown = emptyUnknown;
    this.emptyWrong = emptyWrong;
    this.fieldRestrictMode = fieldRestrictMode;
    this.gameTimeAttackNewSeasonBanner = gameTimeAttackNewSeasonBanner;
    this.hideView = hideView;
    this.iconPrayDelivery = iconPrayDelivery;
    this.imgDelivery = imgDelivery;
    this.imgMoreInterval = imgMoreInterval;
    this.imgOthers = imgOthers;
    this.imgSwitch = imgSwitch;
    this.labelCongrats = labelCongrats;
    this.layoutBubbleToday = layoutBubbleToday;
    this.layoutSetting = layoutSetting;
    this.loadingProgressBar = loadingProgressBar;
    this.loopProgressbar = loopProgressbar;
    this.lottieCatch = lottieCatch;
    this.lottieCongrat01 = lottieCongrat01;
    this.lottieCongrat02 = lottieCongrat02;
    this.messageLayout = messageLayout;
    this.recyclerView = recyclerView;
    this.textComplete = textComplete;
    this.titleDelivery = titleDelivery;
    this.txtDate = txtDate;
    this.txtDeliveryTime = txtDeliveryTime;
    this.txtMoreInterval = txtMoreInterval;
    this.txtOthers = txtOthers;
    this.txtReviewCount = txtReviewCount;
    this.txtScreenReviewCount = txtScreenReviewCount;
    this.txtSessionCount = txtSessionCount;
    this.txtSwitch = txtSwitch;
    this.txtType = txtType;
  }

  @NonNull
  public static ActivityReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever default component was set through DataBindingUtil, which may be none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityReviewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the XML root's layout params are not resolved against a container and
    // nothing is attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_review and returns the binding the data binding registry creates
    // for it, cast to this type.
    return ViewDataBinding.<ActivityReviewBinding>inflateInternal(inflater, R.layout.activity_review, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the overload above, with no parent and attachToRoot false.
    return ViewDataBinding.<ActivityReviewBinding>inflateInternal(inflater, R.layout.activity_review, null, false, component);
  }

  public static ActivityReviewBinding bind(@NonNull View view) {
    // Expects view to be the root of a tree already inflated from activity_review.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityReviewBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks the binding up by the activity_review layout id, then casts the result to this class.
    return (ActivityReviewBinding)bind(component, view, R.layout.activity_review);
  }
}
