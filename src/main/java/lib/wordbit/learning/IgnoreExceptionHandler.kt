/*
 * A coroutine exception handler that drops every uncaught exception passed to it, registered under
 * CoroutineExceptionHandler's context key.
 */
package lib.wordbit.learning

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

class IgnoreExceptionHandler(key: CoroutineExceptionHandler.Key) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler { override fun handleException(context: CoroutineContext, exception: Throwable) {} }
