/*
 * Fills the view's grid with random letters A to Z and then keeps re-randomizing them about every
 * 100 ms until the given scope stops being active. Each cell is a triple of its letter, its own
 * copy of the view's base paint and an unset flag. The grid and the line list are changed only on
 * the main dispatcher. The pause runs on the caller's context.
 */
package lib.wordbit.games

import android.graphics.Paint
import kotlin.random.Random
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext

class BoardLoopCoroutine(
    private val rowCount: Int,
    private val columnCount: Int,
    private val view: CustomGridView
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val grid = Array(rowCount) {
            CharArray(columnCount) { ('A'..'Z').random(Random) }.map {
                Triple(
                    it, Paint(view.basePaint), false
                )
            }.toMutableList()
        }

        withContext(Dispatchers.Main) {
            view.grid.clear()
            view.grid.addAll(grid)
        }

        view.animator.reset()

        withContext(Dispatchers.Main) {
            view.correctLines.clear()
        }

        withContext(Dispatchers.Main) {
            view.requestLayout()
        }


        // Any job the view held before is cancelled and dropped before the loop starts.
        view.job?.cancel()
        view.job = null

        // Keeps shuffling the letters while the scope is active
        while (scope.isActive) {
            withContext(Dispatchers.Main) {
                for (i in view.grid.indices) {
                    for (j in view.grid[i].indices) {
                        // Only the letter is replaced. Each cell keeps its paint and flag, so
                        // coloring set elsewhere survives every shuffle.
                        val paint = view.grid[i][j].second
                        val colored = view.grid[i][j].third

                        view.grid[i][j] = Triple(
                            ('A'..'Z').random(Random), paint, colored
                        )
                    }
                }
            }

            view.postInvalidate()
            delay(100)
        }
    }
}
