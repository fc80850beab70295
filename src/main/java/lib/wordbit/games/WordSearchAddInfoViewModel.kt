package lib.wordbit.games

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

class WordSearchAddInfoViewModel: ViewModel() {
    /**
     * Rendezvous channel: each send suspends until the collector receives, so every event reaches
     * exactly one collector and none is dropped while no one collects.
     */
    private val eventChannel = Channel<UiEvent>()
    val eventChannelFlow = eventChannel.receiveAsFlow()


    fun onClickClose() {
        // Sending inside a coroutine keeps the click handler from blocking while no collector is
        // active.
        viewModelScope.launch(Dispatchers.Default) {
            eventChannel.send(UiEvent.Close(false))
        }
    }

    fun onClickShowAd() {
        viewModelScope.launch(Dispatchers.Default) {
            eventChannel.send(UiEvent.Continue)
        }
    }

    /**
     * Ending the animation continues the same way as tapping the ad button.
     */
    fun onLottieAnimationEnd() {
        viewModelScope.launch(Dispatchers.Default) {
            eventChannel.send(UiEvent.Continue)
        }
    }

    sealed class UiEvent{
        data class Close(val shouldShowResult: Boolean) : UiEvent()
        object Continue: UiEvent()
    }
}
