/*
 * Binds layout_quiz_result_others: a header, three included views each bound through
 * LayoutMarkMyAnswerBinding, and three numbered sets of word, meaning and grammar TextViews. bind
 * looks up all thirteen ids in one labelled block, in alphabetical order of id, and throws a
 * NullPointerException naming the first one missing. A missing text_mark_my_answer inside an
 * included view is thrown by LayoutMarkMyAnswerBinding.bind instead. LayoutQuizResultRightBinding
 * binds this class on its layout_others view.
 */
package lib.wordbit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lib.wordbit.R;

/**
 * View binding for layout_quiz_result_others.xml.
 */
public final class LayoutQuizResultOthersBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView headerOthers;

  /**
   * Each of the three bindings wraps a separate included root, so their textMarkMyAnswer fields
   * are distinct views even though they share one id.
   */
  @NonNull
  public final LayoutMarkMyAnswerBinding markMyAnswer1;

  @NonNull
  public final LayoutMarkMyAnswerBinding markMyAnswer2;

  @NonNull
  public final LayoutMarkMyAnswerBinding markMyAnswer3;

  /**
   * Each numeric suffix matches the id's suffix, for example textGrammarOther2 comes from
   * R.id.text_grammar_other2; this class groups the views only by that naming.
   */
  @NonNull
  public final TextView textGrammarOther1;

  @NonNull
  public final TextView textGrammarOther2;

  @NonNull
  public final TextView textGrammarOther3;

  @NonNull
  public final TextView textMeanOther1;

  @NonNull
  public final TextView textMeanOther2;

  @NonNull
  public final TextView textMeanOther3;

  @NonNull
  public final TextView textWordOther1;

  @NonNull
  public final TextView textWordOther2;

  @NonNull
  public final TextView textWordOther3;

  /**
   * Takes the nested bindings already built, so constructing never touches the view tree.
   */
  private LayoutQuizResultOthersBinding(@NonNull LinearLayout rootView, @NonNull TextView headerOthers, @NonNull LayoutMarkMyAnswerBinding markMyAnswer1, @NonNull LayoutMarkMyAnswerBinding markMyAnswer2, @NonNull LayoutMarkMyAnswerBinding markMyAnswer3, @NonNull TextView textGrammarOther1, @NonNull TextView textGrammarOther2, @NonNull TextView textGrammarOther3, @NonNull TextView textMeanOther1, @NonNull TextView textMeanOther2, @NonNull TextView textMeanOther3, @NonNull TextView textWordOther1, @NonNull TextView textWordOther2, @NonNull TextView textWordOther3) {
    this.rootView = rootView;
    this.headerOthers = headerOthers;
    this.markMyAnswer1 = markMyAnswer1;
    this.markMyAnswer2 = markMyAnswer2;
    this.markMyAnswer3 = markMyAnswer3;
    this.textGrammarOther1 = textGrammarOther1;
    this.textGrammarOther2 = textGrammarOther2;
    this.textGrammarOther3 = textGrammarOther3;
    this.textMeanOther1 = textMeanOther1;
    this.textMeanOther2 = textMeanOther2;
    this.textMeanOther3 = textMeanOther3;
    this.textWordOther1 = textWordOther1;
    this.textWordOther2 = textWordOther2;
    this.textWordOther3 = textWordOther3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutQuizResultOthersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutQuizResultOthersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_quiz_result_others, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutQuizResultOthersBinding bind(@NonNull View rootView) {
    int id;
    // All thirteen lookups share this block; the first null breaks out and skips the rest.
    missingId: {
      // Looked up first, so a missing header hides any later missing views.
      id = R.id.header_others;
      TextView headerOthers = ViewBindings.findChildViewById(rootView, id);
      if (headerOthers == null) {
        break missingId;
      }

      id = R.id.mark_my_answer1;
      // Kept as a plain View because it is only handed to LayoutMarkMyAnswerBinding.bind.
      View markMyAnswer1 = ViewBindings.findChildViewById(rootView, id);
      if (markMyAnswer1 == null) {
        break missingId;
      }
      // Binding inside the included root limits its text_mark_my_answer search to that root, which
      // is what keeps the three copies apart; a missing inner view throws from here with the inner
      // id.
      LayoutMarkMyAnswerBinding binding_markMyAnswer1 = LayoutMarkMyAnswerBinding.bind(markMyAnswer1);

      id = R.id.mark_my_answer2;
      View markMyAnswer2 = ViewBindings.findChildViewById(rootView, id);
      if (markMyAnswer2 == null) {
        break missingId;
      }
      LayoutMarkMyAnswerBinding binding_markMyAnswer2 = LayoutMarkMyAnswerBinding.bind(markMyAnswer2);

      id = R.id.mark_my_answer3;
      View markMyAnswer3 = ViewBindings.findChildViewById(rootView, id);
      if (markMyAnswer3 == null) {
        break missingId;
      }
      LayoutMarkMyAnswerBinding binding_markMyAnswer3 = LayoutMarkMyAnswerBinding.bind(markMyAnswer3);

      // The grammar views are looked up only after all three included views have bound, so an
      // inner failure there is reported ahead of a missing grammar view.
      id = R.id.text_grammar_other1;
      TextView textGrammarOther1 = ViewBindings.findChildViewById(rootView, id);
      if (textGrammarOther1 == null) {
        break missingId;
      }

      id = R.id.text_grammar_other2;
      TextView textGrammarOther2 = ViewBindings.findChildViewById(rootView, id);
      if (textGrammarOther2 == null) {
        break missingId;
      }

      id = R.id.text_grammar_other3;
      TextView textGrammarOther3 = ViewBindings.findChildViewById(rootView, id);
      if (textGrammarOther3 == null) {
        break missingId;
      }

      id = R.id.text_mean_other1;
      TextView textMeanOther1 = ViewBindings.findChildViewById(rootView, id);
      if (textMeanOther1 == null) {
        break missingId;
      }

      id = R.id.text_mean_other2;
      TextView textMeanOther2 = ViewBindings.findChildViewById(rootView, id);
      if (textMeanOther2 == null) {
        break missingId;
      }

      id = R.id.text_mean_other3;
      TextView textMeanOther3 = ViewBindings.findChildViewById(rootView, id);
      if (textMeanOther3 == null) {
        break missingId;
      }

      id = R.id.text_word_other1;
      TextView textWordOther1 = ViewBindings.findChildViewById(rootView, id);
      if (textWordOther1 == null) {
        break missingId;
      }

      id = R.id.text_word_other2;
      TextView textWordOther2 = ViewBindings.findChildViewById(rootView, id);
      if (textWordOther2 == null) {
        break missingId;
      }

      id = R.id.text_word_other3;
      TextView textWordOther3 = ViewBindings.findChildViewById(rootView, id);
      if (textWordOther3 == null) {
        break missingId;
      }

      // The argument order must match the constructor: the header, the three nested bindings, then
      // the grammar, meaning and word views, each numbered 1 to 3.
      return new LayoutQuizResultOthersBinding((LinearLayout) rootView, headerOthers, binding_markMyAnswer1, binding_markMyAnswer2, binding_markMyAnswer3, textGrammarOther1, textGrammarOther2, textGrammarOther3, textMeanOther1, textMeanOther2, textMeanOther3, textWordOther1, textWordOther2, textWordOther3);
    }
    // For example, if only text_mean_other2 is missing, the lookups stop there with id =
    // R.id.text_mean_other2, and text_mean_other3 and the word views are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
