/*
 * Binds the bottom_sheet_overlay layout, whose LinearLayout root holds an app-name TextView, a
 * launcher ImageView, a done view, an outer field view, three title views and a top view. inflate
 * builds the tree and passes the root to bind. bind checks all eight children in order and throws
 * at the first gap, naming its ID. Two titles and the top view are typed as plain View, so only
 * View methods are available on them without a cast.
 */
package lib.page.core.databinding;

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

import lib.page.core.R;

/**
 * View binding for bottom_sheet_overlay.xml.
 */
public final class BottomSheetOverlayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView appName;

  @NonNull
  public final View btnDone;

  @NonNull
  public final View fieldAll;

  @NonNull
  public final ImageView imgLauncher;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final View textTitle2;

  @NonNull
  public final TextView textTitle3;

  @NonNull
  public final View textTop;

  private BottomSheetOverlayBinding(@NonNull LinearLayout rootView, @NonNull TextView appName, @NonNull View btnDone, @NonNull View fieldAll, @NonNull ImageView imgLauncher, @NonNull TextView textTitle, @NonNull View textTitle2, @NonNull TextView textTitle3, @NonNull View textTop) {
    this.rootView = rootView;
    this.appName = appName;
    this.btnDone = btnDone;
    this.fieldAll = fieldAll;
    this.imgLauncher = imgLauncher;
    this.textTitle = textTitle;
    this.textTitle2 = textTitle2;
    this.textTitle3 = textTitle3;
    this.textTop = textTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetOverlayBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut that inflates with no parent and never attaches.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetOverlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here; it is added below when asked.
    // attachToParent true with a null parent cannot work.
    View root = inflater.inflate(R.layout.bottom_sheet_overlay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetOverlayBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run app_name, btn_done, field_all, img_launcher, text_title, text_title2,
    // text_title3, text_top. If all but img_launcher are present, the block breaks at the fourth
    // check with id set to R.id.img_launcher.
    missingId: {
      id = R.id.app_name;
      TextView appName = ViewBindings.findChildViewById(rootView, id);
      if (appName == null) {
        break missingId;
      }

      id = R.id.btn_done;
      View btnDone = ViewBindings.findChildViewById(rootView, id);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.field_all;
      View fieldAll = ViewBindings.findChildViewById(rootView, id);
      if (fieldAll == null) {
        break missingId;
      }

      id = R.id.img_launcher;
      // A view under this ID that is not an ImageView fails the assignment's implicit cast rather
      // than returning null.
      ImageView imgLauncher = ViewBindings.findChildViewById(rootView, id);
      if (imgLauncher == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.text_title2;
      View textTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (textTitle2 == null) {
        break missingId;
      }

      id = R.id.text_title3;
      TextView textTitle3 = ViewBindings.findChildViewById(rootView, id);
      if (textTitle3 == null) {
        break missingId;
      }

      id = R.id.text_top;
      View textTop = ViewBindings.findChildViewById(rootView, id);
      if (textTop == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed. The root must be a LinearLayout for the cast
      // to hold.
      return new BottomSheetOverlayBinding((LinearLayout) rootView, appName, btnDone, fieldAll, imgLauncher, textTitle, textTitle2, textTitle3, textTop);
    }
    // Resolves the ID left by the break into a resource name for the error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
