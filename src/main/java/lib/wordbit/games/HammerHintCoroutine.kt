/*
 * When the hammer flag is set, takes one HAMMER_HINT from the stored count. It then has the view
 * apply a hammer hint from the first hint position.
 */
package lib.wordbit.games

import android.graphics.Rect
import kotlinx.coroutines.CoroutineScope
import lib.page.core.Prefs

class HammerHintCoroutine(
    private val hammer: Boolean,
    private val view: CustomGridView,
    private val row: Int,
    private val hints: List<Pair<Int, Int>>,
    private val x: Int,
    private val y: Int,
    private val step: Int,
    private val callback: suspend CoroutineScope.(Rect) -> Unit,
) {
    suspend operator fun invoke() {
        if (hammer) {
            val value = Prefs.getInt("HAMMER_HINT", 0)
            // A count of 0 stays 0, and the hint is still applied.
            if (value - 1 >= 0) {
                Prefs.putInt("HAMMER_HINT", value - 1)
            }
        }

        // hints must not be empty, since first() throws otherwise.
        view.applyHammerHint(row, hints.first(), x, y, step, callback)
    }
}
