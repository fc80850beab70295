/*
 * Gives typed access to the two identified views of the item_matching_hint layout, and offers
 * static factories that either inflate that layout or wrap a view that is already inflated. Each
 * overload without a component fetches DataBindingUtil's default component and forwards to the
 * overload that takes one. Those overloads call ViewDataBinding's inflateInternal or bind with
 * R.layout.item_matching_hint. The concrete subclass that the library creates then fills the final
 * fields through the protected constructor.
 */
package lib.wordbit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import lib.wordbit.R;

/**
 * Binding for item_matching_hint.xml (data binding).
 */
public abstract class ItemMatchingHintBinding extends ViewDataBinding {
  @NonNull
  public final View rootLayout;

  @NonNull
  public final TextView textIndex;

  /**
   * Only subclasses call this, passing views they have already found in the inflated tree;
   * _localFieldCount goes to ViewDataBinding unchanged.
   */
  protected ItemMatchingHintBinding(Object _bindingComponent, View _root, int _localFieldCount, View rootLayout, TextView textIndex) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.textIndex = textIndex;
  }

  @NonNull
  public static ItemMatchingHintBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMatchingHintBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMatchingHintBinding>inflateInternal(inflater, R.layout.item_matching_hint, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMatchingHintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMatchingHintBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The null parent and false attach flag leave the returned root detached, so the caller must
    // add it to a hierarchy.
    return ViewDataBinding.<ItemMatchingHintBinding>inflateInternal(inflater, R.layout.item_matching_hint, null, false, component);
  }

  public static ItemMatchingHintBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMatchingHintBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to produce for the view, and the cast
    // narrows that ViewDataBinding result to this type.
    return (ItemMatchingHintBinding)bind(component, view, R.layout.item_matching_hint);
  }
}
