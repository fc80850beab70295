/*
 * Binds the fragment_game_learn_word_image layout, whose root is a ScrollView, to typed fields so
 * callers reach its labels, icons and containers directly. inflate builds the tree, may add it to
 * a parent, and hands the root to bind. bind resolves each required child by ID and wraps the
 * report-button include in ButtonReportBinding. Only then does it call the private constructor. A
 * missing view makes bind throw with that view's resource name, so an instance never has a null
 * field, and both getRoot and the scrollView field refer to the same root object.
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
 * Implements ViewBinding; each field corresponds to one layout ID converted to camel case, as
 * text_main_word_image becomes textMainWordImage.
 */
public final class FragmentGameLearnWordImageBinding implements ViewBinding {
  /**
   * Root of the tree; bind casts the incoming view to ScrollView, so any other root type fails
   * with ClassCastException.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final LinearLayout bubbleBeginnerGuide;

  /**
   * Binding object for the included report button, not a view; the button's children are reached
   * through its fields.
   */
  @NonNull
  public final ButtonReportBinding buttonReportErrorWordImage;

  @NonNull
  public final ImageView iconTtsWordImage;

  @NonNull
  public final ImageView imageBeginnerImage;

  @NonNull
  public final ImageView imageTriangleBeginnerGuide;

  @NonNull
  public final LinearLayout layoutBeginnerImageClose;

  @NonNull
  public final LinearLayout layoutBeginnerImageOpen;

  @NonNull
  public final LinearLayout layoutBeginnnerGuide;

  @NonNull
  public final LinearLayout layoutDetailWordImage;

  @NonNull
  public final LinearLayout layoutGrammerWordImage;

  @NonNull
  public final LinearLayout layoutMainWordImage;

  @NonNull
  public final LinearLayout layoutMeanWordImage;

  @NonNull
  public final LinearLayout layoutTtsWordImage;

  /**
   * Not looked up by ID: bind assigns the root itself here, so this field and getRoot return the
   * same object.
   */
  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView textBeginnerGuide1;

  @NonNull
  public final TextView textBeginnerGuide2;

  @NonNull
  public final TextView textBeginnerImageOpen;

  @NonNull
  public final TextView textGrammerWordImage;

  @NonNull
  public final TextView textMainWordImage;

  @NonNull
  public final TextView textMeanWordImage;

  @NonNull
  public final TextView textTtsWordImage;

  @NonNull
  public final TextView textVoice2SymbolImge;

  /**
   * Private, so instances are created only by bind once every view is found; parameter order must
   * match the argument list in bind.
   */
  private FragmentGameLearnWordImageBinding(@NonNull ScrollView rootView,
      @NonNull LinearLayout bubbleBeginnerGuide,
      @NonNull ButtonReportBinding buttonReportErrorWordImage, @NonNull ImageView iconTtsWordImage,
      @NonNull ImageView imageBeginnerImage, @NonNull ImageView imageTriangleBeginnerGuide,
      @NonNull LinearLayout layoutBeginnerImageClose,
      @NonNull LinearLayout layoutBeginnerImageOpen, @NonNull LinearLayout layoutBeginnnerGuide,
      @NonNull LinearLayout layoutDetailWordImage, @NonNull LinearLayout layoutGrammerWordImage,
      @NonNull LinearLayout layoutMainWordImage, @NonNull LinearLayout layoutMeanWordImage,
      @NonNull LinearLayout layoutTtsWordImage, @NonNull ScrollView scrollView,
      @NonNull TextView textBeginnerGuide1, @NonNull TextView textBeginnerGuide2,
      @NonNull TextView textBeginnerImageOpen, @NonNull TextView textGrammerWordImage,
      @NonNull TextView textMainWordImage, @NonNull TextView textMeanWordImage,
      @NonNull TextView textTtsWordImage, @NonNull TextView textVoice2SymbolImge) {
    this.rootView = rootView;
    this.bubbleBeginnerGuide = bubbleBeginnerGuide;
    this.buttonReportErrorWordImage = buttonReportErrorWordImage;
    this.iconTtsWordImage = iconTtsWordImage;
    this.imageBeginnerImage = imageBeginnerImage;
    this.imageTriangleBeginnerGuide = imageTriangleBeginnerGuide;
    this.layoutBeginnerImageClose = layoutBeginnerImageClose;
    this.layoutBeginnerImageOpen = layoutBeginnerImageOpen;
    this.layoutBeginnnerGuide = layoutBeginnnerGuide;
    this.layoutDetailWordImage = layoutDetailWordImage;
    this.layoutGrammerWordImage = layoutGrammerWordImage;
    this.layoutMainWordImage = layoutMainWordImage;
    this.layoutMeanWordImage = layoutMeanWordImage;
    this.layoutTtsWordImage = layoutTtsWordImage;
    this.scrollView = scrollView;
    this.textBeginnerGuide1 = textBeginnerGuide1;
    this.textBeginnerGuide2 = textBeginnerGuide2;
    this.textBeginnerImageOpen = textBeginnerImageOpen;
    this.textGrammerWordImage = textGrammerWordImage;
    this.textMainWordImage = textMainWordImage;
    this.textMeanWordImage = textMeanWordImage;
    this.textTtsWordImage = textTtsWordImage;
    this.textVoice2SymbolImge = textVoice2SymbolImge;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    // Returns the ScrollView passed to bind, the same reference held in scrollView.
    return rootView;
  }

