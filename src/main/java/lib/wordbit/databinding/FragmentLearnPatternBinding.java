/*
 * Binds the fragment_learn_pattern layout. The inflate overloads inflate it and pass the root to
 * bind, which looks up ten child IDs in the order written, wraps the layout_detail_pattern view in
 * its own LayoutDetailPatternBinding, and builds the binding only when all are present. The first
 * missing ID ends the lookups and throws with that ID's resource name.
 */
package lib.wordbit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lib.wordbit.R;

/**
 * View binding for fragment_learn_pattern.xml.
 */
public final class FragmentLearnPatternBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View buttonMorePattern;

  @NonNull
  public final ImageView iconTtsPattern;

  /**
   * A nested binding, not a view; its children are reached through LayoutDetailPatternBinding's
   * fields.
   */
  @NonNull
  public final LayoutDetailPatternBinding layoutDetailPattern;

  @NonNull
  public final View layoutMainPattern;

  /**
   * Found by a lookup beneath the root, so it is a different view from the LinearLayout root.
   */
  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView textExplanationPattern;

  @NonNull
  public final TextView textMainPattern;

  @NonNull
  public final TextView textMeanPattern;

  @NonNull
  public final TextView textMorePattern;

  @NonNull
  public final TextView textPatternForm;

  /**
   * Called only from bind, with every reference already checked non-null.
   */
  private FragmentLearnPatternBinding(@NonNull LinearLayout rootView, @NonNull View buttonMorePattern, @NonNull ImageView iconTtsPattern, @NonNull LayoutDetailPatternBinding layoutDetailPattern, @NonNull View layoutMainPattern, @NonNull ScrollView scrollView, @NonNull TextView textExplanationPattern, @NonNull TextView textMainPattern, @NonNull TextView textMeanPattern, @NonNull TextView textMorePattern, @NonNull TextView textPatternForm) {
    this.rootView = rootView;
    this.buttonMorePattern = buttonMorePattern;
    this.iconTtsPattern = iconTtsPattern;
    this.layoutDetailPattern = layoutDetailPattern;
    this.layoutMainPattern = layoutMainPattern;
    this.scrollView = scrollView;
    this.textExplanationPattern = textExplanationPattern;
    this.textMainPattern = textMainPattern;
    this.textMeanPattern = textMeanPattern;
    this.textMorePattern = textMorePattern;
    this.textPatternForm = textPatternForm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLearnPatternBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLearnPatternBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the inflated root rather than parent; parent, if
    // given, still shapes the layout params.
    View root = inflater.inflate(R.layout.fragment_learn_pattern, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLearnPatternBinding bind(@NonNull View rootView) {
    int id;
    // A break from any check below leaves id at the first missing view's ID and skips the return.
    missingId: {
      id = R.id.button_more_pattern;
      View buttonMorePattern = ViewBindings.findChildViewById(rootView, id);
      if (buttonMorePattern == null) {
        break missingId;
      }

      id = R.id.icon_tts_pattern;
      ImageView iconTtsPattern = ViewBindings.findChildViewById(rootView, id);
      if (iconTtsPattern == null) {
        break missingId;
      }

      id = R.id.layout_detail_pattern;
      View layoutDetailPattern = ViewBindings.findChildViewById(rootView, id);
      if (layoutDetailPattern == null) {
        break missingId;
      }
      // Runs after its null check, so LayoutDetailPatternBinding.bind is never handed null, and
      // before the remaining lookups.
      LayoutDetailPatternBinding binding_layoutDetailPattern = LayoutDetailPatternBinding.bind(layoutDetailPattern);

      id = R.id.layout_main_pattern;
      View layoutMainPattern = ViewBindings.findChildViewById(rootView, id);
      if (layoutMainPattern == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.text_explanation_pattern;
      TextView textExplanationPattern = ViewBindings.findChildViewById(rootView, id);
      if (textExplanationPattern == null) {
        break missingId;
      }

      id = R.id.text_main_pattern;
      TextView textMainPattern = ViewBindings.findChildViewById(rootView, id);
      if (textMainPattern == null) {
        break missingId;
      }

      id = R.id.text_mean_pattern;
      TextView textMeanPattern = ViewBindings.findChildViewById(rootView, id);
      if (textMeanPattern == null) {
        break missingId;
      }

      id = R.id.text_more_pattern;
      TextView textMorePattern = ViewBindings.findChildViewById(rootView, id);
      if (textMorePattern == null) {
        break missingId;
      }

      id = R.id.text_pattern_form;
      TextView textPatternForm = ViewBindings.findChildViewById(rootView, id);
      if (textPatternForm == null) {
        break missingId;
      }

      // The cast to LinearLayout comes after all lookups, so a wrong root type shows up as
      // ClassCastException only when every ID was found.
      return new FragmentLearnPatternBinding((LinearLayout) rootView, buttonMorePattern, iconTtsPattern, binding_layoutDetailPattern, layoutMainPattern, scrollView, textExplanationPattern, textMainPattern, textMeanPattern, textMorePattern, textPatternForm);
    }
    // Converts the failing ID to a name such as package:id/text_pattern_form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
