/*
 * Declares typed references to eleven views of the match game picker dialog layout, along with
 * static entry points that inflate or bind it. No bindable variable is declared. Overloads without
 * a component use DataBindingUtil.getDefaultComponent(). The component-taking overloads pass the
 * layout id dialog_match_game_picker to inflateInternal or ViewDataBinding.bind, and the library
 * returns the concrete subclass registered for that layout.
 */
package lib.wordbit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class DialogMatchGamePickerBinding extends ViewDataBinding {

  @NonNull
  public final Button btnClose;

  @NonNull
  public final ImageView btnMatchInfo;

  @NonNull
  public final ImageView btnPrevMatchInfo;

  @NonNull
  public final LinearLayout fieldPrevMatch;

  @NonNull
  public final LinearLayout fieldReviewMatch;

  @NonNull
  public final LinearLayout fieldTitle;

  @NonNull
  public final LinearLayout layoutHintDialog;

  @NonNull
  public final TextView textHint;

  @NonNull
  public final TextView textPrevMatch;

  @NonNull
  public final TextView textReviewMatch;

  @NonNull
  public final TextView textTitle;

  /**
   * Subclasses must pass the views in this exact order. The runs of two ImageViews, three
   * LinearLayouts and four TextViews mean that swapped arguments would still compile and bind the
   * wrong views.
   */
  public DialogMatchGamePickerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnClose, ImageView btnMatchInfo, ImageView btnPrevMatchInfo,
      LinearLayout fieldPrevMatch, LinearLayout fieldReviewMatch, LinearLayout fieldTitle,
      LinearLayout layoutHintDialog, TextView textHint, TextView textPrevMatch,
      TextView textReviewMatch, TextView textTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.btnMatchInfo = btnMatchInfo;
    this.btnPrevMatchInfo = btnPrevMatchInfo;
    this.fieldPrevMatch = fieldPrevMatch;
    this.fieldReviewMatch = fieldReviewMatch;
    this.fieldTitle = fieldTitle;
    this.layoutHintDialog = layoutHintDialog;
    this.textHint = textHint;
    this.textPrevMatch = textPrevMatch;
    this.textReviewMatch = textReviewMatch;
    this.textTitle = textTitle;
  }

  /**
   * When attachToRoot is true, the inflated layout is added to root.
   */
  @NonNull
  public static DialogMatchGamePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogMatchGamePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogMatchGamePickerBinding>inflateInternal(inflater, lib.wordbit.R.layout.dialog_match_game_picker, root, attachToRoot, component);
  }

  /**
   * With no parent, the view is left detached and its root layout_ attributes are not resolved
   * against a parent.
   */
  @NonNull
  public static DialogMatchGamePickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogMatchGamePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogMatchGamePickerBinding>inflateInternal(inflater, lib.wordbit.R.layout.dialog_match_game_picker, null, false, component);
  }

  /**
   * The view must be the root of a dialog_match_game_picker layout; the result is cast to this
   * type.
   */
  public static DialogMatchGamePickerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogMatchGamePickerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the library returning the subclass registered for this layout id.
    return (DialogMatchGamePickerBinding)bind(component, view, lib.wordbit.R.layout.dialog_match_game_picker);
  }
}
