/*
 * Abstract data-binding base for the fragment_delivery_four_word layout, holding the views its
 * concrete subclass resolves and passes to the constructor; it declares no variables, so it only
 * exposes views. inflate without a component supplies DataBindingUtil's default and delegates to
 * the deprecated overload, which calls inflateInternal with this layout id. bind resolves an
 * already inflated root the same way.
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
 * Binding for fragment_delivery_four_word.xml (data binding).
 */
public abstract class FragmentDeliveryFourWordBinding extends ViewDataBinding {
  /**
   * Several views, like this one, are typed only as View, so callers must cast to reach any
   * widget-specific method.
   */
  @NonNull
  public final View btnFunDownload;

  @NonNull
  public final View btnFunShare;

  @NonNull
  public final View btnMainTts;

  @NonNull
  public final ImageView btnTts;

  @NonNull
  public final View imageLogo;

  @NonNull
  public final View imgAppIcon;

  @NonNull
  public final ImageView imgMain;

  @NonNull
  public final View layoutFunMain;

  /**
   * Typed as ScrollView, so callers can scroll it directly through this field.
   */
  @NonNull
  public final ScrollView layoutFunScroll;

  @NonNull
  public final View lineShare;

  @NonNull
  public final TextView textExample;

  @NonNull
  public final TextView textExampleTitle;

  @NonNull
  public final TextView textFunExplain;

  @NonNull
  public final TextView textMainContent;

  @NonNull
  public final TextView textMeaning;

  @NonNull
  public final TextView textShare;

  @NonNull
  public final TextView textShortfrom;

  @NonNull
  public final TextView textShortfromTitle;

  @NonNull
  public final TextView textSimilar;

  @NonNull
  public final TextView textSimilarTitle;

  @NonNull
  public final TextView textTtsContent;

  @NonNull
  public final TextView textWord;

  @NonNull
  public final TextView textWordTitle;

  /**
   * Parameter order must match the positional arguments the subclass passes; each field is final
   * and set once here.
   */
  protected FragmentDeliveryFourWordBinding(Object _bindingComponent, View _root, int _localFieldCount, View btnFunDownload, View btnFunShare, View btnMainTts, ImageView btnTts, View imageLogo, View imgAppIcon, ImageView imgMain, View layoutFunMain, ScrollView layoutFunScroll, View lineShare, TextView textExample, TextView textExampleTitle, TextView textFunExplain, TextView textMainContent, TextView textMeaning, TextView textShare, TextView textShortfrom, TextView textShortfromTitle, TextView textSimilar, TextView textSimilarTitle, TextView textTtsContent, TextView textWord, TextView textWordTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnFunDownload = btnFunDownload;
    this.btnFunShare = btnFunShare;
    this.btnMainTts = btnMainTts;
    this.btnTts = btnTts;
    this.imageLogo = imageLogo;
    this.imgAppIcon = imgAppIcon;
    this.imgMain = imgMain;
    this.layoutFunMain = layoutFunMain;
    this.layoutFunScroll = layoutFunScroll;
    this.lineShare = lineShare;
    this.textExample = textExample;
    this.textExampleTitle = textExampleTitle;
    this.textFunExplain = textFunExplain;
    this.textMainContent = textMainContent;
    this.textMeaning = textMeaning;
    this.textShare = textShare;
    this.textShortfrom = textShortfrom;
    this.textShortfromTitle = textShortfromTitle;
    this.textSimilar = textSimilar;
    this.textSimilarTitle = textSimilarTitle;
    this.textTtsContent = textTtsContent;
    this.textWord = textWord;
    this.textWordTitle = textWordTitle;
  }

  @NonNull
  public static FragmentDeliveryFourWordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies DataBindingUtil's default component, which is null unless the app has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDeliveryFourWordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_delivery_four_word and returns the binding the
    // library builds for it; with attachToRoot true, root must be non-null.
    return ViewDataBinding.<FragmentDeliveryFourWordBinding>inflateInternal(inflater, R.layout.fragment_delivery_four_word, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDeliveryFourWordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached by way of the component overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDeliveryFourWordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false, so the caller attaches the returned root itself.
    return ViewDataBinding.<FragmentDeliveryFourWordBinding>inflateInternal(inflater, R.layout.fragment_delivery_four_word, null, false, component);
  }

  public static FragmentDeliveryFourWordBinding bind(@NonNull View view) {
    // view must be the root of this layout as inflated; unlike the inflate methods, this carries
    // no @NonNull mark.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDeliveryFourWordBinding bind(@NonNull View view, @Nullable Object component) {
    // The library returns the binding registered for this layout id, and the cast narrows it to
    // this type.
    return (FragmentDeliveryFourWordBinding)bind(component, view, R.layout.fragment_delivery_four_word);
  }
}
