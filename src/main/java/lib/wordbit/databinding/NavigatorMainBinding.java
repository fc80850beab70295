/*
 * Binds the navigator_main layout to typed fields for its root and seven child views. Both inflate
 * overloads build the view tree from the layout resource and end in bind, which looks up each
 * required child by ID and either returns a complete binding or throws. Fields are set once in the
 * private constructor and never reassigned, so a binding stays tied to the tree it was built from.
 */
package lib.wordbit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lib.page.core.ui.slidetounlock.SlideLayout;
import lib.wordbit.R;

public final class NavigatorMainBinding implements ViewBinding {
  /**
   * The layout's top view, reached through getRoot rather than a public field.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton bgSliderThumb;

  @NonNull
  public final ImageButton buttonNext;

  @NonNull
  public final ImageButton buttonPrev;

  @NonNull
  public final FrameLayout containerSlider;

  @NonNull
  public final SlideLayout layoutSlider;

  @NonNull
  public final FrameLayout sliderThumb;

  @NonNull
  public final TextView textSliderThumb;

  /**
   * Private so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private NavigatorMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton bgSliderThumb, @NonNull ImageButton buttonNext,
      @NonNull ImageButton buttonPrev, @NonNull FrameLayout containerSlider,
      @NonNull SlideLayout layoutSlider, @NonNull FrameLayout sliderThumb,
      @NonNull TextView textSliderThumb) {
    this.rootView = rootView;
    this.bgSliderThumb = bgSliderThumb;
    this.buttonNext = buttonNext;
    this.buttonPrev = buttonPrev;
    this.containerSlider = containerSlider;
    this.layoutSlider = layoutSlider;
    this.sliderThumb = sliderThumb;
    this.textSliderThumb = textSliderThumb;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavigatorMainBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from a container and is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavigatorMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater returns the layout's own root rather than the parent; a given
    // parent only supplies layout params here, and addView attaches the root when asked.
    View root = inflater.inflate(R.layout.navigator_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavigatorMainBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up, so after a break it names the child that was missing.
    int id;
    // Each null lookup breaks out of this labelled block; reaching the return means all seven
    // children were found. Order decides which missing ID is reported: if both button_next and
    // slider_thumb are absent, the error names button_next.
    missingId: {
      id = R.id.bg_slider_thumb;
      ImageButton bgSliderThumb = ViewBindings.findChildViewById(rootView, id);
      if (bgSliderThumb == null) {
        break missingId;
      }

      id = R.id.button_next;
      ImageButton buttonNext = ViewBindings.findChildViewById(rootView, id);
      if (buttonNext == null) {
        break missingId;
      }

      id = R.id.button_prev;
      ImageButton buttonPrev = ViewBindings.findChildViewById(rootView, id);
      if (buttonPrev == null) {
        break missingId;
      }

      id = R.id.container_slider;
      FrameLayout containerSlider = ViewBindings.findChildViewById(rootView, id);
      if (containerSlider == null) {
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

      id = R.id.text_slider_thumb;
      TextView textSliderThumb = ViewBindings.findChildViewById(rootView, id);
      if (textSliderThumb == null) {
        break missingId;
      }

      // Throws ClassCastException if the root view is not a ConstraintLayout.
      return new NavigatorMainBinding((ConstraintLayout) rootView, bgSliderThumb, buttonNext,
          buttonPrev, containerSlider, layoutSlider, sliderThumb, textSliderThumb);
    }
    // getResourceName turns the numeric ID into a name of the form package:id/entry, for example
    // ending in id/button_prev when that child is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so callers never receive a partly bound layout.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
