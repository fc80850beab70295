/*
 * Binds the views of the layout activity_content_popup to typed fields by looking up each required
 * child by id. inflate creates the view tree and hands it to bind, which looks up seventeen ids in
 * a fixed order inside a labeled block. The first id that is not found breaks out of the block,
 * and the code after it throws a NullPointerException naming that id. Only when every lookup
 * succeeds does bind cast the root to LinearLayout and call the private constructor, so each field
 * of a built binding is non-null.
 */
package lib.wordbit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import lib.wordbit.R;

/**
 * View binding for activity_content_popup.xml.
 */
public final class ActivityContentPopupBinding implements ViewBinding {
  /**
   * The root view passed to bind, returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as plain View, so the layout may use any view class for this id.
   */
  @NonNull
  public final View btnDelivery;

  @NonNull
  public final View btnStudy;

  @NonNull
  public final Button buttonClose;

  @NonNull
  public final ImageButton buttonNext;

  @NonNull
  public final ImageButton buttonPrev;

  @NonNull
  public final LottieAnimationView dialogLottie;

  @NonNull
  public final View fieldClose;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final View layoutButtons;

  @NonNull
  public final View layoutOverlayButtons;

  @NonNull
  public final View layoutTitle;

  @NonNull
  public final TextView textClose;

  @NonNull
  public final TextView textExtraInfo;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView txtDeliveryCount;

  @NonNull
  public final TextView txtNextDelivery;

  @NonNull
  public final TextView txtTodayCount;

  /**
   * Private, so bind is the only caller, and it calls only after every lookup has returned
   * non-null.
   */
  private ActivityContentPopupBinding(@NonNull LinearLayout rootView, @NonNull View btnDelivery, @NonNull View btnStudy, @NonNull Button buttonClose, @NonNull ImageButton buttonNext, @NonNull ImageButton buttonPrev, @NonNull LottieAnimationView dialogLottie, @NonNull View fieldClose, @NonNull ImageView icon, @NonNull View layoutButtons, @NonNull View layoutOverlayButtons, @NonNull View layoutTitle, @NonNull TextView textClose, @NonNull TextView textExtraInfo, @NonNull TextView title, @NonNull TextView txtDeliveryCount, @NonNull TextView txtNextDelivery, @NonNull TextView txtTodayCount) {
    this.rootView = rootView;
    this.btnDelivery = btnDelivery;
    this.btnStudy = btnStudy;
    this.buttonClose = buttonClose;
    this.buttonNext = buttonNext;
    this.buttonPrev = buttonPrev;
    this.dialogLottie = dialogLottie;
    this.fieldClose = fieldClose;
    this.icon = icon;
    this.layoutButtons = layoutButtons;
    this.layoutOverlayButtons = layoutOverlayButtons;
    this.layoutTitle = layoutTitle;
    this.textClose = textClose;
    this.textExtraInfo = textExtraInfo;
    this.title = title;
    this.txtDeliveryCount = txtDeliveryCount;
    this.txtNextDelivery = txtNextDelivery;
    this.txtTodayCount = txtTodayCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityContentPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attaches nothing; the caller must add the root to a view tree
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityContentPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachment off, so the parent only supplies layout params, and the view
    // is attached separately on request; passing attachToParent true with a null parent makes
    // addView throw a NullPointerException.
    View root = inflater.inflate(R.layout.activity_content_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityContentPopupBinding bind(@NonNull View rootView) {
    // Holds the id of the most recent lookup, so after a break it is the id that was not found.
    int id;
    // Each break jumps past the return to the throw at the end, skipping every later lookup.
    missingId: {
      id = R.id.btn_delivery;
      // Searches the root's descendants for the id and returns null when none matches.
      View btnDelivery = ViewBindings.findChildViewById(rootView, id);
      if (btnDelivery == null) {
        break missingId;
      }

      id = R.id.btn_study;
      View btnStudy = ViewBindings.findChildViewById(rootView, id);
      if (btnStudy == null) {
        break missingId;
      }

      id = R.id.button_close;
      // The generic return type allows assignment to Button without a cast; a view of another
      // class under this id throws ClassCastException instead of returning null.
      Button buttonClose = ViewBindings.findChildViewById(rootView, id);
      if (buttonClose == null) {
        break missingId;
      }

      id = R.id.button_next;
      ImageButton buttonNext = ViewBindings.findChildViewById(rootView, id);
      if (buttonNext == null) {
        break missingId;
      }

      id = R.id.button_prev;
      ImageButton buttonPrev = ViewBindings.findChildViewById(rootView, id);
      if (buttonPrev == null) {
        break missingId;
      }

      id = R.id.dialog_lottie;
      LottieAnimationView dialogLottie = ViewBindings.findChildViewById(rootView, id);
      if (dialogLottie == null) {
        break missingId;
      }

      id = R.id.field_close;
      View fieldClose = ViewBindings.findChildViewById(rootView, id);
      if (fieldClose == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.layout_buttons;
      View layoutButtons = ViewBindings.findChildViewById(rootView, id);
      if (layoutButtons == null) {
        break missingId;
      }

      id = R.id.layout_overlay_buttons;
      View layoutOverlayButtons = ViewBindings.findChildViewById(rootView, id);
      if (layoutOverlayButtons == null) {
        break missingId;
      }

      id = R.id.layout_title;
      View layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.text_close;
      TextView textClose = ViewBindings.findChildViewById(rootView, id);
      if (textClose == null) {
        break missingId;
      }

      id = R.id.text_extra_info;
      TextView textExtraInfo = ViewBindings.findChildViewById(rootView, id);
      if (textExtraInfo == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.txt_delivery_count;
      TextView txtDeliveryCount = ViewBindings.findChildViewById(rootView, id);
      if (txtDeliveryCount == null) {
        break missingId;
      }

      id = R.id.txt_next_delivery;
      TextView txtNextDelivery = ViewBindings.findChildViewById(rootView, id);
      if (txtNextDelivery == null) {
        break missingId;
      }

      id = R.id.txt_today_count;
      TextView txtTodayCount = ViewBindings.findChildViewById(rootView, id);
      if (txtTodayCount == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeeded; the cast requires the layout's root to
      // be a LinearLayout.
      return new ActivityContentPopupBinding((LinearLayout) rootView, btnDelivery, btnStudy, buttonClose, buttonNext, buttonPrev, dialogLottie, fieldClose, icon, layoutButtons, layoutOverlayButtons, layoutTitle, textClose, textExtraInfo, title, txtDeliveryCount, txtNextDelivery, txtTodayCount);
    }
    // getResourceName gives the form package:id/entry, so the message names the missing view
    // rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view fails here at bind time instead of later at first use of the field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
