/*
 * Replaces the categories list in the view model's state with the given one, keeping all other
 * fields.
 */
package lib.wordbit.games

import kotlinx.coroutines.flow.update

class SelectedLevelsUpdater(private val model: GameSettingsViewModel) {
    suspend fun applySelectedLevels(selectedLevels: List<GameCategory>) {
        model.mutableStateFlow.update { previous ->
            previous.copy(categories = selectedLevels)
        }
    }
}
