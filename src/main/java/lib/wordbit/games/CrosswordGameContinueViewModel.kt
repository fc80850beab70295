/*
 * Holds the countdown state and the one-shot confirm and cancel events for a continue prompt. The
 * caller drives the countdown with setCurrentSecond and goes back to the defaults with resetState.
 * Clicks go through a channel exposed as eventChannelFlow, so each event reaches only one
 * collector.
 */
package lib.wordbit.games

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class CrosswordGameContinueViewModel : ViewModel() {

    sealed class ContinueEvent() {
        object ConfirmEvent : ContinueEvent()
        object CancelEvent : ContinueEvent()
    }

    /**
     * currentSecond defaults to maxSecond, so a fresh state starts full at 10 of 10 seconds.
     */
    data class ContinueState(
        val maxSecond: Int = 10,
        val currentSecond: Int = maxSecond,
    ) {
    }

    private val mutableStateFlow = MutableStateFlow(ContinueState())
    val stateFlow = mutableStateFlow.asStateFlow()

    fun resetState() {
        mutableStateFlow.update { ContinueState() }
    }

    fun setCurrentSecond(second: Int) {
        mutableStateFlow.update { it.copy(currentSecond = second) }
    }

    /**
     * The channel has no buffer, so each send waits until a collector receives it; the click
     * handlers therefore send from launched coroutines and never block the caller.
     */
    private val eventChannel = Channel<ContinueEvent>()
    val eventChannelFlow = eventChannel.receiveAsFlow()

    fun onClickCancel() {
        viewModelScope.launch(Dispatchers.Default) {
            eventChannel.send(ContinueEvent.CancelEvent)
        }
    }

    fun onClickConfirm() {
        viewModelScope.launch(Dispatchers.Default) {
            eventChannel.send(ContinueEvent.ConfirmEvent)
        }
    }
}
