/*
 * Refills the view's letter grid with random A–Z tiles, resets its pulse timer and clears its
 * correct lines, then cancels the stored refresh job. After that it rewrites every letter every
 * 100ms until the calling scope is cancelled. Grid changes run on the main dispatcher.
 */
package lib.wordbit.games.infinity

import android.graphics.Paint
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext

/**
 * 그리드를 무작위 글자로 다시 채우고 이전 작업을 취소한 뒤,
 * 스코프가 살아 있는 동안 100ms 마다 모든 글자를 무작위로 바꾼다.
 */
suspend fun CoroutineScope.gridRefreshLoop(
    rows: Int,
    cols: Int,
    view: FeverCustomGridView
) {
    val rowsOfTiles = Array(rows) {
        List(cols) { ('A'..'Z').random() }.map { letter ->
            Triple(letter, Paint(view.basePaint), false)
        }.toMutableList()
    }
    withContext(Dispatchers.Main) {
        view.letterGrid.clear()
        view.letterGrid.addAll(rowsOfTiles)
    }
    view.pulseTimer.reset()
    withContext(Dispatchers.Main) {
        view.correctLines.clear()
    }
    withContext(Dispatchers.Main) {
        view.requestLayout()
    }

    // The stored job is cancelled only after the refill, so a previous job may still run until
    // this point.
    view.refreshJob?.cancel()
    view.refreshJob = null

    while (isActive) {
        withContext(Dispatchers.Main) {
            for (r in 0 until view.letterGrid.size) {
                for (c in 0 until view.letterGrid[r].size) {
                    val tile = view.letterGrid[r][c]
                    // Only the letter changes, so each tile keeps its paint and selected flag.
                    view.letterGrid[r][c] = Triple(('A'..'Z').random(), tile.second, tile.third)
                }
            }
        }
        view.postInvalidate()
        // Delay suspends here, so the loop stops when the scope is cancelled.
        delay(100)
    }
}
