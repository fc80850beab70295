/*
 * Backs the game reset confirmation dialog. Cancel sends a dismissal event and logs it. Reset
 * reads the stored nick, deletes that nick's scores and clears the settings preferences, then
 * sends completion and dismissal events and logs. Events pass through an unbuffered channel read
 * via eventFlow, so each send waits for the collector.
 */
package lib.wordbit.games

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import lib.page.core.SettingsRepository
import lib.page.core.util.EventLogger

@HiltViewModel
class GameSettingResetConfirmViewModel @Inject constructor(
    private val gameSettingRepository: SettingsRepository
): ViewModel() {

    private val eventChannel = Channel<ResetConfirmEvent>()
    val eventFlow = eventChannel.receiveAsFlow()

    sealed class ResetConfirmEvent {
        object ResetConfirmDismissed: ResetConfirmEvent()
        object ResetCompleted: ResetConfirmEvent()
    }

    fun onClickCancel() {
        viewModelScope.launch(Dispatchers.Main) {
            eventChannel.send(ResetConfirmEvent.ResetConfirmDismissed)
            // Logged only after the collector has taken the dismissal, because send on this
            // channel suspends until then.
            EventLogger.sendEventLog("game_reset_cancel")
        }
    }

    fun onClickReset() {
        viewModelScope.launch(Dispatchers.Main) {
            // Events and the log are only sent when the reset block itself did not throw.
            runCatching {
                // The nick is read before clearPreferences runs, so scores are deleted for the
                // nick held before the reset.
                val nick = gameSettingRepository.nickFlow().first()
                ScoreStore.deleteScoresByNick(nick)
                gameSettingRepository.clearPreferences()
            }.onSuccess {
                // ResetCompleted is sent on the success path before the dismissal, so the collector
                // sees it first.
                eventChannel.send(ResetConfirmEvent.ResetCompleted)
                eventChannel.send(ResetConfirmEvent.ResetConfirmDismissed)
                EventLogger.sendEventLog("game_reset_complete")
            }
        }
    }
}
