/*
 * Wraps the fragment_learn_word_image layout in an object that exposes its child views and one
 * included layout as final fields. The inflate overloads inflate the layout and pass the root to
 * bind. bind resolves each id in turn and stops at the first id it cannot find, throwing a
 * NullPointerException that names it. getRoot returns the top-level LinearLayout that bind was
 * given.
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
 * View binding for fragment_learn_word_image.xml.
 */
public final class FragmentLearnWordImageBinding implements ViewBinding {
  /**
   * Set from the view passed to bind, cast to LinearLayout, and returned unchanged by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bubbleBeginnerGuide;

  /**
   * A nested binding over the included report layout, not the raw view that was found under
   * button_report_error_word_image.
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
  public final View layoutBeginnerImageClose;

  @NonNull
  public final View layoutBeginnerImageOpen;

  @NonNull
  public final View layoutBeginnnerGuide;

  @NonNull
  public final View layoutDetailWordImage;

  @NonNull
  public final View layoutMainWordImage;

  @NonNull
  public final View layoutTtsWordImage;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView textBeginnerGuide1;

  @NonNull
  public final TextView textBeginnerGuide2;

  @NonNull
  public final TextView textBeginnerImageOpen;

  @NonNull
  public final TextView textMainWordImage;

  @NonNull
  public final TextView textMeanWordImage;

  @NonNull
  public final TextView textTtsWordImage;

  @NonNull
  public final TextView textVoice2SymbolImge;

  /**
   * Reachable only through bind, so every field receives a view whose presence has already been
   * checked.
   */
  private FragmentLearnWordImageBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout bubbleBeginnerGuide, @NonNull ButtonReportBinding buttonReportErrorWordImage, @NonNull ImageView iconTtsWordImage, @NonNull ImageView imageBeginnerImage, @NonNull ImageView imageTriangleBeginnerGuide, @NonNull View layoutBeginnerImageClose, @NonNull View layoutBeginnerImageOpen, @NonNull View layoutBeginnnerGuide, @NonNull View layoutDetailWordImage, @NonNull View layoutMainWordImage, @NonNull View layoutTtsWordImage, @NonNull ScrollView scrollView, @NonNull TextView textBeginnerGuide1, @NonNull TextView textBeginnerGuide2, @NonNull TextView textBeginnerImageOpen, @NonNull TextView textMainWordImage, @NonNull TextView textMeanWordImage, @NonNull TextView textTtsWordImage, @NonNull TextView textVoice2SymbolImge) {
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
    this.layoutMainWordImage = layoutMainWordImage;
    this.layoutTtsWordImage = layoutTtsWordImage;
    this.scrollView = scrollView;
    this.textBeginnerGuide1 = textBeginnerGuide1;
    this.textBeginnerGuide2 = textBeginnerGuide2;
    this.textBeginnerImageOpen = textBeginnerImageOpen;
    this.textMainWordImage = textMainWordImage;
    this.textMeanWordImage = textMeanWordImage;
    this.textTtsWordImage = textTtsWordImage;
    this.textVoice2SymbolImge = textVoice2SymbolImge;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * A convenience overload that inflates with no parent and leaves the result detached.
   */
  @NonNull
  public static FragmentLearnWordImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, since the true case calls
   * parent.addView.
   */
  @NonNull
  public static FragmentLearnWordImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is never attached during inflation. This keeps root as the layout's own top view,
    // while parent still shapes its layout parameters.
    View root = inflater.inflate(R.layout.fragment_learn_word_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires a LinearLayout root holding every id below; the method either returns a fully filled
   * binding or throws.
   */
  @NonNull
  public static FragmentLearnWordImageBinding bind(@NonNull View rootView) {
    // Holds whichever id is being looked up, so a break leaves it naming the view that failed.
    int id;
    // A break from any check jumps past the return to the error path. If bubble_beginner_guide,
    // the first id, is missing, id stays R.id.bubble_beginner_guide and none of the later ids are
    // checked.
    missingId: {
      id = R.id.bubble_beginner_guide;
      // Assigning to LinearLayout casts the generic lookup result; a different view class under
      // this id throws ClassCastException here.
      LinearLayout bubbleBeginnerGuide = ViewBindings.findChildViewById(rootView, id);
      if (bubbleBeginnerGuide == null) {
        break missingId;
      }

      id = R.id.button_report_error_word_image;
      View buttonReportErrorWordImage = ViewBindings.findChildViewById(rootView, id);
      if (buttonReportErrorWordImage == null) {
        break missingId;
      }
      // Bound immediately after its lookup, so an exception thrown while binding the included
      // layout stops bind before the later ids are checked.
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
      View layoutBeginnerImageClose = ViewBindings.findChildViewById(rootView, id);
      if (layoutBeginnerImageClose == null) {
        break missingId;
      }

      id = R.id.layout_beginner_image_open;
      View layoutBeginnerImageOpen = ViewBindings.findChildViewById(rootView, id);
      if (layoutBeginnerImageOpen == null) {
        break missingId;
      }

      id = R.id.layout_beginnner_guide;
      View layoutBeginnnerGuide = ViewBindings.findChildViewById(rootView, id);
      if (layoutBeginnnerGuide == null) {
        break missingId;
      }

      id = R.id.layout_detail_word_image;
      View layoutDetailWordImage = ViewBindings.findChildViewById(rootView, id);
      if (layoutDetailWordImage == null) {
        break missingId;
      }

      id = R.id.layout_main_word_image;
      View layoutMainWordImage = ViewBindings.findChildViewById(rootView, id);
      if (layoutMainWordImage == null) {
        break missingId;
      }

      id = R.id.layout_tts_word_image;
      View layoutTtsWordImage = ViewBindings.findChildViewById(rootView, id);
      if (layoutTtsWordImage == null) {
        break missingId;
      }

      // Lookups are confined to rootView's descendants, so an id also used by another layout
      // matches only the view inside this tree.
      id = R.id.scroll_view;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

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

      id = R.id.text_voice2_symbol_imge;
      TextView textVoice2SymbolImge = ViewBindings.findChildViewById(rootView, id);
      if (textVoice2SymbolImge == null) {
        break missingId;
      }

      // The final cast requires the root itself to be a LinearLayout; any other root class throws
      // ClassCastException even though every child was found.
      return new FragmentLearnWordImageBinding((LinearLayout) rootView, bubbleBeginnerGuide, binding_buttonReportErrorWordImage, iconTtsWordImage, imageBeginnerImage, imageTriangleBeginnerGuide, layoutBeginnerImageClose, layoutBeginnerImageOpen, layoutBeginnnerGuide, layoutDetailWordImage, layoutMainWordImage, layoutTtsWordImage, scrollView, textBeginnerGuide1, textBeginnerGuide2, textBeginnerImageOpen, textMainWordImage, textMeanWordImage, textTtsWordImage, textVoice2SymbolImge);
    }
    // Converts the failing id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
