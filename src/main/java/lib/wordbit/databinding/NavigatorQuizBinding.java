/*
 * Binds the navigator_quiz layout, a LinearLayout root with seven required children, to typed
 * fields. inflate creates the views from the layout resource and passes the root to bind, the one
 * place a binding is built. bind checks each child ID in turn and stops at the first that is
 * absent, so a returned binding always has every field filled.
 */
package lib.wordbit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lib.page.core.ui.slidetounlock.SlideLayout;
import lib.wordbit.R;

public final class NavigatorQuizBinding implements ViewBinding {
  /**
   * The inflated top view, returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton bgSliderThumb;

  @NonNull
  public final LinearLayout buttonSubmit;

  @NonNull
  public final ImageView imgNextIcon;

  @NonNull
  public final ImageView imgSliderThumb;

  @NonNull
  public final SlideLayout layoutSlider;

  @NonNull
  public final FrameLayout sliderThumb;

  @NonNull
  public final TextView textButtonSubmit;

  /**
   * Only bind calls this, after every view has been found, so no field is ever null.
   */
  private NavigatorQuizBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton bgSliderThumb, @NonNull LinearLayout buttonSubmit,
      @NonNull ImageView imgNextIcon, @NonNull ImageView imgSliderThumb,
      @NonNull SlideLayout layoutSlider, @NonNull FrameLayout sliderThumb,
      @NonNull TextView textButtonSubmit) {
    this.rootView = rootView;
    this.bgSliderThumb = bgSliderThumb;
    this.buttonSubmit = buttonSubmit;
    this.imgNextIcon = imgNextIcon;
    this.imgSliderThumb = imgSliderThumb;
    this.layoutSlider = layoutSlider;
    this.sliderThumb = sliderThumb;
    this.textButtonSubmit = textButtonSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavigatorQuizBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false, leaving the root detached and without parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavigatorQuizBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is always inflated detached; when attachToParent is true it is added to parent
    // afterwards, before bind runs.
    View root = inflater.inflate(R.layout.navigator_quiz, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavigatorQuizBinding bind(@NonNull View rootView) {
    // Updated before each lookup so the error below reports the exact ID that failed.
    int id;
    // A missing view jumps past the return to the error path. For example, if img_next_icon is
    // absent, the lookups of bg_slider_thumb and button_submit succeed, id is left as
    // R.id.img_next_icon, and the later four IDs are never checked.
    missingId: {
      id = R.id.bg_slider_thumb;
      ImageButton bgSliderThumb = ViewBindings.findChildViewById(rootView, id);
      if (bgSliderThumb == null) {
        break missingId;
      }

      id = R.id.button_submit;
      LinearLayout buttonSubmit = ViewBindings.findChildViewById(rootView, id);
      if (buttonSubmit == null) {
        break missingId;
      }

      id = R.id.img_next_icon;
      ImageView imgNextIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgNextIcon == null) {
        break missingId;
      }

      id = R.id.img_slider_thumb;
      ImageView imgSliderThumb = ViewBindings.findChildViewById(rootView, id);
      if (imgSliderThumb == null) {
        break missingId;
      }

      id = R.id.layout_slider;
      SlideLayout layoutSlider = ViewBindings.findChildViewById(rootView, id);
      if (layoutSlider == null) {
        break missingId;
      }

      id = R.id.slider_thumb;
      FrameLayout sliderThumb = ViewBindings.findChildViewById(rootView, id);
      if (sliderThumb == null) {
        break missingId;
      }

      id = R.id.text_button_submit;
      TextView textButtonSubmit = ViewBindings.findChildViewById(rootView, id);
      if (textButtonSubmit == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new NavigatorQuizBinding((LinearLayout) rootView, bgSliderThumb, buttonSubmit,
          imgNextIcon, imgSliderThumb, layoutSlider, sliderThumb, textButtonSubmit);
    }
    // Converts the failing ID into its package:id/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Signals a layout without a required view by throwing, never by returning null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
