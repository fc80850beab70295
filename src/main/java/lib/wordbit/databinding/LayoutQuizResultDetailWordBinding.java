/*
 * Binds layout_quiz_result_detail_word: an infobox container, an included examples view bound
 * through LayoutItemExamplesBinding, and a definition header, container and text. bind walks the
 * five ids in a fixed order inside a labelled block and throws a NullPointerException naming the
 * first missing one. The examples view is wrapped by its own binding before the definition views
 * are checked.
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
 * View binding for layout_quiz_result_detail_word.xml.
 */
public final class LayoutQuizResultDetailWordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A LinearLayout exposed as it is; any children it has are not bound here.
   */
  @NonNull
  public final LinearLayout containerWordInfobox;

  /**
   * Nested binding of the included examples view, not the raw view.
   */
  @NonNull
  public final LayoutItemExamplesBinding fieldExamples;

  @NonNull
  public final TextView headerDefinition;

  @NonNull
  public final LinearLayout layoutDefinition;

  @NonNull
  public final TextView textDefinition;

  private LayoutQuizResultDetailWordBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout containerWordInfobox, @NonNull LayoutItemExamplesBinding fieldExamples, @NonNull TextView headerDefinition, @NonNull LinearLayout layoutDefinition, @NonNull TextView textDefinition) {
    this.rootView = rootView;
    this.containerWordInfobox = containerWordInfobox;
    this.fieldExamples = fieldExamples;
    this.headerDefinition = headerDefinition;
    this.layoutDefinition = layoutDefinition;
    this.textDefinition = textDefinition;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutQuizResultDetailWordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutQuizResultDetailWordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_quiz_result_detail_word, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutQuizResultDetailWordBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.container_word_infobox;
      LinearLayout containerWordInfobox = ViewBindings.findChildViewById(rootView, id);
      if (containerWordInfobox == null) {
        break missingId;
      }

      id = R.id.field_examples;
      // Held as View and handed untyped to the nested bind.
      View fieldExamples = ViewBindings.findChildViewById(rootView, id);
      if (fieldExamples == null) {
        break missingId;
      }
      // Any exception from this nested bind leaves this method directly, bypassing the missing-id
      // message built below.
      LayoutItemExamplesBinding binding_fieldExamples = LayoutItemExamplesBinding.bind(fieldExamples);

      id = R.id.header_definition;
      TextView headerDefinition = ViewBindings.findChildViewById(rootView, id);
      if (headerDefinition == null) {
        break missingId;
      }

      // Checked after the nested bind, so a missing layout_definition is reported only once the
      // examples view has bound.
      id = R.id.layout_definition;
      LinearLayout layoutDefinition = ViewBindings.findChildViewById(rootView, id);
      if (layoutDefinition == null) {
        break missingId;
      }

      id = R.id.text_definition;
      TextView textDefinition = ViewBindings.findChildViewById(rootView, id);
      if (textDefinition == null) {
        break missingId;
      }

      return new LayoutQuizResultDetailWordBinding((LinearLayout) rootView, containerWordInfobox, binding_fieldExamples, headerDefinition, layoutDefinition, textDefinition);
    }
    // For example, if container_word_infobox is absent, the very first break fires with id =
    // R.id.container_word_infobox and nothing else is looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
