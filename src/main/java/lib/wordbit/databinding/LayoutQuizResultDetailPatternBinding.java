/*
 * Binds layout_quiz_result_detail_pattern: an included view bound through
 * LayoutDetailPatternBinding, plus an explanation header, its container and its text. All four
 * lookups sit in one labelled block, and the first missing id is turned into a resource name and
 * thrown. LayoutQuizResultRightBinding binds this class on its container_detail_pattern view.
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

/**
 * View binding for layout_quiz_result_detail_pattern.xml.
 */
public final class LayoutQuizResultDetailPatternBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Nested binding for the included pattern detail; that view's own children are reached through
   * it.
   */
  @NonNull
  public final LayoutDetailPatternBinding fieldPatternDetail;

  @NonNull
  public final TextView headerExplanation;

  @NonNull
  public final LinearLayout layoutExplanation;

  @NonNull
  public final TextView textExplanation;

  private LayoutQuizResultDetailPatternBinding(@NonNull LinearLayout rootView, @NonNull LayoutDetailPatternBinding fieldPatternDetail, @NonNull TextView headerExplanation, @NonNull LinearLayout layoutExplanation, @NonNull TextView textExplanation) {
    this.rootView = rootView;
    this.fieldPatternDetail = fieldPatternDetail;
    this.headerExplanation = headerExplanation;
    this.layoutExplanation = layoutExplanation;
    this.textExplanation = textExplanation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutQuizResultDetailPatternBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutQuizResultDetailPatternBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_quiz_result_detail_pattern, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutQuizResultDetailPatternBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Looked up first, so its absence is reported before any missing explanation view.
      id = R.id.field_pattern_detail;
      // Held as View and handed untyped to the nested bind.
      View fieldPatternDetail = ViewBindings.findChildViewById(rootView, id);
      if (fieldPatternDetail == null) {
        break missingId;
      }
      // This call is outside the break path, so anything it throws goes straight out of this
      // method rather than through the missingId handler below.
      LayoutDetailPatternBinding binding_fieldPatternDetail = LayoutDetailPatternBinding.bind(fieldPatternDetail);

      id = R.id.header_explanation;
      TextView headerExplanation = ViewBindings.findChildViewById(rootView, id);
      if (headerExplanation == null) {
        break missingId;
      }

      id = R.id.layout_explanation;
      LinearLayout layoutExplanation = ViewBindings.findChildViewById(rootView, id);
      if (layoutExplanation == null) {
        break missingId;
      }

      id = R.id.text_explanation;
      TextView textExplanation = ViewBindings.findChildViewById(rootView, id);
      if (textExplanation == null) {
        break missingId;
      }

      // The root cast assumes a LinearLayout; any other root type throws ClassCastException even
      // after every child has been found.
      return new LayoutQuizResultDetailPatternBinding((LinearLayout) rootView, binding_fieldPatternDetail, headerExplanation, layoutExplanation, textExplanation);
    }
    // Reached only by a break; id is the one lookup that returned null, for example
    // R.id.text_explanation when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
