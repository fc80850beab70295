package lib.wordbit.games.waddle

import android.view.View
import lib.page.core.Prefs
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/**
 * A round of Waddle: a wrong try colours the keys, typing the word solves it, and "next" brings the
 * next word of the level.
 */
@RunWith(RobolectricTestRunner::class)
class WaddleRoundTest {

    @Test
    fun roundIsPlayed() {
        Prefs.putBoolean("SHOW_WADDLE_TUTORIAL", false)
        Robolectric.buildActivity(WaddleActivity::class.java).setup().use { controller ->
            val activity = controller.get()
            ShadowLooper.idleMainLooper()
            val word = activity.target
            val wrong = word.map { if (it == 'Z') 'Y' else 'Z' }.joinToString("")

            wrong.forEach { activity.onClickKey(it) }
            activity.submit()
            assertEquals(WaddleKeyButton.State.Absent, activity.binding.buttonZ.state)

            word.forEach { activity.onClickKey(it) }
            activity.submit()
            assertEquals(1, activity.solvedList.size)
            assertEquals(View.VISIBLE, activity.binding.waddleResult.root.visibility)

            val left = activity.wordQueue.size
            activity.binding.waddleResult.next.performClick()
            assertEquals(left - 1, activity.wordQueue.size)
            assertEquals(0, activity.currentHistory.size)
        }
    }
}
