/*
 * Declares typed handles for the memo-delivery screen's layout and the static ways to obtain them.
 * Each inflate and bind overload funnels into a library call keyed on
 * R.layout.activity_memo_delivery, filling in the default binding component when the caller gives
 * none. ActivityMemoDeliveryBindingImpl supplies every field through the single constructor. Each
 * field is final and set once, so a view, or a nested binding of an included or banner layout, is
 * reached directly instead of being looked up by id.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import lib.page.core.databinding.ContainerBannerBinding;
import lib.page.core.databinding.LayoutRestrictBannerBinding;

/**
 * Abstract, so instances come through inflate or bind rather than new.
 */
public abstract class ActivityMemoDeliveryBinding extends ViewDataBinding {
  /**
   * Wraps the banner view in its own binding; the subclass sets it to null if that view is not in
   * the tree.
   */
  @NonNull
  public final ContainerBannerBinding adLayout;

  @NonNull
  public final ImageView btnAdd;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ConstraintLayout btnDeliverySetting;

  @NonNull
  public final LinearLayout btnShowList;

  /**
   * Binding of the included bottom-action layout; the subclass tracks it as a child, so its
   * rebinds run along with this one.
   */
  @NonNull
  public final LayoutDeliveryBottomActionBinding containerBottom;

  @NonNull
  public final LinearLayout fieldAddEmojiGuide;

  @NonNull
  public final LinearLayout fieldClickEmojiGuide;

  @NonNull
  public final LinearLayout fieldDeliverySettingGuide;

  @NonNull
  public final LinearLayout fieldEdit;

  /**
   * Binding of the included user-delivery layout, the second tracked child.
   */
  @NonNull
  public final LayoutUserDeliveryBinding fieldEmptyItem;

  @NonNull
  public final ConstraintLayout fieldExpandContinue;

  @NonNull
  public final ConstraintLayout fieldExpandDone;

  @NonNull
  public final LinearLayout fieldExtraButtons;

  /**
   * Built from a view in the same way as adLayout, not from an include, so it is not tracked as a
   * child.
   */
  @NonNull
  public final LayoutRestrictBannerBinding fieldRestrictMode;

  /**
   * Also wrapped from a plain view and null when that view is missing.
   */
  @NonNull
  public final LayoutGameTimeAttackNewSeasonBannerBinding gameTimeAttackNewSeasonBanner;

  @NonNull
  public final ImageView iconPrayDelivery;

  @NonNull
  public final ImageView imgContinue;

  @NonNull
  public final ImageView imgDone;

  @NonNull
  public final ImageView imgShuffle;

  @NonNull
  public final ImageView imgUserDelivery;

  @NonNull
  public final NestedScrollView nestScrollview;

  @NonNull
  public final RecyclerView rcDoneView;

  @NonNull
  public final RecyclerView rcView;

  @NonNull
  public final TextView textClickEmojiComment;

  @NonNull
  public final TextView textClickEmojiGuide;

  @NonNull
  public final TextView textContinue;

  @NonNull
  public final TextView textDone;

  @NonNull
  public final TextView textEmojiComment;

  @NonNull
  public final TextView textEmojiGuide;

  @NonNull
  public final TextView textEmptyComment;

  @NonNull
  public final TextView textFingerUp;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final TextView textUserDelivery;

