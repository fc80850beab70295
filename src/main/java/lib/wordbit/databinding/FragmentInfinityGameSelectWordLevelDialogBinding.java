/*
 * Gives typed access to the fragment_infinity_game_select_word_level_dialog layout. Callers get an
 * instance through one of the inflate or bind factories, then reach the content container and ok
 * button through public fields. They hand in the view model with setViewModel, which the concrete
 * subclass implements. This type only keeps that view model in mViewModel and returns it from
 * getViewModel.
 */
package lib.wordbit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import lib.wordbit.R;
import lib.wordbit.games.infinity.InfinityGameSelectWordLevelViewModel;

public abstract class FragmentInfinityGameSelectWordLevelDialogBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final Button ok;

  /**
   * Written only by the subclass's setViewModel and read by its bindings and click handler; null
   * until a view model is supplied.
   */
  @Bindable
  protected InfinityGameSelectWordLevelViewModel mViewModel;

  /**
   * The subclass passes both views already resolved from the inflated layout, and _localFieldCount
   * tells the base class how many observable fields it tracks.
   */
  public FragmentInfinityGameSelectWordLevelDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout content, Button ok) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.ok = ok;
  }

  public abstract void setViewModel(@Nullable InfinityGameSelectWordLevelViewModel viewModel);

  @Nullable
  public InfinityGameSelectWordLevelViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component; when attachToRoot is true the inflated view is added to
   * root as well.
   */
  @NonNull
  public static FragmentInfinityGameSelectWordLevelDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentInfinityGameSelectWordLevelDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentInfinityGameSelectWordLevelDialogBinding>inflateInternal(inflater, R.layout.fragment_infinity_game_select_word_level_dialog, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view is neither attached nor measured against a
   * container's layout params.
   */
  @NonNull
  public static FragmentInfinityGameSelectWordLevelDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentInfinityGameSelectWordLevelDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentInfinityGameSelectWordLevelDialogBinding>inflateInternal(inflater, R.layout.fragment_infinity_game_select_word_level_dialog, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from this layout instead of inflating a new one.
   */
  public static FragmentInfinityGameSelectWordLevelDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInfinityGameSelectWordLevelDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentInfinityGameSelectWordLevelDialogBinding)bind(component, view, R.layout.fragment_infinity_game_select_word_level_dialog);
  }
}
