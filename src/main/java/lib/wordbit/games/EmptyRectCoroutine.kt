/*
 * Runs the stored callback in the supplied scope with a new, empty Rect.
 */
package lib.wordbit.games

import android.graphics.Rect
import kotlinx.coroutines.CoroutineScope

class EmptyRectCoroutine(
    private val callback: suspend CoroutineScope.(Rect) -> Unit
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        callback(scope, Rect())
    }
}
