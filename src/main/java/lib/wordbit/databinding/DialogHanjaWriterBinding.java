/*
 * Gives typed access to the views of the Hanja writer dialog: a close button, a RelativeLayout and
 * a WebView. Callers get an instance only through the static inflate and bind methods. Each of
 * these hands R.layout.dialog_hanja_writer to ViewDataBinding and returns the result as this type.
 * A concrete subclass fills the three final fields through the protected constructor.
 */
package lib.wordbit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import lib.wordbit.R;

/**
 * Binding for dialog_hanja_writer.xml (data binding); the fields are the views the layout marks by id or tag.
 */
public abstract class DialogHanjaWriterBinding extends ViewDataBinding {
  @NonNull
  public final Button closeBtn;

  @NonNull
  public final RelativeLayout outField;

  @NonNull
  public final WebView writerLayout;

  /**
   * Keeps the views passed by the subclass and forwards _localFieldCount, the number of observable
   * fields the binding tracks, to ViewDataBinding.
   */
  protected DialogHanjaWriterBinding(Object _bindingComponent, View _root, int _localFieldCount, Button closeBtn, RelativeLayout outField, WebView writerLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeBtn = closeBtn;
    this.outField = outField;
    this.writerLayout = writerLayout;
  }

  /**
   * Same as the four-argument form called with DataBindingUtil's default component. When
   * attachToRoot is true the inflated layout is also added to root.
   */
  @NonNull
  public static DialogHanjaWriterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogHanjaWriterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogHanjaWriterBinding>inflateInternal(inflater, R.layout.dialog_hanja_writer, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must place the returned root view
   * in a hierarchy itself.
   */
  @NonNull
  public static DialogHanjaWriterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogHanjaWriterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogHanjaWriterBinding>inflateInternal(inflater, R.layout.dialog_hanja_writer, null, false, component);
  }

  public static DialogHanjaWriterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view already inflated from dialog_hanja_writer instead of inflating again, and casts
   * the looked-up binding to this type.
   */
  @Deprecated
  public static DialogHanjaWriterBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogHanjaWriterBinding)bind(component, view, R.layout.dialog_hanja_writer);
  }
}
