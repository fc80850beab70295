/*
 * Coroutine exception handler that swallows every uncaught exception it receives. Because
 * handleException is empty, failures in coroutines using it are neither logged nor rethrown.
 */
package lib.wordbit.games

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

class ErrorIgnoringHandler(key: CoroutineExceptionHandler.Key) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
    }
}
