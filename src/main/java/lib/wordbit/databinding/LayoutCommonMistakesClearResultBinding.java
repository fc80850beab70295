/*
 * Holds typed references to thirty views of the layout_common_mistakes_clear_result layout, plus
 * two nullable button-text strings, and offers static inflate and bind factories for that layout.
 * Each inflate overload ends in ViewDataBinding.inflateInternal with this layout's resource id,
 * and each bind overload ends in ViewDataBinding.bind with the same id. The concrete subclass for
 * the layout locates the views and passes them to this constructor, which stores each in a final
 * field. The two text properties are written through abstract setters that the subclass
 * implements, and the getters only read the protected fields those setters fill.
 */
package lib.wordbit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.divider.MaterialDivider;

import lib.wordbit.games.SolidButton;

/**
 * Subclasses must implement both setters; everything else a binding needs, such as requestRebind
 * and the root tag, comes from ViewDataBinding.
 */
public abstract class LayoutCommonMistakesClearResultBinding extends androidx.databinding.ViewDataBinding {
  /**
   * Every view field is final and assigned exactly once, in the constructor, from the view the
   * subclass located.
   */
  @NonNull
  public final android.widget.TextView accuracy;
  @NonNull
  public final android.widget.LinearLayout accuracyContainer;
  @NonNull
  public final android.widget.ImageView back;
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout bottomContainer;
  @NonNull
  public final android.widget.LinearLayout buttonContainer;
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout confetti;
  @NonNull
  public final android.widget.TextView congratulationEmoji;
  @NonNull
  public final android.widget.TextView correctCount;
  @NonNull
  public final android.widget.LinearLayout correctCountContainer;
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout count;
  @NonNull
  public final android.widget.LinearLayout detailContainer;
  @NonNull
  public final com.google.android.material.divider.MaterialDivider divider;
  @NonNull
  public final lib.wordbit.games.SolidButton home;
  @NonNull
  public final android.widget.TextView incorrectCount;
  @NonNull
  public final android.widget.LinearLayout incorrectCountContainer;
  @NonNull
  public final android.widget.TextView levelClearTitle;
  /**
   * The three Lottie views are separate fields; in the subclass each one comes from its own slot
   * in the bindings array.
   */
  @NonNull
  public final com.airbnb.lottie.LottieAnimationView lottieAnimationView;
  @NonNull
  public final com.airbnb.lottie.LottieAnimationView lottieAnimationView2;
  @NonNull
  public final com.airbnb.lottie.LottieAnimationView lottieAnimationView3;
  @NonNull
  public final android.widget.TextView maxCombo;
  @NonNull
  public final android.widget.TextView maxComboTitle;
  @NonNull
  public final android.widget.ImageView menuBtn;
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout middleContainer;
  @NonNull
  public final android.widget.TextView playTime;
  @NonNull
  public final android.widget.TextView playTimeTitle;
  @NonNull
  public final lib.wordbit.games.SolidButton restart;
  /**
   * Holds the layout's top-level view, typed as ConstraintLayout; the subclass fills it from
   * binding slot 0.
   */
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout root;
  @NonNull
  public final android.widget.TextView selectLevel;
  @NonNull
  public final android.widget.TextView title;
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout topContainer;
  /**
   * Backing field for the currLevelButtonText variable; it stays null until a setter or
   * setVariable stores a value, and getCurrLevelButtonText returns it unchanged.
   */
  @Bindable
  protected String mCurrLevelButtonText;
  /**
   * Backing field for nextLevelButtonText, handled the same way as mCurrLevelButtonText.
   */
  @Bindable
  protected String mNextLevelButtonText;

