/*
 * Supplies CrosswordGamePauseViewModel for the game activity.
 */
package lib.wordbit.games

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import lib.page.core.SettingsRepository

class GamePauseViewModelFactory(private val activity: AlphaCrossInfinityActivity) : ViewModelProvider.Factory {
    /**
     * Because of isAssignableFrom, asking for CrosswordGamePauseViewModel or any of its supertypes
     * returns a new instance with a fresh SettingsRepository and a WordLevelSource bound to the
     * activity. Any other class throws IllegalArgumentException with no message.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        if (modelClass.isAssignableFrom(CrosswordGamePauseViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            CrosswordGamePauseViewModel(SettingsRepository(), WordLevelSource(activity))
        } else {
            throw IllegalArgumentException()
        } as T
}
