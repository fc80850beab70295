/*
 * Reads the dialog's "TYPE" argument once at creation and, if present, passes it to StateUpdater
 * in a coroutine. Until then, or if it is absent, the kind stays Stop. Cancel and confirm taps
 * push one-shot events through a rendezvous channel that the dialog reads as event.
 */
package lib.wordbit.games.infinity

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

/**
 * The confirmation before skipping or stopping the review stage of the infinite word search; the
 * dialog's "TYPE" argument ("Skip" or "Stop") says which.
 */
class ReviewStageConfirmViewModel(savedStateHandle: SavedStateHandle) : ViewModel() {

    enum class ReviewStageKind { Skip, Stop }

    data class ReviewStageState(val kind: ReviewStageKind = ReviewStageKind.Stop)

    sealed class ViewEvent {
        object DismissEvent : ViewEvent()
        object ConfirmEvent : ViewEvent()
    }

    val _state = MutableStateFlow(ReviewStageState())
    val state = _state.asStateFlow()

    private val eventChannel = Channel<ViewEvent>()
    val event = eventChannel.receiveAsFlow()

    init {
        // A missing TYPE launches nothing and leaves the default Stop.
        savedStateHandle.get<String>("TYPE")?.let { type ->
            viewModelScope.launch { StateUpdater(this@ReviewStageConfirmViewModel).invokeWith(type) }
        }
    }

    fun onClickCancel() {
        // Because the channel is rendezvous, this coroutine waits until the dialog collects the
        // event; with no collector the event stays pending until viewModelScope is cancelled.
        viewModelScope.launch { eventChannel.send(ViewEvent.DismissEvent) }
    }

    fun onClickConfirm() {
        viewModelScope.launch { eventChannel.send(ViewEvent.ConfirmEvent) }
    }
}
