/*
 * Binds the new-season notice layout, a LinearLayout with two TextViews, to typed fields. inflate
 * creates the view tree and hands its root to bind, which finds both text views by id and throws,
 * naming the first one missing.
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

public final class LayoutNewSeasonNotiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textMainContent;

  @NonNull
  public final TextView textMean;

  private LayoutNewSeasonNotiBinding(@NonNull LinearLayout rootView,
      @NonNull TextView textMainContent, @NonNull TextView textMean) {
    this.rootView = rootView;
    this.textMainContent = textMainContent;
    this.textMean = textMean;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNewSeasonNotiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNewSeasonNotiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the layout's root. Attachment happens below only
    // when asked, and then parent must be non-null.
    View root = inflater.inflate(R.layout.layout_new_season_noti, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNewSeasonNotiBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out here with id still set, so the throw below can name it.
    missingId: {
      id = R.id.text_main_content;
      TextView textMainContent = ViewBindings.findChildViewById(rootView, id);
      if (textMainContent == null) {
        break missingId;
      }

      id = R.id.text_mean;
      TextView textMean = ViewBindings.findChildViewById(rootView, id);
      if (textMean == null) {
        break missingId;
      }

      // rootView must be a LinearLayout for this cast to succeed.
      return new LayoutNewSeasonNotiBinding((LinearLayout) rootView, textMainContent, textMean);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
