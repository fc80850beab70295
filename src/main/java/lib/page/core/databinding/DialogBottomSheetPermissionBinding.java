package lib.page.core.databinding;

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

import lib.page.core.R;

/**
 * View binding for dialog_bottom_sheet_permission.xml.
 */
public final class DialogBottomSheetPermissionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnLater;

  @NonNull
  public final TextView btnOk;

  @NonNull
  public final ViewGroup fieldPermission;

  @NonNull
  public final ImageView imgCharacter;

  @NonNull
  public final View lottieCharacter;

  @NonNull
  public final View textCharacterMsg;

  @NonNull
  public final TextView textTitle;

  private DialogBottomSheetPermissionBinding(@NonNull LinearLayout rootView, @NonNull TextView btnLater, @NonNull TextView btnOk, @NonNull ViewGroup fieldPermission, @NonNull ImageView imgCharacter, @NonNull View lottieCharacter, @NonNull View textCharacterMsg, @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.btnLater = btnLater;
    this.btnOk = btnOk;
    this.fieldPermission = fieldPermission;
    this.imgCharacter = imgCharacter;
    this.lottieCharacter = lottieCharacter;
    this.textCharacterMsg = textCharacterMsg;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBottomSheetPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomSheetPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_bottom_sheet_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottomSheetPermissionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_later;
      TextView btnLater = ViewBindings.findChildViewById(rootView, id);
      if (btnLater == null) {
        break missingId;
      }

      id = R.id.btn_ok;
      TextView btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.field_permission;
      ViewGroup fieldPermission = ViewBindings.findChildViewById(rootView, id);
      if (fieldPermission == null) {
        break missingId;
      }

      id = R.id.img_character;
      ImageView imgCharacter = ViewBindings.findChildViewById(rootView, id);
      if (imgCharacter == null) {
        break missingId;
      }

      id = R.id.lottie_character;
      View lottieCharacter = ViewBindings.findChildViewById(rootView, id);
      if (lottieCharacter == null) {
        break missingId;
      }

      id = R.id.text_character_msg;
      View textCharacterMsg = ViewBindings.findChildViewById(rootView, id);
      if (textCharacterMsg == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      return new DialogBottomSheetPermissionBinding((LinearLayout) rootView, btnLater, btnOk, fieldPermission, imgCharacter, lottieCharacter, textCharacterMsg, textTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
