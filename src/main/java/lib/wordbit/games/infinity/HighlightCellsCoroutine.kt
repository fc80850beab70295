/*
 * Recolors the given cells one at a time, redrawing and pausing 150 ms after each.
 */
package lib.wordbit.games.infinity

import android.graphics.Paint
import kotlinx.coroutines.delay

suspend fun highlightCells(pairs: List<Pair<Int, Int>>, view: InfinityCustomGridView, color: Int) {
    pairs.forEach { (row, col) ->
        val item = view.cells[row]
        val char: Char = item[col].first
        // Copying the paint keeps the color change to this cell.
        val textPaint = Paint(view.paint)
        textPaint.color = color
        val cell = Triple(char, textPaint, true)
        item[col] = cell
        view.invalidate()
        delay(150L)
    }
}
