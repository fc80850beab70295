package lib.wordbit.games.infinity

import android.graphics.Rect
import kotlinx.coroutines.CoroutineScope

/**
 * 새로 만든 빈 Rect 로 [block] 을 실행한다.
 */
suspend fun CoroutineScope.rectProbe(block: suspend CoroutineScope.(Rect) -> Unit) {
    // The block always receives a fresh zero-sized Rect, never a shared instance.
    block(Rect())
}
