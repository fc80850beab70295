/*
 * Each call returns the activity's own ViewModel store, so the view models it holds are tied to
 * that activity.
 */
package lib.wordbit.games

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

internal class ViewModelStoreProvider3(
    private val activity: ComponentActivity
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore =
        activity.viewModelStore
}
