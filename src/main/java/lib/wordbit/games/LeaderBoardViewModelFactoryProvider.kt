/*
 * An object that is also a zero-argument function, passed as factoryProducer; each invoke returns
 * a new anonymous factory.
 */
package lib.wordbit.games

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import lib.page.core.SettingsRepository

/**
 * Builds only LeaderBoardViewModel, each with a new SettingsRepository; any other class throws
 * IllegalArgumentException.
 */
object LeaderBoardViewModelFactoryProvider : () -> ViewModelProvider.Factory {
    override fun invoke() = object : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // isAssignableFrom also accepts a request for ViewModel itself, since it is a
            // supertype.
            return if (modelClass.isAssignableFrom(LeaderBoardViewModel::class.java)) {
                LeaderBoardViewModel(SettingsRepository()) as T
            } else {
                throw IllegalArgumentException()
            }
        }
    }
}
