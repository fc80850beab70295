package lib.wordbit.games.grammer

import android.widget.TextView
import lib.wordbit.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/**
 * A grammar round: the first question of GAME_GRAMMER_DATA is shown with its choices; the choice at
 * the answer index is the right one and fills the blank with the correct word, any other is wrong.
 */
@RunWith(RobolectricTestRunner::class)
class GrammarRoundTest {

    @Test
    fun roundJudgesRightAndWrongAnswer() {
        Robolectric.buildActivity(GrammerActivity::class.java).setup().use { controller ->
            val activity = controller.get()
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
            val quiz = activity.crrData!!
            assertEquals("She ___ to school every day.", quiz.question)
            val buttons = with(activity.binding) { listOf(example01, example02, example03, example04) }
            val blank = activity.binding.question.findViewById<TextView>(R.id.answerTextView)!!

            val wrong = quiz.choices.indices.first { it != quiz.answerIndex }
            buttons[wrong].performClick()
            assertEquals(quiz.choices[wrong], blank.text.toString())
            assertNotEquals("goes", blank.text.toString())

            buttons[quiz.answerIndex].performClick()
            assertEquals("${'A' + quiz.answerIndex} goes", buttons[quiz.answerIndex].text.toString())
            assertEquals("goes", blank.text.toString())
        }
    }
}
