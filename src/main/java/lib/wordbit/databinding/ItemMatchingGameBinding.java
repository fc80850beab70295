/*
 * Declares the binding type for item_matching_game, exposing 34 bound members of the layout:
 * buttons, images, checkable and text views, six LottieAnimationView instances and one included
 * binding. The inflate and bind factories resolve to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.item_matching_game and cast the result to this type. The
 * overloads without a component argument use DataBindingUtil.getDefaultComponent(). A subclass
 * collects the views into a slot array and passes them to the protected constructor in a fixed
 * order. That is why the parameter order here has to match the subclass's casts.
 */
package lib.wordbit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import lib.wordbit.R;

/**
 * Binding for item_matching_game.xml (data binding).
 */
public abstract class ItemMatchingGameBinding extends ViewDataBinding {
  /**
   * Many members are typed as plain View, so callers get only View methods unless they cast to a
   * more specific class.
   */
  @NonNull
  public final View btnHint;

  @NonNull
  public final View btnMatchContent;

  @NonNull
  public final View btnMatchContentBookmark;

  @NonNull
  public final View btnMatchContentKnown;

  @NonNull
  public final View btnMatchContentUncertain;

  @NonNull
  public final View btnMatchContentUnknown;

  @NonNull
  public final View btnMatchMean;

  /**
   * Typed as ImageView, unlike the other btn members, so image methods can be called on it without
   * a cast.
   */
  @NonNull
  public final ImageView btnResponseSound;

  @NonNull
  public final View btnSetting;

  @NonNull
  public final View btnSwitch;

  /**
   * Held as a CompoundButton, so callers can read and set its checked state directly.
   */
  @NonNull
  public final CompoundButton checkMatchGame;

  /**
   * Not a view but the binding of an included layout; the subclass registers it as a contained
   * binding so it is invalidated, bound and given a lifecycle owner along with this one.
   */
  @NonNull
  public final LayoutDeliveryBottomActionBinding containerBottom;

  @NonNull
  public final View imgMatchContentBookmark;

  @NonNull
  public final View imgMatchContentKnown;

  @NonNull
  public final View imgMatchContentUncertain;

  @NonNull
  public final View imgMatchContentUnknown;

  @NonNull
  public final View layoutHintDialog;

  @NonNull
  public final View layoutMylistBtnMother;

  /**
   * The six LottieAnimationView members each come from their own id in the layout; the 2 suffix
   * marks a separate view, not a copy.
   */
  @NonNull
  public final LottieAnimationView lottieContent;

  @NonNull
  public final LottieAnimationView lottieContent2;

  @NonNull
  public final LottieAnimationView lottieMatchContent;

  @NonNull
  public final LottieAnimationView lottieMatchMean;

  @NonNull
  public final LottieAnimationView lottieMean;

  @NonNull
  public final LottieAnimationView lottieMean2;

  /**
   * The text and txt members are TextView instances, so their text can be set without a cast.
   */
  @NonNull
  public final TextView textDelivery;

  @NonNull
  public final TextView textMatchContent;

  @NonNull
  public final TextView textMatchContentCategory;

  @NonNull
  public final TextView textMatchMean;

  @NonNull
  public final TextView txtDeliveryTime;

  @NonNull
  public final TextView txtScreenReviewCount;

  /**
   * These last four members are passed after the TextView members, so they are the last four
   * constructor arguments.
   */
  @NonNull
  public final View imgContentCorrect;

  @NonNull
  public final View imgMatchContent;

  @NonNull
  public final View imgMatchMean;

  @NonNull
  public final View imgMeanCorrect;

