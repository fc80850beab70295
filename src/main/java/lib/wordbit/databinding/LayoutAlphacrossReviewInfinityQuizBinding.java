/*
 * Wraps the view tree built from the layout_alphacross_review_infinity_quiz layout and keeps a
 * typed, final reference to each required view in it, so quiz screen code can reach them without
 * repeated lookups. The inflate overloads build the tree and pass its root to bind. bind resolves
 * each id under that root, wraps five included sub-layouts in their own binding classes, and hands
 * everything to the private constructor. Because the constructor is reached only through bind, and
 * bind throws on the first failed lookup, a returned instance holds no null view.
 */
package lib.wordbit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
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
import lib.wordbit.games.FeverView;
import lib.wordbit.games.infinity.FeverCustomGridView;
import lib.wordbit.games.infinity.InfinityHammerTimeView;
import lib.wordbit.games.infinity.InfinityThunderTimeView;

/**
 * Implementing ViewBinding lets code that knows only the interface still reach the root through
 * getRoot.
 */
public final class LayoutAlphacrossReviewInfinityQuizBinding implements ViewBinding {
  /**
   * The root of the inflated tree. It is kept private and exposed only through getRoot, which
   * returns the same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A binding for an included sub-layout rather than a plain view. Its children are reached
   * through this object's own fields, not through fields of this class.
   */
  @NonNull
  public final ContainerBannerBinding adLayout;

  @NonNull
  public final TextView addPlusMent;

  @NonNull
  public final HorizontalScrollView attrField;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView bgPhotoField;

  @NonNull
  public final TextView comboField;

  @NonNull
  public final TextView complimentField;

  /**
   * The same object as rootView, because bind casts the root rather than looking up a child.
   * Changing it also changes what getRoot returns.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ConstraintLayout emptyInfo;

  @NonNull
  public final LinearLayout evenWordMeanList;

  @NonNull
  public final TextView exampleLocal;

  @NonNull
  public final TextView exampleTarget;

  @NonNull
  public final FeverView feverField;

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

  /**
   * Typed as the custom InfinityHammerTimeView, so callers can use that class's methods without
   * casting, although the field name is hint.
   */
  @NonNull
  public final InfinityHammerTimeView hint;

  @NonNull
  public final ConstraintLayout hintContainer;

  @NonNull
  public final ConstraintLayout hintTooltip;

  @NonNull
  public final ImageView imageView9;

  @NonNull
  public final ImageView infiniteIcon;

  @NonNull
  public final ScrollView infoLayout;

  /**
   * A binding for the included level-clear layout, built in bind from the view found under the
   * level_clear_container id.
   */
  @NonNull
  public final LayoutInfinityGameLevelClearBinding levelClearContainer;

  @NonNull
  public final ConstraintLayout loadingView;

  /**
   * Typed as InfinityThunderTimeView even though the field is named longHint; bind looks it up
   * under the long_hint id.
   */
  @NonNull
  public final InfinityThunderTimeView longHint;

  @NonNull
  public final TextView means;

  @NonNull
  public final ImageView menuBtn;

  @NonNull
  public final ConstraintLayout playGameContainer;

  @NonNull
  public final TextView pronunciation;

  /**
   * The field name mirrors the quiz_page_filed id that bind looks up, so both keep the same
   * spelling.
   */
  @NonNull
  public final FeverCustomGridView quizPageFiled;

  @NonNull
  public final TextView reviewStageTitle;

  /**
   * This field and reviewStageTutorialContainer share one binding class but wrap two different
   * included views. bind fills them from the review_stage_tts_container and
   * review_stage_tutorial_container ids respectively.
   */
  @NonNull
  public final LayoutReviewStageTutorialBinding reviewStageTtsContainer;

  @NonNull
  public final LayoutReviewStageTutorialBinding reviewStageTutorialContainer;

  @NonNull
  public final ImageView search;

  @NonNull
  public final RelativeLayout shootingStarHead;

  @NonNull
  public final ImageView shootingStarTail;

  /**
   * A binding for the included stage-clear layout, filled from the stage_clear_container id.
   */
  @NonNull
  public final LayoutReviewStageClearBinding stageClearContainer;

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
  public final TextView watchField;

  @NonNull
  public final TextView word;

  @NonNull
  public final LinearLayout wordContainer;

  @NonNull
  public final LinearLayout wordInfoContent;

