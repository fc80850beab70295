/*
 * Binds the layout_quiz_type_4x1 layout to typed fields. inflate builds the view tree and passes
 * its root to bind. bind finds the hint ImageButton, the included quiz-option layout and five
 * TextViews by id, and stores them in final fields. bind either returns a fully filled object or
 * throws, so every field is non-null once an instance exists. getRoot hands back the
 * ConstraintLayout root for the caller to attach or display.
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

public final class LayoutQuizType4x1Binding implements ViewBinding {
  /**
   * bind casts its argument to ConstraintLayout before storing it here, so a root of any other
   * class fails in bind with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton buttonHint4x1;

  /**
   * The included field_quiz_option view is wrapped in its own LayoutQuizOptionBinding, so its
   * children are reached through that object and not through another lookup here.
   */
  @NonNull
  public final LayoutQuizOptionBinding fieldQuizOption;

  @NonNull
  public final TextView textExample14x1;

  @NonNull
  public final TextView textExample24x1;

  @NonNull
  public final TextView textExample34x1;

  @NonNull
  public final TextView textExample44x1;

  @NonNull
  public final TextView textMainWord4x1;

  private LayoutQuizType4x1Binding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton buttonHint4x1, @NonNull LayoutQuizOptionBinding fieldQuizOption,
      @NonNull TextView textExample14x1, @NonNull TextView textExample24x1,
      @NonNull TextView textExample34x1, @NonNull TextView textExample44x1,
      @NonNull TextView textMainWord4x1) {
    this.rootView = rootView;
    this.buttonHint4x1 = buttonHint4x1;
    this.fieldQuizOption = fieldQuizOption;
    this.textExample14x1 = textExample14x1;
    this.textExample24x1 = textExample24x1;
    this.textExample34x1 = textExample34x1;
    this.textExample44x1 = textExample44x1;
    this.textMainWord4x1 = textMainWord4x1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the view comes back detached and the caller must add
   * getRoot() to a hierarchy itself.
   */
  @NonNull
  public static LayoutQuizType4x1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutQuizType4x1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater uses parent only for layout params and returns the
    // layout's own root, not the parent. Attaching, when asked for, is done by addView below.
    View root = inflater.inflate(R.layout.layout_quiz_type_4x1, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutQuizType4x1Binding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before the lookup, so a break out of this labeled block leaves id
    // naming the first view, in this order, that was not found.
    missingId: {
      id = R.id.button_hint_4x1;
      ImageButton buttonHint4x1 = ViewBindings.findChildViewById(rootView, id);
      if (buttonHint4x1 == null) {
        break missingId;
      }

      id = R.id.field_quiz_option;
      View fieldQuizOption = ViewBindings.findChildViewById(rootView, id);
      if (fieldQuizOption == null) {
        break missingId;
      }
      LayoutQuizOptionBinding binding_fieldQuizOption = LayoutQuizOptionBinding.bind(fieldQuizOption);

      id = R.id.text_example1_4x1;
      TextView textExample14x1 = ViewBindings.findChildViewById(rootView, id);
      if (textExample14x1 == null) {
        break missingId;
      }

      id = R.id.text_example2_4x1;
      TextView textExample24x1 = ViewBindings.findChildViewById(rootView, id);
      if (textExample24x1 == null) {
        break missingId;
      }

      id = R.id.text_example3_4x1;
      TextView textExample34x1 = ViewBindings.findChildViewById(rootView, id);
      if (textExample34x1 == null) {
        break missingId;
      }

      id = R.id.text_example4_4x1;
      TextView textExample44x1 = ViewBindings.findChildViewById(rootView, id);
      if (textExample44x1 == null) {
        break missingId;
      }

      id = R.id.text_main_word_4x1;
      TextView textMainWord4x1 = ViewBindings.findChildViewById(rootView, id);
      if (textMainWord4x1 == null) {
        break missingId;
      }

      return new LayoutQuizType4x1Binding((ConstraintLayout) rootView, buttonHint4x1,
          binding_fieldQuizOption, textExample14x1, textExample24x1, textExample34x1,
          textExample44x1, textMainWord4x1);
    }
    // The numeric id is turned into its resource name for the message. For example, if
    // text_example1_4x1 and text_main_word_4x1 were both absent, the search stopped at the first,
    // so only text_example1_4x1 is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
