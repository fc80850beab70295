/*
 * Declares the data-binding type for layout_album_item: an image view and a text view as final
 * fields, plus two bindable variables, a GalleryItem and a lifecycle ViewModel, whose setters a
 * concrete subclass provides. The getters return the stored fields directly. Static inflate and
 * bind methods delegate to ViewDataBinding with this layout's id, and the overloads without a
 * component use DataBindingUtil's default.
 */
package lib.page.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;

import lib.page.core.GalleryItem;
import lib.page.core.R;

/**
 * Binding for layout_album_item.xml (data binding).
 */
public abstract class LayoutAlbumItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgAlbum;

  @NonNull
  public final TextView textAlbum;

  /**
   * Null until the subclass stores an item; read back by getItem.
   */
  @Bindable
  protected GalleryItem mItem;

  /**
   * Declared as the base ViewModel type, so a view model of any subclass can be bound.
   */
  @Bindable
  protected ViewModel mViewModel;

  protected LayoutAlbumItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imgAlbum, TextView textAlbum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgAlbum = imgAlbum;
    this.textAlbum = textAlbum;
  }

  public abstract void setItem(@Nullable GalleryItem item);

  @Nullable
  public GalleryItem getItem() {
    return mItem;
  }

  public abstract void setViewModel(@Nullable ViewModel viewModel);

  @Nullable
  public ViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LayoutAlbumItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutAlbumItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Builds the hierarchy and the binding together; the layout id decides which concrete class
    // comes back.
    return ViewDataBinding.<LayoutAlbumItemBinding>inflateInternal(inflater, R.layout.layout_album_item, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutAlbumItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutAlbumItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LayoutAlbumItemBinding>inflateInternal(inflater, R.layout.layout_album_item, null, false, component);
  }

  public static LayoutAlbumItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutAlbumItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for a view inflated from layout_album_item.
    return (LayoutAlbumItemBinding)bind(component, view, R.layout.layout_album_item);
  }
}
