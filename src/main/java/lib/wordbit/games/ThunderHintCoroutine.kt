/*
 * Spends one THUNDER_HINT and applies a thunder hint. For example, a count of 3 becomes 2. At 0 or
 * below, nothing is stored or applied.
 */
package lib.wordbit.games

import android.graphics.Rect
import kotlinx.coroutines.CoroutineScope
import lib.page.core.Prefs

class ThunderHintCoroutine(
    private val view: CustomGridView,
    private val row: Int,
    private val map: HashMap<String, List<*>>,
    private val list: List<*>,
    private val callback: suspend CoroutineScope.(Rect) -> Unit
) {
    suspend operator fun invoke() {
        val thunderHint = Prefs.getInt("THUNDER_HINT", 0) - 1
        if (thunderHint >= 0) {
            Prefs.putInt("THUNDER_HINT", thunderHint)

            view.applyThunderHint(row, map, list, callback)
        }
    }
}
