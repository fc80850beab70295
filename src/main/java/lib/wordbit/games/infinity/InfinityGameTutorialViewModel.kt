/*
 * Keeps the tutorial pager position in a StateFlow and sends close events through a channel that
 * the tutorial fragment collects. Next and previous clicks move currentIndex within the page
 * bounds and log an analytics event. When a next click lands on the last page, a background
 * coroutine first updates the tutorial and reward flags in preferences, then sends a close event
 * saying whether to open level selection and whether a reward can be claimed.
 */
package lib.wordbit.games.infinity

import androidx.core.content.edit
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import lib.page.core.Prefs
import lib.page.core.util.EventLogger
import lib.wordbit.games.TutorialViewModel.TutorialPage
import kotlin.math.max
import kotlin.math.min

class InfinityGameTutorialViewModel : ViewModel() {

    /**
     * isFirst is read from preferences each time a TutorialState is built without that argument;
     * copy() keeps the value it already has.
     */
    data class TutorialState(
        val pages: List<TutorialPage> = listOf(
            TutorialPage("", ""),
            TutorialPage("", ""),
            TutorialPage("", ""),
            TutorialPage(
                "", ""
            )
        ),
        val currentIndex: Int = 0,
        val isFirst: Boolean = Prefs.getBoolean("SHOW_INFINITY_TUTORIAL", true)
    ) {
        override fun toString(): String =
            "State(pages=$pages, currentIndex=$currentIndex, isFirst=$isFirst)"
    }

    sealed class ViewModelEvent {
        data class CloseEvent(
            val shouldShowSelectLevel: Boolean,
            val canClaimReward: Boolean
        ) : ViewModelEvent() {
            override fun toString(): String =
                "Close(shouldShowSelectLevel=$shouldShowSelectLevel, canClaimReward=$canClaimReward)"
        }
    }

    private val _state: MutableStateFlow<TutorialState> = MutableStateFlow(TutorialState())
    /**
     * A rendezvous channel: each event reaches exactly one collector once and is never replayed,
     * and send suspends until it is taken.
     */
    private val _event: Channel<ViewModelEvent> = Channel()
    val state: StateFlow<TutorialState> = _state.asStateFlow()
    val event: Flow<ViewModelEvent> = _event.receiveAsFlow()

    fun onClickGoToNext(
        shouldShowSelectLevel: Boolean,
        pages: List<TutorialPage>,
        currentIndex: Int,
    ) {
        // Close happens when moving onto the last page, not when already there. With four pages
        // (lastIndex 3), index 2 gives 3 == 3, so the dialog closes. Index 3 gives 4 != 3, so the
        // else branch keeps the index at min(3, 4) = 3.
        if (currentIndex + 1 == pages.lastIndex) {
            // Runs off the main thread because commit = true writes preferences synchronously.
            viewModelScope.launch(Dispatchers.Default) {
                var canClaimReward = false
                if (shouldShowSelectLevel) {
                    // The reward is skipped once the time attack tutorial has already been shown
                    val shouldSkipShowingRewardDialog = Prefs.getPreferences().let {
                        !it.getBoolean("SHOW_TIME_ATTACK_TUTORIAL", true)
                    }

                    // A reward is claimable only while CAN_CLAIM_TUTORIAL_REWARD is still true
                    // (default true) and the time attack tutorial has not yet been marked as
                    // shown.
                    canClaimReward =
                        Prefs.getPreferences().getBoolean("CAN_CLAIM_TUTORIAL_REWARD", true) && !shouldSkipShowingRewardDialog

                    // Committing before send means the flags are stored before the fragment opens
                    // level selection.
                    Prefs.getPreferences().edit(commit = true) {
                        putBoolean("SHOW_INFINITY_TUTORIAL", false)
                        putBoolean("SHOW_INFINITY_IMAGE_TUTORIAL", false)
                        if (shouldSkipShowingRewardDialog) {
                            putBoolean("SHOW_TIME_ATTACK_TUTORIAL", false)
                        }
                        // The reward flag is cleared even when the reward is not offered, so this
                        // path can offer it at most once.
                        putBoolean("CAN_CLAIM_TUTORIAL_REWARD", false)
                    }
                }

                // When shouldShowSelectLevel is false, no preference is written and canClaimReward
                // stays false.
                _event.send(
                    ViewModelEvent.CloseEvent(
                        shouldShowSelectLevel = shouldShowSelectLevel,
                        canClaimReward = canClaimReward
                    )
                )
            }
            // The index update does not wait for the coroutine; it runs at once on the calling
            // thread.
            _state.update {
                it.copy(
                    currentIndex = min(pages.lastIndex, currentIndex + 1)
                )
            }
            EventLogger.sendEventLog("word_search_infinite_tutorial_complete")
        } else {
            _state.update {
                it.copy(
                    currentIndex = min(pages.lastIndex, currentIndex + 1)
                )
            }
            EventLogger.sendEventLog("word_search_infinite_tutorial_next")
        }
    }

    fun onClickGoToPrevious(currentIndex: Int) {
        // Clamped at zero: from index 0 the index stays 0 while the event is still logged.
        _state.update {
            it.copy(
                currentIndex = max(0, currentIndex - 1)
            )
        }
        EventLogger.sendEventLog("word_search_infinite_tutorial_prev")
    }

}
