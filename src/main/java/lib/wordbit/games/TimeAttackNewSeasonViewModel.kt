/*
 * Loads the current nickname's rank and best score into observable state once, then turns the
 * three button clicks into one-shot view events. The init block reads the first nickname from the
 * settings repository on the IO dispatcher and fills State, so observers first see the defaults
 * and then the loaded values. Each click handler may log an event, then sends to a buffered
 * channel exposed as a flow, so each event reaches one collector and is not replayed.
 */
package lib.wordbit.games

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import lib.page.core.SettingsRepository
import kotlinx.coroutines.Dispatchers
import lib.page.core.util.EventLogger

class TimeAttackNewSeasonViewModel(
    private val gameSettingRepository: SettingsRepository
) : ViewModel() {

    private val _state = MutableStateFlow(
        State()
    )
    val state: StateFlow<State> = _state.asStateFlow()

    // backing property
    private val _event = Channel<ViewEvent>(Channel.BUFFERED)
    // exposed event flow
    val event = _event.receiveAsFlow()

    init {
        viewModelScope.launch(Dispatchers.IO) {
            val nickname = gameSettingRepository.nickFlow().first()
            // update may rerun this lambda if the state changes at the same time, so the two store
            // lookups can run more than once.
            _state.update { currentState ->
                val scoreEntry = ScoreStore.getRankOfNick(nickname)
                val bestScoreData = ScoreStore.loadBestScoreByNick(nickname)
                currentState.copy(
                    rankInt = scoreEntry,
                    scoreData = bestScoreData ?: LeaderBoardActivity.ScoreEntry(0, -1, 0, 0, 0, nickname, null, false)
                )
            }
        }
    }

    fun onClickChallengeNow() {
        viewModelScope.launch(Dispatchers.IO) {
            EventLogger.sendEventLog("time_attack_new_season_challenge_click")
            _event.send(ViewEvent.StartNewSeasonEvent)
        }
    }

    fun onClickNextTime() {
        viewModelScope.launch(Dispatchers.IO) {
            EventLogger.sendEventLog("time_attack_new_season_later_click")
            _event.send(ViewEvent.ExitEvent)
        }
    }

    fun onClickClose() {
        viewModelScope.launch(Dispatchers.IO) {
            _event.send(ViewEvent.DismissEvent)
        }
    }

    sealed class ViewEvent {
        object StartNewSeasonEvent: ViewEvent()
        object DismissEvent: ViewEvent()
        object ExitEvent: ViewEvent()
    }

    data class State(
        val rankInt: Int = 0,
        val scoreData: LeaderBoardActivity.ScoreEntry? = null
    )
}
