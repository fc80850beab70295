/*
 * Binds the quiz content screen. It takes an inflated or ready view tree, finds each required
 * child by id, and keeps each child as a final field so callers never look them up again. Both
 * inflate overloads end in bind. bind checks the ids in a fixed order and stops at the first one
 * that is absent, then throws an exception naming it. Seven of the children are included layouts.
 * For each of those, the found view is passed to that layout's own binding, so its required ids
 * are checked as well, and the sub-binding is stored instead of the raw view.
 */
package lib.wordbit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import lib.wordbit.R;

/**
 * Every field is final and set once by the private constructor, so bind is the only way to get an
 * instance. A binding only ever holds a complete set of non-null references.
 */
public final class LayoutQuizContentBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. It holds the same view object that was passed to
   * bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton btnMatchGame;

  @NonNull
  public final Button btnRepeat;

  @NonNull
  public final ImageView btnWrongNote;

  @NonNull
  public final LinearLayout bubbleGameHelp;

  @NonNull
  public final ImageButton buttonCoupang;

  @NonNull
  public final ImageView buttonFavoriteQuiz;

  @NonNull
  public final ImageButton buttonSimpleActionbar;

  @NonNull
  public final ConstraintLayout coupangField;

  /**
   * A ConstraintLayout Group. Changing its visibility applies to every view it references in the
   * layout, so those views can be shown or hidden together through this one field.
   */
  @NonNull
  public final Group groupCategory;

  @NonNull
  public final Group groupCategoryPosition;

  @NonNull
  public final ImageView imgCategory;

  @NonNull
  public final ImageView imgCategoryPosition;

  /**
   * A sub-binding rather than a view. Its getRoot is the view found under layout_quiz_type_4x1,
   * and its own fields reach the views inside that included layout.
   */
  @NonNull
  public final LayoutQuizType4x1Binding layoutQuizType4x1;

  @NonNull
  public final LayoutQuizType4x1SwitchBinding layoutQuizType4x1Switch;

  @NonNull
  public final LayoutQuizType5x1ExamSwitchBinding layoutQuizType5x1ExamSwitch;

  @NonNull
  public final LayoutQuizTypeOrderingPatternBinding layoutQuizTypeOrderingPattern;

  @NonNull
  public final LayoutQuizTypeOrderingSentenceBinding layoutQuizTypeOrderingSentence;

  @NonNull
  public final LayoutQuizTypeOrderingWordSpellingBinding layoutQuizTypeOrderingWordSpelling;

  @NonNull
  public final LayoutQuizTypeSpellingBinding layoutQuizTypeSpelling;

  /**
   * Lottie animation views. Playback is driven through the LottieAnimationView API on these
   * fields.
   */
  @NonNull
  public final LottieAnimationView lottiPrevNudgeEnd;

  @NonNull
  public final LottieAnimationView lottiPrevNudgeStart;

  @NonNull
  public final TextView notiCoupang;

  @NonNull
  public final TextView textCategory;

  @NonNull
  public final TextView textCategoryPosition;

  /**
   * The constructor does no checks of its own, because bind has already proved that every argument
   * is non-null before calling it.
   */
  private LayoutQuizContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton btnMatchGame, @NonNull Button btnRepeat, @NonNull ImageView btnWrongNote,
      @NonNull LinearLayout bubbleGameHelp, @NonNull ImageButton buttonCoupang,
      @NonNull ImageView buttonFavoriteQuiz, @NonNull ImageButton buttonSimpleActionbar,
      @NonNull ConstraintLayout coupangField, @NonNull Group groupCategory,
      @NonNull Group groupCategoryPosition, @NonNull ImageView imgCategory,
      @NonNull ImageView imgCategoryPosition, @NonNull LayoutQuizType4x1Binding layoutQuizType4x1,
      @NonNull LayoutQuizType4x1SwitchBinding layoutQuizType4x1Switch,
      @NonNull LayoutQuizType5x1ExamSwitchBinding layoutQuizType5x1ExamSwitch,
      @NonNull LayoutQuizTypeOrderingPatternBinding layoutQuizTypeOrderingPattern,
      @NonNull LayoutQuizTypeOrderingSentenceBinding layoutQuizTypeOrderingSentence,
      @NonNull LayoutQuizTypeOrderingWordSpellingBinding layoutQuizTypeOrderingWordSpelling,
      @NonNull LayoutQuizTypeSpellingBinding layoutQuizTypeSpelling,
      @NonNull LottieAnimationView lottiPrevNudgeEnd,
      @NonNull LottieAnimationView lottiPrevNudgeStart, @NonNull TextView notiCoupang,
      @NonNull TextView textCategory, @NonNull TextView textCategoryPosition) {
    this.rootView = rootView;
    this.btnMatchGame = btnMatchGame;
    this.btnRepeat = btnRepeat;
    this.btnWrongNote = btnWrongNote;
    this.bubbleGameHelp = bubbleGameHelp;
    this.buttonCoupang = buttonCoupang;
    this.buttonFavoriteQuiz = buttonFavoriteQuiz;
    this.buttonSimpleActionbar = buttonSimpleActionbar;
    this.coupangField = coupangField;
    this.groupCategory = groupCategory;
    this.groupCategoryPosition = groupCategoryPosition;
    this.imgCategory = imgCategory;
    this.imgCategoryPosition = imgCategoryPosition;
    this.layoutQuizType4x1 = layoutQuizType4x1;
    this.layoutQuizType4x1Switch = layoutQuizType4x1Switch;
    this.layoutQuizType5x1ExamSwitch = layoutQuizType5x1ExamSwitch;
    this.layoutQuizTypeOrderingPattern = layoutQuizTypeOrderingPattern;
    this.layoutQuizTypeOrderingSentence = layoutQuizTypeOrderingSentence;
    this.layoutQuizTypeOrderingWordSpelling = layoutQuizTypeOrderingWordSpelling;
    this.layoutQuizTypeSpelling = layoutQuizTypeSpelling;
    this.lottiPrevNudgeEnd = lottiPrevNudgeEnd;
    this.lottiPrevNudgeStart = lottiPrevNudgeStart;
    this.notiCoupang = notiCoupang;
    this.textCategory = textCategory;
    this.textCategoryPosition = textCategoryPosition;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same ConstraintLayout on every call. This is the view that gets added to a
    // window or container.
    return rootView;
  }

  @NonNull
  public static LayoutQuizContentBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes from the XML have no parent to build
    // LayoutParams from, so they are not applied. The caller also has to add the returned root to
    // a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutQuizContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attachToParent is true. The parent then only
    // supplies LayoutParams, and the returned view is the layout root rather than the parent. When
    // attachToParent is true, parent must be non-null, or addView fails.
    View root = inflater.inflate(R.layout.layout_quiz_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after attaching, but the lookups only search below root, so the result is
    // the same whether or not it was attached.
    return bind(root);
  }

  @NonNull
  public static LayoutQuizContentBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    // The lookups run in declaration order, so only the first missing id is reported. For example,
    // if both btn_repeat and text_category are absent, id still holds btn_repeat when the break
    // happens, and text_category is never reached.
    missingId: {
      id = R.id.btn_match_game;
      // findChildViewById searches the descendants of rootView and returns null when none has this
      // id. The result is typed by the assignment, so a view of another class under this id throws
      // ClassCastException here.
      ImageButton btnMatchGame = ViewBindings.findChildViewById(rootView, id);
      if (btnMatchGame == null) {
        break missingId;
      }

      id = R.id.btn_repeat;
      Button btnRepeat = ViewBindings.findChildViewById(rootView, id);
      if (btnRepeat == null) {
        break missingId;
      }

      id = R.id.btn_wrong_note;
      ImageView btnWrongNote = ViewBindings.findChildViewById(rootView, id);
      if (btnWrongNote == null) {
        break missingId;
      }

      id = R.id.bubble_game_help;
      LinearLayout bubbleGameHelp = ViewBindings.findChildViewById(rootView, id);
      if (bubbleGameHelp == null) {
        break missingId;
      }

      id = R.id.button_coupang;
      ImageButton buttonCoupang = ViewBindings.findChildViewById(rootView, id);
      if (buttonCoupang == null) {
        break missingId;
      }

      id = R.id.button_favorite_quiz;
      ImageView buttonFavoriteQuiz = ViewBindings.findChildViewById(rootView, id);
      if (buttonFavoriteQuiz == null) {
        break missingId;
      }

      id = R.id.button_simple_actionbar;
      ImageButton buttonSimpleActionbar = ViewBindings.findChildViewById(rootView, id);
      if (buttonSimpleActionbar == null) {
        break missingId;
      }

      id = R.id.coupang_field;
      ConstraintLayout coupangField = ViewBindings.findChildViewById(rootView, id);
      if (coupangField == null) {
        break missingId;
      }

      id = R.id.group_category;
      Group groupCategory = ViewBindings.findChildViewById(rootView, id);
      if (groupCategory == null) {
        break missingId;
      }

      id = R.id.group_category_position;
      Group groupCategoryPosition = ViewBindings.findChildViewById(rootView, id);
      if (groupCategoryPosition == null) {
        break missingId;
      }

      id = R.id.img_category;
      ImageView imgCategory = ViewBindings.findChildViewById(rootView, id);
      if (imgCategory == null) {
        break missingId;
      }

      id = R.id.img_category_position;
      ImageView imgCategoryPosition = ViewBindings.findChildViewById(rootView, id);
      if (imgCategoryPosition == null) {
        break missingId;
      }

      id = R.id.layout_quiz_type_4x1;
      View layoutQuizType4x1 = ViewBindings.findChildViewById(rootView, id);
      if (layoutQuizType4x1 == null) {
        break missingId;
      }
      // Delegates to the included layout's own bind. If a view inside that layout is missing, the
      // nested bind throws with its own id, the lookups below are skipped, and no partial binding
      // is returned.
      LayoutQuizType4x1Binding binding_layoutQuizType4x1 = LayoutQuizType4x1Binding.bind(layoutQuizType4x1);

      id = R.id.layout_quiz_type_4x1_switch;
      View layoutQuizType4x1Switch = ViewBindings.findChildViewById(rootView, id);
      if (layoutQuizType4x1Switch == null) {
        break missingId;
      }
      LayoutQuizType4x1SwitchBinding binding_layoutQuizType4x1Switch = LayoutQuizType4x1SwitchBinding.bind(layoutQuizType4x1Switch);

      id = R.id.layout_quiz_type_5x1_exam_switch;
      View layoutQuizType5x1ExamSwitch = ViewBindings.findChildViewById(rootView, id);
      if (layoutQuizType5x1ExamSwitch == null) {
        break missingId;
      }
      LayoutQuizType5x1ExamSwitchBinding binding_layoutQuizType5x1ExamSwitch = LayoutQuizType5x1ExamSwitchBinding.bind(layoutQuizType5x1ExamSwitch);

      id = R.id.layout_quiz_type_ordering_pattern;
      View layoutQuizTypeOrderingPattern = ViewBindings.findChildViewById(rootView, id);
      if (layoutQuizTypeOrderingPattern == null) {
        break missingId;
      }
      LayoutQuizTypeOrderingPatternBinding binding_layoutQuizTypeOrderingPattern = LayoutQuizTypeOrderingPatternBinding.bind(layoutQuizTypeOrderingPattern);

      id = R.id.layout_quiz_type_ordering_sentence;
      View layoutQuizTypeOrderingSentence = ViewBindings.findChildViewById(rootView, id);
      if (layoutQuizTypeOrderingSentence == null) {
        break missingId;
      }
      LayoutQuizTypeOrderingSentenceBinding binding_layoutQuizTypeOrderingSentence = LayoutQuizTypeOrderingSentenceBinding.bind(layoutQuizTypeOrderingSentence);

      id = R.id.layout_quiz_type_ordering_word_spelling;
      View layoutQuizTypeOrderingWordSpelling = ViewBindings.findChildViewById(rootView, id);
      if (layoutQuizTypeOrderingWordSpelling == null) {
        break missingId;
      }
      LayoutQuizTypeOrderingWordSpellingBinding binding_layoutQuizTypeOrderingWordSpelling = LayoutQuizTypeOrderingWordSpellingBinding.bind(layoutQuizTypeOrderingWordSpelling);

      id = R.id.layout_quiz_type_spelling;
      View layoutQuizTypeSpelling = ViewBindings.findChildViewById(rootView, id);
      if (layoutQuizTypeSpelling == null) {
        break missingId;
      }
      LayoutQuizTypeSpellingBinding binding_layoutQuizTypeSpelling = LayoutQuizTypeSpellingBinding.bind(layoutQuizTypeSpelling);

      id = R.id.lotti_prev_nudge_end;
      LottieAnimationView lottiPrevNudgeEnd = ViewBindings.findChildViewById(rootView, id);
      if (lottiPrevNudgeEnd == null) {
        break missingId;
      }

      id = R.id.lotti_prev_nudge_start;
      LottieAnimationView lottiPrevNudgeStart = ViewBindings.findChildViewById(rootView, id);
      if (lottiPrevNudgeStart == null) {
        break missingId;
      }

      id = R.id.noti_coupang;
      TextView notiCoupang = ViewBindings.findChildViewById(rootView, id);
      if (notiCoupang == null) {
        break missingId;
      }

      id = R.id.text_category;
      TextView textCategory = ViewBindings.findChildViewById(rootView, id);
      if (textCategory == null) {
        break missingId;
      }

      id = R.id.text_category_position;
      TextView textCategoryPosition = ViewBindings.findChildViewById(rootView, id);
      if (textCategoryPosition == null) {
        break missingId;
      }

      // The cast requires the view passed to bind to be a ConstraintLayout. A tree with all these
      // ids but a different root type throws ClassCastException at this point.
      return new LayoutQuizContentBinding((ConstraintLayout) rootView, btnMatchGame, btnRepeat,
          btnWrongNote, bubbleGameHelp, buttonCoupang, buttonFavoriteQuiz, buttonSimpleActionbar,
          coupangField, groupCategory, groupCategoryPosition, imgCategory, imgCategoryPosition,
          binding_layoutQuizType4x1, binding_layoutQuizType4x1Switch,
          binding_layoutQuizType5x1ExamSwitch, binding_layoutQuizTypeOrderingPattern,
          binding_layoutQuizTypeOrderingSentence, binding_layoutQuizTypeOrderingWordSpelling,
          binding_layoutQuizTypeSpelling, lottiPrevNudgeEnd, lottiPrevNudgeStart, notiCoupang,
          textCategory, textCategoryPosition);
    }
    // getResourceName turns the saved id into a package:id/name string, for example ending in
    // id/btn_repeat. That string becomes the exception message, so a failed bind names the exact
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
