/*
 * Plain view binding for item_setting_shortcut. It finds five views under a LinearLayout root: a
 * title, a shortcut icon, an underline, and two entries kept only as plain View. inflate inflates
 * unattached, attaches to the parent on request, and ends in bind. bind checks each id in a fixed
 * order and either constructs the binding or throws NullPointerException naming the first absent
 * view.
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

/**
 * View binding for item_setting_shortcut.xml.
 */
public final class ItemSettingShortcutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Held as a plain View, so image-specific calls need a cast by the caller; only View methods
   * such as visibility are available directly.
   */
  @NonNull
  public final View imageItemSettingIcon;

  @NonNull
  public final ImageView shortIcon;

  /**
   * Also typed only as View, so text cannot be set through this field without a cast.
   */
  @NonNull
  public final View textItemSettingSummary;

  @NonNull
  public final TextView textItemSettingTitle;

  @NonNull
  public final View underline;

  private ItemSettingShortcutBinding(@NonNull LinearLayout rootView, @NonNull View imageItemSettingIcon, @NonNull ImageView shortIcon, @NonNull View textItemSettingSummary, @NonNull TextView textItemSettingTitle, @NonNull View underline) {
    this.rootView = rootView;
    this.imageItemSettingIcon = imageItemSettingIcon;
    this.shortIcon = shortIcon;
    this.textItemSettingSummary = textItemSettingSummary;
    this.textItemSettingTitle = textItemSettingTitle;
    this.underline = underline;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSettingShortcutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSettingShortcutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout params but attaching is left to the next step, so bind works
    // on the layout root; a null parent with attachToParent true makes addView throw
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_setting_shortcut, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSettingShortcutBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup records its id before searching, so a break carries the failing id to the error
    // path; the order is icon, short icon, summary, title, underline, and only the first missing
    // one is reported.
    missingId: {
      id = R.id.image_item_setting_icon;
      View imageItemSettingIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageItemSettingIcon == null) {
        break missingId;
      }

      id = R.id.short_icon;
      ImageView shortIcon = ViewBindings.findChildViewById(rootView, id);
      if (shortIcon == null) {
        break missingId;
      }

      id = R.id.text_item_setting_summary;
      View textItemSettingSummary = ViewBindings.findChildViewById(rootView, id);
      if (textItemSettingSummary == null) {
        break missingId;
      }

      id = R.id.text_item_setting_title;
      TextView textItemSettingTitle = ViewBindings.findChildViewById(rootView, id);
      if (textItemSettingTitle == null) {
        break missingId;
      }

      id = R.id.underline;
      View underline = ViewBindings.findChildViewById(rootView, id);
      if (underline == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException after all lookups
      // have passed.
      return new ItemSettingShortcutBinding((LinearLayout) rootView, imageItemSettingIcon, shortIcon, textItemSettingSummary, textItemSettingTitle, underline);
    }
    // The resource name turns the integer id into a readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
