package lib.wordbit.games

import android.app.Activity
import android.content.Intent
import android.os.Looper
import java.time.Duration
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import lib.page.core.Prefs
import lib.wordbit.R
import lib.wordbit.editedlist.ContentPopupActivity
import lib.wordbit.games.infinity.InfinityGameTutorialFragment
import lib.page.core.SaveManager
import lib.wordbit.Settle.waitFor
import lib.wordbit.games.infinity.InfinityCustomGridView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The infinite word search: a new player's stages and level from the hub, with the review stage
 * offered at the fifth stage clear; the review stage plays the words found so far in the level (its
 * save's correct list), board by board, and when all are found shows its stage clear, whose Next
 * returns to the game. In both a hint is spent from the stored count and shows on the board.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class InfinityStageTest {

    private fun saveLevel2(data: SaveManager.SessionData.() -> Unit) {
        var saved = false
        SaveManager.saveSessionData("word_search_infinity_2.bin", SaveManager.SessionData().apply { level = 2 }.apply(data)) { saved = true }
        waitFor { saved }
    }

    /** The first view under [root] that shows [text], with the view of [root]'s list row it lies in. */
    private fun rowShowing(root: View, text: String): View? {
        if (root is TextView && root.text.toString() == text) return root
        if (root !is ViewGroup) return null
        return (0 until root.childCount).firstNotNullOfOrNull { i -> rowShowing(root.getChildAt(i), text)?.let { if (root is RecyclerView) root.getChildAt(i) else it } }
    }

    @After
    fun closeScreens() = openScreens.run { forEach { it.close() }; clear() }

    /**
     * A new player opens the infinite game from the hub: the tutorial's pages end in the level
     * list, whose "Level 1" starts its board, where a hammer spends a hint and colours a cell. Each cleared board shows the stage clear with the
     * board's words (a tapped word opens its card) and goes on to the next stage; the fifth offers
     * the review stage, which opens at stage 6 and comes back to the next stage; once every word of
     * the level is found the level clear shows, and its next level button starts level 2. The ad
     * configuration, once delivered, loads the rewarded ad of the game's reward screen.
     */
    @Test
    fun aNewPlayerClearsStagesAndALevel() {
        Prefs.putInt("HAMMER_HINT", 2)
        val controller = Robolectric.buildActivity(AlphaCrossInfinityActivity::class.java, openFromHub(R.id.infinite_container)).setup().also { openScreens += it }
        val first = controller.get()
        var tutorial: InfinityGameTutorialFragment? = null
        waitFor { tutorial = first.supportFragmentManager.findFragmentByTag(first.tutorialDialogFragmentTag) as InfinityGameTutorialFragment?; tutorial?.view != null }
        repeat(3) { tutorial!!.binding.next.performClick() }
        var level1: View? = null
        waitFor { level1 = first.supportFragmentManager.findFragmentByTag(first.changeLevelDialogFragmentTag)?.view?.let { rowShowing(it, "Level 1") }; level1 != null }
        level1!!.performClick()
        waitFor { controller.get() !== first }
        val activity = controller.get()
        assertEquals(100, SaveManager.getInfinityCrrLevel())

        val board = activity.binding.quizPageFiled
        val stageClear = activity.binding.stageClearContainer
        val levelClear = activity.binding.levelClearContainer
        waitFor { InfinityCustomGridView.wordMap(board).isNotEmpty() && board.height >= board.cells.size }
        activity.binding.hint.performClick()
        waitFor { board.cells.flatten().count { it.third } == 1 }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        waitFor { Prefs.getInt("HAMMER_HINT", -1) == 1 && activity.binding.hint.findViewById<TextView>(R.id.count_field)!!.text.toString() == "1" }

        val found = mutableSetOf<String>()
        var started: Intent? = null
        while (true) {
            waitFor { levelClear.root.visibility == View.VISIBLE || InfinityCustomGridView.wordMap(board).keys.any { it !in found } && board.height >= board.cells.size }
            if (levelClear.root.visibility == View.VISIBLE) break
            val words = InfinityCustomGridView.wordMap(board).toMap()
            val stage = activity.stage.value
            words.values.forEach { drag(board, board.cells.size, board.cells[0].size, it.first(), it.last()) }
            found += words.keys
            waitFor { stageClear.root.visibility == View.VISIBLE && stageClear.wordList.adapter!!.itemCount == words.size && stageClear.wordList.childCount > 0 }
            assertEquals(stage + 1, activity.stage.value)
            if (stage == 1) {
                stageClear.wordList.getChildAt(0).findViewById<View>(R.id.word_container)!!.performClick()
                waitFor { started = started ?: shadowOf(activity).nextStartedActivity; started != null }
                assertEquals(ContentPopupActivity::class.java.name, started!!.component!!.className)
                started = null
            }
            if (stage % 5 != 0) {
                stageClear.nextStage.performClick()
                continue
            }
            waitFor { stageClear.reviewStage.run { visibility == View.VISIBLE && hasOnClickListeners() } }
            stageClear.reviewStage.performClick()
            waitFor { started = started ?: shadowOf(activity).nextStartedActivity; started != null }
            assertEquals(AlphaCrossReviewInfinityActivity::class.java.name, started!!.component!!.className)
            assertEquals(stage + 1, started!!.getIntExtra("stage", 0))
            shadowOf(activity).receiveResult(started, Activity.RESULT_OK, null)
            started = null
        }
        assertTrue(activity.stage.value > 5)
        assertEquals(30, found.size)
        assertEquals("30", levelClear.levelClearCorrectCount.text.toString())

        // a player reads the level clear a moment: the same ad placement asked again within a second (the review's) is dropped
        Thread.sleep(1000)
        levelClear.nextLevel.performClick()
        waitFor { SaveManager.getInfinityCrrLevel() == 101 && InfinityCustomGridView.wordMap(board).keys.any { it !in found } }
        assertEquals(1, activity.stage.value)
        deliverAdConfig()
        waitFor { activity.rewardedAd != null }
    }

    @Test
    fun theReviewStagePlaysTheWordsUnderReview() {
        Prefs.putInt("HAMMER_HINT", 1)
        Prefs.putInt("THUNDER_HINT", 1)
        SaveManager.setInfinityCrrLevel(2)
        saveLevel2 {
            stage = 6
            hBlock = 4
            vBlock = 4
            correctList.addAll(listOf(5, 6, 7))
        }
        val activity = Robolectric.buildActivity(AlphaCrossReviewInfinityActivity::class.java, Intent().putExtra("stage", 6)).setup().also { openScreens += it }.get()
        val board = activity.binding.quizPageFiled
        waitFor { activity.quizMap.isNotEmpty() && board.height >= board.grid.size }
        activity.binding.hint.performClick()
        activity.binding.longHint.performClick()
        waitFor { Prefs.getInt("HAMMER_HINT", -1) == 0 && Prefs.getInt("THUNDER_HINT", -1) == 0 && board.grid.flatten().count { it.third } > 1 }
        val played = mutableSetOf<String>()
        val cleared = { activity.screenState is AlphaCrossReviewInfinityActivity.ScreenState.StageClear }
        while (true) {
            waitFor { cleared() || activity.quizMap.keys.any { it !in played } && board.height >= board.grid.size }
            if (cleared()) break
            (activity.quizMap.keys - played).forEach { word ->
                val line = lineOf(board.grid, word)!!
                drag(board, board.grid.size, board.grid[0].size, line.first(), line.last())
                waitFor { word in activity._viewModel.correctWords.value }
                played += word
            }
        }
        assertEquals(setOf("run", "walk", "open"), played)

        val clear = activity.screenState as AlphaCrossReviewInfinityActivity.ScreenState.StageClear
        assertEquals(6, clear.stageNumber)
        assertEquals(played, clear.words.toSet())
        assertEquals(View.GONE, activity.binding.playGameContainer.visibility)
        assertEquals(View.VISIBLE, activity.binding.stageClearContainer.root.visibility)
        waitFor { activity.binding.stageClearContainer.wordList.adapter?.itemCount == 3 }
        activity.binding.stageClearContainer.nextStage.performClick()
        waitFor { activity.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
    }
}
