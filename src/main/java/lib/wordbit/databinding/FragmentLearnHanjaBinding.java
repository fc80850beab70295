/*
 * Holds every view of the hanja learning layout as a typed field, with a LinearLayout as root, and
 * builds that holder by inflating the layout or from an existing root. bind looks up fifty-one
 * child ids in alphabetical order of their names and wraps two of the results in their own nested
 * bindings. It then passes all results, plus the root, to the private constructor. The first id
 * that is not found ends the lookups with a NullPointerException naming it. All fields are final
 * and set once, so they always refer to the views that bind found.
 */
package lib.wordbit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lib.wordbit.R;
import lib.wordbit.utils.LockableScrollView;

/**
 * View binding for fragment_learn_hanja.xml.
 */
public final class FragmentLearnHanjaBinding implements ViewBinding {
  /**
   * Returned by getRoot. Unlike the other fields, it is the view bind was called on, not a child
   * that was looked up.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up first in bind, so a layout missing this id fails on it before any other id is
   * checked.
   */
  @NonNull
  public final LinearLayout containerHanjaInfobox;

  /**
   * A nested binding rather than a view. bind wraps the view found at field_examples with
   * LayoutItemExamplesBinding.bind, so that view's children are reached through this object.
   */
  @NonNull
  public final LayoutItemExamplesBinding fieldExamples;

  @NonNull
  public final ImageView hanja1Background;

  @NonNull
  public final View hanja1BgCover;

  @NonNull
  public final View hanja1BgGrid;

  @NonNull
  public final View hanja1BtnSwitchExampleType;

  @NonNull
  public final View hanja1ButtonMoreWord;

  /**
   * Also a nested binding: the view at hanja1_button_report_error_word is wrapped by
   * ButtonReportBinding.bind and not stored directly.
   */
  @NonNull
  public final ButtonReportBinding hanja1ButtonReportErrorWord;

  @NonNull
  public final TextView hanja1ExamInfo;

  /**
   * One of two WebView fields, together with hanja1WriteField. Both ids must hold WebView
   * instances in the layout, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final WebView hanja1Field;

  @NonNull
  public final View hanja1FieldSwitchExample;

  @NonNull
  public final ImageView hanja1IconTtsWord;

  @NonNull
  public final ImageView hanja1ImgExampleStart;

  @NonNull
  public final View hanja1InfoShowBtn;

  @NonNull
  public final View hanja1LayoutDetailWord;

  @NonNull
  public final View hanja1LayoutExampleGame;

  @NonNull
  public final View hanja1LayoutGrammerWord;

  @NonNull
  public final View hanja1LayoutMainWord;

  @NonNull
  public final View hanja1LayoutTtsWord;

  @NonNull
  public final View hanja1MainDivider1;

  @NonNull
  public final View hanja1MainLayout;

  @NonNull
  public final View hanja1MainWriteBtn;

  @NonNull
  public final View hanja1MeanShowBtn;

  @NonNull
  public final View hanja1Setting;

  @NonNull
  public final View hanja1Setting2;

  @NonNull
  public final View hanja1ShowBtn;

  @NonNull
  public final View hanja1StopAnimation;

  @NonNull
  public final TextView hanja1StrokeCount;

  @NonNull
  public final View hanja1StrokeShowBtn;

  /**
   * Typed as a plain View, so the layout may use any view class at this id without breaking bind.
   * Code that needs a specific subtype must cast it.
   */
  @NonNull
  public final View hanja1TextEmojiGuide;

  @NonNull
  public final TextView hanja1TextExampleStart;

  @NonNull
  public final TextView hanja1TextExampleType;

  @NonNull
  public final TextView hanja1TextGrammerWord;

  @NonNull
  public final TextView hanja1TextMainHanja;

  @NonNull
  public final TextView hanja1TextMainWord;

  @NonNull
  public final TextView hanja1TextMeanHanja;

  @NonNull
  public final TextView hanja1TextMeanWord;

  @NonNull
  public final View hanja1TextMoreWord;

  @NonNull
  public final TextView hanja1TextTtsWord;

  @NonNull
  public final TextView hanja1TextVoice2SymbolWord;

  @NonNull
  public final View hanja1TopLayout;

  @NonNull
  public final View hanja1WriteAnimation;

  @NonNull
  public final View hanja1WriteBgGrid;

