/*
 * Returns the activity's ViewModelStore on every invoke, read at call time rather than at
 * construction.
 */
package lib.wordbit.games

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreProvider2(
    private val activity: ComponentActivity
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
