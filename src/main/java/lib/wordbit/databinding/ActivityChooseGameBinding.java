/*
 * Typed data binding for the activity_choose_game layout, holding a final reference to each view
 * that has an id and the bindable ChooseGameViewModel. A concrete subclass created by the binding
 * library implements setViewModel; callers get an instance through the static bind and inflate
 * factories. These factories pass the layout id to ViewDataBinding and cast the result to this
 * type. The overloads without a component argument use DataBindingUtil's default component.
 */
package lib.wordbit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

import lib.page.core.databinding.ContainerBannerBinding;
import lib.wordbit.R;
import lib.wordbit.games.ChooseGameViewModel;

public abstract class ActivityChooseGameBinding extends ViewDataBinding {
  /**
   * Binding of an included banner layout rather than a plain view, so its own views are reached
   * through this object.
   */
  @NonNull
  public final ContainerBannerBinding adLayout;

  @NonNull
  public final TextView addMent;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView body;

  @NonNull
  public final ImageView caret;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final LinearLayout detailContainer;

  @NonNull
  public final TextView elapsedTime;

  @NonNull
  public final LinearLayout gameLab;

  @NonNull
  public final ScrollView gameList;

  @NonNull
  public final ConstraintLayout grammer;

  @NonNull
  public final TextView grammerCategory;

  @NonNull
  public final LinearLayout grammerDetailContainer;

  @NonNull
  public final TextView grammerElapsedTime;

  @NonNull
  public final LinearLayout grammerInnerContainer;

  @NonNull
  public final TextView grammerStage;

  @NonNull
  public final TextView grammerTitle;

  @NonNull
  public final ImageView imageView7;

  /**
   * Material image view type, so shape styling from the layout applies to it.
   */
  @NonNull
  public final ShapeableImageView imgCommonMistakes;

  @NonNull
  public final TextView infiniteCategory;

  @NonNull
  public final ConstraintLayout infiniteContainer;

  @NonNull
  public final ImageView infiniteImage;

  @NonNull
  public final TextView infiniteText;

  @NonNull
  public final ImageView leaderBoard;

  @NonNull
  public final LinearLayout linearLayout10;

  @NonNull
  public final LinearLayout linearLayout9;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final ImageView settings;

  @NonNull
  public final TextView stage;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final ConstraintLayout timeAttack;

  @NonNull
  public final ConstraintLayout tooltip;

  @NonNull
  public final ConstraintLayout waddle;

  @NonNull
  public final TextView waddleCategory;

  @NonNull
  public final LinearLayout waddleDetailContainer;

  @NonNull
  public final TextView waddleElapsedTime;

  @NonNull
  public final LinearLayout waddleInnerContainer;

  @NonNull
  public final TextView waddleStage;

  @NonNull
  public final TextView waddleTitle;

  /**
   * Protected so the generated subclass can store the model when setViewModel runs; the Bindable
   * annotation registers it as an observable property for layout expressions.
   */
  @Bindable
  protected ChooseGameViewModel mViewModel;

  /**
   * Called only by the generated subclass with views already found in the inflated root.
   * _localFieldCount tells ViewDataBinding how many observable fields to track, and each view
   * argument is stored unchanged in the matching final field.
   */
  public ActivityChooseGameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ContainerBannerBinding adLayout, TextView addMent, ImageView back, TextView body,
      ImageView caret, LinearLayout container, LinearLayout detailContainer, TextView elapsedTime,
      LinearLayout gameLab, ScrollView gameList, ConstraintLayout grammer,
      TextView grammerCategory, LinearLayout grammerDetailContainer, TextView grammerElapsedTime,
      LinearLayout grammerInnerContainer, TextView grammerStage, TextView grammerTitle,
      ImageView imageView7, ShapeableImageView imgCommonMistakes, TextView infiniteCategory,
      ConstraintLayout infiniteContainer, ImageView infiniteImage, TextView infiniteText,
      ImageView leaderBoard, LinearLayout linearLayout10, LinearLayout linearLayout9,
      ConstraintLayout main, ImageView settings, TextView stage, TextView textView7,
      ConstraintLayout timeAttack, ConstraintLayout tooltip, ConstraintLayout waddle,
      TextView waddleCategory, LinearLayout waddleDetailContainer, TextView waddleElapsedTime,
      LinearLayout waddleInnerContainer, TextView waddleStage, TextView waddleTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adLayout = adLayout;
    this.addMent = addMent;
    this.back = back;
    this.body = body;
    this.caret = caret;
    this.container = container;
    this.detailContainer = detailContainer;
    this.elapsedTime = elapsedTime;
    this.gameLab = gameLab;
    this.gameList = gameList;
    this.grammer = grammer;
    this.grammerCategory = grammerCategory;
    this.grammerDetailContainer = grammerDetailContainer;
    this.grammerElapsedTime = grammerElapsedTime;
    this.grammerInnerContainer = grammerInnerContainer;
    this.grammerStage = grammerStage;
    this.grammerTitle = grammerTitle;
    this.imageView7 = imageView7;
    this.imgCommonMistakes = imgCommonMistakes;
    this.infiniteCategory = infiniteCategory;
    this.infiniteContainer = infiniteContainer;
    this.infiniteImage = infiniteImage;
    this.infiniteText = infiniteText;
    this.leaderBoard = leaderBoard;
    this.linearLayout10 = linearLayout10;
    this.linearLayout9 = linearLayout9;
    this.main = main;
    this.settings = settings;
    this.stage = stage;
    this.textView7 = textView7;
    this.timeAttack = timeAttack;
    this.tooltip = tooltip;
    this.waddle = waddle;
    this.waddleCategory = waddleCategory;
    this.waddleDetailContainer = waddleDetailContainer;
    this.waddleElapsedTime = waddleElapsedTime;
    this.waddleInnerContainer = waddleInnerContainer;
    this.waddleStage = waddleStage;
    this.waddleTitle = waddleTitle;
  }

  /**
   * Implemented by the generated subclass, which stores the model and schedules the layout's
   * expressions to be evaluated again; null clears the model.
   */
  public abstract void setViewModel(@Nullable ChooseGameViewModel viewModel);

  /**
   * Returns the last model given to setViewModel, or null if none was set.
   */
  @Nullable
  public ChooseGameViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Binds an already inflated view of this layout, using the default binding component.
   */
  public static ActivityChooseGameBinding bind(@NonNull View view
      ) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChooseGameBinding bind(@NonNull View view, @Nullable Object component
      ) {
    // The cast relies on the layout id passed here, so the view must come from
    // activity_choose_game.
    return (ActivityChooseGameBinding) ViewDataBinding.bind(component, view, R.layout.activity_choose_game);
  }

  /**
   * Inflates a detached root: no parent is given and attaching is off, so the caller must add the
   * root view to a hierarchy.
   */
  @NonNull
  public static ActivityChooseGameBinding inflate(@NonNull LayoutInflater inflater
      ) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityChooseGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityChooseGameBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_choose_game,
        null, false, component);
  }

  /**
   * When attachToViewGroup is true, the root is added to viewGroup; when it is false, viewGroup
   * only provides layout parameters.
   */
  @NonNull
  public static ActivityChooseGameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup viewGroup,
      boolean attachToViewGroup) {
    return inflate(inflater, viewGroup, attachToViewGroup, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Shared by the inflate overloads above; the component argument replaces the default binding
   * component.
   */
  @Deprecated
  @NonNull
  public static ActivityChooseGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup viewGroup, boolean attachToViewGroup, @Nullable Object component) {
    return (ActivityChooseGameBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_choose_game,
        viewGroup, attachToViewGroup, component);
  }
}