  /**
   * _localFieldCount sizes the parent's table of observed objects; the subclass passes 2 for its
   * two included layouts. Every other argument is stored unchanged into the field of the same
   * name.
   */
  public ActivityMemoDeliveryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ContainerBannerBinding adLayout, ImageView btnAdd, ImageView btnBack,
      ConstraintLayout btnDeliverySetting, LinearLayout btnShowList,
      LayoutDeliveryBottomActionBinding containerBottom, LinearLayout fieldAddEmojiGuide,
      LinearLayout fieldClickEmojiGuide, LinearLayout fieldDeliverySettingGuide,
      LinearLayout fieldEdit, LayoutUserDeliveryBinding fieldEmptyItem,
      ConstraintLayout fieldExpandContinue, ConstraintLayout fieldExpandDone,
      LinearLayout fieldExtraButtons, LayoutRestrictBannerBinding fieldRestrictMode,
      LayoutGameTimeAttackNewSeasonBannerBinding gameTimeAttackNewSeasonBanner,
      ImageView iconPrayDelivery, ImageView imgContinue, ImageView imgDone, ImageView imgShuffle,
      ImageView imgUserDelivery, NestedScrollView nestScrollview, RecyclerView rcDoneView,
      RecyclerView rcView, TextView textClickEmojiComment, TextView textClickEmojiGuide,
      TextView textContinue, TextView textDone, TextView textEmojiComment, TextView textEmojiGuide,
      TextView textEmptyComment, TextView textFingerUp, TextView textTitle, TextView textUserDelivery) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adLayout = adLayout;
    this.btnAdd = btnAdd;
    this.btnBack = btnBack;
    this.btnDeliverySetting = btnDeliverySetting;
    this.btnShowList = btnShowList;
    this.containerBottom = containerBottom;
    this.fieldAddEmojiGuide = fieldAddEmojiGuide;
    this.fieldClickEmojiGuide = fieldClickEmojiGuide;
    this.fieldDeliverySettingGuide = fieldDeliverySettingGuide;
    this.fieldEdit = fieldEdit;
    this.fieldEmptyItem = fieldEmptyItem;
    this.fieldExpandContinue = fieldExpandContinue;
    this.fieldExpandDone = fieldExpandDone;
    this.fieldExtraButtons = fieldExtraButtons;
    this.fieldRestrictMode = fieldRestrictMode;
    this.gameTimeAttackNewSeasonBanner = gameTimeAttackNewSeasonBanner;
    this.iconPrayDelivery = iconPrayDelivery;
    this.imgContinue = imgContinue;
    this.imgDone = imgDone;
    this.imgShuffle = imgShuffle;
    this.imgUserDelivery = imgUserDelivery;
    this.nestScrollview = nestScrollview;
    this.rcDoneView = rcDoneView;
    this.rcView = rcView;
    this.textClickEmojiComment = textClickEmojiComment;
    this.textClickEmojiGuide = textClickEmojiGuide;
    this.textContinue = textContinue;
    this.textDone = textDone;
    this.textEmojiComment = textEmojiComment;
    this.textEmojiGuide = textEmojiGuide;
    this.textEmptyComment = textEmptyComment;
    this.textFingerUp = textFingerUp;
    this.textTitle = textTitle;
    this.textUserDelivery = textUserDelivery;
  }

  /**
   * Shortest form: it uses the default component and no parent, so the views are not attached and
   * no parent layout params apply.
   */
  @NonNull
  public static ActivityMemoDeliveryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Gives the layout a parent for its layout params; with attachToRoot true the views are also
   * added to root.
   */
  @NonNull
  public static ActivityMemoDeliveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate path ends here or in the next overload. inflateInternal inflates this layout id
   * and returns the binding made for it.
   */
  @NonNull
  @Deprecated
  public static ActivityMemoDeliveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMemoDeliveryBinding>inflateInternal(inflater, lib.wordbit.R.layout.activity_memo_delivery, root, attachToRoot, component);
  }

  /**
   * Same as the four-argument form with a null root and no attach.
   */
  @NonNull
  @Deprecated
  public static ActivityMemoDeliveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMemoDeliveryBinding>inflateInternal(inflater, lib.wordbit.R.layout.activity_memo_delivery, null, false, component);
  }

  /**
   * Wraps an already inflated view of this layout using the default component.
   */
  public static ActivityMemoDeliveryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMemoDeliveryBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the library pick the binding class; the cast expects a view inflated from
    // activity_memo_delivery.
    return (ActivityMemoDeliveryBinding)bind(component, view, lib.wordbit.R.layout.activity_memo_delivery);
  }
}
