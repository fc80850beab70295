/*
 * Binds the learning-content screen layout to typed references. inflate creates the view tree from
 * R.layout.layout_learning_content, and bind looks up each child view by id and packs them into
 * one immutable instance. If a required view is missing, bind throws and names the first absent
 * id, while the four Lottie views may be null. Seven child containers are wrapped in their own
 * binding classes, so their inner views are reached through those nested objects. Callers get the
 * root through getRoot and the children through the public final fields.
 */
package lib.wordbit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import lib.wordbit.R;
import lib.wordbit.utils.LockableScrollView;

/**
 * Instances are built only by bind, so every non-null field refers to a view inside the same root.
 */
public final class LayoutLearningContentBinding implements ViewBinding {
  /**
   * Root of the inflated tree. bind casts its argument to ConstraintLayout, so getRoot returns it
   * with that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton btnMatchGame;

  @NonNull
  public final LinearLayout bubbleGameHelp;

  @NonNull
  public final ImageButton buttonCoupang;

  @NonNull
  public final ImageButton buttonFavorite;

  @NonNull
  public final ImageButton buttonGame;

  @NonNull
  public final ImageView buttonGameMother;

  @NonNull
  public final ImageButton buttonSimpleActionbar;

  @NonNull
  public final ConstraintLayout buttonSimpleActionbarLayout;

  /**
   * This and the following container fields hold nested bindings, not raw views. Each one is made
   * by calling the included layout's own bind on the view found under the container id.
   */
  @NonNull
  public final LayoutLearningExamBinding containerExam;

  @NonNull
  public final LayoutLearningHanjaBinding containerHanja;

  @NonNull
  public final LayoutLearningPatternBinding containerPattern;

  @NonNull
  public final LayoutLearningSentenceBinding containerSentence;

  @NonNull
  public final LayoutLearningWordBinding containerWord;

  @NonNull
  public final LayoutLearningWord2Binding containerWord2;

  @NonNull
  public final LayoutLearningWordImageBinding containerWordImage;

  @NonNull
  public final LockableScrollView contentScroll;

  /**
   * Nullable because bind accepts a missing view for these four ids, so code using them must check
   * for null first.
   */
  @Nullable
  public final LottieAnimationView lottiNudgeEnd;

  @Nullable
  public final LottieAnimationView lottiNudgeStart;

  @Nullable
  public final LottieAnimationView lottiPrevNudgeEnd;

  @Nullable
  public final LottieAnimationView lottiPrevNudgeStart;

  @NonNull
  public final TextView notiCoupang;

