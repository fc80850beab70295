/*
 * Turns dialog button clicks into one-shot ResetEvent values sent through a channel, clearing game
 * records before reporting a reset.
 */
package lib.wordbit.games.commonmistakes

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import lib.page.core.GameRecordManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.receiveAsFlow

class CommonMistakesResetConfirmViewModel: ViewModel() {
    /**
     * The default channel has no buffer, so send suspends until the fragment collects; each event
     * reaches one collector and is never replayed.
     */
    private val _event = Channel<ResetEvent>()
    val event: Flow<ResetEvent> = _event.receiveAsFlow()

    fun onClickCancel() {
        viewModelScope.launch(Dispatchers.Default) {
            _event.send(ResetEvent.Dismiss(false))
        }
    }

    fun onClickReset() {
        viewModelScope.launch(Dispatchers.IO) {
            // Records are cleared before the event is sent, so the restart triggered by
            // Dismiss(true) only follows a finished resetRecords call.
            GameRecordManager.resetRecords()
            _event.send(ResetEvent.Dismiss(true))
        }
    }

    sealed class ResetEvent {
        data class Dismiss(val shouldRestart: Boolean): ResetEvent()
    }
}
