/*
 * Drives a screen that lists hint words. The saved-state handle supplies the word list and an ad
 * flag, and both are mirrored into one state flow. A pipeline keyed on a change timestamp re-reads
 * each word's learn level and favorite status from the user repository and submits the result to
 * the adapter. Adapter clicks write to the repository and then bump that timestamp so the list
 * reloads, while navigation and confirm actions leave as one-shot events through a channel.
 */
package lib.wordbit.games

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.flow.update
import lib.page.core.util.EventLogger
import lib.wordbit.data.user.UserRepository

class HintWordsViewModel(private val savedStateHandle: SavedStateHandle) : ViewModel() {
    companion object {
        /**
         * Keys into the saved-state handle, read in init; missing entries fall back to an empty
         * list and true.
         */
        const val HINT_WORDS = "HINT_WORDS"
        const val SHOULD_CONTROL_AD = "SHOULD_CONTROL_AD"
    }

    sealed class UiEvent {
        data class GoToWordInfo(val itemId: Int) : UiEvent()
        object ConfirmEvent : UiEvent()
    }

    /**
     * A default channel is a rendezvous, so each send suspends until a collector receives it,
     * which is why sends run in launched coroutines.
     */
    private val eventChannel = Channel<UiEvent>()
    val eventChannelFlow = eventChannel.receiveAsFlow()

    /**
     * Only a change in changeRequestedAt matters; two requests in the same millisecond give an
     * equal State, which the state flow drops, so only one reload runs.
     */
    data class State(
        val hintWords: List<HintWord> = emptyList(),
        val changeRequestedAt: Long = System.currentTimeMillis(),
        val shouldControlAd: Boolean = true,
    )

    private val mutableStateFlow = MutableStateFlow(State())
    val stateFlow = mutableStateFlow.asStateFlow()

    val adapter = HintWordAdapter(
        onItemClick = {
            EventLogger.sendEventLog("game_infinite_stage_clear_click_word")

            viewModelScope.launch(Dispatchers.Default) {
                it.item?.itemId?.let { itemId ->
                    eventChannel.send(UiEvent.GoToWordInfo(itemId))
                }
            }
        },
        onLearnLevelClick = { index, hintWord ->
            viewModelScope.launch(Dispatchers.IO) {
                hintWord.item?.let { item ->
                    if (index == hintWord.learnLevel) {
                        UserRepository.instance.deactivateLearnLevelItem(index, item.itemId)
                    } else {
                        UserRepository.instance.insertLevelItem(index, item)
                    }
                    // Runs after the write returns, so the reload reads the new data.
                    onRequestChange()
                }
            }
        },
        onFavoriteClick = {
            viewModelScope.launch(Dispatchers.IO) {
                it.item?.let { item ->
                    UserRepository.instance.toggleFavorite(item)
                    onRequestChange()
                }
            }
        },
    )

    init {
        viewModelScope.launch(Dispatchers.IO) {
            // getStateFlow is a main-thread call; only the collection continues on IO.
            withContext(Dispatchers.Main) {
                savedStateHandle.getStateFlow(HINT_WORDS, emptyList<HintWord>())
            }.collectLatest { hintWords ->
                mutableStateFlow.update { it.copy(hintWords = hintWords) }
            }
        }

        viewModelScope.launch(Dispatchers.IO) {
            withContext(Dispatchers.Main) {
                savedStateHandle.getStateFlow(SHOULD_CONTROL_AD, true)
            }.collectLatest { shouldControlAd ->
                mutableStateFlow.update { it.copy(shouldControlAd = shouldControlAd) }
            }
        }

        viewModelScope.launch {
            // Each change request reloads the stored level data for the hint words.
            stateFlow
                .map { it.changeRequestedAt }
                .transformLatest {
                    // transformLatest cancels the previous inner flow on each new timestamp, and
                    // the inner flow also re-emits when hintWords change, so either one triggers a
                    // reload.
                    emitAll(stateFlow.map { it.hintWords }
                        .map {
                            it.map {
                                // A word with no item gets level 0 and is not a favorite.
                                it.copy(
                                    learnLevel = it.item?.itemId?.let { itemId ->
                                        UserRepository.instance.maxLevel(itemId)
                                    } ?: 0,
                                    isFavorite = it.item?.itemId?.let { itemId ->
                                        UserRepository.instance.isFavorite(itemId)
                                    } ?: false,
                                )
                            }
                        }
                    )
                }
                .flowOn(Dispatchers.IO)
                .collectLatest {
                    // Collection runs on viewModelScope's main dispatcher, so the adapter is
                    // updated on the main thread.
                    this@HintWordsViewModel.adapter.submitList(it)
                }
        }
    }

    fun onClickConfirm() {
        viewModelScope.launch(Dispatchers.Default) {
            eventChannel.send(UiEvent.ConfirmEvent)
        }
    }

    fun onRequestChange() {
        viewModelScope.launch(Dispatchers.Default) {
            // The new timestamp restarts the reload pipeline set up in init.
            mutableStateFlow.update { it.copy(changeRequestedAt = System.currentTimeMillis()) }
        }
    }
}
