/*
 * Binds the views of the layout_alphacross_quiz layout into one object of typed, final references,
 * so callers do not need repeated findViewById calls and casts. The two inflate methods build the
 * view tree from that layout resource and hand its root to bind. bind searches beneath the root
 * for each required id in a fixed order, wraps two included sub-layouts in their own binding
 * objects, and passes every result to the private constructor. If any id is absent, bind stops at
 * the first one it tries and throws with that id's resource name, so a binding is either complete
 * or never created. Apart from these references, an instance holds no state.
 */
package lib.wordbit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import lib.page.core.databinding.ContainerBannerBinding;
import lib.wordbit.R;
import lib.wordbit.games.BurstParticlesView;
import lib.wordbit.games.CustomGridView;
import lib.wordbit.games.FeverView;
import lib.wordbit.games.HammerTimeView;
import lib.wordbit.games.ScoreIncreaseTextView;
import lib.wordbit.games.ThunderTimeView;

/**
 * Every field is public, final and assigned once by the private constructor, which only bind
 * calls, so each reference in a live instance was non-null when the binding was built.
 */
public final class LayoutAlphacrossQuizBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; bind also stores this same object in the
   * public constraintLayout field.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Nested binding rather than a View: bind finds the included view by id and wraps it with
   * ContainerBannerBinding.bind, so its children are reached through this object.
   */
  @NonNull
  public final ContainerBannerBinding adLayout;

  @NonNull
  public final TextView addAction;

  @NonNull
  public final HorizontalScrollView attrField;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView bestField;

  @NonNull
  public final ConstraintLayout cheerField;

  @NonNull
  public final TextView combo01Field;

  @NonNull
  public final TextView combo02Field;

  @NonNull
  public final TextView comboField;

  @NonNull
  public final LinearLayout comboTopField;

  @NonNull
  public final TextView complimentField;

  /**
   * Not found by id. bind casts the root view and stores it here, so this field and getRoot()
   * refer to the same ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView correntWordCount;

  @NonNull
  public final ScoreIncreaseTextView countField;

  @NonNull
  public final ImageView debug;

  @NonNull
  public final LinearLayout evenWordMeanList;

  @NonNull
  public final ImageView feverBg;

  @NonNull
  public final FeverView feverField;

  @NonNull
  public final ImageView feverNeon;

  @NonNull
  public final BurstParticlesView followingParticles;

  @NonNull
  public final RelativeLayout gameField;

  @NonNull
  public final LottieAnimationView hammer;

  @NonNull
  public final LottieAnimationView hammerCrash;

  @NonNull
  public final ConstraintLayout hammerHintContainer;

  @NonNull
  public final ConstraintLayout hammerSmashContainer;

  @NonNull
  public final LottieAnimationView hammerStar1;

  @NonNull
  public final LottieAnimationView hammerStar2;

  @NonNull
  public final HammerTimeView hint;

  @NonNull
  public final ConstraintLayout hintContainer;

  @NonNull
  public final ConstraintLayout hintTooltip;

  @NonNull
  public final ImageView imageView9;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final LinearLayout linearLayout4;

  @NonNull
  public final ConstraintLayout loadingView;

  @NonNull
  public final ThunderTimeView longHint;

  @NonNull
  public final ImageView menuBtn;

  /**
   * Nested binding built from the view with id new_season_reward_banner, in the same way as
   * adLayout.
   */
  @NonNull
  public final GameTimeAttackNewSeasonRewardBannerBinding newSeasonRewardBanner;

  @NonNull
  public final LinearLayout oddWordMeanList;

  @NonNull
  public final CustomGridView quizPageFiled;

  @NonNull
  public final LottieAnimationView scoreEffect01;

  @NonNull
  public final RelativeLayout shootingStarHead;

  @NonNull
  public final ImageView shootingStarTail;

  @NonNull
  public final TextView stageField;

  @NonNull
  public final LinearLayout stageState;

  @NonNull
  public final TextView textView32;

  @NonNull
  public final LottieAnimationView thunderbolt;

  @NonNull
  public final LottieAnimationView thunderboltEffect1;

  @NonNull
  public final LottieAnimationView thunderboltEffect2;

  @NonNull
  public final ConstraintLayout thunderboltHintContainer;

  @NonNull
  public final ProgressBar timeBar;

  @NonNull
  public final ConstraintLayout timeBarContainer;

  @NonNull
  public final ImageView timeProgress;

  @NonNull
  public final TextView watchField;

  /**
   * Parameters are positional, and many share a type: about a dozen TextView, ImageView and
   * ConstraintLayout arguments each. The call in bind must pass them in exactly this order,
   * because swapping two arguments of the same type would still compile but would bind a field to
   * the wrong view.
   */
  private LayoutAlphacrossQuizBinding(@NonNull ConstraintLayout rootView,
      @NonNull ContainerBannerBinding adLayout, @NonNull TextView addAction,
      @NonNull HorizontalScrollView attrField, @NonNull ImageView back, @NonNull TextView bestField,
      @NonNull ConstraintLayout cheerField, @NonNull TextView combo01Field,
      @NonNull TextView combo02Field, @NonNull TextView comboField,
      @NonNull LinearLayout comboTopField, @NonNull TextView complimentField,
      @NonNull ConstraintLayout constraintLayout, @NonNull LinearLayout container,
      @NonNull TextView correntWordCount, @NonNull ScoreIncreaseTextView countField,
      @NonNull ImageView debug, @NonNull LinearLayout evenWordMeanList,
      @NonNull ImageView feverBg, @NonNull FeverView feverField, @NonNull ImageView feverNeon,
      @NonNull BurstParticlesView followingParticles, @NonNull RelativeLayout gameField,
      @NonNull LottieAnimationView hammer, @NonNull LottieAnimationView hammerCrash,
      @NonNull ConstraintLayout hammerHintContainer,
      @NonNull ConstraintLayout hammerSmashContainer, @NonNull LottieAnimationView hammerStar1,
      @NonNull LottieAnimationView hammerStar2, @NonNull HammerTimeView hint,
      @NonNull ConstraintLayout hintContainer, @NonNull ConstraintLayout hintTooltip,
      @NonNull ImageView imageView9, @NonNull LinearLayout linearLayout3,
      @NonNull LinearLayout linearLayout4, @NonNull ConstraintLayout loadingView,
      @NonNull ThunderTimeView longHint, @NonNull ImageView menuBtn,
      @NonNull GameTimeAttackNewSeasonRewardBannerBinding newSeasonRewardBanner,
      @NonNull LinearLayout oddWordMeanList, @NonNull CustomGridView quizPageFiled,
      @NonNull LottieAnimationView scoreEffect01, @NonNull RelativeLayout shootingStarHead,
      @NonNull ImageView shootingStarTail, @NonNull TextView stageField,
      @NonNull LinearLayout stageState, @NonNull TextView textView32,
      @NonNull LottieAnimationView thunderbolt, @NonNull LottieAnimationView thunderboltEffect1,
      @NonNull LottieAnimationView thunderboltEffect2,
      @NonNull ConstraintLayout thunderboltHintContainer, @NonNull ProgressBar timeBar,
      @NonNull ConstraintLayout timeBarContainer, @NonNull ImageView timeProgress,
      @NonNull TextView watchField) {
    // Plain assignments only. No view is validated or changed here, because bind has already
    // checked every reference for null.
    this.rootView = rootView;
    this.adLayout = adLayout;
    this.addAction = addAction;
    this.attrField = attrField;
    this.back = back;
    this.bestField = bestField;
    this.cheerField = cheerField;
    this.combo01Field = combo01Field;
    this.combo02Field = combo02Field;
    this.comboField = comboField;
    this.comboTopField = comboTopField;
    this.complimentField = complimentField;
    this.constraintLayout = constraintLayout;
    this.container = container;
    this.correntWordCount = correntWordCount;
    this.countField = countField;
    this.debug = debug;
    this.evenWordMeanList = evenWordMeanList;
    this.feverBg = feverBg;
    this.feverField = feverField;
    this.feverNeon = feverNeon;
    this.followingParticles = followingParticles;
    this.gameField = gameField;
    this.hammer = hammer;
    this.hammerCrash = hammerCrash;
    this.hammerHintContainer = hammerHintContainer;
    this.hammerSmashContainer = hammerSmashContainer;
    this.hammerStar1 = hammerStar1;
    this.hammerStar2 = hammerStar2;
    this.hint = hint;
    this.hintContainer = hintContainer;
    this.hintTooltip = hintTooltip;
    this.imageView9 = imageView9;
    this.linearLayout3 = linearLayout3;
    this.linearLayout4 = linearLayout4;
    this.loadingView = loadingView;
    this.longHint = longHint;
    this.menuBtn = menuBtn;
    this.newSeasonRewardBanner = newSeasonRewardBanner;
    this.oddWordMeanList = oddWordMeanList;
    this.quizPageFiled = quizPageFiled;
    this.scoreEffect01 = scoreEffect01;
    this.shootingStarHead = shootingStarHead;
    this.shootingStarTail = shootingStarTail;
    this.stageField = stageField;
    this.stageState = stageState;
    this.textView32 = textView32;
    this.thunderbolt = thunderbolt;
    this.thunderboltEffect1 = thunderboltEffect1;
    this.thunderboltEffect2 = thunderboltEffect2;
    this.thunderboltHintContainer = thunderboltHintContainer;
    this.timeBar = timeBar;
    this.timeBarContainer = timeBarContainer;
    this.timeProgress = timeProgress;
    this.watchField = watchField;
  }

  /**
   * Narrows the ViewBinding return type to ConstraintLayout, so callers can use layout-specific
   * methods on the root without casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflate(inflater, null, false). The root is created with no parent, and the
   * caller must place it in a hierarchy, for example by passing getRoot() to setContentView.
   */
  @NonNull
  public static LayoutAlphacrossQuizBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false. When both are set, the new root is added
   * to parent as its last child.
   */
  @NonNull
  public static LayoutAlphacrossQuizBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when the caller asks to attach. With true,
    // LayoutInflater returns the parent instead of the inflated layout root, and bind would then
    // receive the wrong view. Passing parent still lets the root's layout parameters be built for
    // that parent type.
    View root = inflater.inflate(R.layout.layout_alphacross_quiz, parent, false);
    // Precondition: when attachToParent is true, parent must be non-null, or addView fails with a
    // NullPointerException before any binding exists.
    if (attachToParent) {
      parent.addView(root);
    }
    // Attachment happens before bind, so if bind then throws, the root has already been added to
    // parent.
    return bind(root);
  }

  /**
   * rootView must be the root of this layout. The children are searched beneath it, and the cast
   * to ConstraintLayout for the constraintLayout field throws ClassCastException if the root is
   * another type. That cast only runs after the first ten lookups succeed.
   */
  @NonNull
  public static LayoutAlphacrossQuizBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Labelled block used as a forward jump: every break leaves the block, skips the return, and
    // lands on the error code below, with id still holding the id of the lookup that failed. Only
    // a fully successful pass reaches the return inside the block.
    missingId: {
      // The id is stored in the shared variable before each lookup, so the error path can name it.
      // The lookup order decides which id is reported when several are missing; for example, if
      // both back and hint are absent, back is tried first and named in the message.
      id = R.id.ad_layout;
      View adLayout = ViewBindings.findChildViewById(rootView, id);
      if (adLayout == null) {
        break missingId;
      }
      // The included view is wrapped as soon as it is found, before any later lookup. Only the
      // wrapper, not the raw view, is passed on to the constructor.
      ContainerBannerBinding binding_adLayout = ContainerBannerBinding.bind(adLayout);

      id = R.id.add_action;
      TextView addAction = ViewBindings.findChildViewById(rootView, id);
      if (addAction == null) {
        break missingId;
      }

      id = R.id.attr_field;
      HorizontalScrollView attrField = ViewBindings.findChildViewById(rootView, id);
      if (attrField == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.best_field;
      TextView bestField = ViewBindings.findChildViewById(rootView, id);
      if (bestField == null) {
        break missingId;
      }

      id = R.id.cheer_field;
      ConstraintLayout cheerField = ViewBindings.findChildViewById(rootView, id);
      if (cheerField == null) {
        break missingId;
      }

      id = R.id.combo01_field;
      TextView combo01Field = ViewBindings.findChildViewById(rootView, id);
      if (combo01Field == null) {
        break missingId;
      }

      id = R.id.combo02_field;
      TextView combo02Field = ViewBindings.findChildViewById(rootView, id);
      if (combo02Field == null) {
        break missingId;
      }

      id = R.id.combo_field;
      TextView comboField = ViewBindings.findChildViewById(rootView, id);
      if (comboField == null) {
        break missingId;
      }

      id = R.id.combo_top_field;
      LinearLayout comboTopField = ViewBindings.findChildViewById(rootView, id);
      if (comboTopField == null) {
        break missingId;
      }

      id = R.id.compliment_field;
      TextView complimentField = ViewBindings.findChildViewById(rootView, id);
      if (complimentField == null) {
        break missingId;
      }

      // The root itself, obtained by a cast rather than an id search, so it has no null check and
      // can never be the missing view reported.
      ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.corrent_word_count;
      TextView correntWordCount = ViewBindings.findChildViewById(rootView, id);
      if (correntWordCount == null) {
        break missingId;
      }

      id = R.id.count_field;
      ScoreIncreaseTextView countField = ViewBindings.findChildViewById(rootView, id);
      if (countField == null) {
        break missingId;
      }

      id = R.id.debug;
      ImageView debug = ViewBindings.findChildViewById(rootView, id);
      if (debug == null) {
        break missingId;
      }

      id = R.id.even_word_mean_list;
      LinearLayout evenWordMeanList = ViewBindings.findChildViewById(rootView, id);
      if (evenWordMeanList == null) {
        break missingId;
      }

      id = R.id.fever_bg;
      ImageView feverBg = ViewBindings.findChildViewById(rootView, id);
      if (feverBg == null) {
        break missingId;
      }

      id = R.id.fever_field;
      FeverView feverField = ViewBindings.findChildViewById(rootView, id);
      if (feverField == null) {
        break missingId;
      }

      id = R.id.fever_neon;
      ImageView feverNeon = ViewBindings.findChildViewById(rootView, id);
      if (feverNeon == null) {
        break missingId;
      }

      id = R.id.following_particles;
      BurstParticlesView followingParticles = ViewBindings.findChildViewById(rootView, id);
      if (followingParticles == null) {
        break missingId;
      }

      id = R.id.game_field;
      RelativeLayout gameField = ViewBindings.findChildViewById(rootView, id);
      if (gameField == null) {
        break missingId;
      }

      id = R.id.hammer;
      LottieAnimationView hammer = ViewBindings.findChildViewById(rootView, id);
      if (hammer == null) {
        break missingId;
      }

      id = R.id.hammer_crash;
      LottieAnimationView hammerCrash = ViewBindings.findChildViewById(rootView, id);
      if (hammerCrash == null) {
        break missingId;
      }

      id = R.id.hammer_hint_container;
      ConstraintLayout hammerHintContainer = ViewBindings.findChildViewById(rootView, id);
      if (hammerHintContainer == null) {
        break missingId;
      }

      id = R.id.hammer_smash_container;
      ConstraintLayout hammerSmashContainer = ViewBindings.findChildViewById(rootView, id);
      if (hammerSmashContainer == null) {
        break missingId;
      }

      id = R.id.hammer_star1;
      LottieAnimationView hammerStar1 = ViewBindings.findChildViewById(rootView, id);
      if (hammerStar1 == null) {
        break missingId;
      }

      id = R.id.hammer_star2;
      LottieAnimationView hammerStar2 = ViewBindings.findChildViewById(rootView, id);
      if (hammerStar2 == null) {
        break missingId;
      }

      id = R.id.hint;
      HammerTimeView hint = ViewBindings.findChildViewById(rootView, id);
      if (hint == null) {
        break missingId;
      }

      id = R.id.hint_container;
      ConstraintLayout hintContainer = ViewBindings.findChildViewById(rootView, id);
      if (hintContainer == null) {
        break missingId;
      }

      id = R.id.hint_tooltip;
      ConstraintLayout hintTooltip = ViewBindings.findChildViewById(rootView, id);
      if (hintTooltip == null) {
        break missingId;
      }

      id = R.id.imageView9;
      ImageView imageView9 = ViewBindings.findChildViewById(rootView, id);
      if (imageView9 == null) {
        break missingId;
      }

      id = R.id.linearLayout3;
      LinearLayout linearLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout3 == null) {
        break missingId;
      }

      id = R.id.linearLayout4;
      LinearLayout linearLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout4 == null) {
        break missingId;
      }

      id = R.id.loading_view;
      ConstraintLayout loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.long_hint;
      ThunderTimeView longHint = ViewBindings.findChildViewById(rootView, id);
      if (longHint == null) {
        break missingId;
      }

      id = R.id.menu_btn;
      ImageView menuBtn = ViewBindings.findChildViewById(rootView, id);
      if (menuBtn == null) {
        break missingId;
      }

      id = R.id.new_season_reward_banner;
      // Found as a plain View because only the nested binding built from it is kept. A missing
      // include fails here like any other required view.
      View newSeasonRewardBanner = ViewBindings.findChildViewById(rootView, id);
      if (newSeasonRewardBanner == null) {
        break missingId;
      }
      // Built only after the include is confirmed present; the constructor receives this binding
      // in the newSeasonRewardBanner position.
      GameTimeAttackNewSeasonRewardBannerBinding binding_newSeasonRewardBanner = GameTimeAttackNewSeasonRewardBannerBinding.bind(newSeasonRewardBanner);

      id = R.id.odd_word_mean_list;
      LinearLayout oddWordMeanList = ViewBindings.findChildViewById(rootView, id);
      if (oddWordMeanList == null) {
        break missingId;
      }

      // Declared as CustomGridView, so the view with this id in the layout must be that type, or a
      // subclass of it, for the typed assignment to hold.
      id = R.id.quiz_page_filed;
      CustomGridView quizPageFiled = ViewBindings.findChildViewById(rootView, id);
      if (quizPageFiled == null) {
        break missingId;
      }

      id = R.id.score_effect_01;
      LottieAnimationView scoreEffect01 = ViewBindings.findChildViewById(rootView, id);
      if (scoreEffect01 == null) {
        break missingId;
      }

      id = R.id.shooting_star_head;
      RelativeLayout shootingStarHead = ViewBindings.findChildViewById(rootView, id);
      if (shootingStarHead == null) {
        break missingId;
      }

      id = R.id.shooting_star_tail;
      ImageView shootingStarTail = ViewBindings.findChildViewById(rootView, id);
      if (shootingStarTail == null) {
        break missingId;
      }

      id = R.id.stage_field;
      TextView stageField = ViewBindings.findChildViewById(rootView, id);
      if (stageField == null) {
        break missingId;
      }

      id = R.id.stage_state;
      LinearLayout stageState = ViewBindings.findChildViewById(rootView, id);
      if (stageState == null) {
        break missingId;
      }

      id = R.id.textView32;
      TextView textView32 = ViewBindings.findChildViewById(rootView, id);
      if (textView32 == null) {
        break missingId;
      }

      id = R.id.thunderbolt;
      LottieAnimationView thunderbolt = ViewBindings.findChildViewById(rootView, id);
      if (thunderbolt == null) {
        break missingId;
      }

      id = R.id.thunderbolt_effect_1;
      LottieAnimationView thunderboltEffect1 = ViewBindings.findChildViewById(rootView, id);
      if (thunderboltEffect1 == null) {
        break missingId;
      }

      id = R.id.thunderbolt_effect_2;
      LottieAnimationView thunderboltEffect2 = ViewBindings.findChildViewById(rootView, id);
      if (thunderboltEffect2 == null) {
        break missingId;
      }

      id = R.id.thunderbolt_hint_container;
      ConstraintLayout thunderboltHintContainer = ViewBindings.findChildViewById(rootView, id);
      if (thunderboltHintContainer == null) {
        break missingId;
      }

      id = R.id.time_bar;
      ProgressBar timeBar = ViewBindings.findChildViewById(rootView, id);
      if (timeBar == null) {
        break missingId;
      }

      id = R.id.time_bar_container;
      ConstraintLayout timeBarContainer = ViewBindings.findChildViewById(rootView, id);
      if (timeBarContainer == null) {
        break missingId;
      }

      id = R.id.time_progress;
      ImageView timeProgress = ViewBindings.findChildViewById(rootView, id);
      if (timeProgress == null) {
        break missingId;
      }

      // Last required view. Passing this check means all 53 id lookups succeeded and the two
      // nested bindings exist.
      id = R.id.watch_field;
      TextView watchField = ViewBindings.findChildViewById(rootView, id);
      if (watchField == null) {
        break missingId;
      }

      // rootView is cast again for the rootView parameter. This gives the same object as
      // constraintLayout, so both fields point at the layout root. The argument order mirrors the
      // constructor's parameter list.
      return new LayoutAlphacrossQuizBinding((ConstraintLayout) rootView, binding_adLayout,
          addAction, attrField, back, bestField, cheerField, combo01Field, combo02Field,
          comboField, comboTopField, complimentField, constraintLayout, container,
          correntWordCount, countField, debug, evenWordMeanList, feverBg, feverField, feverNeon,
          followingParticles, gameField, hammer, hammerCrash, hammerHintContainer,
          hammerSmashContainer, hammerStar1, hammerStar2, hint, hintContainer, hintTooltip,
          imageView9, linearLayout3, linearLayout4, loadingView, longHint, menuBtn,
          binding_newSeasonRewardBanner, oddWordMeanList, quizPageFiled, scoreEffect01,
          shootingStarHead, shootingStarTail, stageField, stageState, textView32, thunderbolt,
          thunderboltEffect1, thunderboltEffect2, thunderboltHintContainer, timeBar,
          timeBarContainer, timeProgress, watchField);
    }
    // Reached only through a break. getResourceName turns the numeric id into its readable form,
    // package:type/entry, so the message names the layout id rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException with a descriptive message, so the
    // failure surfaces at bind or inflate time and not later when a field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
