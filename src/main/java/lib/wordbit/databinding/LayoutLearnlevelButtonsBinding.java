/*
 * Declares the data-binding class for the learn-level buttons layout: three choices, each a
 * LinearLayout with an icon and a label, plus two Barrier constraints. The class is abstract. Its
 * static bind and inflate methods hand R.layout.layout_learnlevel_buttons to ViewDataBinding,
 * which builds the concrete object and returns it cast to this type. The overloads without a
 * component pass DataBindingUtil.getDefaultComponent() into the deprecated overloads that take
 * one, so both paths end in the same ViewDataBinding call.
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
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import lib.wordbit.R;

public abstract class LayoutLearnlevelButtonsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout buttonLearned;

  @NonNull
  public final LinearLayout buttonUncertain;

  @NonNull
  public final LinearLayout buttonUnknown;

  @NonNull
  public final Barrier endBarrier;

  @NonNull
  public final ImageView iconLearned;

  @NonNull
  public final ImageView iconUncertain;

  @NonNull
  public final ImageView iconUnknown;

  @NonNull
  public final Barrier startBarrier;

  @NonNull
  public final TextView textLearned;

  @NonNull
  public final TextView textUncertain;

  @NonNull
  public final TextView textUnknown;

  /**
   * Subclasses pass the views already found in the layout. The first three arguments go to
   * ViewDataBinding, which holds the root and the count of observed fields.
   */
  public LayoutLearnlevelButtonsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout buttonLearned, LinearLayout buttonUncertain, LinearLayout buttonUnknown,
      Barrier endBarrier, ImageView iconLearned, ImageView iconUncertain, ImageView iconUnknown,
      Barrier startBarrier, TextView textLearned, TextView textUncertain, TextView textUnknown) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonLearned = buttonLearned;
    this.buttonUncertain = buttonUncertain;
    this.buttonUnknown = buttonUnknown;
    this.endBarrier = endBarrier;
    this.iconLearned = iconLearned;
    this.iconUncertain = iconUncertain;
    this.iconUnknown = iconUnknown;
    this.startBarrier = startBarrier;
    this.textLearned = textLearned;
    this.textUncertain = textUncertain;
    this.textUnknown = textUnknown;
  }

  public static LayoutLearnlevelButtonsBinding bind(@NonNull View root) {
    return bind(root, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutLearnlevelButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutLearnlevelButtonsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutLearnlevelButtonsBinding bind(@NonNull View root,
      @Nullable Object component) {
    // ViewDataBinding.bind is given the layout id so it can pick the generated implementation that
    // matches this layout.
    return (LayoutLearnlevelButtonsBinding)ViewDataBinding.bind(component, root, R.layout.layout_learnlevel_buttons);
  }

  @Deprecated
  @NonNull
  public static LayoutLearnlevelButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (LayoutLearnlevelButtonsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_learnlevel_buttons, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutLearnlevelButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, returning an unattached root.
    return (LayoutLearnlevelButtonsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_learnlevel_buttons, null, false, component);
  }
}
