package lib.wordbit.games.infinity

import android.graphics.Rect
import kotlinx.coroutines.CoroutineScope
import lib.page.core.Prefs

/**
 * [consume] 이면 남은 해머 힌트 수를 하나 줄이고, 첫 셀에 해머 힌트를 적용한다.
 */
suspend fun consumeHammerHint(
    consume: Boolean,
    view: FeverCustomGridView,
    highlightColor: Int,
    hammerCells: List<Pair<Int, Int>>,
    row: Int,
    col: Int,
    span: Int,
    block: suspend CoroutineScope.(Rect) -> Unit
) {
    if (consume) {
        // With zero hints stored the result is -1 and nothing is written, yet the hint below still
        // applies.
        val hintCount = Prefs.getInt("HAMMER_HINT", 0) - 1
        if (hintCount >= 0) Prefs.putInt("HAMMER_HINT", hintCount)
    }
    // first() throws when hammerCells is empty.
    val cell = hammerCells.first()
    view.applyHammerHint(highlightColor, cell, row, col, span, block)
}
