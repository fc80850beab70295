/*
 * Builds CrossWordViewModel instances for the ViewModel provider, giving each one a new
 * SettingsRepository.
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
        // Any class that the crossword view model cannot be assigned to is rejected with an
        // exception that carries no message.
        throw IllegalArgumentException()
    }
}
