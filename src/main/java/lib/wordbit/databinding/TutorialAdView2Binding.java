/*
 * View binding for a layout whose root is a LinearLayout and which has no id'd children, so the
 * binding holds only the root. Both inflate overloads end in bind, which wraps an already inflated
 * view.
 */
package lib.wordbit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import lib.wordbit.R;

/**
 * View binding for tutorial_ad_view2.xml.
 */
public final class TutorialAdView2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private TutorialAdView2Binding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TutorialAdView2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TutorialAdView2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added by hand below, so the layout params still come
    // from the parent.
    View root = inflater.inflate(R.layout.tutorial_ad_view2, parent, false);
    if (attachToParent) {
      // attachToParent with a null parent throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TutorialAdView2Binding bind(@NonNull View rootView) {
    // Guards Java callers, which the @NonNull annotation does not stop.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // Throws ClassCastException if the layout root is not a LinearLayout.
    return new TutorialAdView2Binding((LinearLayout) rootView);
  }
}
