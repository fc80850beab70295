/*
 * Runs the block with a non-null rect and returns Unit.
 */
package lib.wordbit.games.infinity

import android.graphics.Rect
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.rectAction(rect: Rect?, f: suspend CoroutineScope.(rect: Rect) -> Unit): Unit? {
    // A null rect skips the block and returns null.
    rect ?: return null
    with(this) {
        f(rect)
    }
    return Unit
}
