/*
 * Declares the typed view handles for the common-mistakes get-hint layout. Each public final field
 * is set once by the constructor, which a concrete subclass calls. The static inflate and bind
 * overloads create or attach that subclass for R.layout.activity_common_mistakes_get_hint. The
 * non-deprecated overloads fill in DataBindingUtil's default component and delegate to the
 * deprecated ones, which call ViewDataBinding.inflateInternal or ViewDataBinding.bind.
 */
package lib.wordbit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import lib.wordbit.R;
import lib.wordbit.games.commonmistakes.CommonMistakesHintView;

public abstract class ActivityCommonMistakesGetHintBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout button;

  @NonNull
  public final ImageView close;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ConstraintLayout constraintLayout4;

  @NonNull
  public final CommonMistakesHintView hintIcon;

  @NonNull
  public final Button showAd;

  @NonNull
  public final TextView textView18;

  @NonNull
  public final TextView textView19;

  @NonNull
  public final LinearLayout timerField;

  @NonNull
  public final ImageView timerIcon;

  @NonNull
  public final TextView title02;

  @NonNull
  public final LinearLayout tooltip;

  /**
   * Arguments are positional and several share a type, so a subclass that passes them in the wrong
   * order still compiles. _localFieldCount goes to ViewDataBinding as the number of observed
   * fields.
   */
  public ActivityCommonMistakesGetHintBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout button, ImageView close, ConstraintLayout constraintLayout,
      ConstraintLayout constraintLayout4, CommonMistakesHintView hintIcon, Button showAd,
      TextView textView18, TextView textView19, LinearLayout timerField, ImageView timerIcon,
      TextView title02, LinearLayout tooltip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.close = close;
    this.constraintLayout = constraintLayout;
    this.constraintLayout4 = constraintLayout4;
    this.hintIcon = hintIcon;
    this.showAd = showAd;
    this.textView18 = textView18;
    this.textView19 = textView19;
    this.timerField = timerField;
    this.timerIcon = timerIcon;
    this.title02 = title02;
    this.tooltip = tooltip;
  }

  @NonNull
  public static ActivityCommonMistakesGetHintBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCommonMistakesGetHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root is returned unattached, because the parent is null and attachToRoot is false.
    return ViewDataBinding.<ActivityCommonMistakesGetHintBinding>inflateInternal(inflater, R.layout.activity_common_mistakes_get_hint, null, false, component);
  }

  @NonNull
  public static ActivityCommonMistakesGetHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCommonMistakesGetHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot true, the inflated tree is added to that parent.
    return ViewDataBinding.<ActivityCommonMistakesGetHintBinding>inflateInternal(inflater, R.layout.activity_common_mistakes_get_hint, root, attachToRoot, component);
  }

  public static ActivityCommonMistakesGetHintBinding bind(@NonNull View view) {
    // Attaches a binding to an already inflated view, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCommonMistakesGetHintBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The binding is looked up by R.layout.activity_common_mistakes_get_hint, so the cast holds
    // only for a view inflated from that layout.
    return (ActivityCommonMistakesGetHintBinding)bind(component, view, R.layout.activity_common_mistakes_get_hint);
  }
}
