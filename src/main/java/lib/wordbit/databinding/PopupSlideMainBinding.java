package lib.wordbit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import lib.wordbit.R;

/**
 * Binding for popup_slide_main.xml (data binding).
 */
public abstract class PopupSlideMainBinding extends ViewDataBinding {
  @NonNull
  public final View btnStart;

  @NonNull
  public final View emptyUncertain;

  @NonNull
  public final View mainField;

  @NonNull
  public final View popupMain;

  @NonNull
  public final View popupTitle;

  protected PopupSlideMainBinding(Object _bindingComponent, View _root, int _localFieldCount, View btnStart, View emptyUncertain, View mainField, View popupMain, View popupTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnStart = btnStart;
    this.emptyUncertain = emptyUncertain;
    this.mainField = mainField;
    this.popupMain = popupMain;
    this.popupTitle = popupTitle;
  }

  @NonNull
  public static PopupSlideMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupSlideMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopupSlideMainBinding>inflateInternal(inflater, R.layout.popup_slide_main, root, attachToRoot, component);
  }

  @NonNull
  public static PopupSlideMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupSlideMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<PopupSlideMainBinding>inflateInternal(inflater, R.layout.popup_slide_main, null, false, component);
  }

  public static PopupSlideMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupSlideMainBinding bind(@NonNull View view, @Nullable Object component) {
    return (PopupSlideMainBinding)bind(component, view, R.layout.popup_slide_main);
  }
}
