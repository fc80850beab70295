/*
 * Supplies CreationExtras for ViewModel creation by taking them from the optional provider, and
 * uses the activity's defaults when there is no provider or it returns null.
 */
package lib.wordbit.games

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasProvider3(
    private val provider: Function0<CreationExtras?>?,
    private val activity: ComponentActivity,
) : Function0<CreationExtras> {
    override operator fun invoke(): CreationExtras {
        return provider?.invoke() ?: activity.defaultViewModelCreationExtras
    }
}
