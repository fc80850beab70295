/*
 * Wraps the views of the fragment_learn layout in typed, non-null fields so callers reach them
 * without repeated id lookups. The two inflate methods build the view tree from
 * R.layout.fragment_learn, optionally add it to a parent, and then pass it to bind. bind finds
 * every required child by id, wraps the four included layouts in their own binding classes, and
 * calls the private constructor. If any id is absent, bind throws instead, so a caller gets either
 * a fully populated binding or an exception. getRoot exposes the top FrameLayout.
 */
package lib.wordbit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import lib.wordbit.BottomNavigator;
import lib.wordbit.R;

/**
 * Holds only references to views that already exist, plus nested bindings; it creates no views
 * itself and keeps no other state.
 */
public final class FragmentLearnBinding implements ViewBinding {
  /**
   * Top view of the layout. bind casts the passed view to FrameLayout, so a layout with a
   * different root type fails there with ClassCastException, not with the missing-id error.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout bgLearning;

  @NonNull
  public final ImageButton btnMatchGame;

  @NonNull
  public final LottieAnimationView btnPlayGame;

  @NonNull
  public final Button btnRepeat;

  @NonNull
  public final LinearLayout bubbleGameHelp;

  /**
   * A nested binding rather than a view. bind finds the included view under bubble_today_count and
   * wraps it with BubbleTodayCountBinding.bind. fieldLearnlevelButtons, layoutCover and
   * popupLottie are built the same way from their own ids.
   */
  @NonNull
  public final BubbleTodayCountBinding bubbleTodayCount;

  @NonNull
  public final ImageButton buttonCoupang;

  @NonNull
  public final ImageButton buttonFavorite;

  @NonNull
  public final LinearLayout fieldCategoryGuide;

  @NonNull
  public final LayoutLearnlevelButtonsBinding fieldLearnlevelButtons;

  @NonNull
  public final FragmentContainerView fragmentContainer;

  /**
   * ConstraintLayout Group helpers draw nothing. They set the visibility of the views they
   * reference, so hiding one group hides all of its members together.
   */
  @NonNull
  public final Group groupCategory;

  @NonNull
  public final Group groupCategoryPosition;

  @NonNull
  public final Group groupMain;

  @NonNull
  public final ImageView imageView13;

  @NonNull
  public final ImageView imgCategory;

  @NonNull
  public final ImageView imgCategoryPosition;

  @NonNull
  public final LayoutCoverBinding layoutCover;

  @NonNull
  public final BottomNavigator learnNavigator;

  @NonNull
  public final LottieAnimationView lottiPrevNudgeEnd;

  @NonNull
  public final LottieAnimationView lottiPrevNudgeStart;

  @NonNull
  public final TextView notiCoupang;

  @NonNull
  public final ImageButton popupFavorite;

  @NonNull
  public final DialogDiamondLottieBinding popupLottie;

  @NonNull
  public final TextView textCategory;

  @NonNull
  public final TextView textCategoryPosition;

  @NonNull
  public final TextView textView11;

  @NonNull
  public final ConstraintLayout tooltip;

