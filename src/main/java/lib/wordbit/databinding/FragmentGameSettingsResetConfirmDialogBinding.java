/*
 * Declares the typed binding for the reset-confirm dialog layout. It exposes the layout's
 * constraint layout and seven text views as public final fields, alongside the bindable view
 * model. The inflate and bind overloads without a component supply DataBindingUtil's default
 * component and delegate to the deprecated overloads, which resolve
 * R.layout.fragment_game_settings_reset_confirm_dialog. The concrete subclass fills these fields
 * from its own view lookup and implements setViewModel to record the change and schedule a rebind.
 */
package lib.wordbit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import lib.wordbit.R;
import lib.wordbit.games.GameSettingResetConfirmViewModel;

public abstract class FragmentGameSettingsResetConfirmDialogBinding extends ViewDataBinding {
  /**
   * Typed as ConstraintLayout. The subclass casts its slot to that type, so the view with this id
   * must be one, or construction throws ClassCastException.
   */
  @NonNull
  public final ConstraintLayout linearLayout12;

  @NonNull
  public final TextView textView14;

  @NonNull
  public final TextView textView15;

  @NonNull
  public final TextView textView16;

  @NonNull
  public final TextView textView17;

  @NonNull
  public final TextView textView37;

  @NonNull
  public final TextView textView38;

  @NonNull
  public final TextView textView39;

  /**
   * Null until setViewModel runs; the subclass reads it when handling clicks.
   */
  @Bindable
  protected GameSettingResetConfirmViewModel mViewModel;

  public FragmentGameSettingsResetConfirmDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout linearLayout12, TextView textView14, TextView textView15,
      TextView textView16, TextView textView17, TextView textView37, TextView textView38,
      TextView textView39) {
    // Views are stored by parameter position. The subclass must pass them in exactly this order,
    // because seven share the TextView type and a swapped pair would still compile.
    super(_bindingComponent, _root, _localFieldCount);
    this.linearLayout12 = linearLayout12;
    this.textView14 = textView14;
    this.textView15 = textView15;
    this.textView16 = textView16;
    this.textView17 = textView17;
    this.textView37 = textView37;
    this.textView38 = textView38;
    this.textView39 = textView39;
  }

  public abstract void setViewModel(@Nullable GameSettingResetConfirmViewModel viewModel);

  @Nullable
  public GameSettingResetConfirmViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentGameSettingsResetConfirmDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentGameSettingsResetConfirmDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentGameSettingsResetConfirmDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentGameSettingsResetConfirmDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentGameSettingsResetConfirmDialogBinding>inflateInternal(inflater, R.layout.fragment_game_settings_reset_confirm_dialog, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentGameSettingsResetConfirmDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attach, so the root's layout_ attributes are not resolved
    // against a container.
    return ViewDataBinding.<FragmentGameSettingsResetConfirmDialogBinding>inflateInternal(inflater, R.layout.fragment_game_settings_reset_confirm_dialog, null, false, component);
  }

  @Deprecated
  public static FragmentGameSettingsResetConfirmDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from this same layout id.
    return (FragmentGameSettingsResetConfirmDialogBinding)bind(component, view, R.layout.fragment_game_settings_reset_confirm_dialog);
  }
}
