/*
 * Holds the view references and the view model for the time-attack new-season dialog layout. The
 * public final fields expose its text views, containers, profile image and rank layout. The
 * bindable TimeAttackNewSeasonViewModel field holds the model that the concrete subclass reads.
 * The inflate overloads build R.layout.fragment_time_attack_new_season_dialog through
 * ViewDataBinding.inflateInternal, and the bind overloads wrap a view already inflated from it.
 * Overloads without a component pass DataBindingUtil.getDefaultComponent(). Subclasses supply
 * setViewModel, and getViewModel returns the stored field unchanged.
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

import com.google.android.material.imageview.ShapeableImageView;

import lib.wordbit.R;
import lib.wordbit.games.TimeAttackNewSeasonViewModel;

public abstract class FragmentTimeAttackNewSeasonDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView challengeNow;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final ConstraintLayout dataContainer;

  @NonNull
  public final ConstraintLayout index;

  @NonNull
  public final LinearLayout linearLayout13;

  @NonNull
  public final ShapeableImageView profile;

  @NonNull
  public final LinearLayout rank;

  @NonNull
  public final TextView rankText;

  @NonNull
  public final TextView score;

  @NonNull
  public final TextView scoreText;

  /**
   * Holds whatever setViewModel last stored, so getViewModel returns null before any model is set.
   */
  @Bindable
  protected TimeAttackNewSeasonViewModel mViewModel;

  /**
   * Assigns each view in the order given. Callers must keep this parameter order, because several
   * parameters share a type and a swap would still compile.
   */
  public FragmentTimeAttackNewSeasonDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView challengeNow, LinearLayout container,
      ConstraintLayout content, ConstraintLayout dataContainer, ConstraintLayout index,
      LinearLayout linearLayout13, ShapeableImageView profile, LinearLayout rank,
      TextView rankText, TextView score, TextView scoreText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.challengeNow = challengeNow;
    this.container = container;
    this.content = content;
    this.dataContainer = dataContainer;
    this.index = index;
    this.linearLayout13 = linearLayout13;
    this.profile = profile;
    this.rank = rank;
    this.rankText = rankText;
    this.score = score;
    this.scoreText = scoreText;
  }

  public abstract void setViewModel(@Nullable TimeAttackNewSeasonViewModel viewModel);

  @Nullable
  public TimeAttackNewSeasonViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With a parent and attachToRoot false, the root takes its layout parameters from that parent
   * without being added to it.
   */
  @NonNull
  public static FragmentTimeAttackNewSeasonDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTimeAttackNewSeasonDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTimeAttackNewSeasonDialogBinding>inflateInternal(inflater, R.layout.fragment_time_attack_new_season_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTimeAttackNewSeasonDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTimeAttackNewSeasonDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the caller must add the returned root view
    // to a hierarchy itself.
    return ViewDataBinding.<FragmentTimeAttackNewSeasonDialogBinding>inflateInternal(inflater, R.layout.fragment_time_attack_new_season_dialog, null, false, component);
  }

  public static FragmentTimeAttackNewSeasonDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTimeAttackNewSeasonDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from
    // fragment_time_attack_new_season_dialog.
    return (FragmentTimeAttackNewSeasonDialogBinding)bind(component, view, R.layout.fragment_time_attack_new_season_dialog);
  }
}
