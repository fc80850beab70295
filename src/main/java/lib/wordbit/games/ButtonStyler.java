/*
 * Static helpers that push screen values into Android views: crossword result states choose
 * frames, badges, texts and visibility; leaderboard pairs drive profile images and rank text;
 * tutorial state drives Lottie animations, arrow icons and button labels; settings flags choose
 * dropdown and switch images; and the remaining helpers build backgrounds, outlines and a
 * press-and-scale touch effect. No fields are kept, so each method works only from its arguments.
 * Many of them return early on a null value and leave the view as it was. Result helpers act only
 * on UiState.Content, whose content they cast to CrosswordGameResultDialogFragment.ResultState and
 * split into NewBest or Score. setPressScaleEffect installs a touch listener that delegates to
 * handlePressScale, which calls isTouchInside.
 */
package lib.wordbit.games;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Outline;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.hieupt.android.standalonescrollbar.StandaloneScrollBar;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import lib.page.core.TimeFormatter;
import lib.page.core.TextJoiner;
import kotlin.ranges.IntRange;
import kotlin.Pair;
import kotlin.text.StringsKt;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import lib.page.core.MarkupSpanner;
import kotlin.comparisons.ComparisonsKt;
import lib.page.core.StrokeSpan;
import lib.page.core.TextJoiner;
import lib.page.core.SolidDrawables;
import kotlin.jvm.internal.Intrinsics;
import kotlin.NoWhenBranchMatchedException;
import lib.wordbit.R;

public abstract class ButtonStyler {

    /**
     * Selects only the child whose index equals level and deselects every other child. With four
     * children and level 2, child 2 is selected and children 0, 1 and 3 are not. A level outside
     * 0..childCount-1, such as -1, leaves all children deselected. The Integer overload further
     * down works on three buttons found by id instead.
     */
    public static final void applyLearnLevel(final ViewGroup container, final int level) {
        for (int i = 0; i < container.getChildCount(); i++) {
            container.getChildAt(i).setSelected(i == level);
        }
    }

    /**
     * A null state leaves the image untouched, and so does any state other than Content. For
     * Content, a NewBest result picks the new-best frame and any other result picks the score
     * frame.
     */
    public static final void setResultFrame(final ImageView imageView, final UiState state) {
        Intrinsics.checkNotNullParameter(imageView, "imageView");
        if (state == null) {
            return;
        }
        if (state instanceof UiState.Content) {
            int drawable;
            if (((UiState.Content) state).getContent() instanceof CrosswordGameResultDialogFragment.ResultState.NewBest) {
                drawable = R.drawable.crossword_game_result_frame_new_best;
            } else {
                drawable = R.drawable.crossword_game_result_frame_score;
            }

            // The drawable is resolved against the view's own theme, so theme attributes inside
            // the drawable take the screen's values.
            imageView.setImageDrawable(ResourcesCompat.getDrawable(imageView.getResources(), drawable, imageView.getContext().getTheme()));
        }
    }

    /**
     * Content gives VISIBLE (0) and every other non-null state gives GONE (8), so the view takes
     * no layout space while the result is not ready.
     */
    public static final void setResultVisibility(final View view, final UiState state) {
        Intrinsics.checkNotNullParameter(view, "view");
        if (state == null) {
            return;
        }
        view.setVisibility(state instanceof UiState.Content ? 0 : 8);
    }

    /**
     * Visible only when the state is Content and its result is NewBest. A Score result or a
     * non-Content state hides the view with GONE.
     */
    public static final void setNewBestVisibility(final View view, final UiState state) {
        Intrinsics.checkNotNullParameter(view, "view");
        if (state == null) {
            return;
        }
        view.setVisibility((state instanceof UiState.Content
                && ((UiState.Content) state).getContent() instanceof CrosswordGameResultDialogFragment.ResultState.NewBest) ? 0 : 8);
    }

    /**
     * Shows how many answered words the result holds, as a decimal string; with 7 answered words
     * the text is "7".
     */
    public static final void setResultWordCount(final TextView textView, final UiState state) {
        Intrinsics.checkNotNullParameter(textView, "textView");
        if (state == null) {
            return;
        }
        if (state instanceof UiState.Content) {
            // The cast requires the Content payload to be a ResultState; any other payload type
            // throws ClassCastException here.
            textView.setText(String.valueOf(((CrosswordGameResultDialogFragment.ResultState) ((UiState.Content) state).getContent()).getAnsweredWords().size()));
        }
    }

    /**
     * Despite the method name, the text set is the result's elapsed-time value, taken as it is
     * with no formatting.
     */
    public static final void setResultTitle(final TextView textView, final UiState state) {
        Intrinsics.checkNotNullParameter(textView, "textView");
        if (state == null) {
            return;
        }
        if (state instanceof UiState.Content) {
            textView.setText(((CrosswordGameResultDialogFragment.ResultState) ((UiState.Content) state).getContent()).getElapsedTime());
        }
    }

