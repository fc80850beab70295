/*
 * Binds the item_category_game_invite layout: a LinearLayout root holding a header TextView and a
 * GameInviteBanner widget. The inflate overloads inflate the layout, attach it to the parent only
 * on request, and delegate to bind. bind resolves both children by id in field order and builds
 * the instance. The first id it cannot find produces a NullPointerException naming that resource.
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

/**
 * View binding for item_category_game_invite.xml.
 */
public final class ItemCategoryGameInviteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView header;

  @NonNull
  public final GameInviteBanner inviteBanner;

  private ItemCategoryGameInviteBinding(@NonNull LinearLayout rootView, @NonNull TextView header, @NonNull GameInviteBanner inviteBanner) {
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
  public static ItemCategoryGameInviteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCategoryGameInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the root pick up the parent's layout params;
    // a true attachToParent with a null parent makes addView throw.
    View root = inflater.inflate(R.layout.item_category_game_invite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCategoryGameInviteBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so when the block exits early the thrown message names the
    // view that was not found.
    missingId: {
      id = R.id.header;
      TextView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.invite_banner;
      // The lookup result is assigned straight to a GameInviteBanner, so a view with this id of
      // another class throws a ClassCastException instead of reaching the null check.
      GameInviteBanner inviteBanner = ViewBindings.findChildViewById(rootView, id);
      if (inviteBanner == null) {
        break missingId;
      }

      return new ItemCategoryGameInviteBinding((LinearLayout) rootView, header, inviteBanner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
