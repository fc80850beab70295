/*
 * Binds layout_quiz_result_right, a LinearLayout panel whose twenty-three required views include
 * main content and meaning texts, tts icon and text, favourite and skip controls, a scroll view
 * and several included sections. Six of those fields are nested bindings: the report button, the
 * pattern, sentence and word detail containers, the others list and the learnlevel buttons. One
 * bind call therefore walks the whole included tree. Lookups run in alphabetical order of id
 * inside one labelled block, and the first missing id is named in a NullPointerException. A
 * failure inside an included section is thrown by that section's own bind.
 * LayoutQuizResult3Binding binds this class on its container_right view.
 */
package lib.wordbit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lib.wordbit.R;

/**
 * View binding for layout_quiz_result_right.xml.
 */
public final class LayoutQuizResultRightBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton buttonFavoriteRight;

  /**
   * Nested binding of the included report button view, built by ButtonReportBinding.bind.
   */
  @NonNull
  public final ButtonReportBinding buttonReportErrorRight;

  @NonNull
  public final LinearLayout buttonSkipSimpleRight;

  @NonNull
  public final CheckBox checkSkipSimpleRight;

  /**
   * All three detail bindings are created on every bind, whatever content the panel later shows;
   * none of them is optional.
   */
  @NonNull
  public final LayoutQuizResultDetailPatternBinding containerDetailPattern;

  @NonNull
  public final LayoutQuizResultDetailSentenceBinding containerDetailSentence;

  @NonNull
  public final LayoutQuizResultDetailWordBinding containerDetailWord;

  /**
   * Kept as a bare View because no specific widget type is required for it.
   */
  @NonNull
  public final View dividerOther;

  @NonNull
  public final TextView guideCheckSkipSimpleRight;

  @NonNull
  public final ImageView iconDragHandleRight;

  @NonNull
  public final ImageView iconTts3;

  @NonNull
  public final ConstraintLayout layoutDetailContent3;

  @NonNull
  public final LinearLayout layoutMainContentRight;

  /**
   * Nested binding whose own bind also binds three LayoutMarkMyAnswerBinding views, so views two
   * bindings deep can be reached through it, for example
   * layoutOthers.markMyAnswer1.textMarkMyAnswer.
   */
  @NonNull
  public final LayoutQuizResultOthersBinding layoutOthers;

  @NonNull
  public final LinearLayout layoutResultRight;

  @NonNull
  public final RelativeLayout layoutSimpleInfoRight;

  @NonNull
  public final LinearLayout layoutTts3;

  /**
   * Nested binding of the included learnlevel buttons view.
   */
  @NonNull
  public final LayoutLearnlevelButtonsBinding learnlevelButtons;

  @NonNull
  public final ScrollView scrollDetail;

  @NonNull
  public final TextView textComboRight;

  @NonNull
  public final TextView textMainContentRight;

  @NonNull
  public final TextView textMainMean3;

  @NonNull
  public final TextView textTts3;

  /**
   * The parameters follow field order, which is alphabetical by field name, and the call in bind
   * must match it.
   */
  private LayoutQuizResultRightBinding(@NonNull LinearLayout rootView, @NonNull ImageButton buttonFavoriteRight, @NonNull ButtonReportBinding buttonReportErrorRight, @NonNull LinearLayout buttonSkipSimpleRight, @NonNull CheckBox checkSkipSimpleRight, @NonNull LayoutQuizResultDetailPatternBinding containerDetailPattern, @NonNull LayoutQuizResultDetailSentenceBinding containerDetailSentence, @NonNull LayoutQuizResultDetailWordBinding containerDetailWord, @NonNull View dividerOther, @NonNull TextView guideCheckSkipSimpleRight, @NonNull ImageView iconDragHandleRight, @NonNull ImageView iconTts3, @NonNull ConstraintLayout layoutDetailContent3, @NonNull LinearLayout layoutMainContentRight, @NonNull LayoutQuizResultOthersBinding layoutOthers, @NonNull LinearLayout layoutResultRight, @NonNull RelativeLayout layoutSimpleInfoRight, @NonNull LinearLayout layoutTts3, @NonNull LayoutLearnlevelButtonsBinding learnlevelButtons, @NonNull ScrollView scrollDetail, @NonNull TextView textComboRight, @NonNull TextView textMainContentRight, @NonNull TextView textMainMean3, @NonNull TextView textTts3) {
    this.rootView = rootView;
    this.buttonFavoriteRight = buttonFavoriteRight;
    this.buttonReportErrorRight = buttonReportErrorRight;
    this.buttonSkipSimpleRight = buttonSkipSimpleRight;
    this.checkSkipSimpleRight = checkSkipSimpleRight;
    this.containerDetailPattern = containerDetailPattern;
    this.containerDetailSentence = containerDetailSentence;
    this.containerDetailWord = containerDetailWord;
    this.dividerOther = dividerOther;
    this.guideCheckSkipSimpleRight = guideCheckSkipSimpleRight;
    this.iconDragHandleRight = iconDragHandleRight;
    this.iconTts3 = iconTts3;
    this.layoutDetailContent3 = layoutDetailContent3;
    this.layoutMainContentRight = layoutMainContentRight;
    this.layoutOthers = layoutOthers;
    this.layoutResultRight = layoutResultRight;
    this.layoutSimpleInfoRight = layoutSimpleInfoRight;
    this.layoutTts3 = layoutTts3;
    this.learnlevelButtons = learnlevelButtons;
    this.scrollDetail = scrollDetail;
    this.textComboRight = textComboRight;
    this.textMainContentRight = textMainContentRight;
    this.textMainMean3 = textMainMean3;
    this.textTts3 = textTts3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Covariant return, so callers get the LinearLayout without casting.
    return rootView;
  }

  @NonNull
  public static LayoutQuizResultRightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutQuizResultRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_quiz_result_right, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Inflating this layout also produces the nested detail, others and button bindings, because
    // bind binds each of them.
    return bind(root);
  }

  @NonNull
  public static LayoutQuizResultRightBinding bind(@NonNull View rootView) {
    // Shared by all twenty-three lookups; after a break it names the lookup that failed.
    int id;
    missingId: {
      id = R.id.button_favorite_right;
      ImageButton buttonFavoriteRight = ViewBindings.findChildViewById(rootView, id);
      if (buttonFavoriteRight == null) {
        break missingId;
      }

      id = R.id.button_report_error_right;
      // The raw included view; ButtonReportBinding.bind on the next step decides what it must
      // contain.
      View buttonReportErrorRight = ViewBindings.findChildViewById(rootView, id);
      if (buttonReportErrorRight == null) {
        break missingId;
      }
      // Runs before button_skip_simple_right is checked, so a failure inside the report button
      // view is thrown first, and by that binding.
      ButtonReportBinding binding_buttonReportErrorRight = ButtonReportBinding.bind(buttonReportErrorRight);

      id = R.id.button_skip_simple_right;
      LinearLayout buttonSkipSimpleRight = ViewBindings.findChildViewById(rootView, id);
      if (buttonSkipSimpleRight == null) {
        break missingId;
      }

      id = R.id.check_skip_simple_right;
      // Assigning to a typed variable casts the found view, so a view at check_skip_simple_right
      // that is not a CheckBox throws ClassCastException instead of taking the missing-id path.
      CheckBox checkSkipSimpleRight = ViewBindings.findChildViewById(rootView, id);
      if (checkSkipSimpleRight == null) {
        break missingId;
      }

      id = R.id.container_detail_pattern;
      View containerDetailPattern = ViewBindings.findChildViewById(rootView, id);
      if (containerDetailPattern == null) {
        break missingId;
      }
      // A missing view inside this container throws from LayoutQuizResultDetailPatternBinding.bind
      // with the inner id, for example header_explanation, not with container_detail_pattern.
      LayoutQuizResultDetailPatternBinding binding_containerDetailPattern = LayoutQuizResultDetailPatternBinding.bind(containerDetailPattern);

      id = R.id.container_detail_sentence;
      View containerDetailSentence = ViewBindings.findChildViewById(rootView, id);
      if (containerDetailSentence == null) {
        break missingId;
      }
      // The inner order header_description, layout_description, text_descrption is checked inside
      // this call, before the word container is even looked up.
      LayoutQuizResultDetailSentenceBinding binding_containerDetailSentence = LayoutQuizResultDetailSentenceBinding.bind(containerDetailSentence);

      id = R.id.container_detail_word;
      View containerDetailWord = ViewBindings.findChildViewById(rootView, id);
      if (containerDetailWord == null) {
        break missingId;
      }
      // Failures here name one of the word container's ids, such as text_definition, or come from
      // LayoutItemExamplesBinding.bind.
      LayoutQuizResultDetailWordBinding binding_containerDetailWord = LayoutQuizResultDetailWordBinding.bind(containerDetailWord);

      id = R.id.divider_other;
      // Declared as View, so any widget type at divider_other is accepted without a cast failure.
      View dividerOther = ViewBindings.findChildViewById(rootView, id);
      if (dividerOther == null) {
        break missingId;
      }

      id = R.id.guide_check_skip_simple_right;
      TextView guideCheckSkipSimpleRight = ViewBindings.findChildViewById(rootView, id);
      if (guideCheckSkipSimpleRight == null) {
        break missingId;
      }

      id = R.id.icon_drag_handle_right;
      ImageView iconDragHandleRight = ViewBindings.findChildViewById(rootView, id);
      if (iconDragHandleRight == null) {
        break missingId;
      }

      id = R.id.icon_tts3;
      ImageView iconTts3 = ViewBindings.findChildViewById(rootView, id);
      if (iconTts3 == null) {
        break missingId;
      }

      id = R.id.layout_detail_content3;
      // The found view must be a ConstraintLayout or a subclass of it.
      ConstraintLayout layoutDetailContent3 = ViewBindings.findChildViewById(rootView, id);
      if (layoutDetailContent3 == null) {
        break missingId;
      }

      id = R.id.layout_main_content_right;
      LinearLayout layoutMainContentRight = ViewBindings.findChildViewById(rootView, id);
      if (layoutMainContentRight == null) {
        break missingId;
      }

      id = R.id.layout_others;
      // Binding this included view also binds its three LayoutMarkMyAnswerBinding views, so one
      // missing text_mark_my_answer there stops the whole panel from binding.
      View layoutOthers = ViewBindings.findChildViewById(rootView, id);
      if (layoutOthers == null) {
        break missingId;
      }
      LayoutQuizResultOthersBinding binding_layoutOthers = LayoutQuizResultOthersBinding.bind(layoutOthers);

      id = R.id.layout_result_right;
      LinearLayout layoutResultRight = ViewBindings.findChildViewById(rootView, id);
      if (layoutResultRight == null) {
        break missingId;
      }

      id = R.id.layout_simple_info_right;
      RelativeLayout layoutSimpleInfoRight = ViewBindings.findChildViewById(rootView, id);
      if (layoutSimpleInfoRight == null) {
        break missingId;
      }

      id = R.id.layout_tts3;
      LinearLayout layoutTts3 = ViewBindings.findChildViewById(rootView, id);
      if (layoutTts3 == null) {
        break missingId;
      }

      id = R.id.learnlevel_buttons;
      View learnlevelButtons = ViewBindings.findChildViewById(rootView, id);
      if (learnlevelButtons == null) {
        break missingId;
      }
      // The last nested bind; the five lookups after it run only when every nested binding above
      // has succeeded.
      LayoutLearnlevelButtonsBinding binding_learnlevelButtons = LayoutLearnlevelButtonsBinding.bind(learnlevelButtons);

      id = R.id.scroll_detail;
      ScrollView scrollDetail = ViewBindings.findChildViewById(rootView, id);
      if (scrollDetail == null) {
        break missingId;
      }

      id = R.id.text_combo_right;
      TextView textComboRight = ViewBindings.findChildViewById(rootView, id);
      if (textComboRight == null) {
        break missingId;
      }

      id = R.id.text_main_content_right;
      TextView textMainContentRight = ViewBindings.findChildViewById(rootView, id);
      if (textMainContentRight == null) {
        break missingId;
      }

      id = R.id.text_main_mean3;
      TextView textMainMean3 = ViewBindings.findChildViewById(rootView, id);
      if (textMainMean3 == null) {
        break missingId;
      }

      id = R.id.text_tts3;
      TextView textTts3 = ViewBindings.findChildViewById(rootView, id);
      if (textTts3 == null) {
        break missingId;
      }

      // The nested arguments are the binding objects built above, not the raw views, which matches
      // the constructor's types.
      return new LayoutQuizResultRightBinding((LinearLayout) rootView, buttonFavoriteRight, binding_buttonReportErrorRight, buttonSkipSimpleRight, checkSkipSimpleRight, binding_containerDetailPattern, binding_containerDetailSentence, binding_containerDetailWord, dividerOther, guideCheckSkipSimpleRight, iconDragHandleRight, iconTts3, layoutDetailContent3, layoutMainContentRight, binding_layoutOthers, layoutResultRight, layoutSimpleInfoRight, layoutTts3, binding_learnlevelButtons, scrollDetail, textComboRight, textMainContentRight, textMainMean3, textTts3);
    }
    // For example, if only text_tts3 is missing, every earlier lookup and nested bind succeeds,
    // the last check breaks with id = R.id.text_tts3, and the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
