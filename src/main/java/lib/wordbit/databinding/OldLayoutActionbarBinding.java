/*
 * Binds the old_layout_actionbar layout to typed fields for its LinearLayout root and twenty-one
 * required child views, among them a row of image buttons, a category selector, and clock and date
 * text. inflate builds the views from the layout resource and passes the root to bind, which finds
 * each child by ID in a fixed order and builds the binding only when all are present. If any is
 * absent, bind throws with that view's resource name, so code holding a binding can use every
 * field without null checks. Fields are final and set once in the private constructor.
 */
package lib.wordbit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextClock;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lib.wordbit.R;

public final class OldLayoutActionbarBinding implements ViewBinding {
  /**
   * The top view of the layout, exposed through getRoot; bind casts the given root to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as RelativeLayout, so callers get a container view here, not a button widget.
   */
  @NonNull
  public final RelativeLayout buttonCategory;

  @NonNull
  public final ImageButton buttonChangeMode;

  @NonNull
  public final ImageButton buttonQuiz;

  /**
   * A plain Button, unlike the neighbouring ImageButton fields, so it can show text.
   */
  @NonNull
  public final Button buttonRepeat;

  @NonNull
  public final ImageButton buttonReview;

  @NonNull
  public final ImageButton buttonSearch;

  @NonNull
  public final ImageButton buttonSetting;

  @NonNull
  public final ImageButton buttonStatistic;

  @NonNull
  public final ImageButton buttonWordlist;

  @NonNull
  public final ImageButton buttonWronglist;

  @NonNull
  public final LinearLayout containerButton;

  @NonNull
  public final ImageView iconCategoryMore;

  @NonNull
  public final LinearLayout layoutClock;

  @NonNull
  public final LinearLayout layoutDateTime;

  /**
   * Fully qualified because ConstraintLayout is not imported in this file.
   */
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout layoutFunctions;

  @NonNull
  public final LinearLayout simpleActionbarBottom;

  @NonNull
  public final TextView textAmpm;

  @NonNull
  public final TextView textCategory;

  @NonNull
  public final TextView textCategoryCount;

  /**
   * A TextClock, which shows the current time and updates itself.
   */
  @NonNull
  public final TextClock textClock;

  @NonNull
  public final TextView textDate;

