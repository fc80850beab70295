/*
 * Holds typed references to the views of the crossword pause dialog layout, plus the view model
 * shown in it, so fragment code can reach each control without looking it up by id. An instance
 * comes from one of the static inflate methods, which build a new view tree from
 * R.layout.fragment_crossword_game_pause_dialog, or from bind, which wraps a tree already built
 * from that layout. The constructor only stores the views it is handed. Storing the view model is
 * left to a concrete subclass through setViewModel, and getViewModel reads back what that subclass
 * stored in mViewModel.
 */
package lib.wordbit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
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

import lib.wordbit.R;
import lib.wordbit.games.CrosswordGamePauseViewModel;
import lib.wordbit.games.SolidButton;

/**
 * The class is abstract because setViewModel has no body here, so any object returned by inflate
 * or bind is a concrete subclass that supplies it.
 */
public abstract class FragmentCrosswordGamePauseDialogBinding extends ViewDataBinding {
  @NonNull
  public final ImageView bgmIcon;

  @NonNull
  public final ImageView bgmSwitch;

  @NonNull
  public final TextView bgmText;

  @NonNull
  public final ConstraintLayout category;

  @NonNull
  public final RecyclerView categoryGroup;

  @NonNull
  public final ImageView close;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final ConstraintLayout constraintLayout5;

  @NonNull
  public final ConstraintLayout constraintLayout6;

  @NonNull
  public final ConstraintLayout difficulty;

  @NonNull
  public final LinearLayout difficultyEasy;

  @NonNull
  public final LinearLayout difficultyGroup;

  @NonNull
  public final LinearLayout difficultyHard;

  @NonNull
  public final LinearLayout difficultyNormal;

  @NonNull
  public final ImageView effectSoundIcon;

  @NonNull
  public final ImageView effectSoundSwitch;

  @NonNull
  public final TextView effectSoundText;

  @NonNull
  public final CheckBox featureBgm;

  @NonNull
  public final CheckBox featureSound;

  @NonNull
  public final CheckBox featureVibration;

  @NonNull
  public final ConstraintLayout features;

  @NonNull
  public final SolidButton goToHome;

  @NonNull
  public final TextView goToLeaderBoard;

  @NonNull
  public final ImageView imageView14;

  @NonNull
  public final LinearLayout info;

  @NonNull
  public final ImageView pronunciationIcon;

  @NonNull
  public final ImageView pronunciationSwitch;

  @NonNull
  public final TextView pronunciationText;

  @NonNull
  public final TextView replayTutorial;

  @NonNull
  public final SolidButton retry;

  @NonNull
  public final NestedScrollView scroll;

  @NonNull
  public final TextView textView20;

  @NonNull
  public final TextView textView21;

  @NonNull
  public final TextView textView46;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final ImageView vibrationIcon;

  @NonNull
  public final ImageView vibrationSwitch;

  @NonNull
  public final TextView vibrationText;

  @Bindable
  protected CrosswordGamePauseViewModel mViewModel;

  public FragmentCrosswordGamePauseDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView bgmIcon, ImageView bgmSwitch, TextView bgmText,
      ConstraintLayout category, RecyclerView categoryGroup, ImageView close,
      ConstraintLayout constraintLayout2, ConstraintLayout constraintLayout5,
      ConstraintLayout constraintLayout6, ConstraintLayout difficulty,
      LinearLayout difficultyEasy, LinearLayout difficultyGroup, LinearLayout difficultyHard,
      LinearLayout difficultyNormal, ImageView effectSoundIcon, ImageView effectSoundSwitch,
      TextView effectSoundText, CheckBox featureBgm, CheckBox featureSound, CheckBox featureVibration,
      ConstraintLayout features, SolidButton goToHome, TextView goToLeaderBoard, ImageView imageView14,
      LinearLayout info, ImageView pronunciationIcon, ImageView pronunciationSwitch,
      TextView pronunciationText, TextView replayTutorial, SolidButton retry, NestedScrollView scroll,
      TextView textView20, TextView textView21, TextView textView46, TextView textView5, TextView textView6,
      ImageView vibrationIcon, ImageView vibrationSwitch, TextView vibrationText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgmIcon = bgmIcon;
    this.bgmSwitch = bgmSwitch;
    this.bgmText = bgmText;
    this.category = category;
    this.categoryGroup = categoryGroup;
    this.close = close;
    this.constraintLayout2 = constraintLayout2;
    this.constraintLayout5 = constraintLayout5;
    this.constraintLayout6 = constraintLayout6;
    this.difficulty = difficulty;
    this.difficultyEasy = difficultyEasy;
    this.difficultyGroup = difficultyGroup;
    this.difficultyHard = difficultyHard;
    this.difficultyNormal = difficultyNormal;
    this.effectSoundIcon = effectSoundIcon;
    this.effectSoundSwitch = effectSoundSwitch;
    this.effectSoundText = effectSoundText;
    this.featureBgm = featureBgm;
    this.featureSound = featureSound;
    this.featureVibration = featureVibration;
    this.features = features;
    this.goToHome = goToHome;
    this.goToLeaderBoard = goToLeaderBoard;
    this.imageView14 = imageView14;
    this.info = info;
    this.pronunciationIcon = pronunciationIcon;
    this.pronunciationSwitch = pronunciationSwitch;
    this.pronunciationText = pronunciationText;
    this.replayTutorial = replayTutorial;
    this.retry = retry;
    this.scroll = scroll;
    this.textView20 = textView20;
    this.textView21 = textView21;
    this.textView46 = textView46;
    this.textView5 = textView5;
    this.textView6 = textView6;
    this.vibrationIcon = vibrationIcon;
    this.vibrationSwitch = vibrationSwitch;
    this.vibrationText = vibrationText;
  }

  /**
   * Takes null, so a caller can clear the view model.
   */
  public abstract void setViewModel(@Nullable CrosswordGamePauseViewModel viewModel);

  @Nullable
  public CrosswordGamePauseViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentCrosswordGamePauseDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCrosswordGamePauseDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, LayoutInflater cannot resolve the root's layout parameters
    // against a container, so the outer view's size attributes take effect only once it is placed
    // in one.
    return ViewDataBinding.<FragmentCrosswordGamePauseDialogBinding>inflateInternal(inflater, R.layout.fragment_crossword_game_pause_dialog, null, false, component);
  }

  @NonNull
  public static FragmentCrosswordGamePauseDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCrosswordGamePauseDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Same inflation as the three-argument overload, but with a caller-chosen binding component
    // instead of the default one.
    return ViewDataBinding.<FragmentCrosswordGamePauseDialogBinding>inflateInternal(inflater, R.layout.fragment_crossword_game_pause_dialog, root, attachToRoot, component);
  }

  /**
   * Wraps views that already exist instead of inflating new ones. The view passed in is expected
   * to be the root of a tree built from this dialog's layout.
   */
  public static FragmentCrosswordGamePauseDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCrosswordGamePauseDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind takes the layout id to choose the binding and returns a plain ViewDataBinding,
    // so the result is cast to this type.
    return (FragmentCrosswordGamePauseDialogBinding)bind(component, view, R.layout.fragment_crossword_game_pause_dialog);
  }
}
