/*
 * Wraps the activity's default view model factory in a lambda that reads it each time it is
 * invoked.
 */
package lib.wordbit.games

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

private fun defaultFactoryProvider(activity: ComponentActivity): () -> ViewModelProvider.Factory = {
    activity.defaultViewModelProviderFactory
}
