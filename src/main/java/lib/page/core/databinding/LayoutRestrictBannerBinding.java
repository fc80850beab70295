/*
 * Binds a restriction banner layout: a LinearLayout root with a close view and a description
 * TextView. inflate creates the tree and passes it to bind, which looks up btn_close and then
 * text_desc. The first one missing ends binding with a NullPointerException carrying its resource
 * name.
 */
package lib.page.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lib.page.core.R;

/**
 * View binding for layout_restrict_banner.xml.
 */
public final class LayoutRestrictBannerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View btnClose;

  @NonNull
  public final TextView textDesc;

  private LayoutRestrictBannerBinding(@NonNull LinearLayout rootView, @NonNull View btnClose, @NonNull TextView textDesc) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.textDesc = textDesc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRestrictBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so the root gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRestrictBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attaching is left to addView and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_restrict_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRestrictBannerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // btn_close is typed as a plain View, so any widget class with this id is accepted.
      id = R.id.btn_close;
      View btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.text_desc;
      TextView textDesc = ViewBindings.findChildViewById(rootView, id);
      if (textDesc == null) {
        break missingId;
      }

      // Both lookups succeeded, so no field is null; the root cast requires a LinearLayout.
      return new LayoutRestrictBannerBinding((LinearLayout) rootView, btnClose, textDesc);
    }
    // id still holds whichever lookup broke out, for example R.id.text_desc if only the close view
    // was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
