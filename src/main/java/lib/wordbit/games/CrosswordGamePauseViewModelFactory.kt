/*
 * Creates the pause-screen view model, giving it a new settings repository and a word-level source
 * bound to the activity.
 */
package lib.wordbit.games

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import lib.page.core.SettingsRepository

internal class CrosswordGamePauseViewModelFactory(
    private val activity: AlphaCrossReviewInfinityActivity
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(CrosswordGamePauseViewModel::class.java)) {
            return CrosswordGamePauseViewModel(
                SettingsRepository(),
                WordLevelSource(activity)
            ) as T
        }
        // A request for any class that the pause view model cannot be assigned to fails here with
        // an exception that has no message.
        throw IllegalArgumentException()
    }
}
