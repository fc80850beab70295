/*
 * Binds the quiz option bar, whose root is a LinearLayout. It finds the mode, switch and
 * difficulty buttons, the three difficulty icons, and the containers that wrap the buttons. Both
 * inflate overloads reach bind, the only way to build an instance. bind looks up each id in order
 * and throws naming the first one absent. None of the children is an included layout, so no nested
 * bindings are checked.
 */
package lib.wordbit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lib.wordbit.R;

public final class LayoutQuizOptionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonDifficulty;

  @NonNull
  public final ImageButton buttonQuizMode;

  @NonNull
  public final ImageButton buttonSwitch;

  /**
   * Each of the three difficulty icons is its own ImageView, found by its own id. Setting one of
   * them changes nothing in the other two.
   */
  @NonNull
  public final ImageView iconDifficultyEasy;

  @NonNull
  public final ImageView iconDifficultyHard;

  @NonNull
  public final ImageView iconDifficultyNormal;

  /**
   * The declared types must match the view classes in the layout. This one is a RelativeLayout
   * while the other two wrappers are FrameLayouts, and a mismatch throws ClassCastException during
   * bind.
   */
  @NonNull
  public final RelativeLayout layoutButtonDifficulty;

  @NonNull
  public final FrameLayout layoutButtonQuiz;

  @NonNull
  public final FrameLayout layoutButtonSwitch;

  private LayoutQuizOptionBinding(@NonNull LinearLayout rootView,
      @NonNull Button buttonDifficulty, @NonNull ImageButton buttonQuizMode,
      @NonNull ImageButton buttonSwitch, @NonNull ImageView iconDifficultyEasy,
      @NonNull ImageView iconDifficultyHard, @NonNull ImageView iconDifficultyNormal,
      @NonNull RelativeLayout layoutButtonDifficulty, @NonNull FrameLayout layoutButtonQuiz,
      @NonNull FrameLayout layoutButtonSwitch) {
    this.rootView = rootView;
    this.buttonDifficulty = buttonDifficulty;
    this.buttonQuizMode = buttonQuizMode;
    this.buttonSwitch = buttonSwitch;
    this.iconDifficultyEasy = iconDifficultyEasy;
    this.iconDifficultyHard = iconDifficultyHard;
    this.iconDifficultyNormal = iconDifficultyNormal;
    this.layoutButtonDifficulty = layoutButtonDifficulty;
    this.layoutButtonQuiz = layoutButtonQuiz;
    this.layoutButtonSwitch = layoutButtonSwitch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutQuizOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutQuizOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is never attached during inflation, and is added only when attachToParent is true,
    // which then needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_quiz_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutQuizOptionBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    // Ids are checked in the order written. For example, if button_difficulty and button_switch
    // are both missing, the reported id is button_difficulty.
    missingId: {
      id = R.id.button_difficulty;
      Button buttonDifficulty = ViewBindings.findChildViewById(rootView, id);
      if (buttonDifficulty == null) {
        break missingId;
      }

      id = R.id.button_quiz_mode;
      ImageButton buttonQuizMode = ViewBindings.findChildViewById(rootView, id);
      if (buttonQuizMode == null) {
        break missingId;
      }

      id = R.id.button_switch;
      ImageButton buttonSwitch = ViewBindings.findChildViewById(rootView, id);
      if (buttonSwitch == null) {
        break missingId;
      }

      id = R.id.icon_difficulty_easy;
      ImageView iconDifficultyEasy = ViewBindings.findChildViewById(rootView, id);
      if (iconDifficultyEasy == null) {
        break missingId;
      }

      id = R.id.icon_difficulty_hard;
      ImageView iconDifficultyHard = ViewBindings.findChildViewById(rootView, id);
      if (iconDifficultyHard == null) {
        break missingId;
      }

      id = R.id.icon_difficulty_normal;
      ImageView iconDifficultyNormal = ViewBindings.findChildViewById(rootView, id);
      if (iconDifficultyNormal == null) {
        break missingId;
      }

      id = R.id.layout_button_difficulty;
      RelativeLayout layoutButtonDifficulty = ViewBindings.findChildViewById(rootView, id);
      if (layoutButtonDifficulty == null) {
        break missingId;
      }

      id = R.id.layout_button_quiz;
      FrameLayout layoutButtonQuiz = ViewBindings.findChildViewById(rootView, id);
      if (layoutButtonQuiz == null) {
        break missingId;
      }

      id = R.id.layout_button_switch;
      FrameLayout layoutButtonSwitch = ViewBindings.findChildViewById(rootView, id);
      if (layoutButtonSwitch == null) {
        break missingId;
      }

      // The view passed to bind must itself be a LinearLayout, or this cast throws
      // ClassCastException after all the lookups have succeeded.
      return new LayoutQuizOptionBinding((LinearLayout) rootView, buttonDifficulty, buttonQuizMode,
          buttonSwitch, iconDifficultyEasy, iconDifficultyHard, iconDifficultyNormal,
          layoutButtonDifficulty, layoutButtonQuiz, layoutButtonSwitch);
    }
    // Converts the id of the missing view into its package:id/name resource name, so the thrown
    // message names the exact view absent from the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
