/*
 * Holds typed references to the views of the activity_setting_phrase_size layout. Callers get an
 * instance through inflate, which builds the tree and passes its root to bind, or they call bind
 * on a tree they already have. bind finds each required child by id in a fixed order. It wraps
 * each of the four included scale rows in its own ItemSettingScaleBinding and passes everything to
 * the private constructor. The first id that cannot be found stops binding with a
 * NullPointerException that names it.
 */
package lib.wordbit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lib.wordbit.R;

/**
 * View binding for activity_setting_phrase_size.xml.
 */
public final class ActivitySettingPhraseSizeBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. bind casts the root to LinearLayout, so a root of
   * another type fails with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonClose;

  /**
   * The first of four ItemSettingScaleBinding fields. Each wraps a separate inclusion of the same
   * item layout, so the rows expose identical child fields.
   */
  @NonNull
  public final ItemSettingScaleBinding itemDefault;

  @NonNull
  public final ItemSettingScaleBinding itemDetail;

  @NonNull
  public final ItemSettingScaleBinding itemMeaning;

  @NonNull
  public final ItemSettingScaleBinding itemSentence;

  @NonNull
  public final ScrollView scroll;

  @NonNull
  public final TextView textExplain;

  @NonNull
  public final TextView textReference;

  @NonNull
  public final TextView textSentence;

  /**
   * Only bind calls this constructor, and only after every lookup has returned non-null, so no
   * field is ever null.
   */
  private ActivitySettingPhraseSizeBinding(@NonNull LinearLayout rootView, @NonNull Button buttonClose, @NonNull ItemSettingScaleBinding itemDefault, @NonNull ItemSettingScaleBinding itemDetail, @NonNull ItemSettingScaleBinding itemMeaning, @NonNull ItemSettingScaleBinding itemSentence, @NonNull ScrollView scroll, @NonNull TextView textExplain, @NonNull TextView textReference, @NonNull TextView textSentence) {
    this.rootView = rootView;
    this.buttonClose = buttonClose;
    this.itemDefault = itemDefault;
    this.itemDetail = itemDetail;
    this.itemMeaning = itemMeaning;
    this.itemSentence = itemSentence;
    this.scroll = scroll;
    this.textExplain = textExplain;
    this.textReference = textReference;
    this.textSentence = textSentence;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingPhraseSizeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingPhraseSizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false, so the inflater returns the layout root rather
    // than the parent. The root is then added by hand, which means bind receives the layout root
    // in both cases.
    View root = inflater.inflate(R.layout.activity_setting_phrase_size, parent, false);
    if (attachToParent) {
      // parent is marked @Nullable, but asking to attach with a null parent throws a
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingPhraseSizeBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each search, so a break leaves it holding the first missing view's id.
    // Views are checked in this order, and only the first failure is reported.
    missingId: {
      id = R.id.button_close;
      Button buttonClose = ViewBindings.findChildViewById(rootView, id);
      if (buttonClose == null) {
        break missingId;
      }

      id = R.id.item_default;
      View itemDefault = ViewBindings.findChildViewById(rootView, id);
      if (itemDefault == null) {
        break missingId;
      }
      // Each included row is wrapped as soon as its root is found, before the next lookup runs.
      ItemSettingScaleBinding binding_itemDefault = ItemSettingScaleBinding.bind(itemDefault);

      id = R.id.item_detail;
      View itemDetail = ViewBindings.findChildViewById(rootView, id);
      if (itemDetail == null) {
        break missingId;
      }
      ItemSettingScaleBinding binding_itemDetail = ItemSettingScaleBinding.bind(itemDetail);

      id = R.id.item_meaning;
      View itemMeaning = ViewBindings.findChildViewById(rootView, id);
      if (itemMeaning == null) {
        break missingId;
      }
      ItemSettingScaleBinding binding_itemMeaning = ItemSettingScaleBinding.bind(itemMeaning);

      id = R.id.item_sentence;
      View itemSentence = ViewBindings.findChildViewById(rootView, id);
      if (itemSentence == null) {
        break missingId;
      }
      ItemSettingScaleBinding binding_itemSentence = ItemSettingScaleBinding.bind(itemSentence);

      id = R.id.scroll;
      ScrollView scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.text_explain;
      TextView textExplain = ViewBindings.findChildViewById(rootView, id);
      if (textExplain == null) {
        break missingId;
      }

      id = R.id.text_reference;
      TextView textReference = ViewBindings.findChildViewById(rootView, id);
      if (textReference == null) {
        break missingId;
      }

      id = R.id.text_sentence;
      TextView textSentence = ViewBindings.findChildViewById(rootView, id);
      if (textSentence == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded.
      return new ActivitySettingPhraseSizeBinding((LinearLayout) rootView, buttonClose, binding_itemDefault, binding_itemDetail, binding_itemMeaning, binding_itemSentence, scroll, textExplain, textReference, textSentence);
    }
    // Reached only through a break. getResourceName turns the int id back into its resource name,
    // so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
