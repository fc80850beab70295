/*
 * Declares the two typed views of the dialog_exam_guide data binding layout, a done button and a
 * settings container, plus static factories. Each inflate or bind call resolves the layout id
 * through the data binding library. The library builds the concrete subclass and passes the views
 * to the protected constructor.
 */
package lib.wordbit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import lib.wordbit.R;

/**
 * Binding for dialog_exam_guide.xml (data binding); the fields are the views the layout marks by id or tag.
 */
public abstract class DialogExamGuideBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonDone;

  @NonNull
  public final LinearLayout layoutSetting;

  /**
   * _localFieldCount goes to the base class as the number of observable local fields; the two
   * views are stored unchanged.
   */
  protected DialogExamGuideBinding(Object _bindingComponent, View _root, int _localFieldCount, Button buttonDone, LinearLayout layoutSetting) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonDone = buttonDone;
    this.layoutSetting = layoutSetting;
  }

  @NonNull
  public static DialogExamGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogExamGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates dialog_exam_guide under root and attaches it only if attachToRoot is true; the
    // component is handed on to the created binding.
    return ViewDataBinding.<DialogExamGuideBinding>inflateInternal(inflater, R.layout.dialog_exam_guide, root, attachToRoot, component);
  }

  @NonNull
  public static DialogExamGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogExamGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogExamGuideBinding>inflateInternal(inflater, R.layout.dialog_exam_guide, null, false, component);
  }

  public static DialogExamGuideBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogExamGuideBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a dialog_exam_guide layout.
    return (DialogExamGuideBinding)bind(component, view, R.layout.dialog_exam_guide);
  }
}
