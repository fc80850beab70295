/*
 * Supplies CreationExtras as a function: it returns the given factory's result when the factory
 * exists and returns non-null, and otherwise the activity's default extras.
 */
package lib.wordbit.games

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

private class DefaultCreationExtrasProvider(
    private val v: (() -> CreationExtras?)?,
    private val activity: androidx.activity.ComponentActivity,
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        return v?.invoke() ?: activity.defaultViewModelCreationExtras
    }
}