  @NonNull
  public static FragmentGameLearnWordImageBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes get no layout params until it is placed
    // in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGameLearnWordImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the returned view the layout's own root; attaching
    // happens separately below.
    View root = inflater.inflate(R.layout.fragment_game_learn_word_image, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Stops at the first required child that cannot be found and throws; otherwise it returns a
   * binding with every field set.
   */
  @NonNull
  public static FragmentGameLearnWordImageBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // Each failed lookup breaks out of this block, leaving id set to the ID that was missing so
    // the error path can name it.
    missingId: {
      id = R.id.bubble_beginner_guide;
      // findChildViewById searches only below rootView and returns null, rather than throwing,
      // when the ID is absent.
      LinearLayout bubbleBeginnerGuide = ViewBindings.findChildViewById(rootView, id);
      if (bubbleBeginnerGuide == null) {
        break missingId;
      }

      id = R.id.button_report_error_word_image;
      // The include root is taken as a plain View, null-checked, and then passed to
      // ButtonReportBinding.bind, which checks the button's own children and can fail separately.
      View buttonReportErrorWordImage = ViewBindings.findChildViewById(rootView, id);
      if (buttonReportErrorWordImage == null) {
        break missingId;
      }
      ButtonReportBinding binding_buttonReportErrorWordImage = ButtonReportBinding.bind(buttonReportErrorWordImage);

      id = R.id.icon_tts_word_image;
      ImageView iconTtsWordImage = ViewBindings.findChildViewById(rootView, id);
      if (iconTtsWordImage == null) {
        break missingId;
      }

      id = R.id.image_beginner_image;
      ImageView imageBeginnerImage = ViewBindings.findChildViewById(rootView, id);
      if (imageBeginnerImage == null) {
        break missingId;
      }

      id = R.id.image_triangle_beginner_guide;
      ImageView imageTriangleBeginnerGuide = ViewBindings.findChildViewById(rootView, id);
      if (imageTriangleBeginnerGuide == null) {
        break missingId;
      }

      id = R.id.layout_beginner_image_close;
      LinearLayout layoutBeginnerImageClose = ViewBindings.findChildViewById(rootView, id);
      if (layoutBeginnerImageClose == null) {
        break missingId;
      }

      id = R.id.layout_beginner_image_open;
      LinearLayout layoutBeginnerImageOpen = ViewBindings.findChildViewById(rootView, id);
      if (layoutBeginnerImageOpen == null) {
        break missingId;
      }

      id = R.id.layout_beginnner_guide;
      LinearLayout layoutBeginnnerGuide = ViewBindings.findChildViewById(rootView, id);
      if (layoutBeginnnerGuide == null) {
        break missingId;
      }

      id = R.id.layout_detail_word_image;
      LinearLayout layoutDetailWordImage = ViewBindings.findChildViewById(rootView, id);
      if (layoutDetailWordImage == null) {
        break missingId;
      }

      id = R.id.layout_grammer_word_image;
      LinearLayout layoutGrammerWordImage = ViewBindings.findChildViewById(rootView, id);
      if (layoutGrammerWordImage == null) {
        break missingId;
      }

      id = R.id.layout_main_word_image;
      LinearLayout layoutMainWordImage = ViewBindings.findChildViewById(rootView, id);
      if (layoutMainWordImage == null) {
        break missingId;
      }

      id = R.id.layout_mean_word_image;
      LinearLayout layoutMeanWordImage = ViewBindings.findChildViewById(rootView, id);
      if (layoutMeanWordImage == null) {
        break missingId;
      }

      id = R.id.layout_tts_word_image;
      LinearLayout layoutTtsWordImage = ViewBindings.findChildViewById(rootView, id);
      if (layoutTtsWordImage == null) {
        break missingId;
      }

      // Taken from the root rather than looked up, since findChildViewById never searches rootView
      // itself; this cast runs before the later lookups, so a wrong root type fails here before
      // any missing-ID error for the views below.
      ScrollView scrollView = (ScrollView) rootView;

      id = R.id.text_beginner_guide1;
      TextView textBeginnerGuide1 = ViewBindings.findChildViewById(rootView, id);
      if (textBeginnerGuide1 == null) {
        break missingId;
      }

      id = R.id.text_beginner_guide2;
      TextView textBeginnerGuide2 = ViewBindings.findChildViewById(rootView, id);
      if (textBeginnerGuide2 == null) {
        break missingId;
      }

      id = R.id.text_beginner_image_open;
      TextView textBeginnerImageOpen = ViewBindings.findChildViewById(rootView, id);
      if (textBeginnerImageOpen == null) {
        break missingId;
      }

      id = R.id.text_grammer_word_image;
      TextView textGrammerWordImage = ViewBindings.findChildViewById(rootView, id);
      if (textGrammerWordImage == null) {
        break missingId;
      }

      id = R.id.text_main_word_image;
      TextView textMainWordImage = ViewBindings.findChildViewById(rootView, id);
      if (textMainWordImage == null) {
        break missingId;
      }

      id = R.id.text_mean_word_image;
      TextView textMeanWordImage = ViewBindings.findChildViewById(rootView, id);
      if (textMeanWordImage == null) {
        break missingId;
      }

      id = R.id.text_tts_word_image;
      TextView textTtsWordImage = ViewBindings.findChildViewById(rootView, id);
      if (textTtsWordImage == null) {
        break missingId;
      }

      // Last required lookup; passing it means every view for the constructor has been found.
      id = R.id.text_voice2_symbol_imge;
      TextView textVoice2SymbolImge = ViewBindings.findChildViewById(rootView, id);
      if (textVoice2SymbolImge == null) {
        break missingId;
      }

      // rootView is cast again for the root parameter, so the root and scrollView arguments are
      // the same object.
      return new FragmentGameLearnWordImageBinding((ScrollView) rootView, bubbleBeginnerGuide,
          binding_buttonReportErrorWordImage, iconTtsWordImage, imageBeginnerImage,
          imageTriangleBeginnerGuide, layoutBeginnerImageClose, layoutBeginnerImageOpen,
          layoutBeginnnerGuide, layoutDetailWordImage, layoutGrammerWordImage, layoutMainWordImage,
          layoutMeanWordImage, layoutTtsWordImage, scrollView, textBeginnerGuide1, textBeginnerGuide2,
          textBeginnerImageOpen, textGrammerWordImage, textMainWordImage, textMeanWordImage,
          textTtsWordImage, textVoice2SymbolImge);
    }
    // Reached only through a break, with id holding the failed lookup; getResourceName gives its
    // package:type/entry form, such as a name ending in id/icon_tts_word_image.
    String missingId = rootView.getResources().getResourceName(id);
    // The caller gets an exception that names the missing view instead of a binding with a null
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
