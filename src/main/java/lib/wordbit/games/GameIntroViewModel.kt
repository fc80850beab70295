/*
 * Turns close, ad-button and animation-end callbacks into one-shot events for whichever screen
 * collects eventChannelFlow.
 */
package lib.wordbit.games

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.receiveAsFlow

class GameIntroViewModel : ViewModel() {

    sealed class RewardEvent{
        data class Close(val shouldShowResult: Boolean) : RewardEvent()
        object ShowAdEvent : RewardEvent()
    }

    /**
     * A rendezvous channel: each send suspends until a collector takes the event, and
     * receiveAsFlow hands each event to one collector only.
     */
    private val eventChannel = Channel<RewardEvent>()
    val eventChannelFlow: Flow<RewardEvent> = eventChannel.receiveAsFlow()

    fun onClickClose() {
        viewModelScope.launch(Dispatchers.Default) {
            // Close from this path always carries true.
            eventChannel.send(RewardEvent.Close(true))
        }
    }

    fun onClickShowAd() {
        viewModelScope.launch(Dispatchers.Default) {
            eventChannel.send(RewardEvent.ShowAdEvent)
        }
    }

    /**
     * Animation end sends the same ShowAdEvent as the ad button.
     */
    fun onLottieAnimationEnd(){
        viewModelScope.launch(Dispatchers.Default) {
            eventChannel.send(RewardEvent.ShowAdEvent)
        }
    }
}
