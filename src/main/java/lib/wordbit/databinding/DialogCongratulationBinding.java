/*
 * Binds the dialog_congratulation layout to five typed child references: two tappable views, a
 * LottieAnimationView and two text views. inflate creates the layout and passes its root to bind,
 * which checks each child in turn and throws, naming the first id it cannot find. bind can also be
 * called directly on a root inflated elsewhere.
 */
package lib.wordbit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import lib.wordbit.R;

/**
 * View binding for dialog_congratulation.xml.
 */
public final class DialogCongratulationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View btnClose;

  @NonNull
  public final View btnShare;

  /**
   * Typed as LottieAnimationView, so the lookup of R.id.lottie in bind assumes that view really is
   * one.
   */
  @NonNull
  public final LottieAnimationView lottie;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final TextView textTop2;

  private DialogCongratulationBinding(@NonNull LinearLayout rootView, @NonNull View btnClose, @NonNull View btnShare, @NonNull LottieAnimationView lottie, @NonNull TextView textTitle, @NonNull TextView textTop2) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnShare = btnShare;
    this.lottie = lottie;
    this.textTitle = textTitle;
    this.textTop2 = textTop2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCongratulationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCongratulationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. Attaching happens by hand and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_congratulation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCongratulationBinding bind(@NonNull View rootView) {
    int id;
    // The first null lookup breaks out with id still set to that view's id, which the exception
    // below names.
    missingId: {
      id = R.id.btn_close;
      View btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_share;
      View btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.lottie;
      LottieAnimationView lottie = ViewBindings.findChildViewById(rootView, id);
      if (lottie == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.text_top2;
      TextView textTop2 = ViewBindings.findChildViewById(rootView, id);
      if (textTop2 == null) {
        break missingId;
      }

      // Reached only when all five children were found; the root must be a LinearLayout for the
      // cast.
      return new DialogCongratulationBinding((LinearLayout) rootView, btnClose, btnShare, lottie, textTitle, textTop2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
