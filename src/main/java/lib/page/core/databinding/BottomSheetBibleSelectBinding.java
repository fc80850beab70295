/*
 * Binds the bottom_sheet_bible_select layout to its skip TextView and its content LinearLayout
 * under a LinearLayout root. inflate builds the view tree and passes it to bind, which looks up
 * each required child and throws if one is absent. As a result, a returned binding always holds
 * both views.
 */
package lib.page.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lib.page.core.R;

/**
 * View binding for bottom_sheet_bible_select.xml.
 */
public final class BottomSheetBibleSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnSkip;

  @NonNull
  public final LinearLayout fieldContent;

  private BottomSheetBibleSelectBinding(@NonNull LinearLayout rootView, @NonNull TextView btnSkip, @NonNull LinearLayout fieldContent) {
    this.rootView = rootView;
    this.btnSkip = btnSkip;
    this.fieldContent = fieldContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetBibleSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is neither attached nor given parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetBibleSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with false so it only supplies layout params; adding the view happens
    // below. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.bottom_sheet_bible_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetBibleSelectBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so a break leaves id naming the first missing view.
    // For example, if btn_skip exists but field_content does not, id ends as R.id.field_content.
    missingId: {
      id = R.id.btn_skip;
      TextView btnSkip = ViewBindings.findChildViewById(rootView, id);
      if (btnSkip == null) {
        break missingId;
      }

      id = R.id.field_content;
      LinearLayout fieldContent = ViewBindings.findChildViewById(rootView, id);
      if (fieldContent == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, or the cast throws ClassCastException.
      return new BottomSheetBibleSelectBinding((LinearLayout) rootView, btnSkip, fieldContent);
    }
    // Turns the numeric ID into its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
