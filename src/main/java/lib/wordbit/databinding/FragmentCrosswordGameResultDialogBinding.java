/*
 * Declares the typed handle for the crossword result dialog layout, with one final field for each
 * view with an id and a bindable slot for a CrosswordGameResultViewModel. The static inflate
 * methods build the view tree from R.layout.fragment_crossword_game_result_dialog, and bind
 * attaches to a view that already exists. Both return a concrete subclass that implements
 * setViewModel.
 */
package lib.wordbit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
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
import lib.wordbit.games.CrosswordGameResultViewModel;

public abstract class FragmentCrosswordGameResultDialogBinding extends ViewDataBinding {
  @NonNull
  public final ImageView background;

  @NonNull
  public final TextView bestScore;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final ConstraintLayout constraintLayout3;

  @NonNull
  public final ConstraintLayout dialogLayout;

  @NonNull
  public final Button goToHome;

  @NonNull
  public final ImageButton leaderBtn;

  @NonNull
  public final LinearLayout linearLayout5;

  @NonNull
  public final LinearLayout linearLayout6;

  @NonNull
  public final LinearLayout linearLayout7;

  @NonNull
  public final LinearLayout linearLayout8;

  @NonNull
  public final LottieAnimationView lottieAnimationView;

  @NonNull
  public final LottieAnimationView lottieAnimationView2;

  @NonNull
  public final LottieAnimationView lottieAnimationView3;

  /**
   * Holds the result panel; like every view field here, it is assigned once in the constructor and
   * is non-null.
   */
  @NonNull
  public final ConstraintLayout result;

  @NonNull
  public final Button retry;

  @NonNull
  public final ImageButton shareBtn;

  @NonNull
  public final Button textView10;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final Button textView8;

  @NonNull
  public final Button textView9;

  /**
   * Written only by the subclass's setViewModel and read through getViewModel; it stays null until
   * a view model is set.
   */
  @Bindable
  protected CrosswordGameResultViewModel mViewModel;

  /**
   * The subclass passes the views picked out of its bindings array in this exact parameter order,
   * so reordering parameters here means reordering them there too.
   */
  public FragmentCrosswordGameResultDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView background, TextView bestScore,
      ConstraintLayout constraintLayout2, ConstraintLayout constraintLayout3,
      ConstraintLayout dialogLayout, Button goToHome, ImageButton leaderBtn,
      LinearLayout linearLayout5, LinearLayout linearLayout6, LinearLayout linearLayout7,
      LinearLayout linearLayout8, LottieAnimationView lottieAnimationView,
      LottieAnimationView lottieAnimationView2, LottieAnimationView lottieAnimationView3,
      ConstraintLayout result, Button retry, ImageButton shareBtn, Button textView10,
      TextView textView3, TextView textView4, Button textView8, Button textView9) {
    super(_bindingComponent, _root, _localFieldCount);
    this.background = background;
    this.bestScore = bestScore;
    this.constraintLayout2 = constraintLayout2;
    this.constraintLayout3 = constraintLayout3;
    this.dialogLayout = dialogLayout;
    this.goToHome = goToHome;
    this.leaderBtn = leaderBtn;
    this.linearLayout5 = linearLayout5;
    this.linearLayout6 = linearLayout6;
    this.linearLayout7 = linearLayout7;
    this.linearLayout8 = linearLayout8;
    this.lottieAnimationView = lottieAnimationView;
    this.lottieAnimationView2 = lottieAnimationView2;
    this.lottieAnimationView3 = lottieAnimationView3;
    this.result = result;
    this.retry = retry;
    this.shareBtn = shareBtn;
    this.textView10 = textView10;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textView8 = textView8;
    this.textView9 = textView9;
  }

  public abstract void setViewModel(@Nullable CrosswordGameResultViewModel ViewModel);

  /**
   * Returns null until setViewModel has been called.
   */
  @Nullable
  public CrosswordGameResultViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the process-wide default binding component, so the binding works without supplying a
   * component.
   */
  @NonNull
  public static FragmentCrosswordGameResultDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCrosswordGameResultDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is non-null but attachToRoot is false, the parent is used only to build layout
    // parameters and the view is not added to it.
    return ViewDataBinding.<FragmentCrosswordGameResultDialogBinding>inflateInternal(inflater, R.layout.fragment_crossword_game_result_dialog, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view gets no layout parameters from a container until it
   * is added to one.
   */
  @NonNull
  public static FragmentCrosswordGameResultDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCrosswordGameResultDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCrosswordGameResultDialogBinding>inflateInternal(inflater, R.layout.fragment_crossword_game_result_dialog, null, false, component);
  }

  /**
   * The view must be the root of a fragment_crossword_game_result_dialog layout; the cast assumes
   * the binding returned matches that layout.
   */
  public static FragmentCrosswordGameResultDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCrosswordGameResultDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentCrosswordGameResultDialogBinding)bind(component, view, R.layout.fragment_crossword_game_result_dialog);
  }
}
