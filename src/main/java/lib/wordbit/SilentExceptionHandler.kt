/*
 * Coroutine context element whose handler does nothing, so failures that reach it are neither
 * logged nor rethrown; the caller supplies its key.
 */
package lib.wordbit

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

class SilentExceptionHandler(key: CoroutineExceptionHandler.Key) :
    CoroutineExceptionHandler, AbstractCoroutineContextElement(key) {
    // Uncaught coroutine exceptions are ignored.
    override fun handleException(context: CoroutineContext, exception: Throwable) {
    }
}
