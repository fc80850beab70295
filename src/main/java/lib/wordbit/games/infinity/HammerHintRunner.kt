package lib.wordbit.games.infinity

import android.graphics.Rect
import kotlinx.coroutines.CoroutineScope
import lib.page.core.Prefs

/**
 * Shared hammer hint routine. Optionally consumes one hammer hint, then runs
 * the hammer at [startIndex] with the first of [pairs].
 */
internal class HammerHintRunner(
    private val consumeHint: Boolean,
    private val view: InfinityCustomGridView,
    private val startIndex: Int,
    private val pairs: List<Pair<Int, Int>>,
    private val columns: Int,
    private val rows: Int,
    private val size: Int,
    private val action: suspend CoroutineScope.(Rect?) -> Unit,
) {
    /**
     * Hint consumption happens before the hammer runs, and the hammer runs even when no hint was
     * left to consume.
     */
    suspend fun run() {
        if (consumeHint) {
            val n = Prefs.getInt("HAMMER_HINT", 0)
            // The count never drops below zero; at 0 it stays 0, at 3 it becomes 2.
            if (n - 1 >= 0) Prefs.putInt("HAMMER_HINT", n - 1)
        }
        // pairs.first() throws on an empty list, so callers must pass at least one pair.
        InfinityCustomGridView.hammerAt(
            v = view,
            choice = startIndex,
            pair = pairs.first(),
            columns = columns,
            rows = rows,
            size = size,
            action = action
        )
    }
}
