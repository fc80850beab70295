/*
 * Wraps the root LinearLayout of container_rect_banner with no child references, so bind only
 * checks and casts the root. inflate creates the tree and passes it straight to bind.
 */
package lib.page.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import lib.page.core.R;

/**
 * View binding for container_rect_banner.xml.
 */
public final class ContainerRectBannerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ContainerRectBannerBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContainerRectBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContainerRectBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; it must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.container_rect_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContainerRectBannerBinding bind(@NonNull View rootView) {
    // This null check is the only validation, since there are no children to look up.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // A root that is not a LinearLayout throws ClassCastException here.
    return new ContainerRectBannerBinding((LinearLayout) rootView);
  }
}
