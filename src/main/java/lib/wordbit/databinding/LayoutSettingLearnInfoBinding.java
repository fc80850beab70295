/*
 * Looks up every required child of the learning info settings layout and keeps them in final
 * fields behind a LinearLayout root. Both inflate overloads end in bind. bind searches the
 * children in a fixed order and either builds the binding from all eighteen views or throws on the
 * first one it cannot find. The binding holds only references, so any state the caller sets lives
 * in the views themselves.
 */
package lib.wordbit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lib.wordbit.R;

/**
 * View binding for layout_setting_learn_info.xml.
 */
public final class LayoutSettingLearnInfoBinding implements ViewBinding {
  /**
   * Kept private; callers reach it through getRoot, which returns it typed as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as plain View, so callers get only View methods without a cast.
   */
  @NonNull
  public final View delimiter1;

  @NonNull
  public final View delimiter2;

  @NonNull
  public final ImageView iconConfuse;

  @NonNull
  public final ImageView iconKnown;

  @NonNull
  public final ImageView iconUnknown;

  /**
   * The four layout fields are also plain Views, and bind does not check which View subclass the
   * layout uses for them.
   */
  @NonNull
  public final View layoutConfuse;

  @NonNull
  public final View layoutKnown;

  @NonNull
  public final View layoutLearnCount;

  @NonNull
  public final View layoutUnknown;

  @NonNull
  public final TextView textConfuse;

  @NonNull
  public final TextView textKnown;

  @NonNull
  public final TextView textMaxcombo;

  @NonNull
  public final TextView textTitleMaxcombo;

  @NonNull
  public final TextView textTitleToday;

  @NonNull
  public final TextView textTitleTotal;

  @NonNull
  public final TextView textToday;

  @NonNull
  public final TextView textTotal;

  @NonNull
  public final TextView textUnknown;

