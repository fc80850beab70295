/*
 * Drives the example game from the main screen's word card under Robolectric and checks its
 * verdict against the first shipped example of the card's word. The test empties the activities
 * the main screen started during setup, clicks the example-game layout, and builds the game from
 * the intent that click started. It reads the quiz from the game's view model and picks either the
 * sentence or its meaning as the expected word order, depending on the quiz type. It then taps the
 * matching choice buttons in order and checks the result color, clears the answer, taps the same
 * buttons reversed and checks the result color again.
 */
package lib.wordbit.quiz;

import static lib.wordbit.Settle.settle;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import lib.page.core.ExampleQuiz;
import lib.page.core.ExampleQuizType;
import lib.wordbit.MainActivity;
import lib.wordbit.R;

/**
 * The example game, opened from the word card of the main screen: it asks the shipped example of
 * the card's word (content.db); choices put in the sentence's order are judged right, the same
 * choices in another order wrong.
 */
@RunWith(RobolectricTestRunner.class)
public class ExampleGameTest {

    /** The choice buttons for the blanks of the answer line, in the sentence's order. */
    private static List<TextView> choicesInOrder(ExampleGameActivity game, String[] words) {
        // The shown answer line is split on spaces and read by position against words; only
        // positions holding "___" are blanks, so the inner loop's guard adds nothing for a word
        // already filled in.
        String[] line = game.getBinding().textAnswer.getText().toString().split(" ");
        // The first child of the ordering view is taken as the box that holds the choice buttons.
        ViewGroup box = (ViewGroup) game.getBinding().orderingView.getChildAt(0);
        List<TextView> choices = new ArrayList<>();
        for (int i = 0; i < words.length; i++) {
            // For each blank at position i, every button whose text equals words[i] is added, so a
            // repeated word adds its buttons once per occurrence: a sentence with "the" twice and
            // two "the" buttons gives four entries.
            for (int j = 0; j < box.getChildCount() && line[i].equals("___"); j++) {
                TextView choice = (TextView) box.getChildAt(j);
                if (choice.getText().toString().equals(words[i])) {
                    choices.add(choice);
                }
            }
        }
        return choices;
    }

    private static int resultColor(ExampleGameActivity game) {
        // The result field's background is read as a ColorDrawable; the cast throws if the field
        // holds any other drawable.
        return ((ColorDrawable) game.getBinding().fieldResult.getBackground()).getColor();
    }

    @Test
    public void aChoiceIsJudgedAgainstTheShippedExample() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle();
        // Empties the queue of activities started during setup, so the next getNextStartedActivity
        // returns the one the click starts.
        while (shadowOf(main).getNextStartedActivity() != null) {
        }
        main.findViewById(R.id.layout_example_game).performClick();
        // Shipped examples are stored as sentence and meaning joined by "|"; index 0 is the
        // sentence and index 1 the meaning, as the two assertions below check.
        String[] shipped = main.mLearnFragment.getMItem().getItemData().getExamples().get(0).split("\\|");
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(ExampleGameActivity.class.getName(), intent.getComponent().getClassName());
        ExampleGameActivity game = Robolectric.buildActivity(ExampleGameActivity.class, intent).setup().get();

        ExampleQuiz quiz = game.getViewModel().getExample().getValue();
        assertEquals(shipped[0], quiz.getExample());
        assertEquals(shipped[1], quiz.getMean());
        // A TYPE_MEAN quiz is answered with the words of the meaning, and any other type with the
        // words of the sentence.
        String[] words = (quiz.getType() == ExampleQuizType.TYPE_MEAN ? shipped[1] : shipped[0]).split(" ");

        List<TextView> choices = choicesInOrder(game, words);
        for (TextView choice : choices) {
            choice.performClick();
        }
        // Choices in sentence order must turn the result field the point color.
        assertEquals(game.getColor(R.color.point_color), resultColor(game));

        for (TextView choice : choices) {
            // One remove click per chosen word clears the answer, so the same buttons can be
            // chosen again.
            game.getBinding().imgRemove.performClick();
        }
        Collections.reverse(choices);
        for (TextView choice : choices) {
            choice.performClick();
        }
        // The reversed order must be judged wrong; a sentence whose blank words read the same
        // reversed would not differ from the right order.
        assertEquals(game.getColor(R.color.quiz_result_bg_wrong), resultColor(game));
    }
}