  /**
   * Receives views the subclass has already located and cast. _localFieldCount tells
   * ViewDataBinding how many observable fields to watch, and the subclass passes 0.
   */
  public LayoutCommonMistakesClearResultBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView accuracy, LinearLayout accuracyContainer, ImageView back,
      ConstraintLayout bottomContainer, LinearLayout buttonContainer,
      ConstraintLayout confetti, TextView congratulationEmoji, TextView correctCount,
      LinearLayout correctCountContainer, ConstraintLayout count, LinearLayout detailContainer,
      MaterialDivider divider, SolidButton home, TextView incorrectCount,
      LinearLayout incorrectCountContainer, TextView levelClearTitle,
      LottieAnimationView lottieAnimationView, LottieAnimationView lottieAnimationView2,
      LottieAnimationView lottieAnimationView3, TextView maxCombo, TextView maxComboTitle,
      ImageView menuBtn, ConstraintLayout middleContainer, TextView playTime,
      TextView playTimeTitle, SolidButton restart, ConstraintLayout root, TextView selectLevel,
      TextView title, ConstraintLayout topContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accuracy = accuracy;
    this.accuracyContainer = accuracyContainer;
    this.back = back;
    this.bottomContainer = bottomContainer;
    this.buttonContainer = buttonContainer;
    this.confetti = confetti;
    this.congratulationEmoji = congratulationEmoji;
    this.correctCount = correctCount;
    this.correctCountContainer = correctCountContainer;
    this.count = count;
    this.detailContainer = detailContainer;
    this.divider = divider;
    this.home = home;
    this.incorrectCount = incorrectCount;
    this.incorrectCountContainer = incorrectCountContainer;
    this.levelClearTitle = levelClearTitle;
    this.lottieAnimationView = lottieAnimationView;
    this.lottieAnimationView2 = lottieAnimationView2;
    this.lottieAnimationView3 = lottieAnimationView3;
    this.maxCombo = maxCombo;
    this.maxComboTitle = maxComboTitle;
    this.menuBtn = menuBtn;
    this.middleContainer = middleContainer;
    this.playTime = playTime;
    this.playTimeTitle = playTimeTitle;
    this.restart = restart;
    this.root = root;
    this.selectLevel = selectLevel;
    this.title = title;
    this.topContainer = topContainer;
  }

  /**
   * The subclass also reaches this setter from setVariable when the id equals
   * BindingIds.currLevelButtonText.
   */
  public abstract void setCurrLevelButtonText(@Nullable String currLevelButtonText);

  @Nullable
  public String getCurrLevelButtonText() {
    return mCurrLevelButtonText;
  }

  public abstract void setNextLevelButtonText(@Nullable String nextLevelButtonText);

  @Nullable
  public String getNextLevelButtonText() {
    return mNextLevelButtonText;
  }

  /**
   * Uses DataBindingUtil's default component. When attachToRoot is false, root only supplies
   * layout parameters and the inflated view is not added to it.
   */
  @NonNull
  public static LayoutCommonMistakesClearResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Gives inflateInternal this layout's resource id, so the binding it returns belongs to
   * layout_common_mistakes_clear_result.
   */
  @Deprecated
  @NonNull
  public static LayoutCommonMistakesClearResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutCommonMistakesClearResultBinding>inflateInternal(inflater, lib.wordbit.R.layout.layout_common_mistakes_clear_result, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent. It behaves like the three-argument form called with a null root and
   * attachToRoot false.
   */
  @NonNull
  public static LayoutCommonMistakesClearResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null root and false to inflateInternal, so the result is a detached view tree.
   */
  @Deprecated
  @NonNull
  public static LayoutCommonMistakesClearResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutCommonMistakesClearResultBinding>inflateInternal(inflater, lib.wordbit.R.layout.layout_common_mistakes_clear_result, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from this layout, using the default component.
   */
  public static LayoutCommonMistakesClearResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Delegates to ViewDataBinding.bind with this layout id and casts the result to this type.
   */
  @Deprecated
  public static LayoutCommonMistakesClearResultBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LayoutCommonMistakesClearResultBinding)bind(component, view, lib.wordbit.R.layout.layout_common_mistakes_clear_result);
  }
}
