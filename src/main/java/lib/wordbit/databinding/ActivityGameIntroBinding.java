/*
 * Declares the view fields and the bindable view-model slot for the activity_game_intro layout,
 * leaving how the view model reaches the views to a subclass through the abstract setViewModel.
 * The static inflate overloads go through ViewDataBinding.inflateInternal with that layout id and
 * the bind overloads through ViewDataBinding.bind; the variants without a component argument pass
 * DataBindingUtil.getDefaultComponent().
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

import com.airbnb.lottie.LottieAnimationView;

import lib.wordbit.R;
import lib.wordbit.games.GameIntroViewModel;

public abstract class ActivityGameIntroBinding extends androidx.databinding.ViewDataBinding {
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
  public final LottieAnimationView imageView2;

  @NonNull
  public final TextView textView18;

  @NonNull
  public final TextView textView19;

  @NonNull
  public final LinearLayout tooltip;

  @Bindable
  protected GameIntroViewModel mViewModel;

  /**
   * Receives views already resolved by the subclass, in this fixed parameter order, and hands the
   * local observable-field count to ViewDataBinding unchanged.
   */
  public ActivityGameIntroBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout button, ConstraintLayout constraintLayout, ConstraintLayout constraintLayout4,
      ImageView deco1, ImageView deco2, ImageView deco3, ImageView deco4,
      LottieAnimationView imageView2, TextView textView18, TextView textView19,
      LinearLayout tooltip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.constraintLayout = constraintLayout;
    this.constraintLayout4 = constraintLayout4;
    this.deco1 = deco1;
    this.deco2 = deco2;
    this.deco3 = deco3;
    this.deco4 = deco4;
    this.imageView2 = imageView2;
    this.textView18 = textView18;
    this.textView19 = textView19;
    this.tooltip = tooltip;
  }

  /**
   * Implementations decide how assigning the view model marks bindings dirty and schedules a
   * rebind.
   */
  public abstract void setViewModel(@Nullable GameIntroViewModel viewModel);

  @Nullable
  public GameIntroViewModel getViewModel() {
    // Null until a view model has been set.
    return mViewModel;
  }

  @NonNull
  public static ActivityGameIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGameIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated layout is added to root; otherwise root, if given,
    // only supplies layout parameters.
    return ViewDataBinding.<ActivityGameIntroBinding>inflateInternal(inflater, R.layout.activity_game_intro, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGameIntroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGameIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the result is detached and has no parent layout parameters.
    return ViewDataBinding.<ActivityGameIntroBinding>inflateInternal(inflater, R.layout.activity_game_intro, null, false, component);
  }

  public static ActivityGameIntroBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGameIntroBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_game_intro layout; the lookup result is
    // cast to this type.
    return (ActivityGameIntroBinding)bind(component, view, R.layout.activity_game_intro);
  }
}
