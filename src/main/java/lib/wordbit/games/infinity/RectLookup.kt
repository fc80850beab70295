package lib.wordbit.games.infinity

import android.graphics.Rect
import kotlinx.coroutines.CoroutineScope

/**
 * Rect 가 있을 때만 [block] 을 실행한다. Rect 가 없으면 null 을 돌려준다.
 */
suspend fun CoroutineScope.rectLookup(rect: Rect?, block: suspend CoroutineScope.(Rect) -> Unit): Unit? {
    // Returning null instead of Unit lets callers chain with ?: to detect that no rect was
    // available.
    if (rect == null) return null
    block.invoke(this, rect)
    return Unit
}
