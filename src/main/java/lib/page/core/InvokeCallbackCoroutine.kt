/*
 * Wraps a callback so that run invokes it synchronously on the caller's thread.
 */
package lib.page.core

class InvokeCallbackCoroutine(private val action: () -> Unit) {
    fun run() {
        action()
    }
}
