/*
 * Exposes the icon, line and text views of the review item layout. The static inflate and bind
 * methods hand R.layout.dialog_select_review_item to ViewDataBinding and return this type.
 * DialogSelectReviewItemBindingImpl fills the fields through the protected constructor.
 */
package lib.wordbit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import lib.wordbit.R;

/**
 * Binding for dialog_select_review_item.xml (data binding).
 */
public abstract class DialogSelectReviewItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView itemIconField;

  /**
   * Held as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View itemLine;

  @NonNull
  public final TextView itemTextField;

  /**
   * Parameters follow the field order: icon, line, text.
   */
  protected DialogSelectReviewItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView itemIconField, View itemLine, TextView itemTextField) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemIconField = itemIconField;
    this.itemLine = itemLine;
    this.itemTextField = itemTextField;
  }

  /**
   * Delegates with DataBindingUtil's default component. Passing a parent as root with attachToRoot
   * false resolves the root's layout parameters against it without adding the view.
   */
  @NonNull
  public static DialogSelectReviewItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSelectReviewItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogSelectReviewItemBinding>inflateInternal(inflater, R.layout.dialog_select_review_item, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root's layout parameters are not resolved and nothing is
   * attached.
   */
  @NonNull
  public static DialogSelectReviewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSelectReviewItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogSelectReviewItemBinding>inflateInternal(inflater, R.layout.dialog_select_review_item, null, false, component);
  }

  /**
   * Wraps an already inflated view, using the default component.
   */
  public static DialogSelectReviewItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSelectReviewItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogSelectReviewItemBinding)bind(component, view, R.layout.dialog_select_review_item);
  }
}
