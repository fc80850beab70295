/*
 * Binds layout_quiz_result_detail_sentence: a description header, its LinearLayout container and
 * the description text, all required and found below the root LinearLayout. bind checks them in
 * the order header, layout, text and throws on the first one missing. LayoutQuizResultRightBinding
 * binds this class on its container_detail_sentence view.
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
 * View binding for layout_quiz_result_detail_sentence.xml.
 */
public final class LayoutQuizResultDetailSentenceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView headerDescription;

  @NonNull
  public final LinearLayout layoutDescription;

  @NonNull
  public final TextView textDescrption;

  private LayoutQuizResultDetailSentenceBinding(@NonNull LinearLayout rootView, @NonNull TextView headerDescription, @NonNull LinearLayout layoutDescription, @NonNull TextView textDescrption) {
    this.rootView = rootView;
    this.headerDescription = headerDescription;
    this.layoutDescription = layoutDescription;
    this.textDescrption = textDescrption;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutQuizResultDetailSentenceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutQuizResultDetailSentenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_quiz_result_detail_sentence, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutQuizResultDetailSentenceBinding bind(@NonNull View rootView) {
    int id;
    // Each break leaves this block with id set to the failed lookup, so the code after it knows
    // which view to name.
    missingId: {
      id = R.id.header_description;
      TextView headerDescription = ViewBindings.findChildViewById(rootView, id);
      if (headerDescription == null) {
        break missingId;
      }

      id = R.id.layout_description;
      LinearLayout layoutDescription = ViewBindings.findChildViewById(rootView, id);
      if (layoutDescription == null) {
        break missingId;
      }

      // The last lookup, reached only when header_description and layout_description were both
      // found.
      id = R.id.text_descrption;
      TextView textDescrption = ViewBindings.findChildViewById(rootView, id);
      if (textDescrption == null) {
        break missingId;
      }

      // Every argument is non-null at this point, which matches the @NonNull fields.
      return new LayoutQuizResultDetailSentenceBinding((LinearLayout) rootView, headerDescription, layoutDescription, textDescrption);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, if layout_description is absent, the header lookup succeeds, the break happens
    // with id = R.id.layout_description, and the message ends with that id's resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
