package lib.wordbit.games

import android.content.Context
import android.net.ConnectivityManager
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import java.time.Duration
import lib.page.core.Prefs
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import lib.wordbit.Settle.waitFor
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Draws the finger's line over a board of rows x cols square cells, from one cell to another. */
internal fun drag(board: View, rows: Int, cols: Int, from: Pair<Int, Int>, to: Pair<Int, Int>) {
    val size = minOf(board.width / cols, board.height / rows)
    val time = SystemClock.uptimeMillis()
    listOf(MotionEvent.ACTION_DOWN to from, MotionEvent.ACTION_MOVE to to, MotionEvent.ACTION_UP to to).forEach { (action, cell) ->
        board.dispatchTouchEvent(MotionEvent.obtain(time, time, action, (cell.second + 0.5f) * size, (cell.first + 0.5f) * size, 0))
    }
}

/** The cells a word's letters lie on along a row, column or diagonal of the grid, or null. */
internal fun lineOf(grid: List<List<Triple<Char, *, *>>>, word: String): List<Pair<Int, Int>>? {
    val letters = grid.map { row -> row.map { it.first.lowercaseChar() } }
    return letters.indices.flatMap { r -> letters[r].indices.map { c -> Pair(r, c) } }.flatMap { start ->
        listOf(0 to 1, 1 to 0, 1 to 1, 1 to -1, 0 to -1, -1 to 0, -1 to -1, -1 to 1).map { (dr, dc) ->
            word.indices.map { Pair(start.first + it * dr, start.second + it * dc) }
        }
    }.firstOrNull { cells -> cells.all { (r, c) -> letters.getOrNull(r)?.getOrNull(c) != null } &&
        cells.joinToString("") { (r, c) -> letters[r][c].toString() } == word }
}

/**
 * The time attack board: its generated grid holds every word of its level; a line drawn over a
 * word's cells finds it and scores, a line over other cells finds nothing; running out of time
 * ends the round.
 */
@RunWith(RobolectricTestRunner::class)
class TimeAttackLineTest {

    private fun start(): AlphaCrossActivity {
        Prefs.putString("DEFAULT_CATEGORY", """[{"id":2,"category":"Action words"}]""")
        Prefs.putBoolean("SHOW_TIME_ATTACK_TUTORIAL", false)
        val activity = Robolectric.buildActivity(AlphaCrossActivity::class.java).setup().get()
        waitFor { activity.wordItems.value.isNotEmpty() }
        val board = activity.binding.quizPageFiled
        waitFor { board.height >= board.grid.size }
        return activity
    }

    @Test
    fun theGridHoldsEveryWordOfItsLevel() {
        val activity = start()
        activity.wordItems.value.forEach { assertNotNull(it.word, lineOf(activity.binding.quizPageFiled.grid, it.word)) }
    }

    @Test
    fun aLineOverAWordFindsItAndScores() {
        val activity = start()
        val board = activity.binding.quizPageFiled
        val word = activity.wordItems.value.first().word
        val line = lineOf(board.grid, word)!!

        drag(board, board.grid.size, board.grid[0].size, line[0], line[1])
        Thread.sleep(100)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(0, activity.combo.value)
        assertTrue(activity._viewModel.correctWords.value.isEmpty())

        drag(board, board.grid.size, board.grid[0].size, line.first(), line.last())
        waitFor { activity.combo.value == 1 }
        assertEquals(listOf<Any?>(word), activity._viewModel.correctWords.value)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertTrue(activity.totalScore > 0)
    }

    @Test
    fun runningOutOfTimeEndsTheRound() {
        // offline, no continue is offered: the round ends with its result
        val cm = RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        shadowOf(cm).setActiveNetworkInfo(null)
        val activity = start()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(activity.limitTime - 2L))
        assertNull(activity.supportFragmentManager.findFragmentByTag(activity.resultDialogFragmentTag))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        waitFor { activity.supportFragmentManager.findFragmentByTag(activity.resultDialogFragmentTag) != null }
    }
}
