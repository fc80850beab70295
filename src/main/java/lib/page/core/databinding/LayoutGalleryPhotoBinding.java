/*
 * Declares the gallery photo layout's data binding: a partialAccess view and a RecyclerView, with
 * no bound variables. Each inflate overload ends in ViewDataBinding.inflateInternal with
 * layout_gallery_photo, and each bind overload ends in the library's bind for that layout id. The
 * overloads without a component fill in DataBindingUtil.getDefaultComponent().
 * LayoutGalleryPhotoBindingImpl extends this class with the dirty-flag handling.
 */
package lib.page.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import lib.page.core.R;

/**
 * Binding for layout_gallery_photo.xml (data binding).
 */
public abstract class LayoutGalleryPhotoBinding extends ViewDataBinding {
  @NonNull
  public final View partialAccess;

  @NonNull
  public final RecyclerView rcView;

  /**
   * _localFieldCount is the number of observable fields the subclass watches;
   * LayoutGalleryPhotoBindingImpl passes 0.
   */
  protected LayoutGalleryPhotoBinding(Object _bindingComponent, View _root, int _localFieldCount, View partialAccess, RecyclerView rcView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.partialAccess = partialAccess;
    this.rcView = rcView;
  }

  @NonNull
  public static LayoutGalleryPhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Same as passing the default component explicitly, which keeps callers off the deprecated
    // overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutGalleryPhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutGalleryPhotoBinding>inflateInternal(inflater, R.layout.layout_gallery_photo, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutGalleryPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutGalleryPhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // This form always inflates without a parent and without attaching, so the root gets no layout
    // params from a container.
    return ViewDataBinding.<LayoutGalleryPhotoBinding>inflateInternal(inflater, R.layout.layout_gallery_photo, null, false, component);
  }

  public static LayoutGalleryPhotoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutGalleryPhotoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from layout_gallery_photo.
    return (LayoutGalleryPhotoBinding)bind(component, view, R.layout.layout_gallery_photo);
  }
}
