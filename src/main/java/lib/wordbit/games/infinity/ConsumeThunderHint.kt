package lib.wordbit.games.infinity

import android.graphics.Rect
import kotlinx.coroutines.CoroutineScope
import lib.page.core.Prefs

/**
 * 남은 번개 힌트가 있으면 하나 줄이고 번개 힌트를 적용한다. 없으면 아무것도 하지 않는다.
 */
suspend fun consumeThunderHint(
    view: FeverCustomGridView,
    comboColor: Int,
    comboGrid: HashMap<String, List<Pair<Int, Int>>>,
    cells: List<Pair<Int, Int>>,
    block: suspend CoroutineScope.(Rect) -> Unit
) {
    // The count is only lowered and the hint only applied when at least one thunder hint remains.
    val hintCount = Prefs.getInt("THUNDER_HINT", 0) - 1
    if (hintCount >= 0) {
        Prefs.putInt("THUNDER_HINT", hintCount)
        view.applyThunderHint(comboColor, comboGrid, cells, block)
    }
}
