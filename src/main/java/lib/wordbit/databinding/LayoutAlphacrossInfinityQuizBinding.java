/*
 * Holds typed references to the views of the R.layout.layout_alphacross_infinity_quiz hierarchy,
 * so callers reach them as fields instead of repeating ID lookups. Control runs from inflate to
 * bind. inflate turns the layout resource into a view tree and hands its root to bind. bind finds
 * each required child by ID, wraps four included sub-layouts in their own binding classes and
 * passes everything to the private constructor. Nothing is shared beyond the final fields of one
 * instance, which are set once and never reassigned. bind fails fast: the first required ID it
 * cannot find stops the lookups and raises a NullPointerException naming that ID.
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
import lib.wordbit.games.infinity.InfinityCustomGridView;
import lib.wordbit.games.infinity.InfinityHammerTimeView;
import lib.wordbit.games.infinity.InfinityThunderTimeView;

/**
 * Implements ViewBinding, whose only method used here is getRoot. Instances come only from bind,
 * because the constructor is private and both inflate overloads end in a call to bind.
 */
public final class LayoutAlphacrossInfinityQuizBinding implements ViewBinding {
    /**
     * Top of the inflated tree and the value getRoot returns. bind needs the root to be a
     * ConstraintLayout and casts it without checking first.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The binding of an included layout rather than a plain view. bind finds the child with ID
     * ad_layout and passes it to ContainerBannerBinding.bind, so callers reach the banner's own
     * children through this object.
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
     * The same object as rootView, not a separate child. bind fills it by casting rootView itself,
     * because the child lookups never match the root.
     */
    @NonNull
    public final ConstraintLayout constraintLayout;

    @NonNull
    public final ConstraintLayout constraintLayout11;

    @NonNull
    public final LinearLayout container;

    @NonNull
    public final ConstraintLayout content;

    @NonNull
    public final ConstraintLayout content3Container;

    @NonNull
    public final TextView content3Info;

    /**
     * One of several LottieAnimationView fields. Like every field here it is only a reference:
     * nothing in this class starts, stops or configures an animation.
     */
    @NonNull
    public final LottieAnimationView content3Lottie;

    @NonNull
    public final ConstraintLayout emptyInfo;

    @NonNull
    public final LinearLayout evenWordMeanList;

    @NonNull
    public final TextView exampleLocal;

    @NonNull
    public final TextView exampleTarget;

    /**
     * FeverView, BurstParticlesView, InfinityHammerTimeView, InfinityThunderTimeView and
     * InfinityCustomGridView are app classes. The layout must declare these exact classes, or
     * subclasses of them, under the matching IDs, or the assignment cast in bind fails.
     */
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
     * Found under ID hint, but typed as InfinityHammerTimeView rather than as a generic hint
     * widget. Code that uses it gets that class's methods directly.
     */
    @NonNull
    public final InfinityHammerTimeView hint;

    @NonNull
    public final ConstraintLayout hintContainer;

    @NonNull
    public final ConstraintLayout hintTooltip;

    @NonNull
    public final ConstraintLayout imageTutorial;

    @NonNull
    public final ImageView imageView9;

    @NonNull
    public final ImageView infiniteIcon;

    @NonNull
    public final ScrollView infoLayout;

    /**
     * Wrapped in LayoutInfinityGameLevelClearBinding from the view found under ID
     * level_clear_container. Callers step through this nested binding to reach the children of
     * that included layout.
     */
    @NonNull
    public final LayoutInfinityGameLevelClearBinding levelClearContainer;

    @NonNull
    public final LinearLayout linearLayout4;

    @NonNull
    public final ConstraintLayout loadingView;

    /**
     * Found under ID long_hint and typed as InfinityThunderTimeView. The field name and the view
     * class come from different words, so search by ID when tracing it in the layout.
     */
    @NonNull
    public final InfinityThunderTimeView longHint;

    @NonNull
    public final LottieAnimationView lottieCloud;

    @NonNull
    public final TextView means;

    @NonNull
    public final ImageView menuBtn;

    @NonNull
    public final TextView next;

    @NonNull
    public final ConstraintLayout playGameContainer;

    @NonNull
    public final TextView pronunciation;

    /**
     * Found under ID quiz_page_filed and typed as InfinityCustomGridView. The spelling of the
     * field matches that ID as it stands.
     */
    @NonNull
    public final InfinityCustomGridView quizPageFiled;

    /**
     * A nested binding built by LayoutReviewStageTutorialBinding.bind from the view with ID
     * review_stage_tts_container. Its field type is that binding, not a View.
     */
    @NonNull
    public final LayoutReviewStageTutorialBinding reviewStageTtsContainer;

    @NonNull
    public final ImageView search;

