/*
 * Gives typed access to the dialog_hanja_font_setting layout: cancel and OK buttons, a title area
 * and title text, and a RecyclerView for the font list. inflate creates the layout and hands the
 * root to bind. bind finds each child by id in a fixed order and throws, naming the first one
 * absent; on success the private constructor stores them all.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lib.wordbit.R;

/**
 * View binding for dialog_hanja_font_setting.xml.
 */
public final class DialogHanjaFontSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonCancel;

  @NonNull
  public final Button buttonOk;

  @NonNull
  public final View layoutTitle;

  /**
   * Only the view is held here; this class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView listFont;

  @NonNull
  public final TextView textTitle;

  private DialogHanjaFontSettingBinding(@NonNull LinearLayout rootView, @NonNull Button buttonCancel, @NonNull Button buttonOk, @NonNull View layoutTitle, @NonNull RecyclerView listFont, @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.buttonCancel = buttonCancel;
    this.buttonOk = buttonOk;
    this.layoutTitle = layoutTitle;
    this.listFont = listFont;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHanjaFontSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHanjaFontSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params. A true attachToParent adds the root by hand and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_hanja_font_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHanjaFontSettingBinding bind(@NonNull View rootView) {
    int id;
    // Each step records its id before the lookup, so after a break, id names the view that was
    // missing.
    missingId: {
      id = R.id.button_cancel;
      Button buttonCancel = ViewBindings.findChildViewById(rootView, id);
      if (buttonCancel == null) {
        break missingId;
      }

      id = R.id.button_ok;
      Button buttonOk = ViewBindings.findChildViewById(rootView, id);
      if (buttonOk == null) {
        break missingId;
      }

      id = R.id.layout_title;
      View layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.list_font;
      RecyclerView listFont = ViewBindings.findChildViewById(rootView, id);
      if (listFont == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // All five children were found; the root must be a LinearLayout for the cast.
      return new DialogHanjaFontSettingBinding((LinearLayout) rootView, buttonCancel, buttonOk, layoutTitle, listFont, textTitle);
    }
    // Builds the message from the resource name, not the raw integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
