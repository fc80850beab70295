/*
 * Declares the binding contract for the item_game_setting_game_category layout. It exposes public
 * handles to a check box, a linear layout, a spacer and a text view, plus two bindable values: the
 * category and a one-argument click callback. The getters return the stored fields, while the
 * abstract setters are left to the subclass, which pairs each assignment with a dirty bit and a
 * rebind request. Every inflate and bind overload funnels into inflateInternal or bind with this
 * one layout id, substituting the default binding component when the caller gives none.
 */
package lib.wordbit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kotlin.jvm.functions.Function1;
import lib.wordbit.R;
import lib.wordbit.games.GameCategory;

public abstract class ItemGameSettingGameCategoryBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkBox2;

  @NonNull
  public final LinearLayout label;

  @NonNull
  public final Space spacer;

  @NonNull
  public final TextView textView13;

  @Bindable
  protected GameCategory mGameCategory;

  @Bindable
  protected Function1 mOnClickGameCategory;

  /**
   * The view arguments arrive in a fixed order (check box, linear layout, spacer, text view), and
   * the subclass casts its mapped slots to match.
   */
  public ItemGameSettingGameCategoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox checkBox2, LinearLayout label, Space spacer,
      TextView textView13) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox2 = checkBox2;
    this.label = label;
    this.spacer = spacer;
    this.textView13 = textView13;
  }

  /**
   * Abstract so the subclass can mark its dirty bit and request a rebind along with storing the
   * value.
   */
  public abstract void setGameCategory(@Nullable GameCategory gameCategory);

  @Nullable
  public GameCategory getGameCategory() {
    return mGameCategory;
  }

  public abstract void setOnClickGameCategory(@Nullable Function1 onClickGameCategory);

  @Nullable
  public Function1 getOnClickGameCategory() {
    return mOnClickGameCategory;
  }

  @NonNull
  public static ItemGameSettingGameCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemGameSettingGameCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemGameSettingGameCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns an unattached root without parent-derived
    // layout params.
    return ViewDataBinding.<ItemGameSettingGameCategoryBinding>inflateInternal(inflater, R.layout.item_game_setting_game_category, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ItemGameSettingGameCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, LayoutInflater also adds the inflated view to root.
    return ViewDataBinding.<ItemGameSettingGameCategoryBinding>inflateInternal(inflater, R.layout.item_game_setting_game_category, root, attachToRoot, component);
  }

  public static ItemGameSettingGameCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGameSettingGameCategoryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from item_game_setting_game_category.
    return (ItemGameSettingGameCategoryBinding)bind(component, view, R.layout.item_game_setting_game_category);
  }
}
