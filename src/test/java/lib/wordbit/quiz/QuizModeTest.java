/*
 * Runs the main screen in quiz mode under Robolectric on a fixed-size phone configuration and
 * checks the four-option meaning quiz, its result panel, the stored wrong answer and the word-list
 * dialog. Each test saves the quiz mode, launches past the tutorial and settles. An answer is
 * given by clicking an option chosen by comparing its text with the current item's first meaning,
 * then submitting. The sentence test narrows study to item 3 and restores items 1 to 4 in a
 * finally block, so later tests see the usual items.
 */
package lib.wordbit.quiz;

import static lib.wordbit.Settle.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.graphics.Rect;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;


import lib.wordbit.MainActivity;
import lib.wordbit.Settle;
import lib.wordbit.data.data3.Item3;
import lib.wordbit.data.data3.ItemDataWord;
import lib.wordbit.data.user.EditedItems;
import lib.wordbit.data.user.UserRepository;
import lib.wordbit.data.user.UserSettings;
import lib.wordbit.databinding.LayoutQuizCoordinatorFrameBinding;
import lib.wordbit.databinding.LayoutQuizType4x1Binding;

/**
 * Quiz mode, chosen as the settings screen chooses it: the main screen shows the quiz; a right and
 * a wrong choice each open the result panel, which shows the answer, and the wrong one puts the
 * item in user.db's edited table as the quiz stores it (favorites); the position header opens the
 * word list.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
public class QuizModeTest {

    private static MainActivity startInQuizMode() {
        // Saved before the launch so the main screen starts in quiz mode.
        UserSettings.saveSelectedMode("quiz");
        MainActivity activity = Settle.launchPastTutorial();
        settle();
        return activity;
    }

    /** The result panel shows the answer's word on screen. */
    private static void assertAnswerShown(QuizFragment quiz, String word) {
        // The answer word is read from the right-hand container of the third result block.
        TextView answer = quiz.mResultBlock3.getBinding3().containerRight.textMainContentRight;
        assertEquals(word, answer.getText().toString());
        Rect rect = new Rect();
        // The answer must be shown with a non-empty visible rectangle whose bottom lies within the
        // root view's height, so a panel pushed below the screen fails; the fixed w411dp-h891dp
        // configuration makes that height definite.
        assertTrue(answer.isShown() && answer.getGlobalVisibleRect(rect) && rect.height() > 0);
        assertTrue(rect.bottom <= answer.getRootView().getHeight());
    }

    /** Clicks the option showing the item's meaning (or another one), then submits. */
    private static void answer(QuizFragment quiz, boolean right) {
        // The options are compared against the first meaning; the cast assumes the current item is
        // a word item.
        String meaning = ((ItemDataWord) quiz.getCurrentItem().getItemData()).meanings.get(0);
        LayoutQuizType4x1Binding o = quiz.getBinding().fieldQuiz.containerQuizContent.layoutQuizType4x1;
        for (TextView option : new TextView[]{o.textExample14x1, o.textExample24x1, o.textExample34x1, o.textExample44x1}) {
            // With right true this clicks the first option showing the meaning, and with false the
            // first one that does not; if no option qualifies, nothing is clicked before submit.
            if (option.getText().toString().equals(meaning) == right) {
                option.performClick();
                break;
            }
        }
        // Submit runs whether or not an option was clicked, and settle lets the result panel
        // update before the caller asserts.
        quiz.getBinding().fieldQuiz.navigator.buttonSubmit.performClick();
        settle();
    }

    @Test
    public void rightAndWrongAnswersShowTheResultAndTheWrongOneIsStored() {
        MainActivity activity = startInQuizMode();
        QuizFragment quiz = activity.mQuizFragment;
        LayoutQuizCoordinatorFrameBinding field = quiz.getBinding().fieldQuiz;
        assertTrue(quiz.isAdded());
        // The test relies on the study items starting with "apple" and then "book".
        assertEquals("apple", quiz.getCurrentItem().getContent());

        answer(quiz, true);
        assertEquals(View.VISIBLE, field.screenQuizResult3.getVisibility());
        assertTrue(quiz.mResultBlock3.isAnswerCorrect());
        assertAnswerShown(quiz, "apple");

        // Next must advance to the following item and hide the result panel again.
        field.navigatorRight.buttonNext3.performClick();
        settle();
        Item3 item = quiz.getCurrentItem();
        assertEquals("book", item.getContent());
        assertEquals(View.GONE, field.screenQuizResult3.getVisibility());

        answer(quiz, false);
        assertEquals(View.VISIBLE, field.screenQuizResult3.getVisibility());
        assertFalse(quiz.mResultBlock3.isAnswerCorrect());
        assertAnswerShown(quiz, "book");
        // A wrong answer records the item under the favorite level of the edited items in the user
        // repository.
        assertTrue(UserRepository.instance.hasRecord(EditedItems.LevelCodes.constants.getFavoriteLevel(), item.getItemId()));
    }

    @Test
    public void aSentenceCategoryOffersFourMeaningsOneOfThemTheQuestions() {
        // Limits study to item 3 so the quiz opens on that sentence item.
        lib.wordbit.data.user.DataManager.saveStudyItemIds(java.util.Arrays.asList(3));
        try {
            QuizFragment quiz = startInQuizMode().mQuizFragment;
            assertEquals("How are you?", quiz.getCurrentItem().getContent());
            LayoutQuizType4x1Binding o = quiz.getBinding().fieldQuiz.containerQuizContent.layoutQuizType4x1;
            java.util.Set<String> shown = new java.util.HashSet<>();
            for (TextView option : new TextView[]{o.textExample14x1, o.textExample24x1, o.textExample34x1, o.textExample44x1}) {
                shown.add(option.getText().toString());
            }
            // The options are compared as a set, so their screen order is not checked; the set
            // must equal these four meanings exactly.
            assertEquals(new java.util.HashSet<>(java.util.Arrays.asList("잘 지내요?", "내일 봐요.", "정말 고마워요.", "만나서 반가워요.")), shown);
        } finally {
            // Restores the four study items even if an assertion failed.
            lib.wordbit.data.user.DataManager.saveStudyItemIds(java.util.Arrays.asList(1, 2, 3, 4));
        }
    }

    @Test
    public void thePositionHeaderOpensTheWordListWithItsRows() {
        MainActivity activity = startInQuizMode();
        // A click on the category position header opens the word list as a dialog.
        activity.mQuizFragment.getBinding().fieldQuiz.containerQuizContent.textCategoryPosition.performClick();
        settle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        RecyclerView list = dialog.findViewById(lib.wordbit.R.id.list_content);
        // The child count covers only laid-out rows, so this checks that at least one row is
        // shown, not the size of the list.
        assertTrue(list.getChildCount() > 0);
    }
}
