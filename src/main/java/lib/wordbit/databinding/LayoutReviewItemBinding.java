/*
 * Declares the typed handle for the layout_review_item data-binding layout: eleven final view
 * references for the word, meaning, date, next arrow, cover images and study buttons, plus a
 * bindable ReviewHolderItem. The concrete work is done by LayoutReviewItemBindingImpl, which
 * implements setHolderItem and fills the views from the item. The static inflate and bind methods
 * go through ViewDataBinding with this layout's id and either the default binding component or a
 * supplied one. Callers never construct the class directly.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import lib.page.core.ReviewHolderItem;
import lib.wordbit.R;

public abstract class LayoutReviewItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnFavorite;

  @NonNull
  public final ImageView btnLearned;

  @NonNull
  public final ImageView btnUncertain;

  @NonNull
  public final ImageView btnUnknown;

  @NonNull
  public final LinearLayout containerBtnStudy;

  @NonNull
  public final ImageView coverMean;

  @NonNull
  public final ImageView coverWord;

  @NonNull
  public final ImageView imageNext;

  @NonNull
  public final TextView textDate;

  @NonNull
  public final TextView textMean;

  @NonNull
  public final TextView textWord;

  /**
   * Written by the subclass's setHolderItem and read back by getHolderItem. It stays null until a
   * value is set.
   */
  @Bindable
  protected ReviewHolderItem mHolderItem;

  /**
   * _localFieldCount tells the base class how many observable fields to track.
   * LayoutReviewItemBindingImpl passes zero.
   */
  public LayoutReviewItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnFavorite, ImageView btnLearned, ImageView btnUncertain, ImageView btnUnknown,
      LinearLayout containerBtnStudy, ImageView coverMean, ImageView coverWord,
      ImageView imageNext, TextView textDate, TextView textMean, TextView textWord) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnFavorite = btnFavorite;
    this.btnLearned = btnLearned;
    this.btnUncertain = btnUncertain;
    this.btnUnknown = btnUnknown;
    this.containerBtnStudy = containerBtnStudy;
    this.coverMean = coverMean;
    this.coverWord = coverWord;
    this.imageNext = imageNext;
    this.textDate = textDate;
    this.textMean = textMean;
    this.textWord = textWord;
  }

  public abstract void setHolderItem(@Nullable ReviewHolderItem holderItem);

  @Nullable
  public ReviewHolderItem getHolderItem() {
    return mHolderItem;
  }

  @NonNull
  public static LayoutReviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil.getDefaultComponent(), so this behaves like the deprecated
    // four-argument overload called with that component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutReviewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutReviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates layout_review_item and returns the binding created for it. With
    // attachToRoot true, the tree is added to root, but the result is still the row's binding, not
    // the parent's.
    return ViewDataBinding.<LayoutReviewItemBinding>inflateInternal(inflater, R.layout.layout_review_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutReviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutReviewItemBinding>inflateInternal(inflater, R.layout.layout_review_item, null, false, component);
  }

  public static LayoutReviewItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutReviewItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view's binding was produced for layout_review_item.
    return (LayoutReviewItemBinding)bind(component, view, R.layout.layout_review_item);
  }
}
