/*
 * Exposes the close button and notice image of the match guide dialog layout. Each static inflate
 * or bind method passes R.layout.dialog_match_guide to ViewDataBinding and returns this type.
 * DialogMatchGuideBindingImpl supplies the two views through the protected constructor.
 */
package lib.wordbit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import lib.wordbit.R;

/**
 * Binding for dialog_match_guide.xml (data binding).
 */
public abstract class DialogMatchGuideBinding extends ViewDataBinding {
  @NonNull
  public final Button btnClose;

  /**
   * Written with the fully qualified ImageView name because ImageView is not among the imports.
   */
  @NonNull
  public final android.widget.ImageView imgNotice;

  protected DialogMatchGuideBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnClose, android.widget.ImageView imgNotice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.imgNotice = imgNotice;
  }

  /**
   * Uses DataBindingUtil's default component and otherwise behaves like the four-argument form.
   */
  @NonNull
  public static DialogMatchGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogMatchGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogMatchGuideBinding>inflateInternal(inflater, R.layout.dialog_match_guide, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so layout parameters on the root are not resolved against one and
   * nothing is attached.
   */
  @NonNull
  public static DialogMatchGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogMatchGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogMatchGuideBinding>inflateInternal(inflater, R.layout.dialog_match_guide, null, false, component);
  }

  /**
   * Reuses views that were already inflated from dialog_match_guide rather than creating new ones.
   */
  public static DialogMatchGuideBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogMatchGuideBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogMatchGuideBinding)bind(component, view, R.layout.dialog_match_guide);
  }
}
