/*
 * Returns the activity's view-model store, read afresh each time it is invoked.
 */
package lib.wordbit.games.waddle

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

private class ViewModelStoreProvider(private val activity: ComponentActivity) : () -> ViewModelStore {
	override fun invoke(): ViewModelStore = activity.viewModelStore
}
