/*
 * Declares the typed binding for the no-internet dialog layout. It exposes the layout's two image
 * views and two text views as public final fields and holds the bindable view model. Callers get
 * an instance through inflate or bind. The overloads without a component pass DataBindingUtil's
 * default component to the deprecated overloads, which resolve
 * R.layout.fragment_game_no_internet_dialog through ViewDataBinding. setViewModel is abstract, so
 * the concrete subclass decides how a model change marks dirty state and schedules a rebind.
 */
package lib.wordbit.databinding;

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

import lib.wordbit.R;
import lib.wordbit.games.GameNoInternetViewModel;

public abstract class FragmentGameNoInternetDialogBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView10;

  @NonNull
  public final ImageView imageView11;

  @NonNull
  public final TextView textView41;

  @NonNull
  public final TextView textView42;

  /**
   * Stays null until setViewModel is called. getViewModel and the subclass's click handling both
   * read it, so every reader must allow for null.
   */
  @Bindable
  protected GameNoInternetViewModel mViewModel;

  public FragmentGameNoInternetDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imageView10, ImageView imageView11, TextView textView41,
      TextView textView42) {
    // The views arrive already looked up, so this constructor only stores them. The local field
    // count goes to ViewDataBinding unchanged.
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView10 = imageView10;
    this.imageView11 = imageView11;
    this.textView41 = textView41;
    this.textView42 = textView42;
  }

  public abstract void setViewModel(@Nullable GameNoInternetViewModel viewModel);

  @Nullable
  public GameNoInternetViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentGameNoInternetDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentGameNoInternetDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentGameNoInternetDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentGameNoInternetDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentGameNoInternetDialogBinding>inflateInternal(inflater, R.layout.fragment_game_no_internet_dialog, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentGameNoInternetDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the inflated root comes back detached, and its
    // layout_ attributes are not resolved against a container.
    return ViewDataBinding.<FragmentGameNoInternetDialogBinding>inflateInternal(inflater, R.layout.fragment_game_no_internet_dialog, null, false, component);
  }

  @Deprecated
  public static FragmentGameNoInternetDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from this same layout id.
    return (FragmentGameNoInternetDialogBinding)bind(component, view, R.layout.fragment_game_no_internet_dialog);
  }
}
