/*
 * Exposes the five identified views of item_review_setting: a checkbox, an icon, a title, a
 * summary and an underline. Static factories either inflate the layout or wrap an existing view.
 * The plain inflate and bind overloads look up DataBindingUtil's default component and pass it to
 * the component-taking overloads, which call ViewDataBinding with R.layout.item_review_setting.
 * The subclass chosen there fills these final fields through the protected constructor, so they
 * are set once and never reassigned.
 */
package lib.wordbit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import lib.wordbit.R;

/**
 * Binding for item_review_setting.xml (data binding).
 */
public abstract class ItemReviewSettingBinding extends ViewDataBinding {
  /**
   * Typed as CheckBox, so its checked state and listeners come straight from that widget without a
   * cast.
   */
  @NonNull
  public final CheckBox checkItemSettingToggle;

  @NonNull
  public final ImageView imageItemSettingIcon;

  @NonNull
  public final TextView textItemSettingSummary;

  @NonNull
  public final TextView textItemSettingTitle;

  @NonNull
  public final View underline;

  /**
   * Callers pass the views in the same order as the fields (toggle, icon, summary, title,
   * underline); swapping two arguments of the same type would bind the wrong widget.
   */
  protected ItemReviewSettingBinding(Object _bindingComponent, View _root, int _localFieldCount, CheckBox checkItemSettingToggle, ImageView imageItemSettingIcon, TextView textItemSettingSummary, TextView textItemSettingTitle, View underline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkItemSettingToggle = checkItemSettingToggle;
    this.imageItemSettingIcon = imageItemSettingIcon;
    this.textItemSettingSummary = textItemSettingSummary;
    this.textItemSettingTitle = textItemSettingTitle;
    this.underline = underline;
  }

  @NonNull
  public static ItemReviewSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemReviewSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated view is added to root as part of inflation; with false,
    // root only supplies layout parameters.
    return ViewDataBinding.<ItemReviewSettingBinding>inflateInternal(inflater, R.layout.item_review_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ItemReviewSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemReviewSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the root's layout parameters are not resolved against any
    // container until the caller attaches it.
    return ViewDataBinding.<ItemReviewSettingBinding>inflateInternal(inflater, R.layout.item_review_setting, null, false, component);
  }

  public static ItemReviewSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemReviewSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding for this view, and the cast narrows the returned
    // ViewDataBinding to this type.
    return (ItemReviewSettingBinding)bind(component, view, R.layout.item_review_setting);
  }
}
