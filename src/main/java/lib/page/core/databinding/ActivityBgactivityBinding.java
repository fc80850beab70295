/*
 * Wraps the inflated activity_bgactivity layout, whose root must be a LinearLayout; no child views
 * are held.
 */
package lib.page.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import lib.page.core.R;

/**
 * View binding for activity_bgactivity.xml.
 */
public final class ActivityBgactivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ActivityBgactivityBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBgactivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBgactivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds the view by hand, so attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_bgactivity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBgactivityBinding bind(@NonNull View rootView) {
    // Checks null at run time as well, since the annotation alone does not stop Java callers.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // A root of any other type fails here with ClassCastException.
    return new ActivityBgactivityBinding((LinearLayout) rootView);
  }
}
