/*
 * Returns the activity's default ViewModel factory when invoked; it reads the factory at call
 * time, not at construction.
 */
package lib.wordbit.games

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

internal class DefaultFactoryProducer(
    private val activity: ComponentActivity
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory =
        activity.defaultViewModelProviderFactory
}
