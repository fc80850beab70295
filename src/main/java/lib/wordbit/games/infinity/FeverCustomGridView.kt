/*
 * Exposes members inherited from CustomGridView under other names: grid as letterGrid, job as
 * refreshJob and applyHint as placeTile, plus a Path of its own.
 */
package lib.wordbit.games.infinity

import android.content.Context
import android.graphics.Path
import android.util.AttributeSet
import kotlinx.coroutines.Job
import lib.wordbit.games.CustomGridView

/**
 * The letter board of the review stage of the infinity game.
 */
class FeverCustomGridView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : CustomGridView(context, attrs, defStyleAttr) {
    data class GridCell(val value: String)

    val letterGrid get() = grid
    val pulseTimer = Path()
    /**
     * Delegates to the inherited job property, so reading or setting refreshJob reads or sets job
     * itself.
     */
    var refreshJob: Job? by this::job

    /**
     * Forwards its five arguments unchanged and in the same order to the inherited applyHint.
     */
    fun placeTile(row: Int, col: Int, rows: Int, cols: Int, size: Int) = applyHint(row, col, rows, cols, size)
}
