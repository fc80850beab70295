/*
 * Binds layout_quiz_type_4x1_switch in the same inflate-then-bind way. Its ids all carry a _switch
 * suffix except field_quiz_option, which is looked up under the same id the other bindings here
 * use and is wrapped in LayoutQuizOptionBinding. Callers reach the views only through the final
 * fields after inflate or bind succeeds. bind throws on the first missing id and never returns a
 * partly bound object.
 */
package lib.wordbit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lib.wordbit.R;

public final class LayoutQuizType4x1SwitchBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout because bind casts the root it is given; a root of another class
   * makes bind throw a ClassCastException before any instance exists.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton buttonHint4x1Switch;

  /**
   * This is a nested binding and not a View, so the option views inside the included layout are
   * used through its fields.
   */
  @NonNull
  public final LayoutQuizOptionBinding fieldQuizOption;

  @NonNull
  public final TextView textExample14x1Switch;

  @NonNull
  public final TextView textExample24x1Switch;

  @NonNull
  public final TextView textExample34x1Switch;

  @NonNull
  public final TextView textExample44x1Switch;

  @NonNull
  public final TextView textMainWord4x1Switch;

  private LayoutQuizType4x1SwitchBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton buttonHint4x1Switch, @NonNull LayoutQuizOptionBinding fieldQuizOption,
      @NonNull TextView textExample14x1Switch, @NonNull TextView textExample24x1Switch,
      @NonNull TextView textExample34x1Switch, @NonNull TextView textExample44x1Switch,
      @NonNull TextView textMainWord4x1Switch) {
    this.rootView = rootView;
    this.buttonHint4x1Switch = buttonHint4x1Switch;
    this.fieldQuizOption = fieldQuizOption;
    this.textExample14x1Switch = textExample14x1Switch;
    this.textExample24x1Switch = textExample24x1Switch;
    this.textExample34x1Switch = textExample34x1Switch;
    this.textExample44x1Switch = textExample44x1Switch;
    this.textMainWord4x1Switch = textMainWord4x1Switch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for a detached view: the parent is null and attachToParent is false, so adding
   * getRoot() to the screen is left to the caller.
   */
  @NonNull
  public static LayoutQuizType4x1SwitchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutQuizType4x1SwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach. The parent only supplies layout params, and the
    // returned view is the layout's root, which is what bind expects.
    View root = inflater.inflate(R.layout.layout_quiz_type_4x1_switch, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, and then parent must not be null or addView
      // throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutQuizType4x1SwitchBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup. When a lookup returns null, the break skips the
    // constructor and leaves id holding the missing view's id for the message below.
    missingId: {
      id = R.id.button_hint_4x1_switch;
      ImageButton buttonHint4x1Switch = ViewBindings.findChildViewById(rootView, id);
      if (buttonHint4x1Switch == null) {
        break missingId;
      }

      id = R.id.field_quiz_option;
      View fieldQuizOption = ViewBindings.findChildViewById(rootView, id);
      if (fieldQuizOption == null) {
        break missingId;
      }
      // This call runs before the remaining lookups, so any failure raised by
      // LayoutQuizOptionBinding.bind surfaces ahead of a missing text view.
      LayoutQuizOptionBinding binding_fieldQuizOption = LayoutQuizOptionBinding.bind(fieldQuizOption);

      id = R.id.text_example1_4x1_switch;
      TextView textExample14x1Switch = ViewBindings.findChildViewById(rootView, id);
      if (textExample14x1Switch == null) {
        break missingId;
      }

      id = R.id.text_example2_4x1_switch;
      TextView textExample24x1Switch = ViewBindings.findChildViewById(rootView, id);
      if (textExample24x1Switch == null) {
        break missingId;
      }

      id = R.id.text_example3_4x1_switch;
      TextView textExample34x1Switch = ViewBindings.findChildViewById(rootView, id);
      if (textExample34x1Switch == null) {
        break missingId;
      }

      id = R.id.text_example4_4x1_switch;
      TextView textExample44x1Switch = ViewBindings.findChildViewById(rootView, id);
      if (textExample44x1Switch == null) {
        break missingId;
      }

      id = R.id.text_main_word_4x1_switch;
      TextView textMainWord4x1Switch = ViewBindings.findChildViewById(rootView, id);
      if (textMainWord4x1Switch == null) {
        break missingId;
      }

      // Reached only after all seven ids resolved, so every argument passed here is non-null.
      return new LayoutQuizType4x1SwitchBinding((ConstraintLayout) rootView, buttonHint4x1Switch,
          binding_fieldQuizOption, textExample14x1Switch, textExample24x1Switch,
          textExample34x1Switch, textExample44x1Switch, textMainWord4x1Switch);
    }
    // For example, if button_hint_4x1_switch is missing, the block breaks at the first step, and
    // the exception names that id even when others are missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
