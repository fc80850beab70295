/*
 * Looks up the seven views of activity_paging_gallery under a LinearLayout root and keeps them as
 * final fields. bind does the lookups in a fixed order and stops at the first absent id, turning
 * it into an error that names that id; the inflate overloads both end in bind.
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
import androidx.viewpager2.widget.ViewPager2;

import lib.page.core.R;

/**
 * View binding for activity_paging_gallery.xml.
 */
public final class ActivityPagingGalleryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View btnClose;

  @NonNull
  public final View btnLeft;

  @NonNull
  public final View btnRight;

  @NonNull
  public final View fieldGuide;

  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final TextView textCount;

  @NonNull
  public final TextView txtDialogBtn;

  private ActivityPagingGalleryBinding(@NonNull LinearLayout rootView, @NonNull View btnClose, @NonNull View btnLeft, @NonNull View btnRight, @NonNull View fieldGuide, @NonNull ViewPager2 pager, @NonNull TextView textCount, @NonNull TextView txtDialogBtn) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnLeft = btnLeft;
    this.btnRight = btnRight;
    this.fieldGuide = fieldGuide;
    this.pager = pager;
    this.textCount = textCount;
    this.txtDialogBtn = txtDialogBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPagingGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the view is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPagingGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and added by hand below, so attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_paging_gallery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPagingGalleryBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break it still holds the id that was not found.
    missingId: {
      id = R.id.btn_close;
      // findChildViewById searches below rootView, not rootView itself.
      View btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_left;
      View btnLeft = ViewBindings.findChildViewById(rootView, id);
      if (btnLeft == null) {
        break missingId;
      }

      id = R.id.btn_right;
      View btnRight = ViewBindings.findChildViewById(rootView, id);
      if (btnRight == null) {
        break missingId;
      }

      id = R.id.field_guide;
      View fieldGuide = ViewBindings.findChildViewById(rootView, id);
      if (fieldGuide == null) {
        break missingId;
      }

      id = R.id.pager;
      // The result type is taken from the assignment; a view of another class under this id fails
      // with ClassCastException.
      ViewPager2 pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.text_count;
      TextView textCount = ViewBindings.findChildViewById(rootView, id);
      if (textCount == null) {
        break missingId;
      }

      id = R.id.txt_dialog_btn;
      TextView txtDialogBtn = ViewBindings.findChildViewById(rootView, id);
      if (txtDialogBtn == null) {
        break missingId;
      }

      // Reached only when all seven views are present; a root that is not a LinearLayout fails at
      // this cast.
      return new ActivityPagingGalleryBinding((LinearLayout) rootView, btnClose, btnLeft, btnRight, fieldGuide, pager, textCount, txtDialogBtn);
    }
    // The full resource name, in package:id/name form, goes into the message, for example ending
    // in id/pager.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
