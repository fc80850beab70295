/*
 * Offers typed handles to the three views of the game_cross_item_mean layout (a LinearLayout root,
 * a refresh ImageView and a TextView), with static inflate and bind factories that resolve that
 * layout through ViewDataBinding. It declares no bindable variables, so callers set any content on
 * the views directly.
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

public abstract class GameCrossItemMeanBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout realItemView;

  @NonNull
  public final ImageView refreshImage;

  @NonNull
  public final TextView textViewMean;

  /**
   * The subclass passes the root LinearLayout as realItemView and then the two views found by id;
   * the argument order here must match.
   */
  public GameCrossItemMeanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout realItemView, ImageView refreshImage, TextView textViewMean) {
    super(_bindingComponent, _root, _localFieldCount);
    this.realItemView = realItemView;
    this.refreshImage = refreshImage;
    this.textViewMean = textViewMean;
  }

  @NonNull
  public static GameCrossItemMeanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component instead of the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GameCrossItemMeanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GameCrossItemMeanBinding>inflateInternal(inflater, R.layout.game_cross_item_mean, root, attachToRoot, component);
  }

  @NonNull
  public static GameCrossItemMeanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GameCrossItemMeanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller has to attach the returned root itself.
    return ViewDataBinding.<GameCrossItemMeanBinding>inflateInternal(inflater, R.layout.game_cross_item_mean, null, false, component);
  }

  public static GameCrossItemMeanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GameCrossItemMeanBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of game_cross_item_mean.
    return (GameCrossItemMeanBinding)bind(component, view, R.layout.game_cross_item_mean);
  }
}
