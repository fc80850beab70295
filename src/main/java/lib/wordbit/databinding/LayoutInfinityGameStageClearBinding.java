/*
 * Holds typed references to the views of the stage-clear layout, including the Lottie animations,
 * the native ad view, the word RecyclerView and the next-stage and review buttons. It also holds
 * one bindable label for the next-stage button. Instances come from the static inflate and bind
 * methods, which go through DataBindingUtil and ViewDataBinding to the concrete subclass. That
 * subclass passes the looked-up views to the constructor and implements setNextStageName, while
 * getNextStageName only reads the stored field.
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

public abstract class LayoutInfinityGameStageClearBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final LottieAnimationView congratulationLottie;

  @NonNull
  public final ConstraintLayout constraintLayout8;

  @NonNull
  public final NestedScrollView contentFill;

  @NonNull
  public final TextView currentStage;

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

  /**
   * Exposed only as a reference. The subclass's executeBindings styles just the two buttons, so
   * any content for this view, the animations and the word list is set by callers.
   */
  @NonNull
  public final NativeAdmobView rectNativeAdView;

  @NonNull
  public final Button reviewStage;

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView stage;

  @NonNull
  public final LinearLayout stageContainer;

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
   * Label for the next-stage button. The subclass setter writes it and getNextStageName returns it
   * unchanged; it is null until a value is set.
   */
  @Bindable
  protected String mNextStageName;

  /**
   * Receives views the subclass has already looked up and cast from its bindings array. They are
   * kept in final fields, so no view reference can be replaced after construction.
   */
  public LayoutInfinityGameStageClearBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView back, LottieAnimationView congratulationLottie,
      ConstraintLayout constraintLayout8, NestedScrollView contentFill, TextView currentStage,
      LinearLayout linearLayout16, LinearLayout listContainer,
      LottieAnimationView lottieAnimationView4, LottieAnimationView lottieAnimationView5,
      Button nextStage, NativeAdmobView rectNativeAdView, Button reviewStage,
      ConstraintLayout root, TextView stage, LinearLayout stageContainer, TextView textView47,
      TextView textView48, TextView title, ConstraintLayout topContainer, TextView totalDuration,
      TextView totalWordCount, RecyclerView wordList) {
    // The super call runs first, as Java requires, and hands ViewDataBinding the component, the
    // root view and the number of observed local fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.congratulationLottie = congratulationLottie;
    this.constraintLayout8 = constraintLayout8;
    this.contentFill = contentFill;
    this.currentStage = currentStage;
    this.linearLayout16 = linearLayout16;
    this.listContainer = listContainer;
    this.lottieAnimationView4 = lottieAnimationView4;
    this.lottieAnimationView5 = lottieAnimationView5;
    this.nextStage = nextStage;
    this.rectNativeAdView = rectNativeAdView;
    this.reviewStage = reviewStage;
    this.root = root;
    this.stage = stage;
    this.stageContainer = stageContainer;
    this.textView47 = textView47;
    this.textView48 = textView48;
    this.title = title;
    this.topContainer = topContainer;
    this.totalDuration = totalDuration;
    this.totalWordCount = totalWordCount;
    this.wordList = wordList;
  }

  /**
   * The subclass implements this so that storing the name also sets a dirty bit and schedules a
   * rebind. Writing the field directly would leave the next-stage button unchanged.
   */
  public abstract void setNextStageName(@Nullable String nextStageName);

  @Nullable
  public String getNextStageName() {
    return mNextStageName;
  }

  @NonNull
  public static LayoutInfinityGameStageClearBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default DataBindingComponent, then defers to the overload that inflates with no
    // parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutInfinityGameStageClearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same default-component fallback, but it keeps the caller's parent and attach flag.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutInfinityGameStageClearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the stage-clear layout resource and returns the matching binding.
    // When attachToRoot is true, the new tree is added to root.
    return ViewDataBinding.<LayoutInfinityGameStageClearBinding>inflateInternal(inflater, R.layout.layout_infinity_game_stage_clear, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutInfinityGameStageClearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the tree is created without a parent and attaching it is
    // left to the caller.
    return ViewDataBinding.<LayoutInfinityGameStageClearBinding>inflateInternal(inflater, R.layout.layout_infinity_game_stage_clear, null, false, component);
  }

  public static LayoutInfinityGameStageClearBinding bind(@NonNull View view) {
    // Binds a view of this layout that already exists instead of inflating a new one, using the
    // default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutInfinityGameStageClearBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind looks up the binding for this layout id and returns a plain ViewDataBinding,
    // so the result is cast to this type.
    return (LayoutInfinityGameStageClearBinding)bind(component, view, R.layout.layout_infinity_game_stage_clear);
  }
}
