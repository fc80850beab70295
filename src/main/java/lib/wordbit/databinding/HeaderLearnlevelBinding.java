/*
 * Binds the header_learnlevel layout, whose LinearLayout root has one required ImageView. The two
 * inflate overloads inflate the layout, optionally add it to a parent, and pass the root to bind.
 * bind fails with a NullPointerException naming the resource when the ImageView id is missing.
 */
package lib.wordbit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lib.wordbit.R;

/**
 * View binding for header_learnlevel.xml.
 */
public final class HeaderLearnlevelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView iconExpanedLearnlevel;

  private HeaderLearnlevelBinding(@NonNull LinearLayout rootView, @NonNull ImageView iconExpanedLearnlevel) {
    this.rootView = rootView;
    this.iconExpanedLearnlevel = iconExpanedLearnlevel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderLearnlevelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderLearnlevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and then adds the root by hand when attachToParent is true; in
    // that case a null parent makes addView throw.
    View root = inflater.inflate(R.layout.header_learnlevel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderLearnlevelBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, the labeled block either returns an instance or falls through to the
    // error built from the icon id.
    missingId: {
      id = R.id.icon_expaned_learnlevel;
      ImageView iconExpanedLearnlevel = ViewBindings.findChildViewById(rootView, id);
      if (iconExpanedLearnlevel == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws a ClassCastException.
      return new HeaderLearnlevelBinding((LinearLayout) rootView, iconExpanedLearnlevel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
