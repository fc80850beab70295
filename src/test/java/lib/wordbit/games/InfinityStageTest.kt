package lib.wordbit.games

import android.app.Activity
import android.content.Intent
import android.view.View
import lib.page.core.Prefs
import lib.page.core.SaveManager
import lib.wordbit.Settle.waitFor
import lib.wordbit.games.infinity.InfinityCustomGridView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/**
 * The infinite word search: clearing a stage's board saves the next stage for the level; the
 * review stage plays the words found so far in the level (its save's correct list), board by
 * board, and when all are found shows its stage clear, whose Next returns to the game.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class InfinityStageTest {

    private fun saveLevel2(data: SaveManager.SessionData.() -> Unit) {
        var saved = false
        SaveManager.saveSessionData("word_search_infinity_2.bin", SaveManager.SessionData().apply { level = 2 }.apply(data)) { saved = true }
        waitFor { saved }
    }

    @Test
    fun clearingAStageSavesTheNextStage() {
        Prefs.putBoolean("SHOW_INFINITY_TUTORIAL", false)
        SaveManager.setInfinityCrrLevel(2)
        SaveManager.deleteInfinitySave("2")
        val activity = Robolectric.buildActivity(AlphaCrossInfinityActivity::class.java).setup().get()
        val board = activity.binding.quizPageFiled
        waitFor { InfinityCustomGridView.wordMap(board).isNotEmpty() && board.cells.isNotEmpty() && board.height >= board.cells.size }
        assertEquals(1, activity.stage.value)

        InfinityCustomGridView.wordMap(board).values.toList().forEach { drag(board, board.cells.size, board.cells[0].size, it.first(), it.last()) }
        waitFor { activity.binding.stageClearContainer.root.visibility == View.VISIBLE }
        assertEquals(2, activity.stage.value)
        activity.binding.back.performClick()
        waitFor { activity.isFinishing }

        val again = Robolectric.buildActivity(AlphaCrossInfinityActivity::class.java).setup().get()
        waitFor { again.stage.value == 2 }
    }

    @Test
    fun everyFifthStageClearOpensTheReviewStage() {
        Prefs.putBoolean("SHOW_INFINITY_TUTORIAL", false)
        SaveManager.setInfinityCrrLevel(2)
        saveLevel2 {
            stage = 5
            hBlock = 3
            vBlock = 3
            limit = 15
        }
        val activity = Robolectric.buildActivity(AlphaCrossInfinityActivity::class.java).setup().get()
        val board = activity.binding.quizPageFiled
        waitFor { InfinityCustomGridView.wordMap(board).isNotEmpty() && board.cells.isNotEmpty() && board.height >= board.cells.size }
        InfinityCustomGridView.wordMap(board).values.toList().forEach { drag(board, board.cells.size, board.cells[0].size, it.first(), it.last()) }
        waitFor { activity.binding.stageClearContainer.reviewStage.run { visibility == View.VISIBLE && hasOnClickListeners() } }

        activity.binding.stageClearContainer.reviewStage.performClick()
        var started: Intent? = null
        waitFor { started = started ?: shadowOf(activity).nextStartedActivity; started != null }
        assertEquals(AlphaCrossReviewInfinityActivity::class.java.name, started!!.component!!.className)
        assertEquals(6, started!!.getIntExtra("stage", 0))
    }

    @Test
    fun theReviewStagePlaysTheWordsUnderReview() {
        SaveManager.setInfinityCrrLevel(2)
        saveLevel2 {
            stage = 6
            hBlock = 4
            vBlock = 4
            correctList.addAll(listOf(5, 6, 7))
        }
        val activity = Robolectric.buildActivity(AlphaCrossReviewInfinityActivity::class.java, Intent().putExtra("stage", 6)).setup().get()
        val board = activity.binding.quizPageFiled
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
