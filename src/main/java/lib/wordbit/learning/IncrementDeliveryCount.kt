/*
 * Reads the stored grammar-mistakes delivery counter, which defaults to 0, and writes it back one
 * higher; any failure returns as a failed Result.
 */
package lib.wordbit.learning

import lib.page.core.Prefs
import lib.wordbit.delivery.others.DeliveryOthersActivity

suspend fun incrementDeliveryCount(): Result<Unit> =
    runCatching {
        val count = Prefs.getInt(DeliveryOthersActivity.KEY_DELIVERY_GRAMMAR_MISTAKES, 0)
        Prefs.putInt(DeliveryOthersActivity.KEY_DELIVERY_GRAMMAR_MISTAKES, count + 1)
    }
