/*
 * Wraps the inflated fragment_learn_hanja_image layout in an object whose public final fields
 * reference its child views, so callers reach them without repeated lookups. Either inflate
 * overload inflates the layout and hands the root to bind. bind looks up each required ID beneath
 * the root in the order written, wraps the two included layouts in their own binding classes, and
 * passes everything to the private constructor. If any lookup returns null, bind stops at that ID
 * and throws, so a returned instance has no null fields. The instance points into the caller's
 * view tree and keeps no other state.
 */
package lib.wordbit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lib.wordbit.R;

/**
 * View binding for fragment_learn_hanja_image.xml.
 */
public final class FragmentLearnHanjaImageBinding implements ViewBinding {
  /**
   * Root of the inflated tree and the top of the tree every field lives in; it is private and
   * exposed only through getRoot from the ViewBinding interface.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as plain View because bind assigns it to a View variable, so no narrower cast
   * happens; a caller that needs a subclass must cast it.
   */
  @NonNull
  public final View btnSwitchExampleType;

  @NonNull
  public final View buttonMoreWord;

  /**
   * Holds a nested binding for the included layout rather than the raw view; bind builds it from
   * the view found under button_report_error_word.
   */
  @NonNull
  public final ButtonReportBinding buttonReportErrorWord;

  /**
   * Typed LinearLayout because bind assigns the lookup to a LinearLayout variable; a view of
   * another class under that ID makes bind throw ClassCastException.
   */
  @NonNull
  public final LinearLayout containerWordInfobox;

  @NonNull
  public final View dummyArea1;

  /**
   * Also a nested binding, built from the view with ID field_examples, so its children are reached
   * through LayoutItemExamplesBinding's own fields.
   */
  @NonNull
  public final LayoutItemExamplesBinding fieldExamples;

  @NonNull
  public final View fieldSwitchExample;

  @NonNull
  public final ImageView hanjaBackground2;

  @NonNull
  public final View hanjaSetting2;

  @NonNull
  public final View hanjaTopLayout;

  @NonNull
  public final ImageView iconTtsWord;

  @NonNull
  public final ImageView imgExampleStart;

  @NonNull
  public final ImageView imgSwitchExample;

  @NonNull
  public final View layoutDetailWord;

  @NonNull
  public final View layoutExampleGame;

  @NonNull
  public final View layoutGrammerWord;

  @NonNull
  public final View layoutMainWord;

  @NonNull
  public final View layoutTtsWord;

  @NonNull
  public final View lineSwitchExample;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final View textEmojiGuide;

  @NonNull
  public final TextView textExampleStart;

  @NonNull
  public final TextView textExampleType;

  @NonNull
  public final TextView textGrammerWord;

  @NonNull
  public final TextView textMainWord;

  @NonNull
  public final TextView textMeanWord;

  @NonNull
  public final TextView textMoreWord;

  @NonNull
  public final TextView textTtsWord;

  @NonNull
  public final TextView textVoice2SymbolWord;

  /**
   * Only bind calls this, after every lookup has succeeded, so each argument is non-null. Many
   * parameters share the type View, so the argument order in bind must match this list or fields
   * would silently swap.
   */
  private FragmentLearnHanjaImageBinding(@NonNull LinearLayout rootView, @NonNull View btnSwitchExampleType, @NonNull View buttonMoreWord, @NonNull ButtonReportBinding buttonReportErrorWord, @NonNull LinearLayout containerWordInfobox, @NonNull View dummyArea1, @NonNull LayoutItemExamplesBinding fieldExamples, @NonNull View fieldSwitchExample, @NonNull ImageView hanjaBackground2, @NonNull View hanjaSetting2, @NonNull View hanjaTopLayout, @NonNull ImageView iconTtsWord, @NonNull ImageView imgExampleStart, @NonNull ImageView imgSwitchExample, @NonNull View layoutDetailWord, @NonNull View layoutExampleGame, @NonNull View layoutGrammerWord, @NonNull View layoutMainWord, @NonNull View layoutTtsWord, @NonNull View lineSwitchExample, @NonNull ScrollView scrollView, @NonNull View textEmojiGuide, @NonNull TextView textExampleStart, @NonNull TextView textExampleType, @NonNull TextView textGrammerWord, @NonNull TextView textMainWord, @NonNull TextView textMeanWord, @NonNull TextView textMoreWord, @NonNull TextView textTtsWord, @NonNull TextView textVoice2SymbolWord) {
    this.rootView = rootView;
    this.btnSwitchExampleType = btnSwitchExampleType;
    this.buttonMoreWord = buttonMoreWord;
    this.buttonReportErrorWord = buttonReportErrorWord;
    this.containerWordInfobox = containerWordInfobox;
    this.dummyArea1 = dummyArea1;
    this.fieldExamples = fieldExamples;
    this.fieldSwitchExample = fieldSwitchExample;
    this.hanjaBackground2 = hanjaBackground2;
    this.hanjaSetting2 = hanjaSetting2;
    this.hanjaTopLayout = hanjaTopLayout;
    this.iconTtsWord = iconTtsWord;
    this.imgExampleStart = imgExampleStart;
    this.imgSwitchExample = imgSwitchExample;
    this.layoutDetailWord = layoutDetailWord;
    this.layoutExampleGame = layoutExampleGame;
    this.layoutGrammerWord = layoutGrammerWord;
    this.layoutMainWord = layoutMainWord;
    this.layoutTtsWord = layoutTtsWord;
    this.lineSwitchExample = lineSwitchExample;
    this.scrollView = scrollView;
    this.textEmojiGuide = textEmojiGuide;
    this.textExampleStart = textExampleStart;
    this.textExampleType = textExampleType;
    this.textGrammerWord = textGrammerWord;
    this.textMainWord = textMainWord;
    this.textMeanWord = textMeanWord;
    this.textMoreWord = textMoreWord;
    this.textTtsWord = textTtsWord;
    this.textVoice2SymbolWord = textVoice2SymbolWord;
  }

