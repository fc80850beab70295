/*
 * Binds the views of the main activity layout, which has a DrawerLayout as its root, into one
 * object with a typed, non-null field for each view the code uses. Callers either inflate the
 * layout through inflate, or hand an already inflated root to bind. bind looks up each required
 * child by resource id in a fixed order, wraps included sub-layouts in their own binding objects,
 * and only then calls the private constructor. The first id that cannot be found stops the lookup
 * and is reported by name in a NullPointerException, so a binding never exists with a view
 * missing.
 */
package lib.wordbit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lib.page.core.databinding.ContainerBannerBinding;
import lib.page.core.databinding.LayoutRestrictBannerBinding;
import lib.wordbit.R;
import lib.wordbit.search.ScrimInsetsFrameLayout;

/**
 * Immutable holder of view references; all fields are set once in the constructor and never
 * reassigned.
 */
public final class ActivityMainBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; bind passes in the same object that it also
   * stores as layoutDrawerLayout.
   */
  @NonNull
  private final DrawerLayout rootView;

  /**
   * Included sub-layouts such as this one are exposed as their own binding objects rather than as
   * bare views, so their children are reached as actionbar's own fields.
   */
  @NonNull
  public final LayoutActionBarBinding actionbar;

  @NonNull
  public final ContainerBannerBinding adLayout;

  @NonNull
  public final View bgField;

  @NonNull
  public final LinearLayout bgMain;

  @NonNull
  public final View bgMatchField;

  @NonNull
  public final View bgPrevMatchField;

  @NonNull
  public final ImageButton btnMainInterval;

  @NonNull
  public final FrameLayout containerSearch;

  @NonNull
  public final ScrimInsetsFrameLayout drawerInset;

  @NonNull
  public final LayoutRestrictBannerBinding fieldRestrictMode;

  @NonNull
  public final LayoutFloatingDeliveryAnimBinding floatingDelivery;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final LayoutGameTimeAttackNewSeasonBannerBinding gameTimeAttackNewSeasonBanner;

  @NonNull
  public final ImageView imgDog;

  @NonNull
  public final ImageView imgMatch;

  @NonNull
  public final ImageView imgPrevDog;

  @NonNull
  public final RelativeLayout intervalField;

  /**
   * Not looked up by id: bind casts the root itself to DrawerLayout, so this field and getRoot
   * return the same instance.
   */
  @NonNull
  public final DrawerLayout layoutDrawerLayout;

  @NonNull
  public final RelativeLayout matchField;

  @NonNull
  public final ImageView prevImgMatch;

  @NonNull
  public final RelativeLayout prevMatchField;

  @NonNull
  public final LinearLayout textField;

  @NonNull
  public final LinearLayout textMatchField;

  @NonNull
  public final LinearLayout textPrevMatchField;

  @NonNull
  public final TutorialAdView2Binding tutorialAdView;

  @NonNull
  public final TextView txtFlagComment;

  @NonNull
  public final TextView txtIntervalCount;

  @NonNull
  public final TextView txtMatchComment;

  @NonNull
  public final TextView txtPrevMatchComment;

  @NonNull
  public final TextView txtPrevTimeComment;

  @NonNull
  public final TextView txtTimeComment;

  /**
   * Private, so bind is the only way to build an instance, and it gets here only after every
   * lookup has returned a non-null view.
   */
  private ActivityMainBinding(@NonNull DrawerLayout rootView,
      @NonNull LayoutActionBarBinding actionbar, @NonNull ContainerBannerBinding adLayout,
      @NonNull View bgField, @NonNull LinearLayout bgMain, @NonNull View bgMatchField,
      @NonNull View bgPrevMatchField, @NonNull ImageButton btnMainInterval,
      @NonNull FrameLayout containerSearch, @NonNull ScrimInsetsFrameLayout drawerInset,
      @NonNull LayoutRestrictBannerBinding fieldRestrictMode,
      @NonNull LayoutFloatingDeliveryAnimBinding floatingDelivery,
      @NonNull FrameLayout fragmentContainer,
      @NonNull LayoutGameTimeAttackNewSeasonBannerBinding gameTimeAttackNewSeasonBanner,
      @NonNull ImageView imgDog, @NonNull ImageView imgMatch, @NonNull ImageView imgPrevDog,
      @NonNull RelativeLayout intervalField, @NonNull DrawerLayout layoutDrawerLayout,
      @NonNull RelativeLayout matchField, @NonNull ImageView prevImgMatch,
      @NonNull RelativeLayout prevMatchField, @NonNull LinearLayout textField,
      @NonNull LinearLayout textMatchField, @NonNull LinearLayout textPrevMatchField,
      @NonNull TutorialAdView2Binding tutorialAdView, @NonNull TextView txtFlagComment,
      @NonNull TextView txtIntervalCount, @NonNull TextView txtMatchComment,
      @NonNull TextView txtPrevMatchComment, @NonNull TextView txtPrevTimeComment,
      @NonNull TextView txtTimeComment) {
    this.rootView = rootView;
    this.actionbar = actionbar;
    this.adLayout = adLayout;
    this.bgField = bgField;
    this.bgMain = bgMain;
    this.bgMatchField = bgMatchField;
    this.bgPrevMatchField = bgPrevMatchField;
    this.btnMainInterval = btnMainInterval;
    this.containerSearch = containerSearch;
    this.drawerInset = drawerInset;
    this.fieldRestrictMode = fieldRestrictMode;
    this.floatingDelivery = floatingDelivery;
    this.fragmentContainer = fragmentContainer;
    this.gameTimeAttackNewSeasonBanner = gameTimeAttackNewSeasonBanner;
    this.imgDog = imgDog;
    this.imgMatch = imgMatch;
    this.imgPrevDog = imgPrevDog;
    this.intervalField = intervalField;
    this.layoutDrawerLayout = layoutDrawerLayout;
    this.matchField = matchField;
    this.prevImgMatch = prevImgMatch;
    this.prevMatchField = prevMatchField;
    this.textField = textField;
    this.textMatchField = textMatchField;
    this.textPrevMatchField = textPrevMatchField;
    this.tutorialAdView = tutorialAdView;
    this.txtFlagComment = txtFlagComment;
    this.txtIntervalCount = txtIntervalCount;
    this.txtMatchComment = txtMatchComment;
    this.txtPrevMatchComment = txtPrevMatchComment;
    this.txtPrevTimeComment = txtPrevTimeComment;
    this.txtTimeComment = txtTimeComment;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere; the caller adds it, for example through setContentView.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is used only so the inflater can build layout params that match it;
    // attaching is always left to the next step.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    // Attaching happens before bind, but it does not change the lookups, which search below the
    // root. A caller that passes true must also pass a non-null parent, since addView is called on
    // it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Builds a binding from a view already inflated from activity_main. Each lookup searches the
   * root's descendants; each nested binding's own bind does the same check for its children, so a
   * failure there is thrown from that call instead.
   */
  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives one shared exit for every failed lookup: break skips straight past
    // the return to the error code below.
    missingId: {
      // id is assigned before each search so that, after any break, it still holds the id that was
      // not found and the error can name it.
      id = R.id.actionbar;
      View actionbar = ViewBindings.findChildViewById(rootView, id);
      if (actionbar == null) {
        break missingId;
      }
      // The included view is wrapped at once; if one of its own required children is missing, that
      // nested bind throws before the later ids here are checked.
      LayoutActionBarBinding binding_actionbar = LayoutActionBarBinding.bind(actionbar);

      id = R.id.ad_layout;
      View adLayout = ViewBindings.findChildViewById(rootView, id);
      if (adLayout == null) {
        break missingId;
      }
      ContainerBannerBinding binding_adLayout = ContainerBannerBinding.bind(adLayout);

      id = R.id.bg_field;
      View bgField = ViewBindings.findChildViewById(rootView, id);
      if (bgField == null) {
        break missingId;
      }

      id = R.id.bg_main;
      // findChildViewById is generic, so the result is typed by the variable it is assigned to; a
      // view with this id but another class would fail with a ClassCastException, not the
      // missing-view error.
      LinearLayout bgMain = ViewBindings.findChildViewById(rootView, id);
      if (bgMain == null) {
        break missingId;
      }

      id = R.id.bg_match_field;
      View bgMatchField = ViewBindings.findChildViewById(rootView, id);
      if (bgMatchField == null) {
        break missingId;
      }

      id = R.id.bg_prev_match_field;
      View bgPrevMatchField = ViewBindings.findChildViewById(rootView, id);
      if (bgPrevMatchField == null) {
        break missingId;
      }

      id = R.id.btn_main_interval;
      ImageButton btnMainInterval = ViewBindings.findChildViewById(rootView, id);
      if (btnMainInterval == null) {
        break missingId;
      }

      id = R.id.container_search;
      FrameLayout containerSearch = ViewBindings.findChildViewById(rootView, id);
      if (containerSearch == null) {
        break missingId;
      }

      id = R.id.drawer_inset;
      ScrimInsetsFrameLayout drawerInset = ViewBindings.findChildViewById(rootView, id);
      if (drawerInset == null) {
        break missingId;
      }

      id = R.id.field_restrict_mode;
      View fieldRestrictMode = ViewBindings.findChildViewById(rootView, id);
      if (fieldRestrictMode == null) {
        break missingId;
      }
      LayoutRestrictBannerBinding binding_fieldRestrictMode = LayoutRestrictBannerBinding.bind(fieldRestrictMode);

      id = R.id.floating_delivery;
      View floatingDelivery = ViewBindings.findChildViewById(rootView, id);
      if (floatingDelivery == null) {
        break missingId;
      }
      LayoutFloatingDeliveryAnimBinding binding_floatingDelivery = LayoutFloatingDeliveryAnimBinding.bind(floatingDelivery);

      id = R.id.fragment_container;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.game_time_attack_new_season_banner;
      View gameTimeAttackNewSeasonBanner = ViewBindings.findChildViewById(rootView, id);
      if (gameTimeAttackNewSeasonBanner == null) {
        break missingId;
      }
      LayoutGameTimeAttackNewSeasonBannerBinding binding_gameTimeAttackNewSeasonBanner = LayoutGameTimeAttackNewSeasonBannerBinding.bind(gameTimeAttackNewSeasonBanner);

      id = R.id.img_dog;
      ImageView imgDog = ViewBindings.findChildViewById(rootView, id);
      if (imgDog == null) {
        break missingId;
      }

      id = R.id.img_match;
      ImageView imgMatch = ViewBindings.findChildViewById(rootView, id);
      if (imgMatch == null) {
        break missingId;
      }

      id = R.id.img_prev_dog;
      ImageView imgPrevDog = ViewBindings.findChildViewById(rootView, id);
      if (imgPrevDog == null) {
        break missingId;
      }

      id = R.id.interval_field;
      RelativeLayout intervalField = ViewBindings.findChildViewById(rootView, id);
      if (intervalField == null) {
        break missingId;
      }

      // A root that is not a DrawerLayout makes this cast throw a ClassCastException; nothing is
      // searched by id here.
      DrawerLayout layoutDrawerLayout = (DrawerLayout) rootView;

      id = R.id.match_field;
      RelativeLayout matchField = ViewBindings.findChildViewById(rootView, id);
      if (matchField == null) {
        break missingId;
      }

      id = R.id.prev_img_match;
      ImageView prevImgMatch = ViewBindings.findChildViewById(rootView, id);
      if (prevImgMatch == null) {
        break missingId;
      }

      id = R.id.prev_match_field;
      RelativeLayout prevMatchField = ViewBindings.findChildViewById(rootView, id);
      if (prevMatchField == null) {
        break missingId;
      }

      id = R.id.text_field;
      LinearLayout textField = ViewBindings.findChildViewById(rootView, id);
      if (textField == null) {
        break missingId;
      }

      id = R.id.text_match_field;
      LinearLayout textMatchField = ViewBindings.findChildViewById(rootView, id);
      if (textMatchField == null) {
        break missingId;
      }

      id = R.id.text_prev_match_field;
      LinearLayout textPrevMatchField = ViewBindings.findChildViewById(rootView, id);
      if (textPrevMatchField == null) {
        break missingId;
      }

      id = R.id.tutorial_ad_view;
      View tutorialAdView = ViewBindings.findChildViewById(rootView, id);
      if (tutorialAdView == null) {
        break missingId;
      }
      TutorialAdView2Binding binding_tutorialAdView = TutorialAdView2Binding.bind(tutorialAdView);

      id = R.id.txt_flag_comment;
      TextView txtFlagComment = ViewBindings.findChildViewById(rootView, id);
      if (txtFlagComment == null) {
        break missingId;
      }

      id = R.id.txt_interval_count;
      TextView txtIntervalCount = ViewBindings.findChildViewById(rootView, id);
      if (txtIntervalCount == null) {
        break missingId;
      }

      id = R.id.txt_match_comment;
      TextView txtMatchComment = ViewBindings.findChildViewById(rootView, id);
      if (txtMatchComment == null) {
        break missingId;
      }

      id = R.id.txt_prev_match_comment;
      TextView txtPrevMatchComment = ViewBindings.findChildViewById(rootView, id);
      if (txtPrevMatchComment == null) {
        break missingId;
      }

      id = R.id.txt_prev_time_comment;
      TextView txtPrevTimeComment = ViewBindings.findChildViewById(rootView, id);
      if (txtPrevTimeComment == null) {
        break missingId;
      }

      id = R.id.txt_time_comment;
      TextView txtTimeComment = ViewBindings.findChildViewById(rootView, id);
      if (txtTimeComment == null) {
        break missingId;
      }

      // Reached only when no break fired, so every argument here is non-null and each included
      // layout has already been bound.
      return new ActivityMainBinding((DrawerLayout) rootView, binding_actionbar, binding_adLayout,
          bgField, bgMain, bgMatchField, bgPrevMatchField, btnMainInterval, containerSearch,
          drawerInset, binding_fieldRestrictMode, binding_floatingDelivery, fragmentContainer,
          binding_gameTimeAttackNewSeasonBanner, imgDog, imgMatch, imgPrevDog, intervalField,
          layoutDrawerLayout, matchField, prevImgMatch, prevMatchField, textField, textMatchField,
          textPrevMatchField, binding_tutorialAdView, txtFlagComment, txtIntervalCount,
          txtMatchComment, txtPrevMatchComment, txtPrevTimeComment, txtTimeComment);
    }
    // Turns the id that failed into its full resource name, so if txt_time_comment was the one not
    // found, the message names that id in package:id/txt_time_comment form rather than a raw
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