  /**
   * Private, so instances come only from bind, which has already found every argument non-null.
   */
  private LayoutSettingLearnInfoBinding(@NonNull LinearLayout rootView, @NonNull View delimiter1, @NonNull View delimiter2, @NonNull ImageView iconConfuse, @NonNull ImageView iconKnown, @NonNull ImageView iconUnknown, @NonNull View layoutConfuse, @NonNull View layoutKnown, @NonNull View layoutLearnCount, @NonNull View layoutUnknown, @NonNull TextView textConfuse, @NonNull TextView textKnown, @NonNull TextView textMaxcombo, @NonNull TextView textTitleMaxcombo, @NonNull TextView textTitleToday, @NonNull TextView textTitleTotal, @NonNull TextView textToday, @NonNull TextView textTotal, @NonNull TextView textUnknown) {
    this.rootView = rootView;
    this.delimiter1 = delimiter1;
    this.delimiter2 = delimiter2;
    this.iconConfuse = iconConfuse;
    this.iconKnown = iconKnown;
    this.iconUnknown = iconUnknown;
    this.layoutConfuse = layoutConfuse;
    this.layoutKnown = layoutKnown;
    this.layoutLearnCount = layoutLearnCount;
    this.layoutUnknown = layoutUnknown;
    this.textConfuse = textConfuse;
    this.textKnown = textKnown;
    this.textMaxcombo = textMaxcombo;
    this.textTitleMaxcombo = textTitleMaxcombo;
    this.textTitleToday = textTitleToday;
    this.textTitleTotal = textTitleTotal;
    this.textToday = textToday;
    this.textTotal = textTotal;
    this.textUnknown = textUnknown;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSettingLearnInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from one and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSettingLearnInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent so its layout parameters apply to the root, but never attaches here; attaching
    // happens just below.
    View root = inflater.inflate(R.layout.layout_setting_learn_info, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so if a view is missing the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  @NonNull
  public static LayoutSettingLearnInfoBinding bind(@NonNull View rootView) {
    // Holds the ID being searched. After a break it still names the view that was not found, and
    // the error message below uses it.
    int id;
    // Each break leaves this labelled block at the first missing view and skips the return.
    // Because the lookups run in declaration order, only the first missing view is reported when
    // several are absent.
    missingId: {
      id = R.id.delimiter1;
      // findChildViewById searches below rootView and returns null when nothing there has the ID.
      View delimiter1 = ViewBindings.findChildViewById(rootView, id);
      if (delimiter1 == null) {
        break missingId;
      }

      id = R.id.delimiter2;
      View delimiter2 = ViewBindings.findChildViewById(rootView, id);
      if (delimiter2 == null) {
        break missingId;
      }

      id = R.id.icon_confuse;
      ImageView iconConfuse = ViewBindings.findChildViewById(rootView, id);
      if (iconConfuse == null) {
        break missingId;
      }

      id = R.id.icon_known;
      ImageView iconKnown = ViewBindings.findChildViewById(rootView, id);
      if (iconKnown == null) {
        break missingId;
      }

      id = R.id.icon_unknown;
      ImageView iconUnknown = ViewBindings.findChildViewById(rootView, id);
      if (iconUnknown == null) {
        break missingId;
      }

      id = R.id.layout_confuse;
      View layoutConfuse = ViewBindings.findChildViewById(rootView, id);
      if (layoutConfuse == null) {
        break missingId;
      }

      id = R.id.layout_known;
      View layoutKnown = ViewBindings.findChildViewById(rootView, id);
      if (layoutKnown == null) {
        break missingId;
      }

      id = R.id.layout_learn_count;
      View layoutLearnCount = ViewBindings.findChildViewById(rootView, id);
      if (layoutLearnCount == null) {
        break missingId;
      }

      id = R.id.layout_unknown;
      View layoutUnknown = ViewBindings.findChildViewById(rootView, id);
      if (layoutUnknown == null) {
        break missingId;
      }

      id = R.id.text_confuse;
      TextView textConfuse = ViewBindings.findChildViewById(rootView, id);
      if (textConfuse == null) {
        break missingId;
      }

      id = R.id.text_known;
      TextView textKnown = ViewBindings.findChildViewById(rootView, id);
      if (textKnown == null) {
        break missingId;
      }

      id = R.id.text_maxcombo;
      TextView textMaxcombo = ViewBindings.findChildViewById(rootView, id);
      if (textMaxcombo == null) {
        break missingId;
      }

      id = R.id.text_title_maxcombo;
      TextView textTitleMaxcombo = ViewBindings.findChildViewById(rootView, id);
      if (textTitleMaxcombo == null) {
        break missingId;
      }

      id = R.id.text_title_today;
      TextView textTitleToday = ViewBindings.findChildViewById(rootView, id);
      if (textTitleToday == null) {
        break missingId;
      }

      id = R.id.text_title_total;
      TextView textTitleTotal = ViewBindings.findChildViewById(rootView, id);
      if (textTitleTotal == null) {
        break missingId;
      }

      id = R.id.text_today;
      TextView textToday = ViewBindings.findChildViewById(rootView, id);
      if (textToday == null) {
        break missingId;
      }

      id = R.id.text_total;
      TextView textTotal = ViewBindings.findChildViewById(rootView, id);
      if (textTotal == null) {
        break missingId;
      }

      id = R.id.text_unknown;
      TextView textUnknown = ViewBindings.findChildViewById(rootView, id);
      if (textUnknown == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups succeeded. The cast throws ClassCastException if
      // the layout's root is not a LinearLayout.
      return new LayoutSettingLearnInfoBinding((LinearLayout) rootView, delimiter1, delimiter2, iconConfuse, iconKnown, iconUnknown, layoutConfuse, layoutKnown, layoutLearnCount, layoutUnknown, textConfuse, textKnown, textMaxcombo, textTitleMaxcombo, textTitleToday, textTitleTotal, textToday, textTotal, textUnknown);
    }
    // For example, if text_known is absent, id still holds R.id.text_known and the message ends
    // with its resource name in package:id/text_known form.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as a NullPointerException, so code that must tolerate an incomplete
    // layout has to catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
