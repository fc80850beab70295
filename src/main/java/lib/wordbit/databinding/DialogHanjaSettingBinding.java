/*
 * Declares the typed views and the bindable model of the dialog_hanja_setting data binding layout,
 * along with static factories that inflate it or bind an existing root. The data binding library
 * resolves the layout id to a concrete subclass, which passes every view to the protected
 * constructor and implements setModel. getModel reads back the mModel field. The views include
 * seven pairs of a LinearLayout row and a Switch, size rows with font size value labels, a SeekBar
 * with a percent label, preview text fields, and two nested ItemInfoboxBinding objects for
 * included layouts.
 */
package lib.wordbit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import lib.page.core.HanjaSettingModel;
import lib.wordbit.R;

/**
 * Binding for dialog_hanja_setting.xml (data binding); the fields are the views the layout marks by id or tag.
 */
public abstract class DialogHanjaSettingBinding extends ViewDataBinding {
  @NonNull
  public final Button closeBtn;

  @NonNull
  public final LinearLayout closeField;

  @NonNull
  public final TextView currentPercent;

  @NonNull
  public final ScrollView descField;

  @NonNull
  public final ConstraintLayout fixField;

  /**
   * The SeekBar is held as a plain reference; this class sets no range or listener on it.
   */
  @NonNull
  public final SeekBar hanjaSettingProgress;

  @NonNull
  public final LinearLayout hideGridBtn;

  /**
   * Each hide option is stored as a LinearLayout row field followed by its Switch field; there are
   * seven such pairs, from grid to stroke.
   */
  @NonNull
  public final Switch hideGridToggle;

  @NonNull
  public final LinearLayout hideHanjaBtn;

  @NonNull
  public final Switch hideHanjaToggle;

  @NonNull
  public final LinearLayout hideImgBtn;

  @NonNull
  public final Switch hideImgToggle;

  @NonNull
  public final LinearLayout hideInfoBtn;

  @NonNull
  public final Switch hideInfoToggle;

  @NonNull
  public final LinearLayout hideMeanBtn;

  @NonNull
  public final Switch hideMeanToggle;

  @NonNull
  public final LinearLayout hideSelectBtn;

  @NonNull
  public final Switch hideSelectToggle;

  @NonNull
  public final LinearLayout hideStrokeBtn;

  @NonNull
  public final Switch hideStrokeToggle;

  @NonNull
  public final TextView infoFontSizeValue;

  @NonNull
  public final LinearLayout infoboxField;

  @NonNull
  public final LinearLayout initBtn;

  /**
   * Nested bindings for two included copies of the same infobox layout, reached as separate
   * objects.
   */
  @NonNull
  public final ItemInfoboxBinding itemInfobox1;

  @NonNull
  public final ItemInfoboxBinding itemInfobox2;

  @NonNull
  public final TextView meanField;

  @NonNull
  public final TextView meanFontSizeValue;

  @NonNull
  public final ScrollView scrollField;

  @NonNull
  public final View settingDivider;

  @NonNull
  public final ConstraintLayout settingLayout;

  @NonNull
  public final LinearLayout sizeMeanBtn;

  @NonNull
  public final TextView sizeProgressTitle;

  @NonNull
  public final LinearLayout sizeStrokeBtn;

  @NonNull
  public final LinearLayout sizeSummaryBtn;

  @NonNull
  public final TextView strokeField;

  @NonNull
  public final TextView strokeFontSizeValue;

  @NonNull
  public final TextView summaryField;

  @NonNull
  public final TextView testField;

