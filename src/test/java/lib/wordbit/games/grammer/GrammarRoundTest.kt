/*
 * Two Robolectric tests of GrammerActivity. The first starts from ChooseGameActivity with a
 * network marked online and follows the intent the grammar tile starts. It answers one question
 * wrongly and the next rightly, then builds a new instance and compares its index, question and
 * correct list with the first one. The second answers a question and destroys the activity at
 * once, then checks that a new instance picks up one past that question and adds the next right
 * answer after it. Both tests advance the main looper by a second after setup and after answers,
 * so delayed steps run.
 */
package lib.wordbit.games.grammer

import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.view.View
import android.widget.TextView
import lib.wordbit.R
import lib.wordbit.Settle.waitFor
import lib.wordbit.games.ChooseGameActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.Shadows.shadowOf
import android.os.Looper
import java.time.Duration

/**
 * The hub's grammar tile opens the grammar game. A round judges the first answer to a question,
 * right or wrong, and moves on; a second opening goes on with the stored play, past a question
 * answered just before leaving.
 */
@RunWith(RobolectricTestRunner::class)
class GrammarRoundTest {

    @Test
    fun roundFromTheHubJudgesAnswersAndGoesOnWhenOpenedAgain() {
        val hub = Robolectric.buildActivity(ChooseGameActivity::class.java).setup().get()
        // The hub's connectivity manager is used to give its active network the internet
        // capability before the tile is clicked.
        val cm = hub.getSystemService(ConnectivityManager::class.java)!!
        val online = ShadowNetworkCapabilities.newInstance()
        shadowOf(online).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, online)
        hub.findViewById<View>(R.id.grammar_game)!!.performClick()
        var started: Intent? = null
        // nextStartedActivity removes the intent from the queue, so the loop keeps the first one
        // it finds instead of asking again and getting null.
        waitFor { started = started ?: shadowOf(hub).nextStartedActivity; started != null }
        assertEquals(GrammerActivity::class.java.name, started!!.component!!.className)

        // Building the game with the hub's intent gives it the same extras the tile sent.
        val first = Robolectric.buildActivity(GrammerActivity::class.java, started).setup()
        val activity = first.get()
        // One second of looper time lets posted and delayed work from setup run before crrData and
        // the buttons are read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        val buttons = with(activity.binding) { listOf(example01, example02, example03, example04) }
        val blank = activity.binding.question.findViewById<TextView>(R.id.answerTextView)!!
        val failed = activity.failList.size
        val quiz = activity.crrData!!
        // Picks the lowest index that is not the answer: 1 when answerIndex is 0, and 0 otherwise.
        val wrong = quiz.choices.indices.first { it != quiz.answerIndex }
        buttons[wrong].performClick()
        // Even a wrong choice fills the blank, and the fail list grows by exactly one.
        assertEquals(quiz.choices[wrong], blank.text.toString())
        assertEquals(failed + 1, activity.failList.size)

        // Advancing the looper here lets the round move on to the next question before crrData is
        // read again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        val next = activity.crrData!!
        // The new current question is the id stored in quizList at currentItemIndex.
        assertEquals(activity.quizList[activity.currentItemIndex], next.id)
        val correct = activity.correctList.size
        buttons[next.answerIndex].performClick()
        assertEquals(next.correct, blank.text.toString())
        assertEquals(correct + 1, activity.correctList.size)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // The index is read after the second answer's delay has run, and the reopened activity
        // must show the same index.
        val stage = activity.currentItemIndex
        // Taking the first instance through destroy lets it store its play before the second one
        // is built without an intent.
        first.pause().stop().destroy()

        Robolectric.buildActivity(GrammerActivity::class.java).setup().use { again ->
            assertEquals(stage, again.get().currentItemIndex)
            assertEquals(activity.crrData!!.id, again.get().crrData!!.id)
            assertEquals(activity.correctList, again.get().correctList)
        }
    }

    @Test
    fun leavingRightAfterAnAnswerGoesOnAtTheNextQuestion() {
        val first = Robolectric.buildActivity(GrammerActivity::class.java).setup()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        val answered = first.get().crrData!!
        // The right answer is clicked with no looper idling in between, so the activity is
        // destroyed before any delayed move to the next question.
        with(first.get().binding) { listOf(example01, example02, example03, example04) }[answered.answerIndex].performClick()
        first.pause().stop().destroy()

        Robolectric.buildActivity(GrammerActivity::class.java).setup().use { again ->
            val game = again.get()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            val now = game.crrData!!
            // The new instance resumes one past the answered question's place in quizList; an
            // answer at index 4 gives 5.
            assertEquals(game.quizList.indexOf(answered.id) + 1, game.currentItemIndex)
            with(game.binding) { listOf(example01, example02, example03, example04) }[now.answerIndex].performClick()
            // The stored id comes first in correctList, followed by the one just answered.
            assertEquals(listOf(answered.id, now.id), game.correctList)
        }
    }
}
