/*
 * Creates the tutorial view model for the infinity activity, giving it a settings repository and a
 * word level source built from that activity.
 */
package lib.wordbit.games

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import lib.page.core.SettingsRepository

class InfinityTutorialViewModelFactory(
    private val activity: AlphaCrossInfinityActivity
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Only TutorialViewModel or one of its supertypes passes this check, which keeps the
        // unchecked cast sound. Any other class throws IllegalArgumentException with no message.
        if (modelClass.isAssignableFrom(TutorialViewModel::class.java)) {
            return TutorialViewModel(
                SettingsRepository(),
                WordLevelSource(activity)
            ) as T
        }
        throw IllegalArgumentException()
    }
}
