/*
 * Holds typed references to the twelve named child views of the dialog_native_ad layout plus its
 * LinearLayout root, so callers reach them as fields instead of repeated lookups. A binding comes
 * either from inflate, which inflates the layout and hands the new root to bind, or from bind on a
 * view that already exists. bind resolves every id before it builds the object, so a returned
 * binding never holds a null field. The first absent id stops construction with an exception that
 * names that id.
 */
package lib.page.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import eightbitlab.com.blurview.BlurView;
import lib.page.core.R;

/**
 * View binding for dialog_native_ad.xml.
 */
public final class DialogNativeAdBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it typed as LinearLayout rather
   * than plain View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout adLayout;

  @NonNull
  public final BlurView fieldBlur;

  @NonNull
  public final View fieldMyMemo;

  @NonNull
  public final ImageView loadingField;

  @NonNull
  public final LottieAnimationView lotteAniField;

  @NonNull
  public final View lotteLoadingField;

  @NonNull
  public final ProgressBar progressClose;

  @NonNull
  public final View progressCloseBtn;

  @NonNull
  public final TextView progressTime;

  @NonNull
  public final TextView textField;

  @NonNull
  public final TextView txtDebugAction;

  @NonNull
  public final TextView txtDebugAction2;

  /**
   * Private, so bind is the only way to build an instance, and bind passes only views it has
   * already checked for null.
   */
  private DialogNativeAdBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout adLayout, @NonNull BlurView fieldBlur, @NonNull View fieldMyMemo, @NonNull ImageView loadingField, @NonNull LottieAnimationView lotteAniField, @NonNull View lotteLoadingField, @NonNull ProgressBar progressClose, @NonNull View progressCloseBtn, @NonNull TextView progressTime, @NonNull TextView textField, @NonNull TextView txtDebugAction, @NonNull TextView txtDebugAction2) {
    this.rootView = rootView;
    this.adLayout = adLayout;
    this.fieldBlur = fieldBlur;
    this.fieldMyMemo = fieldMyMemo;
    this.loadingField = loadingField;
    this.lotteAniField = lotteAniField;
    this.lotteLoadingField = lotteLoadingField;
    this.progressClose = progressClose;
    this.progressCloseBtn = progressCloseBtn;
    this.progressTime = progressTime;
    this.textField = textField;
    this.txtDebugAction = txtDebugAction;
    this.txtDebugAction2 = txtDebugAction2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNativeAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNativeAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and attaches by hand afterwards. When the inflater
    // attaches, it returns the parent, so this keeps the value handed to bind as the layout's own
    // root. Passing parent still lets the inflater build layout parameters that fit that parent.
    View root = inflater.inflate(R.layout.dialog_native_ad, parent, false);
    // If attachToParent is true, parent must not be null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNativeAdBinding bind(@NonNull View rootView) {
    // Holds the id being looked up at each step, so after a break it names exactly the view that
    // was missing.
    int id;
    // A null result from any lookup leaves this labelled block and falls through to the throw
    // below; a full success returns from inside the block.
    missingId: {
      id = R.id.ad_layout;
      // The result is typed by the assignment, so a view with this id but a different class fails
      // with ClassCastException instead of the missing-view exception.
      RelativeLayout adLayout = ViewBindings.findChildViewById(rootView, id);
      if (adLayout == null) {
        break missingId;
      }

      id = R.id.field_blur;
      BlurView fieldBlur = ViewBindings.findChildViewById(rootView, id);
      if (fieldBlur == null) {
        break missingId;
      }

      id = R.id.field_my_memo;
      View fieldMyMemo = ViewBindings.findChildViewById(rootView, id);
      if (fieldMyMemo == null) {
        break missingId;
      }

      id = R.id.loading_field;
      ImageView loadingField = ViewBindings.findChildViewById(rootView, id);
      if (loadingField == null) {
        break missingId;
      }

      id = R.id.lotte_ani_field;
      LottieAnimationView lotteAniField = ViewBindings.findChildViewById(rootView, id);
      if (lotteAniField == null) {
        break missingId;
      }

      id = R.id.lotte_loading_field;
      View lotteLoadingField = ViewBindings.findChildViewById(rootView, id);
      if (lotteLoadingField == null) {
        break missingId;
      }

      id = R.id.progress_close;
      ProgressBar progressClose = ViewBindings.findChildViewById(rootView, id);
      if (progressClose == null) {
        break missingId;
      }

      id = R.id.progress_close_btn;
      View progressCloseBtn = ViewBindings.findChildViewById(rootView, id);
      if (progressCloseBtn == null) {
        break missingId;
      }

      id = R.id.progress_time;
      TextView progressTime = ViewBindings.findChildViewById(rootView, id);
      if (progressTime == null) {
        break missingId;
      }

      id = R.id.text_field;
      TextView textField = ViewBindings.findChildViewById(rootView, id);
      if (textField == null) {
        break missingId;
      }

      id = R.id.txt_debug_action;
      TextView txtDebugAction = ViewBindings.findChildViewById(rootView, id);
      if (txtDebugAction == null) {
        break missingId;
      }

      id = R.id.txt_debug_action2;
      TextView txtDebugAction2 = ViewBindings.findChildViewById(rootView, id);
      if (txtDebugAction2 == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; a root of another type throws
      // ClassCastException here even when every child was found.
      return new DialogNativeAdBinding((LinearLayout) rootView, adLayout, fieldBlur, fieldMyMemo, loadingField, lotteAniField, lotteLoadingField, progressClose, progressCloseBtn, progressTime, textField, txtDebugAction, txtDebugAction2);
    }
    // Example: if field_blur is absent, id still holds R.id.field_blur, and getResourceName turns
    // it into a package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
