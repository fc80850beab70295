/*
 * Declares the data-binding view holder for the today-count bubble layout, exposing three
 * constraint containers and two count texts as final fields. Its inflate and bind factories pass
 * the default or a given component to ViewDataBinding helpers keyed by
 * R.layout.bubble_today_count. BubbleTodayCountBindingImpl extends this type and fills the fields
 * from the views it maps.
 */
package lib.wordbit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import lib.wordbit.R;

/**
 * Binding for bubble_today_count.xml (data binding).
 */
public abstract class BubbleTodayCountBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout containerBubbleToday;

  @NonNull
  public final ConstraintLayout fieldMyMemo;

  @NonNull
  public final ConstraintLayout onlyBubbleLayout;

  /**
   * These two text fields hold counts. The layout's binding sets no text on them, so callers write
   * the values themselves.
   */
  @NonNull
  public final TextView textBubbleTodayCount;

  @NonNull
  public final TextView textBubbleUntillCount;

  /**
   * The field arguments follow alphabetical order, so BubbleTodayCountBindingImpl passes
   * container_bubble_today first even though it maps that view to slot 5.
   */
  protected BubbleTodayCountBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout containerBubbleToday, ConstraintLayout fieldMyMemo, ConstraintLayout onlyBubbleLayout, TextView textBubbleTodayCount, TextView textBubbleUntillCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerBubbleToday = containerBubbleToday;
    this.fieldMyMemo = fieldMyMemo;
    this.onlyBubbleLayout = onlyBubbleLayout;
    this.textBubbleTodayCount = textBubbleTodayCount;
    this.textBubbleUntillCount = textBubbleUntillCount;
  }

  @NonNull
  public static BubbleTodayCountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BubbleTodayCountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Respects attachToRoot when inflating, so with true the root is added to the given parent.
    return ViewDataBinding.<BubbleTodayCountBinding>inflateInternal(inflater, R.layout.bubble_today_count, root, attachToRoot, component);
  }

  @NonNull
  public static BubbleTodayCountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BubbleTodayCountBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<BubbleTodayCountBinding>inflateInternal(inflater, R.layout.bubble_today_count, null, false, component);
  }

  public static BubbleTodayCountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BubbleTodayCountBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for an already inflated view by its layout id and casts it to this
    // type.
    return (BubbleTodayCountBinding)bind(component, view, R.layout.bubble_today_count);
  }
}
