/*
 * Binds layout_adpie_banner_full: a LinearLayout root holding the ad SDK's banner AdView and two
 * further child views, each exposed as a final field. bind resolves the three ids in order and
 * builds the binding only if all are found. inflate uses the same path for a freshly inflated
 * layout.
 */
package lib.page.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gomfactory.adpie.sdk.AdView;

import lib.page.core.R;

/**
 * View binding for layout_adpie_banner_full.xml.
 */
public final class LayoutAdpieBannerFullBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View adClose;

  @NonNull
  public final AdView banner;

  @NonNull
  public final View progressCloseBtn;

  private LayoutAdpieBannerFullBinding(@NonNull LinearLayout rootView, @NonNull View adClose, @NonNull AdView banner, @NonNull View progressCloseBtn) {
    this.rootView = rootView;
    this.adClose = adClose;
    this.banner = banner;
    this.progressCloseBtn = progressCloseBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAdpieBannerFullBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAdpieBannerFullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so bind receives the layout root. The optional attach that follows needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.layout_adpie_banner_full, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAdpieBannerFullBinding bind(@NonNull View rootView) {
    int id;
    // Checks run in the order ad_close, banner, progress_close_btn, and the first missing one is
    // the one reported.
    missingId: {
      id = R.id.ad_close;
      View adClose = ViewBindings.findChildViewById(rootView, id);
      if (adClose == null) {
        break missingId;
      }

      id = R.id.banner;
      AdView banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.progress_close_btn;
      View progressCloseBtn = ViewBindings.findChildViewById(rootView, id);
      if (progressCloseBtn == null) {
        break missingId;
      }

      // Requires the root to be a LinearLayout, or this cast throws.
      return new LayoutAdpieBannerFullBinding((LinearLayout) rootView, adClose, banner, progressCloseBtn);
    }
    // Converts the failed id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
