/*
 * Exposes the views of the layout_quiz_type_spelling resource through one final field per required
 * child: the hint button, the option container, a nested option binding, the example-row flex
 * container, and the question and user-answer texts. The inflate overloads create the tree from
 * that resource and pass it to bind. bind looks up each child in turn and either returns the
 * filled holder or throws, naming the first id it could not find. The field set matches
 * LayoutQuizTypeOrderingWordSpellingBinding field for field, though the two classes share no
 * common type beyond ViewBinding.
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

public final class LayoutQuizTypeSpellingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton buttonHint;

  @NonNull
  public final ConstraintLayout fieldOption;

  @NonNull
  public final LayoutQuizOptionBinding fieldQuizOption;

  @NonNull
  public final FlexboxLayout layoutExampleRows;

  @NonNull
  public final TextView textQuestion;

  @NonNull
  public final TextView textUserAnswer;

  private LayoutQuizTypeSpellingBinding(@NonNull ConstraintLayout rootView,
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
  public static LayoutQuizTypeSpellingBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, leaving the caller to place getRoot() in a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutQuizTypeSpellingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false, and attachment is done by the explicit addView below.
    // This way bind receives the layout's own root rather than the parent that an attaching
    // inflate would return.
    View root = inflater.inflate(R.layout.layout_quiz_type_spelling, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutQuizTypeSpellingBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each lookup overwrites id before searching, so breaking out of this block leaves id pointing
    // at the view that was absent.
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
      // The included option view is converted into its own binding right after its null check,
      // before the remaining ids are searched.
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

      return new LayoutQuizTypeSpellingBinding((ConstraintLayout) rootView, buttonHint,
          fieldOption, binding_fieldQuizOption, layoutExampleRows, textQuestion, textUserAnswer);
    }
    // getResourceName turns the numeric id into its full package:type/name form for the exception
    // text. An id with no resource entry would make this call throw instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
