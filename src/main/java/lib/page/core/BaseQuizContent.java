/*
 * Base for four-option quiz screens: initialize takes the main-word text, four option TextViews
 * and the hint button from the fragment's quiz layout binding, and bindItem clears state before
 * subclasses prepare and render a question. Subclasses fill optionTexts, correctAnswers and
 * candidates, and updateOptionTexts copies the option strings into the option views with markup
 * stripped. Clicks wired by bindClickListeners change each option's selected, enabled, typeface
 * and strike-through state, and reset restores them. initialize must run before reset, bindItem or
 * any styling call, because those methods dereference the option views it assigns.
 */
package lib.page.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import lib.page.core.util.ViewExtensions;
import lib.wordbit.R;
import lib.wordbit.ThemeUtil;
import lib.wordbit.data.data3.Item3;
import lib.wordbit.databinding.LayoutQuizContentBinding;
import lib.wordbit.popup.PopupDialogs;
import lib.wordbit.quiz.QuizFragment;

/**
 * 퀴즈 콘텐츠 추상 베이스 클래스
 * 각 퀴즈 타입별로 서브클래스를 만들어 사용 가능
 */
public abstract class BaseQuizContent {
    // 옵션 개수
    public final int optionCount = 4;
    /**
     * Hint button; bindClickListeners routes its throttled clicks to revealHint.
     */
    public ImageButton hintButton;
    public TextView textExample1;
    public TextView textExample2;
    public TextView textExample3;
    public TextView textExample4;
    public TextView textMainWord;
    /**
     * Answer text set by subclasses; reset clears it to an empty string and getTrimmedAnswer
     * returns it trimmed.
     */
    public String answerText = "";
    /**
     * Option strings; entry i is displayed in optionViews entry i by updateOptionTexts.
     */
    public java.util.List<String> optionTexts = new java.util.ArrayList<>();
    /**
     * Answers that hints strike out; revealHint reads entry currentIndex, so taking k hints needs
     * at least k entries, with k at most three.
     */
    public java.util.List<String> correctAnswers = new java.util.ArrayList<>();
    /**
     * Cleared by reset; getCandidateList and getCandidates both return this same list.
     */
    public java.util.List<String> candidates = new java.util.ArrayList<>();
    // Fragment 참조 - 초기화 시 전달
    public QuizFragment fragment;
    /**
     * Number of hint attempts so far; it starts at 0 after reset and stops rising at optionCount -
     * 1.
     */
    public int currentIndex;
    /**
     * Quiz content binding, taken from the fragment in initialize and used by resetOptionStyles to
     * get a Context for fonts.
     */
    public LayoutQuizContentBinding binding;
    /**
     * The four option views in order 1 to 4; initialize appends to it without clearing, while
     * resetOptionViews rebuilds it to exactly four entries.
     */
    public java.util.List<View> optionViews = new java.util.ArrayList<>();

    /**
     * The fragment's binding must already exist here, since the content binding and all views come
     * from its fieldQuiz container and the 4x1 layout.
     */
    public void initialize(QuizFragment fragment) {
        this.setFragment(fragment);
        setBinding(this.getFragment().getBinding().fieldQuiz.containerQuizContent);

        setTextMainWord(getBinding4().layoutQuizType4x1.textMainWord4x1);
        setTextExample1(getBinding4().layoutQuizType4x1.textExample14x1);
        setTextExample2(getBinding4().layoutQuizType4x1.textExample24x1);
        setTextExample3(getBinding4().layoutQuizType4x1.textExample34x1);
        setTextExample4(getBinding4().layoutQuizType4x1.textExample44x1);
        setHintButton(getBinding4().layoutQuizType4x1.buttonHint4x1);

        optionViews.add(getTextExample1());
        optionViews.add(getTextExample2());
        optionViews.add(getTextExample3());
        optionViews.add(getTextExample4());
    }

    public abstract void prepareQuestion();

    public abstract void renderQuestion();

    /**
     * reset must come first so that the lists and styles are cleared before prepareQuestion fills
     * them and renderQuestion shows them.
     */
    public void bindItem(Item3 item) {
        reset();
        prepareQuestion();
        renderQuestion();
    }

    /**
     * Clears the hint counter, answer text and all three lists, then restores default option
     * styles.
     */
    public final void reset() {
        currentIndex = 0;
        this.answerText = "";
        this.optionTexts.clear();
        this.correctAnswers.clear();
        this.candidates.clear();
        resetOptionStyles();
    }

    public final void setBinding(LayoutQuizContentBinding layoutQuizContentBinding) {
        this.binding = layoutQuizContentBinding;
    }

    public final LayoutQuizContentBinding getBinding4() {
        return binding;
    }