    /**
     * A NewBest result shows the best score with the best icon at the start, a transparent spacer
     * at the end and a glow shadow. A Score result sets only the current score text and leaves
     * drawables and shadow as they were.
     */
    public static final void setResultBestBadge(final TextView textView, final UiState state) {
        Intrinsics.checkNotNullParameter(textView, "textView");
        if (state == null) {
            return;
        }
        // Non-Content states fall through and the text view is left unchanged.
        if (state instanceof UiState.Content) {
            final CrosswordGameResultDialogFragment.ResultState res = (CrosswordGameResultDialogFragment.ResultState) ((UiState.Content) state).getContent();

            Drawable drawable;
            if (res instanceof CrosswordGameResultDialogFragment.ResultState.NewBest) {
                drawable = ResourcesCompat.getDrawable(textView.getResources(), R.drawable.ic_crossword_game_result_best, textView.getContext().getTheme());
                // If the icon cannot be loaded, the method returns before setting any text, so the
                // view keeps its previous score.
                if (drawable == null) {
                    return;
                }

                // Transparent end drawable of the same size keeps the text centred
                textView.setCompoundDrawablesRelativeWithIntrinsicBounds(drawable, null, new ColorDrawable(0) {
                    @Override
                    public int getIntrinsicWidth() {
                        return drawable.getIntrinsicWidth();
                    }

                    @Override
                    public int getIntrinsicHeight() {
                        return drawable.getIntrinsicHeight();
                    }
                }, null);
                // The padding is the gap between each compound drawable and the text, on both
                // sides because the spacer sits at the end.
                textView.setCompoundDrawablePadding(TextJoiner.dpToPx(5));
                textView.setText(String.valueOf(res.getBestScore()));
                // A radius of 18 with zero x and y offsets spreads the shadow evenly around the
                // glyphs, which reads as a glow; the last argument is a packed ARGB colour int.
                textView.setShadowLayer(18f, 0f, 0f, -1466697217);
            } else if (res instanceof CrosswordGameResultDialogFragment.ResultState.Score) {
                textView.setText(String.valueOf(((CrosswordGameResultDialogFragment.ResultState.Score) res).getCurrentScore()));
            }
        }
    }

    /**
     * Three outcomes: a first NewBest hides the label; any other NewBest shows a rank icon, an up
     * arrow and the number of ranks gained; a Score shows the best icon with the best score.
     */
    public static final void setResultRankLabel(final TextView textView, final UiState state) {
        Intrinsics.checkNotNullParameter(textView, "textView");
        if (state == null) {
            return;
        }

        if (state instanceof UiState.Content) {
            final CrosswordGameResultDialogFragment.ResultState res = (CrosswordGameResultDialogFragment.ResultState) ((UiState.Content) state).getContent();

            Drawable leftD;
            Drawable rightD;
            if (res instanceof CrosswordGameResultDialogFragment.ResultState.NewBest) {
                // isFirst on NewBest decides whether the rank-up row is shown at all.
                if (((CrosswordGameResultDialogFragment.ResultState.NewBest) res).isFirst()) {
                    // INVISIBLE rather than GONE keeps the label's space, so the surrounding
                    // layout does not shift.
                    textView.setVisibility(View.INVISIBLE);
                } else {
                    leftD = ResourcesCompat.getDrawable(textView.getResources(), R.drawable.ic_crossword_game_result_rank, textView.getContext().getTheme());
                    if (leftD != null) {
                        leftD.setBounds(0, 0, TextJoiner.dpToPx(24), TextJoiner.dpToPx(24));
                    } else {
                        leftD = null;
                    }

                    rightD = ResourcesCompat.getDrawable(textView.getResources(), R.drawable.ic_crossword_game_result_up, textView.getContext().getTheme());
                    if (rightD != null) {
                        rightD.setBounds(0, 0, TextJoiner.dpToPx(10), TextJoiner.dpToPx(10));
                    } else {
                        rightD = null;
                    }

                    textView.setCompoundDrawablesRelativeWithIntrinsicBounds(leftD, null, rightD, null);
                    textView.setCompoundDrawablePadding(TextJoiner.dpToPx(6));
                    // The text is the rank-up count from the NewBest result; for example 3 shows
                    // "3" between the rank icon and the arrow.
                    textView.setText(String.valueOf(((CrosswordGameResultDialogFragment.ResultState.NewBest) res).getRankUpCount()));
                }
            } else if (res instanceof CrosswordGameResultDialogFragment.ResultState.Score) {
                // The Score branch reuses the best icon used by setResultBestBadge, with a 5dp gap
                // to the text.
                leftD = ResourcesCompat.getDrawable(textView.getResources(), R.drawable.ic_crossword_game_result_best, textView.getContext().getTheme());
                if (leftD != null) {
                    leftD.setBounds(0, 0, TextJoiner.dpToPx(22), TextJoiner.dpToPx(22));
                } else {
                    leftD = null;
                }

                textView.setCompoundDrawablesRelativeWithIntrinsicBounds(leftD, null, null, null);
                textView.setCompoundDrawablePadding(TextJoiner.dpToPx(5));
                textView.setText(String.valueOf(res.getBestScore()));
                textView.setText(String.valueOf(res.getBestScore()));
            }
        }

    }

    /**
     * Reads the score through getData() of the result, not through the Score subtype, so it works
     * for both NewBest and Score.
     */
    public static final void setResultScore(final TextView textView, final UiState state) {
        Intrinsics.checkNotNullParameter(textView, "textView");
        if (state == null) {
            return;
        }
        if (state instanceof UiState.Content) {
            textView.setText(String.valueOf(((CrosswordGameResultDialogFragment.ResultState) ((UiState.Content) state).getContent()).getData().getScore()));
        }
    }

    /**
     * Despite the name, the text is the result's stage count, written as a decimal string.
     */
    public static final void setResultScoreText(final TextView textView, final UiState state) {
        Intrinsics.checkNotNullParameter(textView, "textView");
        if (state == null) {
            return;
        }
        if (state instanceof UiState.Content) {
            textView.setText(String.valueOf(((CrosswordGameResultDialogFragment.ResultState) ((UiState.Content) state).getContent()).getStageCount()));
        }

    }


