/*
 * Wraps one string in a suspendable call that passes it to ItemActionLogger's speak.
 */
package lib.wordbit.delivery.matching

import lib.page.core.ItemActionLogger

class SendStringEventJob(private val text: String) {
    suspend operator fun invoke() {
        ItemActionLogger.getInstance().speak(text)
    }
}
