/*
 * Returns the activity's viewModelStore, reading it again on each call rather than once at
 * construction.
 */
package lib.wordbit.games

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreProvider3(
    private val activity: ComponentActivity,
) : (() -> ViewModelStore) {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
