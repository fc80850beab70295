/*
 * Wraps the navigator_quiz_result3_wrong layout, which exposes only its LinearLayout root, so bind
 * just checks for null and casts. inflate inflates detached and adds the root to parent itself
 * when attachToParent is true.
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
 * View binding for navigator_quiz_result3_wrong.xml.
 */
public final class NavigatorQuizResult3WrongBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private NavigatorQuizResult3WrongBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavigatorQuizResult3WrongBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavigatorQuizResult3WrongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached returns the layout's own root rather than parent, which is what bind
    // expects.
    View root = inflater.inflate(R.layout.navigator_quiz_result3_wrong, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavigatorQuizResult3WrongBinding bind(@NonNull View rootView) {
    // There are no child lookups to fail first, so null is caught here. A view that is not a
    // LinearLayout fails the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new NavigatorQuizResult3WrongBinding((LinearLayout) rootView);
  }
}
