/*
 * Gives typed access to the card_special layout's camera preview and item icon, and static
 * factories to inflate or bind it. All factories resolve through the data-binding library using
 * R.layout.card_special and return the result as this type. The two references are final and set
 * only by the constructor.
 */
package lib.page.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.camera.view.PreviewView;

import lib.page.core.R;

/**
 * Binding for card_special.xml (data binding).
 */
public abstract class CardSpecialBinding extends ViewDataBinding {
  @NonNull
  public final PreviewView cameraPreview;

  @NonNull
  public final View itemIcon;


  /**
   * Subclasses pass the preview and the icon in this order, along with the observable-field count
   * the base class needs.
   */
  protected CardSpecialBinding(Object _bindingComponent, View _root, int _localFieldCount, PreviewView cameraPreview, View itemIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cameraPreview = cameraPreview;
    this.itemIcon = itemIcon;
  }

  @NonNull
  public static CardSpecialBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component. With attachToRoot false, the root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CardSpecialBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Deprecated overload where the caller picks the component; the layout ID stays fixed.
    return ViewDataBinding.<CardSpecialBinding>inflateInternal(inflater, R.layout.card_special, root, attachToRoot, component);
  }

  @NonNull
  public static CardSpecialBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so nothing is attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CardSpecialBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<CardSpecialBinding>inflateInternal(inflater, R.layout.card_special, null, false, component);
  }

  public static CardSpecialBinding bind(@NonNull View view) {
    // The view must come from a card_special layout, because the lookup below is keyed by that
    // layout ID.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CardSpecialBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes component, view and layout ID to ViewDataBinding's bind and narrows the returned
    // binding to this type.
    return (CardSpecialBinding)bind(component, view, R.layout.card_special);
  }
}