  /**
   * The 34 members follow the three ViewDataBinding arguments in declaration order; a subclass
   * that reorders its casts would put views into the wrong fields or fail on a cast.
   */
  protected ItemMatchingGameBinding(Object _bindingComponent, View _root, int _localFieldCount, View btnHint, View btnMatchContent, View btnMatchContentBookmark, View btnMatchContentKnown, View btnMatchContentUncertain, View btnMatchContentUnknown, View btnMatchMean, ImageView btnResponseSound, View btnSetting, View btnSwitch, CompoundButton checkMatchGame, LayoutDeliveryBottomActionBinding containerBottom, View imgMatchContentBookmark, View imgMatchContentKnown, View imgMatchContentUncertain, View imgMatchContentUnknown, View layoutHintDialog, View layoutMylistBtnMother, LottieAnimationView lottieContent, LottieAnimationView lottieContent2, LottieAnimationView lottieMatchContent, LottieAnimationView lottieMatchMean, LottieAnimationView lottieMean, LottieAnimationView lottieMean2, TextView textDelivery, TextView textMatchContent, TextView textMatchContentCategory, TextView textMatchMean, TextView txtDeliveryTime, TextView txtScreenReviewCount, View imgContentCorrect, View imgMatchContent, View imgMatchMean, View imgMeanCorrect) {
    // _localFieldCount tells ViewDataBinding how many observable slots to track; the subclass
    // passes 1.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnHint = btnHint;
    this.btnMatchContent = btnMatchContent;
    this.btnMatchContentBookmark = btnMatchContentBookmark;
    this.btnMatchContentKnown = btnMatchContentKnown;
    this.btnMatchContentUncertain = btnMatchContentUncertain;
    this.btnMatchContentUnknown = btnMatchContentUnknown;
    this.btnMatchMean = btnMatchMean;
    this.btnResponseSound = btnResponseSound;
    this.btnSetting = btnSetting;
    this.btnSwitch = btnSwitch;
    this.checkMatchGame = checkMatchGame;
    this.containerBottom = containerBottom;
    this.imgMatchContentBookmark = imgMatchContentBookmark;
    this.imgMatchContentKnown = imgMatchContentKnown;
    this.imgMatchContentUncertain = imgMatchContentUncertain;
    this.imgMatchContentUnknown = imgMatchContentUnknown;
    this.layoutHintDialog = layoutHintDialog;
    this.layoutMylistBtnMother = layoutMylistBtnMother;
    this.lottieContent = lottieContent;
    this.lottieContent2 = lottieContent2;
    this.lottieMatchContent = lottieMatchContent;
    this.lottieMatchMean = lottieMatchMean;
    this.lottieMean = lottieMean;
    this.lottieMean2 = lottieMean2;
    this.textDelivery = textDelivery;
    this.textMatchContent = textMatchContent;
    this.textMatchContentCategory = textMatchContentCategory;
    this.textMatchMean = textMatchMean;
    this.txtDeliveryTime = txtDeliveryTime;
    this.txtScreenReviewCount = txtScreenReviewCount;
    this.imgContentCorrect = imgContentCorrect;
    this.imgMatchContent = imgMatchContent;
    this.imgMatchMean = imgMatchMean;
    this.imgMeanCorrect = imgMeanCorrect;
  }

  @NonNull
  public static ItemMatchingGameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The default component is passed; the root is attached to root only when attachToRoot is
    // true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMatchingGameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.item_matching_game, so the included layout and all 34 members are built in
    // one call.
    return ViewDataBinding.<ItemMatchingGameBinding>inflateInternal(inflater, R.layout.item_matching_game, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMatchingGameBinding inflate(@NonNull LayoutInflater inflater) {
    // Takes the default component and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMatchingGameBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned root is not attached, and the caller
    // has to add getRoot() to a container.
    return ViewDataBinding.<ItemMatchingGameBinding>inflateInternal(inflater, R.layout.item_matching_game, null, false, component);
  }

  public static ItemMatchingGameBinding bind(@NonNull View view) {
    // Binds an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMatchingGameBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from item_matching_game for this cast to give an ItemMatchingGameBinding.
    return (ItemMatchingGameBinding)bind(component, view, R.layout.item_matching_game);
  }
}
