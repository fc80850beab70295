/*
 * Declares the typed view fields of the infinity game's reset dialog and its bindable view model,
 * and supplies the static inflate and bind entry points for
 * R.layout.fragment_infinity_game_reset_dialog. The constructor only stores views passed in by a
 * subclass. Reacting to a view model is left to that subclass's setViewModel.
 */
package lib.wordbit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import lib.wordbit.R;
import lib.wordbit.games.infinity.InfinityGameResetViewModel;

public abstract class FragmentInfinityGameResetDialogBinding extends ViewDataBinding {

  /** The cancel button. */
  @NonNull
  public final Button cancel;

  /** The confirm button. */
  @NonNull
  public final Button confirm;

  /** The confirm text view. */
  @NonNull
  public final TextView confirmText;

  /** The sub title. */
  @NonNull
  public final TextView subTitle;

  @NonNull
  public final TextView title;

  @NonNull
  public final ConstraintLayout body;

  /**
   * The subclass's setViewModel writes this field and getViewModel reads it; it stays null until a
   * model is set.
   */
  @Bindable
  protected InfinityGameResetViewModel mViewModel;

  @NonNull
  public final ConstraintLayout constraintLayout10;

  @NonNull
  public final TextView textView44;

  /**
   * Views arrive in alphabetical order by name, not in field order. Several share a type, so a
   * swapped argument still compiles but binds the wrong view.
   */
  public FragmentInfinityGameResetDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout body, Button cancel, Button confirm,
        TextView confirmText, ConstraintLayout constraintLayout10,
        TextView subTitle, TextView textView44, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.body = body;
    this.cancel = cancel;
    this.confirm = confirm;
    this.confirmText = confirmText;
    this.constraintLayout10 = constraintLayout10;
    this.subTitle = subTitle;
    this.textView44 = textView44;
    this.title = title;
  }

  public abstract void setViewModel(
      @Nullable InfinityGameResetViewModel viewModel);

  @Nullable
  public InfinityGameResetViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentInfinityGameResetDialogBinding inflate(
      @NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The overloads without a component use DataBindingUtil.getDefaultComponent(). With
    // attachToRoot true, the inflated layout is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentInfinityGameResetDialogBinding inflate(
      @NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (FragmentInfinityGameResetDialogBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_infinity_game_reset_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentInfinityGameResetDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentInfinityGameResetDialogBinding inflate(
      @NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must attach the returned root
    // itself.
    return (FragmentInfinityGameResetDialogBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_infinity_game_reset_dialog, null, false, component);
  }

  public static FragmentInfinityGameResetDialogBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInfinityGameResetDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentInfinityGameResetDialogBinding) ViewDataBinding.bind(component, view, R.layout.fragment_infinity_game_reset_dialog);
  }
}
