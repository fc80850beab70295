/*
 * Holds the views of item_history_game_invite: a LinearLayout root, a header TextView and a
 * GameInviteBanner. They are found by id once, when bind runs. inflate always inflates without
 * attaching, adds the root to the parent itself when asked, and then calls bind. bind checks each
 * required child in turn; the first one missing is reported by its resource name in a
 * NullPointerException.
 */
package lib.wordbit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lib.wordbit.R;
import lib.wordbit.widget.GameInviteBanner;

public final class ItemHistoryGameInviteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView header;

  @NonNull
  public final GameInviteBanner inviteBanner;

  private ItemHistoryGameInviteBinding(@NonNull LinearLayout rootView, @NonNull TextView header,
      @NonNull GameInviteBanner inviteBanner) {
    this.rootView = rootView;
    this.header = header;
    this.inviteBanner = inviteBanner;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHistoryGameInviteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHistoryGameInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so that LayoutInflater returns the inflated root itself rather than the parent.
    View root = inflater.inflate(R.layout.item_history_game_invite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHistoryGameInviteBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup jump to the shared error path; id still holds the
    // id that failed.
    missingId: {
      id = R.id.header;
      TextView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.invite_banner;
      GameInviteBanner inviteBanner = ViewBindings.findChildViewById(rootView, id);
      if (inviteBanner == null) {
        break missingId;
      }

      // The cast relies on the layout's root being a LinearLayout.
      return new ItemHistoryGameInviteBinding((LinearLayout) rootView, header, inviteBanner);
    }
    // Turns the failing id into its resource name so the exception names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
