/*
 * Supplies CreationExtras as a function object, falling back to the activity's default extras when
 * no producer was given.
 */
package lib.wordbit.games

import androidx.activity.ComponentActivity

class CreationExtrasProvider2(
    private val extrasProducer: (() -> androidx.lifecycle.viewmodel.CreationExtras)?,
    private val activity: ComponentActivity
) : () -> androidx.lifecycle.viewmodel.CreationExtras {
    override fun invoke(): androidx.lifecycle.viewmodel.CreationExtras {
        // The producer's type is non-null, so the fallback applies only when the producer itself
        // is null.
        return extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
    }
}