  /**
   * Private, so the only way to get an instance is bind, directly or through inflate. Every
   * argument has already passed a null check there, or is the cast root itself.
   */
  private LayoutAlphacrossReviewInfinityQuizBinding(@NonNull ConstraintLayout rootView,
      @NonNull ContainerBannerBinding adLayout, @NonNull TextView addPlusMent,
      @NonNull HorizontalScrollView attrField, @NonNull ImageView back,
      @NonNull ImageView bgPhotoField, @NonNull TextView comboField,
      @NonNull TextView complimentField, @NonNull ConstraintLayout constraintLayout,
      @NonNull LinearLayout container, @NonNull ConstraintLayout emptyInfo,
      @NonNull LinearLayout evenWordMeanList, @NonNull TextView exampleLocal,
      @NonNull TextView exampleTarget, @NonNull FeverView feverField,
      @NonNull BurstParticlesView followingParticles, @NonNull RelativeLayout gameField,
      @NonNull LottieAnimationView hammer, @NonNull LottieAnimationView hammerCrash,
      @NonNull ConstraintLayout hammerHintContainer,
      @NonNull ConstraintLayout hammerSmashContainer, @NonNull LottieAnimationView hammerStar1,
      @NonNull LottieAnimationView hammerStar2, @NonNull InfinityHammerTimeView hint,
      @NonNull ConstraintLayout hintContainer, @NonNull ConstraintLayout hintTooltip,
      @NonNull ImageView imageView9, @NonNull ImageView infiniteIcon, @NonNull ScrollView infoLayout,
      @NonNull LayoutInfinityGameLevelClearBinding levelClearContainer,
      @NonNull ConstraintLayout loadingView, @NonNull InfinityThunderTimeView longHint,
      @NonNull TextView means, @NonNull ImageView menuBtn,
      @NonNull ConstraintLayout playGameContainer, @NonNull TextView pronunciation,
      @NonNull FeverCustomGridView quizPageFiled, @NonNull TextView reviewStageTitle,
      @NonNull LayoutReviewStageTutorialBinding reviewStageTtsContainer,
      @NonNull LayoutReviewStageTutorialBinding reviewStageTutorialContainer,
      @NonNull ImageView search, @NonNull RelativeLayout shootingStarHead,
      @NonNull ImageView shootingStarTail, @NonNull LayoutReviewStageClearBinding stageClearContainer,
      @NonNull LinearLayout stageState, @NonNull TextView textView32,
      @NonNull LottieAnimationView thunderbolt, @NonNull LottieAnimationView thunderboltEffect1,
      @NonNull LottieAnimationView thunderboltEffect2,
      @NonNull ConstraintLayout thunderboltHintContainer, @NonNull TextView watchField,
      @NonNull TextView word, @NonNull LinearLayout wordContainer,
      @NonNull LinearLayout wordInfoContent) {
    // Plain field assignments with no logic. Their order has no effect, since no field depends on
    // another.
    this.rootView = rootView;
    this.adLayout = adLayout;
    this.addPlusMent = addPlusMent;
    this.attrField = attrField;
    this.back = back;
    this.bgPhotoField = bgPhotoField;
    this.comboField = comboField;
    this.complimentField = complimentField;
    this.constraintLayout = constraintLayout;
    this.container = container;
    this.emptyInfo = emptyInfo;
    this.evenWordMeanList = evenWordMeanList;
    this.exampleLocal = exampleLocal;
    this.exampleTarget = exampleTarget;
    this.feverField = feverField;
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
    this.infiniteIcon = infiniteIcon;
    this.infoLayout = infoLayout;
    this.levelClearContainer = levelClearContainer;
    this.loadingView = loadingView;
    this.longHint = longHint;
    this.means = means;
    this.menuBtn = menuBtn;
    this.playGameContainer = playGameContainer;
    this.pronunciation = pronunciation;
    this.quizPageFiled = quizPageFiled;
    this.reviewStageTitle = reviewStageTitle;
    this.reviewStageTtsContainer = reviewStageTtsContainer;
    this.reviewStageTutorialContainer = reviewStageTutorialContainer;
    this.search = search;
    this.shootingStarHead = shootingStarHead;
    this.shootingStarTail = shootingStarTail;
    this.stageClearContainer = stageClearContainer;
    this.stageState = stageState;
    this.textView32 = textView32;
    this.thunderbolt = thunderbolt;
    this.thunderboltEffect1 = thunderboltEffect1;
    this.thunderboltEffect2 = thunderboltEffect2;
    this.thunderboltHintContainer = thunderboltHintContainer;
    this.watchField = watchField;
    this.word = word;
    this.wordContainer = wordContainer;
    this.wordInfoContent = wordInfoContent;
  }

