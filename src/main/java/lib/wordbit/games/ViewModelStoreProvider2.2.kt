package lib.wordbit.games

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

/**
 * Reads the store lazily, each time the lambda is invoked.
 */
private fun viewModelStoreProvider(activity: ComponentActivity): () -> ViewModelStore = {
    activity.viewModelStore
}
