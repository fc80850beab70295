/*
 * Declares typed references to the views of the activity_example_game data-binding layout, along
 * with the static factories that create them. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.activity_example_game, and both bind overloads end
 * in ViewDataBinding.bind with the same layout id. The binding component is therefore the only
 * thing that differs between overloads, and the non-deprecated ones supply
 * DataBindingUtil.getDefaultComponent(). The class is abstract: the object returned is a concrete
 * subclass that the data binding runtime chooses by layout id. That subclass fills these fields
 * once through the protected constructor.
 */
package lib.wordbit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import lib.page.core.ad.nativead.rect.NativeAdmobView;
import lib.page.core.databinding.ContainerBannerBinding;
import lib.wordbit.R;
import lib.wordbit.delivery.others.DeliveryOrderingView;

/**
 * Binding for activity_example_game.xml (data binding); the fields are the views the layout marks by id or tag.
 */
public abstract class ActivityExampleGameBinding extends ViewDataBinding {
  /**
   * The binding of an included layout, typed by ContainerBannerBinding from lib.page.core. The
   * banner's own children are reached through it rather than as fields here.
   */
  @NonNull
  public final ContainerBannerBinding adLayout;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final TextView btnChangeMode;

  @NonNull
  public final Button btnDone;

  @NonNull
  public final ImageButton btnHint;

  @NonNull
  public final Button btnMyResultNext;

  @NonNull
  public final ConstraintLayout btnResultTts;

  @NonNull
  public final ImageView btnTts;

  @NonNull
  public final View dividerButton;

  @NonNull
  public final ConstraintLayout fieldBottomSheet;

  @NonNull
  public final LinearLayout fieldButtons;

  @NonNull
  public final ConstraintLayout fieldResult;

  @NonNull
  public final ImageView iconDifficultyEasy;

  @NonNull
  public final ImageView iconDifficultyHard;

  @NonNull
  public final ImageView iconDifficultyNormal;

  @NonNull
  public final ImageButton imgRemove;

  @NonNull
  public final ImageView imgResult;

  @NonNull
  public final ImageView imgResultTts;

  @NonNull
  public final TextView labelCorrect;

  @NonNull
  public final LinearLayout layoutAd;

  @NonNull
  public final RelativeLayout layoutButtonDifficulty;

  /**
   * A view type from the delivery package. Its element in the layout must be of this class for the
   * field to be filled.
   */
  @NonNull
  public final DeliveryOrderingView orderingView;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * A native-ad view class from lib.page.core. It is held like any other view, and this class does
   * nothing to load or show an ad.
   */
  @NonNull
  public final NativeAdmobView rectNativeAdView;

  @NonNull
  public final TextView textAnswer;

  @NonNull
  public final TextView textExample;

  @NonNull
  public final TextView textMean;

  @NonNull
  public final TextView textMyAnswer;

  @NonNull
  public final TextView textMyResult;

  @NonNull
  public final TextView textProgress;

  @NonNull
  public final TextView textQuizMean;

  @NonNull
  public final TextView textTodo;

  @NonNull
  public final TextView title;

  /**
   * _bindingComponent, _root and _localFieldCount go straight to ViewDataBinding. _localFieldCount
   * is the number of observable fields the concrete binding tracks. The remaining arguments are
   * stored unchanged in the same order as the field declarations.
   */
  protected ActivityExampleGameBinding(Object _bindingComponent, View _root, int _localFieldCount, ContainerBannerBinding adLayout, Button btnCancel, TextView btnChangeMode, Button btnDone, ImageButton btnHint, Button btnMyResultNext, ConstraintLayout btnResultTts, ImageView btnTts, View dividerButton, ConstraintLayout fieldBottomSheet, LinearLayout fieldButtons, ConstraintLayout fieldResult, ImageView iconDifficultyEasy, ImageView iconDifficultyHard, ImageView iconDifficultyNormal, ImageButton imgRemove, ImageView imgResult, ImageView imgResultTts, TextView labelCorrect, LinearLayout layoutAd, RelativeLayout layoutButtonDifficulty, DeliveryOrderingView orderingView, ProgressBar progressBar, NativeAdmobView rectNativeAdView, TextView textAnswer, TextView textExample, TextView textMean, TextView textMyAnswer, TextView textMyResult, TextView textProgress, TextView textQuizMean, TextView textTodo, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adLayout = adLayout;
    this.btnCancel = btnCancel;
    this.btnChangeMode = btnChangeMode;
    this.btnDone = btnDone;
    this.btnHint = btnHint;
    this.btnMyResultNext = btnMyResultNext;
    this.btnResultTts = btnResultTts;
    this.btnTts = btnTts;
    this.dividerButton = dividerButton;
    this.fieldBottomSheet = fieldBottomSheet;
    this.fieldButtons = fieldButtons;
    this.fieldResult = fieldResult;
    this.iconDifficultyEasy = iconDifficultyEasy;
    this.iconDifficultyHard = iconDifficultyHard;
    this.iconDifficultyNormal = iconDifficultyNormal;
    this.imgRemove = imgRemove;
    this.imgResult = imgResult;
    this.imgResultTts = imgResultTts;
    this.labelCorrect = labelCorrect;
    this.layoutAd = layoutAd;
    this.layoutButtonDifficulty = layoutButtonDifficulty;
    this.orderingView = orderingView;
    this.progressBar = progressBar;
    this.rectNativeAdView = rectNativeAdView;
    this.textAnswer = textAnswer;
    this.textExample = textExample;
    this.textMean = textMean;
    this.textMyAnswer = textMyAnswer;
    this.textMyResult = textMyResult;
    this.textProgress = textProgress;
    this.textQuizMean = textQuizMean;
    this.textTodo = textTodo;
    this.title = title;
  }

  @NonNull
  public static ActivityExampleGameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies the default component set on DataBindingUtil, so callers who never set one share
    // the same default as every other binding.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityExampleGameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot true, the inflated view is added to root. Either way,
    // the returned binding's root is the layout's top view.
    return ViewDataBinding.<ActivityExampleGameBinding>inflateInternal(inflater, R.layout.activity_example_game, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityExampleGameBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component. Inflation then uses no parent and no attachment, as
    // the overload below shows.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityExampleGameBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null root and false attach return a detached view. Layout_* attributes on the top view are
    // not applied until the caller adds the view to a container.
    return ViewDataBinding.<ActivityExampleGameBinding>inflateInternal(inflater, R.layout.activity_example_game, null, false, component);
  }

  public static ActivityExampleGameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityExampleGameBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id is passed explicitly so the runtime knows which binding class to build for the
    // view. The cast narrows the general ViewDataBinding result to this type.
    return (ActivityExampleGameBinding)bind(component, view, R.layout.activity_example_game);
  }
}
