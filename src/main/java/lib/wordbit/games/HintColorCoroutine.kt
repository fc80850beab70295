package lib.wordbit.games

import android.graphics.Paint
import kotlinx.coroutines.delay

/**
 * Cells are colored in list order; an empty list returns at once.
 */
class HintColorCoroutine(
    private val positions: List<Pair<Int, Int>>,
    private val view: CustomGridView,
    private val color: Int
) {
    suspend operator fun invoke() {
        // Colors the cells one after another with a short pause between them
        positions.iterator().forEach {
            // Replaces the whole triple, keeping the letter, copying the base paint with the new
            // color and marking the cell colored.
            view.grid[it.first][it.second] = Triple(view.grid[it.first][it.second].first, Paint(view.basePaint).apply {
                this.color = this@HintColorCoroutine.color
            }, true)
            view.invalidate()

            // With 150 ms per cell, five positions take about 750 ms to finish.
            delay(150)
        }
    }
}
