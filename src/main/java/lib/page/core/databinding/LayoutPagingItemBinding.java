/*
 * Declares the data binding for a paging list item: one ImageView plus two bindable variables, an
 * item of any type and a view model. The getters read the protected fields directly, while the
 * setters are abstract. The subclass that stores a value therefore also marks it dirty and
 * notifies listeners. The static inflate and bind overloads route to the library with
 * layout_paging_item and use the default component when none is passed.
 */
package lib.page.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;

import lib.page.core.R;

/**
 * Binding for layout_paging_item.xml (data binding).
 */
public abstract class LayoutPagingItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgItem;

  /**
   * Typed as Object, so any value can be set as the item and readers must cast it themselves.
   */
  @Bindable
  protected Object mItem;

  @Bindable
  protected ViewModel mViewModel;

  protected LayoutPagingItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imgItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgItem = imgItem;
  }

  /**
   * LayoutPagingItemBindingImpl stores the value in mItem, so getItem returns whatever was last
   * set, including null.
   */
  public abstract void setItem(@Nullable Object item);

  @Nullable
  public Object getItem() {
    return mItem;
  }

  /**
   * The implementation sets bit 0x2 and notifies BR.viewModel, so observers of getViewModel see
   * the new value.
   */
  public abstract void setViewModel(@Nullable ViewModel viewModel);

  @Nullable
  public ViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LayoutPagingItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component, avoiding the deprecated overload that takes one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutPagingItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutPagingItemBinding>inflateInternal(inflater, R.layout.layout_paging_item, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutPagingItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutPagingItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Always inflates detached with no parent, so the caller must add the root to a container
    // itself.
    return ViewDataBinding.<LayoutPagingItemBinding>inflateInternal(inflater, R.layout.layout_paging_item, null, false, component);
  }

  public static LayoutPagingItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutPagingItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from layout_paging_item.
    return (LayoutPagingItemBinding)bind(component, view, R.layout.layout_paging_item);
  }
}
