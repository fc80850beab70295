/*
 * Binds the views of the dialog_two_button_wordbit layout to typed fields, so callers reach its
 * two buttons, divider, three text views and nested LinearLayouts without repeating lookups. Both
 * inflate overloads produce the layout root and hand it to bind. bind looks up each child by ID
 * and then either builds an immutable instance or throws an exception naming the first ID it could
 * not find.
 */
package lib.wordbit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lib.wordbit.R;

public final class DialogTwoButtonWordbitBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnDone;

  @NonNull
  public final View dividerButton;

  @NonNull
  public final LinearLayout fieldButtons;

  @NonNull
  public final LinearLayout fieldRoot;

  @NonNull
  public final LinearLayout fieldTitle;

  @NonNull
  public final TextView textDes;

  @NonNull
  public final TextView textExtra;

  @NonNull
  public final TextView textTitle;

  private DialogTwoButtonWordbitBinding(@NonNull LinearLayout rootView, @NonNull Button btnCancel,
      @NonNull Button btnDone, @NonNull View dividerButton, @NonNull LinearLayout fieldButtons,
      @NonNull LinearLayout fieldRoot, @NonNull LinearLayout fieldTitle, @NonNull TextView textDes,
      @NonNull TextView textExtra, @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnDone = btnDone;
    this.dividerButton = dividerButton;
    this.fieldButtons = fieldButtons;
    this.fieldRoot = fieldRoot;
    this.fieldTitle = fieldTitle;
    this.textDes = textDes;
    this.textExtra = textExtra;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTwoButtonWordbitBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a parent and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTwoButtonWordbitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params suited to it; attaching here would
    // make inflate return the parent instead of the layout root that bind needs.
    View root = inflater.inflate(R.layout.dialog_two_button_wordbit, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTwoButtonWordbitBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the ID before its lookup, so a break leaves id on the first view not found
    // and skips the later lookups. For example, if btn_cancel is found but btn_done is not, id is
    // R.id.btn_done and the exception names it.
    missingId: {
      id = R.id.btn_cancel;
      // findChildViewById searches the descendants of rootView for the ID and yields null when
      // none matches.
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_done;
      Button btnDone = ViewBindings.findChildViewById(rootView, id);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.divider_button;
      View dividerButton = ViewBindings.findChildViewById(rootView, id);
      if (dividerButton == null) {
        break missingId;
      }

      id = R.id.field_buttons;
      LinearLayout fieldButtons = ViewBindings.findChildViewById(rootView, id);
      if (fieldButtons == null) {
        break missingId;
      }

      id = R.id.field_root;
      LinearLayout fieldRoot = ViewBindings.findChildViewById(rootView, id);
      if (fieldRoot == null) {
        break missingId;
      }

      id = R.id.field_title;
      LinearLayout fieldTitle = ViewBindings.findChildViewById(rootView, id);
      if (fieldTitle == null) {
        break missingId;
      }

      id = R.id.text_des;
      TextView textDes = ViewBindings.findChildViewById(rootView, id);
      if (textDes == null) {
        break missingId;
      }

      id = R.id.text_extra;
      TextView textExtra = ViewBindings.findChildViewById(rootView, id);
      if (textExtra == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // rootView must itself be a LinearLayout; otherwise this cast throws ClassCastException even
      // when every child was found.
      return new DialogTwoButtonWordbitBinding((LinearLayout) rootView, btnCancel, btnDone,
          dividerButton, fieldButtons, fieldRoot, fieldTitle, textDes, textExtra, textTitle);
    }
    // getResourceName turns the numeric ID into its full resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
