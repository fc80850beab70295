/*
 * Holds typed references to the views of the infinity game's level-clear layout, plus two bindable
 * labels for the current-level and next-level buttons, and supplies the static inflate and bind
 * entry points for that layout. Callers get an instance from inflate or bind, which go through
 * DataBindingUtil and ViewDataBinding to build the concrete subclass. That subclass looks up the
 * views, passes them to the constructor and implements both setters. The getters only read the
 * protected fields, so they return whatever the last setter call stored.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import lib.wordbit.R;

public abstract class LayoutInfinityGameLevelClearBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final ConstraintLayout bottomContainer;

  @NonNull
  public final LinearLayout buttonContainer;

  @NonNull
  public final Button currentLevel;

  @NonNull
  public final TextView levelClearCorrectCount;

  @NonNull
  public final TextView levelClearPlayTime;

  @NonNull
  public final TextView levelClearTitle;

  @NonNull
  public final LinearLayout linearLayout14;

  @NonNull
  public final ImageView menuBtn;

  @NonNull
  public final ConstraintLayout middleContainer;

  @NonNull
  public final Button nextLevel;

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

  /**
   * Label for the current-level button. The subclass setter stores it, and getCurrLevelButtonText
   * returns it unchanged; it is null until a value is set.
   */
  @Bindable
  protected String mCurrLevelButtonText;

  /**
   * Label for the next-level button, handled the same way as the current-level label; it is null
   * until setNextLevelButtonText is called.
   */
  @Bindable
  protected String mNextLevelButtonText;

  /**
   * Receives views that the subclass has already looked up and cast from its bindings array. They
   * are stored as final fields, so no reference can be replaced after construction.
   */
  public LayoutInfinityGameLevelClearBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView back, ConstraintLayout bottomContainer,
      LinearLayout buttonContainer, Button currentLevel, TextView levelClearCorrectCount,
      TextView levelClearPlayTime, TextView levelClearTitle, LinearLayout linearLayout14,
      ImageView menuBtn, ConstraintLayout middleContainer, Button nextLevel, TextView playTime,
      ConstraintLayout root, TextView selectLevel, TextView textView12, TextView textView22,
      ConstraintLayout topContainer) {
    // The super call comes first, as Java requires; it hands ViewDataBinding the component, the
    // root view and the number of observed local fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.bottomContainer = bottomContainer;
    this.buttonContainer = buttonContainer;
    this.currentLevel = currentLevel;
    this.levelClearCorrectCount = levelClearCorrectCount;
    this.levelClearPlayTime = levelClearPlayTime;
    this.levelClearTitle = levelClearTitle;
    this.linearLayout14 = linearLayout14;
    this.menuBtn = menuBtn;
    this.middleContainer = middleContainer;
    this.nextLevel = nextLevel;
    this.playTime = playTime;
    this.root = root;
    this.selectLevel = selectLevel;
    this.textView12 = textView12;
    this.textView22 = textView22;
    this.topContainer = topContainer;
  }

  /**
   * The subclass implements this so that storing the label also marks it dirty and schedules a
   * rebind. Writing the field directly would skip that, and the button would not change.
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
  public static LayoutInfinityGameLevelClearBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default DataBindingComponent for the whole app, then defers to the overload that
    // inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutInfinityGameLevelClearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same default-component fallback, but it keeps the caller's parent and attach flag.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutInfinityGameLevelClearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this screen's layout resource and returns the matching binding
    // instance. With attachToRoot true, the new view tree is added to root.
    return ViewDataBinding.<LayoutInfinityGameLevelClearBinding>inflateInternal(inflater, R.layout.layout_infinity_game_level_clear, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutInfinityGameLevelClearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the view tree is created without a parent and attaching
    // it is left to the caller.
    return ViewDataBinding.<LayoutInfinityGameLevelClearBinding>inflateInternal(inflater, R.layout.layout_infinity_game_level_clear, null, false, component);
  }

  public static LayoutInfinityGameLevelClearBinding bind(@NonNull View view) {
    // Wraps a view of this layout that is already inflated instead of inflating a new one, using
    // the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutInfinityGameLevelClearBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind looks up the binding for the given layout id and returns a plain
    // ViewDataBinding, hence the cast to this type.
    return (LayoutInfinityGameLevelClearBinding)bind(component, view, R.layout.layout_infinity_game_level_clear);
  }
}
