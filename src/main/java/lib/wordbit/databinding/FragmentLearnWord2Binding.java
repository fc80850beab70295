/*
 * Binds fragment_learn_word2, whose child IDs carry an o2_ prefix except field_examples and
 * scroll_view. Either inflate overload inflates the layout and passes its root to bind, which
 * checks twenty-eight IDs in the order written, wraps the field_examples and
 * o2_button_report_error_word views in their own binding classes, and returns an instance only
 * when every view was found. On the first missing ID bind throws a NullPointerException naming it,
 * so callers never receive a partly filled binding. The fields reference views in the caller's
 * tree; the binding keeps no other state.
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
 * View binding for fragment_learn_word2.xml.
 */
public final class FragmentLearnWord2Binding implements ViewBinding {
  /**
   * Top of the inflated tree, returned by getRoot; every field below refers to a view inside it.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Nested binding built from the view with ID field_examples; its children are reached through
   * LayoutItemExamplesBinding's fields.
   */
  @NonNull
  public final LayoutItemExamplesBinding fieldExamples;

  /**
   * Plain View because bind assigns it to a View variable; callers wanting a subclass must cast
   * it.
   */
  @NonNull
  public final View o2BtnSwitchExampleType;

  @NonNull
  public final View o2ButtonMoreWord;

  /**
   * Nested ButtonReportBinding created from the o2_button_report_error_word view, not the raw
   * view.
   */
  @NonNull
  public final ButtonReportBinding o2ButtonReportErrorWord;

  /**
   * Typed LinearLayout because bind assigns the lookup to a LinearLayout variable; a view of
   * another class under that ID makes bind throw ClassCastException.
   */
  @NonNull
  public final LinearLayout o2ContainerWordInfobox;

  @NonNull
  public final View o2DummyArea1;

  @NonNull
  public final View o2FieldSwitchExample;

  @NonNull
  public final ImageView o2HanjaBackground2;

  @NonNull
  public final View o2HanjaSetting2;

  @NonNull
  public final View o2HanjaTopLayout;

  @NonNull
  public final ImageView o2ImgExampleStart;

  @NonNull
  public final ImageView o2ImgSwitchExample;

  @NonNull
  public final View o2LayoutDetailWord;

  @NonNull
  public final View o2LayoutExampleGame;

  @NonNull
  public final View o2LayoutGrammerWord;

  @NonNull
  public final View o2LayoutMainWord;

  @NonNull
  public final View o2LineSwitchExample;

  @NonNull
  public final View o2PhotoViewBtn;

  @NonNull
  public final View o2TextEmojiGuide;

  @NonNull
  public final TextView o2TextExampleStart;

  @NonNull
  public final TextView o2TextExampleType;

  @NonNull
  public final TextView o2TextGrammerWord;

  @NonNull
  public final TextView o2TextMainWord;

  @NonNull
  public final TextView o2TextMeanWord;

  @NonNull
  public final TextView o2TextMoreWord;

  @NonNull
  public final TextView o2TextTtsWord;

  @NonNull
  public final TextView o2TextVoice2SymbolWord;

  /**
   * Found by a lookup beneath the root, so it is a separate view from the LinearLayout root.
   */
  @NonNull
  public final ScrollView scrollView;

  /**
   * Only bind calls this, after every lookup succeeded. Many parameters share the type View, so
   * the argument order bind passes must match this list or fields would be swapped without a
   * compile error.
   */
  private FragmentLearnWord2Binding(@NonNull LinearLayout rootView, @NonNull LayoutItemExamplesBinding fieldExamples, @NonNull View o2BtnSwitchExampleType, @NonNull View o2ButtonMoreWord, @NonNull ButtonReportBinding o2ButtonReportErrorWord, @NonNull LinearLayout o2ContainerWordInfobox, @NonNull View o2DummyArea1, @NonNull View o2FieldSwitchExample, @NonNull ImageView o2HanjaBackground2, @NonNull View o2HanjaSetting2, @NonNull View o2HanjaTopLayout, @NonNull ImageView o2ImgExampleStart, @NonNull ImageView o2ImgSwitchExample, @NonNull View o2LayoutDetailWord, @NonNull View o2LayoutExampleGame, @NonNull View o2LayoutGrammerWord, @NonNull View o2LayoutMainWord, @NonNull View o2LineSwitchExample, @NonNull View o2PhotoViewBtn, @NonNull View o2TextEmojiGuide, @NonNull TextView o2TextExampleStart, @NonNull TextView o2TextExampleType, @NonNull TextView o2TextGrammerWord, @NonNull TextView o2TextMainWord, @NonNull TextView o2TextMeanWord, @NonNull TextView o2TextMoreWord, @NonNull TextView o2TextTtsWord, @NonNull TextView o2TextVoice2SymbolWord, @NonNull ScrollView scrollView) {
    this.rootView = rootView;
    this.fieldExamples = fieldExamples;
    this.o2BtnSwitchExampleType = o2BtnSwitchExampleType;
    this.o2ButtonMoreWord = o2ButtonMoreWord;
    this.o2ButtonReportErrorWord = o2ButtonReportErrorWord;
    this.o2ContainerWordInfobox = o2ContainerWordInfobox;
    this.o2DummyArea1 = o2DummyArea1;
    this.o2FieldSwitchExample = o2FieldSwitchExample;
    this.o2HanjaBackground2 = o2HanjaBackground2;
    this.o2HanjaSetting2 = o2HanjaSetting2;
    this.o2HanjaTopLayout = o2HanjaTopLayout;
    this.o2ImgExampleStart = o2ImgExampleStart;
    this.o2ImgSwitchExample = o2ImgSwitchExample;
    this.o2LayoutDetailWord = o2LayoutDetailWord;
    this.o2LayoutExampleGame = o2LayoutExampleGame;
    this.o2LayoutGrammerWord = o2LayoutGrammerWord;
    this.o2LayoutMainWord = o2LayoutMainWord;
    this.o2LineSwitchExample = o2LineSwitchExample;
    this.o2PhotoViewBtn = o2PhotoViewBtn;
    this.o2TextEmojiGuide = o2TextEmojiGuide;
    this.o2TextExampleStart = o2TextExampleStart;
    this.o2TextExampleType = o2TextExampleType;
    this.o2TextGrammerWord = o2TextGrammerWord;
    this.o2TextMainWord = o2TextMainWord;
    this.o2TextMeanWord = o2TextMeanWord;
    this.o2TextMoreWord = o2TextMoreWord;
    this.o2TextTtsWord = o2TextTtsWord;
    this.o2TextVoice2SymbolWord = o2TextVoice2SymbolWord;
    this.scrollView = scrollView;
  }