  private LayoutLearningContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton btnMatchGame, @NonNull LinearLayout bubbleGameHelp,
      @NonNull ImageButton buttonCoupang, @NonNull ImageButton buttonFavorite,
      @NonNull ImageButton buttonGame, @NonNull ImageView buttonGameMother,
      @NonNull ImageButton buttonSimpleActionbar,
      @NonNull ConstraintLayout buttonSimpleActionbarLayout,
      @NonNull LayoutLearningExamBinding containerExam,
      @NonNull LayoutLearningHanjaBinding containerHanja,
      @NonNull LayoutLearningPatternBinding containerPattern,
      @NonNull LayoutLearningSentenceBinding containerSentence,
      @NonNull LayoutLearningWordBinding containerWord,
      @NonNull LayoutLearningWord2Binding containerWord2,
      @NonNull LayoutLearningWordImageBinding containerWordImage,
      @NonNull LockableScrollView contentScroll, @Nullable LottieAnimationView lottiNudgeEnd,
      @Nullable LottieAnimationView lottiNudgeStart,
      @Nullable LottieAnimationView lottiPrevNudgeEnd,
      @Nullable LottieAnimationView lottiPrevNudgeStart, @NonNull TextView notiCoupang) {
    this.rootView = rootView;
    this.btnMatchGame = btnMatchGame;
    this.bubbleGameHelp = bubbleGameHelp;
    this.buttonCoupang = buttonCoupang;
    this.buttonFavorite = buttonFavorite;
    this.buttonGame = buttonGame;
    this.buttonGameMother = buttonGameMother;
    this.buttonSimpleActionbar = buttonSimpleActionbar;
    this.buttonSimpleActionbarLayout = buttonSimpleActionbarLayout;
    this.containerExam = containerExam;
    this.containerHanja = containerHanja;
    this.containerPattern = containerPattern;
    this.containerSentence = containerSentence;
    this.containerWord = containerWord;
    this.containerWord2 = containerWord2;
    this.containerWordImage = containerWordImage;
    this.contentScroll = contentScroll;
    this.lottiNudgeEnd = lottiNudgeEnd;
    this.lottiNudgeStart = lottiNudgeStart;
    this.lottiPrevNudgeEnd = lottiPrevNudgeEnd;
    this.lottiPrevNudgeStart = lottiPrevNudgeStart;
    this.notiCoupang = notiCoupang;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form that inflates with no parent and no attachment.
   */
  @NonNull
  public static LayoutLearningContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLearningContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the call returns the layout's own root rather than the
    // parent, which is what bind needs. The optional attach is done by hand afterwards, and a
    // given parent still supplies layout parameters.
    View root = inflater.inflate(R.layout.layout_learning_content, parent, false);
    // When attachToParent is true the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLearningContentBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so after a break it names the view that was missing.
    int id;
    // Each failed lookup breaks out of this labelled block, skipping the return and landing on the
    // throw below. Reaching the end of the block means all required views were found.
    missingId: {
      id = R.id.btn_match_game;
      ImageButton btnMatchGame = ViewBindings.findChildViewById(rootView, id);
      if (btnMatchGame == null) {
        break missingId;
      }

      id = R.id.bubble_game_help;
      LinearLayout bubbleGameHelp = ViewBindings.findChildViewById(rootView, id);
      if (bubbleGameHelp == null) {
        break missingId;
      }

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

      id = R.id.button_game;
      ImageButton buttonGame = ViewBindings.findChildViewById(rootView, id);
      if (buttonGame == null) {
        break missingId;
      }

      id = R.id.button_game_mother;
      ImageView buttonGameMother = ViewBindings.findChildViewById(rootView, id);
      if (buttonGameMother == null) {
        break missingId;
      }

      id = R.id.button_simple_actionbar;
      ImageButton buttonSimpleActionbar = ViewBindings.findChildViewById(rootView, id);
      if (buttonSimpleActionbar == null) {
        break missingId;
      }

      id = R.id.button_simple_actionbar_layout;
      ConstraintLayout buttonSimpleActionbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonSimpleActionbarLayout == null) {
        break missingId;
      }

      id = R.id.container_exam;
      // Looked up as a plain View because only its presence matters here; the typed nested binding
      // is created two lines later.
      View containerExam = ViewBindings.findChildViewById(rootView, id);
      if (containerExam == null) {
        break missingId;
      }
      // The nested bind checks the included layout's own required views and may throw for them
      // before this method continues.
      LayoutLearningExamBinding binding_containerExam = LayoutLearningExamBinding.bind(containerExam);

      id = R.id.container_hanja;
      View containerHanja = ViewBindings.findChildViewById(rootView, id);
      if (containerHanja == null) {
        break missingId;
      }
      LayoutLearningHanjaBinding binding_containerHanja = LayoutLearningHanjaBinding.bind(containerHanja);

      id = R.id.container_pattern;
      View containerPattern = ViewBindings.findChildViewById(rootView, id);
      if (containerPattern == null) {
        break missingId;
      }
      LayoutLearningPatternBinding binding_containerPattern = LayoutLearningPatternBinding.bind(containerPattern);

      id = R.id.container_sentence;
      View containerSentence = ViewBindings.findChildViewById(rootView, id);
      if (containerSentence == null) {
        break missingId;
      }
      LayoutLearningSentenceBinding binding_containerSentence = LayoutLearningSentenceBinding.bind(containerSentence);

      id = R.id.container_word;
      View containerWord = ViewBindings.findChildViewById(rootView, id);
      if (containerWord == null) {
        break missingId;
      }
      LayoutLearningWordBinding binding_containerWord = LayoutLearningWordBinding.bind(containerWord);

      id = R.id.container_word2;
      View containerWord2 = ViewBindings.findChildViewById(rootView, id);
      if (containerWord2 == null) {
        break missingId;
      }
      LayoutLearningWord2Binding binding_containerWord2 = LayoutLearningWord2Binding.bind(containerWord2);

      id = R.id.container_word_image;
      View containerWordImage = ViewBindings.findChildViewById(rootView, id);
      if (containerWordImage == null) {
        break missingId;
      }
      LayoutLearningWordImageBinding binding_containerWordImage = LayoutLearningWordImageBinding.bind(containerWordImage);

      id = R.id.content_scroll;
      LockableScrollView contentScroll = ViewBindings.findChildViewById(rootView, id);
      if (contentScroll == null) {
        break missingId;
      }

      // The nudge animations are optional and may be absent from this layout variant.
      LottieAnimationView lottiNudgeEnd = ViewBindings.findChildViewById(rootView, R.id.lotti_nudge_end);

      LottieAnimationView lottiNudgeStart = ViewBindings.findChildViewById(rootView, R.id.lotti_nudge_start);

      LottieAnimationView lottiPrevNudgeEnd = ViewBindings.findChildViewById(rootView, R.id.lotti_prev_nudge_end);

      LottieAnimationView lottiPrevNudgeStart = ViewBindings.findChildViewById(rootView, R.id.lotti_prev_nudge_start);

      // This lookup comes after the optional ones, which never touch id, so id is set again first
      // to keep the error message correct.
      id = R.id.noti_coupang;
      TextView notiCoupang = ViewBindings.findChildViewById(rootView, id);
      if (notiCoupang == null) {
        break missingId;
      }

      // The cast requires rootView to be a ConstraintLayout; any other root makes this throw
      // ClassCastException.
      return new LayoutLearningContentBinding((ConstraintLayout) rootView, btnMatchGame,
          bubbleGameHelp, buttonCoupang, buttonFavorite, buttonGame, buttonGameMother,
          buttonSimpleActionbar, buttonSimpleActionbarLayout, binding_containerExam,
          binding_containerHanja, binding_containerPattern, binding_containerSentence,
          binding_containerWord, binding_containerWord2, binding_containerWordImage, contentScroll,
          lottiNudgeEnd, lottiNudgeStart, lottiPrevNudgeEnd, lottiPrevNudgeStart, notiCoupang);
    }
    // Turns the stored int id into its full resource name for the message; for example, a missing
    // button_game gives a name ending in id/button_game.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
