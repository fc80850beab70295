/*
 * ViewModel factory that builds TutorialViewModel with a new SettingsRepository and
 * WordLevelSource on every create call.
 */
package lib.wordbit.games

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import lib.page.core.SettingsRepository

/**
 * 튜토리얼 전용 ViewModel 팩토리.
 */
class TutorialViewModelFactory(
    private val activity: AlphaCrossActivity
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Accepts TutorialViewModel or any supertype of it, such as ViewModel itself; any other
        // class throws IllegalArgumentException with no message.
        if (!modelClass.isAssignableFrom(TutorialViewModel::class.java)) {
            throw IllegalArgumentException()
        }
        return TutorialViewModel(
            SettingsRepository(),
            WordLevelSource(activity)
        ) as T
    }
}
