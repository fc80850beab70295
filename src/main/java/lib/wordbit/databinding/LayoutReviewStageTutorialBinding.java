/*
 * Declares the two views of the review stage tutorial layout, a text view and a button, as fields
 * a subclass fills, and offers static ways to inflate or bind it. Each inflate and bind overload
 * without a component passes DataBindingUtil's default component to the overload that takes one.
 * That overload hands this layout's ID to the base class's inflate or bind helper and casts the
 * result.
 */
package lib.wordbit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import lib.wordbit.R;

/**
 * Binding for layout_review_stage_tutorial.xml (data binding).
 */
public abstract class LayoutReviewStageTutorialBinding extends ViewDataBinding {
  @NonNull
  public final TextView content;

  @NonNull
  public final Button next;

  /**
   * The root view and local field count go to the base class; the two views arrive already
   * resolved from the caller.
   */
  protected LayoutReviewStageTutorialBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView content, Button next) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.next = next;
  }

  @NonNull
  public static LayoutReviewStageTutorialBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutReviewStageTutorialBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Returns the binding for the layout's root. With attachToRoot false, root only supplies
    // layout parameters and the new view is left detached.
    return ViewDataBinding.<LayoutReviewStageTutorialBinding>inflateInternal(inflater, R.layout.layout_review_stage_tutorial, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutReviewStageTutorialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutReviewStageTutorialBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the root gets no layout parameters from one and is not
    // attached.
    return ViewDataBinding.<LayoutReviewStageTutorialBinding>inflateInternal(inflater, R.layout.layout_review_stage_tutorial, null, false, component);
  }

  public static LayoutReviewStageTutorialBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutReviewStageTutorialBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout ID tells the base class which binding to build for the view, and the result is
    // cast to this type.
    return (LayoutReviewStageTutorialBinding)bind(component, view, R.layout.layout_review_stage_tutorial);
  }
}