  /**
   * Returns the LinearLayout that bind cast from its argument.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passing a null parent means LayoutInflater builds no LayoutParams from the root's layout_
   * attributes until the root is added to a container.
   */
  @NonNull
  public static FragmentLearnHanjaImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because parent.addView is called on it.
   */
  @NonNull
  public static FragmentLearnHanjaImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even with a parent, because with true LayoutInflater returns the
    // parent instead of the inflated root, which bind needs to cast to LinearLayout; a non-null
    // parent still supplies layout params.
    View root = inflater.inflate(R.layout.fragment_learn_hanja_image, parent, false);
    // Attaching by hand afterwards keeps root pointing at the inflated view; addView appends it as
    // parent's last child.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Can be called directly on a view inflated elsewhere; rootView must contain every ID below and
   * be a LinearLayout, or this method throws.
   */
  @NonNull
  public static FragmentLearnHanjaImageBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the ID whose
    // lookup failed.
    int id;
    // Each break jumps past the return to the error path, so only the first missing ID is
    // reported. Example: if the first four views exist but dummy_area1 does not, the fifth lookup
    // breaks with id set to R.id.dummy_area1 and no later view is searched.
    missingId: {
      id = R.id.btn_switch_example_type;
      View btnSwitchExampleType = ViewBindings.findChildViewById(rootView, id);
      if (btnSwitchExampleType == null) {
        break missingId;
      }

      id = R.id.button_more_word;
      View buttonMoreWord = ViewBindings.findChildViewById(rootView, id);
      if (buttonMoreWord == null) {
        break missingId;
      }

      id = R.id.button_report_error_word;
      View buttonReportErrorWord = ViewBindings.findChildViewById(rootView, id);
      if (buttonReportErrorWord == null) {
        break missingId;
      }
      // Runs right after the null check, so the nested bind is never handed null.
      ButtonReportBinding binding_buttonReportErrorWord = ButtonReportBinding.bind(buttonReportErrorWord);

      id = R.id.container_word_infobox;
      // findChildViewById is generic, so the declared variable type decides the cast; a view of
      // the wrong class throws ClassCastException here instead of giving null.
      LinearLayout containerWordInfobox = ViewBindings.findChildViewById(rootView, id);
      if (containerWordInfobox == null) {
        break missingId;
      }

      id = R.id.dummy_area1;
      View dummyArea1 = ViewBindings.findChildViewById(rootView, id);
      if (dummyArea1 == null) {
        break missingId;
      }

      id = R.id.field_examples;
      View fieldExamples = ViewBindings.findChildViewById(rootView, id);
      if (fieldExamples == null) {
        break missingId;
      }
      // Runs before the later lookups, so this nested bind has already run even if a later ID then
      // turns out to be missing.
      LayoutItemExamplesBinding binding_fieldExamples = LayoutItemExamplesBinding.bind(fieldExamples);

      id = R.id.field_switch_example;
      View fieldSwitchExample = ViewBindings.findChildViewById(rootView, id);
      if (fieldSwitchExample == null) {
        break missingId;
      }

      id = R.id.hanja_background2;
      ImageView hanjaBackground2 = ViewBindings.findChildViewById(rootView, id);
      if (hanjaBackground2 == null) {
        break missingId;
      }

      id = R.id.hanja_setting2;
      View hanjaSetting2 = ViewBindings.findChildViewById(rootView, id);
      if (hanjaSetting2 == null) {
        break missingId;
      }

      id = R.id.hanja_top_layout;
      View hanjaTopLayout = ViewBindings.findChildViewById(rootView, id);
      if (hanjaTopLayout == null) {
        break missingId;
      }

      id = R.id.icon_tts_word;
      ImageView iconTtsWord = ViewBindings.findChildViewById(rootView, id);
      if (iconTtsWord == null) {
        break missingId;
      }

      id = R.id.img_example_start;
      ImageView imgExampleStart = ViewBindings.findChildViewById(rootView, id);
      if (imgExampleStart == null) {
        break missingId;
      }

      id = R.id.img_switch_example;
      ImageView imgSwitchExample = ViewBindings.findChildViewById(rootView, id);
      if (imgSwitchExample == null) {
        break missingId;
      }

      id = R.id.layout_detail_word;
      View layoutDetailWord = ViewBindings.findChildViewById(rootView, id);
      if (layoutDetailWord == null) {
        break missingId;
      }

      id = R.id.layout_example_game;
      View layoutExampleGame = ViewBindings.findChildViewById(rootView, id);
      if (layoutExampleGame == null) {
        break missingId;
      }

      id = R.id.layout_grammer_word;
      View layoutGrammerWord = ViewBindings.findChildViewById(rootView, id);
      if (layoutGrammerWord == null) {
        break missingId;
      }

      id = R.id.layout_main_word;
      View layoutMainWord = ViewBindings.findChildViewById(rootView, id);
      if (layoutMainWord == null) {
        break missingId;
      }

      id = R.id.layout_tts_word;
      View layoutTtsWord = ViewBindings.findChildViewById(rootView, id);
      if (layoutTtsWord == null) {
        break missingId;
      }

      id = R.id.line_switch_example;
      View lineSwitchExample = ViewBindings.findChildViewById(rootView, id);
      if (lineSwitchExample == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.text_emoji_guide;
      View textEmojiGuide = ViewBindings.findChildViewById(rootView, id);
      if (textEmojiGuide == null) {
        break missingId;
      }

      id = R.id.text_example_start;
      TextView textExampleStart = ViewBindings.findChildViewById(rootView, id);
      if (textExampleStart == null) {
        break missingId;
      }

      id = R.id.text_example_type;
      TextView textExampleType = ViewBindings.findChildViewById(rootView, id);
      if (textExampleType == null) {
        break missingId;
      }

      id = R.id.text_grammer_word;
      TextView textGrammerWord = ViewBindings.findChildViewById(rootView, id);
      if (textGrammerWord == null) {
        break missingId;
      }

      id = R.id.text_main_word;
      TextView textMainWord = ViewBindings.findChildViewById(rootView, id);
      if (textMainWord == null) {
        break missingId;
      }

      id = R.id.text_mean_word;
      TextView textMeanWord = ViewBindings.findChildViewById(rootView, id);
      if (textMeanWord == null) {
        break missingId;
      }

      id = R.id.text_more_word;
      TextView textMoreWord = ViewBindings.findChildViewById(rootView, id);
      if (textMoreWord == null) {
        break missingId;
      }

      id = R.id.text_tts_word;
      TextView textTtsWord = ViewBindings.findChildViewById(rootView, id);
      if (textTtsWord == null) {
        break missingId;
      }

      id = R.id.text_voice2_symbol_word;
      TextView textVoice2SymbolWord = ViewBindings.findChildViewById(rootView, id);
      if (textVoice2SymbolWord == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null; the cast of rootView to LinearLayout is
      // the last check, so a wrong root type fails only after all IDs were found.
      return new FragmentLearnHanjaImageBinding((LinearLayout) rootView, btnSwitchExampleType, buttonMoreWord, binding_buttonReportErrorWord, containerWordInfobox, dummyArea1, binding_fieldExamples, fieldSwitchExample, hanjaBackground2, hanjaSetting2, hanjaTopLayout, iconTtsWord, imgExampleStart, imgSwitchExample, layoutDetailWord, layoutExampleGame, layoutGrammerWord, layoutMainWord, layoutTtsWord, lineSwitchExample, scrollView, textEmojiGuide, textExampleStart, textExampleType, textGrammerWord, textMainWord, textMeanWord, textMoreWord, textTtsWord, textVoice2SymbolWord);
    }
    // Turns the numeric ID into its resource name, of the form package:id/entry, e.g. ending in
    // id/dummy_area1, so the message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception carries that name, so the crash points at the view the passed layout lacks.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
