/*
 * Holds typed references to the views of the fragment_game_learn layout, so callers need no
 * findViewById calls of their own. Construction runs one way: inflate builds the view tree from
 * the layout resource, may add it to a parent, and passes the root to bind. bind looks up every
 * required child by ID and wraps the four included sub-layouts in their own binding classes. Only
 * then does it call the private constructor. If any required view is absent, bind throws instead
 * of returning a partial binding, so a returned instance has all its fields set, and since they
 * are final it stays tied to that one inflated tree.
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
 * Implements ViewBinding so generic code can reach the root through getRoot; each public field
 * corresponds to one layout ID in camel case, as bg_learning becomes bgLearning in bind.
 */
public final class FragmentGameLearnBinding implements ViewBinding {
  /**
   * Root of the inflated tree; bind casts it to FrameLayout, so a layout whose root is another
   * type fails there with ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout bgLearning;

  @NonNull
  public final ImageButton btnMatchGame;

  @NonNull
  public final ImageView btnPlayGame;

  @NonNull
  public final Button btnRepeat;

  @NonNull
  public final LinearLayout bubbleGameHelp;

  /**
   * Binding object for an included sub-layout rather than a view; the views inside that include
   * are reached through its own fields.
   */
  @NonNull
  public final BubbleTodayCountBinding bubbleTodayCount;

  @NonNull
  public final ImageButton buttonCoupang;

  @NonNull
  public final ImageButton buttonFavorite;

  @NonNull
  public final LinearLayout fieldCategoryGuide;

  /**
   * Another include wrapper, built by LayoutLearnlevelButtonsBinding.bind from the view found
   * under field_learnlevel_buttons.
   */
  @NonNull
  public final LayoutLearnlevelButtonsBinding fieldLearnlevelButtons;

  @NonNull
  public final FragmentContainerView fragmentContainer;

  /**
   * A ConstraintLayout Group draws nothing itself; changing its visibility changes that of every
   * view it references.
   */
  @NonNull
  public final Group groupCategory;

  @NonNull
  public final Group groupCategoryPosition;

  @NonNull
  public final Group groupMain;

  @NonNull
  public final ImageView imgCategory;

  @NonNull
  public final ImageView imgCategoryPosition;

  /**
   * Include wrapper built from the view found under layout_cover.
   */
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

  /**
   * Include wrapper built from the view found under popup_lottie by
   * DialogDiamondLottieBinding.bind.
   */
  @NonNull
  public final DialogDiamondLottieBinding popupLottie;

  @NonNull
  public final TextView textCategory;

  @NonNull
  public final TextView textCategoryPosition;

