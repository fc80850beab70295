/*
 * Declares the public side of the leaderboard screen's binding. It holds final fields for the
 * exposed views, including the rank RecyclerView, the nickname, rank, score and profile views, and
 * a nested ContainerBannerBinding for the ad area. It also holds a bindable LeaderBoardViewModel
 * slot. Subclasses supply the views through the constructor and implement setViewModel, and
 * getViewModel returns the last stored model. The static inflate and bind factories resolve
 * R.layout.activity_leader_board, and the overloads without a component delegate with
 * DataBindingUtil.getDefaultComponent().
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
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;

import lib.page.core.databinding.ContainerBannerBinding;
import lib.wordbit.R;
import lib.wordbit.games.LeaderBoardViewModel;

public abstract class ActivityLeaderBoardBinding extends ViewDataBinding {
  @NonNull
  public final ContainerBannerBinding adLayout;

  @NonNull
  public final ConstraintLayout contentView;

  @NonNull
  public final ConstraintLayout emptyView;

  @NonNull
  public final TextView emptyViewText;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final ImageView imageView6;

  @NonNull
  public final ConstraintLayout linearLayout2;

  @NonNull
  public final LinearLayout myData;

  @NonNull
  public final TextView myNick;

  @NonNull
  public final ShapeableImageView myProfile;

  @NonNull
  public final TextView myRank;

  @NonNull
  public final TextView myScore;

  @NonNull
  public final Button playGame;

  /**
   * Receives its adapter from the view model during binding in the subclass, not from this class.
   */
  @NonNull
  public final RecyclerView rankList;

  @NonNull
  public final ConstraintLayout rankView;

  @NonNull
  public final ConstraintLayout shareToFriends;

  @NonNull
  public final TextView textView24;

  @NonNull
  public final TextView textView30;

  @NonNull
  public final TextView textView31;

  @NonNull
  public final ConstraintLayout topBar;

  /**
   * Protected so the subclass can assign it in setViewModel and read it both while binding and
   * when a click arrives; null until a view model is set.
   */
  @Bindable
  protected LeaderBoardViewModel mViewModel;

  /**
   * The int counts the observable values the subclass will watch; each view arrives resolved and
   * is stored as given.
   */
  public ActivityLeaderBoardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ContainerBannerBinding adLayout, ConstraintLayout contentView, ConstraintLayout emptyView,
      TextView emptyViewText, ImageView imageView3, ImageView imageView4, ImageView imageView6,
      ConstraintLayout linearLayout2, LinearLayout myData, TextView myNick,
      ShapeableImageView myProfile, TextView myRank, TextView myScore, Button playGame,
      RecyclerView rankList, ConstraintLayout rankView, ConstraintLayout shareToFriends,
      TextView textView24, TextView textView30, TextView textView31, ConstraintLayout topBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adLayout = adLayout;
    this.contentView = contentView;
    this.emptyView = emptyView;
    this.emptyViewText = emptyViewText;
    this.imageView3 = imageView3;
    this.imageView4 = imageView4;
    this.imageView6 = imageView6;
    this.linearLayout2 = linearLayout2;
    this.myData = myData;
    this.myNick = myNick;
    this.myProfile = myProfile;
    this.myRank = myRank;
    this.myScore = myScore;
    this.playGame = playGame;
    this.rankList = rankList;
    this.rankView = rankView;
    this.shareToFriends = shareToFriends;
    this.textView24 = textView24;
    this.textView30 = textView30;
    this.textView31 = textView31;
    this.topBar = topBar;
  }

  public abstract void setViewModel(@Nullable LeaderBoardViewModel viewModel);

  @Nullable
  public LeaderBoardViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityLeaderBoardBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root is detached and the caller must add it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLeaderBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLeaderBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing attachToRoot true adds the inflated root to root; false only uses root, if any, for
    // layout parameters, following LayoutInflater's usual rules.
    return ViewDataBinding.<ActivityLeaderBoardBinding>inflateInternal(inflater, R.layout.activity_leader_board, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityLeaderBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Like the other overload that takes an explicit component, this one is marked deprecated and
    // goes straight to inflateInternal.
    return ViewDataBinding.<ActivityLeaderBoardBinding>inflateInternal(inflater, R.layout.activity_leader_board, null, false, component);
  }

  public static ActivityLeaderBoardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLeaderBoardBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of activity_leader_board, since the library's
    // lookup is keyed on that layout id.
    return (ActivityLeaderBoardBinding)bind(component, view, R.layout.activity_leader_board);
  }
}
