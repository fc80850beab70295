/*
 * Runs the suspending block on this scope with a newly constructed, empty Rect.
 */
package lib.wordbit.games.infinity

import android.graphics.Rect
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.measureRect(f: suspend CoroutineScope.(rect: Rect) -> Unit) {
    with(this) {
        f(Rect())
    }
}
