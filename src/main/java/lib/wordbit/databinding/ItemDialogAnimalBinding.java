/*
 * Declares the field set and static factories for the item_dialog_animal layout on top of
 * ViewDataBinding. Every inflate and bind overload ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.item_dialog_animal, and those build the binding object for
 * that layout. The overloads without a component use DataBindingUtil.getDefaultComponent(). The
 * subclasses in this package fill the seven view fields from their slot arrays.
 */
package lib.wordbit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import lib.wordbit.R;

/**
 * Binding for item_dialog_animal.xml (data binding).
 */
public abstract class ItemDialogAnimalBinding extends ViewDataBinding {
  @NonNull
  public final View bgDialog;

  @NonNull
  public final View imgRemove;

  @NonNull
  public final ImageView imgTts;

  @NonNull
  public final View layoutDialog;

  @NonNull
  public final LottieAnimationView lottieDialog;

  @NonNull
  public final TextView txtMain;

  @NonNull
  public final TextView txtMean;

  /**
   * Subclasses pass the views in this fixed order after the component, root and count of observed
   * local fields, so the parameter order has to match their slot casts.
   */
  protected ItemDialogAnimalBinding(Object _bindingComponent, View _root, int _localFieldCount, View bgDialog, View imgRemove, ImageView imgTts, View layoutDialog, LottieAnimationView lottieDialog, TextView txtMain, TextView txtMean) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgDialog = bgDialog;
    this.imgRemove = imgRemove;
    this.imgTts = imgTts;
    this.layoutDialog = layoutDialog;
    this.lottieDialog = lottieDialog;
    this.txtMain = txtMain;
    this.txtMean = txtMean;
  }

  @NonNull
  public static ItemDialogAnimalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component; the root is attached only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDialogAnimalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Casts the result of inflateInternal to this abstract type, so callers never depend on which
    // subclass was built.
    return ViewDataBinding.<ItemDialogAnimalBinding>inflateInternal(inflater, R.layout.item_dialog_animal, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDialogAnimalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDialogAnimalBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attach, so the returned root has no layout params from a
    // container.
    return ViewDataBinding.<ItemDialogAnimalBinding>inflateInternal(inflater, R.layout.item_dialog_animal, null, false, component);
  }

  public static ItemDialogAnimalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDialogAnimalBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of ViewDataBinding.bind for this layout id; a view inflated from another
    // layout would not give an ItemDialogAnimalBinding.
    return (ItemDialogAnimalBinding)bind(component, view, R.layout.item_dialog_animal);
  }
}