    /**
     * NewBest makes the label visible and writes an outlined "NEW BEST" with a glow; Score hides
     * it with INVISIBLE, keeping its space; other states leave it unchanged.
     */
    public static final void setNewBestLabel(final TextView textView, final UiState state) {
        Intrinsics.checkNotNullParameter(textView, "textView");
        if (state == null) {
            return;
        }
        if (state instanceof UiState.Content) {

            final CrosswordGameResultDialogFragment.ResultState res = (CrosswordGameResultDialogFragment.ResultState) ((UiState.Content) state).getContent();

            if (res instanceof CrosswordGameResultDialogFragment.ResultState.NewBest) {
                textView.setVisibility(View.VISIBLE);
                // Radius 24 with zero offsets gives a glow; the same packed colour is used for the
                // stroke span below, so outline and glow match.
                textView.setShadowLayer(24f, 0f, 0f, -7079425);

                final SpannableString string = new SpannableString("NEW BEST");

                // The span covers the whole string, from 0 to its length of 8. EXCLUSIVE_EXCLUSIVE
                // means text later inserted at either edge does not take the stroke.
                string.setSpan(new StrokeSpan(-7079425, TextJoiner.dpToPx(2)), 0, string.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                // SPANNABLE asks the TextView to keep the text as a Spannable, so the stroke span
                // stays attached.
                textView.setText(string, TextView.BufferType.SPANNABLE);

            } else if (res instanceof CrosswordGameResultDialogFragment.ResultState.Score) {
                textView.setVisibility(View.INVISIBLE);
            }
        }

    }

    /**
     * A null or empty url loads the default profile drawable, and any other url is handed to Glide
     * unchanged.
     */
    public static final void setProfileImageUrl(final ImageView imageView, final String url) {
        Intrinsics.checkNotNullParameter(imageView, "imageView");
        final RequestManager with = Glide.with(imageView);
        Object loadable;
        // The flag is 1 for a null or empty url, and XOR with 1 inverts it. For "" the flag is 1,
        // 1^1 is 0 and the test is true, so loadable becomes null. For a non-empty url the flag is
        // 0, 0^1 is 1, and the url is kept.
        if (((((url == null || url.length() == 0) ? 1 : 0) ^ 1)) == 0) {
            loadable = null;
        } else {
            loadable = url;
        }
        if (loadable == null) {
            loadable = Integer.valueOf(R.drawable.ic_game_setting_profile);
        }

        // Glide.with(imageView) ties the request to the view's lifecycle; load accepts both the
        // url String and the Integer resource id chosen above.
        with.load(loadable).into(imageView);
    }

    /**
     * The pair's first element is the ScoreEntry; its photo url is loaded when non-empty,
     * otherwise the default profile drawable. A null pair changes nothing.
     */
    public static final void setProfileImage(final ImageView imageView, final Pair rankData) {
        Intrinsics.checkNotNullParameter(imageView, "imageView");
        if (rankData == null) {
            return;
        }

        Object obj;
        final RequestManager requestManager = Glide.with(imageView);
        final LeaderBoardActivity.ScoreEntry scoreEntry = (LeaderBoardActivity.ScoreEntry) rankData.getFirst();

        // The labelled block lets each branch leave with obj already set. A null entry or a null
        // url skips the inner branches and falls through to the default at the end of the block.
        resolve:
        {
            if (scoreEntry != null) {
                final String photoUrl = scoreEntry.getPhotoUrl();
                if (photoUrl != null) {
                    Object loadable = null;
                    boolean notEmpty = false;
                    if (photoUrl.length() > 0) {
                        notEmpty = true;
                    }

                    if (notEmpty) {
                        loadable = photoUrl;
                    }

                    obj = loadable;
                    if (loadable != null) {
                        break resolve;
                    }
                    // Reached when the url is present but empty, giving the same default as a
                    // missing url.
                    obj = R.drawable.ic_game_setting_profile;
                    break resolve;
                }
            }

            // Covers both a null ScoreEntry and a ScoreEntry whose photo url is null.
            obj = R.drawable.ic_game_setting_profile;
        }

        requestManager.load(obj).into(imageView);
    }

    /**
     * Shows the pair's second element, the rank, only when the first element (the score entry) is
     * non-null; a null entry shows an empty string.
     */
    public static final void setUserRank(final TextView textView, final Pair rankData) {
        Intrinsics.checkNotNullParameter(textView, "textView");
        if (rankData == null) {
            return;
        }
        final LeaderBoardActivity.ScoreEntry scoreEntry = (LeaderBoardActivity.ScoreEntry) rankData.getFirst();
        String rankText;
        // When the entry is non-null, the second element must be a non-null Integer, otherwise
        // calling toString on it throws NullPointerException. Integer.toString never returns null,
        // so the empty-string fallback applies only to a null entry.
        if (scoreEntry == null || (rankText = ((Integer) rankData.getSecond()).toString()) == null) {
            rankText = "";
        }
        textView.setText(rankText);
    }

    /**
     * VISIBLE when the category is marked most studied, GONE otherwise.
     */
    public static final void setVisibleWhenTrue(final View view, final GameCategory level) {
        Intrinsics.checkNotNullParameter(view, "view");
        if (level == null) {
            return;
        }
        view.setVisibility(level.isMostStudied() ? 0 : 8);
    }

    /**
     * Keeps only selected categories, sorts them by id, joins their names with "," and trims the
     * result. With selected ids 3 "B" and 1 "A" the text is "A,B". An empty selection gives "".
     */
    public static final void setJoinedLabels(final TextView textView, final List<GameCategory> details) {
        Intrinsics.checkNotNullParameter(textView, "textView");
        if (details == null) {
            return;
        }

        Iterable iter = details;
        Collection selected = new ArrayList();

        // The filter keeps list order; order in the label comes only from the id sort that
        // follows.
        for (final Object element : iter) {
            if (((GameCategory) element).getSelected()) {
                selected.add(element);
            }
        }

        // The arguments are separator ",", empty prefix and postfix, limit -1 (no truncation, so
        // "..." never appears) and LabelSelector, which maps each category to its name.
        textView.setText(StringsKt.trim(CollectionsKt.joinToString((Iterable) CollectionsKt.sortedWith(selected, new Comparator() {
            @Override
            public final int compare(final Object a, final Object b) {
                // compareValues orders ids ascending and places a null id before any non-null id.
                return ComparisonsKt.compareValues(((GameCategory) a).getId(), ((GameCategory) b).getId());
            }
        }), ",", "", "", -1, "...", LabelSelector.instance)).toString());
    }

    /**
     * VISIBLE only when the category is recently studied and not most studied. Since
     * setVisibleWhenTrue needs most studied, at most one of the two views shows for the same
     * category.
     */
    public static final void setVisibleIfActive(final View view, final GameCategory level) {
        Intrinsics.checkNotNullParameter(view, "view");
        if (level == null) {
            return;
        }
        view.setVisibility((!level.isMostStudied() && level.isRecentlyStudied()) ? 0 : 8);
    }

    /**
     * Unlike most helpers here, a null value still sets the text, to null, which clears the view.
     */
    public static final void setTimeLabel(final TextView textView, final Long value) {
        Intrinsics.checkNotNullParameter(textView, "textView");
        Object joined;
        if (value != null) {
            // The formatted time gets a "Time : " prefix; the appended empty string does not
            // change the text.
            joined = "Time : " + TimeFormatter.format(value) + "";
        } else {
            joined = null;
        }

        textView.setText((CharSequence) joined);
    }

    /**
     * Same as setTimeLabel but without the prefix; null clears the text.
     */
    public static final void setFormattedTime(final TextView textView, final Long value) {
        Intrinsics.checkNotNullParameter(textView, "textView");
        Object joined;
        if (value != null) {
            joined = TimeFormatter.format(value);
        } else {
            joined = null;
        }

        textView.setText((CharSequence) joined);
    }

    /**
     * A pair with a null first element shows "-". Otherwise the second element is shown truncated
     * to an int, so 12.7 gives "12".
     */
    public static final void setScoreText(final TextView textView, final Pair levelData) {
        Intrinsics.checkNotNullParameter(textView, "textView");
        if (levelData == null) {
            return;
        }

        // The second element must be a Number when the first is non-null, or the cast throws.
        textView.setText((String) ((levelData.getFirst() == null) ? "-" : String.valueOf(((Number) levelData.getSecond()).intValue())));
    }

    /**
     * Ranks 1 to 3 show a medal image. Ranks 0, -1 and anything above 3 hide the view with GONE.
     * Other values up to 3, such as -2, reach the medal branch with no matching drawable, so Glide
     * is given null.
     */
    public static final void setRankBadge(final ImageView imageView, final Integer rank) {
        Intrinsics.checkNotNullParameter(imageView, "imageView");
        if (rank == null) {
            return;
        }

        // 0 and -1 are both treated as no rank, as they are in setRankText.
        if (rank == 0 || rank == -1) {
            imageView.setVisibility(View.GONE);
        } else if (rank <= 3) {
            imageView.setVisibility(View.VISIBLE);
            final RequestManager with = Glide.with(imageView);
            // Turns the rank into a 0-based index: rank 1 becomes 0 (first), 2 becomes 1 (second)
            // and 3 becomes 2 (third).
            final int pos = rank - 1;

            Object loadable;
            if (pos != 0) {
                if (pos != 1) {
                    if (pos != 2) {
                        loadable = null;
                    } else {
                        loadable = R.drawable.ic_game_leader_board_third;
                    }
                } else {
                    loadable = R.drawable.ic_game_leader_board_second;
                }
            } else {
                loadable = R.drawable.ic_game_leader_board_first;
            }

            // Loading goes through Glide rather than setImageResource, so the request is bound to
            // the view's lifecycle.
            with.load(loadable).into(imageView);

        } else {
            imageView.setVisibility(View.GONE);
        }

    }

    /**
     * A null stage or stage 0 sets the text to null. Any other value becomes "Stage n": 4 gives
     * "Stage 4" and -1 gives "Stage -1".
     */
    public static final void setStageText(final TextView textView, Integer stage) {
        Intrinsics.checkNotNullParameter(textView, "textView");
        String it = null;
        String stageText;
        if (stage != null) {
            int stageNum = stage;
            // stageNum is used here only as a flag recording whether the stage is zero; a zero
            // stage is then turned into null.
            if (stageNum == 0) {
                stageNum = 0;
            } else {
                stageNum = 1;
            }

            if (stageNum == 0) {
                stage = null;
            }

            // Only a non-zero stage gets here; the string built from it is never null, so it
            // always becomes the text.
            if (stage != null) {
                stageNum = stage;
                stageText = "Stage " + stageNum;
                if (stageText != null) {
                    it = stageText;
                }
            }
        }

        textView.setText(it);
    }

    /**
     * null, 0 and -1 all show "-"; any other value shows its decimal text, for example 5 shows
     * "5".
     */
    public static final void setRankText(final TextView textView, final Integer rank) {
        Intrinsics.checkNotNullParameter(textView, "textView");
        String stageText;
        if (rank != null && rank != -1 && rank != 0) {
            stageText = rank.toString();
        } else {
            stageText = "-";
        }

        textView.setText(stageText);
    }

    /**
     * Each item has its tags stripped by MarkupSpanner. The items are joined with newlines and
     * passed to TextJoiner.getNumberingText, and the result is trimmed with every newline replaced
     * by a space, so the view gets a single line. A null list leaves the view unchanged.
     */
    public static final void setNumberedText(final TextView textView, final List<String> list) {
        Intrinsics.checkNotNullParameter(textView, "textView");
        if (list == null) {
            return;
        }

        Iterable iter = list;
        // collectionSizeOrDefault returns the list's size, since a List is a Collection, so the
        // buffer is sized once; the 10 applies only to non-collection iterables.
        Collection destination = new ArrayList(CollectionsKt.collectionSizeOrDefault(iter, 10));

        for (final String item : list) {
            destination.add(MarkupSpanner.INSTANCE.stripTags(item));
        }

        // Separator "\n" with limit -1 joins every item with no truncation, and the null transform
        // uses each stripped string as it is.
        final String numbered = TextJoiner.getNumberingText(CollectionsKt.joinToString((Iterable) CollectionsKt.toList(destination), "\n", "", "", -1, "...", null));
        // Throws if getNumberingText returned null, before trim would fail on it.
        Intrinsics.checkNotNullExpressionValue(numbered, "getNumberingText(...)");
        // The replace is case-sensitive (false), which does not matter for a newline; any inner
        // newlines become single spaces.
        textView.setText(StringsKt.replace(StringsKt.trim(numbered).toString(), "\n", " ", false));
    }

    /**
     * Each call adds another listener without removing earlier ones, so binding repeatedly to the
     * same view invokes the callback once per added listener. A null callback adds nothing.
     */
    public static final void setAnimationEndListener(final LottieAnimationView lottieAnimationView, final Function0<Unit> callback) {
        Intrinsics.checkNotNullParameter(lottieAnimationView, "lottieAnimationView");
        if (callback == null) {
            return;
        }
        // Only onAnimationEnd does work; the other three callbacks just run the non-null checks
        // that the listener interface requires.
        lottieAnimationView.addAnimatorListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationCancel(final Animator p0) {
                Intrinsics.checkNotNullParameter(p0, "p0");
            }

            @Override
            public void onAnimationEnd(final Animator p0) {
                Intrinsics.checkNotNullParameter(p0, "p0");
                // The callback runs on each animation end reported for this view, for every run
                // that ends after the listener was added.
                callback.invoke();
            }

            @Override
            public void onAnimationRepeat(final Animator p0) {
                Intrinsics.checkNotNullParameter(p0, "p0");
            }

            @Override
            public void onAnimationStart(final Animator p0) {
                Intrinsics.checkNotNullParameter(p0, "p0");
            }
        });
    }

    /**
     * Despite the name, the view is VISIBLE only while the state is Loading, and GONE for Content
     * and every other non-null state.
     */
    public static final void setVisibleForEmptyState(final View view, final UiState state) {
        Intrinsics.checkNotNullParameter(view, "view");
        if (state == null) {
            return;
        }

        // 0 is VISIBLE and 8 is GONE.
        view.setVisibility((state instanceof UiState.Loading) ? 0 : 8);
    }

    /**
     * Copies the flag to clipToOutline; true clips drawing to the view's outline provider, such as
     * the one set by setRoundedOutline.
     */
    public static final void setClipOutline(final View view, final Boolean model) {
        Intrinsics.checkNotNullParameter(view, "view");
        if (model == null) {
            return;
        }
        view.setClipToOutline((boolean) model);
    }

    /**
     * Visible only on the first run of the tutorial while the last page is showing. With 3 pages,
     * lastIndex is 2, so index 2 shows the view and indexes 0 and 1 hide it.
     */
    public static final void setVisibleForDifficulty(final View view, final TutorialViewModel.State state) {
        Intrinsics.checkNotNullParameter(view, "view");
        if (state == null) {
            return;
        }
        boolean b = false;
        // getLastIndex is size minus 1, so an empty page list gives -1 and only an index of -1
        // would match.
        if (state.isFirst() && CollectionsKt.getLastIndex(state.getPages()) == state.getCurrentIndex()) {
            b = true;
        }

        view.setVisibility(b ? 0 : 8);
    }

    /**
     * Maps each difficulty to its tutorial string resource; a null difficulty leaves the text
     * unchanged.
     */
    public static final void setDifficultyText(final TextView textView, final AlphaCrossActivity.Difficulty difficulty) {
        Intrinsics.checkNotNullParameter(textView, "textView");
        if (difficulty == null) {
            return;
        }

        int stringRes;
        switch (difficulty) {
            case EASY: {
                stringRes = R.string.game_time_attack_tutorial_difficulty_easy;
                break;
            }
            case NORMAL: {
                stringRes = R.string.game_time_attack_tutorial_difficulty_normal;
                break;
            }
            case HARD: {
                stringRes = R.string.game_time_attack_tutorial_difficulty_hard;
                break;
            }
            // Reached by any enum constant other than the three above; the exception stops the
            // method before setText.
            default: {
                throw new NoWhenBranchMatchedException();
            }
        }

        textView.setText(textView.getContext().getResources().getString(stringRes));
    }

    /**
     * Any non-null model sets the start drawable. Layout direction 1 is RTL and uses the next
     * icon; LTR uses the prev icon. The end slot is cleared by the 0 ids.
     */
    public static final void setTutorialNextIcon(final TextView textView, final Boolean model) {
        Intrinsics.checkNotNullParameter(textView, "textView");
        if (model == null) {
            return;
        }

        // The direction comes from the resource configuration, not from the view's own resolved
        // layout direction.
        if (textView.getResources().getConfiguration().getLayoutDirection() == 1) {
            textView.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_game_tutorial_next, 0, 0, 0);
        } else {
            textView.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_game_tutorial_prev, 0, 0, 0);
        }

    }

    /**
     * Sets only the end drawable: RTL uses the prev icon and LTR the next icon, clearing the start
     * slot.
     */
    public static final void setTutorialPrevIcon(final TextView textView, final Boolean model) {
        Intrinsics.checkNotNullParameter(textView, "textView");
        if (model == null) {
            return;
        }

        if (textView.getResources().getConfiguration().getLayoutDirection() == 1) {
            textView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_game_tutorial_prev, 0);
        } else {
            textView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_game_tutorial_next, 0);
        }

    }

    /**
     * Sets the same end arrow as setTutorialPrevIcon, then the label: position 2 shows the
     * complete string and any other position, such as 0 or 1, shows the next string.
     */
    public static final void setButtonLabelForPage(final TextView textView, final Integer currentPosition) {
        Intrinsics.checkNotNullParameter(textView, "textView");
        if (currentPosition == null) {
            return;
        }
        // LayoutDirection.RTL has the value 1, the same value compared as a literal in the other
        // direction checks here.
        if (textView.getResources().getConfiguration().getLayoutDirection() == android.util.LayoutDirection.RTL) {
            textView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_game_tutorial_prev, 0);
        } else {
            textView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_game_tutorial_next, 0);
        }

        // Strings are read from resources each call, so they follow the current locale.
        textView.setText((currentPosition == 2) ? textView.getResources().getString(R.string.game_time_attack_tutorial_complete) : textView.getResources().getString(R.string.game_time_attack_tutorial_next));
    }

    /**
     * Stops any running animation first, then starts a looping clip only when the current position
     * equals the previous one. Positions 0 and 1 pick the first two clips and any other value
     * picks the third. Unequal positions leave the view stopped.
     */
    public static final void playInfinityTutorial(final LottieAnimationView lottieAnimationView, final Integer previousPosition, final Integer currentPosition) {
        Intrinsics.checkNotNullParameter(lottieAnimationView, "lottieAnimationView");
        if (previousPosition == null) {
            return;
        }
        if (currentPosition == null) {
            return;
        }

        // Stopping the old animation is wrapped, so a failure there does not prevent a new
        // animation from starting.
        try {
            lottieAnimationView.cancelAnimation();
            lottieAnimationView.clearAnimation();
        } catch (final Throwable tmpCaughtException) {
        }

        // areEqual compares the Integer values, not object identity, so two equal boxed positions
        // match.
        if (Intrinsics.areEqual(currentPosition, previousPosition)) {
            int animRes;
            switch (previousPosition) {
                case 0: {
                    animRes = R.raw.game_tutorial_infinity_01;
                    break;
                }
                case 1: {
                    animRes = R.raw.game_tutorial_infinity_02;
                    break;
                }
                default: {
                    animRes = R.raw.game_tutorial_infinity_03;
                    break;
                }
            }

            // setAnimation replaces the composition, so the settings below apply to the new clip.
            lottieAnimationView.setAnimation(animRes);
            lottieAnimationView.setRepeatMode(android.animation.ValueAnimator.RESTART);
            // Playback is limited to 0 to 0.99 of the clip, so each loop restarts just before the
            // last frame.
            lottieAnimationView.setMinAndMaxProgress(0f, 0.99f);
            // With RESTART and INFINITE, the clip loops from the start until the next cancel.
            lottieAnimationView.setRepeatCount(ValueAnimator.INFINITE);
            lottieAnimationView.playAnimation();
        }
    }

    /**
     * Stops any running animation and loops a clip chosen by level: 1 picks tutorial_2, 2 picks
     * tutorial_3, and 0 or any other value, such as 5, picks tutorial_1. A null level changes
     * nothing.
     */
    public static final void playTutorial(final LottieAnimationView lottieAnimationView, final Integer level) {
        Intrinsics.checkNotNullParameter(lottieAnimationView, "lottieAnimationView");
        if (level == null) {
            return;
        }
        try {
            lottieAnimationView.cancelAnimation();
            lottieAnimationView.clearAnimation();
        } catch (final Throwable tmpCaughtException) {
        }

        // Unboxing is safe here because null was rejected above.
        final int pos = level;
        int animRes;
        if (pos != 0) {
            if (pos != 1) {
                if (pos != 2) {
                    animRes = R.raw.tutorial_1;
                } else {
                    animRes = R.raw.tutorial_3;
                }
            } else {
                animRes = R.raw.tutorial_2;
            }
        } else {
            animRes = R.raw.tutorial_1;
        }
        // The same looping setup as playInfinityTutorial, including the 0.99 progress cap.
        lottieAnimationView.setAnimation(animRes);
        lottieAnimationView.setRepeatMode(android.animation.ValueAnimator.RESTART);
        lottieAnimationView.setMinAndMaxProgress(0f, 0.99f);
        lottieAnimationView.setRepeatCount(ValueAnimator.INFINITE);
        lottieAnimationView.playAnimation();
    }

    /**
     * true cancels the current run, caps progress at 0.9 and plays again. false does nothing, so a
     * running animation is not stopped.
     */
    public static final void playPulseAnimation(final LottieAnimationView lottieAnimationView, final Boolean model) {
        Intrinsics.checkNotNullParameter(lottieAnimationView, "lottieAnimationView");
        if (model == null) {
            return;
        }
        // Unboxes the Boolean, which was checked for null above.
        if (model) {
            lottieAnimationView.cancelAnimation();
            lottieAnimationView.setMaxProgress(0.9f);
            lottieAnimationView.playAnimation();
        }
    }

    /**
     * Drives three buttons found by id: 1 selects unknown, 2 uncertain, 3 learned, 4 both unknown
     * and uncertain, and 0 none. Any other value changes no button.
     */
    public static final void applyLearnLevel(final ViewGroup viewGroup, final Integer position) {
        Intrinsics.checkNotNullParameter(viewGroup, "viewGroup");
        if (position == null) {
            return;
        }

        // findViewById searches the whole subtree; an id that is missing or not an ImageView
        // leaves its variable null, and that button is skipped below.
        final View viewById = viewGroup.findViewById(R.id.btn_unknown);
        ImageView btnUnknown;
        if (viewById instanceof ImageView) {
            btnUnknown = (ImageView) viewById;
        } else {
            btnUnknown = null;
        }

        final View viewById2 = viewGroup.findViewById(R.id.btn_uncertain);
        ImageView btnUncertain;
        if (viewById2 instanceof ImageView) {
            btnUncertain = (ImageView) viewById2;
        } else {
            btnUncertain = null;
        }

        final View viewById3 = viewGroup.findViewById(R.id.btn_learned);
        ImageView btnLearned;
        if (viewById3 instanceof ImageView) {
            btnLearned = (ImageView) viewById3;
        } else {
            btnLearned = null;
        }

        // Each case sets all three buttons, so the outcome does not depend on earlier selection;
        // there is no default case.
        switch (position) {
            case 1: {
                if (btnUncertain != null) {
                    btnUncertain.setSelected(false);
                }

                if (btnUnknown != null) {
                    btnUnknown.setSelected(true);
                }

                if (btnLearned != null) {
                    btnLearned.setSelected(false);
                }

                break;
            }
            case 2: {
                if (btnUncertain != null) {
                    btnUncertain.setSelected(true);
                }

                if (btnUnknown != null) {
                    btnUnknown.setSelected(false);
                }

                if (btnLearned != null) {
                    btnLearned.setSelected(false);
                }

                break;
            }
            case 3: {
                if (btnUncertain != null) {
                    btnUncertain.setSelected(false);
                }

                if (btnUnknown != null) {
                    btnUnknown.setSelected(false);
                }

                if (btnLearned != null) {
                    btnLearned.setSelected(true);
                }

                break;
            }
            case 4: {
                if (btnUncertain != null) {
                    btnUncertain.setSelected(true);
                }

                if (btnUnknown != null) {
                    btnUnknown.setSelected(true);
                }

                if (btnLearned != null) {
                    btnLearned.setSelected(false);
                }

                break;
            }
            case 0: {
                if (btnUncertain != null) {
                    btnUncertain.setSelected(false);
                }

                if (btnUnknown != null) {
                    btnUnknown.setSelected(false);
                }

                if (btnLearned != null) {
                    btnLearned.setSelected(false);
                }

                break;
            }
        }
    }

    /**
     * Health 1 to 3 gives a horizontal two-colour gradient that runs the other way in RTL.
     * Otherwise a solid fill is chosen by updateGradient. In every case the 54dp corners are
     * rounded on the start side only. Either null argument leaves the background unchanged.
     */
    public static final void setGradientBackground(final View view, final Integer healthLevel, final Boolean updateGradient) {
        Intrinsics.checkNotNullParameter(view, "view");
        if (healthLevel == null) {
            return;
        }
        if (updateGradient == null) {
            return;
        }

        final boolean updateGrad = updateGradient;
        Object gd;
        // IntRange(1, 3) is inclusive, so 1, 2 and 3 get the gradient, while 0 and 4 fall to the
        // solid fills.
        if (new IntRange(1, 3).contains(healthLevel)) {
            // In RTL the gradient runs right to left, so the first colour always sits at the start
            // edge; gradient type 0 is linear.
            gd = new GradientDrawable((view.getResources().getConfiguration().getLayoutDirection() == 1) ? GradientDrawable.Orientation.RIGHT_LEFT : GradientDrawable.Orientation.LEFT_RIGHT, new int[]{Color.parseColor("#263f6c"), Color.parseColor("#1a2f53")});
            ((GradientDrawable) gd).setShape(GradientDrawable.RECTANGLE);
            ((GradientDrawable) gd).setGradientType(0);
        } else if (updateGrad) {
            gd = new GradientDrawable();
            ((GradientDrawable) gd).setShape(GradientDrawable.RECTANGLE);
            ((GradientDrawable) gd).setColor(-14272681);
        } else {
            gd = new GradientDrawable();
            ((GradientDrawable) gd).setShape(GradientDrawable.RECTANGLE);
            ((GradientDrawable) gd).setColor(-14997699);
        }

        // Converts 54dp to pixels with the display density; at density 2.0 the radius is 108px.
        final float radius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 54f, view.getResources().getDisplayMetrics());
        float[] radii;
        // setCornerRadii takes x,y pairs for top-left, top-right, bottom-right and bottom-left.
        // LTR rounds the left (start) corners and RTL rounds the right (start) corners.
        if (view.getResources().getConfiguration().getLayoutDirection() == 1) {
            radii = new float[]{0f, 0f, radius, radius, radius, radius, 0f, 0f};
        } else {
            radii = new float[]{radius, radius, 0f, 0f, 0f, 0f, radius, radius};
        }

        ((GradientDrawable) gd).setCornerRadii(radii);
        // A new drawable is built on every call, so nothing is shared between views.
        view.setBackground((Drawable) gd);
    }

    /**
     * Only an explicit false skips the effect; null and true both install the touch listener.
     */
    public static final void setPressScaleEffect(final View view, final Boolean enabled) {
        Intrinsics.checkNotNullParameter(view, "view");
        // areEqual treats null as not equal to false, so a missing value still enables the effect.
        if (Intrinsics.areEqual(enabled, false)) {
            return;
        }
        // Both scale factors are 1.025, a 2.5% enlargement while pressed.
        final float targetScale = 1.025f;
        final float targetScaleX = 1.025f;
        // The 8dp lift becomes the view's z while pressed; at density 2.0 that is 16px.
        final float elevationOnPress = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8f, view.getResources().getDisplayMetrics());
        final long duration = 100L;
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public final boolean onTouch(final View v, final MotionEvent event) {
                // The returned value decides whether the event is consumed; since down, move, up
                // and cancel return true, the view's own click handling is bypassed and the click
                // comes from performClick in handlePressScale.
                return handlePressScale(targetScaleX, targetScale, elevationOnPress, duration, v, event);
            }
        });
    }

    // Scales and lifts the view while pressed; a release inside the bounds counts as a click
    public static final boolean handlePressScale(final float scaleX, final float scaleY, final float elevation, final long duration, final View view, final MotionEvent event) {
        // getAction includes the pointer index for multi-touch events, so a second finger's down
        // or up matches no branch and returns false.
        final int action = event.getAction();
        boolean handled = true;
        if (action != MotionEvent.ACTION_DOWN) {
            if (action != MotionEvent.ACTION_UP) {
                if (action != MotionEvent.ACTION_MOVE) {
                    if (action != MotionEvent.ACTION_CANCEL) {
                        handled = false;
                    } else {
                        view.setPressed(false);
                        view.animate().scaleX(1.0f).scaleY(1.0f).z(0.0f).setDuration(duration).start();
                    }
                } else {
                    Intrinsics.checkNotNull(view);
                    Intrinsics.checkNotNull(event);
                    // Dragging outside resets scale and pressed state but still consumes the move.
                    // Moving back inside does not press the view again, because move only handles
                    // the outside case.
                    if (!isTouchInside(view, event)) {
                        view.animate().scaleX(1.0f).scaleY(1.0f).z(0.0f).setDuration(duration).start();
                        view.setPressed(false);
                    }
                }
            } else {
                Intrinsics.checkNotNull(view);
                Intrinsics.checkNotNull(event);
                // A release inside the bounds resets the view and then calls performClick; a
                // release outside resets it without a click.
                if (isTouchInside(view, event)) {
                    view.animate().scaleX(1.0f).scaleY(1.0f).z(0.0f).setDuration(duration).start();
                    view.setPressed(false);
                    view.performClick();
                } else {
                    view.animate().scaleX(1.0f).scaleY(1.0f).z(0.0f).setDuration(duration).start();
                    view.setPressed(false);
                }
            }
        } else {
            // Down marks the view pressed so state-based drawables react, then animates up to the
            // given scale and z.
            view.setPressed(true);
            view.animate().scaleX(scaleX).scaleY(scaleY).z(elevation).setDuration(duration).start();
        }
        return handled;
    }

    /**
     * Checks the event's local coordinates against the view's size.
     */
    public static final boolean isTouchInside(final View view, final MotionEvent event) {
        final float x = event.getX();
        final float y = event.getY();
        // Edges count as inside: with width 100, x = 100 is inside and x = 100.5 is not.
        return x >= 0.0f && x <= view.getWidth() && y >= 0.0f && y <= view.getHeight();
    }

    /**
     * The radius is given in dp and converted once; the outline is rebuilt from the view's current
     * width and height whenever it is requested. A null radius leaves the view unchanged.
     */
    public static final void setRoundedOutline(final View view, final Float cornerRadius) {
        Intrinsics.checkNotNullParameter(view, "view");
        if (cornerRadius == null) {
            return;
        }

        // Converts the dp radius to pixels with the display density; 12dp at density 3.0 gives
        // 36px.
        final float cRadius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, cornerRadius, view.getResources().getDisplayMetrics());
        view.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(final View view, final Outline outline) {
                Intrinsics.checkNotNullParameter(view, "view");
                Intrinsics.checkNotNullParameter(outline, "outline");
                // The rounded rectangle fills the view's full bounds, so the outline follows the
                // view's size when the outline is requested again.
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), cRadius);
            }
        });
        view.setClipToOutline(true);
    }

    /**
     * true shows the expand icon and false the shrink icon.
     */
    public static final void setDropdownIcon(final ImageView imageView, final Boolean expanded) {
        Intrinsics.checkNotNullParameter(imageView, "imageView");
        if (expanded == null) {
            return;
        }
        imageView.setImageResource(expanded ? R.drawable.ic_game_setting_category_dropdown_expand
                : R.drawable.ic_game_setting_category_dropdown_shrink);
    }

    /**
     * Picks one of four switch images from the enabled flag and layout direction; layout direction
     * 1 is RTL.
     */
    public static final void setSwitchBackground(final ImageView imageView, final Boolean enabled) {
        Intrinsics.checkNotNullParameter(imageView, "imageView");
        if (enabled == null) {
            return;
        }
        // The RTL variants are separate drawables, so the switch image matches RTL layouts.
        final boolean rtl = imageView.getResources().getConfiguration().getLayoutDirection() == 1;
        int background;
        if (enabled) {
            background = rtl ? R.drawable.feature_switch_background_enabled_rtl : R.drawable.feature_switch_background_enabled;
        } else {
            background = rtl ? R.drawable.feature_switch_background_disabled_rtl : R.drawable.feature_switch_background_disabled;
        }
        imageView.setImageResource(background);
    }

    /**
     * Same icon choice as setDropdownIcon, placed as the end compound drawable of a TextView; the
     * start, top and bottom slots are cleared.
     */
    public static final void setDropdownEndIcon(final TextView textView, final Boolean expanded) {
        Intrinsics.checkNotNullParameter(textView, "textView");
        if (expanded == null) {
            return;
        }
        // The drawable is resolved with the context's theme, so themed attributes inside it take
        // the screen's values.
        textView.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null,
                ResourcesCompat.getDrawable(textView.getContext().getResources(),
                        expanded ? R.drawable.ic_game_setting_category_dropdown_expand
                                : R.drawable.ic_game_setting_category_dropdown_shrink,
                        textView.getContext().getTheme()), null);
    }

    /**
     * Hands the scroll bar to the library's attachTo helper for the given RecyclerView; a null
     * RecyclerView leaves the scroll bar as it was.
     */
    public static final void attachScrollBar(final StandaloneScrollBar standaloneScrollBar, final RecyclerView view) {
        Intrinsics.checkNotNullParameter(standaloneScrollBar, "standaloneScrollBar");
        if (view == null) {
            return;
        }
        com.hieupt.android.standalonescrollbar.StandaloneScrollBarHelperKt.attachTo(standaloneScrollBar, view);
    }

    /**
     * Needs shadowColor, backgroundColor and cornerRadius; if any is null the background is
     * untouched. When the six optional values are all present, createSolidTextDrawable receives
     * every argument. Otherwise createSolidDrawable gets only the context, drawable and the three
     * required values.
     */
    public static final void setBackgroundStyle(final View view, final Drawable drawable, final Drawable listener, final Integer shadowColor, final Integer backgroundColor, final Integer cornerRadius, final Float borderSize, final String isReverse, final String angle, final int brighterColor, final Double density, final Float dx, final Integer dy) {
        Intrinsics.checkNotNullParameter(view, "view");
        if (shadowColor == null) {
            return;
        }
        if (backgroundColor == null) {
            return;
        }
        if (cornerRadius == null) {
            return;
        }

        // The background is cleared first, so if a factory call below throws, the view is left
        // with no background.
        view.setBackground((Drawable) null);

        // All six values must be non-null together; if any one is null, the plain solid path below
        // is used.
        if (borderSize != null && isReverse != null && angle != null && density != null && dx != null && dy != null) {
            SolidDrawables painter = SolidDrawables.INSTANCE;
            final Context context = view.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
            view.setBackground(painter.createSolidTextDrawable(context, drawable, listener, shadowColor, backgroundColor, cornerRadius, borderSize, isReverse, angle, brighterColor, density, dx, dy));
            return;
        }
        // In this path listener, brighterColor and the six optional values are not passed.
        SolidDrawables painter = SolidDrawables.INSTANCE;
        final Context context2 = view.getContext();
        Intrinsics.checkNotNullExpressionValue(context2, "getContext(...)");
        view.setBackground(painter.createSolidDrawable(context2, drawable, shadowColor, backgroundColor, cornerRadius));
    }
}
