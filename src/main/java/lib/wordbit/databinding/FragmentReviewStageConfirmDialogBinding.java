/*
 * Holds the view references and the view model for the review-stage confirm dialog layout. The
 * public final fields expose its two buttons, two containers, image and two text views. The
 * bindable mViewModel field holds the model that the concrete subclass reads when it rebinds. The
 * inflate overloads build R.layout.fragment_review_stage_confirm_dialog through
 * ViewDataBinding.inflateInternal, and the bind overloads wrap a view already inflated from that
 * layout. Overloads without a component argument pass DataBindingUtil.getDefaultComponent().
 * Subclasses must implement setViewModel, while getViewModel only returns the stored field.
 */
package lib.wordbit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import lib.wordbit.R;
import lib.wordbit.games.infinity.ReviewStageConfirmViewModel;

public abstract class FragmentReviewStageConfirmDialogBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout buttonContainer;

  @NonNull
  public final Button cancel;

  @NonNull
  public final Button confirm;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final ImageView imageView12;

  @NonNull
  public final TextView textView23;

  @NonNull
  public final TextView textView43;

  /**
   * Holds whatever setViewModel last stored, so getViewModel returns null until a model has been
   * set.
   */
  @Bindable
  protected ReviewStageConfirmViewModel mViewModel;

  /**
   * Stores each view exactly as passed; the local field count goes to ViewDataBinding, which uses
   * it as the number of observed fields the binding can register.
   */
  public FragmentReviewStageConfirmDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout buttonContainer, Button cancel, Button confirm,
      ConstraintLayout content, ImageView imageView12, TextView textView23, TextView textView43) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonContainer = buttonContainer;
    this.cancel = cancel;
    this.confirm = confirm;
    this.content = content;
    this.imageView12 = imageView12;
    this.textView23 = textView23;
    this.textView43 = textView43;
  }

  public abstract void setViewModel(@Nullable ReviewStageConfirmViewModel viewModel);

  @Nullable
  public ReviewStageConfirmViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentReviewStageConfirmDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentReviewStageConfirmDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentReviewStageConfirmDialogBinding>inflateInternal(inflater, R.layout.fragment_review_stage_confirm_dialog, root, attachToRoot, component);
  }

  /**
   * Ends up inflating with a null parent and attachToRoot false, so the caller must add the
   * returned root view to a hierarchy itself.
   */
  @NonNull
  public static FragmentReviewStageConfirmDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentReviewStageConfirmDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentReviewStageConfirmDialogBinding>inflateInternal(inflater, R.layout.fragment_review_stage_confirm_dialog, null, false, component);
  }

  /**
   * The view must be the root of a fragment_review_stage_confirm_dialog layout, because the base
   * bind result is cast to this type using that layout id.
   */
  public static FragmentReviewStageConfirmDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentReviewStageConfirmDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentReviewStageConfirmDialogBinding)bind(component, view, R.layout.fragment_review_stage_confirm_dialog);
  }
}
