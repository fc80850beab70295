/*
 * Supplies CreationExtras for building view models: the caller's lambda result when one is given,
 * otherwise the activity's default extras.
 */
package lib.wordbit.games

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

@Suppress("DEPRECATION")
class CreationExtrasGetter(private val extrasGetter: (() -> CreationExtras)?, private val activity: ComponentActivity) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        return extrasGetter?.invoke() ?: activity.defaultViewModelCreationExtras
    }
}
