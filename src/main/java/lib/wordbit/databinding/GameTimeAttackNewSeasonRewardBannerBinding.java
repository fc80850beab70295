/*
 * Wraps the game_time_attack_new_season_reward_banner layout, which exposes no child views. Only
 * the root LinearLayout is stored and returned by getRoot. Both inflate overloads end in bind,
 * which checks for null and casts the root.
 */
package lib.wordbit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import lib.wordbit.R;

/**
 * View binding for game_time_attack_new_season_reward_banner.xml.
 */
public final class GameTimeAttackNewSeasonRewardBannerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Takes just the root, since the layout has no views with ids to bind.
   */
  private GameTimeAttackNewSeasonRewardBannerBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GameTimeAttackNewSeasonRewardBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GameTimeAttackNewSeasonRewardBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.game_time_attack_new_season_reward_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GameTimeAttackNewSeasonRewardBannerBinding bind(@NonNull View rootView) {
    // No child ids need checking, so the only failure reported as NullPointerException is a null
    // root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // A root that is not a LinearLayout throws ClassCastException here.
    return new GameTimeAttackNewSeasonRewardBannerBinding((LinearLayout) rootView);
  }
}
