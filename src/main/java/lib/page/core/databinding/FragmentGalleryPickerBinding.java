/*
 * Declares the data-binding type for fragment_gallery_picker: three child views exposed as final
 * fields and one bindable view-model variable whose setter a concrete subclass supplies. Each
 * static inflate and bind method routes through ViewDataBinding with this layout's id, and that id
 * selects the concrete class returned. The overloads without a component argument pass
 * DataBindingUtil's default component.
 */
package lib.page.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import lib.page.core.R;
import lib.page.core.gallery.BottomSheetGalleryPickerViewModel;

/**
 * Binding for fragment_gallery_picker.xml (data binding).
 */
public abstract class FragmentGalleryPickerBinding extends ViewDataBinding {
  @NonNull
  public final Spinner header;

  @NonNull
  public final View partialAccess;

  @NonNull
  public final RecyclerView recycler;

  /**
   * Written by the subclass's setViewModel and read back by getViewModel; null until a view model
   * is set.
   */
  @Bindable
  protected BottomSheetGalleryPickerViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks. The three views
   * arrive already resolved from the inflated hierarchy.
   */
  protected FragmentGalleryPickerBinding(Object _bindingComponent, View _root, int _localFieldCount, Spinner header, View partialAccess, RecyclerView recycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.partialAccess = partialAccess;
    this.recycler = recycler;
  }

  public abstract void setViewModel(@Nullable BottomSheetGalleryPickerViewModel viewModel);

  @Nullable
  public BottomSheetGalleryPickerViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentGalleryPickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGalleryPickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and builds its binding in one call; root and attachToRoot are passed
    // straight through.
    return ViewDataBinding.<FragmentGalleryPickerBinding>inflateInternal(inflater, R.layout.fragment_gallery_picker, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGalleryPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGalleryPickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentGalleryPickerBinding>inflateInternal(inflater, R.layout.fragment_gallery_picker, null, false, component);
  }

  public static FragmentGalleryPickerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGalleryPickerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the layout id passed to bind selects the binding class; it needs a
    // view inflated from fragment_gallery_picker.
    return (FragmentGalleryPickerBinding)bind(component, view, R.layout.fragment_gallery_picker);
  }
}
