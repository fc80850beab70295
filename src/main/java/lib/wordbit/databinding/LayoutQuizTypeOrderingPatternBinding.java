/*
 * Binds layout_quiz_type_ordering_pattern to six typed fields: a FlexboxLayout from the Google
 * flexbox library, AppCompatTextViews and the included quiz-option layout. It uses generic ids
 * such as button_hint and text_question, with no layout suffix. inflate creates the tree and bind
 * looks the ids up in order. bind then either builds an instance whose fields are all non-null or
 * throws on the first absent id.
 */
package lib.wordbit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;

import lib.wordbit.R;

public final class LayoutQuizTypeOrderingPatternBinding implements ViewBinding {
  /**
   * bind casts its argument to ConstraintLayout, so the root handed to bind must be of that class
   * or a subclass.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton buttonHint;

  /**
   * A plain container found under field_option. It is distinct from fieldQuizOption, which is
   * found under field_quiz_option and wrapped in a binding.
   */
  @NonNull
  public final ConstraintLayout fieldOption;

  @NonNull
  public final LayoutQuizOptionBinding fieldQuizOption;

  /**
   * Typed as FlexboxLayout, so the view with id layout_example_rows must be that class. A
   * different class at that id fails with a ClassCastException, not with the missing-view message.
   */
  @NonNull
  public final FlexboxLayout layoutExampleRows;

  @NonNull
  public final AppCompatTextView textQuestion;

  @NonNull
  public final AppCompatTextView textUserAnswer;

  private LayoutQuizTypeOrderingPatternBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton buttonHint, @NonNull ConstraintLayout fieldOption,
      @NonNull LayoutQuizOptionBinding fieldQuizOption, @NonNull FlexboxLayout layoutExampleRows,
      @NonNull AppCompatTextView textQuestion, @NonNull AppCompatTextView textUserAnswer) {
    this.rootView = rootView;
    this.buttonHint = buttonHint;
    this.fieldOption = fieldOption;
    this.fieldQuizOption = fieldQuizOption;
    this.layoutExampleRows = layoutExampleRows;
    this.textQuestion = textQuestion;
    this.textUserAnswer = textUserAnswer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the returned root is detached and has no layout params from
   * a container.
   */
  @NonNull
  public static LayoutQuizTypeOrderingPatternBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutQuizTypeOrderingPatternBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so the return value is the layout's own root. When
    // attachToParent is true, attaching happens through addView below.
    View root = inflater.inflate(R.layout.layout_quiz_type_ordering_pattern, parent, false);
    if (attachToParent) {
      // Throws a NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutQuizTypeOrderingPatternBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its lookup, so a break leaves id naming the first missing view. For
    // example, if text_question is absent, id is R.id.text_question and text_user_answer is never
    // looked up.
    missingId: {
      id = R.id.button_hint;
      ImageButton buttonHint = ViewBindings.findChildViewById(rootView, id);
      if (buttonHint == null) {
        break missingId;
      }

      id = R.id.field_option;
      ConstraintLayout fieldOption = ViewBindings.findChildViewById(rootView, id);
      if (fieldOption == null) {
        break missingId;
      }

      id = R.id.field_quiz_option;
      View fieldQuizOption = ViewBindings.findChildViewById(rootView, id);
      if (fieldQuizOption == null) {
        break missingId;
      }
      // This runs before layout_example_rows is checked, so an exception from
      // LayoutQuizOptionBinding.bind comes ahead of a missing row container.
      LayoutQuizOptionBinding binding_fieldQuizOption = LayoutQuizOptionBinding.bind(fieldQuizOption);

      id = R.id.layout_example_rows;
      FlexboxLayout layoutExampleRows = ViewBindings.findChildViewById(rootView, id);
      if (layoutExampleRows == null) {
        break missingId;
      }

      id = R.id.text_question;
      AppCompatTextView textQuestion = ViewBindings.findChildViewById(rootView, id);
      if (textQuestion == null) {
        break missingId;
      }

      id = R.id.text_user_answer;
      AppCompatTextView textUserAnswer = ViewBindings.findChildViewById(rootView, id);
      if (textUserAnswer == null) {
        break missingId;
      }

      return new LayoutQuizTypeOrderingPatternBinding((ConstraintLayout) rootView, buttonHint,
          fieldOption, binding_fieldQuizOption, layoutExampleRows, textQuestion, textUserAnswer);
    }
    // The numeric id is resolved to its resource name, so the exception names the missing view
    // rather than printing a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
