/*
 * Exposes twelve views of the popup_slide_main layout as final fields: seven TextViews, three
 * LinearLayouts, a RecyclerView and a FrameLayout. The static inflate and bind methods obtain an
 * instance from ViewDataBinding for R.layout.popup_slide_main. The component-free overloads fill
 * in DataBindingUtil.getDefaultComponent(), and the protected constructor receives the views from
 * whichever concrete binding the framework creates.
 */
package lib.wordbit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import lib.wordbit.R;

/**
 * Binding for popup_slide_main.xml (data binding).
 */
public abstract class PopupSlideMainBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnStart;

  @NonNull
  public final LinearLayout empty;

  @NonNull
  public final TextView emptyFavorite;

  @NonNull
  public final TextView emptyTitle;

  @NonNull
  public final TextView emptyUncertain;

  @NonNull
  public final TextView emptyUnknown;

  /**
   * Nothing in this class sets an adapter or layout manager, so callers must supply both before
   * the list shows items.
   */
  @NonNull
  public final RecyclerView listField;

  @NonNull
  public final FrameLayout mainField;

  @NonNull
  public final LinearLayout popupMain;

  @NonNull
  public final LinearLayout popupTitle;

  @NonNull
  public final TextView todayCount;

  @NonNull
  public final TextView yesterdayCount;

  /**
   * Parameter order matches field order. The concrete binding must pass views in exactly this
   * sequence, because seven share the TextView type and a swap would still compile.
   */
  protected PopupSlideMainBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnStart, LinearLayout empty, TextView emptyFavorite, TextView emptyTitle, TextView emptyUncertain, TextView emptyUnknown, RecyclerView listField, FrameLayout mainField, LinearLayout popupMain, LinearLayout popupTitle, TextView todayCount, TextView yesterdayCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnStart = btnStart;
    this.empty = empty;
    this.emptyFavorite = emptyFavorite;
    this.emptyTitle = emptyTitle;
    this.emptyUncertain = emptyUncertain;
    this.emptyUnknown = emptyUnknown;
    this.listField = listField;
    this.mainField = mainField;
    this.popupMain = popupMain;
    this.popupTitle = popupTitle;
    this.todayCount = todayCount;
    this.yesterdayCount = yesterdayCount;
  }

  @NonNull
  public static PopupSlideMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupSlideMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Every overload that takes a parent ends here. The layout id is what ties the result to this
    // class.
    return ViewDataBinding.<PopupSlideMainBinding>inflateInternal(inflater, R.layout.popup_slide_main, root, attachToRoot, component);
  }

  @NonNull
  public static PopupSlideMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupSlideMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, leaving the caller to add getRoot() to a container.
    return ViewDataBinding.<PopupSlideMainBinding>inflateInternal(inflater, R.layout.popup_slide_main, null, false, component);
  }

  public static PopupSlideMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupSlideMainBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a popup_slide_main inflation for the cast to this type to succeed.
    return (PopupSlideMainBinding)bind(component, view, R.layout.popup_slide_main);
  }
}
