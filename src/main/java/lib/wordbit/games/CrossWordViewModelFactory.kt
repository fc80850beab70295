/*
 * Creates the crossword view model with a new SettingsRepository for ViewModelProvider; any other
 * requested class gets an IllegalArgumentException.
 */
package lib.wordbit.games

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import lib.page.core.SettingsRepository

class CrossWordViewModelFactory : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(CrossWordViewModel::class.java)) {
            return CrossWordViewModel(SettingsRepository()) as T
        }
        throw IllegalArgumentException()
    }

}
