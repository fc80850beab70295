/*
 * Holds twelve final, typed references to views of the activity_waddle_get_hint layout and the
 * static entry points that create a binding. The inflate overloads all end in
 * ViewDataBinding.inflateInternal with that layout id, and the bind overloads wrap a view that is
 * already inflated. Overloads without a component argument supply DataBindingUtil's default
 * component. Subclasses pass in the view instances through the constructor.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import lib.wordbit.R;
import lib.wordbit.games.commonmistakes.EmbossButtonTextView;
import lib.wordbit.games.waddle.WaddleHintView;

public abstract class ActivityWaddleGetHintBinding extends ViewDataBinding {
  /**
   * Every view field is final and assigned once in the constructor, so a binding never changes
   * which views it refers to.
   */
  @NonNull
  public final LinearLayout button;

  @NonNull
  public final ImageView close;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ConstraintLayout constraintLayout4;

  @NonNull
  public final WaddleHintView hintIcon;

  @NonNull
  public final EmbossButtonTextView showAd;

  @NonNull
  public final TextView textView18;

  @NonNull
  public final TextView textView19;

  @NonNull
  public final LinearLayout timerField;

  @NonNull
  public final ImageView timerIcon;

  @NonNull
  public final TextView title02;

  @NonNull
  public final LinearLayout tooltip;

  /**
   * The local field count goes straight to ViewDataBinding; the views are stored exactly as
   * passed, in this parameter order.
   */
  public ActivityWaddleGetHintBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout button, ImageView close, ConstraintLayout constraintLayout,
      ConstraintLayout constraintLayout4, WaddleHintView hintIcon, EmbossButtonTextView showAd,
      TextView textView18, TextView textView19, LinearLayout timerField, ImageView timerIcon,
      TextView title02, LinearLayout tooltip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.close = close;
    this.constraintLayout = constraintLayout;
    this.constraintLayout4 = constraintLayout4;
    this.hintIcon = hintIcon;
    this.showAd = showAd;
    this.textView18 = textView18;
    this.textView19 = textView19;
    this.timerField = timerField;
    this.timerIcon = timerIcon;
    this.title02 = title02;
    this.tooltip = tooltip;
  }

  @NonNull
  public static ActivityWaddleGetHintBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component; the two-argument overload it reaches passes a null parent and
    // false for attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityWaddleGetHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null parent lets the inflater give the root that parent's layout params; attachToRoot
    // true also adds the root to it at once.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWaddleGetHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixed here decides what is inflated; the component is passed as a plain
    // Object.
    return ViewDataBinding.<ActivityWaddleGetHintBinding>inflateInternal(inflater, R.layout.activity_waddle_get_hint, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityWaddleGetHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the inflated root stays detached and gets no layout params from a container.
    return ViewDataBinding.<ActivityWaddleGetHintBinding>inflateInternal(inflater, R.layout.activity_waddle_get_hint, null, false, component);
  }

  public static ActivityWaddleGetHintBinding bind(@NonNull View view) {
    // Meant for a view already inflated from this layout; the default component is filled in.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWaddleGetHintBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind finds or creates the binding for this view under this layout id, and
    // the result is cast to this type.
    return (ActivityWaddleGetHintBinding)bind(component, view, R.layout.activity_waddle_get_hint);
  }
}
