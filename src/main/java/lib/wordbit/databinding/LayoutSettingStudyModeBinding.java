/*
 * Binds the study mode settings layout: four compound buttons, looked up under a LinearLayout
 * root. inflate always ends in bind, which checks the buttons in a fixed order and throws on the
 * first one that is absent. A successful call holds all four in final fields.
 */
package lib.wordbit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lib.wordbit.R;

/**
 * View binding for layout_setting_study_mode.xml.
 */
public final class LayoutSettingStudyModeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as CompoundButton, so any compound button subclass in the layout satisfies the lookup;
   * this class does nothing to keep only one of them checked.
   */
  @NonNull
  public final CompoundButton radioCover;

  @NonNull
  public final CompoundButton radioQuiz;

  @NonNull
  public final CompoundButton radioRandom;

  @NonNull
  public final CompoundButton radioStudy;

  private LayoutSettingStudyModeBinding(@NonNull LinearLayout rootView, @NonNull CompoundButton radioCover, @NonNull CompoundButton radioQuiz, @NonNull CompoundButton radioRandom, @NonNull CompoundButton radioStudy) {
    this.rootView = rootView;
    this.radioCover = radioCover;
    this.radioQuiz = radioQuiz;
    this.radioRandom = radioRandom;
    this.radioStudy = radioStudy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSettingStudyModeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSettingStudyModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent for its layout parameters but not attached. Attaching waits for
    // attachToParent, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_setting_study_mode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSettingStudyModeBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order is cover, quiz, random, study, and a break leaves id at the first missing
    // one. For example, if radio_quiz is absent, radio_random and radio_study are never searched.
    missingId: {
      id = R.id.radio_cover;
      CompoundButton radioCover = ViewBindings.findChildViewById(rootView, id);
      if (radioCover == null) {
        break missingId;
      }

      id = R.id.radio_quiz;
      CompoundButton radioQuiz = ViewBindings.findChildViewById(rootView, id);
      if (radioQuiz == null) {
        break missingId;
      }

      id = R.id.radio_random;
      CompoundButton radioRandom = ViewBindings.findChildViewById(rootView, id);
      if (radioRandom == null) {
        break missingId;
      }

      id = R.id.radio_study;
      CompoundButton radioStudy = ViewBindings.findChildViewById(rootView, id);
      if (radioStudy == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout.
      return new LayoutSettingStudyModeBinding((LinearLayout) rootView, radioCover, radioQuiz, radioRandom, radioStudy);
    }
    // getResourceName turns the saved id into its full resource name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
