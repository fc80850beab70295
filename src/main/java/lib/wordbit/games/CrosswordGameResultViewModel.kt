/*
 * Holds the result dialog's state. Results arrive through loadResultData as a whole Flow, or one
 * at a time through loadRank. Both pass through resultFlow, are mapped to Content or Loading, and
 * then go to ResultStateCollector. One-shot navigation events travel through eventChannel, so each
 * is received by a single collector.
 */
package lib.wordbit.games

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class CrosswordGameResultViewModel : ViewModel() {
    sealed class Event {
        object Retry : Event()
        object ShareEvent : Event()
        object HomeEvent : Event()
        object RetryEvent : Event()
        object VocabulariesEvent : Event()
        object LeaderBoardEvent : Event()
    }

    enum class Action { Share, Home, Retry, Vocabularies, LeaderBoard }

    data class State(val isCapturing: Boolean = false, val uiState: UiState = UiState.Loading.INSTANCE)

    val quizMap = java.util.concurrent.ConcurrentHashMap<String, Triple<Int, String, String>>()
    val eventChannel = Channel<Event>()
    val eventChannelFlow = eventChannel.receiveAsFlow()
    val mutableState = MutableStateFlow(State())
    /**
     * replay = 1 hands the latest event to a collector that arrives late. loadResultData clears
     * that event before it starts a new source.
     */
    val resultFlow = MutableSharedFlow<ResultDialogEvent>(replay = 1)

    init {
        // the dialog binds uiState: the round's result (and its rank, once loaded), or loading before it
        viewModelScope.launch {
            // Any event that is not a ResultDialogEventWrapper maps to Loading.
            resultFlow.map { (it as? ResultDialogEvent.ResultDialogEventWrapper)?.let { event -> UiState.Content(event.value) } ?: UiState.Loading.INSTANCE }
                .collect(ResultStateCollector(this@CrosswordGameResultViewModel))
        }
    }

    fun setIsCapturing(isCapturing: Boolean) = mutableState.update { it.copy(isCapturing = isCapturing) }

    fun onClickRetryGame() {
        viewModelScope.launch { eventChannel.send(Event.Retry) }
    }

    fun loadResultData(flow: Flow<ResultDialogEvent>) {
        // Drops the previous round's replayed event, so a new collector does not get it.
        resultFlow.resetReplayCache()
        // Each call starts another collection. Earlier ones keep emitting until their flows
        // complete or the scope ends.
        viewModelScope.launch { flow.collect { resultFlow.emit(it) } }
    }

    fun loadRank(event: ResultDialogEvent) {
        viewModelScope.launch { resultFlow.emit(event) }
    }
}
