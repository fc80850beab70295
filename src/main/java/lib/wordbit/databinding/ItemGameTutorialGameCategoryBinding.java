/*
 * Declares the binding contract for the item_game_tutorial_game_category layout. It exposes public
 * handles to two text views, mostStudied and recentlyStudied, plus a bindable category and a
 * one-argument click callback. The getters return the protected fields, and only a subclass's
 * setter implementations assign those fields. All inflate and bind overloads reduce to
 * inflateInternal or bind with this single layout id, using the default binding component when the
 * caller supplies none.
 */
package lib.wordbit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kotlin.jvm.functions.Function1;
import lib.wordbit.R;
import lib.wordbit.games.GameCategory;

public abstract class ItemGameTutorialGameCategoryBinding extends ViewDataBinding {
  @NonNull
  public final TextView mostStudied;

  @NonNull
  public final TextView recentlyStudied;

  @Bindable
  protected GameCategory mGameCategory;

  @Bindable
  protected Function1 mOnClickGameCategory;

  /**
   * _localFieldCount goes straight to ViewDataBinding, and the two text views are kept as final
   * public fields.
   */
  public ItemGameTutorialGameCategoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView mostStudied, TextView recentlyStudied) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mostStudied = mostStudied;
    this.recentlyStudied = recentlyStudied;
  }

  /**
   * Abstract so the subclass can mark its own dirty state when the category changes; this class
   * assigns nothing here.
   */
  public abstract void setGameCategory(@Nullable GameCategory gameCategory);

  @Nullable
  public GameCategory getGameCategory() {
    return mGameCategory;
  }

  /**
   * Left to the subclass for the same reason as setGameCategory, so that assigning the callback
   * can also schedule a rebind.
   */
  public abstract void setOnClickGameCategory(@Nullable Function1 onClickGameCategory);

  @Nullable
  public Function1 getOnClickGameCategory() {
    return mOnClickGameCategory;
  }

  @NonNull
  public static ItemGameTutorialGameCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Wraps the four-argument overload with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemGameTutorialGameCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as above but without a parent, through the two-argument overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemGameTutorialGameCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation: a null parent and attachToRoot false.
    return ViewDataBinding.<ItemGameTutorialGameCategoryBinding>inflateInternal(inflater, R.layout.item_game_tutorial_game_category, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ItemGameTutorialGameCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemGameTutorialGameCategoryBinding>inflateInternal(inflater, R.layout.item_game_tutorial_game_category, root, attachToRoot, component);
  }

  public static ItemGameTutorialGameCategoryBinding bind(@NonNull View view) {
    // Uses the default component, as the inflate overloads do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGameTutorialGameCategoryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast expects the view to come from item_game_tutorial_game_category.
    return (ItemGameTutorialGameCategoryBinding)bind(component, view, R.layout.item_game_tutorial_game_category);
  }
}