    @NonNull
    public final RelativeLayout shootingStarHead;

    @NonNull
    public final ImageView shootingStarTail;

    /**
     * A nested binding built by LayoutInfinityGameStageClearBinding.bind from the view with ID
     * stage_clear_container. It has the same shape as levelClearContainer, but a different
     * included layout class.
     */
    @NonNull
    public final LayoutInfinityGameStageClearBinding stageClearContainer;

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
    public final TextView watchField;

    @NonNull
    public final TextView word;

    @NonNull
    public final LinearLayout wordContainer;

    @NonNull
    public final LinearLayout wordInfoContent;

    /**
     * Only stores its arguments and performs no lookups or checks. Every non-null guarantee on the
     * fields therefore depends on bind having found each view first. The argument order must match
     * the call at the end of bind exactly: many parameters share a type, and a swap would still
     * compile.
     */
    private LayoutAlphacrossInfinityQuizBinding(@NonNull ConstraintLayout rootView,
            @NonNull ContainerBannerBinding adLayout, @NonNull TextView addPlusMent,
            @NonNull HorizontalScrollView attrField, @NonNull ImageView back,
            @NonNull ImageView bgPhotoField, @NonNull TextView comboField,
            @NonNull TextView complimentField, @NonNull ConstraintLayout constraintLayout,
            @NonNull ConstraintLayout constraintLayout11, @NonNull LinearLayout container,
            @NonNull ConstraintLayout content, @NonNull ConstraintLayout content3Container,
            @NonNull TextView content3Info, @NonNull LottieAnimationView content3Lottie,
            @NonNull ConstraintLayout emptyInfo, @NonNull LinearLayout evenWordMeanList,
            @NonNull TextView exampleLocal, @NonNull TextView exampleTarget,
            @NonNull FeverView feverField, @NonNull BurstParticlesView followingParticles,
            @NonNull RelativeLayout gameField, @NonNull LottieAnimationView hammer,
            @NonNull LottieAnimationView hammerCrash,
            @NonNull ConstraintLayout hammerHintContainer,
            @NonNull ConstraintLayout hammerSmashContainer,
            @NonNull LottieAnimationView hammerStar1, @NonNull LottieAnimationView hammerStar2,
            @NonNull InfinityHammerTimeView hint, @NonNull ConstraintLayout hintContainer,
            @NonNull ConstraintLayout hintTooltip, @NonNull ConstraintLayout imageTutorial,
            @NonNull ImageView imageView9, @NonNull ImageView infiniteIcon,
            @NonNull ScrollView infoLayout,
            @NonNull LayoutInfinityGameLevelClearBinding levelClearContainer,
            @NonNull LinearLayout linearLayout4, @NonNull ConstraintLayout loadingView,
            @NonNull InfinityThunderTimeView longHint, @NonNull LottieAnimationView lottieCloud,
            @NonNull TextView means, @NonNull ImageView menuBtn, @NonNull TextView next,
            @NonNull ConstraintLayout playGameContainer, @NonNull TextView pronunciation,
            @NonNull InfinityCustomGridView quizPageFiled,
            @NonNull LayoutReviewStageTutorialBinding reviewStageTtsContainer,
            @NonNull ImageView search, @NonNull RelativeLayout shootingStarHead,
            @NonNull ImageView shootingStarTail,
            @NonNull LayoutInfinityGameStageClearBinding stageClearContainer,
            @NonNull TextView stageField, @NonNull LinearLayout stageState,
            @NonNull TextView textView32, @NonNull LottieAnimationView thunderbolt,
            @NonNull LottieAnimationView thunderboltEffect1,
            @NonNull LottieAnimationView thunderboltEffect2,
            @NonNull ConstraintLayout thunderboltHintContainer, @NonNull TextView watchField,
            @NonNull TextView word, @NonNull LinearLayout wordContainer,
            @NonNull LinearLayout wordInfoContent) {
        // Assignments map one to one onto parameters. Adding a view means adding a field, a
        // parameter, an assignment here, a lookup in bind and an argument in bind's final call.
        this.rootView = rootView;
        this.adLayout = adLayout;
        this.addPlusMent = addPlusMent;
        this.attrField = attrField;
        this.back = back;
        this.bgPhotoField = bgPhotoField;
        this.comboField = comboField;
        this.complimentField = complimentField;
        this.constraintLayout = constraintLayout;
        this.constraintLayout11 = constraintLayout11;
        this.container = container;
        this.content = content;
        this.content3Container = content3Container;
        this.content3Info = content3Info;
        this.content3Lottie = content3Lottie;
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
        this.imageTutorial = imageTutorial;
        this.imageView9 = imageView9;
        this.infiniteIcon = infiniteIcon;
        this.infoLayout = infoLayout;
        this.levelClearContainer = levelClearContainer;
        this.linearLayout4 = linearLayout4;
        this.loadingView = loadingView;
        this.longHint = longHint;
        this.lottieCloud = lottieCloud;
        this.means = means;
        this.menuBtn = menuBtn;
        this.next = next;
        this.playGameContainer = playGameContainer;
        this.pronunciation = pronunciation;
        this.quizPageFiled = quizPageFiled;
        this.reviewStageTtsContainer = reviewStageTtsContainer;
        this.search = search;
        this.shootingStarHead = shootingStarHead;
        this.shootingStarTail = shootingStarTail;
        this.stageClearContainer = stageClearContainer;
        this.stageField = stageField;
        this.stageState = stageState;
        this.textView32 = textView32;
        this.thunderbolt = thunderbolt;
        this.thunderboltEffect1 = thunderboltEffect1;
        this.thunderboltEffect2 = thunderboltEffect2;
        this.thunderboltHintContainer = thunderboltHintContainer;
        this.watchField = watchField;
        this.word = word;
        this.wordContainer = wordContainer;
        // Last assignment. No field is left unset, so the @NonNull annotations hold for every
        // instance that bind returns.
        this.wordInfoContent = wordInfoContent;
    }

