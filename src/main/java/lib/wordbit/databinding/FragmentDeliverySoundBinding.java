/*
 * Holds typed, final references to the fourteen views of the fragment_delivery_sound layout and
 * offers static factories that inflate it or bind an existing view. They all end in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.fragment_delivery_sound,
 * and the overloads without a component fetch DataBindingUtil's default component first. The
 * protected constructor takes the views by position and stores each once; unlike the idiom and
 * pattern bindings, it has no numbered example slots.
 */
package lib.wordbit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import lib.wordbit.R;

/**
 * Binding for fragment_delivery_sound.xml (data binding).
 */
public abstract class FragmentDeliverySoundBinding extends ViewDataBinding {
  /**
   * Plain View fields expose only View methods; a caller needing more must cast, and a mismatched
   * cast throws ClassCastException.
   */
  @NonNull
  public final View btnFunDownload;

  @NonNull
  public final View btnFunShare;

  @NonNull
  public final View btnMainTts;

  /**
   * Typed ImageView, so image setters need no cast.
   */
  @NonNull
  public final ImageView btnTts;

  @NonNull
  public final View imageLogo;

  @NonNull
  public final View imgAppIcon;

  @NonNull
  public final View layoutFunMain;

  @NonNull
  public final ScrollView layoutFunScroll;

  @NonNull
  public final View lineShare;

  @NonNull
  public final TextView textFunExplain;

  @NonNull
  public final TextView textMainContent;

  @NonNull
  public final TextView textMeaning;

  @NonNull
  public final TextView textShare;

  @NonNull
  public final TextView textShortForm;

  /**
   * Parameters are positional, so the caller's order must match; swapping two views of the same
   * type compiles but wires the wrong field.
   */
  protected FragmentDeliverySoundBinding(Object _bindingComponent, View _root, int _localFieldCount, View btnFunDownload, View btnFunShare, View btnMainTts, ImageView btnTts, View imageLogo, View imgAppIcon, View layoutFunMain, ScrollView layoutFunScroll, View lineShare, TextView textFunExplain, TextView textMainContent, TextView textMeaning, TextView textShare, TextView textShortForm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnFunDownload = btnFunDownload;
    this.btnFunShare = btnFunShare;
    this.btnMainTts = btnMainTts;
    this.btnTts = btnTts;
    this.imageLogo = imageLogo;
    this.imgAppIcon = imgAppIcon;
    this.layoutFunMain = layoutFunMain;
    this.layoutFunScroll = layoutFunScroll;
    this.lineShare = lineShare;
    this.textFunExplain = textFunExplain;
    this.textMainContent = textMainContent;
    this.textMeaning = textMeaning;
    this.textShare = textShare;
    this.textShortForm = textShortForm;
  }

  @NonNull
  public static FragmentDeliverySoundBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the layout is added to root; when false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDeliverySoundBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDeliverySoundBinding>inflateInternal(inflater, R.layout.fragment_delivery_sound, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDeliverySoundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDeliverySoundBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Root fixed to null and attachToRoot to false, so the caller attaches the returned view
    // itself.
    return ViewDataBinding.<FragmentDeliverySoundBinding>inflateInternal(inflater, R.layout.fragment_delivery_sound, null, false, component);
  }

  public static FragmentDeliverySoundBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDeliverySoundBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns the base type, hence the cast; the layout id selects which
    // binding is built.
    return (FragmentDeliverySoundBinding)bind(component, view, R.layout.fragment_delivery_sound);
  }
}
