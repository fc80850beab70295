/*
 * Supplies ViewModel creation extras, using the given provider's result when it exists and
 * otherwise the activity's defaults.
 */
package lib.wordbit.games

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class DefaultCreationExtrasProvider(
    private val extrasProvider: (() -> CreationExtras)?,
    private val activity: ComponentActivity,
) : (() -> CreationExtras) {
    override fun invoke(): CreationExtras {
        // A null provider, and not a null result, selects the fallback.
        return extrasProvider?.invoke() ?: activity.defaultViewModelCreationExtras
    }
}