    /**
     * Returns the root as a ConstraintLayout rather than a plain View. This narrows the
     * ViewBinding return type, so callers can use ConstraintLayout methods without a cast.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Use this for a detached view. It passes no parent and false, so the inflater has no parent
     * to build LayoutParams for the root from, and the caller must add the root to a hierarchy
     * itself.
     */
    @NonNull
    public static LayoutAlphacrossInfinityQuizBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutAlphacrossInfinityQuizBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attach set to false, even when attachToParent is true. Passing
        // parent still lets the inflater build LayoutParams for the root that suit the parent's
        // type. With attach false the inflater returns the inflated root, not the parent, which is
        // what bind needs; the addView below does the attaching.
        View root = inflater.inflate(R.layout.layout_alphacross_infinity_quiz, parent, false);
        // parent may be null only when attachToParent is false, because this branch calls
        // parent.addView directly.
        if (attachToParent) {
            // Attaches before bind runs. If an ID is missing, the root is already added to parent
            // when the exception leaves this method.
            parent.addView(root);
        }
        // Delegates all lookups to bind. A NullPointerException for a missing child propagates out
        // of inflate unchanged.
        return bind(root);
    }

    /**
     * Also works on a view tree inflated elsewhere, as long as its root is a ConstraintLayout and
     * holds every required ID. A root of another type fails with a ClassCastException at the cast
     * below, not with the missing-ID error.
     */
    @NonNull
    public static LayoutAlphacrossInfinityQuizBinding bind(@NonNull View rootView) {
        // Any required child that is missing breaks out to the error below.
        int id;
        // id is set before each lookup, so after a break it holds the ID that was not found, and
        // the labeled block lets all the checks share one error path. Checks run in a fixed order,
        // so when several views are missing only the first in that order is reported. For example,
        // with both back and word absent, the message names back.
        missingId: {
        // The four included layouts (ad_layout, level_clear_container, review_stage_tts_container
        // and stage_clear_container) are first found as a plain View and are wrapped only after
        // the null check, so the wrapping call never receives null.
        id = R.id.ad_layout;
        View adLayout = ViewBindings.findChildViewById(rootView, id);
        if (adLayout == null) {
            break missingId;
        }
        ContainerBannerBinding binding_adLayout = ContainerBannerBinding.bind(adLayout);

        id = R.id.add_plus_ment;
        // findChildViewById returns the declared type through an unchecked generic cast. A view
        // that has this ID but is of another class throws a ClassCastException on this assignment;
        // it does not take the null break.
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

        // Not looked up. findChildViewById searches only the children of rootView and their
        // descendants, never rootView itself, so the root is taken by a direct cast instead.
        ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

        id = R.id.constraintLayout11;
        ConstraintLayout constraintLayout11 = ViewBindings.findChildViewById(rootView, id);
        if (constraintLayout11 == null) {
            break missingId;
        }

        id = R.id.container;
        LinearLayout container = ViewBindings.findChildViewById(rootView, id);
        if (container == null) {
            break missingId;
        }

        id = R.id.content;
        ConstraintLayout content = ViewBindings.findChildViewById(rootView, id);
        if (content == null) {
            break missingId;
        }

        id = R.id.content_3_container;
        ConstraintLayout content3Container = ViewBindings.findChildViewById(rootView, id);
        if (content3Container == null) {
            break missingId;
        }

        id = R.id.content_3_info;
        TextView content3Info = ViewBindings.findChildViewById(rootView, id);
        if (content3Info == null) {
            break missingId;
        }

        id = R.id.content_3_lottie;
        LottieAnimationView content3Lottie = ViewBindings.findChildViewById(rootView, id);
        if (content3Lottie == null) {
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

        id = R.id.image_tutorial;
        ConstraintLayout imageTutorial = ViewBindings.findChildViewById(rootView, id);
        if (imageTutorial == null) {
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

        // Kept as a plain View, because the included layout is wrapped in its own binding two
        // lines down. The wrapper's type, not this lookup, decides what callers see in
        // levelClearContainer.
        id = R.id.level_clear_container;
        View levelClearContainer = ViewBindings.findChildViewById(rootView, id);
        if (levelClearContainer == null) {
            break missingId;
        }
        // Wrapping happens in the middle of the sequence, so if a later ID is missing, this nested
        // binding is built and then dropped when the break leaves the block.
        LayoutInfinityGameLevelClearBinding binding_levelClearContainer = LayoutInfinityGameLevelClearBinding.bind(levelClearContainer);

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
        InfinityThunderTimeView longHint = ViewBindings.findChildViewById(rootView, id);
        if (longHint == null) {
            break missingId;
        }

        id = R.id.lottie_cloud;
        LottieAnimationView lottieCloud = ViewBindings.findChildViewById(rootView, id);
        if (lottieCloud == null) {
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

        id = R.id.next;
        TextView next = ViewBindings.findChildViewById(rootView, id);
        if (next == null) {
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

        // If the view under quiz_page_filed exists but is not an InfinityCustomGridView, the
        // failure is a ClassCastException here, not the missing-ID message.
        id = R.id.quiz_page_filed;
        InfinityCustomGridView quizPageFiled = ViewBindings.findChildViewById(rootView, id);
        if (quizPageFiled == null) {
            break missingId;
        }

        // The third included layout. It follows the same find, check and wrap steps as ad_layout
        // and level_clear_container.
        id = R.id.review_stage_tts_container;
        View reviewStageTtsContainer = ViewBindings.findChildViewById(rootView, id);
        if (reviewStageTtsContainer == null) {
            break missingId;
        }
        LayoutReviewStageTutorialBinding binding_reviewStageTtsContainer = LayoutReviewStageTutorialBinding.bind(reviewStageTtsContainer);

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

        // The last included layout. After this point every remaining lookup is a plain typed view.
        id = R.id.stage_clear_container;
        View stageClearContainer = ViewBindings.findChildViewById(rootView, id);
        if (stageClearContainer == null) {
            break missingId;
        }
        LayoutInfinityGameStageClearBinding binding_stageClearContainer = LayoutInfinityGameStageClearBinding.bind(stageClearContainer);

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

        id = R.id.word_info_content;
        LinearLayout wordInfoContent = ViewBindings.findChildViewById(rootView, id);
        if (wordInfoContent == null) {
            break missingId;
        }

        // This cast repeats the one made for constraintLayout, so the root field and the
        // constraintLayout field get the same object. Arguments follow the constructor's parameter
        // order. Views of the same type, such as the many TextViews, would be accepted in the
        // wrong slot without a compile error.
        return new LayoutAlphacrossInfinityQuizBinding((ConstraintLayout) rootView, binding_adLayout,
                addPlusMent, attrField, back, bgPhotoField, comboField, complimentField,
                constraintLayout, constraintLayout11, container, content, content3Container,
                content3Info, content3Lottie, emptyInfo, evenWordMeanList, exampleLocal,
                exampleTarget, feverField, followingParticles, gameField, hammer, hammerCrash,
                hammerHintContainer, hammerSmashContainer, hammerStar1, hammerStar2, hint,
                hintContainer, hintTooltip, imageTutorial, imageView9, infiniteIcon, infoLayout,
                binding_levelClearContainer, linearLayout4, loadingView, longHint, lottieCloud,
                means, menuBtn, next, playGameContainer, pronunciation, quizPageFiled,
                binding_reviewStageTtsContainer, search, shootingStarHead, shootingStarTail,
                binding_stageClearContainer, stageField, stageState, textView32, thunderbolt,
                thunderboltEffect1, thunderboltEffect2, thunderboltHintContainer, watchField, word,
                wordContainer, wordInfoContent);
        }
        // Reached only by a break, because the block ends in a return. id still holds the last ID
        // attempted. getResourceName turns that integer into a readable name of the form
        // package:id/entry; for example, a missing back yields a name ending in id/back.
        String missingId = rootView.getResources().getResourceName(id);
        // Throws instead of returning null, so callers of bind and of both inflate methods never
        // get a binding with a null field. Catching the exception is the only way to treat a
        // layout with a missing view as recoverable.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
