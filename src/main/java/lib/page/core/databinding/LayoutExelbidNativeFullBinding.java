/*
 * Holds the two close views of a full native layout, ad_close and progress_close_btn, under a
 * LinearLayout root. inflate builds the tree and bind looks up both children, failing with a
 * NullPointerException named after the first one that is missing.
 * LayoutExelbidNativeFullMediationBinding calls this bind on one of its nested views, so failures
 * here also surface through that class.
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

import lib.page.core.R;

/**
 * View binding for layout_exelbid_native_full.xml.
 */
public final class LayoutExelbidNativeFullBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View adClose;

  @NonNull
  public final View progressCloseBtn;

  private LayoutExelbidNativeFullBinding(@NonNull LinearLayout rootView, @NonNull View adClose, @NonNull View progressCloseBtn) {
    this.rootView = rootView;
    this.adClose = adClose;
    this.progressCloseBtn = progressCloseBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutExelbidNativeFullBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutExelbidNativeFullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns the layout's own root rather than the parent;
    // the optional attach is done by addView.
    View root = inflater.inflate(R.layout.layout_exelbid_native_full, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutExelbidNativeFullBinding bind(@NonNull View rootView) {
    int id;
    // ad_close is checked before progress_close_btn, so when both are absent the error names
    // ad_close.
    missingId: {
      id = R.id.ad_close;
      View adClose = ViewBindings.findChildViewById(rootView, id);
      if (adClose == null) {
        break missingId;
      }

      id = R.id.progress_close_btn;
      View progressCloseBtn = ViewBindings.findChildViewById(rootView, id);
      if (progressCloseBtn == null) {
        break missingId;
      }

      // Both children are typed only as View, so any widget class with these ids is accepted.
      return new LayoutExelbidNativeFullBinding((LinearLayout) rootView, adClose, progressCloseBtn);
    }
    // Reached only by a break; id then holds the first missing view, which getResourceName turns
    // into a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
