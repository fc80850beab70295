/*
 * Holds typed, final references to the views of the fragment_delivery_pattern layout and offers
 * static factories that inflate it or attach to an existing view. Inflate overloads without a
 * component take DataBindingUtil's default component and delegate to overloads that call
 * ViewDataBinding.inflateInternal with R.layout.fragment_delivery_pattern, and bind(view) likewise
 * ends in ViewDataBinding.bind with that id. The protected constructor receives every view by
 * position and stores each once in its public field. Besides six numbered example groups, it
 * exposes a Lottie animation view and three pairs of title and value text views.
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
 * Binding for fragment_delivery_pattern.xml (data binding).
 */
public abstract class FragmentDeliveryPatternBinding extends ViewDataBinding {
  /**
   * The six btnExplainNTts fields share the digits 1 to 6 with layoutExampleN, textExplainN and
   * textExplainNMeaning, so code filling example slot N uses fields with the same digit; typed
   * ImageView, they need no cast for image setters.
   */
  @NonNull
  public final ImageView btnExplain1Tts;

  @NonNull
  public final ImageView btnExplain2Tts;

  @NonNull
  public final ImageView btnExplain3Tts;

  @NonNull
  public final ImageView btnExplain4Tts;

  @NonNull
  public final ImageView btnExplain5Tts;

  @NonNull
  public final ImageView btnExplain6Tts;

  /**
   * Declared as plain View, so only View methods are reachable; a caller needing more must cast,
   * and a mismatched cast throws ClassCastException.
   */
  @NonNull
  public final View btnFunDownload;

  @NonNull
  public final View btnFunShare;

  @NonNull
  public final ImageView btnTts;

  @NonNull
  public final View imageLogo;

  @NonNull
  public final View imgAppIcon;

  @NonNull
  public final View layoutExample1;

  @NonNull
  public final View layoutExample2;

  @NonNull
  public final View layoutExample3;

  @NonNull
  public final View layoutExample4;

  @NonNull
  public final View layoutExample5;

  @NonNull
  public final View layoutExample6;

  @NonNull
  public final View layoutFunMain;

  /**
   * Typed ScrollView, so callers can scroll it, for example with scrollTo, without a cast.
   */
  @NonNull
  public final ScrollView layoutFunScroll;

  @NonNull
  public final View layoutPatternContent;

  /**
   * lineDeliveryExample runs from 1 to 5, one fewer than the six example slots, so there is no
   * lineDeliveryExample6.
   */
  @NonNull
  public final View lineDeliveryExample1;

  @NonNull
  public final View lineDeliveryExample2;

  @NonNull
  public final View lineDeliveryExample3;

  @NonNull
  public final View lineDeliveryExample4;

  @NonNull
  public final View lineDeliveryExample5;

  @NonNull
  public final View lineShare;

  /**
   * Typed LottieAnimationView from the Lottie library, so callers can set or play an animation on
   * it directly; it is the only field here that needs that library.
   */
  @NonNull
  public final LottieAnimationView lottieDelivery;

  @NonNull
  public final TextView textExplain1;

  @NonNull
  public final TextView textExplain1Meaning;

  @NonNull
  public final TextView textExplain2;

  @NonNull
  public final TextView textExplain2Meaning;

  @NonNull
  public final TextView textExplain3;

  @NonNull
  public final TextView textExplain3Meaning;

  @NonNull
  public final TextView textExplain4;

  @NonNull
  public final TextView textExplain4Meaning;

  @NonNull
  public final TextView textExplain5;

  @NonNull
  public final TextView textExplain5Meaning;

  @NonNull
  public final TextView textExplain6;

  @NonNull
  public final TextView textExplain6Meaning;

  @NonNull
  public final TextView textFunExplain;

  @NonNull
  public final TextView textMainContent;

  @NonNull
  public final TextView textMeaning;

  @NonNull
  public final TextView textShare;

  /**
   * textShortfrom, textSimilar and textWord each pair with a ...Title field; the names follow the
   * layout ids text_shortfrom and text_shortfrom_title as spelled there.
   */
  @NonNull
  public final TextView textShortfrom;

  @NonNull
  public final TextView textShortfromTitle;

  @NonNull
  public final TextView textSimilar;

  @NonNull
  public final TextView textSimilarTitle;

  @NonNull
  public final TextView textWord;

  @NonNull
  public final TextView textWordTitle;

