/*
 * Exposes the single close button of the review guide dialog layout. The static inflate and bind
 * methods pass R.layout.dialog_review_guide to ViewDataBinding and return this type.
 * DialogReviewGuideBindingImpl supplies the button through the protected constructor.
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
 * Binding for dialog_review_guide.xml (data binding).
 */
public abstract class DialogReviewGuideBinding extends ViewDataBinding {
  @NonNull
  public final Button btnClose;

  protected DialogReviewGuideBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnClose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
  }

  /**
   * Delegates using DataBindingUtil's default component. root receives the inflated layout only
   * when attachToRoot is true.
   */
  @NonNull
  public static DialogReviewGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogReviewGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogReviewGuideBinding>inflateInternal(inflater, R.layout.dialog_review_guide, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent and without attaching, and the caller adds the root to a hierarchy.
   */
  @NonNull
  public static DialogReviewGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogReviewGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogReviewGuideBinding>inflateInternal(inflater, R.layout.dialog_review_guide, null, false, component);
  }

  /**
   * Binds a view already inflated from dialog_review_guide, using the default component.
   */
  public static DialogReviewGuideBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The looked-up binding is cast to this type before it is returned.
   */
  @Deprecated
  public static DialogReviewGuideBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogReviewGuideBinding)bind(component, view, R.layout.dialog_review_guide);
  }
}
