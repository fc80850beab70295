/*
 * Holds typed references to the thirteen views of the crossword continue dialog layout, together
 * with a bindable CrosswordGameContinueViewModel. The views include a button, a tooltip container,
 * decorative images and three text views. Instances come from the static inflate and bind helpers,
 * which all resolve to ViewDataBinding with the fragment_crossword_game_continue_dialog layout.
 * The concrete subclass supplies the views through the constructor and implements setViewModel.
 */
package lib.wordbit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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
import lib.wordbit.games.CrosswordGameContinueViewModel;

public abstract class FragmentCrosswordGameContinueDialogBinding extends ViewDataBinding {
  @NonNull
  public final ImageView background;

  @NonNull
  public final Button button;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ImageView deco1;

  @NonNull
  public final ImageView deco2;

  @NonNull
  public final ImageView deco3;

  @NonNull
  public final ImageView deco4;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ConstraintLayout rock;

  @NonNull
  public final TextView textView18;

  @NonNull
  public final TextView textView19;

  @NonNull
  public final TextView textView33;

  @NonNull
  public final LinearLayout tooltip;

  /**
   * Set only through the subclass's setViewModel and may be null; in that case the subclass shows
   * 0 seconds and ignores clicks.
   */
  @Bindable
  protected CrosswordGameContinueViewModel mViewModel;

  /**
   * Assigns the thirteen views as given; the subclass passes 1 as _localFieldCount because it
   * observes a single value, the view model's state flow.
   */
  public FragmentCrosswordGameContinueDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView background, Button button,
      ConstraintLayout constraintLayout, ImageView deco1, ImageView deco2, ImageView deco3,
      ImageView deco4, ImageView imageView2, ConstraintLayout rock, TextView textView18,
      TextView textView19, TextView textView33, LinearLayout tooltip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.background = background;
    this.button = button;
    this.constraintLayout = constraintLayout;
    this.deco1 = deco1;
    this.deco2 = deco2;
    this.deco3 = deco3;
    this.deco4 = deco4;
    this.imageView2 = imageView2;
    this.rock = rock;
    this.textView18 = textView18;
    this.textView19 = textView19;
    this.textView33 = textView33;
    this.tooltip = tooltip;
  }

  public abstract void setViewModel(@Nullable CrosswordGameContinueViewModel viewModel);

  /**
   * Returns the model last stored by setViewModel, or null before that.
   */
  @Nullable
  public CrosswordGameContinueViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Goes through the component overload, which inflates with no parent and attachToRoot false, so
   * the caller attaches the returned root itself.
   */
  @NonNull
  public static FragmentCrosswordGameContinueDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCrosswordGameContinueDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Each inflate overload ends here or in the overload below, and both use the
   * fragment_crossword_game_continue_dialog layout id.
   */
  @NonNull
  @Deprecated
  public static FragmentCrosswordGameContinueDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCrosswordGameContinueDialogBinding>inflateInternal(inflater, R.layout.fragment_crossword_game_continue_dialog, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentCrosswordGameContinueDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCrosswordGameContinueDialogBinding>inflateInternal(inflater, R.layout.fragment_crossword_game_continue_dialog, null, false, component);
  }

  public static FragmentCrosswordGameContinueDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds an existing view of this layout instead of inflating one; the result of
   * ViewDataBinding.bind is cast to this type.
   */
  @Deprecated
  public static FragmentCrosswordGameContinueDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentCrosswordGameContinueDialogBinding)bind(component, view, R.layout.fragment_crossword_game_continue_dialog);
  }
}
