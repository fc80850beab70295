package lib.wordbit.games.infinity

import android.graphics.Paint
import kotlinx.coroutines.delay

/**
 * 주어진 셀들을 차례로 [highlightColor] 로 칠하고 선택 상태로 바꾼다. 셀마다 150ms 쉰다.
 */
suspend fun flashHintCells(
    cells: List<Pair<Int, Int>>,
    view: FeverCustomGridView,
    highlightColor: Int
) {
    cells.forEach { cell ->
        val tile = view.letterGrid[cell.first][cell.second]
        // Copying basePaint keeps the shared base paint unchanged while this cell alone takes the
        // highlight color.
        val paint = Paint(view.basePaint).apply { color = highlightColor }
        view.letterGrid[cell.first][cell.second] = Triple(tile.first, paint, true)
        view.invalidate()
        // Each cell waits 150ms, so five cells take about 750ms in total.
        delay(150)
    }
}
