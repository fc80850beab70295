/*
 * Binds the dialog_main_renew layout by looking up three required children (a close TextView, a
 * notice ImageView and a title TextView) and holding them together with the LinearLayout root.
 * inflate always routes through bind, and bind throws a NullPointerException naming the first id
 * it cannot find.
 */
package lib.wordbit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lib.wordbit.R;

public final class DialogMainRenewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnClose;

  @NonNull
  public final ImageView imgNotice;

  @NonNull
  public final TextView textTitle;

  /**
   * Private, so instances come only from bind.
   */
  private DialogMainRenewBinding(@NonNull LinearLayout rootView, @NonNull TextView btnClose,
      @NonNull ImageView imgNotice, @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.imgNotice = imgNotice;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMainRenewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attach set to false so that layout parameters are still taken from parent, then
   * adds the view manually. When attachToParent is true, parent must be non-null or addView
   * throws.
   */
  @NonNull
  public static DialogMainRenewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_main_renew, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each id is stored in id before its lookup, so a break out of the labelled block leaves the
   * missing view's id there. Views are checked in the order btn_close, img_notice, text_title. A
   * root that is not a LinearLayout fails the cast.
   */
  @NonNull
  public static DialogMainRenewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_close;
      TextView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.img_notice;
      ImageView imgNotice = ViewBindings.findChildViewById(rootView, id);
      if (imgNotice == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      return new DialogMainRenewBinding((LinearLayout) rootView, btnClose, imgNotice, textTitle);
    }
    // Turns the numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