  /**
   * Narrows the interface's View return type to ConstraintLayout, so callers can use
   * constraint-layout methods on the root without casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching. With a null parent, LayoutInflater cannot turn the
   * root's layout attributes into layout params, so whoever adds the root later must provide
   * suitable params.
   */
  @NonNull
  public static LayoutAlphacrossReviewInfinityQuizBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When parent is given, LayoutInflater uses it to build layout params for the root even when
   * attachToParent is false. Passing true additionally adds the root to parent before binding.
   */
  @NonNull
  public static LayoutAlphacrossReviewInfinityQuizBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot always false. This keeps the returned view as the layout's own
    // root rather than the parent, which bind needs so it can cast it to ConstraintLayout.
    View root = inflater.inflate(R.layout.layout_alphacross_review_infinity_quiz, parent, false);
    // If attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException. The root is added before bind runs, so a missing-view failure in bind
    // still leaves it attached.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after the view tree is complete, so a failed lookup throws out of inflate
    // and no binding is returned.
    return bind(root);
  }

  /**
   * Accepts any view whose tree came from this layout. The root must be a ConstraintLayout, and
   * every listed id must be found under it. Otherwise the cast throws ClassCastException, or the
   * missing-view path throws NullPointerException.
   */
  @NonNull
  public static LayoutAlphacrossReviewInfinityQuizBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id whose
    // lookup just failed and can be named in the exception.
    int id;
    // Each failed lookup breaks out of this block. Success returns from inside it, so control
    // reaches the code after the block only when a view is missing.
    missingId: {
      // Each step first stores the id and then searches the root's descendants for it. The order
      // of these steps decides which id is reported when more than one is missing. For example, if
      // both hint_container and word are absent, only hint_container is reported, because checking
      // stops at the first failure.
      id = R.id.ad_layout;
      // The lookup is generic, so assigning the result to a typed local casts it. A view of the
      // wrong class under this id would throw ClassCastException here, not the missing-view
      // exception.
      View adLayout = ViewBindings.findChildViewById(rootView, id);
      if (adLayout == null) {
        break missingId;
      }
      // The found view is passed to the sub-layout's own bind, which returns a binding for that
      // include. This class stores that wrapper rather than the raw view.
      ContainerBannerBinding binding_adLayout = ContainerBannerBinding.bind(adLayout);

      id = R.id.add_plus_ment;
      TextView addPlusMent = ViewBindings.findChildViewById(rootView, id);
      if (addPlusMent == null) {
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

      id = R.id.bg_photo_field;
      ImageView bgPhotoField = ViewBindings.findChildViewById(rootView, id);
      if (bgPhotoField == null) {
        break missingId;
      }

      id = R.id.combo_field;
      TextView comboField = ViewBindings.findChildViewById(rootView, id);
      if (comboField == null) {
        break missingId;
      }

      id = R.id.compliment_field;
      TextView complimentField = ViewBindings.findChildViewById(rootView, id);
      if (complimentField == null) {
        break missingId;
      }

      // Not a lookup: the root itself fills this field. It therefore cannot take the missing-id
      // path, and it is the same instance that is passed as rootView to the constructor.
      ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.empty_info;
      ConstraintLayout emptyInfo = ViewBindings.findChildViewById(rootView, id);
      if (emptyInfo == null) {
        break missingId;
      }

      id = R.id.even_word_mean_list;
      LinearLayout evenWordMeanList = ViewBindings.findChildViewById(rootView, id);
      if (evenWordMeanList == null) {
        break missingId;
      }

      id = R.id.example_local;
      TextView exampleLocal = ViewBindings.findChildViewById(rootView, id);
      if (exampleLocal == null) {
        break missingId;
      }

      id = R.id.example_target;
      TextView exampleTarget = ViewBindings.findChildViewById(rootView, id);
      if (exampleTarget == null) {
        break missingId;
      }

      id = R.id.fever_field;
      FeverView feverField = ViewBindings.findChildViewById(rootView, id);
      if (feverField == null) {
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
      InfinityHammerTimeView hint = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.infinite_icon;
      ImageView infiniteIcon = ViewBindings.findChildViewById(rootView, id);
      if (infiniteIcon == null) {
        break missingId;
      }

      id = R.id.info_layout;
      ScrollView infoLayout = ViewBindings.findChildViewById(rootView, id);
      if (infoLayout == null) {
        break missingId;
      }

      id = R.id.level_clear_container;
      // Kept as a plain View because only the nested binding, built on the next line, is stored.
      // The null check must come first so the nested bind never receives null.
      View levelClearContainer = ViewBindings.findChildViewById(rootView, id);
      if (levelClearContainer == null) {
        break missingId;
      }
      LayoutInfinityGameLevelClearBinding binding_levelClearContainer = LayoutInfinityGameLevelClearBinding.bind(levelClearContainer);

      id = R.id.loading_view;
      ConstraintLayout loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.long_hint;
      InfinityThunderTimeView longHint = ViewBindings.findChildViewById(rootView, id);
      if (longHint == null) {
        break missingId;
      }

      id = R.id.means;
      TextView means = ViewBindings.findChildViewById(rootView, id);
      if (means == null) {
        break missingId;
      }

      id = R.id.menu_btn;
      ImageView menuBtn = ViewBindings.findChildViewById(rootView, id);
      if (menuBtn == null) {
        break missingId;
      }

      id = R.id.play_game_container;
      ConstraintLayout playGameContainer = ViewBindings.findChildViewById(rootView, id);
      if (playGameContainer == null) {
        break missingId;
      }

      id = R.id.pronunciation;
      TextView pronunciation = ViewBindings.findChildViewById(rootView, id);
      if (pronunciation == null) {
        break missingId;
      }

      id = R.id.quiz_page_filed;
      FeverCustomGridView quizPageFiled = ViewBindings.findChildViewById(rootView, id);
      if (quizPageFiled == null) {
        break missingId;
      }

      id = R.id.review_stage_title;
      TextView reviewStageTitle = ViewBindings.findChildViewById(rootView, id);
      if (reviewStageTitle == null) {
        break missingId;
      }

      id = R.id.review_stage_tts_container;
      // Looked up as a plain View and then wrapped like the other includes. This id and
      // review_stage_tutorial_container go through the same binding class but produce two separate
      // instances.
      View reviewStageTtsContainer = ViewBindings.findChildViewById(rootView, id);
      if (reviewStageTtsContainer == null) {
        break missingId;
      }
      LayoutReviewStageTutorialBinding binding_reviewStageTtsContainer = LayoutReviewStageTutorialBinding.bind(reviewStageTtsContainer);

      id = R.id.review_stage_tutorial_container;
      // Checked separately from the previous include. If either of the two is absent, the
      // exception names that include's own id.
      View reviewStageTutorialContainer = ViewBindings.findChildViewById(rootView, id);
      if (reviewStageTutorialContainer == null) {
        break missingId;
      }
      LayoutReviewStageTutorialBinding binding_reviewStageTutorialContainer = LayoutReviewStageTutorialBinding.bind(reviewStageTutorialContainer);

      id = R.id.search;
      ImageView search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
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

      id = R.id.stage_clear_container;
      // Like the other includes, the stage-clear view is null-checked before its nested binding is
      // created from it.
      View stageClearContainer = ViewBindings.findChildViewById(rootView, id);
      if (stageClearContainer == null) {
        break missingId;
      }
      LayoutReviewStageClearBinding binding_stageClearContainer = LayoutReviewStageClearBinding.bind(stageClearContainer);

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

      id = R.id.watch_field;
      TextView watchField = ViewBindings.findChildViewById(rootView, id);
      if (watchField == null) {
        break missingId;
      }

      id = R.id.word;
      TextView word = ViewBindings.findChildViewById(rootView, id);
      if (word == null) {
        break missingId;
      }

      id = R.id.word_container;
      LinearLayout wordContainer = ViewBindings.findChildViewById(rootView, id);
      if (wordContainer == null) {
        break missingId;
      }

      // The last lookup. Reaching the return below means every id in the chain was found.
      id = R.id.word_info_content;
      LinearLayout wordInfoContent = ViewBindings.findChildViewById(rootView, id);
      if (wordInfoContent == null) {
        break missingId;
      }

      // The cast here repeats the one that filled constraintLayout, so rootView and
      // constraintLayout end up as the same object. Nested bindings are passed in place of their
      // raw views.
      return new LayoutAlphacrossReviewInfinityQuizBinding((ConstraintLayout) rootView,
          binding_adLayout, addPlusMent, attrField, back, bgPhotoField, comboField,
          complimentField, constraintLayout, container, emptyInfo, evenWordMeanList, exampleLocal,
          exampleTarget, feverField, followingParticles, gameField, hammer, hammerCrash,
          hammerHintContainer, hammerSmashContainer, hammerStar1, hammerStar2, hint, hintContainer,
          hintTooltip, imageView9, infiniteIcon, infoLayout, binding_levelClearContainer,
          loadingView, longHint, means, menuBtn, playGameContainer, pronunciation, quizPageFiled,
          reviewStageTitle, binding_reviewStageTtsContainer, binding_reviewStageTutorialContainer,
          search, shootingStarHead, shootingStarTail, binding_stageClearContainer, stageState,
          textView32, thunderbolt, thunderboltEffect1, thunderboltEffect2, thunderboltHintContainer,
          watchField, word, wordContainer, wordInfoContent);
    }
    // Reached only after a break. The resource name of the failed id gives a readable label for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException, not a layout-specific exception, so callers must catch
    // that type to recover from a layout missing one of the required views.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
