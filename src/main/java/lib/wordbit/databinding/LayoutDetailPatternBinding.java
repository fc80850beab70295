/*
 * Gives typed access to the views of layout_detail_pattern: an included report button, an infobox
 * container, and header, text and container views for the reminder, short-form and vocabulary
 * sections. inflate always inflates detached, optionally adds the view to the parent, and
 * delegates to bind. bind looks up eleven required ids in a fixed order inside a labelled block.
 * The first id not found breaks out of the block, and the id variable still holds it, so it
 * becomes the name in the NullPointerException. The binding is built only when every lookup
 * succeeds.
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
 * View binding for layout_detail_pattern.xml.
 */
public final class LayoutDetailPatternBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Binding of the included sub-layout, created from the view found under
   * button_report_error_pattern.
   */
  @NonNull
  public final ButtonReportBinding buttonReportErrorPattern;

  @NonNull
  public final LinearLayout containerPatternInfobox;

  /**
   * Each of the three sections has a header TextView, a body TextView and a LinearLayout holding
   * them, matched by the reminder, short-form and vocabulary name parts.
   */
  @NonNull
  public final TextView headerReminderPattern;

  @NonNull
  public final TextView headerShortFormPattern;

  @NonNull
  public final TextView headerVocabularyPattern;

  @NonNull
  public final LinearLayout layoutReminderPattern;

  @NonNull
  public final LinearLayout layoutShortFormPattern;

  @NonNull
  public final LinearLayout layoutVocabularyPattern;

  @NonNull
  public final TextView textReminderPattern;

  @NonNull
  public final TextView textShortFormPattern;

  @NonNull
  public final TextView textVocabularyPattern;

  private LayoutDetailPatternBinding(@NonNull LinearLayout rootView, @NonNull ButtonReportBinding buttonReportErrorPattern, @NonNull LinearLayout containerPatternInfobox, @NonNull TextView headerReminderPattern, @NonNull TextView headerShortFormPattern, @NonNull TextView headerVocabularyPattern, @NonNull LinearLayout layoutReminderPattern, @NonNull LinearLayout layoutShortFormPattern, @NonNull LinearLayout layoutVocabularyPattern, @NonNull TextView textReminderPattern, @NonNull TextView textShortFormPattern, @NonNull TextView textVocabularyPattern) {
    this.rootView = rootView;
    this.buttonReportErrorPattern = buttonReportErrorPattern;
    this.containerPatternInfobox = containerPatternInfobox;
    this.headerReminderPattern = headerReminderPattern;
    this.headerShortFormPattern = headerShortFormPattern;
    this.headerVocabularyPattern = headerVocabularyPattern;
    this.layoutReminderPattern = layoutReminderPattern;
    this.layoutShortFormPattern = layoutShortFormPattern;
    this.layoutVocabularyPattern = layoutVocabularyPattern;
    this.textReminderPattern = textReminderPattern;
    this.textShortFormPattern = textShortFormPattern;
    this.textVocabularyPattern = textVocabularyPattern;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDetailPatternBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDetailPatternBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the layout root, not the parent, is returned; the parent's layout
    // params still apply.
    View root = inflater.inflate(R.layout.layout_detail_pattern, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDetailPatternBinding bind(@NonNull View rootView) {
    // Set before each lookup; after a break it identifies the missing view for the error message.
    int id;
    missingId: {
      id = R.id.button_report_error_pattern;
      // findChildViewById searches the views below rootView and returns null when the id is
      // absent.
      View buttonReportErrorPattern = ViewBindings.findChildViewById(rootView, id);
      if (buttonReportErrorPattern == null) {
        break missingId;
      }
      // The found view is wrapped in its own binding type, so callers reach the button's inner
      // views through it.
      ButtonReportBinding binding_buttonReportErrorPattern = ButtonReportBinding.bind(buttonReportErrorPattern);

      id = R.id.container_pattern_infobox;
      // The result type is inferred from the assignment, so a view of another class fails with
      // ClassCastException rather than returning null.
      LinearLayout containerPatternInfobox = ViewBindings.findChildViewById(rootView, id);
      if (containerPatternInfobox == null) {
        break missingId;
      }

      id = R.id.header_reminder_pattern;
      TextView headerReminderPattern = ViewBindings.findChildViewById(rootView, id);
      if (headerReminderPattern == null) {
        break missingId;
      }

      id = R.id.header_short_form_pattern;
      TextView headerShortFormPattern = ViewBindings.findChildViewById(rootView, id);
      if (headerShortFormPattern == null) {
        break missingId;
      }

      id = R.id.header_vocabulary_pattern;
      TextView headerVocabularyPattern = ViewBindings.findChildViewById(rootView, id);
      if (headerVocabularyPattern == null) {
        break missingId;
      }

      id = R.id.layout_reminder_pattern;
      LinearLayout layoutReminderPattern = ViewBindings.findChildViewById(rootView, id);
      if (layoutReminderPattern == null) {
        break missingId;
      }

      id = R.id.layout_short_form_pattern;
      LinearLayout layoutShortFormPattern = ViewBindings.findChildViewById(rootView, id);
      if (layoutShortFormPattern == null) {
        break missingId;
      }

      id = R.id.layout_vocabulary_pattern;
      LinearLayout layoutVocabularyPattern = ViewBindings.findChildViewById(rootView, id);
      if (layoutVocabularyPattern == null) {
        break missingId;
      }

      id = R.id.text_reminder_pattern;
      TextView textReminderPattern = ViewBindings.findChildViewById(rootView, id);
      if (textReminderPattern == null) {
        break missingId;
      }

      id = R.id.text_short_form_pattern;
      TextView textShortFormPattern = ViewBindings.findChildViewById(rootView, id);
      if (textShortFormPattern == null) {
        break missingId;
      }

      id = R.id.text_vocabulary_pattern;
      TextView textVocabularyPattern = ViewBindings.findChildViewById(rootView, id);
      if (textVocabularyPattern == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout; a root of any other type throws ClassCastException here.
      return new LayoutDetailPatternBinding((LinearLayout) rootView, binding_buttonReportErrorPattern, containerPatternInfobox, headerReminderPattern, headerShortFormPattern, headerVocabularyPattern, layoutReminderPattern, layoutShortFormPattern, layoutVocabularyPattern, textReminderPattern, textShortFormPattern, textVocabularyPattern);
    }
    // For example, if text_vocabulary_pattern is absent, id still equals
    // R.id.text_vocabulary_pattern, and the message ends with "id/text_vocabulary_pattern".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never get a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