  /**
   * Private so the only way in is bind, which has already confirmed all twenty-one views exist;
   * parameter order must match the order bind passes them.
   */
  private OldLayoutActionbarBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout buttonCategory, @NonNull ImageButton buttonChangeMode,
      @NonNull ImageButton buttonQuiz, @NonNull Button buttonRepeat,
      @NonNull ImageButton buttonReview, @NonNull ImageButton buttonSearch,
      @NonNull ImageButton buttonSetting, @NonNull ImageButton buttonStatistic,
      @NonNull ImageButton buttonWordlist, @NonNull ImageButton buttonWronglist,
      @NonNull LinearLayout containerButton, @NonNull ImageView iconCategoryMore,
      @NonNull LinearLayout layoutClock, @NonNull LinearLayout layoutDateTime,
      @NonNull androidx.constraintlayout.widget.ConstraintLayout layoutFunctions,
      @NonNull LinearLayout simpleActionbarBottom, @NonNull TextView textAmpm,
      @NonNull TextView textCategory, @NonNull TextView textCategoryCount,
      @NonNull TextClock textClock, @NonNull TextView textDate) {
    this.rootView = rootView;
    this.buttonCategory = buttonCategory;
    this.buttonChangeMode = buttonChangeMode;
    this.buttonQuiz = buttonQuiz;
    this.buttonRepeat = buttonRepeat;
    this.buttonReview = buttonReview;
    this.buttonSearch = buttonSearch;
    this.buttonSetting = buttonSetting;
    this.buttonStatistic = buttonStatistic;
    this.buttonWordlist = buttonWordlist;
    this.buttonWronglist = buttonWronglist;
    this.containerButton = containerButton;
    this.iconCategoryMore = iconCategoryMore;
    this.layoutClock = layoutClock;
    this.layoutDateTime = layoutDateTime;
    this.layoutFunctions = layoutFunctions;
    this.simpleActionbarBottom = simpleActionbarBottom;
    this.textAmpm = textAmpm;
    this.textCategory = textCategory;
    this.textCategoryCount = textCategoryCount;
    this.textClock = textClock;
    this.textDate = textDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OldLayoutActionbarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OldLayoutActionbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated with attachToRoot false so the call returns the layout's own root; a
    // non-null parent only supplies layout params, and addView attaches the root afterwards when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.old_layout_actionbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OldLayoutActionbarBinding bind(@NonNull View rootView) {
    // Tracks the ID currently being resolved so the error path can name it.
    int id;
    // Twenty-one lookups run in order and any null breaks out to the error path, skipping all
    // later checks. For example, if button_repeat and text_date are both absent, id is left as
    // R.id.button_repeat and only that name is reported.
    missingId: {
      id = R.id.button_category;
      RelativeLayout buttonCategory = ViewBindings.findChildViewById(rootView, id);
      if (buttonCategory == null) {
        break missingId;
      }

      id = R.id.button_change_mode;
      ImageButton buttonChangeMode = ViewBindings.findChildViewById(rootView, id);
      if (buttonChangeMode == null) {
        break missingId;
      }

      id = R.id.button_quiz;
      ImageButton buttonQuiz = ViewBindings.findChildViewById(rootView, id);
      if (buttonQuiz == null) {
        break missingId;
      }

      id = R.id.button_repeat;
      // The found view must be a Button; a different type in the layout throws ClassCastException
      // at this assignment.
      Button buttonRepeat = ViewBindings.findChildViewById(rootView, id);
      if (buttonRepeat == null) {
        break missingId;
      }

      id = R.id.button_review;
      ImageButton buttonReview = ViewBindings.findChildViewById(rootView, id);
      if (buttonReview == null) {
        break missingId;
      }

      id = R.id.button_search;
      ImageButton buttonSearch = ViewBindings.findChildViewById(rootView, id);
      if (buttonSearch == null) {
        break missingId;
      }

      id = R.id.button_setting;
      ImageButton buttonSetting = ViewBindings.findChildViewById(rootView, id);
      if (buttonSetting == null) {
        break missingId;
      }

      id = R.id.button_statistic;
      ImageButton buttonStatistic = ViewBindings.findChildViewById(rootView, id);
      if (buttonStatistic == null) {
        break missingId;
      }

      id = R.id.button_wordlist;
      ImageButton buttonWordlist = ViewBindings.findChildViewById(rootView, id);
      if (buttonWordlist == null) {
        break missingId;
      }

      id = R.id.button_wronglist;
      ImageButton buttonWronglist = ViewBindings.findChildViewById(rootView, id);
      if (buttonWronglist == null) {
        break missingId;
      }

      id = R.id.container_button;
      LinearLayout containerButton = ViewBindings.findChildViewById(rootView, id);
      if (containerButton == null) {
        break missingId;
      }

      id = R.id.icon_category_more;
      ImageView iconCategoryMore = ViewBindings.findChildViewById(rootView, id);
      if (iconCategoryMore == null) {
        break missingId;
      }

      id = R.id.layout_clock;
      LinearLayout layoutClock = ViewBindings.findChildViewById(rootView, id);
      if (layoutClock == null) {
        break missingId;
      }

      id = R.id.layout_date_time;
      LinearLayout layoutDateTime = ViewBindings.findChildViewById(rootView, id);
      if (layoutDateTime == null) {
        break missingId;
      }

      id = R.id.layout_functions;
      // Written fully qualified like its field, with the same requirement that the found view be a
      // ConstraintLayout.
      androidx.constraintlayout.widget.ConstraintLayout layoutFunctions = ViewBindings.findChildViewById(rootView, id);
      if (layoutFunctions == null) {
        break missingId;
      }

      id = R.id.simple_actionbar_bottom;
      LinearLayout simpleActionbarBottom = ViewBindings.findChildViewById(rootView, id);
      if (simpleActionbarBottom == null) {
        break missingId;
      }

      id = R.id.text_ampm;
      TextView textAmpm = ViewBindings.findChildViewById(rootView, id);
      if (textAmpm == null) {
        break missingId;
      }

      id = R.id.text_category;
      TextView textCategory = ViewBindings.findChildViewById(rootView, id);
      if (textCategory == null) {
        break missingId;
      }

      id = R.id.text_category_count;
      TextView textCategoryCount = ViewBindings.findChildViewById(rootView, id);
      if (textCategoryCount == null) {
        break missingId;
      }

      id = R.id.text_clock;
      TextClock textClock = ViewBindings.findChildViewById(rootView, id);
      if (textClock == null) {
        break missingId;
      }

      id = R.id.text_date;
      TextView textDate = ViewBindings.findChildViewById(rootView, id);
      if (textDate == null) {
        break missingId;
      }

      // Reached only when no lookup returned null; arguments go in the constructor's parameter
      // order, and the root cast throws ClassCastException if the root is not a LinearLayout.
      return new OldLayoutActionbarBinding((LinearLayout) rootView, buttonCategory,
          buttonChangeMode, buttonQuiz, buttonRepeat, buttonReview, buttonSearch, buttonSetting,
          buttonStatistic, buttonWordlist, buttonWronglist, containerButton, iconCategoryMore,
          layoutClock, layoutDateTime, layoutFunctions, simpleActionbarBottom, textAmpm,
          textCategory, textCategoryCount, textClock, textDate);
    }
    // Turns the failing numeric ID into a package:id/entry resource name, so the message
    // identifies the view by name.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null, so a caller never holds a binding with an empty field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