    public final QuizFragment getFragment() {
        return fragment;
    }

    public final void setFragment(QuizFragment fragment) {
        this.fragment = fragment;
    }

    public final int getOptionCount() {
        return optionCount;
    }

    public final void setHintButton(ImageButton hintButton) {
        this.hintButton = hintButton;
    }

    public final ImageButton getHintButton() {
        return hintButton;
    }

    public final String getAnswerText() {
        return answerText;
    }

    public final void setAnswerText(String answerText) {
        this.answerText = answerText;
    }

    public final java.util.List<String> getOptionTexts() {
        return optionTexts;
    }

    /**
     * Undoes what selectOption and revealHint apply: selection, disabled state, strike-through and
     * the semibold font.
     */
    public final void resetOptionStyles() {
        textExample1.setSelected(false);
        textExample2.setSelected(false);
        textExample3.setSelected(false);
        textExample4.setSelected(false);

        textExample1.setEnabled(true);
        textExample2.setEnabled(true);
        textExample3.setEnabled(true);
        textExample4.setEnabled(true);

        // ANDing with the complement clears only the strike-through bit and keeps every other
        // paint flag.
        textExample1.setPaintFlags(textExample1.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
        textExample2.setPaintFlags(textExample2.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
        textExample3.setPaintFlags(textExample3.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
        textExample4.setPaintFlags(textExample4.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);

        Typeface typefaceRegular = ResourcesCompat.getFont(getBinding4().getRoot().getContext(), R.font.roboto_medium);
        textExample1.setTypeface(typefaceRegular);
        textExample2.setTypeface(typefaceRegular);
        textExample3.setTypeface(typefaceRegular);
        textExample4.setTypeface(typefaceRegular);
    }

    /**
     * Fills views by index up to optionTexts.size(): more than four strings would overrun
     * optionViews, and fewer leaves the remaining views with their old text.
     */
    public final void updateOptionTexts() {
        int size = optionTexts.size();
        for (int i = 0; i < size; i++) {
            TextView textView = (TextView) optionViews.get(i);
            // Tags are stripped before display, so the views hold plain text that revealHint can
            // compare against.
            textView.setText(MarkupSpanner.INSTANCE.stripTags(optionTexts.get(i)));
        }
    }

    public final void applyColors() {
        getTextMainWord().setTextColor(ThemeUtil.getQuizQuestionColor());
        getHintButton().setImageResource(ThemeUtil.getHintSelectorId());

        getTextExample1().setTextColor(ThemeUtil.getExampleTextColor());
        getTextExample1().setBackground(ThemeUtil.getQuizExampleDrawable());
        getTextExample2().setTextColor(ThemeUtil.getExampleTextColor());
        getTextExample2().setBackground(ThemeUtil.getQuizExampleDrawable());
        getTextExample3().setTextColor(ThemeUtil.getExampleTextColor());
        getTextExample3().setBackground(ThemeUtil.getQuizExampleDrawable());
        getTextExample4().setTextColor(ThemeUtil.getExampleTextColor());
        getTextExample4().setBackground(ThemeUtil.getQuizExampleDrawable());
    }

    /**
     * Trims surrounding whitespace from the subclass-set answer without changing the stored value.
     */
    public final String getTrimmedAnswer() {
        return this.answerText.trim();
    }

    /**
     * Checks options 1 to 4 in turn, so a later selected option would win; selectOption leaves at
     * most one selected, and with none the result is an empty string.
     */
    public final String getSelectedAnswer() {
        String selectedAnswerText = "";

        if (getTextExample1().isSelected()) {
            selectedAnswerText = getTextExample1().getText().toString();
        }
        if (getTextExample2().isSelected()) {
            selectedAnswerText = getTextExample2().getText().toString();
        }
        if (getTextExample3().isSelected()) {
            selectedAnswerText = getTextExample3().getText().toString();
        }
        if (getTextExample4().isSelected()) {
            selectedAnswerText = getTextExample4().getText().toString();
        }

        return selectedAnswerText.trim();
    }

    public final java.util.List<String> getCandidateList() {
        return candidates;
    }

    public final java.util.List<String> getCorrectAnswers() {
        return correctAnswers;
    }

    public final java.util.List<String> getCandidates() {
        return candidates;
    }

    public final TextView getTextExample1() {
        return textExample1;
    }

    public final void setTextExample1(TextView textExample1) {
        this.textExample1 = textExample1;
    }

    public final TextView getTextExample2() {
        return textExample2;
    }

    public final void setTextExample2(TextView textExample2) {
        this.textExample2 = textExample2;
    }

    public final TextView getTextExample3() {
        return textExample3;
    }

    public final void setTextExample3(TextView textExample3) {
        this.textExample3 = textExample3;
    }

    public final TextView getTextExample4() {
        return textExample4;
    }

    public final void setTextExample4(TextView textExample4) {
        this.textExample4 = textExample4;
    }

    public final TextView getTextMainWord() {
        return textMainWord;
    }

    public final void setTextMainWord(TextView textView) {
        this.textMainWord = textView;
    }

    public final void resetOptionViews() {
        optionViews.clear();
        optionViews.add(getTextExample1());
        optionViews.add(getTextExample2());
        optionViews.add(getTextExample3());
        optionViews.add(getTextExample4());
    }

    /**
     * Each view gets a throttled click handler; the hint button reveals a hint, and each option
     * passes itself to selectOption.
     */
    public final void bindClickListeners() {
        ViewExtensions.INSTANCE.onThrottleClick(getHintButton(), new Function1<View, Unit>() {
            @Override
            public Unit invoke(View it) {
                BaseQuizContent.this.revealHint();
                return Unit.INSTANCE;
            }
        });

        ViewExtensions.INSTANCE.onThrottleClick(getTextExample1(), new Function1<View, Unit>() {
            @Override
            public Unit invoke(View it) {
                BaseQuizContent.this.selectOption(it);
                return Unit.INSTANCE;
            }
        });

        ViewExtensions.INSTANCE.onThrottleClick(getTextExample2(), new Function1<View, Unit>() {
            @Override
            public Unit invoke(View it) {
                BaseQuizContent.this.selectOption(it);
                return Unit.INSTANCE;
            }
        });

        ViewExtensions.INSTANCE.onThrottleClick(getTextExample3(), new Function1<View, Unit>() {
            @Override
            public Unit invoke(View it) {
                BaseQuizContent.this.selectOption(it);
                return Unit.INSTANCE;
            }
        });

        ViewExtensions.INSTANCE.onThrottleClick(getTextExample4(), new Function1<View, Unit>() {
            @Override
            public Unit invoke(View it) {
                BaseQuizContent.this.selectOption(it);
                return Unit.INSTANCE;
            }
        });
    }

    /**
     * Clears selection on all four options before selecting v, so only one option stays selected.
     */
    public final void selectOption(View v) {
        getTextExample1().setSelected(false);
        getTextExample2().setSelected(false);
        getTextExample3().setSelected(false);
        getTextExample4().setSelected(false);

        v.setSelected(true);

        Typeface typefaceSemibold = ResourcesCompat.getFont(v.getContext(), R.font.roboto_semibold);
        Typeface typefaceMedium = ResourcesCompat.getFont(v.getContext(), R.font.roboto_medium);

        // Every option goes back to the medium font before the chosen one is set to semibold; a v
        // that is not a TextView ends up with no semibold option.
        getTextExample1().setTypeface(typefaceMedium);
        getTextExample2().setTypeface(typefaceMedium);
        getTextExample3().setTypeface(typefaceMedium);
        getTextExample4().setTypeface(typefaceMedium);

        TextView optionTextView = (v instanceof TextView ? (TextView) v : null);
        if (optionTextView != null) {
            optionTextView.setTypeface(typefaceSemibold);
        }
    }

    // 힌트 버튼 클릭
    public final void revealHint() {
        // With optionCount 4 the limit is 3, so at most three hints run and one option is always
        // left; after the third, currentIndex is 3 and 3 < 3 stops further hints.
        if (this.currentIndex < this.getOptionCount() - 1) {
            // The hint is recorded before any matching, so it counts even if no option matches.
            PopupDialogs.INSTANCE.onHintUsed();

            // Markup is stripped so the answer compares equal to the stripped text that
            // updateOptionTexts displayed.
            String strippedCorrectAnswer = MarkupSpanner.INSTANCE.stripTags(correctAnswers.get(currentIndex));

            TextView targetView = null;

            // Only the first option whose text equals the answer is struck out.
            if (TextUtils.equals(getTextExample1().getText(), strippedCorrectAnswer)) {
                targetView = getTextExample1();
            } else if (TextUtils.equals(getTextExample2().getText(), strippedCorrectAnswer)) {
                targetView = getTextExample2();
            } else if (TextUtils.equals(getTextExample3().getText(), strippedCorrectAnswer)) {
                targetView = getTextExample3();
            } else if (TextUtils.equals(getTextExample4().getText(), strippedCorrectAnswer)) {
                targetView = getTextExample4();
            }

            if (targetView != null) {
                targetView.setPaintFlags(targetView.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                targetView.setEnabled(false);
            }
            // The counter advances even when no option matched, so the next hint uses the next
            // correct answer.
            this.currentIndex++;
        }
    }
}
