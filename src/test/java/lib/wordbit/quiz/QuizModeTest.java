package lib.wordbit.quiz;

import static lib.wordbit.Settle.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import lib.wordbit.MainActivity;
import lib.wordbit.data.data3.Item3;
import lib.wordbit.data.data3.ItemDataWord;
import lib.wordbit.data.user.EditedItems;
import lib.wordbit.data.user.UserRepository;
import lib.wordbit.data.user.UserSettings;
import lib.wordbit.databinding.LayoutQuizCoordinatorFrameBinding;
import lib.wordbit.databinding.LayoutQuizType4x1Binding;

/**
 * Quiz mode, chosen as the settings screen chooses it: the main screen shows the quiz; a right and
 * a wrong choice each open the result panel, and the wrong one puts the item in user.db's edited
 * table as the quiz stores it (favorites).
 */
@RunWith(RobolectricTestRunner.class)
public class QuizModeTest {

    /** Clicks the option showing the item's meaning (or another one), then submits. */
    private static void answer(QuizFragment quiz, boolean right) {
        String meaning = ((ItemDataWord) quiz.getCurrentItem().getItemData()).meanings.get(0);
        LayoutQuizType4x1Binding o = quiz.getBinding().fieldQuiz.containerQuizContent.layoutQuizType4x1;
        for (TextView option : new TextView[]{o.textExample14x1, o.textExample24x1, o.textExample34x1, o.textExample44x1}) {
            if (option.getText().toString().equals(meaning) == right) {
                option.performClick();
                break;
            }
        }
        quiz.getBinding().fieldQuiz.navigator.buttonSubmit.performClick();
        settle();
    }

    @Test
    public void rightAndWrongAnswersShowTheResultAndTheWrongOneIsStored() {
        UserSettings.saveSelectedMode("quiz");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle();
        QuizFragment quiz = activity.mQuizFragment;
        LayoutQuizCoordinatorFrameBinding field = quiz.getBinding().fieldQuiz;
        assertTrue(quiz.isAdded());
        assertEquals("apple", quiz.getCurrentItem().getContent());

        answer(quiz, true);
        assertEquals(View.VISIBLE, field.screenQuizResult3.getVisibility());
        assertTrue(quiz.mResultBlock3.isAnswerCorrect());

        field.navigatorRight.buttonNext3.performClick();
        settle();
        Item3 item = quiz.getCurrentItem();
        assertEquals("book", item.getContent());
        assertEquals(View.GONE, field.screenQuizResult3.getVisibility());

        answer(quiz, false);
        assertEquals(View.VISIBLE, field.screenQuizResult3.getVisibility());
        assertFalse(quiz.mResultBlock3.isAnswerCorrect());
        assertTrue(UserRepository.instance.hasRecord(EditedItems.LevelCodes.constants.getFavoriteLevel(), item.getItemId()));
    }
}
