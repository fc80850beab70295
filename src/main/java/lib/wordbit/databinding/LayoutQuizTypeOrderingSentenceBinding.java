/*
 * Binds layout_quiz_type_ordering_sentence in the same order and with the very same ids as
 * LayoutQuizTypeOrderingPatternBinding; only the inflated layout resource differs. bind checks
 * nothing but those ids and the root class. A ConstraintLayout root holding those ids therefore
 * binds through either class. Instances exist only when all six views were found.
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

public final class LayoutQuizTypeOrderingSentenceBinding implements ViewBinding {
  /**
   * bind casts its argument to ConstraintLayout, so only a root of that class or a subclass can
   * produce an instance.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton buttonHint;

  /**
   * Container found under field_option. It is separate from the included field_quiz_option layout,
   * which this class reaches through its own binding.
   */
  @NonNull
  public final ConstraintLayout fieldOption;

  @NonNull
  public final LayoutQuizOptionBinding fieldQuizOption;

  /**
   * The view at layout_example_rows must be a FlexboxLayout. Any other class there fails with a
   * ClassCastException, not with the missing-view message.
   */
  @NonNull
  public final FlexboxLayout layoutExampleRows;

  @NonNull
  public final AppCompatTextView textQuestion;

  @NonNull
  public final AppCompatTextView textUserAnswer;

  private LayoutQuizTypeOrderingSentenceBinding(@NonNull ConstraintLayout rootView,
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
   * Passes a null parent and false, so the caller gets a detached tree and must add getRoot() to a
   * hierarchy itself.
   */
  @NonNull
  public static LayoutQuizTypeOrderingSentenceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutQuizTypeOrderingSentenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given, so the returned view is the layout's root
    // and bind receives the right object.
    View root = inflater.inflate(R.layout.layout_quiz_type_ordering_sentence, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; otherwise addView throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutQuizTypeOrderingSentenceBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before the lookup, so breaking out of this labeled block leaves id
    // naming the first view, in this order, that was not found.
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
      // This runs before the lookups of the rows container and text views, so an exception from
      // LayoutQuizOptionBinding.bind is raised before those are checked.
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

      // Reached only when all six lookups returned non-null views.
      return new LayoutQuizTypeOrderingSentenceBinding((ConstraintLayout) rootView, buttonHint,
          fieldOption, binding_fieldQuizOption, layoutExampleRows, textQuestion, textUserAnswer);
    }
    // For example, if both button_hint and text_user_answer are missing, the search stopped at
    // button_hint, so only that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
