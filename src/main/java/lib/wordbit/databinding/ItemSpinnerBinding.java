/*
 * Exposes the three identified views of the item_spinner layout: a field view, a radio control and
 * a text label. Static factories either inflate the layout or wrap an existing view. The overloads
 * without a component obtain DataBindingUtil's default component and forward to the overloads that
 * take one. Those call ViewDataBinding with R.layout.item_spinner and receive the concrete
 * binding, which assigns these fields once through the protected constructor.
 */
package lib.wordbit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import lib.wordbit.R;

/**
 * Binding for item_spinner.xml (data binding).
 */
public abstract class ItemSpinnerBinding extends ViewDataBinding {
  @NonNull
  public final View fieldSpinner;

  /**
   * Declared as CompoundButton, so checked state and listeners are used through that type whatever
   * checkable widget the layout declares.
   */
  @NonNull
  public final CompoundButton radioSpinner;

  @NonNull
  public final TextView textSpinner;

  /**
   * Subclasses pass views in field order (field, radio, text); the base only stores them and
   * forwards the component, root and field count to ViewDataBinding.
   */
  protected ItemSpinnerBinding(Object _bindingComponent, View _root, int _localFieldCount, View fieldSpinner, CompoundButton radioSpinner, TextView textSpinner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fieldSpinner = fieldSpinner;
    this.radioSpinner = radioSpinner;
    this.textSpinner = textSpinner;
  }

  @NonNull
  public static ItemSpinnerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSpinnerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSpinnerBinding>inflateInternal(inflater, R.layout.item_spinner, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSpinnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSpinnerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The root comes back unattached with no parent, so the caller must add it to a container.
    return ViewDataBinding.<ItemSpinnerBinding>inflateInternal(inflater, R.layout.item_spinner, null, false, component);
  }

  public static ItemSpinnerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSpinnerBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to create for this view, and the cast
    // narrows the result to ItemSpinnerBinding.
    return (ItemSpinnerBinding)bind(component, view, R.layout.item_spinner);
  }
}
