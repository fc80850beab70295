/*
 * Plain view binding for item_setting_radio. It finds six views under a LinearLayout root: an
 * icon, a radio control, a title, a summary, an underline and an underline group. It holds them in
 * final fields and keeps no binding state. inflate always inflates unattached, attaches the root
 * manually on request, and then calls bind. bind is the only path to the private constructor, so
 * an instance exists only when every required view was found.
 */
package lib.wordbit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lib.wordbit.R;

/**
 * View binding for item_setting_radio.xml.
 */
public final class ItemSettingRadioBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageItemSettingIcon;

  /**
   * Declared as CompoundButton rather than a radio-specific type, so checked state and listeners
   * are used through that interface and the layout can use any checkable button.
   */
  @NonNull
  public final CompoundButton radioItemSetting;

  @NonNull
  public final TextView textItemSettingSummary;

  @NonNull
  public final TextView textItemSettingTitle;

  @NonNull
  public final View underline;

  @NonNull
  public final View underlineGroup;

  private ItemSettingRadioBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageItemSettingIcon, @NonNull CompoundButton radioItemSetting, @NonNull TextView textItemSettingSummary, @NonNull TextView textItemSettingTitle, @NonNull View underline, @NonNull View underlineGroup) {
    this.rootView = rootView;
    this.imageItemSettingIcon = imageItemSettingIcon;
    this.radioItemSetting = radioItemSetting;
    this.textItemSettingSummary = textItemSettingSummary;
    this.textItemSettingTitle = textItemSettingTitle;
    this.underline = underline;
    this.underlineGroup = underlineGroup;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSettingRadioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSettingRadioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout params here; attaching happens in the next step, so bind
    // receives the layout root and not the parent. A true attachToParent needs a non-null parent,
    // or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_setting_radio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSettingRadioBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block acts as a single error exit: each lookup sets id first, so a break leaves
    // id pointing at the first view not found, in the order icon, radio, summary, title,
    // underline, underline group.
    missingId: {
      id = R.id.image_item_setting_icon;
      ImageView imageItemSettingIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageItemSettingIcon == null) {
        break missingId;
      }

      id = R.id.radio_item_setting;
      CompoundButton radioItemSetting = ViewBindings.findChildViewById(rootView, id);
      if (radioItemSetting == null) {
        break missingId;
      }

      id = R.id.text_item_setting_summary;
      TextView textItemSettingSummary = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.underline_group;
      View underlineGroup = ViewBindings.findChildViewById(rootView, id);
      if (underlineGroup == null) {
        break missingId;
      }

      // Casting rootView to LinearLayout fails with ClassCastException if the view passed to bind
      // has a different root type.
      return new ItemSettingRadioBinding((LinearLayout) rootView, imageItemSettingIcon, radioItemSetting, textItemSettingSummary, textItemSettingTitle, underline, underlineGroup);
    }
    // The resource name, not the integer id, goes into the NullPointerException message, so the
    // missing view's name shows up in the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
