/*
 * Binds the bottom_sheet_noti_permission layout: a LinearLayout root holding a done view, an outer
 * field view and a title TextView. inflate creates the tree, then bind finds the three children in
 * order. bind throws a NullPointerException naming the first child it cannot find, so callers
 * never receive a partly filled binding.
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
 * View binding for bottom_sheet_noti_permission.xml.
 */
public final class BottomSheetNotiPermissionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View btnDone;

  @NonNull
  public final View fieldAll;

  @NonNull
  public final TextView textTitle;

  private BottomSheetNotiPermissionBinding(@NonNull LinearLayout rootView, @NonNull View btnDone, @NonNull View fieldAll, @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.btnDone = btnDone;
    this.fieldAll = fieldAll;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetNotiPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetNotiPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding afterwards keeps the parent's layout params while
    // leaving attachment to the flag. The parent must be non-null when the flag is true.
    View root = inflater.inflate(R.layout.bottom_sheet_noti_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetNotiPermissionBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the ID being searched when a break happens. For example, a missing field_all
    // exits with id equal to R.id.field_all and skips the text_title lookup.
    missingId: {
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

      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // Requires a LinearLayout root; another root type fails the cast.
      return new BottomSheetNotiPermissionBinding((LinearLayout) rootView, btnDone, fieldAll, textTitle);
    }
    // Converts the failing ID to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
