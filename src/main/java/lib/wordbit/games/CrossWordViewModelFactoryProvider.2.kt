/*
 * Hands out a new CrossWordViewModelFactory on every call, for use as a lazy factory producer.
 */
package lib.wordbit.games

import androidx.lifecycle.ViewModelProvider

object CrossWordViewModelFactoryProvider : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return CrossWordViewModelFactory()
    }
}
