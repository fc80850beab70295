/*
 * Binds a LinearLayout that holds two containers: a FrameLayout found by id and a nested layout
 * whose views are bound through LayoutExelbidNativeFullBinding. bind finds the FrameLayout first,
 * then the nested root, and then hands that root to the nested class's bind. The returned object
 * reaches the inner close views through exelbidNativeContainer. Any missing view ends in a
 * NullPointerException that names an id.
 */
package lib.page.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lib.page.core.R;

/**
 * View binding for layout_exelbid_native_full_mediation.xml.
 */
public final class LayoutExelbidNativeFullMediationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout adfitNativeContainer;

  @NonNull
  public final LayoutExelbidNativeFullBinding exelbidNativeContainer;

  private LayoutExelbidNativeFullMediationBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout adfitNativeContainer, @NonNull LayoutExelbidNativeFullBinding exelbidNativeContainer) {
    this.rootView = rootView;
    this.adfitNativeContainer = adfitNativeContainer;
    this.exelbidNativeContainer = exelbidNativeContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutExelbidNativeFullMediationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutExelbidNativeFullMediationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching is done separately and requires a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_exelbid_native_full_mediation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutExelbidNativeFullMediationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.adfit_native_container;
      FrameLayout adfitNativeContainer = ViewBindings.findChildViewById(rootView, id);
      if (adfitNativeContainer == null) {
        break missingId;
      }

      id = R.id.exelbid_native_container;
      // Looked up as a plain View because only its children are used; the field stores their
      // binding rather than this view.
      View exelbidNativeContainer = ViewBindings.findChildViewById(rootView, id);
      if (exelbidNativeContainer == null) {
        break missingId;
      }
      // The inner bind runs its own checks on the nested root. If ad_close or progress_close_btn
      // is missing there, its exception names that inner id rather than exelbid_native_container,
      // and the message below is never reached.
      LayoutExelbidNativeFullBinding binding_exelbidNativeContainer = LayoutExelbidNativeFullBinding.bind(exelbidNativeContainer);

      return new LayoutExelbidNativeFullMediationBinding((LinearLayout) rootView, adfitNativeContainer, binding_exelbidNativeContainer);
    }
    // Names only the ids checked in this method: adfit_native_container or
    // exelbid_native_container.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
