/*
 * Declares the public side of the hint-reward screen's binding for R.layout.activity_hint_reward.
 * It holds one final field for each named view it exposes and a bindable GameIntroViewModel slot,
 * which subclasses fill through setViewModel. All the static inflate and bind factories end in
 * ViewDataBinding.inflateInternal or the library's bind lookup for that layout. The overloads
 * without a component pass DataBindingUtil.getDefaultComponent(). Callers receive a concrete
 * subclass and then give it a view model, and getViewModel reports whatever was last stored.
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

import lib.wordbit.R;
import lib.wordbit.games.GameIntroViewModel;

public abstract class ActivityHintRewardBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout button;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ConstraintLayout constraintLayout4;

  @NonNull
  public final ImageView deco1;

  @NonNull
  public final ImageView deco2;

  @NonNull
  public final ImageView deco3;

  @NonNull
  public final ImageView deco4;

  @NonNull
  public final TextView hintCount;

  @NonNull
  public final ImageView hintIcon;

  @NonNull
  public final TextView textView18;

  @NonNull
  public final TextView textView19;

  @NonNull
  public final LinearLayout timerField;

  @NonNull
  public final ImageView timerIcon;

  @NonNull
  public final TextView title02;

  @NonNull
  public final LinearLayout tooltip;

  /**
   * Protected so the subclass's setViewModel can assign it and its click handling can read it;
   * like any unassigned Java field it is null until a view model is set.
   */
  @Bindable
  protected GameIntroViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable values the subclass tracks; the
   * views arrive already resolved and are stored as given.
   */
  public ActivityHintRewardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout button, ConstraintLayout constraintLayout, ConstraintLayout constraintLayout4,
      ImageView deco1, ImageView deco2, ImageView deco3, ImageView deco4, TextView hintCount,
      ImageView hintIcon, TextView textView18, TextView textView19, LinearLayout timerField,
      ImageView timerIcon, TextView title02, LinearLayout tooltip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.constraintLayout = constraintLayout;
    this.constraintLayout4 = constraintLayout4;
    this.deco1 = deco1;
    this.deco2 = deco2;
    this.deco3 = deco3;
    this.deco4 = deco4;
    this.hintCount = hintCount;
    this.hintIcon = hintIcon;
    this.textView18 = textView18;
    this.textView19 = textView19;
    this.timerField = timerField;
    this.timerIcon = timerIcon;
    this.title02 = title02;
    this.tooltip = tooltip;
  }

  public abstract void setViewModel(@Nullable GameIntroViewModel viewModel);

  @Nullable
  public GameIntroViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityHintRewardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must attach the returned root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityHintRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHintRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated root is added to root; with false, root is only used for
    // layout parameters, following LayoutInflater's usual rules.
    return ViewDataBinding.<ActivityHintRewardBinding>inflateInternal(inflater, R.layout.activity_hint_reward, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityHintRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityHintRewardBinding>inflateInternal(inflater, R.layout.activity_hint_reward, null, false, component);
  }

  public static ActivityHintRewardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHintRewardBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of activity_hint_reward, since the library's
    // lookup is keyed on that layout id.
    return (ActivityHintRewardBinding)bind(component, view, R.layout.activity_hint_reward);
  }
}
