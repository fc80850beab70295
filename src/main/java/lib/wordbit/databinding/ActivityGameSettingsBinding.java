/*
 * Declares the view fields, including a nested ContainerBannerBinding for the banner, and the
 * bindable view-model slot for the activity_game_settings layout, leaving how the view model
 * reaches the views to a subclass via the abstract setViewModel. The inflate overloads call
 * ViewDataBinding.inflateInternal with that layout id, the bind overloads call
 * ViewDataBinding.bind, and the overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
 */
package lib.wordbit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import lib.page.core.databinding.ContainerBannerBinding;
import lib.wordbit.R;
import lib.wordbit.games.GameSettingsViewModel;

public abstract class ActivityGameSettingsBinding extends androidx.databinding.ViewDataBinding {
  /**
   * Holds a binding object for the banner's own layout rather than a view, so the banner's views
   * are reached through this field's members.
   */
  @NonNull
  public final ContainerBannerBinding adLayout;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final CheckBox checkBox3;

  @NonNull
  public final CheckBox checkBox4;

  @NonNull
  public final NestedScrollView content;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView29;

  @NonNull
  public final TextView textView40;

  @NonNull
  public final LinearLayout topBar;

  @Bindable
  protected GameSettingsViewModel mViewModel;

  /**
   * Takes views already resolved by the subclass in this fixed order; the local field count goes
   * to ViewDataBinding unchanged.
   */
  public ActivityGameSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ContainerBannerBinding adLayout, CheckBox checkBox, CheckBox checkBox3, CheckBox checkBox4,
      NestedScrollView content, RecyclerView list, ConstraintLayout main, TextView textView2,
      TextView textView29, TextView textView40, LinearLayout topBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adLayout = adLayout;
    this.checkBox = checkBox;
    this.checkBox3 = checkBox3;
    this.checkBox4 = checkBox4;
    this.content = content;
    this.list = list;
    this.main = main;
    this.textView2 = textView2;
    this.textView29 = textView29;
    this.textView40 = textView40;
    this.topBar = topBar;
  }

  public abstract void setViewModel(@Nullable GameSettingsViewModel viewModel);

  @Nullable
  public GameSettingsViewModel getViewModel() {
    // Null until setViewModel has stored a model.
    return mViewModel;
  }

  @NonNull
  public static ActivityGameSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGameSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root is the parent the layout is attached to when attachToRoot is true, and otherwise only
    // the source of layout parameters.
    return ViewDataBinding.<ActivityGameSettingsBinding>inflateInternal(inflater, R.layout.activity_game_settings, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGameSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGameSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent, so the inflated tree is detached.
    return ViewDataBinding.<ActivityGameSettingsBinding>inflateInternal(inflater, R.layout.activity_game_settings, null, false, component);
  }

  public static ActivityGameSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGameSettingsBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for an already inflated activity_game_settings root and casts it to
    // this type.
    return (ActivityGameSettingsBinding)bind(component, view, R.layout.activity_game_settings);
  }
}
