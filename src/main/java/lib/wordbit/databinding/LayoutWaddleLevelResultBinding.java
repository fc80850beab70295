/*
 * Holds typed references to the twenty-one views of the layout_waddle_level_result layout, the
 * root included, plus two nullable button-text properties. Static factories inflate that layout or
 * attach to a view that is already inflated. The constructor only stores the views the subclass
 * hands in, and the subclass decides which inflated view fills each parameter. The button texts
 * live in protected fields that the subclass setters write and the getters read back.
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

import lib.wordbit.R;
import lib.wordbit.games.SolidButton;

public abstract class LayoutWaddleLevelResultBinding extends ViewDataBinding {
    /**
     * Parameters are positional and sorted alphabetically by field name, not by their place in the
     * layout. The subclass maps layout slots onto them, so reordering them here needs matching
     * changes there; a swap between two views of the same type would still compile.
     */
    public LayoutWaddleLevelResultBinding(Object _bindingComponent, View _root, int _localFieldCount
  , ImageView back, ConstraintLayout bottomContainer, LinearLayout buttonContainer
  , ConstraintLayout confetti, SolidButton currentLevel, TextView levelClearCorrectCount
  , TextView levelClearPlayTime, TextView levelClearTitle, LinearLayout linearLayout14
  , LottieAnimationView lottieAnimationView, LottieAnimationView lottieAnimationView2
  , LottieAnimationView lottieAnimationView3, ImageView menuBtn, ConstraintLayout middleContainer
  , SolidButton nextLevel, TextView playTime, ConstraintLayout root, TextView selectLevel
  , TextView textView12, TextView textView22, ConstraintLayout topContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.back = back;
        this.bottomContainer = bottomContainer;
        this.buttonContainer = buttonContainer;
        this.confetti = confetti;
        this.currentLevel = currentLevel;
        this.levelClearCorrectCount = levelClearCorrectCount;
        this.levelClearPlayTime = levelClearPlayTime;
        this.levelClearTitle = levelClearTitle;
        this.linearLayout14 = linearLayout14;
        this.lottieAnimationView = lottieAnimationView;
        this.lottieAnimationView2 = lottieAnimationView2;
        this.lottieAnimationView3 = lottieAnimationView3;
        this.menuBtn = menuBtn;
        this.middleContainer = middleContainer;
        this.nextLevel = nextLevel;
        this.playTime = playTime;
        // The root field holds the layout's top ConstraintLayout as a typed reference, while _root
        // goes to ViewDataBinding as a plain View.
        this.root = root;
        this.selectLevel = selectLevel;
        this.textView12 = textView12;
        this.textView22 = textView22;
        this.topContainer = topContainer;
    }

  @NonNull
  public final ImageView back;

  @NonNull
  public final ConstraintLayout bottomContainer;

  @NonNull
  public final LinearLayout buttonContainer;

  @NonNull
  public final ConstraintLayout confetti;

  @NonNull
  public final SolidButton currentLevel;

  @NonNull
  public final TextView levelClearCorrectCount;

  @NonNull
  public final TextView levelClearPlayTime;

  @NonNull
  public final TextView levelClearTitle;

  @NonNull
  public final LinearLayout linearLayout14;

  @NonNull
  public final LottieAnimationView lottieAnimationView;

  @NonNull
  public final LottieAnimationView lottieAnimationView2;

  @NonNull
  public final LottieAnimationView lottieAnimationView3;

  @NonNull
  public final ImageView menuBtn;

  @NonNull
  public final ConstraintLayout middleContainer;

  @NonNull
  public final SolidButton nextLevel;

  @NonNull
  public final TextView playTime;

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView selectLevel;

  @NonNull
  public final TextView textView12;

  @NonNull
  public final TextView textView22;

  @NonNull
  public final ConstraintLayout topContainer;

  @Bindable
  protected String mCurrLevelButtonText;

  @Bindable
  protected String mNextLevelButtonText;

  /**
   * Implemented by the subclass, which decides whether storing the text also schedules a rebind.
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

  @NonNull
  public static LayoutWaddleLevelResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the app-wide default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutWaddleLevelResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutWaddleLevelResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a root that is not attached, and the caller
    // must add it to a container itself.
    return ViewDataBinding.<LayoutWaddleLevelResultBinding>inflateInternal(inflater, R.layout.layout_waddle_level_result, null, false, component);
  }

  @NonNull
  @Deprecated
  public static LayoutWaddleLevelResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true and root is non-null, the inflated views are added to root, but
    // the binding still refers to the layout's own top view.
    return ViewDataBinding.<LayoutWaddleLevelResultBinding>inflateInternal(inflater, R.layout.layout_waddle_level_result, root, attachToRoot, component);
  }

  @Nullable
  public static LayoutWaddleLevelResultBinding bind(@NonNull View view) {
    // Uses the same default component as the inflate overloads, so both paths build bindings the
    // same way.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Nullable
  @Deprecated
  public static LayoutWaddleLevelResultBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding looked up for layout_waddle_level_result is this type, so view
    // should be that layout's root.
    return (LayoutWaddleLevelResultBinding)bind(component, view, R.layout.layout_waddle_level_result);
  }
}
