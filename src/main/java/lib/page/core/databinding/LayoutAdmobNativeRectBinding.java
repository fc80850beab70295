/*
 * Binds layout_admob_native_rect, whose root is itself the ad SDK's NativeAdView, together with
 * five child views including its MediaView. bind looks the children up in order and fails on the
 * first absent one. The root is not looked up by id but cast, and it is exposed twice: through
 * getRoot and through the public nativeAdView field.
 */
package lib.page.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;

import lib.page.core.R;

/**
 * View binding for layout_admob_native_rect.xml.
 */
public final class LayoutAdmobNativeRectBinding implements ViewBinding {
  @NonNull
  private final NativeAdView rootView;

  @NonNull
  public final View body;

  @NonNull
  public final TextView cta;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final MediaView mediaView;

  /**
   * Refers to the same object as rootView; the public field gives callers the typed root without
   * calling getRoot.
   */
  @NonNull
  public final NativeAdView nativeAdView;

  @NonNull
  public final TextView primary;

  private LayoutAdmobNativeRectBinding(@NonNull NativeAdView rootView, @NonNull View body, @NonNull TextView cta, @NonNull ImageView icon, @NonNull MediaView mediaView, @NonNull NativeAdView nativeAdView, @NonNull TextView primary) {
    this.rootView = rootView;
    this.body = body;
    this.cta = cta;
    this.icon = icon;
    this.mediaView = mediaView;
    this.nativeAdView = nativeAdView;
    this.primary = primary;
  }

  @Override
  @NonNull
  public NativeAdView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAdmobNativeRectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAdmobNativeRectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so bind receives the NativeAdView root. The optional attach below needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.layout_admob_native_rect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAdmobNativeRectBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.body;
      View body = ViewBindings.findChildViewById(rootView, id);
      if (body == null) {
        break missingId;
      }

      id = R.id.cta;
      TextView cta = ViewBindings.findChildViewById(rootView, id);
      if (cta == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.media_view;
      MediaView mediaView = ViewBindings.findChildViewById(rootView, id);
      if (mediaView == null) {
        break missingId;
      }

      // The root is taken by casting rather than by id lookup; a root that is not a NativeAdView
      // throws ClassCastException here.
      NativeAdView nativeAdView = (NativeAdView) rootView;

      id = R.id.primary;
      TextView primary = ViewBindings.findChildViewById(rootView, id);
      if (primary == null) {
        break missingId;
      }

      // Casts the same root again, so rootView and nativeAdView always refer to one view.
      return new LayoutAdmobNativeRectBinding((NativeAdView) rootView, body, cta, icon, mediaView, nativeAdView, primary);
    }
    // id still holds the last id tried, so the message names the missing child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
