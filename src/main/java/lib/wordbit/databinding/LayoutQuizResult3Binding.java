/*
 * Binds layout_quiz_result3: three ImageButtons, a LinearLayout and an included view bound through
 * LayoutQuizResultRightBinding. bind looks up each id in turn inside one labelled block. The first
 * missing id ends the block and is reported by name, while a failure inside the included view is
 * thrown from that class's own bind. Binding this class therefore also binds the whole nested tree
 * under the right-hand binding.
 */
package lib.wordbit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lib.wordbit.R;

/**
 * View binding for layout_quiz_result3.xml.
 */
public final class LayoutQuizResult3Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton buttonSimpleLearned;

  @NonNull
  public final ImageButton buttonSimpleUncertain;

  @NonNull
  public final ImageButton buttonSimpleUnknown;

  /**
   * Holds the nested binding, not the raw view; the included root is reached through
   * containerRight.getRoot().
   */
  @NonNull
  public final LayoutQuizResultRightBinding containerRight;

  @NonNull
  public final LinearLayout layoutSimpleLearnlevelButtons;

  private LayoutQuizResult3Binding(@NonNull LinearLayout rootView, @NonNull ImageButton buttonSimpleLearned, @NonNull ImageButton buttonSimpleUncertain, @NonNull ImageButton buttonSimpleUnknown, @NonNull LayoutQuizResultRightBinding containerRight, @NonNull LinearLayout layoutSimpleLearnlevelButtons) {
    this.rootView = rootView;
    this.buttonSimpleLearned = buttonSimpleLearned;
    this.buttonSimpleUncertain = buttonSimpleUncertain;
    this.buttonSimpleUnknown = buttonSimpleUnknown;
    this.containerRight = containerRight;
    this.layoutSimpleLearnlevelButtons = layoutSimpleLearnlevelButtons;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutQuizResult3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutQuizResult3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_quiz_result3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutQuizResult3Binding bind(@NonNull View rootView) {
    // Updated before each lookup so that, after a break, it holds the id that was not found.
    int id;
    missingId: {
      id = R.id.button_simple_learned;
      ImageButton buttonSimpleLearned = ViewBindings.findChildViewById(rootView, id);
      if (buttonSimpleLearned == null) {
        break missingId;
      }

      id = R.id.button_simple_uncertain;
      ImageButton buttonSimpleUncertain = ViewBindings.findChildViewById(rootView, id);
      if (buttonSimpleUncertain == null) {
        break missingId;
      }

      id = R.id.button_simple_unknown;
      ImageButton buttonSimpleUnknown = ViewBindings.findChildViewById(rootView, id);
      if (buttonSimpleUnknown == null) {
        break missingId;
      }

      // Found as a plain View because it is only passed on to LayoutQuizResultRightBinding.bind,
      // which casts it to LinearLayout.
      id = R.id.container_right;
      View containerRight = ViewBindings.findChildViewById(rootView, id);
      if (containerRight == null) {
        break missingId;
      }
      // Runs before layout_simple_learnlevel_buttons is checked, so if that view and something
      // inside the included view are both missing, the included view's error is the one thrown.
      LayoutQuizResultRightBinding binding_containerRight = LayoutQuizResultRightBinding.bind(containerRight);

      id = R.id.layout_simple_learnlevel_buttons;
      LinearLayout layoutSimpleLearnlevelButtons = ViewBindings.findChildViewById(rootView, id);
      if (layoutSimpleLearnlevelButtons == null) {
        break missingId;
      }

      return new LayoutQuizResult3Binding((LinearLayout) rootView, buttonSimpleLearned, buttonSimpleUncertain, buttonSimpleUnknown, binding_containerRight, layoutSimpleLearnlevelButtons);
    }
    // For example, with button_simple_learned present and button_simple_uncertain absent, id
    // equals R.id.button_simple_uncertain here and the later lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
