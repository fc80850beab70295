/*
 * Holds typed, final references to every view of the activity_mistakes_result layout, and offers
 * static factories that inflate that layout or attach to a view already inflated from it. The
 * overloads that take no component fill in DataBindingUtil's default component and pass it to the
 * forms that call ViewDataBinding.inflateInternal or the base bind with
 * R.layout.activity_mistakes_result. A subclass finds the actual views and passes them to the
 * constructor, so each field is set once and never reassigned afterwards.
 */
package lib.wordbit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import lib.page.core.ad.nativead.rect.NativeAdmobView;
import lib.page.core.databinding.ContainerBannerBinding;
import lib.page.core.databinding.ContainerRectBannerBinding;
import lib.wordbit.R;
import lib.wordbit.games.commonmistakes.EmbossButtonTextView;

/**
 * Declared abstract: the class only stores views, while ActivityMistakesResultBindingImpl does the
 * view lookup and the dirty-flag handling.
 */
public abstract class ActivityMistakesResultBinding extends ViewDataBinding {
  @NonNull
  public final ContainerBannerBinding adLayout;

  @NonNull
  public final ContainerRectBannerBinding adRectangle;

  @NonNull
  public final ImageView back;

  @NonNull
  public final LinearLayout comboLayout;

  @NonNull
  public final TextView comboText;

  /**
   * confetti, owlImg and penguinImg are Lottie animation views, and nothing in this class starts
   * or stops their playback.
   */
  @NonNull
  public final LottieAnimationView confetti;

  @NonNull
  public final LinearLayout confusionLayout;

  @NonNull
  public final TextView confusionText;

  @NonNull
  public final TextView confusionTitle;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final TextView correctText;

  @NonNull
  public final LinearLayout examplesLayout;

  @NonNull
  public final TextView examplesText;

  @NonNull
  public final TextView examplesTitle;

  @NonNull
  public final LinearLayout explanationLayout;

  @NonNull
  public final TextView explanationText;

  @NonNull
  public final TextView explanationTitle;

  /**
   * Typed as the app's own EmbossButtonTextView, so callers can use its extra members without a
   * cast.
   */
  @NonNull
  public final EmbossButtonTextView nextBtn;

  @NonNull
  public final LinearLayout nextBtnContainer;

  @NonNull
  public final LottieAnimationView owlImg;

  @NonNull
  public final LottieAnimationView penguinImg;

  @NonNull
  public final TextView questionText;

  @NonNull
  public final NativeAdmobView rectNativeAdView;

  @NonNull
  public final TextView resultText;

  @NonNull
  public final LinearLayout rootContainer;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final LinearLayout similarLayout;

  @NonNull
  public final TextView similarText;

  @NonNull
  public final TextView similarTitle;

  @NonNull
  public final LinearLayout subjectLayout;

  @NonNull
  public final ConstraintLayout textContent;

  /**
   * _localFieldCount tells the base class how many observable fields to track. Arguments must
   * arrive in exactly this order, and many of them share a type (fourteen TextViews), so swapping
   * two of them still compiles but binds the wrong views.
   */
  public ActivityMistakesResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ContainerBannerBinding adLayout, ContainerRectBannerBinding adRectangle, ImageView back,
      LinearLayout comboLayout, TextView comboText, LottieAnimationView confetti,
      LinearLayout confusionLayout, TextView confusionText, TextView confusionTitle,
      ConstraintLayout content, TextView correctText, LinearLayout examplesLayout,
      TextView examplesText, TextView examplesTitle, LinearLayout explanationLayout,
      TextView explanationText, TextView explanationTitle, EmbossButtonTextView nextBtn,
      LinearLayout nextBtnContainer, LottieAnimationView owlImg, LottieAnimationView penguinImg,
      TextView questionText, NativeAdmobView rectNativeAdView, TextView resultText,
      LinearLayout rootContainer, ScrollView scrollView, LinearLayout similarLayout,
      TextView similarText, TextView similarTitle, LinearLayout subjectLayout,
      ConstraintLayout textContent) {
    // The base constructor has to run before any field is assigned, and it records the root view
    // and the binding component.
    super(_bindingComponent, _root, _localFieldCount);
    this.adLayout = adLayout;
    this.adRectangle = adRectangle;
    this.back = back;
    this.comboLayout = comboLayout;
    this.comboText = comboText;
    this.confetti = confetti;
    this.confusionLayout = confusionLayout;
    this.confusionText = confusionText;
    this.confusionTitle = confusionTitle;
    this.content = content;
    this.correctText = correctText;
    this.examplesLayout = examplesLayout;
    this.examplesText = examplesText;
    this.examplesTitle = examplesTitle;
    this.explanationLayout = explanationLayout;
    this.explanationText = explanationText;
    this.explanationTitle = explanationTitle;
    this.nextBtn = nextBtn;
    this.nextBtnContainer = nextBtnContainer;
    this.owlImg = owlImg;
    this.penguinImg = penguinImg;
    this.questionText = questionText;
    this.rectNativeAdView = rectNativeAdView;
    this.resultText = resultText;
    this.rootContainer = rootContainer;
    this.scrollView = scrollView;
    this.similarLayout = similarLayout;
    this.similarText = similarText;
    this.similarTitle = similarTitle;
    this.subjectLayout = subjectLayout;
    this.textContent = textContent;
  }

  @NonNull
  public static ActivityMistakesResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the deprecated two-argument overload, so the layout is inflated with no parent
    // and is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMistakesResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMistakesResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_mistakes_result and returns its binding cast to
    // this type; if attachToRoot is true, the new tree is added to root.
    return ViewDataBinding.<ActivityMistakesResultBinding>inflateInternal(inflater, R.layout.activity_mistakes_result, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityMistakesResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot set to false, LayoutInflater ignores the root element's
    // layout params, so the caller has to supply them when adding the view.
    return ViewDataBinding.<ActivityMistakesResultBinding>inflateInternal(inflater, R.layout.activity_mistakes_result, null, false, component);
  }

  public static ActivityMistakesResultBinding bind(@NonNull View view) {
    // For a view that was already inflated; adds the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMistakesResultBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns a ViewDataBinding, so the cast is needed; the layout id tells the base
    // class which binding to create for the view.
    return (ActivityMistakesResultBinding)bind(component, view, R.layout.activity_mistakes_result);
  }
}
