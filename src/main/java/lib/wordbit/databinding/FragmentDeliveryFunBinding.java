/*
 * Abstract data-binding base for the fragment_delivery_fun layout: it stores the 16 views its
 * concrete subclass resolves, including a LottieAnimationView and a ScrollView, and declares no
 * variables. The inflate overloads without a component fill in DataBindingUtil's default one and
 * delegate to deprecated overloads that call inflateInternal with this layout id. bind resolves an
 * inflated root through the library in the same way.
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

import com.airbnb.lottie.LottieAnimationView;

import lib.wordbit.R;

/**
 * Binding for fragment_delivery_fun.xml (data binding).
 */
public abstract class FragmentDeliveryFunBinding extends ViewDataBinding {
  /**
   * Typed only as View, as are the other btn, image, layout and line fields except btnTts and
   * layoutFunScroll, so widget methods need a cast.
   */
  @NonNull
  public final View btnFunDownload;

  @NonNull
  public final View btnFunShare;

  @NonNull
  public final View btnFunTts;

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

  /**
   * Typed as LottieAnimationView, so callers can drive the animation through this field without a
   * cast.
   */
  @NonNull
  public final LottieAnimationView lottieDelivery;

  @NonNull
  public final TextView textFunExplain;

  @NonNull
  public final TextView textMainContent;

  @NonNull
  public final TextView textMeaning;

  @NonNull
  public final TextView textShare;

  @NonNull
  public final TextView textWord;

  @NonNull
  public final TextView textWordTitle;

  /**
   * Fields are assigned once here in parameter order, which the subclass's positional casts must
   * follow.
   */
  protected FragmentDeliveryFunBinding(Object _bindingComponent, View _root, int _localFieldCount, View btnFunDownload, View btnFunShare, View btnFunTts, ImageView btnTts, View imageLogo, View imgAppIcon, View layoutFunMain, ScrollView layoutFunScroll, View lineShare, LottieAnimationView lottieDelivery, TextView textFunExplain, TextView textMainContent, TextView textMeaning, TextView textShare, TextView textWord, TextView textWordTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnFunDownload = btnFunDownload;
    this.btnFunShare = btnFunShare;
    this.btnFunTts = btnFunTts;
    this.btnTts = btnTts;
    this.imageLogo = imageLogo;
    this.imgAppIcon = imgAppIcon;
    this.layoutFunMain = layoutFunMain;
    this.layoutFunScroll = layoutFunScroll;
    this.lineShare = lineShare;
    this.lottieDelivery = lottieDelivery;
    this.textFunExplain = textFunExplain;
    this.textMainContent = textMainContent;
    this.textMeaning = textMeaning;
    this.textShare = textShare;
    this.textWord = textWord;
    this.textWordTitle = textWordTitle;
  }

  @NonNull
  public static FragmentDeliveryFunBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDeliveryFunBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root, which must then be non-null.
    return ViewDataBinding.<FragmentDeliveryFunBinding>inflateInternal(inflater, R.layout.fragment_delivery_fun, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDeliveryFunBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDeliveryFunBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and does not attach.
    return ViewDataBinding.<FragmentDeliveryFunBinding>inflateInternal(inflater, R.layout.fragment_delivery_fun, null, false, component);
  }

  public static FragmentDeliveryFunBinding bind(@NonNull View view) {
    // Uses the default component, which is null unless the app installed one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDeliveryFunBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated fragment_delivery_fun layout; the cast narrows the
    // binding the library maps to this layout id.
    return (FragmentDeliveryFunBinding)bind(component, view, R.layout.fragment_delivery_fun);
  }
}
