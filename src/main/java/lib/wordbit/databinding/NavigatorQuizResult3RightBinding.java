/*
 * Wraps the navigator_quiz_result3_right layout: a LinearLayout root and seven child views,
 * including a SlideLayout and its thumb views. inflate always inflates without attaching, adds the
 * root to parent when asked, and then goes through bind. bind looks up each child by id in a fixed
 * order. The first missing view aborts the lookup with a NullPointerException naming that view's
 * resource, so a binding object exists only when every child was found.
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

/**
 * View binding for navigator_quiz_result3_right.xml.
 */
public final class NavigatorQuizResult3RightBinding implements ViewBinding {
  /**
   * The inflated root returned by getRoot. bind obtains it by casting the given view to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton bgSliderThumb;

  @NonNull
  public final LinearLayout buttonNext3;

  @NonNull
  public final ImageView iconNext3;

  @NonNull
  public final ImageView imgSliderThumb;

  @NonNull
  public final SlideLayout layoutSlider;

  @NonNull
  public final FrameLayout sliderThumb;

  @NonNull
  public final TextView textButtonNext3;

  private NavigatorQuizResult3RightBinding(@NonNull LinearLayout rootView, @NonNull ImageButton bgSliderThumb, @NonNull LinearLayout buttonNext3, @NonNull ImageView iconNext3, @NonNull ImageView imgSliderThumb, @NonNull SlideLayout layoutSlider, @NonNull FrameLayout sliderThumb, @NonNull TextView textButtonNext3) {
    this.rootView = rootView;
    this.bgSliderThumb = bgSliderThumb;
    this.buttonNext3 = buttonNext3;
    this.iconNext3 = iconNext3;
    this.imgSliderThumb = imgSliderThumb;
    this.layoutSlider = layoutSlider;
    this.sliderThumb = sliderThumb;
    this.textButtonNext3 = textButtonNext3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavigatorQuizResult3RightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavigatorQuizResult3RightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root, which bind needs; inflating
    // attached would return parent instead. parent still supplies layout parameters.
    View root = inflater.inflate(R.layout.navigator_quiz_result3_right, parent, false);
    // A null parent with attachToParent true throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavigatorQuizResult3RightBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so the error path after it can report which lookup
    // failed.
    int id;
    // Each break jumps past the constructor call to the throw below, with id still holding the
    // view that was not found.
    missingId: {
      id = R.id.bg_slider_thumb;
      ImageButton bgSliderThumb = ViewBindings.findChildViewById(rootView, id);
      if (bgSliderThumb == null) {
        break missingId;
      }

      id = R.id.button_next3;
      LinearLayout buttonNext3 = ViewBindings.findChildViewById(rootView, id);
      if (buttonNext3 == null) {
        break missingId;
      }

      id = R.id.icon_next3;
      ImageView iconNext3 = ViewBindings.findChildViewById(rootView, id);
      if (iconNext3 == null) {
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

      id = R.id.text_button_next3;
      TextView textButtonNext3 = ViewBindings.findChildViewById(rootView, id);
      if (textButtonNext3 == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded. The cast fails with ClassCastException if
      // rootView is not a LinearLayout.
      return new NavigatorQuizResult3RightBinding((LinearLayout) rootView, bgSliderThumb, buttonNext3, iconNext3, imgSliderThumb, layoutSlider, sliderThumb, textButtonNext3);
    }
    // getResourceName turns the int id into its full resource name so the message names the
    // missing view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
