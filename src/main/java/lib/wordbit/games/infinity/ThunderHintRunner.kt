package lib.wordbit.games.infinity

import android.graphics.Rect
import kotlinx.coroutines.CoroutineScope
import lib.page.core.Prefs

/**
 * Shared thunder hint routine. If a thunder hint is left, consumes one and
 * runs the thunder at [startIndex].
 */
internal class ThunderHintRunner(
    private val view: InfinityCustomGridView,
    private val startIndex: Int,
    private val wordMap: HashMap<Any?, Any?>,
    private val pairs: List<Pair<Int, Int>>,
    private val action: suspend CoroutineScope.(Rect?) -> Unit,
) {
    suspend fun run() {
        val n = Prefs.getInt("THUNDER_HINT", 0)
        // With no thunder hint left, nothing is stored and the thunder does not run.
        if (n - 1 < 0) return
        // The count is lowered before the thunder runs, so it stays spent even if the thunder
        // fails.
        Prefs.putInt("THUNDER_HINT", n - 1)
        InfinityCustomGridView.thunderAt(
            v = view,
            choice = startIndex,
            wordMap = wordMap,
            pairs = pairs,
            action = action
        )
    }
}