  private FragmentLearnBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout bgLearning, @NonNull ImageButton btnMatchGame,
      @NonNull LottieAnimationView btnPlayGame, @NonNull Button btnRepeat,
      @NonNull LinearLayout bubbleGameHelp, @NonNull BubbleTodayCountBinding bubbleTodayCount,
      @NonNull ImageButton buttonCoupang, @NonNull ImageButton buttonFavorite,
      @NonNull LinearLayout fieldCategoryGuide,
      @NonNull LayoutLearnlevelButtonsBinding fieldLearnlevelButtons,
      @NonNull FragmentContainerView fragmentContainer, @NonNull Group groupCategory,
      @NonNull Group groupCategoryPosition, @NonNull Group groupMain, @NonNull ImageView imageView13,
      @NonNull ImageView imgCategory, @NonNull ImageView imgCategoryPosition,
      @NonNull LayoutCoverBinding layoutCover, @NonNull BottomNavigator learnNavigator,
      @NonNull LottieAnimationView lottiPrevNudgeEnd,
      @NonNull LottieAnimationView lottiPrevNudgeStart, @NonNull TextView notiCoupang,
      @NonNull ImageButton popupFavorite, @NonNull DialogDiamondLottieBinding popupLottie,
      @NonNull TextView textCategory, @NonNull TextView textCategoryPosition,
      @NonNull TextView textView11, @NonNull ConstraintLayout tooltip) {
    this.rootView = rootView;
    this.bgLearning = bgLearning;
    this.btnMatchGame = btnMatchGame;
    this.btnPlayGame = btnPlayGame;
    this.btnRepeat = btnRepeat;
    this.bubbleGameHelp = bubbleGameHelp;
    this.bubbleTodayCount = bubbleTodayCount;
    this.buttonCoupang = buttonCoupang;
    this.buttonFavorite = buttonFavorite;
    this.fieldCategoryGuide = fieldCategoryGuide;
    this.fieldLearnlevelButtons = fieldLearnlevelButtons;
    this.fragmentContainer = fragmentContainer;
    this.groupCategory = groupCategory;
    this.groupCategoryPosition = groupCategoryPosition;
    this.groupMain = groupMain;
    this.imageView13 = imageView13;
    this.imgCategory = imgCategory;
    this.imgCategoryPosition = imgCategoryPosition;
    this.layoutCover = layoutCover;
    this.learnNavigator = learnNavigator;
    this.lottiPrevNudgeEnd = lottiPrevNudgeEnd;
    this.lottiPrevNudgeStart = lottiPrevNudgeStart;
    this.notiCoupang = notiCoupang;
    this.popupFavorite = popupFavorite;
    this.popupLottie = popupLottie;
    this.textCategory = textCategory;
    this.textCategoryPosition = textCategoryPosition;
    this.textView11 = textView11;
    this.tooltip = tooltip;
  }

  /**
   * Narrows ViewBinding's View return type to FrameLayout, so callers can use frame-specific
   * methods without a cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false. The view is created without a parent's layout params and stays
   * detached; the caller must add it somewhere.
   */
  @NonNull
  public static FragmentLearnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLearnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, even when attachToParent is true. LayoutInflater
    // returns the parent, not the new view, when it attaches, and bind needs the layout's own
    // root. Passing parent still lets the inflater size the root with that parent's layout params.
    View root = inflater.inflate(R.layout.fragment_learn, parent, false);
    // With attachToParent true and a null parent, addView is called on null and throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Builds the binding from an already inflated view, such as one a fragment was handed. It checks
   * the ids in a fixed order and stops at the first missing one, so only one id is ever reported
   * even if several are absent.
   */
  @NonNull
  public static FragmentLearnBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name below.
    int id;
    // The labeled block is left by break only when a lookup returns null. That skips the return
    // statement and falls through to the error path with id still holding the failed lookup's
    // value.
    missingId: {
      id = R.id.bg_learning;
      // Null here means no view with this id exists under rootView.
      ConstraintLayout bgLearning = ViewBindings.findChildViewById(rootView, id);
      if (bgLearning == null) {
        break missingId;
      }

      id = R.id.btn_match_game;
      ImageButton btnMatchGame = ViewBindings.findChildViewById(rootView, id);
      if (btnMatchGame == null) {
        break missingId;
      }

      id = R.id.btn_play_game;
      LottieAnimationView btnPlayGame = ViewBindings.findChildViewById(rootView, id);
      if (btnPlayGame == null) {
        break missingId;
      }

      id = R.id.btn_repeat;
      Button btnRepeat = ViewBindings.findChildViewById(rootView, id);
      if (btnRepeat == null) {
        break missingId;
      }

      id = R.id.bubble_game_help;
      LinearLayout bubbleGameHelp = ViewBindings.findChildViewById(rootView, id);
      if (bubbleGameHelp == null) {
        break missingId;
      }

      id = R.id.bubble_today_count;
      // Included layouts are fetched as a plain View, because their concrete root type belongs to
      // the included file. They are then wrapped in that layout's own binding class.
      View bubbleTodayCount = ViewBindings.findChildViewById(rootView, id);
      if (bubbleTodayCount == null) {
        break missingId;
      }
      // The nested bind runs its own lookups on the included layout. A missing child there raises
      // that class's exception, not this method's.
      BubbleTodayCountBinding bindingBubbleTodayCount = BubbleTodayCountBinding.bind(bubbleTodayCount);

      id = R.id.button_coupang;
      ImageButton buttonCoupang = ViewBindings.findChildViewById(rootView, id);
      if (buttonCoupang == null) {
        break missingId;
      }

      id = R.id.button_favorite;
      ImageButton buttonFavorite = ViewBindings.findChildViewById(rootView, id);
      if (buttonFavorite == null) {
        break missingId;
      }

      id = R.id.field_category_guide;
      LinearLayout fieldCategoryGuide = ViewBindings.findChildViewById(rootView, id);
      if (fieldCategoryGuide == null) {
        break missingId;
      }

      id = R.id.field_learnlevel_buttons;
      View fieldLearnlevelButtons = ViewBindings.findChildViewById(rootView, id);
      if (fieldLearnlevelButtons == null) {
        break missingId;
      }
      // Wraps the level-button include. As with the other nested bindings, this happens only after
      // its own null check passed.
      LayoutLearnlevelButtonsBinding bindingFieldLearnlevelButtons = LayoutLearnlevelButtonsBinding.bind(fieldLearnlevelButtons);

      id = R.id.fragment_container;
      FragmentContainerView fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.group_category;
      Group groupCategory = ViewBindings.findChildViewById(rootView, id);
      if (groupCategory == null) {
        break missingId;
      }

      id = R.id.group_category_position;
      Group groupCategoryPosition = ViewBindings.findChildViewById(rootView, id);
      if (groupCategoryPosition == null) {
        break missingId;
      }

      id = R.id.group_main;
      Group groupMain = ViewBindings.findChildViewById(rootView, id);
      if (groupMain == null) {
        break missingId;
      }

      id = R.id.imageView13;
      ImageView imageView13 = ViewBindings.findChildViewById(rootView, id);
      if (imageView13 == null) {
        break missingId;
      }

      id = R.id.img_category;
      ImageView imgCategory = ViewBindings.findChildViewById(rootView, id);
      if (imgCategory == null) {
        break missingId;
      }

      id = R.id.img_category_position;
      ImageView imgCategoryPosition = ViewBindings.findChildViewById(rootView, id);
      if (imgCategoryPosition == null) {
        break missingId;
      }

      id = R.id.layout_cover;
      View layoutCover = ViewBindings.findChildViewById(rootView, id);
      if (layoutCover == null) {
        break missingId;
      }
      // The cover include is wrapped the same way. Its binding is passed to the constructor in
      // place of the raw view.
      LayoutCoverBinding bindingLayoutCover = LayoutCoverBinding.bind(layoutCover);

      id = R.id.learn_navigator;
      BottomNavigator learnNavigator = ViewBindings.findChildViewById(rootView, id);
      if (learnNavigator == null) {
        break missingId;
      }

      id = R.id.lotti_prev_nudge_end;
      LottieAnimationView lottiPrevNudgeEnd = ViewBindings.findChildViewById(rootView, id);
      if (lottiPrevNudgeEnd == null) {
        break missingId;
      }

      id = R.id.lotti_prev_nudge_start;
      LottieAnimationView lottiPrevNudgeStart = ViewBindings.findChildViewById(rootView, id);
      if (lottiPrevNudgeStart == null) {
        break missingId;
      }

      id = R.id.noti_coupang;
      TextView notiCoupang = ViewBindings.findChildViewById(rootView, id);
      if (notiCoupang == null) {
        break missingId;
      }

      id = R.id.popup_favorite;
      ImageButton popupFavorite = ViewBindings.findChildViewById(rootView, id);
      if (popupFavorite == null) {
        break missingId;
      }

      id = R.id.popup_lottie;
      View popupLottie = ViewBindings.findChildViewById(rootView, id);
      if (popupLottie == null) {
        break missingId;
      }
      // Wraps the included dialog layout. Callers reach its children through popupLottie's fields,
      // not through this class.
      DialogDiamondLottieBinding bindingPopupLottie = DialogDiamondLottieBinding.bind(popupLottie);

      id = R.id.text_category;
      TextView textCategory = ViewBindings.findChildViewById(rootView, id);
      if (textCategory == null) {
        break missingId;
      }

      id = R.id.text_category_position;
      TextView textCategoryPosition = ViewBindings.findChildViewById(rootView, id);
      if (textCategoryPosition == null) {
        break missingId;
      }

      id = R.id.textView11;
      TextView textView11 = ViewBindings.findChildViewById(rootView, id);
      if (textView11 == null) {
        break missingId;
      }

      id = R.id.tooltip;
      ConstraintLayout tooltip = ViewBindings.findChildViewById(rootView, id);
      if (tooltip == null) {
        break missingId;
      }

      // Reached only when all twenty-eight lookups succeeded. The argument order must match the
      // constructor's parameter order exactly, because several neighbours share a type and a swap
      // would still compile.
      return new FragmentLearnBinding((FrameLayout) rootView, bgLearning, btnMatchGame, btnPlayGame,
          btnRepeat, bubbleGameHelp, bindingBubbleTodayCount, buttonCoupang, buttonFavorite,
          fieldCategoryGuide, bindingFieldLearnlevelButtons, fragmentContainer, groupCategory,
          groupCategoryPosition, groupMain, imageView13, imgCategory, imgCategoryPosition,
          bindingLayoutCover, learnNavigator, lottiPrevNudgeEnd, lottiPrevNudgeStart, notiCoupang,
          popupFavorite, bindingPopupLottie, textCategory, textCategoryPosition, textView11,
          tooltip);
    }
    // Turns the numeric id back into its resource name. For example, if tooltip is missing, id
    // equals R.id.tooltip and the message ends with "id/tooltip". This is what the id bookkeeping
    // in each step exists for.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
