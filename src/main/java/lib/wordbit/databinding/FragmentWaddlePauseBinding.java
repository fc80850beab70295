/*
 * Holds typed references to the views of the fragment_waddle_pause layout, twenty-one in all, plus
 * a bindable WaddlePauseViewModel whose setter a concrete subclass supplies. The static inflate
 * and bind overloads all end in ViewDataBinding.inflateInternal or bind with
 * R.layout.fragment_waddle_pause. When none is passed, they use DataBindingUtil's default
 * component. They return the binding the library creates for that layout, and callers reach the
 * views through the public final fields.
 */
package lib.wordbit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import lib.wordbit.R;
import lib.wordbit.games.SolidButton;
import lib.wordbit.games.waddle.WaddlePauseViewModel;

public abstract class FragmentWaddlePauseBinding extends ViewDataBinding {
  @NonNull
  public final ImageView bgmIcon;

  @NonNull
  public final ImageView bgmSwitch;

  @NonNull
  public final TextView bgmText;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final ConstraintLayout constraintLayout5;

  @NonNull
  public final ImageView effectSoundIcon;

  @NonNull
  public final ImageView effectSoundSwitch;

  @NonNull
  public final TextView effectSoundText;

  @NonNull
  public final SolidButton goToHome;

  @NonNull
  public final ImageView hintSwitch;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final ImageView imageView14;

  @NonNull
  public final TextView replayTutorial;

  @NonNull
  public final TextView resetLevel;

  @NonNull
  public final NestedScrollView scroll;

  @NonNull
  public final TextView selectImages;

  @NonNull
  public final TextView selectLevel;

  @NonNull
  public final TextView textView46;

  @NonNull
  public final ImageView vibrationIcon;

  @NonNull
  public final ImageView vibrationSwitch;

  @NonNull
  public final TextView vibrationText;

  /**
   * Null until a view model is set, since the subclass setter writes this field and getViewModel
   * only returns it.
   */
  @Bindable
  protected WaddlePauseViewModel mViewModel;

  /**
   * Each view is stored in the field of the same name. A subclass must therefore pass all
   * twenty-one views in exactly this parameter order. _localFieldCount tells the base class how
   * many observable fields the subclass tracks.
   */
  public FragmentWaddlePauseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView bgmIcon, ImageView bgmSwitch, TextView bgmText, ConstraintLayout constraintLayout2,
      ConstraintLayout constraintLayout5, ImageView effectSoundIcon, ImageView effectSoundSwitch,
      TextView effectSoundText, SolidButton goToHome, ImageView hintSwitch, TextView hintText,
      ImageView imageView14, TextView replayTutorial, TextView resetLevel, NestedScrollView scroll,
      TextView selectImages, TextView selectLevel, TextView textView46, ImageView vibrationIcon,
      ImageView vibrationSwitch, TextView vibrationText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgmIcon = bgmIcon;
    this.bgmSwitch = bgmSwitch;
    this.bgmText = bgmText;
    this.constraintLayout2 = constraintLayout2;
    this.constraintLayout5 = constraintLayout5;
    this.effectSoundIcon = effectSoundIcon;
    this.effectSoundSwitch = effectSoundSwitch;
    this.effectSoundText = effectSoundText;
    this.goToHome = goToHome;
    this.hintSwitch = hintSwitch;
    this.hintText = hintText;
    this.imageView14 = imageView14;
    this.replayTutorial = replayTutorial;
    this.resetLevel = resetLevel;
    this.scroll = scroll;
    this.selectImages = selectImages;
    this.selectLevel = selectLevel;
    this.textView46 = textView46;
    this.vibrationIcon = vibrationIcon;
    this.vibrationSwitch = vibrationSwitch;
    this.vibrationText = vibrationText;
  }

  /**
   * The subclass decides which of the views above depend on the view model and schedules their
   * update.
   */
  public abstract void setViewModel(@Nullable WaddlePauseViewModel viewModel);

  @Nullable
  public WaddlePauseViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates with no parent container and without attaching, going through the component overload
   * below.
   */
  @NonNull
  public static FragmentWaddlePauseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root and attachToRoot behave as in LayoutInflater.inflate: with attachToRoot true the inflated
   * layout is added to root.
   */
  @NonNull
  public static FragmentWaddlePauseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWaddlePauseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // component is passed through unchanged, and a null value is allowed.
    return ViewDataBinding.<FragmentWaddlePauseBinding>inflateInternal(inflater, R.layout.fragment_waddle_pause, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentWaddlePauseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to the four-argument form with a null root and attachToRoot false.
    return ViewDataBinding.<FragmentWaddlePauseBinding>inflateInternal(inflater, R.layout.fragment_waddle_pause, null, false, component);
  }

  /**
   * Binds a view of this layout that is already inflated, instead of inflating a new one, using
   * the default component.
   */
  public static FragmentWaddlePauseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWaddlePauseBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a general ViewDataBinding for the layout id, so the result is cast to
    // this type.
    return (FragmentWaddlePauseBinding)bind(component, view, R.layout.fragment_waddle_pause);
  }
}
