/*
 * Holds references to eight views of the popup_review_item layout: three LinearLayouts, two
 * ImageViews and three TextViews. Instances come from the inflate and bind overloads, which
 * resolve R.layout.popup_review_item through ViewDataBinding. They use
 * DataBindingUtil.getDefaultComponent() when no component is passed, and the concrete binding
 * passes the views into the protected constructor.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import lib.wordbit.R;

/**
 * Binding for popup_review_item.xml (data binding); the fields are the views the layout marks by id or tag.
 */
public abstract class PopupReviewItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout containerNotiReview;

  @NonNull
  public final ImageView iconField;

  @NonNull
  public final ImageView iconField2;

  @NonNull
  public final LinearLayout layoutReivew;

  @NonNull
  public final LinearLayout layoutTitle;

  @NonNull
  public final TextView textMainContent;

  @NonNull
  public final TextView textMean;

  @NonNull
  public final TextView title;

  /**
   * The class declares no bindable variables. Its state is just these final view references, each
   * set once here.
   */
  protected PopupReviewItemBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout containerNotiReview, ImageView iconField, ImageView iconField2, LinearLayout layoutReivew, LinearLayout layoutTitle, TextView textMainContent, TextView textMean, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerNotiReview = containerNotiReview;
    this.iconField = iconField;
    this.iconField2 = iconField2;
    this.layoutReivew = layoutReivew;
    this.layoutTitle = layoutTitle;
    this.textMainContent = textMainContent;
    this.textMean = textMean;
    this.title = title;
  }

  @NonNull
  public static PopupReviewItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies the default component. attachToRoot true adds the inflated layout to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupReviewItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopupReviewItemBinding>inflateInternal(inflater, R.layout.popup_review_item, root, attachToRoot, component);
  }

  @NonNull
  public static PopupReviewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupReviewItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent, the layout's root-level layout attributes are not turned into
    // LayoutParams until the caller adds the view to a container.
    return ViewDataBinding.<PopupReviewItemBinding>inflateInternal(inflater, R.layout.popup_review_item, null, false, component);
  }

  public static PopupReviewItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupReviewItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an inflated popup_review_item layout.
    return (PopupReviewItemBinding)bind(component, view, R.layout.popup_review_item);
  }
}
