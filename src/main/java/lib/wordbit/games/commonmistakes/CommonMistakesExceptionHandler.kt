/*
 * Coroutine exception handler that ignores every uncaught exception, so coroutines run with it end
 * silently instead of reaching the default handler.
 */
package lib.wordbit.games.commonmistakes

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

internal class CommonMistakesExceptionHandler :
    AbstractCoroutineContextElement(CoroutineExceptionHandler),
    CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {}
}
