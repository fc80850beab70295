/*
 * Copies the view model's state with a stage kind parsed from its name; unknown names make valueOf
 * throw.
 */
package lib.wordbit.games.infinity

import kotlinx.coroutines.flow.update

internal class StateUpdater(private val model: ReviewStageConfirmViewModel) {
    suspend fun invokeWith(stageName: String) {
        model._state.update { it.copy(ReviewStageConfirmViewModel.ReviewStageKind.valueOf(stageName)) }
    }
}
