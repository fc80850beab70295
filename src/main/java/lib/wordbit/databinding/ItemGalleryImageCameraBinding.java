/*
 * Declares the binding type for item_gallery_image_camera, exposing its one bound view, an
 * ImageView, as itemIcon. The inflate and bind overloads resolve to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.item_gallery_image_camera.
 * The overloads without a component use DataBindingUtil.getDefaultComponent(). A subclass supplies
 * the ImageView through the protected constructor.
 */
package lib.wordbit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import lib.wordbit.R;

/**
 * Binding for item_gallery_image_camera.xml (data binding); the fields are the views the layout marks by id or tag.
 */
public abstract class ItemGalleryImageCameraBinding extends ViewDataBinding {
  /**
   * Marked NonNull because the subclass supplies it from a slot the layout always fills.
   */
  @NonNull
  public final ImageView itemIcon;

  /**
   * itemIcon comes after the three ViewDataBinding arguments, in the order the subclass passes it.
   */
  protected ItemGalleryImageCameraBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView itemIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemIcon = itemIcon;
  }

  @NonNull
  public static ItemGalleryImageCameraBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes the caller's parent and attach flag unchanged, so the root joins the parent only when
    // attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGalleryImageCameraBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The cast to this abstract type hides which subclass inflateInternal built.
    return ViewDataBinding.<ItemGalleryImageCameraBinding>inflateInternal(inflater, R.layout.item_gallery_image_camera, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGalleryImageCameraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGalleryImageCameraBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so layout params come from the layout alone.
    return ViewDataBinding.<ItemGalleryImageCameraBinding>inflateInternal(inflater, R.layout.item_gallery_image_camera, null, false, component);
  }

  public static ItemGalleryImageCameraBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGalleryImageCameraBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of ViewDataBinding.bind for this layout id; the view must come from this
    // layout for the result to be this type.
    return (ItemGalleryImageCameraBinding)bind(component, view, R.layout.item_gallery_image_camera);
  }
}
