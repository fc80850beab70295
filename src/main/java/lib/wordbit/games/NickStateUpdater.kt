/*
 * Copies the given nickname into the title field of the view model's state.
 */
package lib.wordbit.games

import kotlinx.coroutines.flow.update

class NickStateUpdater(private val model: GameSettingsViewModel) {
    suspend fun updateNick(nick: String) {
        model.mutableStateFlow.update { previous ->
            previous.copy(title = nick)
        }
    }
}
