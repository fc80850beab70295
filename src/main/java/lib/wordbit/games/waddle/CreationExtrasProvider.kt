/*
 * Supplies view-model creation extras, using the given provider when present and the activity's
 * default extras otherwise.
 */
package lib.wordbit.games.waddle

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

private class CreationExtrasProvider(
	private val extrasProvider: (() -> CreationExtras)?,
	private val activity: ComponentActivity
) : () -> CreationExtras {
	override fun invoke(): CreationExtras = extrasProvider?.invoke() ?: activity.defaultViewModelCreationExtras
}
