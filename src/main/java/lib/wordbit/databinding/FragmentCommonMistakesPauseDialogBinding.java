/*
 * Declares the data-binding base for the common-mistakes pause dialog. It holds typed fields for
 * its sound, vibration and pronunciation rows, several buttons and text views, a scroll container
 * and two constraint layouts, plus a bindable view model. Subclasses supply setViewModel; this
 * class only stores the model and offers entry points. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with the fragment_common_mistakes_pause_dialog layout. Both bind
 * overloads wrap an existing view with that same layout ID. Each uses DataBindingUtil's default
 * component unless a component is given.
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

import lib.wordbit.games.SolidButton;
import lib.wordbit.games.commonmistakes.CommonMistakesPauseViewModel;

public abstract class FragmentCommonMistakesPauseDialogBinding extends ViewDataBinding {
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
  public final ImageView imageView14;

  @NonNull
  public final ImageView pronunciationIcon;

  @NonNull
  public final ImageView pronunciationSwitch;

  @NonNull
  public final TextView pronunciationText;

  @NonNull
  public final TextView replayTutorial;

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

  @Bindable
  protected CommonMistakesPauseViewModel mViewModel;

  public FragmentCommonMistakesPauseDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView bgmIcon, ImageView bgmSwitch, TextView bgmText,
      ConstraintLayout constraintLayout2, ConstraintLayout constraintLayout5, ImageView effectSoundIcon,
      ImageView effectSoundSwitch, TextView effectSoundText, SolidButton goToHome, ImageView imageView14,
      ImageView pronunciationIcon, ImageView pronunciationSwitch, TextView pronunciationText,
      TextView replayTutorial, NestedScrollView scroll, TextView selectImages, TextView selectLevel,
      TextView textView46, ImageView vibrationIcon, ImageView vibrationSwitch, TextView vibrationText) {
    // _localFieldCount sizes the superclass's table of observed fields; the views passed in are
    // stored as given and never looked up again.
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
    this.imageView14 = imageView14;
    this.pronunciationIcon = pronunciationIcon;
    this.pronunciationSwitch = pronunciationSwitch;
    this.pronunciationText = pronunciationText;
    this.replayTutorial = replayTutorial;
    this.scroll = scroll;
    this.selectImages = selectImages;
    this.selectLevel = selectLevel;
    this.textView46 = textView46;
    this.vibrationIcon = vibrationIcon;
    this.vibrationSwitch = vibrationSwitch;
    this.vibrationText = vibrationText;
  }

  /**
   * The concrete binding implements this, and getViewModel returns only what that implementation
   * stores in mViewModel.
   */
  public abstract void setViewModel(@Nullable CommonMistakesPauseViewModel viewModel);

  @Nullable
  public CommonMistakesPauseViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentCommonMistakesPauseDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates to the component overload with no parent and no attachment, so the root comes back
    // standalone.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCommonMistakesPauseDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component registered with DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCommonMistakesPauseDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding for its root; when attachToRoot
    // is true and root is non-null, the view is added to that parent.
    return ViewDataBinding.<FragmentCommonMistakesPauseDialogBinding>inflateInternal(
        inflater, lib.wordbit.R.layout.fragment_common_mistakes_pause_dialog, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentCommonMistakesPauseDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Same path with no parent, so the layout root keeps no layout params derived from a parent.
    return ViewDataBinding.<FragmentCommonMistakesPauseDialogBinding>inflateInternal(
        inflater, lib.wordbit.R.layout.fragment_common_mistakes_pause_dialog, null, false, component);
  }

  public static FragmentCommonMistakesPauseDialogBinding bind(@NonNull View view) {
    // The view should be the root of a fragment_common_mistakes_pause_dialog layout, because the
    // lookup below uses that layout ID.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCommonMistakesPauseDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The superclass bind returns a general ViewDataBinding for the layout ID, and this cast
    // narrows it to this type.
    return (FragmentCommonMistakesPauseDialogBinding)bind(component, view, lib.wordbit.R.layout.fragment_common_mistakes_pause_dialog);
  }
}