  /**
   * Private, so instances come only from bind after every argument has been found; the parameter
   * order must match the argument order of the call in bind.
   */
  private FragmentGameLearnBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout bgLearning, @NonNull ImageButton btnMatchGame,
      @NonNull ImageView btnPlayGame, @NonNull Button btnRepeat,
      @NonNull LinearLayout bubbleGameHelp, @NonNull BubbleTodayCountBinding bubbleTodayCount,
      @NonNull ImageButton buttonCoupang, @NonNull ImageButton buttonFavorite,
      @NonNull LinearLayout fieldCategoryGuide,
      @NonNull LayoutLearnlevelButtonsBinding fieldLearnlevelButtons,
      @NonNull FragmentContainerView fragmentContainer, @NonNull Group groupCategory,
      @NonNull Group groupCategoryPosition, @NonNull Group groupMain, @NonNull ImageView imgCategory,
      @NonNull ImageView imgCategoryPosition, @NonNull LayoutCoverBinding layoutCover,
      @NonNull BottomNavigator learnNavigator, @NonNull LottieAnimationView lottiPrevNudgeEnd,
      @NonNull LottieAnimationView lottiPrevNudgeStart, @NonNull TextView notiCoupang,
      @NonNull DialogDiamondLottieBinding popupLottie, @NonNull TextView textCategory,
      @NonNull TextView textCategoryPosition) {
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
    this.imgCategory = imgCategory;
    this.imgCategoryPosition = imgCategoryPosition;
    this.layoutCover = layoutCover;
    this.learnNavigator = learnNavigator;
    this.lottiPrevNudgeEnd = lottiPrevNudgeEnd;
    this.lottiPrevNudgeStart = lottiPrevNudgeStart;
    this.notiCoupang = notiCoupang;
    this.popupLottie = popupLottie;
    this.textCategory = textCategory;
    this.textCategoryPosition = textCategoryPosition;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the same FrameLayout given to bind, which is the tree's root and not one of its
    // children.
    return rootView;
  }

  @NonNull
  public static FragmentGameLearnBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater has no ViewGroup to generate layout params from, so the root's
    // layout_ attributes are not applied until the caller places it in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGameLearnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed here and attaching is done by hand below, so the value handed to bind is
    // always the layout's own root; when the inflater attaches itself it returns the parent
    // instead.
    View root = inflater.inflate(R.layout.fragment_game_learn, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Fails fast: at the first required ID not found under rootView, the remaining lookups are
   * skipped and an exception is thrown; on success the constructor receives every view.
   */
  @NonNull
  public static FragmentGameLearnBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // The labeled block lets each failed lookup jump straight past the return to the error path,
    // with id still holding the ID that failed.
    missingId: {
      id = R.id.bg_learning;
      // findChildViewById searches only the views below rootView, not rootView itself.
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
      ImageView btnPlayGame = ViewBindings.findChildViewById(rootView, id);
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
      // The include's root is fetched as a plain View and then handed to
      // BubbleTodayCountBinding.bind, which resolves that sub-layout's own children and can fail
      // on its own.
      View bubbleTodayCount = ViewBindings.findChildViewById(rootView, id);
      if (bubbleTodayCount == null) {
        break missingId;
      }
      BubbleTodayCountBinding binding_bubbleTodayCount = BubbleTodayCountBinding.bind(bubbleTodayCount);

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
      // Same include pattern: the raw view is checked for null first, so the nested bind never
      // receives null.
      LayoutLearnlevelButtonsBinding binding_fieldLearnlevelButtons = LayoutLearnlevelButtonsBinding.bind(fieldLearnlevelButtons);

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
      LayoutCoverBinding binding_layoutCover = LayoutCoverBinding.bind(layoutCover);

      id = R.id.learn_navigator;
      // BottomNavigator is a project view class; the generic lookup returns it typed, with no
      // explicit cast.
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

      id = R.id.popup_lottie;
      // The popup include is treated like the other includes: raw view first, then its binding.
      View popupLottie = ViewBindings.findChildViewById(rootView, id);
      if (popupLottie == null) {
        break missingId;
      }
      DialogDiamondLottieBinding binding_popupLottie = DialogDiamondLottieBinding.bind(popupLottie);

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

      // The cast assumes rootView is a FrameLayout; the nested bindings, not the raw include
      // views, go into the constructor.
      return new FragmentGameLearnBinding((FrameLayout) rootView, bgLearning, btnMatchGame,
          btnPlayGame, btnRepeat, bubbleGameHelp, binding_bubbleTodayCount, buttonCoupang,
          buttonFavorite, fieldCategoryGuide, binding_fieldLearnlevelButtons, fragmentContainer,
          groupCategory, groupCategoryPosition, groupMain, imgCategory, imgCategoryPosition,
          binding_layoutCover, learnNavigator, lottiPrevNudgeEnd, lottiPrevNudgeStart,
          notiCoupang, binding_popupLottie, textCategory, textCategoryPosition);
    }
    // Reached only through a break, so id names the failed lookup. getResourceName turns it into a
    // package:type/entry string, for example a missing btn_repeat yields a name ending in
    // id/btn_repeat.
    String missingId = rootView.getResources().getResourceName(id);
    // The caller gets an exception naming the missing view, and no partially filled binding is
    // returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
