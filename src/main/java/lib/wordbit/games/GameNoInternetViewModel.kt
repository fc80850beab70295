/*
 * Exposes one close event to the dialog: onClickClose sends GameNoInternetDismissed into a channel
 * that the fragment collects through eventChannelFlow.
 */
package lib.wordbit.games

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

class GameNoInternetViewModel : ViewModel() {

    /**
     * Default rendezvous channel: send suspends until a collector takes the event, and each event
     * reaches only one collector.
     */
    private val eventChannel = Channel<GameNoInternetEvent>()
    val eventChannelFlow = eventChannel.receiveAsFlow()

    fun onClickClose() {
        viewModelScope.launch(Dispatchers.Main) {
            eventChannel.send(GameNoInternetEvent.GameNoInternetDismissed)
        }
    }

    sealed class GameNoInternetEvent {
        object GameNoInternetDismissed: GameNoInternetEvent()
    }
}
