/*
 * Creates the tutorial view model, giving it a new settings repository and a word-level source
 * built from the activity.
 */
package lib.wordbit.games

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import lib.page.core.SettingsRepository

internal class ReviewInfinityTutorialViewModelFactory(
    private val activity: AlphaCrossReviewInfinityActivity
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(TutorialViewModel::class.java)) {
            return TutorialViewModel(SettingsRepository(), WordLevelSource(activity)) as T
        }
        // Any other requested class throws an exception without a message.
        throw IllegalArgumentException()
    }
}
