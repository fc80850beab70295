/*
 * Declares the data binding for a card image layout that exposes one ImageView and no variables.
 * The inflate and bind overloads route to the library with lib_core_card_image. The forms without
 * a component fill in DataBindingUtil.getDefaultComponent(). LibCoreCardImageBindingImpl supplies
 * the dirty-flag handling.
 */
package lib.page.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import android.widget.ImageView;

import lib.page.core.R;

/**
 * Binding for lib_core_card_image.xml (data binding).
 */
public abstract class LibCoreCardImageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView itemImage;


  /**
   * _localFieldCount counts the observable fields watched; LibCoreCardImageBindingImpl passes 0.
   */
  protected LibCoreCardImageBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView itemImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemImage = itemImage;
  }

  @NonNull
  public static LibCoreCardImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in the default component so callers avoid the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LibCoreCardImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LibCoreCardImageBinding>inflateInternal(inflater, R.layout.lib_core_card_image, root, attachToRoot, component);
  }

  @NonNull
  public static LibCoreCardImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LibCoreCardImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Always inflates with no parent and without attaching, leaving placement to the caller.
    return ViewDataBinding.<LibCoreCardImageBinding>inflateInternal(inflater, R.layout.lib_core_card_image, null, false, component);
  }

  public static LibCoreCardImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LibCoreCardImageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views inflated from lib_core_card_image.
    return (LibCoreCardImageBinding)bind(component, view, R.layout.lib_core_card_image);
  }
}
