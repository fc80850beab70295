/*
 * Declares the data-binding form of fragment_photo_viewer_dialog, exposing an ImageButton and a
 * PhotoView as public fields. The class is abstract. Each inflate and bind overload hands its work
 * to ViewDataBinding, which creates the instance for the layout id. The overloads that are not
 * deprecated supply DataBindingUtil's default component to the deprecated ones that take a
 * component explicitly.
 */
package lib.wordbit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.chrisbanes.photoview.PhotoView;

import lib.wordbit.R;

/**
 * Binding for fragment_photo_viewer_dialog.xml (data binding); the fields are the views the layout marks by id or tag.
 */
public abstract class FragmentPhotoViewerDialogBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final PhotoView imageView;

  /**
   * For subclasses only. It passes the binding component, root and count of observed local fields
   * to ViewDataBinding, then stores the two views.
   */
  protected FragmentPhotoViewerDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageButton closeButton, PhotoView imageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.imageView = imageView;
  }

  @NonNull
  public static FragmentPhotoViewerDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Routes through the component overload with the default component, so every inflate path ends
    // in one inflateInternal call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPhotoViewerDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root as attachToRoot directs and returns the
    // binding created for it.
    return ViewDataBinding.<FragmentPhotoViewerDialogBinding>inflateInternal(inflater, R.layout.fragment_photo_viewer_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPhotoViewerDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPhotoViewerDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached, with no parent and attachToRoot false.
    return ViewDataBinding.<FragmentPhotoViewerDialogBinding>inflateInternal(inflater, R.layout.fragment_photo_viewer_dialog, null, false, component);
  }

  public static FragmentPhotoViewerDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPhotoViewerDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding's static bind produces the binding for this layout id over an existing view;
    // the cast depends on that result being this layout's type.
    return (FragmentPhotoViewerDialogBinding)bind(component, view, R.layout.fragment_photo_viewer_dialog);
  }
}
