/*
 * Fills the view with a random letter grid, clears the previous selection and found lines, then
 * rerandomizes every letter every 100 ms until this scope is cancelled.
 */
package lib.wordbit.games.infinity

import android.graphics.Paint
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext

suspend fun CoroutineScope.gridSetup(rows: Int, cols: Int, view: InfinityCustomGridView) {
    val cells = Array(rows) {
        // Each cell holds a random letter, its own copy of the view's paint and a false flag.
        CharArray(cols) { ('A'..'Z').random() }.map { Triple(it, Paint(view.paint), false) }.toMutableList()
    }

    withContext(Dispatchers.Main) {
        view.cells.clear()
        view.cells.addAll(cells)
    }
    view.selectionPath.reset()
    withContext(Dispatchers.Main) {
        view.correctLines.clear()
    }
    withContext(Dispatchers.Main) {
        view.requestLayout()
    }
    view.cycleJob?.cancel()
    view.cycleJob = null

    // Keep shuffling the letters while the scope is alive
    while (isActive) {
        withContext(Dispatchers.Main) {
            // Only letters change; each cell keeps its paint and flag.
            view.cells.forEachIndexed { row, lines ->
                lines.forEachIndexed { col, cell ->
                    lines[col] = Triple(('A'..'Z').random(), cell.second, cell.third)
                }
            }
        }
        view.postInvalidate()
        delay(100L)
    }
}
