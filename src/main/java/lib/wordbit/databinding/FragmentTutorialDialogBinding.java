/*
 * Holds typed references to the views of the fragment_tutorial_dialog layout, plus a bindable
 * TutorialViewModel whose setter a concrete subclass supplies. Every static inflate and bind
 * overload ends in ViewDataBinding.inflateInternal or bind with R.layout.fragment_tutorial_dialog.
 * When the caller gives no component, DataBindingUtil's default component is filled in. The object
 * returned is whatever binding the library creates for that layout.
 */
package lib.wordbit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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
import lib.wordbit.games.TutorialViewModel;

public abstract class FragmentTutorialDialogBinding extends ViewDataBinding {
  @NonNull
  public final Button close;

  @NonNull
  public final ConstraintLayout constraintLayout5;

  @NonNull
  public final ConstraintLayout constraintLayout7;

  @NonNull
  public final LottieAnimationView imageView5;

  @NonNull
  public final LinearLayout info;

  @NonNull
  public final TextView textView25;

  @NonNull
  public final TextView textView26;

  @NonNull
  public final TextView textView27;

  @NonNull
  public final TextView textView28;

  /**
   * The subclass setter writes this field, and getViewModel just returns it, so it is null until a
   * view model has been set.
   */
  @Bindable
  protected TutorialViewModel mViewModel;

  /**
   * Receives views the subclass has already located and stores them as given. _localFieldCount
   * tells the base class how many observable fields the subclass tracks.
   */
  public FragmentTutorialDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button close, ConstraintLayout constraintLayout5, ConstraintLayout constraintLayout7,
      LottieAnimationView imageView5, LinearLayout info, TextView textView25, TextView textView26,
      TextView textView27, TextView textView28) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.constraintLayout5 = constraintLayout5;
    this.constraintLayout7 = constraintLayout7;
    this.imageView5 = imageView5;
    this.info = info;
    this.textView25 = textView25;
    this.textView26 = textView26;
    this.textView27 = textView27;
    this.textView28 = textView28;
  }

  public abstract void setViewModel(@Nullable TutorialViewModel viewModel);

  @Nullable
  public TutorialViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates with no parent container, going through the component overload below.
   */
  @NonNull
  public static FragmentTutorialDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentTutorialDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root and attachToRoot behave as in LayoutInflater.inflate: with attachToRoot true the inflated
   * layout is added to root.
   */
  @NonNull
  @Deprecated
  public static FragmentTutorialDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTutorialDialogBinding>inflateInternal(inflater, R.layout.fragment_tutorial_dialog, root, attachToRoot, component);
  }

  /**
   * Same as the four-argument form with a null root and attachToRoot false.
   */
  @NonNull
  @Deprecated
  public static FragmentTutorialDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTutorialDialogBinding>inflateInternal(inflater, R.layout.fragment_tutorial_dialog, null, false, component);
  }

  /**
   * Wraps a view of this layout that has already been inflated, instead of inflating a new one.
   */
  public static FragmentTutorialDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTutorialDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a general ViewDataBinding for the layout id, so the result is cast to
    // this type.
    return (FragmentTutorialDialogBinding)bind(component, view, R.layout.fragment_tutorial_dialog);
  }
}
