/*
 * Binds the bottom_sheet_call layout: a LinearLayout root with a done view, a later TextView, an
 * outer field view and two title TextViews. inflate produces the tree and calls bind. bind
 * resolves the five children in a fixed order and stops at the first one absent, throwing with
 * that view's resource name. A binding is therefore only ever built with every field non-null.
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
 * View binding for bottom_sheet_call.xml.
 */
public final class BottomSheetCallBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View btnDone;

  @NonNull
  public final TextView btnLater;

  @NonNull
  public final View fieldAll;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final TextView textTitle3;

  private BottomSheetCallBinding(@NonNull LinearLayout rootView, @NonNull View btnDone, @NonNull TextView btnLater, @NonNull View fieldAll, @NonNull TextView textTitle, @NonNull TextView textTitle3) {
    this.rootView = rootView;
    this.btnDone = btnDone;
    this.btnLater = btnLater;
    this.fieldAll = fieldAll;
    this.textTitle = textTitle;
    this.textTitle3 = textTitle3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetCallBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching is done by hand afterwards, which needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.bottom_sheet_call, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetCallBinding bind(@NonNull View rootView) {
    int id;
    // The search order is btn_done, btn_later, field_all, text_title, text_title3. If the first
    // three are found but text_title is missing, id is left at R.id.text_title and later views are
    // never searched.
    missingId: {
      id = R.id.btn_done;
      // Looked up as a plain View, so any widget type under this ID is accepted.
      View btnDone = ViewBindings.findChildViewById(rootView, id);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.btn_later;
      TextView btnLater = ViewBindings.findChildViewById(rootView, id);
      if (btnLater == null) {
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

      id = R.id.text_title3;
      TextView textTitle3 = ViewBindings.findChildViewById(rootView, id);
      if (textTitle3 == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; any other root type throws ClassCastException here.
      return new BottomSheetCallBinding((LinearLayout) rootView, btnDone, btnLater, fieldAll, textTitle, textTitle3);
    }
    // getResourceName gives a readable name for the ID that broke the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
