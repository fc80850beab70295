/*
 * Declares the data binding type for a game banner item with five views: the ConstraintLayout
 * root, a background image, a game image, and title and description text views. Every static
 * inflate and bind method resolves to a ViewDataBinding helper keyed by the banner item layout id,
 * which supplies the concrete binding instance. The overloads without a component argument pass
 * DataBindingUtil's default component.
 */
package lib.wordbit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import lib.wordbit.R;

/**
 * Abstract: the view wiring and rebinding logic live in a subclass, and callers hold references of
 * this type.
 */
public abstract class LayoutGameBannerItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout fieldRoot;

  @NonNull
  public final ImageView imgBg;

  @NonNull
  public final ImageView imgGame;

  @NonNull
  public final AppCompatTextView textDescription;

  @NonNull
  public final AppCompatTextView textTitle;

  /**
   * _localFieldCount tells the base class how many observable fields to track; the remaining
   * arguments are the views already resolved from the layout.
   */
  public LayoutGameBannerItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout fieldRoot, ImageView imgBg, ImageView imgGame,
      AppCompatTextView textDescription, AppCompatTextView textTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fieldRoot = fieldRoot;
    this.imgBg = imgBg;
    this.imgGame = imgGame;
    this.textDescription = textDescription;
    this.textTitle = textTitle;
  }

  @NonNull
  public static LayoutGameBannerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutGameBannerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the root gets no parent layout params and the
    // caller must place it.
    return ViewDataBinding.<LayoutGameBannerItemBinding>inflateInternal(inflater, R.layout.layout_game_banner_item, null, false, component);
  }

  @NonNull
  public static LayoutGameBannerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutGameBannerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // When attachToParent is true, the base helper adds the root to parent; the component argument
    // is passed through unchanged.
    return ViewDataBinding.<LayoutGameBannerItemBinding>inflateInternal(inflater, R.layout.layout_game_banner_item, parent, attachToParent, component);
  }

  public static LayoutGameBannerItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutGameBannerItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to the base class bind with this layout id and casts the returned binding to this
    // type.
    return (LayoutGameBannerItemBinding)bind(component, view, R.layout.layout_game_banner_item);
  }
}
