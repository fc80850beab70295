package lib.wordbit.games

import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import java.time.Duration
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
 * The time attack board: a line drawn over a word's cells finds it and scores; a line over other
 * cells finds nothing.
 */
@RunWith(RobolectricTestRunner::class)
class TimeAttackLineTest {

    private fun drag(board: CustomGridView, from: Pair<Int, Int>, to: Pair<Int, Int>) {
        val size = minOf(board.width / board.grid[0].size, board.height / board.grid.size)
        val time = SystemClock.uptimeMillis()
        listOf(MotionEvent.ACTION_DOWN to from, MotionEvent.ACTION_UP to to).forEach { (action, cell) ->
            board.dispatchTouchEvent(MotionEvent.obtain(time, time, action, (cell.second + 0.5f) * size, (cell.first + 0.5f) * size, 0))
        }
    }

    @Test
    fun aLineOverAWordFindsItAndScores() {
        Prefs.putString("DEFAULT_CATEGORY", """[{"id":2,"category":"Action words"}]""")
        Prefs.putBoolean("SHOW_TIME_ATTACK_TUTORIAL", false)
        val activity = Robolectric.buildActivity(AlphaCrossActivity::class.java).setup().get()
        waitFor { activity.wordItems.value.isNotEmpty() }
        val board = activity.binding.quizPageFiled
        waitFor { board.height >= board.grid.size }
        val word = activity.wordItems.value.first().word
        val letters = board.grid.map { row -> row.map { it.first.lowercaseChar() } }
        val line = letters.indices.flatMap { r -> letters[r].indices.map { c -> Pair(r, c) } }.flatMap { start ->
            listOf(0 to 1, 1 to 0, 1 to 1, 1 to -1, 0 to -1, -1 to 0, -1 to -1, -1 to 1).map { (dr, dc) ->
                word.indices.map { Pair(start.first + it * dr, start.second + it * dc) }
            }
        }.first { cells -> cells.all { (r, c) -> letters.getOrNull(r)?.getOrNull(c) != null } &&
            cells.joinToString("") { (r, c) -> letters[r][c].toString() } == word }

        drag(board, line[0], line[1])
        Thread.sleep(100)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(0, activity.combo.value)
        assertTrue(activity._viewModel.correctWords.value.isEmpty())

        drag(board, line.first(), line.last())
        waitFor { activity.combo.value == 1 }
        assertEquals(listOf<Any?>(word), activity._viewModel.correctWords.value)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertTrue(activity.totalScore > 0)
    }
}
