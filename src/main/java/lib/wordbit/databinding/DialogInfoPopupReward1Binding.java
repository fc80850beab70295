/*
 * Declares the typed view references and the bindable view-model slot of the reward info popup
 * layout, along with static entry points that inflate or bind that layout. Overloads without a
 * component argument delegate to the ones that pass DataBindingUtil.getDefaultComponent(). Those
 * in turn call inflateInternal or bind with the layout id, and the data binding library returns
 * the concrete subclass for that layout. Subclasses supply the views through the constructor and
 * must implement setViewModel.
 */
package lib.wordbit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import lib.wordbit.games.WordSearchAddInfoViewModel;

public abstract class DialogInfoPopupReward1Binding extends ViewDataBinding {

  @NonNull
  public final LinearLayout button;

  @NonNull
  public final ImageView close;

  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final TextView textView45;

  @NonNull
  public final ConstraintLayout tooltip;

  /**
   * Written by the subclass setViewModel and read by getViewModel. It stays null until a model is
   * assigned.
   */
  @Bindable
  protected WordSearchAddInfoViewModel mViewModel;

  /**
   * Subclasses must pass the views in this order. button and mainLayout are both LinearLayout, so
   * swapping them would still compile.
   */
  public DialogInfoPopupReward1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout button, ImageView close, LinearLayout mainLayout, TextView textView45,
      ConstraintLayout tooltip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.close = close;
    this.mainLayout = mainLayout;
    this.textView45 = textView45;
    this.tooltip = tooltip;
  }

  /**
   * Implementations are expected to store the model in mViewModel so that getViewModel returns it.
   */
  public abstract void setViewModel(@Nullable WordSearchAddInfoViewModel viewModel);

  @Nullable
  public WordSearchAddInfoViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DialogInfoPopupReward1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogInfoPopupReward1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogInfoPopupReward1Binding>inflateInternal(inflater, lib.wordbit.R.layout.dialog_info_popup_reward1, root, attachToRoot, component);
  }

  /**
   * With no parent, the view is not attached and the root's layout_ attributes are not resolved
   * against a parent.
   */
  @NonNull
  public static DialogInfoPopupReward1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogInfoPopupReward1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogInfoPopupReward1Binding>inflateInternal(inflater, lib.wordbit.R.layout.dialog_info_popup_reward1, null, false, component);
  }

  /**
   * The view must be the root of a dialog_info_popup_reward1 layout; the result is cast to this
   * type.
   */
  public static DialogInfoPopupReward1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogInfoPopupReward1Binding bind(@NonNull View view,
      @Nullable Object component) {
    return (DialogInfoPopupReward1Binding)bind(component, view, lib.wordbit.R.layout.dialog_info_popup_reward1);
  }
}
