/*
 * Robolectric tests of WaddleActivity. Each test gets a fresh instance from play, which sets the
 * activity up, drains the main looper and hands it to a block. Before each test, freshLevel turns
 * the tutorial off and deletes the current level's save, so the word queue starts from the level's
 * beginning. Letters are typed with onClickKey and judged by submit or the OK button. The
 * solved-word test reads the save file back and opens a second activity on it, and the hint test
 * reads waddle_hint_table directly and drives the hint popup.
 */
package lib.wordbit.games.waddle

import android.view.View
import androidx.databinding.DataBindingUtil
import lib.page.core.Prefs
import lib.page.core.SaveManager
import lib.wordbit.Settle.waitFor
import lib.wordbit.databinding.ActivityGameWaddleBinding
import lib.wordbit.databinding.LayoutWaddleHintGroupBinding
import lib.wordbit.games.database.GameDBHelper
import lib.wordbit.games.popup.WaddleGetHintActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/**
 * A round of Waddle: a wrong try colours the keys, typing the word solves it and saves the play,
 * "next" brings the next word of the level; a short row is not judged; hints come from the word's
 * row of waddle_hint_table, and bulb and eraser mark keys until none is left.
 */
@RunWith(RobolectricTestRunner::class)
class WaddleRoundTest {

    @Before
    fun freshLevel() {
        Prefs.putBoolean("SHOW_WADDLE_TUTORIAL", false)
        // Removing the save keeps a word solved by an earlier test from shortening this test's
        // queue.
        SaveManager.deleteWaddleSave(SaveManager.waddleCrrLevel.toString())
    }

    /**
     * use closes the controller once the block returns, so every check that needs the live
     * activity belongs inside the block.
     */
    private fun <T> play(block: (WaddleActivity) -> T): T =
        Robolectric.buildActivity(WaddleActivity::class.java).setup().use { controller ->
            ShadowLooper.idleMainLooper()
            block(controller.get())
        }

    private fun WaddleActivity.key(letter: Char) =
        ActivityGameWaddleBinding::class.java.getField("button$letter").get(binding) as WaddleKeyButton

    @Test
    fun roundIsPlayed() = play { activity ->
        val word = activity.target
        // Each letter becomes Z, or Y where the letter is Z, which gives a row of the word's
        // length that differs from it in every place.
        val wrong = word.map { if (it == 'Z') 'Y' else 'Z' }.joinToString("")

        wrong.forEach { activity.onClickKey(it) }
        activity.submit()
        assertEquals(WaddleKeyButton.State.Absent, activity.binding.buttonZ.state)

        word.forEach { activity.onClickKey(it) }
        activity.submit()
        assertEquals(1, activity.solvedList.size)
        assertEquals(View.VISIBLE, activity.binding.waddleResult.root.visibility)

        // Clicking next takes one id off wordQueue and clears currentHistory for the new word.
        val left = activity.wordQueue.size
        activity.binding.waddleResult.next.performClick()
        assertEquals(left - 1, activity.wordQueue.size)
        assertEquals(0, activity.currentHistory.size)
    }

    @Test
    fun solvedWordIsSaved() = play { activity ->
        val id = activity.wordQueue.first()
        // The save is read under a file name built from the activity's level.
        val save = "WADDLE_${activity.level}_5.bin"
        // The opening save is written first: two saves of one file at once can spoil it.
        waitFor { SaveManager.loadWaddleSave(save)?.wordList.orEmpty().map { (it as Number).toInt() } == activity.wordQueue.toList() }
        activity.target.forEach { activity.onClickKey(it) }
        activity.binding.buttonOk.performClick()
        assertEquals(View.VISIBLE, activity.binding.waddleResult.root.visibility)

        // Saving the solved word does not finish at once, so the test polls until the word's id
        // shows up in found.
        waitFor {
            SaveManager.loadWaddleSave(save)?.found.orEmpty().any { (it as Number).toInt() == id }
        }
        // The nested play builds a second activity from the same save while the first is still
        // open. It must list the id as solved and hold the queue without its head.
        play { again ->
            assertTrue(id in again.solvedList)
            assertEquals(activity.wordQueue.drop(1), again.wordQueue.toList())
        }
    }

    @Test
    fun shortRowIsNotJudged() = play { activity ->
        val tries = activity.currentHistory.size
        // Clicking OK on an empty row adds nothing to currentHistory.
        activity.binding.buttonOk.performClick()
        // Every letter but the first gives a row one letter short, so OK stays disabled and the
        // click after it leaves currentHistory unchanged.
        activity.target.drop(1).forEach { activity.onClickKey(it) }
        assertFalse(activity.binding.buttonOk.isEnabled)
        activity.binding.buttonOk.performClick()
        assertEquals(tries, activity.currentHistory.size)

        // Typing the missing letter makes the row full length and enables OK.
        activity.onClickKey(activity.target.first())
        assertTrue(activity.binding.buttonOk.isEnabled)
    }

    @Test
    fun hintsComeFromTheHintTable() = play { activity ->
        val id = activity.wordQueue.first()
        // The word and first hint are read straight from the table by the queue's first id, to
        // compare with the target and the first line of hintContent.
        val (word, hint1) = GameDBHelper.getInstance().getDatabase()
            .rawQuery("SELECT word, hint1 FROM waddle_hint_table WHERE new_id = ?", arrayOf("$id"))
            .use { it.moveToFirst(); it.getString(0) to it.getString(1) }
        assertEquals(word.uppercase(), activity.target)
        assertEquals(hint1, activity.binding.hintContent.text.lines().first())

        // One hint of each kind is granted, so the third use finds no bulb left.
        Prefs.putInt("WADDLE_BULB_HINT_COUNT", 1)
        Prefs.putInt("WADDLE_ERASER_HINT_COUNT", 1)
        fun useHint(bulb: Boolean): Char {
            activity.binding.hintGroupButton.performClick()
            // The hint buttons sit in a popup window, so their binding is taken from the content
            // view of the latest popup.
            val group = DataBindingUtil.getBinding<LayoutWaddleHintGroupBinding>(shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView)!!
            (if (bulb) group.hintBulb else group.hintEraser).performClick()
            // The text after the colon in the newest hint entry must be exactly one character;
            // single() throws otherwise.
            return activity.currentHintList.last().substringAfter(':').single()
        }
        val bulb = useHint(bulb = true)
        assertTrue(bulb in activity.target)
        assertEquals(WaddleKeyButton.State.Correct, activity.key(bulb).state)
        val eraser = useHint(bulb = false)
        assertFalse(eraser in activity.target)
        assertEquals(WaddleKeyButton.State.Absent, activity.key(eraser).state)

        // With the bulb count used up, another bulb adds no entry and starts WaddleGetHintActivity
        // with type "Bulb" instead.
        val used = activity.currentHintList.size
        useHint(bulb = true)
        assertEquals(used, activity.currentHintList.size)
        val offer = shadowOf(activity).nextStartedActivity
        assertEquals(WaddleGetHintActivity::class.java.name, offer.component?.className)
        assertEquals("Bulb", offer.getStringExtra(WaddleGetHintActivity.TYPE))
    }
}