  @NonNull
  public final View hanja1WriteClearBtn;

  @NonNull
  public final View hanja1WriteCloseBtn;

  @NonNull
  public final WebView hanja1WriteField;

  @NonNull
  public final View hanja1WriteLayout;

  @NonNull
  public final ImageView hanja1WriteShowBtn;

  @NonNull
  public final TextView hanja1WriteTextMean;

  /**
   * The only field with the hanja2 prefix. It is typed as a plain View, so any view class
   * satisfies its lookup.
   */
  @NonNull
  public final View hanja2TextExampleType;

  /**
   * A LockableScrollView found as a descendant of the LinearLayout root, not the root itself.
   */
  @NonNull
  public final LockableScrollView scrollView;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null. It only stores each reference, in the order bind passes them.
   */
  private FragmentLearnHanjaBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout containerHanjaInfobox, @NonNull LayoutItemExamplesBinding fieldExamples, @NonNull ImageView hanja1Background, @NonNull View hanja1BgCover, @NonNull View hanja1BgGrid, @NonNull View hanja1BtnSwitchExampleType, @NonNull View hanja1ButtonMoreWord, @NonNull ButtonReportBinding hanja1ButtonReportErrorWord, @NonNull TextView hanja1ExamInfo, @NonNull WebView hanja1Field, @NonNull View hanja1FieldSwitchExample, @NonNull ImageView hanja1IconTtsWord, @NonNull ImageView hanja1ImgExampleStart, @NonNull View hanja1InfoShowBtn, @NonNull View hanja1LayoutDetailWord, @NonNull View hanja1LayoutExampleGame, @NonNull View hanja1LayoutGrammerWord, @NonNull View hanja1LayoutMainWord, @NonNull View hanja1LayoutTtsWord, @NonNull View hanja1MainDivider1, @NonNull View hanja1MainLayout, @NonNull View hanja1MainWriteBtn, @NonNull View hanja1MeanShowBtn, @NonNull View hanja1Setting, @NonNull View hanja1Setting2, @NonNull View hanja1ShowBtn, @NonNull View hanja1StopAnimation, @NonNull TextView hanja1StrokeCount, @NonNull View hanja1StrokeShowBtn, @NonNull View hanja1TextEmojiGuide, @NonNull TextView hanja1TextExampleStart, @NonNull TextView hanja1TextExampleType, @NonNull TextView hanja1TextGrammerWord, @NonNull TextView hanja1TextMainHanja, @NonNull TextView hanja1TextMainWord, @NonNull TextView hanja1TextMeanHanja, @NonNull TextView hanja1TextMeanWord, @NonNull View hanja1TextMoreWord, @NonNull TextView hanja1TextTtsWord, @NonNull TextView hanja1TextVoice2SymbolWord, @NonNull View hanja1TopLayout, @NonNull View hanja1WriteAnimation, @NonNull View hanja1WriteBgGrid, @NonNull View hanja1WriteClearBtn, @NonNull View hanja1WriteCloseBtn, @NonNull WebView hanja1WriteField, @NonNull View hanja1WriteLayout, @NonNull ImageView hanja1WriteShowBtn, @NonNull TextView hanja1WriteTextMean, @NonNull View hanja2TextExampleType, @NonNull LockableScrollView scrollView) {
    this.rootView = rootView;
    this.containerHanjaInfobox = containerHanjaInfobox;
    this.fieldExamples = fieldExamples;
    this.hanja1Background = hanja1Background;
    this.hanja1BgCover = hanja1BgCover;
    this.hanja1BgGrid = hanja1BgGrid;
    this.hanja1BtnSwitchExampleType = hanja1BtnSwitchExampleType;
    this.hanja1ButtonMoreWord = hanja1ButtonMoreWord;
    this.hanja1ButtonReportErrorWord = hanja1ButtonReportErrorWord;
    this.hanja1ExamInfo = hanja1ExamInfo;
    this.hanja1Field = hanja1Field;
    this.hanja1FieldSwitchExample = hanja1FieldSwitchExample;
    this.hanja1IconTtsWord = hanja1IconTtsWord;
    this.hanja1ImgExampleStart = hanja1ImgExampleStart;
    this.hanja1InfoShowBtn = hanja1InfoShowBtn;
    this.hanja1LayoutDetailWord = hanja1LayoutDetailWord;
    this.hanja1LayoutExampleGame = hanja1LayoutExampleGame;
    this.hanja1LayoutGrammerWord = hanja1LayoutGrammerWord;
    this.hanja1LayoutMainWord = hanja1LayoutMainWord;
    this.hanja1LayoutTtsWord = hanja1LayoutTtsWord;
    this.hanja1MainDivider1 = hanja1MainDivider1;
    this.hanja1MainLayout = hanja1MainLayout;
    this.hanja1MainWriteBtn = hanja1MainWriteBtn;
    this.hanja1MeanShowBtn = hanja1MeanShowBtn;
    this.hanja1Setting = hanja1Setting;
    this.hanja1Setting2 = hanja1Setting2;
    this.hanja1ShowBtn = hanja1ShowBtn;
    this.hanja1StopAnimation = hanja1StopAnimation;
    this.hanja1StrokeCount = hanja1StrokeCount;
    this.hanja1StrokeShowBtn = hanja1StrokeShowBtn;
    this.hanja1TextEmojiGuide = hanja1TextEmojiGuide;
    this.hanja1TextExampleStart = hanja1TextExampleStart;
    this.hanja1TextExampleType = hanja1TextExampleType;
    this.hanja1TextGrammerWord = hanja1TextGrammerWord;
    this.hanja1TextMainHanja = hanja1TextMainHanja;
    this.hanja1TextMainWord = hanja1TextMainWord;
    this.hanja1TextMeanHanja = hanja1TextMeanHanja;
    this.hanja1TextMeanWord = hanja1TextMeanWord;
    this.hanja1TextMoreWord = hanja1TextMoreWord;
    this.hanja1TextTtsWord = hanja1TextTtsWord;
    this.hanja1TextVoice2SymbolWord = hanja1TextVoice2SymbolWord;
    this.hanja1TopLayout = hanja1TopLayout;
    this.hanja1WriteAnimation = hanja1WriteAnimation;
    this.hanja1WriteBgGrid = hanja1WriteBgGrid;
    this.hanja1WriteClearBtn = hanja1WriteClearBtn;
    this.hanja1WriteCloseBtn = hanja1WriteCloseBtn;
    this.hanja1WriteField = hanja1WriteField;
    this.hanja1WriteLayout = hanja1WriteLayout;
    this.hanja1WriteShowBtn = hanja1WriteShowBtn;
    this.hanja1WriteTextMean = hanja1WriteTextMean;
    this.hanja2TextExampleType = hanja2TextExampleType;
    this.scrollView = scrollView;
  }

  /**
   * Returns the LinearLayout root. The override narrows the ViewBinding return type, so callers
   * get the LinearLayout without casting.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLearnHanjaBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the returned root is not attached and gets no layout
    // parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLearnHanjaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here and the view is added afterwards, so bind receives the
    // inflated root itself rather than parent. parent must be non-null whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.fragment_learn_hanja, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The lookups run on the freshly inflated root, so inflate fails in the same way as bind when
    // an id is missing.
    return bind(root);
  }

  @NonNull
  public static FragmentLearnHanjaBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress. It is read after the labeled block only when a
    // lookup has failed, to name the missing view.
    int id;
    // Labeled block: any failed lookup breaks out to the exception below, while full success
    // returns from inside. The code after the block therefore runs only on failure.
    missingId: {
      id = R.id.container_hanja_infobox;
      // findChildViewById searches the root's descendants, and its generic result is cast when
      // assigned. A view of another class at this id therefore throws ClassCastException rather
      // than reaching the null check.
      LinearLayout containerHanjaInfobox = ViewBindings.findChildViewById(rootView, id);
      if (containerHanjaInfobox == null) {
        break missingId;
      }

      id = R.id.field_examples;
      // Looked up as a plain View because it is only used to build the nested binding in the next
      // step.
      View fieldExamples = ViewBindings.findChildViewById(rootView, id);
      if (fieldExamples == null) {
        break missingId;
      }
      // Wraps the found view in its own binding. Any exception from LayoutItemExamplesBinding.bind
      // propagates from here, before the remaining ids are checked.
      LayoutItemExamplesBinding binding_fieldExamples = LayoutItemExamplesBinding.bind(fieldExamples);

      id = R.id.hanja1_background;
      ImageView hanja1Background = ViewBindings.findChildViewById(rootView, id);
      if (hanja1Background == null) {
        break missingId;
      }

      id = R.id.hanja1_bg_cover;
      View hanja1BgCover = ViewBindings.findChildViewById(rootView, id);
      if (hanja1BgCover == null) {
        break missingId;
      }

      id = R.id.hanja1_bg_grid;
      View hanja1BgGrid = ViewBindings.findChildViewById(rootView, id);
      if (hanja1BgGrid == null) {
        break missingId;
      }

      id = R.id.hanja1_btn_switch_example_type;
      View hanja1BtnSwitchExampleType = ViewBindings.findChildViewById(rootView, id);
      if (hanja1BtnSwitchExampleType == null) {
        break missingId;
      }

      id = R.id.hanja1_button_more_word;
      View hanja1ButtonMoreWord = ViewBindings.findChildViewById(rootView, id);
      if (hanja1ButtonMoreWord == null) {
        break missingId;
      }

      id = R.id.hanja1_button_report_error_word;
      View hanja1ButtonReportErrorWord = ViewBindings.findChildViewById(rootView, id);
      if (hanja1ButtonReportErrorWord == null) {
        break missingId;
      }
      // The same pattern as for field_examples: ButtonReportBinding is built from the found view,
      // and it is stored in place of the raw view.
      ButtonReportBinding binding_hanja1ButtonReportErrorWord = ButtonReportBinding.bind(hanja1ButtonReportErrorWord);

      id = R.id.hanja1_exam_info;
      TextView hanja1ExamInfo = ViewBindings.findChildViewById(rootView, id);
      if (hanja1ExamInfo == null) {
        break missingId;
      }

      id = R.id.hanja1_field;
      // Must be a WebView, the same requirement as for hanja1_write_field later on.
      WebView hanja1Field = ViewBindings.findChildViewById(rootView, id);
      if (hanja1Field == null) {
        break missingId;
      }

      id = R.id.hanja1_field_switch_example;
      View hanja1FieldSwitchExample = ViewBindings.findChildViewById(rootView, id);
      if (hanja1FieldSwitchExample == null) {
        break missingId;
      }

      id = R.id.hanja1_icon_tts_word;
      ImageView hanja1IconTtsWord = ViewBindings.findChildViewById(rootView, id);
      if (hanja1IconTtsWord == null) {
        break missingId;
      }

      id = R.id.hanja1_img_example_start;
      ImageView hanja1ImgExampleStart = ViewBindings.findChildViewById(rootView, id);
      if (hanja1ImgExampleStart == null) {
        break missingId;
      }

      id = R.id.hanja1_info_show_btn;
      View hanja1InfoShowBtn = ViewBindings.findChildViewById(rootView, id);
      if (hanja1InfoShowBtn == null) {
        break missingId;
      }

      id = R.id.hanja1_layout_detail_word;
      View hanja1LayoutDetailWord = ViewBindings.findChildViewById(rootView, id);
      if (hanja1LayoutDetailWord == null) {
        break missingId;
      }

      id = R.id.hanja1_layout_example_game;
      View hanja1LayoutExampleGame = ViewBindings.findChildViewById(rootView, id);
      if (hanja1LayoutExampleGame == null) {
        break missingId;
      }

      id = R.id.hanja1_layout_grammer_word;
      View hanja1LayoutGrammerWord = ViewBindings.findChildViewById(rootView, id);
      if (hanja1LayoutGrammerWord == null) {
        break missingId;
      }

      id = R.id.hanja1_layout_main_word;
      View hanja1LayoutMainWord = ViewBindings.findChildViewById(rootView, id);
      if (hanja1LayoutMainWord == null) {
        break missingId;
      }

      id = R.id.hanja1_layout_tts_word;
      View hanja1LayoutTtsWord = ViewBindings.findChildViewById(rootView, id);
      if (hanja1LayoutTtsWord == null) {
        break missingId;
      }

      id = R.id.hanja1_main_divider1;
      View hanja1MainDivider1 = ViewBindings.findChildViewById(rootView, id);
      if (hanja1MainDivider1 == null) {
        break missingId;
      }

      id = R.id.hanja1_main_layout;
      View hanja1MainLayout = ViewBindings.findChildViewById(rootView, id);
      if (hanja1MainLayout == null) {
        break missingId;
      }

      id = R.id.hanja1_main_write_btn;
      View hanja1MainWriteBtn = ViewBindings.findChildViewById(rootView, id);
      if (hanja1MainWriteBtn == null) {
        break missingId;
      }

      id = R.id.hanja1_mean_show_btn;
      View hanja1MeanShowBtn = ViewBindings.findChildViewById(rootView, id);
      if (hanja1MeanShowBtn == null) {
        break missingId;
      }

      // Lookups follow alphabetical order of id names, so when several views are absent the
      // exception names the first one in that order; for example, hanja1_setting is reported
      // before hanja1_setting2.
      id = R.id.hanja1_setting;
      View hanja1Setting = ViewBindings.findChildViewById(rootView, id);
      if (hanja1Setting == null) {
        break missingId;
      }

      // A separate id from hanja1_setting, with its own lookup and its own field; neither may be
      // absent.
      id = R.id.hanja1_setting2;
      View hanja1Setting2 = ViewBindings.findChildViewById(rootView, id);
      if (hanja1Setting2 == null) {
        break missingId;
      }

      id = R.id.hanja1_show_btn;
      View hanja1ShowBtn = ViewBindings.findChildViewById(rootView, id);
      if (hanja1ShowBtn == null) {
        break missingId;
      }

      id = R.id.hanja1_stop_animation;
      View hanja1StopAnimation = ViewBindings.findChildViewById(rootView, id);
      if (hanja1StopAnimation == null) {
        break missingId;
      }

      id = R.id.hanja1_stroke_count;
      TextView hanja1StrokeCount = ViewBindings.findChildViewById(rootView, id);
      if (hanja1StrokeCount == null) {
        break missingId;
      }

      id = R.id.hanja1_stroke_show_btn;
      View hanja1StrokeShowBtn = ViewBindings.findChildViewById(rootView, id);
      if (hanja1StrokeShowBtn == null) {
        break missingId;
      }

      id = R.id.hanja1_text_emoji_guide;
      View hanja1TextEmojiGuide = ViewBindings.findChildViewById(rootView, id);
      if (hanja1TextEmojiGuide == null) {
        break missingId;
      }

      id = R.id.hanja1_text_example_start;
      TextView hanja1TextExampleStart = ViewBindings.findChildViewById(rootView, id);
      if (hanja1TextExampleStart == null) {
        break missingId;
      }

      id = R.id.hanja1_text_example_type;
      TextView hanja1TextExampleType = ViewBindings.findChildViewById(rootView, id);
      if (hanja1TextExampleType == null) {
        break missingId;
      }

      id = R.id.hanja1_text_grammer_word;
      TextView hanja1TextGrammerWord = ViewBindings.findChildViewById(rootView, id);
      if (hanja1TextGrammerWord == null) {
        break missingId;
      }

      id = R.id.hanja1_text_main_hanja;
      TextView hanja1TextMainHanja = ViewBindings.findChildViewById(rootView, id);
      if (hanja1TextMainHanja == null) {
        break missingId;
      }

      id = R.id.hanja1_text_main_word;
      TextView hanja1TextMainWord = ViewBindings.findChildViewById(rootView, id);
      if (hanja1TextMainWord == null) {
        break missingId;
      }

      id = R.id.hanja1_text_mean_hanja;
      TextView hanja1TextMeanHanja = ViewBindings.findChildViewById(rootView, id);
      if (hanja1TextMeanHanja == null) {
        break missingId;
      }

      id = R.id.hanja1_text_mean_word;
      TextView hanja1TextMeanWord = ViewBindings.findChildViewById(rootView, id);
      if (hanja1TextMeanWord == null) {
        break missingId;
      }

      id = R.id.hanja1_text_more_word;
      View hanja1TextMoreWord = ViewBindings.findChildViewById(rootView, id);
      if (hanja1TextMoreWord == null) {
        break missingId;
      }

      id = R.id.hanja1_text_tts_word;
      TextView hanja1TextTtsWord = ViewBindings.findChildViewById(rootView, id);
      if (hanja1TextTtsWord == null) {
        break missingId;
      }

      id = R.id.hanja1_text_voice2_symbol_word;
      TextView hanja1TextVoice2SymbolWord = ViewBindings.findChildViewById(rootView, id);
      if (hanja1TextVoice2SymbolWord == null) {
        break missingId;
      }

      id = R.id.hanja1_top_layout;
      View hanja1TopLayout = ViewBindings.findChildViewById(rootView, id);
      if (hanja1TopLayout == null) {
        break missingId;
      }

      id = R.id.hanja1_write_animation;
      View hanja1WriteAnimation = ViewBindings.findChildViewById(rootView, id);
      if (hanja1WriteAnimation == null) {
        break missingId;
      }

      id = R.id.hanja1_write_bg_grid;
      View hanja1WriteBgGrid = ViewBindings.findChildViewById(rootView, id);
      if (hanja1WriteBgGrid == null) {
        break missingId;
      }

      id = R.id.hanja1_write_clear_btn;
      View hanja1WriteClearBtn = ViewBindings.findChildViewById(rootView, id);
      if (hanja1WriteClearBtn == null) {
        break missingId;
      }

      id = R.id.hanja1_write_close_btn;
      View hanja1WriteCloseBtn = ViewBindings.findChildViewById(rootView, id);
      if (hanja1WriteCloseBtn == null) {
        break missingId;
      }

      id = R.id.hanja1_write_field;
      // Cast to WebView on assignment, like hanja1_field, so a different view class at this id
      // fails there.
      WebView hanja1WriteField = ViewBindings.findChildViewById(rootView, id);
      if (hanja1WriteField == null) {
        break missingId;
      }

      id = R.id.hanja1_write_layout;
      View hanja1WriteLayout = ViewBindings.findChildViewById(rootView, id);
      if (hanja1WriteLayout == null) {
        break missingId;
      }

      id = R.id.hanja1_write_show_btn;
      ImageView hanja1WriteShowBtn = ViewBindings.findChildViewById(rootView, id);
      if (hanja1WriteShowBtn == null) {
        break missingId;
      }

      id = R.id.hanja1_write_text_mean;
      TextView hanja1WriteTextMean = ViewBindings.findChildViewById(rootView, id);
      if (hanja1WriteTextMean == null) {
        break missingId;
      }

      id = R.id.hanja2_text_example_type;
      View hanja2TextExampleType = ViewBindings.findChildViewById(rootView, id);
      if (hanja2TextExampleType == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      // Checked last, so its absence is reported only when every earlier id was found.
      LockableScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // Reached only after all fifty-one lookups succeed. The root is cast to LinearLayout here,
      // so calling bind on a root of another class throws ClassCastException even when every child
      // exists.
      return new FragmentLearnHanjaBinding((LinearLayout) rootView, containerHanjaInfobox, binding_fieldExamples, hanja1Background, hanja1BgCover, hanja1BgGrid, hanja1BtnSwitchExampleType, hanja1ButtonMoreWord, binding_hanja1ButtonReportErrorWord, hanja1ExamInfo, hanja1Field, hanja1FieldSwitchExample, hanja1IconTtsWord, hanja1ImgExampleStart, hanja1InfoShowBtn, hanja1LayoutDetailWord, hanja1LayoutExampleGame, hanja1LayoutGrammerWord, hanja1LayoutMainWord, hanja1LayoutTtsWord, hanja1MainDivider1, hanja1MainLayout, hanja1MainWriteBtn, hanja1MeanShowBtn, hanja1Setting, hanja1Setting2, hanja1ShowBtn, hanja1StopAnimation, hanja1StrokeCount, hanja1StrokeShowBtn, hanja1TextEmojiGuide, hanja1TextExampleStart, hanja1TextExampleType, hanja1TextGrammerWord, hanja1TextMainHanja, hanja1TextMainWord, hanja1TextMeanHanja, hanja1TextMeanWord, hanja1TextMoreWord, hanja1TextTtsWord, hanja1TextVoice2SymbolWord, hanja1TopLayout, hanja1WriteAnimation, hanja1WriteBgGrid, hanja1WriteClearBtn, hanja1WriteCloseBtn, hanja1WriteField, hanja1WriteLayout, hanja1WriteShowBtn, hanja1WriteTextMean, hanja2TextExampleType, scrollView);
    }
    // Runs only after a break. getResourceName turns the failing id into its full resource name;
    // for example, a name ending in id/hanja1_write_field when that lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers of bind or inflate never receive a partly
    // filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
