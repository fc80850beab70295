/*
 * Gives typed handles to the game_cross_item_mean_infinity layout: its LinearLayout root, a
 * refresh ImageView and a TextView. It has the same view fields and factory methods as the plain
 * item-mean binding, but every factory here names the infinity layout resource. There are no
 * bindable variables, so content goes straight onto the views.
 */
package lib.wordbit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import lib.wordbit.R;

public abstract class GameCrossItemMeanInfinityBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout realItemView;

  @NonNull
  public final ImageView refreshImage;

  @NonNull
  public final TextView textViewMean;

  /**
   * View arguments are stored as given, and their order must match what the concrete binding
   * passes.
   */
  public GameCrossItemMeanInfinityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout realItemView, ImageView refreshImage,
      TextView textViewMean) {
    super(_bindingComponent, _root, _localFieldCount);
    this.realItemView = realItemView;
    this.refreshImage = refreshImage;
    this.textViewMean = textViewMean;
  }

  @NonNull
  public static GameCrossItemMeanInfinityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component so the deprecated overload need not be called.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GameCrossItemMeanInfinityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the result is already added to root.
    return ViewDataBinding.<GameCrossItemMeanInfinityBinding>inflateInternal(inflater, R.layout.game_cross_item_mean_infinity, root, attachToRoot, component);
  }

  @NonNull
  public static GameCrossItemMeanInfinityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GameCrossItemMeanInfinityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is supplied, so the returned root view is detached.
    return ViewDataBinding.<GameCrossItemMeanInfinityBinding>inflateInternal(inflater, R.layout.game_cross_item_mean_infinity, null, false, component);
  }

  public static GameCrossItemMeanInfinityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GameCrossItemMeanInfinityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view is the root of the infinity layout.
    return (GameCrossItemMeanInfinityBinding)bind(component, view, R.layout.game_cross_item_mean_infinity);
  }
}
