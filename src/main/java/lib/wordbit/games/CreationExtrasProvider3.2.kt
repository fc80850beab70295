/*
 * Supplies ViewModel creation extras from the optional block, or the activity's default extras
 * when no block is given.
 */
package lib.wordbit.games

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasProvider3(
    private val block: (() -> CreationExtras)?,
    private val activity: ComponentActivity
) : () -> CreationExtras {
    override fun invoke() = block?.invoke() ?: activity.defaultViewModelCreationExtras
}