  @Bindable
  protected HanjaSettingModel mModel;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass tracks; every
   * view argument is stored unchanged.
   */
  protected DialogHanjaSettingBinding(Object _bindingComponent, View _root, int _localFieldCount, Button closeBtn, LinearLayout closeField, TextView currentPercent, ScrollView descField, ConstraintLayout fixField, SeekBar hanjaSettingProgress, LinearLayout hideGridBtn, Switch hideGridToggle, LinearLayout hideHanjaBtn, Switch hideHanjaToggle, LinearLayout hideImgBtn, Switch hideImgToggle, LinearLayout hideInfoBtn, Switch hideInfoToggle, LinearLayout hideMeanBtn, Switch hideMeanToggle, LinearLayout hideSelectBtn, Switch hideSelectToggle, LinearLayout hideStrokeBtn, Switch hideStrokeToggle, TextView infoFontSizeValue, LinearLayout infoboxField, LinearLayout initBtn, ItemInfoboxBinding itemInfobox1, ItemInfoboxBinding itemInfobox2, TextView meanField, TextView meanFontSizeValue, ScrollView scrollField, View settingDivider, ConstraintLayout settingLayout, LinearLayout sizeMeanBtn, TextView sizeProgressTitle, LinearLayout sizeStrokeBtn, LinearLayout sizeSummaryBtn, TextView strokeField, TextView strokeFontSizeValue, TextView summaryField, TextView testField) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeBtn = closeBtn;
    this.closeField = closeField;
    this.currentPercent = currentPercent;
    this.descField = descField;
    this.fixField = fixField;
    this.hanjaSettingProgress = hanjaSettingProgress;
    this.hideGridBtn = hideGridBtn;
    this.hideGridToggle = hideGridToggle;
    this.hideHanjaBtn = hideHanjaBtn;
    this.hideHanjaToggle = hideHanjaToggle;
    this.hideImgBtn = hideImgBtn;
    this.hideImgToggle = hideImgToggle;
    this.hideInfoBtn = hideInfoBtn;
    this.hideInfoToggle = hideInfoToggle;
    this.hideMeanBtn = hideMeanBtn;
    this.hideMeanToggle = hideMeanToggle;
    this.hideSelectBtn = hideSelectBtn;
    this.hideSelectToggle = hideSelectToggle;
    this.hideStrokeBtn = hideStrokeBtn;
    this.hideStrokeToggle = hideStrokeToggle;
    this.infoFontSizeValue = infoFontSizeValue;
    this.infoboxField = infoboxField;
    this.initBtn = initBtn;
    this.itemInfobox1 = itemInfobox1;
    this.itemInfobox2 = itemInfobox2;
    this.meanField = meanField;
    this.meanFontSizeValue = meanFontSizeValue;
    this.scrollField = scrollField;
    this.settingDivider = settingDivider;
    this.settingLayout = settingLayout;
    this.sizeMeanBtn = sizeMeanBtn;
    this.sizeProgressTitle = sizeProgressTitle;
    this.sizeStrokeBtn = sizeStrokeBtn;
    this.sizeSummaryBtn = sizeSummaryBtn;
    this.strokeField = strokeField;
    this.strokeFontSizeValue = strokeFontSizeValue;
    this.summaryField = summaryField;
    this.testField = testField;
  }

  /**
   * Implemented by the subclass; the annotation allows a null model.
   */
  public abstract void setModel(@Nullable HanjaSettingModel model);

  /**
   * Returns mModel as it stands, which is null until a subclass stores a model.
   */
  @Nullable
  public HanjaSettingModel getModel() {
    return mModel;
  }

  @NonNull
  public static DialogHanjaSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component from DataBindingUtil; the four-argument overload does the
    // inflating.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogHanjaSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates dialog_hanja_setting under root, attaches it only when attachToRoot is true, and
    // returns the binding the library creates for that layout.
    return ViewDataBinding.<DialogHanjaSettingBinding>inflateInternal(inflater, R.layout.dialog_hanja_setting, root, attachToRoot, component);
  }

  @NonNull
  public static DialogHanjaSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogHanjaSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null root and no attaching; the caller adds the returned root to a parent itself.
    return ViewDataBinding.<DialogHanjaSettingBinding>inflateInternal(inflater, R.layout.dialog_hanja_setting, null, false, component);
  }

  public static DialogHanjaSettingBinding bind(@NonNull View view) {
    // Binds an existing root with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogHanjaSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view is the root of a dialog_hanja_setting layout; the component is
    // passed on to that binding.
    return (DialogHanjaSettingBinding)bind(component, view, R.layout.dialog_hanja_setting);
  }
}
