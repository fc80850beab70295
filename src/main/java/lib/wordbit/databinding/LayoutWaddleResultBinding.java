/*
 * Gives typed access to the twenty-two views of the layout_waddle_result layout, with static
 * factories that inflate that layout or wrap a view that is already inflated. No bindable
 * variables are declared, so callers drive every view directly through the public fields. The
 * constructor stores each view exactly as passed and looks nothing up itself, so a subclass must
 * supply the views in the declared order. The deprecated overloads take an explicit component, and
 * the others fall back to the app-wide default from DataBindingUtil.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import lib.wordbit.R;
import lib.wordbit.games.SolidButton;
import lib.wordbit.games.commonmistakes.EmbossButtonTextView;

public abstract class LayoutWaddleResultBinding extends ViewDataBinding {
    /**
     * Parameters are positional and sorted alphabetically by field name. Views of the same type
     * sit side by side here: three LottieAnimationView and many TextView. A swapped argument would
     * still compile and would only show up at runtime as the wrong view behind a field.
     */
    public LayoutWaddleResultBinding(Object _bindingComponent, View _root, int _localFieldCount
  , ImageView back, LinearLayout buttonGroup, ConstraintLayout confetti, LinearLayout constraintLayout8
  , ConstraintLayout container, LinearLayout currentStage, LinearLayout linearLayout16
  , LottieAnimationView lottieAnimationView, LottieAnimationView lottieAnimationView2
  , LottieAnimationView lottieAnimationView3, TextView next, EmbossButtonTextView retry
  , ImageView search, SolidButton share, TextView showAnswer, TextView stage, TextView textView47
  , TextView textView48, TextView title, TextView totalDuration, TextView totalWordCount
  , LinearLayout wordList) {
        // _localFieldCount goes to ViewDataBinding unchanged; this class adds no state beyond the
        // view fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.back = back;
        this.buttonGroup = buttonGroup;
        this.confetti = confetti;
        this.constraintLayout8 = constraintLayout8;
        this.container = container;
        this.currentStage = currentStage;
        this.linearLayout16 = linearLayout16;
        this.lottieAnimationView = lottieAnimationView;
        this.lottieAnimationView2 = lottieAnimationView2;
        this.lottieAnimationView3 = lottieAnimationView3;
        this.next = next;
        this.retry = retry;
        this.search = search;
        this.share = share;
        this.showAnswer = showAnswer;
        this.stage = stage;
        this.textView47 = textView47;
        this.textView48 = textView48;
        this.title = title;
        this.totalDuration = totalDuration;
        this.totalWordCount = totalWordCount;
        this.wordList = wordList;
    }

  @NonNull
  public final ImageView back;

  @NonNull
  public final LinearLayout buttonGroup;

  @NonNull
  public final ConstraintLayout confetti;

  /**
   * constraintLayout8 is typed LinearLayout despite its name, so casting it to ConstraintLayout
   * would throw.
   */
  @NonNull
  public final LinearLayout constraintLayout8;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final LinearLayout currentStage;

  @NonNull
  public final LinearLayout linearLayout16;

  @NonNull
  public final LottieAnimationView lottieAnimationView;

  @NonNull
  public final LottieAnimationView lottieAnimationView2;

  @NonNull
  public final LottieAnimationView lottieAnimationView3;

  @NonNull
  public final TextView next;

  /**
   * retry is an EmbossButtonTextView from the commonmistakes package, unlike share, which is a
   * SolidButton.
   */
  @NonNull
  public final EmbossButtonTextView retry;

  @NonNull
  public final ImageView search;

  @NonNull
  public final SolidButton share;

  @NonNull
  public final TextView showAnswer;

  @NonNull
  public final TextView stage;

  @NonNull
  public final TextView textView47;

  @NonNull
  public final TextView textView48;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView totalDuration;

  @NonNull
  public final TextView totalWordCount;

  @NonNull
  public final LinearLayout wordList;

  @NonNull
  public static LayoutWaddleResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, the same one the single-argument inflate and bind use.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutWaddleResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutWaddleResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false gives a root that is not attached, and the caller must
    // add it to a container.
    return ViewDataBinding.<LayoutWaddleResultBinding>inflateInternal(inflater, R.layout.layout_waddle_result, null, false, component);
  }

  @NonNull
  @Deprecated
  public static LayoutWaddleResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true and root is non-null, the inflated views are added to root, while
    // the binding still refers to the layout's own top view.
    return ViewDataBinding.<LayoutWaddleResultBinding>inflateInternal(inflater, R.layout.layout_waddle_result, root, attachToRoot, component);
  }

  @Nullable
  public static LayoutWaddleResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Nullable
  @Deprecated
  public static LayoutWaddleResultBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding looked up for layout_waddle_result is this type, so view should
    // be that layout's root.
    return (LayoutWaddleResultBinding)bind(component, view, R.layout.layout_waddle_result);
  }
}
