/*
 * Binds the outer quiz frame, whose root is a CoordinatorLayout. It finds a background, a play
 * button, a step icon and a plain result-screen view, plus five included layouts, each bound
 * through its own binding class. One of them is the quiz content include, bound by
 * LayoutQuizContentBinding.bind, so binding this frame also checks every id that the content
 * layout needs. Both inflate overloads reach bind, which is the only way to build an instance and
 * which throws naming the first missing id.
 */
package lib.wordbit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lib.wordbit.R;

public final class LayoutQuizCoordinatorFrameBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ConstraintLayout bgQuiz;

  @NonNull
  public final ImageView btnPlayGame;

  /**
   * Nested binding for the content include. Views inside it are reached through this field, for
   * example containerQuizContent.btnRepeat.
   */
  @NonNull
  public final LayoutQuizContentBinding containerQuizContent;

  @NonNull
  public final LayoutQuizResult3Binding containerQuizResult3;

  @NonNull
  public final ImageView iconQuizStep;

  @NonNull
  public final NavigatorQuizBinding navigator;

  @NonNull
  public final NavigatorQuizResult3RightBinding navigatorRight;

  @NonNull
  public final NavigatorQuizResult3WrongBinding navigatorWrong;

  /**
   * Typed as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View screenQuizResult3;

  private LayoutQuizCoordinatorFrameBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ConstraintLayout bgQuiz, @NonNull ImageView btnPlayGame,
      @NonNull LayoutQuizContentBinding containerQuizContent,
      @NonNull LayoutQuizResult3Binding containerQuizResult3, @NonNull ImageView iconQuizStep,
      @NonNull NavigatorQuizBinding navigator,
      @NonNull NavigatorQuizResult3RightBinding navigatorRight,
      @NonNull NavigatorQuizResult3WrongBinding navigatorWrong, @NonNull View screenQuizResult3) {
    this.rootView = rootView;
    this.bgQuiz = bgQuiz;
    this.btnPlayGame = btnPlayGame;
    this.containerQuizContent = containerQuizContent;
    this.containerQuizResult3 = containerQuizResult3;
    this.iconQuizStep = iconQuizStep;
    this.navigator = navigator;
    this.navigatorRight = navigatorRight;
    this.navigatorWrong = navigatorWrong;
    this.screenQuizResult3 = screenQuizResult3;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutQuizCoordinatorFrameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutQuizCoordinatorFrameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so parent only provides LayoutParams. When attachToParent is
    // true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.layout_quiz_coordinator_frame, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutQuizCoordinatorFrameBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    // The order of ids decides which missing view gets reported. A missing bg_quiz is reported
    // before anything else is checked.
    missingId: {
      id = R.id.bg_quiz;
      ConstraintLayout bgQuiz = ViewBindings.findChildViewById(rootView, id);
      if (bgQuiz == null) {
        break missingId;
      }

      id = R.id.btn_play_game;
      ImageView btnPlayGame = ViewBindings.findChildViewById(rootView, id);
      if (btnPlayGame == null) {
        break missingId;
      }

      id = R.id.container_quiz_content;
      View containerQuizContent = ViewBindings.findChildViewById(rootView, id);
      if (containerQuizContent == null) {
        break missingId;
      }
      // The whole content layout is bound here. Any id missing inside it throws from the nested
      // bind before the result, navigator or screen ids below are even looked up.
      LayoutQuizContentBinding binding_containerQuizContent = LayoutQuizContentBinding.bind(containerQuizContent);

      id = R.id.container_quiz_result_3;
      View containerQuizResult3 = ViewBindings.findChildViewById(rootView, id);
      if (containerQuizResult3 == null) {
        break missingId;
      }
      LayoutQuizResult3Binding binding_containerQuizResult3 = LayoutQuizResult3Binding.bind(containerQuizResult3);

      id = R.id.icon_quiz_step;
      ImageView iconQuizStep = ViewBindings.findChildViewById(rootView, id);
      if (iconQuizStep == null) {
        break missingId;
      }

      id = R.id.navigator;
      View navigator = ViewBindings.findChildViewById(rootView, id);
      if (navigator == null) {
        break missingId;
      }
      NavigatorQuizBinding binding_navigator = NavigatorQuizBinding.bind(navigator);

      id = R.id.navigator_right;
      View navigatorRight = ViewBindings.findChildViewById(rootView, id);
      if (navigatorRight == null) {
        break missingId;
      }
      NavigatorQuizResult3RightBinding binding_navigatorRight = NavigatorQuizResult3RightBinding.bind(navigatorRight);

      id = R.id.navigator_wrong;
      View navigatorWrong = ViewBindings.findChildViewById(rootView, id);
      if (navigatorWrong == null) {
        break missingId;
      }
      NavigatorQuizResult3WrongBinding binding_navigatorWrong = NavigatorQuizResult3WrongBinding.bind(navigatorWrong);

      id = R.id.screen_quiz_result3;
      View screenQuizResult3 = ViewBindings.findChildViewById(rootView, id);
      if (screenQuizResult3 == null) {
        break missingId;
      }

      // The view passed to bind must be a CoordinatorLayout, or this cast throws
      // ClassCastException.
      return new LayoutQuizCoordinatorFrameBinding((CoordinatorLayout) rootView, bgQuiz,
          btnPlayGame, binding_containerQuizContent, binding_containerQuizResult3, iconQuizStep,
          binding_navigator, binding_navigatorRight, binding_navigatorWrong, screenQuizResult3);
    }
    // The saved id names the first absent view, and getResourceName gives it as package:id/name
    // for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
