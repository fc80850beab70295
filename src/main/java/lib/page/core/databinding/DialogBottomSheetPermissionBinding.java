/*
 * Gives typed access to the seven views of the dialog_bottom_sheet_permission layout: later and ok
 * TextViews, a permission ViewGroup, a character ImageView, a Lottie character view, a character
 * message view and a title. Static factories inflate the layout or bind an existing root through
 * the data-binding library, keyed by R.layout.dialog_bottom_sheet_permission. The fields are final
 * and set once in the constructor.
 */
package lib.page.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import lib.page.core.R;

/**
 * Binding for dialog_bottom_sheet_permission.xml (data binding).
 */
public abstract class DialogBottomSheetPermissionBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnLater;

  @NonNull
  public final TextView btnOk;

  /**
   * Typed as ViewGroup, so children can be added to or read from it without a cast.
   */
  @NonNull
  public final ViewGroup fieldPermission;

  @NonNull
  public final ImageView imgCharacter;

  /**
   * Held as a plain View, so animation calls need a cast to the concrete type.
   */
  @NonNull
  public final View lottieCharacter;

  @NonNull
  public final View textCharacterMsg;

  @NonNull
  public final TextView textTitle;

  /**
   * Subclasses must pass the seven views in exactly this order. Several share the TextView or View
   * type, so swapping them would still compile.
   */
  protected DialogBottomSheetPermissionBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnLater, TextView btnOk, ViewGroup fieldPermission, ImageView imgCharacter, View lottieCharacter, View textCharacterMsg, TextView textTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLater = btnLater;
    this.btnOk = btnOk;
    this.fieldPermission = fieldPermission;
    this.imgCharacter = imgCharacter;
    this.lottieCharacter = lottieCharacter;
    this.textCharacterMsg = textCharacterMsg;
    this.textTitle = textTitle;
  }

  @NonNull
  public static DialogBottomSheetPermissionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component. attachToRoot false still lets root supply layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBottomSheetPermissionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Deprecated overload for a caller-chosen component; the layout ID is fixed.
    return ViewDataBinding.<DialogBottomSheetPermissionBinding>inflateInternal(inflater, R.layout.dialog_bottom_sheet_permission, root, attachToRoot, component);
  }

  @NonNull
  public static DialogBottomSheetPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBottomSheetPermissionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogBottomSheetPermissionBinding>inflateInternal(inflater, R.layout.dialog_bottom_sheet_permission, null, false, component);
  }

  public static DialogBottomSheetPermissionBinding bind(@NonNull View view) {
    // The view must be the root of this layout, as the lookup is keyed by its ID.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogBottomSheetPermissionBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to ViewDataBinding's bind with the layout ID, then narrows the result to this
    // type.
    return (DialogBottomSheetPermissionBinding)bind(component, view, R.layout.dialog_bottom_sheet_permission);
  }
}
