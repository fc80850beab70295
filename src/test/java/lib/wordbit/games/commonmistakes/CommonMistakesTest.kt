/*
 * Robolectric test that drives CommonMistakesActivity through one correct answer. It checks the
 * two option texts against the activity's current question, then the in-memory correct list, then
 * the list that GameDataStore reads back, and last the screen it started. The stored list is
 * checked only after saveUserData is called directly, so the order of these steps matters.
 */
package lib.wordbit.games.commonmistakes

import android.content.Intent
import lib.page.core.GameDataStore
import lib.page.core.Mascot
import lib.page.core.Prefs
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import lib.wordbit.Settle.waitFor
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Common mistakes: the question of game_data.db is shown with its two spellings, picking the right
 * one counts it as correct and opens the result screen with that question.
 */
@RunWith(RobolectricTestRunner::class)
class CommonMistakesTest {

    @Test
    fun rightAnswerIsCounted() {
        // The preference is written before the activity is built, so the activity sees it from its
        // first lifecycle call.
        Prefs.putBoolean("SHOW_COMMON_MISTAKE_TUTORIAL", false)
        Robolectric.buildActivity(CommonMistakesActivity::class.java).setup().use { controller ->
            val activity = controller.get()
            val option1 = activity.findViewById<EmbossButtonTextView>(lib.wordbit.R.id.option_1)!!
            val option2 = activity.findViewById<EmbossButtonTextView>(lib.wordbit.R.id.option_2)!!
            // The options are filled after setup returns, so the test waits until both texts are
            // non-empty before it reads crrData.
            waitFor { option1.text.isNotEmpty() && option2.text.isNotEmpty() }
            val data = activity.crrData!!
            val options = setOf(option1.text.toString(), option2.text.toString())
            // Comparing sets makes the check pass whichever button holds the right spelling.
            assertEquals(setOf(data.correct, data.wrong), options)

            activity.onClickCorrect(data.id, Mascot.Owl)
            assertEquals(listOf(data.id), activity.correctList)
            activity.saveUserData()
            assertEquals(listOf(data.id), GameDataStore.loadCommonMistakes()!!.correctList)

            val started: Intent = shadowOf(activity).nextStartedActivity
            assertEquals(CommonMistakesResultActivity::class.java.name, started.component!!.className)
            assertTrue(started.getBooleanExtra("isCorrect", false))
        }
    }
}
