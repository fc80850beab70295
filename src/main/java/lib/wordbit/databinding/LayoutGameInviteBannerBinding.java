/*
 * Binds the views of a game invite banner laid out in a ConstraintLayout: title and body text, a
 * caret image, a tooltip container, a ViewPager2 and a CustomIndicator. The inflate overloads load
 * the layout and pass its root to bind. bind resolves all six children by id and stops at the
 * first one missing. It either returns a binding that holds final references or throws an
 * exception naming that id.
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
import androidx.viewpager2.widget.ViewPager2;

import lib.wordbit.R;
import lib.wordbit.widget.CustomIndicator;

public final class LayoutGameInviteBannerBinding implements ViewBinding {
  /**
   * Root of the banner, reachable only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView body;

  @NonNull
  public final ImageView caret;

  @NonNull
  public final CustomIndicator indicator;

  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final ConstraintLayout tooltip;

  /**
   * Only bind calls this, and only after finding every view, so no field ends up null.
   */
  private LayoutGameInviteBannerBinding(@NonNull ConstraintLayout rootView, @NonNull TextView body,
      @NonNull ImageView caret, @NonNull CustomIndicator indicator, @NonNull ViewPager2 pager,
      @NonNull TextView textTitle, @NonNull ConstraintLayout tooltip) {
    this.rootView = rootView;
    this.body = body;
    this.caret = caret;
    this.indicator = indicator;
    this.pager = pager;
    this.textTitle = textTitle;
    this.tooltip = tooltip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGameInviteBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGameInviteBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can derive layout params; attachment happens in
    // the next step, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_game_invite_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGameInviteBannerBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: any failed lookup breaks out to the exception after it, and id still holds
    // the id being looked up, so the message names that view.
    missingId: {
      id = R.id.body;
      TextView body = ViewBindings.findChildViewById(rootView, id);
      if (body == null) {
        break missingId;
      }

      id = R.id.caret;
      ImageView caret = ViewBindings.findChildViewById(rootView, id);
      if (caret == null) {
        break missingId;
      }

      id = R.id.indicator;
      // The lookup's result is cast to the declared type on assignment, so a view with this id
      // that is not a CustomIndicator throws ClassCastException here.
      CustomIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.pager;
      ViewPager2 pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.tooltip;
      ConstraintLayout tooltip = ViewBindings.findChildViewById(rootView, id);
      if (tooltip == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, even after all
      // lookups succeed.
      return new LayoutGameInviteBannerBinding((ConstraintLayout) rootView, body, caret, indicator,
          pager, textTitle, tooltip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name of the missing id rather than its number.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
