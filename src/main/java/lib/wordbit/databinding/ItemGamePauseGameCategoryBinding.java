/*
 * Declares the binding contract for the item_game_pause_game_category layout. It exposes a public
 * handle to its root linear layout and two bindable values: the category shown and a one-argument
 * click callback. The getters return the stored fields, while the subclass implements the setters
 * so that each assignment also schedules a rebind. Every static inflate and bind overload ends in
 * inflateInternal or bind with this one layout id, and the default binding component is filled in
 * when none is given.
 */
package lib.wordbit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kotlin.jvm.functions.Function1;
import lib.wordbit.R;
import lib.wordbit.games.GameCategory;

public abstract class ItemGamePauseGameCategoryBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout categoryEtc;

  @Bindable
  protected GameCategory mGameCategory;

  @Bindable
  protected Function1 mOnClickGameCategory;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; the implementation
   * passes 0.
   */
  public ItemGamePauseGameCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout categoryEtc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.categoryEtc = categoryEtc;
  }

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
  public static ItemGamePauseGameCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component, so both paths inflate
    // the same layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemGamePauseGameCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemGamePauseGameCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the returned root stays detached until the
    // caller adds it somewhere.
    return ViewDataBinding.<ItemGamePauseGameCategoryBinding>inflateInternal(inflater, R.layout.item_game_pause_game_category, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ItemGamePauseGameCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemGamePauseGameCategoryBinding>inflateInternal(inflater, R.layout.item_game_pause_game_category, root, attachToRoot, component);
  }

  public static ItemGamePauseGameCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGamePauseGameCategoryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from item_game_pause_game_category.
    return (ItemGamePauseGameCategoryBinding)bind(component, view, R.layout.item_game_pause_game_category);
  }
}
