package lib.wordbit.games

import android.graphics.Rect
import kotlinx.coroutines.CoroutineScope

/**
 * Runs the callback only when a rect was given; a null rect skips it entirely.
 */
class RectCallbackCoroutine(
    private val rect: Rect?,
    private val callback: suspend CoroutineScope.(Rect) -> Unit
) {
    // Yields null when there is no rect to hand over
    suspend operator fun invoke(scope: CoroutineScope): Unit? =
        rect?.let { callback.invoke(scope, it) }
}
