/*
 * Builds CrossWordViewModel instances for ViewModelProvider, and gives each one a newly
 * constructed SettingsRepository.
 */
package lib.wordbit.games

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import lib.page.core.SettingsRepository

/**
 * CrossWordViewModel에 SettingsRepository 의존성을 주입하기 위한 ViewModelProvider.Factory
 */
class CrossWordViewModelFactory : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(CrossWordViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return CrossWordViewModel(SettingsRepository()) as T
        }
        // Any requested class that is neither CrossWordViewModel nor one of its supertypes is
        // rejected with an exception that carries no message.
        throw IllegalArgumentException()
    }
}
