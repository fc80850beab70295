/*
 * Abstract binding for the edit-background layout. It exposes seven typed views and a bindable
 * EditBackgroundViewModel, leaving setViewModel to a subclass. Each static factory ends in
 * inflateInternal or ViewDataBinding.bind with R.layout.activity_edit_background, and the
 * overloads without a component take DataBindingUtil's default.
 */
package lib.wordbit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import lib.wordbit.R;
import lib.wordbit.games.EditBackgroundViewModel;

public abstract class ActivityEditBackgroundBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonClose;

  @NonNull
  public final ImageView buttonDeleteAll;

  @NonNull
  public final Button buttonPickAlbum;

  @NonNull
  public final Button buttonPickPhoto;

  @NonNull
  public final RecyclerView rcPhoto;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final TextView textTotalCount;

  /**
   * Holds the last model given to the subclass's setViewModel, and stays null until then.
   * getViewModel returns it unchanged.
   */
  @Bindable
  protected EditBackgroundViewModel mViewModel;

  public ActivityEditBackgroundBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button buttonClose, ImageView buttonDeleteAll, Button buttonPickAlbum, Button buttonPickPhoto,
      RecyclerView rcPhoto, TextView textTitle, TextView textTotalCount) {
    // _localFieldCount is passed straight to ViewDataBinding. The views stored below are the ones
    // the subclass pulls out of its mapped slots.
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonClose = buttonClose;
    this.buttonDeleteAll = buttonDeleteAll;
    this.buttonPickAlbum = buttonPickAlbum;
    this.buttonPickPhoto = buttonPickPhoto;
    this.rcPhoto = rcPhoto;
    this.textTitle = textTitle;
    this.textTotalCount = textTotalCount;
  }

  public abstract void setViewModel(@Nullable EditBackgroundViewModel viewModel);

  @Nullable
  public EditBackgroundViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityEditBackgroundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityEditBackgroundBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated view is not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditBackgroundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding it produced, typed as this
    // class.
    return ViewDataBinding.<ActivityEditBackgroundBinding>inflateInternal(inflater, R.layout.activity_edit_background, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityEditBackgroundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and attachToRoot false, so the result is a detached view tree.
    return ViewDataBinding.<ActivityEditBackgroundBinding>inflateInternal(inflater, R.layout.activity_edit_background, null, false, component);
  }

  public static ActivityEditBackgroundBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEditBackgroundBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view. The cast relies on the view having come from
    // R.layout.activity_edit_background.
    return (ActivityEditBackgroundBinding)bind(component, view, R.layout.activity_edit_background);
  }
}