  /**
   * Parameters are positional and must follow the order in which the concrete subclass passes its
   * views; swapping two of the same type compiles but wires the wrong view. _localFieldCount tells
   * ViewDataBinding how many observable fields it tracks.
   */
  protected FragmentDeliveryPatternBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView btnExplain1Tts, ImageView btnExplain2Tts, ImageView btnExplain3Tts, ImageView btnExplain4Tts, ImageView btnExplain5Tts, ImageView btnExplain6Tts, View btnFunDownload, View btnFunShare, ImageView btnTts, View imageLogo, View imgAppIcon, View layoutExample1, View layoutExample2, View layoutExample3, View layoutExample4, View layoutExample5, View layoutExample6, View layoutFunMain, ScrollView layoutFunScroll, View layoutPatternContent, View lineDeliveryExample1, View lineDeliveryExample2, View lineDeliveryExample3, View lineDeliveryExample4, View lineDeliveryExample5, View lineShare, LottieAnimationView lottieDelivery, TextView textExplain1, TextView textExplain1Meaning, TextView textExplain2, TextView textExplain2Meaning, TextView textExplain3, TextView textExplain3Meaning, TextView textExplain4, TextView textExplain4Meaning, TextView textExplain5, TextView textExplain5Meaning, TextView textExplain6, TextView textExplain6Meaning, TextView textFunExplain, TextView textMainContent, TextView textMeaning, TextView textShare, TextView textShortfrom, TextView textShortfromTitle, TextView textSimilar, TextView textSimilarTitle, TextView textWord, TextView textWordTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnExplain1Tts = btnExplain1Tts;
    this.btnExplain2Tts = btnExplain2Tts;
    this.btnExplain3Tts = btnExplain3Tts;
    this.btnExplain4Tts = btnExplain4Tts;
    this.btnExplain5Tts = btnExplain5Tts;
    this.btnExplain6Tts = btnExplain6Tts;
    this.btnFunDownload = btnFunDownload;
    this.btnFunShare = btnFunShare;
    this.btnTts = btnTts;
    this.imageLogo = imageLogo;
    this.imgAppIcon = imgAppIcon;
    this.layoutExample1 = layoutExample1;
    this.layoutExample2 = layoutExample2;
    this.layoutExample3 = layoutExample3;
    this.layoutExample4 = layoutExample4;
    this.layoutExample5 = layoutExample5;
    this.layoutExample6 = layoutExample6;
    this.layoutFunMain = layoutFunMain;
    this.layoutFunScroll = layoutFunScroll;
    this.layoutPatternContent = layoutPatternContent;
    this.lineDeliveryExample1 = lineDeliveryExample1;
    this.lineDeliveryExample2 = lineDeliveryExample2;
    this.lineDeliveryExample3 = lineDeliveryExample3;
    this.lineDeliveryExample4 = lineDeliveryExample4;
    this.lineDeliveryExample5 = lineDeliveryExample5;
    this.lineShare = lineShare;
    this.lottieDelivery = lottieDelivery;
    this.textExplain1 = textExplain1;
    this.textExplain1Meaning = textExplain1Meaning;
    this.textExplain2 = textExplain2;
    this.textExplain2Meaning = textExplain2Meaning;
    this.textExplain3 = textExplain3;
    this.textExplain3Meaning = textExplain3Meaning;
    this.textExplain4 = textExplain4;
    this.textExplain4Meaning = textExplain4Meaning;
    this.textExplain5 = textExplain5;
    this.textExplain5Meaning = textExplain5Meaning;
    this.textExplain6 = textExplain6;
    this.textExplain6Meaning = textExplain6Meaning;
    this.textFunExplain = textFunExplain;
    this.textMainContent = textMainContent;
    this.textMeaning = textMeaning;
    this.textShare = textShare;
    this.textShortfrom = textShortfrom;
    this.textShortfromTitle = textShortfromTitle;
    this.textSimilar = textSimilar;
    this.textSimilarTitle = textSimilarTitle;
    this.textWord = textWord;
    this.textWordTitle = textWordTitle;
  }

  /**
   * With attachToRoot true the inflated layout is added to root; when false, root only supplies
   * layout parameters, as in LayoutInflater.
   */
  @NonNull
  public static FragmentDeliveryPatternBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDeliveryPatternBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Marked @Deprecated, yet every parent-taking inflate ends here, passing the explicit
    // component and this layout's id to inflateInternal.
    return ViewDataBinding.<FragmentDeliveryPatternBinding>inflateInternal(inflater, R.layout.fragment_delivery_pattern, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so no parent layout parameters apply and the caller attaches the
   * returned root itself.
   */
  @NonNull
  public static FragmentDeliveryPatternBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDeliveryPatternBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Same path with root fixed to null and attachToRoot to false.
    return ViewDataBinding.<FragmentDeliveryPatternBinding>inflateInternal(inflater, R.layout.fragment_delivery_pattern, null, false, component);
  }

  public static FragmentDeliveryPatternBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDeliveryPatternBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns the base type, so the result is cast; the layout id selects
    // which binding is built.
    return (FragmentDeliveryPatternBinding)bind(component, view, R.layout.fragment_delivery_pattern);
  }
}
