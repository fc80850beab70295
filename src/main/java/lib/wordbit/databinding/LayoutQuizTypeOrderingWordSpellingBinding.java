/*
 * Wraps the screen built from layout_quiz_type_ordering_word_spelling so callers reach its hint
 * button, option area, nested option block, example rows, question text and answer text through
 * typed fields instead of repeated lookups. Either inflate overload produces the view tree and
 * hands it to bind, which finds each child by id and builds the holder. bind can also be called
 * directly on a tree inflated elsewhere. Every field is final and set once in the private
 * constructor, so an instance exists only after all six required children have been found.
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

import com.google.android.flexbox.FlexboxLayout;

import lib.wordbit.R;

public final class LayoutQuizTypeOrderingWordSpellingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton buttonHint;

  @NonNull
  public final ConstraintLayout fieldOption;

  /**
   * Holds a second binding object built from the included option layout, not a plain view, so that
   * layout's own children are reached through it.
   */
  @NonNull
  public final LayoutQuizOptionBinding fieldQuizOption;

  @NonNull
  public final FlexboxLayout layoutExampleRows;

  @NonNull
  public final TextView textQuestion;

  @NonNull
  public final TextView textUserAnswer;

  private LayoutQuizTypeOrderingWordSpellingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton buttonHint, @NonNull ConstraintLayout fieldOption,
      @NonNull LayoutQuizOptionBinding fieldQuizOption, @NonNull FlexboxLayout layoutExampleRows,
      @NonNull TextView textQuestion, @NonNull TextView textUserAnswer) {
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

  @NonNull
  public static LayoutQuizTypeOrderingWordSpellingBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout parameters are not resolved against any container, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutQuizTypeOrderingWordSpellingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here. When attachToParent is true, the root is added afterwards,
    // and a null parent then makes addView fail with a NullPointerException.
    View root = inflater.inflate(R.layout.layout_quiz_type_ordering_word_spelling, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutQuizTypeOrderingWordSpellingBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The labeled block is left at the first absent view, so later ids are not checked. For
    // example, if text_question is missing, id still holds R.id.text_question when the code below
    // builds the message.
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
      LayoutQuizOptionBinding binding_fieldQuizOption = LayoutQuizOptionBinding.bind(fieldQuizOption);

      id = R.id.layout_example_rows;
      FlexboxLayout layoutExampleRows = ViewBindings.findChildViewById(rootView, id);
      if (layoutExampleRows == null) {
        break missingId;
      }

      id = R.id.text_question;
      TextView textQuestion = ViewBindings.findChildViewById(rootView, id);
      if (textQuestion == null) {
        break missingId;
      }

      id = R.id.text_user_answer;
      TextView textUserAnswer = ViewBindings.findChildViewById(rootView, id);
      if (textUserAnswer == null) {
        break missingId;
      }

      // The cast assumes the inflated layout's top element is a ConstraintLayout. Any other root
      // type raises ClassCastException here.
      return new LayoutQuizTypeOrderingWordSpellingBinding((ConstraintLayout) rootView, buttonHint,
          fieldOption, binding_fieldQuizOption, layoutExampleRows, textQuestion, textUserAnswer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
