/*
 * Supplies view-model creation extras from the producer's result, falling back to the activity's
 * defaults when the producer is absent or returns null.
 */
package lib.wordbit.games

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class ExtrasFactory(
    private val producer: Function0<CreationExtras?>?,
    private val activity: ComponentActivity
): Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        val extrasProducer = producer
        return extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
    }
}
