/*
 * Declares the typed handle for the layout_review_stage_clear data-binding layout, with twenty
 * final view references and one bindable String for the next stage name. The views include
 * animation views, stage, title, duration and word-count texts, a word RecyclerView, next-stage
 * and review buttons, and a native ad view. The static inflate and bind methods pass this layout's
 * id to ViewDataBinding along with the default component or a supplied one, and they return a
 * concrete subclass that implements setNextStageName. Callers reach views through the public
 * fields and set the name through the setter, since the backing field is protected.
 */
package lib.wordbit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

import lib.page.core.ad.nativead.rect.NativeAdmobView;
import lib.wordbit.R;

public abstract class LayoutReviewStageClearBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final LottieAnimationView congratulationLottie;

  @NonNull
  public final ConstraintLayout constraintLayout8;

  @NonNull
  public final NestedScrollView contentFill;

  @NonNull
  public final LinearLayout linearLayout16;

  @NonNull
  public final LinearLayout listContainer;

  @NonNull
  public final LottieAnimationView lottieAnimationView4;

  @NonNull
  public final LottieAnimationView lottieAnimationView5;

  @NonNull
  public final Button nextStage;

  @NonNull
  public final NativeAdmobView rectNativeAdView;

  @NonNull
  public final Button reviewStage;

  /**
   * A view inside the layout named root. It is distinct from getRoot() inherited from
   * ViewDataBinding and from the root parameter of the inflate overloads, which is the parent
   * container.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView stage;

  @NonNull
  public final TextView textView47;

  @NonNull
  public final TextView textView48;

  @NonNull
  public final TextView title;

  @NonNull
  public final ConstraintLayout topContainer;

  @NonNull
  public final TextView totalDuration;

  @NonNull
  public final TextView totalWordCount;

  @NonNull
  public final RecyclerView wordList;

  /**
   * Backs getNextStageName, which returns null until a value has been stored.
   */
  @Bindable
  protected String mNextStageName;

  /**
   * Each view is assigned once. The order of the twenty view parameters must match what a subclass
   * passes, because several share a type, and a swap would compile without error.
   */
  public LayoutReviewStageClearBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back, LottieAnimationView congratulationLottie, ConstraintLayout constraintLayout8,
      NestedScrollView contentFill, LinearLayout linearLayout16, LinearLayout listContainer,
      LottieAnimationView lottieAnimationView4, LottieAnimationView lottieAnimationView5,
      Button nextStage, NativeAdmobView rectNativeAdView, Button reviewStage,
      ConstraintLayout root, TextView stage, TextView textView47, TextView textView48,
      TextView title, ConstraintLayout topContainer, TextView totalDuration,
      TextView totalWordCount, RecyclerView wordList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.congratulationLottie = congratulationLottie;
    this.constraintLayout8 = constraintLayout8;
    this.contentFill = contentFill;
    this.linearLayout16 = linearLayout16;
    this.listContainer = listContainer;
    this.lottieAnimationView4 = lottieAnimationView4;
    this.lottieAnimationView5 = lottieAnimationView5;
    this.nextStage = nextStage;
    this.rectNativeAdView = rectNativeAdView;
    this.reviewStage = reviewStage;
    this.root = root;
    this.stage = stage;
    this.textView47 = textView47;
    this.textView48 = textView48;
    this.title = title;
    this.topContainer = topContainer;
    this.totalDuration = totalDuration;
    this.totalWordCount = totalWordCount;
    this.wordList = wordList;
  }

  /**
   * Implemented by the concrete binding. This class declares only the setter alongside the plain
   * getter.
   */
  public abstract void setNextStageName(@Nullable String nextStageName);

  @Nullable
  public String getNextStageName() {
    return mNextStageName;
  }

  @NonNull
  public static LayoutReviewStageClearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil.getDefaultComponent(), making this the same as the deprecated
    // four-argument overload called with that component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutReviewStageClearBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutReviewStageClearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated tree is added to root, but the returned binding still
    // belongs to the inflated layout, not to the parent.
    return ViewDataBinding.<LayoutReviewStageClearBinding>inflateInternal(inflater, R.layout.layout_review_stage_clear, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutReviewStageClearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the top element's layout parameters are not applied until a caller
    // adds getRoot() to a container.
    return ViewDataBinding.<LayoutReviewStageClearBinding>inflateInternal(inflater, R.layout.layout_review_stage_clear, null, false, component);
  }

  public static LayoutReviewStageClearBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutReviewStageClearBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this class, which holds only when view's binding comes from
    // layout_review_stage_clear.
    return (LayoutReviewStageClearBinding)bind(component, view, R.layout.layout_review_stage_clear);
  }
}