  /**
   * Returns the LinearLayout root that bind cast from its argument.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, LayoutInflater creates no LayoutParams from the root's layout_ attributes.
   */
  @NonNull
  public static FragmentLearnWord2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because addView is called on it.
   */
  @NonNull
  public static FragmentLearnWord2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the return value the inflated root rather than parent, which bind
    // requires; parent, if given, still supplies layout params.
    View root = inflater.inflate(R.layout.fragment_learn_word2, parent, false);
    // addView appends the root as parent's last child.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView may come from any inflation of this layout; it must be a LinearLayout and contain
   * every ID below, or bind throws.
   */
  @NonNull
  public static FragmentLearnWord2Binding bind(@NonNull View rootView) {
    // Kept outside the block so the error path can read the ID of the failed lookup.
    int id;
    // Lookups run in the order written and the first null breaks out. For example, if
    // field_examples exists but o2_btn_switch_example_type does not, id is
    // R.id.o2_btn_switch_example_type and no later view is searched.
    missingId: {
      id = R.id.field_examples;
      View fieldExamples = ViewBindings.findChildViewById(rootView, id);
      if (fieldExamples == null) {
        break missingId;
      }
      // Happens immediately after its null check and before later lookups, so
      // LayoutItemExamplesBinding.bind runs even if a later ID then turns out to be missing.
      LayoutItemExamplesBinding binding_fieldExamples = LayoutItemExamplesBinding.bind(fieldExamples);

      id = R.id.o2_btn_switch_example_type;
      View o2BtnSwitchExampleType = ViewBindings.findChildViewById(rootView, id);
      if (o2BtnSwitchExampleType == null) {
        break missingId;
      }

      id = R.id.o2_button_more_word;
      View o2ButtonMoreWord = ViewBindings.findChildViewById(rootView, id);
      if (o2ButtonMoreWord == null) {
        break missingId;
      }

      id = R.id.o2_button_report_error_word;
      View o2ButtonReportErrorWord = ViewBindings.findChildViewById(rootView, id);
      if (o2ButtonReportErrorWord == null) {
        break missingId;
      }
      // Nested binding for the report button, created only once its view was found non-null.
      ButtonReportBinding binding_o2ButtonReportErrorWord = ButtonReportBinding.bind(o2ButtonReportErrorWord);

      id = R.id.o2_container_word_infobox;
      // The generic lookup casts to the declared LinearLayout here; a mismatched view class throws
      // ClassCastException rather than breaking to the error path.
      LinearLayout o2ContainerWordInfobox = ViewBindings.findChildViewById(rootView, id);
      if (o2ContainerWordInfobox == null) {
        break missingId;
      }

      id = R.id.o2_dummy_area1;
      View o2DummyArea1 = ViewBindings.findChildViewById(rootView, id);
      if (o2DummyArea1 == null) {
        break missingId;
      }

      id = R.id.o2_field_switch_example;
      View o2FieldSwitchExample = ViewBindings.findChildViewById(rootView, id);
      if (o2FieldSwitchExample == null) {
        break missingId;
      }

      id = R.id.o2_hanja_background2;
      ImageView o2HanjaBackground2 = ViewBindings.findChildViewById(rootView, id);
      if (o2HanjaBackground2 == null) {
        break missingId;
      }

      id = R.id.o2_hanja_setting2;
      View o2HanjaSetting2 = ViewBindings.findChildViewById(rootView, id);
      if (o2HanjaSetting2 == null) {
        break missingId;
      }

      id = R.id.o2_hanja_top_layout;
      View o2HanjaTopLayout = ViewBindings.findChildViewById(rootView, id);
      if (o2HanjaTopLayout == null) {
        break missingId;
      }

      id = R.id.o2_img_example_start;
      ImageView o2ImgExampleStart = ViewBindings.findChildViewById(rootView, id);
      if (o2ImgExampleStart == null) {
        break missingId;
      }

      id = R.id.o2_img_switch_example;
      ImageView o2ImgSwitchExample = ViewBindings.findChildViewById(rootView, id);
      if (o2ImgSwitchExample == null) {
        break missingId;
      }

      id = R.id.o2_layout_detail_word;
      View o2LayoutDetailWord = ViewBindings.findChildViewById(rootView, id);
      if (o2LayoutDetailWord == null) {
        break missingId;
      }

      id = R.id.o2_layout_example_game;
      View o2LayoutExampleGame = ViewBindings.findChildViewById(rootView, id);
      if (o2LayoutExampleGame == null) {
        break missingId;
      }

      id = R.id.o2_layout_grammer_word;
      View o2LayoutGrammerWord = ViewBindings.findChildViewById(rootView, id);
      if (o2LayoutGrammerWord == null) {
        break missingId;
      }

      id = R.id.o2_layout_main_word;
      View o2LayoutMainWord = ViewBindings.findChildViewById(rootView, id);
      if (o2LayoutMainWord == null) {
        break missingId;
      }

      id = R.id.o2_line_switch_example;
      View o2LineSwitchExample = ViewBindings.findChildViewById(rootView, id);
      if (o2LineSwitchExample == null) {
        break missingId;
      }

      id = R.id.o2_photo_view_btn;
      View o2PhotoViewBtn = ViewBindings.findChildViewById(rootView, id);
      if (o2PhotoViewBtn == null) {
        break missingId;
      }

      id = R.id.o2_text_emoji_guide;
      View o2TextEmojiGuide = ViewBindings.findChildViewById(rootView, id);
      if (o2TextEmojiGuide == null) {
        break missingId;
      }

      id = R.id.o2_text_example_start;
      TextView o2TextExampleStart = ViewBindings.findChildViewById(rootView, id);
      if (o2TextExampleStart == null) {
        break missingId;
      }

      id = R.id.o2_text_example_type;
      TextView o2TextExampleType = ViewBindings.findChildViewById(rootView, id);
      if (o2TextExampleType == null) {
        break missingId;
      }

      id = R.id.o2_text_grammer_word;
      TextView o2TextGrammerWord = ViewBindings.findChildViewById(rootView, id);
      if (o2TextGrammerWord == null) {
        break missingId;
      }

      id = R.id.o2_text_main_word;
      TextView o2TextMainWord = ViewBindings.findChildViewById(rootView, id);
      if (o2TextMainWord == null) {
        break missingId;
      }

      id = R.id.o2_text_mean_word;
      TextView o2TextMeanWord = ViewBindings.findChildViewById(rootView, id);
      if (o2TextMeanWord == null) {
        break missingId;
      }

      id = R.id.o2_text_more_word;
      TextView o2TextMoreWord = ViewBindings.findChildViewById(rootView, id);
      if (o2TextMoreWord == null) {
        break missingId;
      }

      id = R.id.o2_text_tts_word;
      TextView o2TextTtsWord = ViewBindings.findChildViewById(rootView, id);
      if (o2TextTtsWord == null) {
        break missingId;
      }

      id = R.id.o2_text_voice2_symbol_word;
      TextView o2TextVoice2SymbolWord = ViewBindings.findChildViewById(rootView, id);
      if (o2TextVoice2SymbolWord == null) {
        break missingId;
      }

      // Looked up last, so a layout lacking only scroll_view fails after all earlier lookups and
      // both nested binds have run.
      id = R.id.scroll_view;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // Reached only with all references non-null; the LinearLayout cast of rootView is the final
      // check.
      return new FragmentLearnWord2Binding((LinearLayout) rootView, binding_fieldExamples, o2BtnSwitchExampleType, o2ButtonMoreWord, binding_o2ButtonReportErrorWord, o2ContainerWordInfobox, o2DummyArea1, o2FieldSwitchExample, o2HanjaBackground2, o2HanjaSetting2, o2HanjaTopLayout, o2ImgExampleStart, o2ImgSwitchExample, o2LayoutDetailWord, o2LayoutExampleGame, o2LayoutGrammerWord, o2LayoutMainWord, o2LineSwitchExample, o2PhotoViewBtn, o2TextEmojiGuide, o2TextExampleStart, o2TextExampleType, o2TextGrammerWord, o2TextMainWord, o2TextMeanWord, o2TextMoreWord, o2TextTtsWord, o2TextVoice2SymbolWord, scrollView);
    }
    // getResourceName yields the package:id/entry form, e.g. ending in id/o2_photo_view_btn when
    // that view is the first one missing.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception carries that name, so the crash identifies which required view the layout
    // lacks.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
