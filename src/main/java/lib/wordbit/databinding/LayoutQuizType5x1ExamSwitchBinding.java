/*
 * Binds layout_quiz_type_5x1_exam_switch, whose root is a ScrollView rather than a
 * ConstraintLayout, to twelve required views. inflate creates the tree and bind resolves the ids
 * in a fixed order, wrapping field_quiz_option in LayoutQuizOptionBinding. bind then either builds
 * the instance or throws a NullPointerException naming the first absent id. getRoot returns the
 * ScrollView for the caller to attach or display.
 */
package lib.wordbit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lib.wordbit.R;

// 시험 모드용 바인딩 파일
public final class LayoutQuizType5x1ExamSwitchBinding implements ViewBinding {
  /**
   * bind casts the given root to ScrollView, so passing the root of a layout that starts with any
   * other view class fails with a ClassCastException.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageButton buttonHint5x1Switch;

  @NonNull
  public final LinearLayout fieldButtons;

  /**
   * A child binding for the included quiz-option layout, built inside bind from the view found
   * under field_quiz_option.
   */
  @NonNull
  public final LayoutQuizOptionBinding fieldQuizOption;

  /**
   * layoutOx, oImg and xImg are as mandatory as the text views. A layout lacking any of them
   * cannot be bound at all, since bind stops at the first null lookup.
   */
  @NonNull
  public final LinearLayout layoutOx;

  @NonNull
  public final ImageView oImg;

  @NonNull
  public final TextView textExample15x1Switch;

  @NonNull
  public final TextView textExample25x1Switch;

  @NonNull
  public final TextView textExample35x1Switch;

  @NonNull
  public final TextView textExample45x1Switch;

  @NonNull
  public final TextView textExample55x1Switch;

  @NonNull
  public final TextView textMainWord5x1Switch;

  @NonNull
  public final ImageView xImg;

  /**
   * Private, so instances come only from bind, which has already checked every view argument for
   * null.
   */
  private LayoutQuizType5x1ExamSwitchBinding(@NonNull ScrollView rootView,
      @NonNull ImageButton buttonHint5x1Switch, @NonNull LinearLayout fieldButtons,
      @NonNull LayoutQuizOptionBinding fieldQuizOption, @NonNull LinearLayout layoutOx,
      @NonNull ImageView oImg, @NonNull TextView textExample15x1Switch,
      @NonNull TextView textExample25x1Switch, @NonNull TextView textExample35x1Switch,
      @NonNull TextView textExample45x1Switch, @NonNull TextView textExample55x1Switch,
      @NonNull TextView textMainWord5x1Switch, @NonNull ImageView xImg) {
    this.rootView = rootView;
    this.buttonHint5x1Switch = buttonHint5x1Switch;
    this.fieldButtons = fieldButtons;
    this.fieldQuizOption = fieldQuizOption;
    this.layoutOx = layoutOx;
    this.oImg = oImg;
    this.textExample15x1Switch = textExample15x1Switch;
    this.textExample25x1Switch = textExample25x1Switch;
    this.textExample35x1Switch = textExample35x1Switch;
    this.textExample45x1Switch = textExample45x1Switch;
    this.textExample55x1Switch = textExample55x1Switch;
    this.textMainWord5x1Switch = textMainWord5x1Switch;
    this.xImg = xImg;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Calls the three-argument overload with a null parent and false. The result is not attached to
   * anything until the caller adds getRoot().
   */
  @NonNull
  public static LayoutQuizType5x1ExamSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutQuizType5x1ExamSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the ScrollView itself. The parent, if
    // given, only provides layout params.
    View root = inflater.inflate(R.layout.layout_quiz_type_5x1_exam_switch, parent, false);
    if (attachToParent) {
      // With attachToParent true and a null parent, this line throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutQuizType5x1ExamSwitchBinding bind(@NonNull View rootView) {
    int id;
    // Twelve lookups run in order, each setting id first. If, say, o_img is missing, id holds
    // R.id.o_img when the break leaves this block, and the constructor is never reached.
    missingId: {
      id = R.id.button_hint_5x1_switch;
      ImageButton buttonHint5x1Switch = ViewBindings.findChildViewById(rootView, id);
      if (buttonHint5x1Switch == null) {
        break missingId;
      }

      id = R.id.field_buttons;
      LinearLayout fieldButtons = ViewBindings.findChildViewById(rootView, id);
      if (fieldButtons == null) {
        break missingId;
      }

      id = R.id.field_quiz_option;
      View fieldQuizOption = ViewBindings.findChildViewById(rootView, id);
      if (fieldQuizOption == null) {
        break missingId;
      }
      // This runs before the lookups of layout_ox and the later ids. Anything
      // LayoutQuizOptionBinding.bind throws is therefore seen before those views are checked.
      LayoutQuizOptionBinding binding_fieldQuizOption = LayoutQuizOptionBinding.bind(fieldQuizOption);

      id = R.id.layout_ox;
      LinearLayout layoutOx = ViewBindings.findChildViewById(rootView, id);
      if (layoutOx == null) {
        break missingId;
      }

      id = R.id.o_img;
      ImageView oImg = ViewBindings.findChildViewById(rootView, id);
      if (oImg == null) {
        break missingId;
      }

      id = R.id.text_example1_5x1_switch;
      TextView textExample15x1Switch = ViewBindings.findChildViewById(rootView, id);
      if (textExample15x1Switch == null) {
        break missingId;
      }

      id = R.id.text_example2_5x1_switch;
      TextView textExample25x1Switch = ViewBindings.findChildViewById(rootView, id);
      if (textExample25x1Switch == null) {
        break missingId;
      }

      id = R.id.text_example3_5x1_switch;
      TextView textExample35x1Switch = ViewBindings.findChildViewById(rootView, id);
      if (textExample35x1Switch == null) {
        break missingId;
      }

      id = R.id.text_example4_5x1_switch;
      TextView textExample45x1Switch = ViewBindings.findChildViewById(rootView, id);
      if (textExample45x1Switch == null) {
        break missingId;
      }

      id = R.id.text_example5_5x1_switch;
      TextView textExample55x1Switch = ViewBindings.findChildViewById(rootView, id);
      if (textExample55x1Switch == null) {
        break missingId;
      }

      id = R.id.text_main_word_5x1_switch;
      TextView textMainWord5x1Switch = ViewBindings.findChildViewById(rootView, id);
      if (textMainWord5x1Switch == null) {
        break missingId;
      }

      id = R.id.x_img;
      ImageView xImg = ViewBindings.findChildViewById(rootView, id);
      if (xImg == null) {
        break missingId;
      }

      // The cast to ScrollView happens only here, after all lookups succeeded. A wrong root type
      // is therefore reported only when every id was found.
      return new LayoutQuizType5x1ExamSwitchBinding((ScrollView) rootView, buttonHint5x1Switch,
          fieldButtons, binding_fieldQuizOption, layoutOx, oImg, textExample15x1Switch,
          textExample25x1Switch, textExample35x1Switch, textExample45x1Switch,
          textExample55x1Switch, textMainWord5x1Switch, xImg);
    }
    // Converts the last assigned id into its resource name, so the message names exactly the view
    // whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
