/*
 * Declares the typed binding for the share-success dialog layout, exposing one image view and
 * three text views as public final fields. Unlike the other dialog bindings in this package, it
 * declares no view model and no setViewModel, so it only gives typed access to views. The
 * overloads without a component supply DataBindingUtil's default and delegate to the deprecated
 * ones, which resolve R.layout.fragment_game_share_success_dialog.
 */
package lib.wordbit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import lib.wordbit.R;

public abstract class FragmentGameShareSuccessDialogBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView8;

  @NonNull
  public final TextView textView34;

  @NonNull
  public final TextView textView35;

  @NonNull
  public final TextView textView36;

  public FragmentGameShareSuccessDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imageView8, TextView textView34, TextView textView35,
      TextView textView36) {
    // The local field count goes to ViewDataBinding unchanged; the subclass passes 0 since nothing
    // is observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView8 = imageView8;
    this.textView34 = textView34;
    this.textView35 = textView35;
    this.textView36 = textView36;
  }

  @NonNull
  public static FragmentGameShareSuccessDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentGameShareSuccessDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentGameShareSuccessDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentGameShareSuccessDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentGameShareSuccessDialogBinding>inflateInternal(inflater, R.layout.fragment_game_share_success_dialog, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentGameShareSuccessDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached with no parent, so the root's layout_ attributes are not resolved against
    // a container.
    return ViewDataBinding.<FragmentGameShareSuccessDialogBinding>inflateInternal(inflater, R.layout.fragment_game_share_success_dialog, null, false, component);
  }

  @Deprecated
  public static FragmentGameShareSuccessDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from this same layout id.
    return (FragmentGameShareSuccessDialogBinding)bind(component, view, R.layout.fragment_game_share_success_dialog);
  }
}
