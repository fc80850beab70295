/*
 * Binds the views of a banner layout: a ConstraintLayout root with two text views and two images.
 * inflate loads the layout and delegates to bind. bind looks up the four children in the order
 * challenge, close, title, trophy, and builds the binding only if all of them exist. Otherwise it
 * throws, giving the missing id's resource name.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lib.wordbit.R;

public final class LayoutGameTimeAttackNewSeasonBannerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView challenge;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView trophy;

  /**
   * Private, so every instance comes from bind with all four views present.
   */
  private LayoutGameTimeAttackNewSeasonBannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView challenge, @NonNull ImageView close, @NonNull TextView title,
      @NonNull ImageView trophy) {
    this.rootView = rootView;
    this.challenge = challenge;
    this.close = close;
    this.title = title;
    this.trophy = trophy;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGameTimeAttackNewSeasonBannerBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Without a parent, the root is created with no parent layout params and nothing attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGameTimeAttackNewSeasonBannerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, because addView is called on it right
    // after inflation.
    View root = inflater.inflate(R.layout.layout_game_time_attack_new_season_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGameTimeAttackNewSeasonBannerBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup breaks out on null. If close is missing, id still holds R.id.close, the message
    // names it, and title and trophy are never searched.
    missingId: {
      id = R.id.challenge;
      TextView challenge = ViewBindings.findChildViewById(rootView, id);
      if (challenge == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.trophy;
      ImageView trophy = ViewBindings.findChildViewById(rootView, id);
      if (trophy == null) {
        break missingId;
      }

      // Reaching this line means all four views were found; the root must still be a
      // ConstraintLayout for the cast to succeed.
      return new LayoutGameTimeAttackNewSeasonBannerBinding((ConstraintLayout) rootView, challenge,
          close, title, trophy);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
