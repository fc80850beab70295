/*
 * Declares typed view fields for the fragment_delivery_talk layout, plus static entry points that
 * either inflate that layout or attach to a view that is already inflated. Every inflate overload
 * ends in ViewDataBinding.inflateInternal with R.layout.fragment_delivery_talk, and both bind
 * overloads end in ViewDataBinding.bind. The concrete subclass chosen for that layout then fills
 * these fields through the protected constructor. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
 */
package lib.wordbit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import lib.wordbit.R;
import lib.wordbit.delivery.others.DeliveryOrderingView;

/**
 * Binding for fragment_delivery_talk.xml (data binding).
 */
public abstract class FragmentDeliveryTalkBinding extends ViewDataBinding {
  @NonNull
  public final View btnFunDownload;

  @NonNull
  public final View btnFunShare;

  @NonNull
  public final View btnHint;

  /**
   * Typed as the app's DeliveryOrderingView rather than a platform view, so the subclass must cast
   * its mapped view to that type.
   */
  @NonNull
  public final DeliveryOrderingView containerQuizExample;

  @NonNull
  public final View imageLogo;

  @NonNull
  public final View imgAppIcon;

  @NonNull
  public final View layoutFunMain;

  @NonNull
  public final ScrollView layoutFunScroll;

  @NonNull
  public final ViewGroup layoutMain;

  @NonNull
  public final View lineShare;

  @NonNull
  public final TextView textShare;

  /**
   * Only stores the given views. _localFieldCount tells the base class how many observable fields
   * it tracks, and FragmentDeliveryTalkBindingImpl passes 0.
   */
  protected FragmentDeliveryTalkBinding(Object _bindingComponent, View _root, int _localFieldCount, View btnFunDownload, View btnFunShare, View btnHint, DeliveryOrderingView containerQuizExample, View imageLogo, View imgAppIcon, View layoutFunMain, ScrollView layoutFunScroll, ViewGroup layoutMain, View lineShare, TextView textShare) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnFunDownload = btnFunDownload;
    this.btnFunShare = btnFunShare;
    this.btnHint = btnHint;
    this.containerQuizExample = containerQuizExample;
    this.imageLogo = imageLogo;
    this.imgAppIcon = imgAppIcon;
    this.layoutFunMain = layoutFunMain;
    this.layoutFunScroll = layoutFunScroll;
    this.layoutMain = layoutMain;
    this.lineShare = lineShare;
    this.textShare = textShare;
  }

  @NonNull
  public static FragmentDeliveryTalkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDeliveryTalkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root serves only as a source of layout parameters and the inflated
    // view is not added to it.
    return ViewDataBinding.<FragmentDeliveryTalkBinding>inflateInternal(inflater, R.layout.fragment_delivery_talk, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDeliveryTalkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDeliveryTalkBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the returned binding's
    // root to a hierarchy.
    return ViewDataBinding.<FragmentDeliveryTalkBinding>inflateInternal(inflater, R.layout.fragment_delivery_talk, null, false, component);
  }

  public static FragmentDeliveryTalkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDeliveryTalkBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_delivery_talk, since the base method
    // resolves the binding through that layout id.
    return (FragmentDeliveryTalkBinding)bind(component, view, R.layout.fragment_delivery_talk);
  }
}
