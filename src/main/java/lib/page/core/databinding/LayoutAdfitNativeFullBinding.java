/*
 * Wraps the layout_adfit_native_full layout. Nine child views, including the ad SDK's
 * AdFitNativeAdView container and AdFitMediaView, become final fields, alongside the LinearLayout
 * root. inflate creates the hierarchy and passes its root to bind. bind checks each id in turn and
 * builds the binding only when all nine are found; otherwise it throws with the missing id's
 * resource name.
 */
package lib.page.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kakao.adfit.ads.na.AdFitMediaView;
import com.kakao.adfit.ads.na.AdFitNativeAdView;

import lib.page.core.R;

/**
 * View binding for layout_adfit_native_full.xml.
 */
public final class LayoutAdfitNativeFullBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View adClose;

  @NonNull
  public final TextView bodyTextView;

  @NonNull
  public final Button callToActionButton;

  /**
   * Found as a descendant by id, so the native ad container is a separate view from the
   * LinearLayout root.
   */
  @NonNull
  public final AdFitNativeAdView containerView;

  @NonNull
  public final AdFitMediaView mediaView;

  @NonNull
  public final ImageView profileIconView;

  @NonNull
  public final TextView profileNameTextView;

  @NonNull
  public final View progressCloseBtn;

  @NonNull
  public final TextView titleTextView;

  /**
   * Private; bind is its only caller and supplies views already checked for null.
   */
  private LayoutAdfitNativeFullBinding(@NonNull LinearLayout rootView, @NonNull View adClose, @NonNull TextView bodyTextView, @NonNull Button callToActionButton, @NonNull AdFitNativeAdView containerView, @NonNull AdFitMediaView mediaView, @NonNull ImageView profileIconView, @NonNull TextView profileNameTextView, @NonNull View progressCloseBtn, @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.adClose = adClose;
    this.bodyTextView = bodyTextView;
    this.callToActionButton = callToActionButton;
    this.containerView = containerView;
    this.mediaView = mediaView;
    this.profileIconView = profileIconView;
    this.profileNameTextView = profileNameTextView;
    this.progressCloseBtn = progressCloseBtn;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAdfitNativeFullBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached and no parent-derived layout parameters
    // apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAdfitNativeFullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the returned view is the layout's own root, which bind
    // expects; any attaching happens separately below.
    View root = inflater.inflate(R.layout.layout_adfit_native_full, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAdfitNativeFullBinding bind(@NonNull View rootView) {
    int id;
    // The block is left with break at the first missing view; id then still names that view for
    // the error message.
    missingId: {
      id = R.id.ad_close;
      View adClose = ViewBindings.findChildViewById(rootView, id);
      if (adClose == null) {
        break missingId;
      }

      id = R.id.body_text_view;
      TextView bodyTextView = ViewBindings.findChildViewById(rootView, id);
      if (bodyTextView == null) {
        break missingId;
      }

      id = R.id.call_to_action_button;
      // Typed as Button; a view with this id of another class fails the assignment with
      // ClassCastException rather than the missing-view exception.
      Button callToActionButton = ViewBindings.findChildViewById(rootView, id);
      if (callToActionButton == null) {
        break missingId;
      }

      id = R.id.container_view;
      AdFitNativeAdView containerView = ViewBindings.findChildViewById(rootView, id);
      if (containerView == null) {
        break missingId;
      }

      id = R.id.media_view;
      AdFitMediaView mediaView = ViewBindings.findChildViewById(rootView, id);
      if (mediaView == null) {
        break missingId;
      }

      id = R.id.profile_icon_view;
      ImageView profileIconView = ViewBindings.findChildViewById(rootView, id);
      if (profileIconView == null) {
        break missingId;
      }

      id = R.id.profile_name_text_view;
      TextView profileNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (profileNameTextView == null) {
        break missingId;
      }

      id = R.id.progress_close_btn;
      View progressCloseBtn = ViewBindings.findChildViewById(rootView, id);
      if (progressCloseBtn == null) {
        break missingId;
      }

      id = R.id.title_text_view;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // The root must be a LinearLayout, otherwise this cast throws after every child was found.
      return new LayoutAdfitNativeFullBinding((LinearLayout) rootView, adClose, bodyTextView, callToActionButton, containerView, mediaView, profileIconView, profileNameTextView, progressCloseBtn, titleTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Example: with no title_text_view in the layout, id holds R.id.title_text_view and the
    // message ends with its resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
