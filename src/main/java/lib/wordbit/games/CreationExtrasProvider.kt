/*
 * Supplies the ViewModel creation extras: the producer's result when both the producer and its
 * result are non-null, otherwise the activity's default extras.
 */
package lib.wordbit.games

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasProvider(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val activity: ComponentActivity
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        val producer = extrasProducer
        if (producer != null) {
            val extras = producer.invoke()
            if (extras != null) return extras
        }
        return activity.defaultViewModelCreationExtras
    }
}
