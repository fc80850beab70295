/*
 * Gives typed access to the fragment_infinity_game_tutorial layout and its
 * InfinityGameTutorialViewModel. The layout holds three tutorial pages. Each page has an outer
 * layout, an inner container, an info text and an animation view, and the pages sit inside
 * mainContainer, with a bottomContainer holding the prev and next controls. Callers create an
 * instance through inflate or bind and supply the view model through the abstract setViewModel.
 * The subclass then decides which page is visible and what the controls do.
 */
package lib.wordbit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import lib.wordbit.games.infinity.InfinityGameTutorialViewModel;

public abstract class FragmentInfinityGameTutorialBinding extends ViewDataBinding {
  /**
   * Holds the prev and next controls below the page area.
   */
  @NonNull
  public final ConstraintLayout bottomContainer;

  /**
   * Outer view of the first page; the subclass shows it only while the current index is 0.
   */
  @NonNull
  public final ConstraintLayout content1;

  /**
   * Inner container of the first page; it has an id but no binding of its own.
   */
  @NonNull
  public final ConstraintLayout content1Container;

  @NonNull
  public final TextView content1Info;

  /**
   * Animation of the first page, driven from the current index by the subclass.
   */
  @NonNull
  public final LottieAnimationView content1Lottie;

  /**
   * Outer view of the second page; the subclass shows it only while the current index is 1.
   */
  @NonNull
  public final ConstraintLayout content2;

  @NonNull
  public final ConstraintLayout content2Container;

  @NonNull
  public final TextView content2Info;

  @NonNull
  public final LottieAnimationView content2Lottie;

  /**
   * Outer view of the third page; the subclass shows it only while the current index is 2.
   */
  @NonNull
  public final ConstraintLayout content3;

  @NonNull
  public final ConstraintLayout content3Container;

  @NonNull
  public final TextView content3Info;

  @NonNull
  public final LottieAnimationView content3Lottie;

  /**
   * Parent of the three pages.
   */
  @NonNull
  public final LinearLayout mainContainer;

  /**
   * Moves forward through the pages, and the subclass sets its label from the current index.
   */
  @NonNull
  public final TextView next;

  /**
   * Moves back through the pages; the subclass hides it on the first page.
   */
  @NonNull
  public final TextView prev;

  /**
   * Set only through the subclass's setViewModel, and null until then, in which case the bindings
   * fall back to the first page.
   */
  @Bindable
  protected InfinityGameTutorialViewModel mViewModel;

  /**
   * The order of the view arguments must match the subclass's call, since every argument after
   * _localFieldCount is a view taken from the inflated layout.
   */
  public FragmentInfinityGameTutorialBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout bottomContainer, ConstraintLayout content1,
      ConstraintLayout content1Container, TextView content1Info, LottieAnimationView content1Lottie,
      ConstraintLayout content2, ConstraintLayout content2Container, TextView content2Info,
      LottieAnimationView content2Lottie, ConstraintLayout content3,
      ConstraintLayout content3Container, TextView content3Info, LottieAnimationView content3Lottie,
      LinearLayout mainContainer, TextView next, TextView prev) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomContainer = bottomContainer;
    this.content1 = content1;
    this.content1Container = content1Container;
    this.content1Info = content1Info;
    this.content1Lottie = content1Lottie;
    this.content2 = content2;
    this.content2Container = content2Container;
    this.content2Info = content2Info;
    this.content2Lottie = content2Lottie;
    this.content3 = content3;
    this.content3Container = content3Container;
    this.content3Info = content3Info;
    this.content3Lottie = content3Lottie;
    this.mainContainer = mainContainer;
    this.next = next;
    this.prev = prev;
  }

  public abstract void setViewModel(@Nullable InfinityGameTutorialViewModel viewModel);

  @Nullable
  public InfinityGameTutorialViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component; when attachToRoot is true the inflated view is also added
   * to root.
   */
  @NonNull
  public static FragmentInfinityGameTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentInfinityGameTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentInfinityGameTutorialBinding>inflateInternal(inflater, R.layout.fragment_infinity_game_tutorial, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view is not attached to any container.
   */
  @NonNull
  public static FragmentInfinityGameTutorialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentInfinityGameTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentInfinityGameTutorialBinding>inflateInternal(inflater, R.layout.fragment_infinity_game_tutorial, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout rather than creating a new one.
   */
  public static FragmentInfinityGameTutorialBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInfinityGameTutorialBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentInfinityGameTutorialBinding)bind(component, view, R.layout.fragment_infinity_game_tutorial);
  }
}
