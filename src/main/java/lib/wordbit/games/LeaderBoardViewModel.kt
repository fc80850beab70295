/*
 * Builds the leaderboard screen's single UiState from several sources: the nickname, that
 * nickname's best score and rank, the top-score list and the hammer-reward flag. Each source is
 * collected in its own coroutine started in init and merged through copy-based updates. The rank
 * list is also pushed into a list adapter owned here. Click handlers emit one-shot events through
 * a channel for the activity to act on and log an analytics event. A successful share stores a
 * hint reward in preferences.
 */
package lib.wordbit.games

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import lib.page.core.Prefs
import lib.page.core.SettingsRepository
import lib.page.core.util.EventLogger

class LeaderBoardViewModel(private val gameSettingRepository: SettingsRepository) : ViewModel() {

    /**
     * Only the collector started last in init calls submitList on this adapter, so the screen just
     * attaches it through getAdapter.
     */
    private val adapter = LeaderBoardActivity.ScoreListAdapter()

    sealed class Event {
        object BackPressed : Event()
        object SettingsClicked : Event()
        object PlayGameClicked : Event()
        object ShareClicked : Event()
    }

    /**
     * myData pairs the best-score entry, which may be null, with the rank reported by ScoreStore.
     */
    data class UiState(
        val showShareBanner: Boolean = true,
        val nickName: String = "",
        val rankList: List<LeaderBoardActivity.ScoreEntry> = emptyList(),
        val myData: Pair<LeaderBoardActivity.ScoreEntry?, Int>? = null,
    )

    private val mutableStateFlow = MutableStateFlow(UiState())
    /**
     * A default Channel is a rendezvous channel, so each send suspends until the activity collects
     * eventFlow.
     */
    private val eventChannel: Channel<Event> = Channel()
    fun getAdapter() = adapter

    // Best score and rank of the current nickname
    private val scoreDataWithRank = gameSettingRepository.nickFlow().mapLatest { name ->
        val score = ScoreStore.loadBestScore(name)
        val rank = ScoreStore.getRankInPackage(name)
        // With mapLatest, a new nickname restarts the lookup, so myData follows the most recent
        // name.
        score to rank
    }.flowOn(Dispatchers.IO)

    val stateFlow: StateFlow<UiState> = mutableStateFlow.asStateFlow()

    val eventFlow = eventChannel.receiveAsFlow()

    init {
        viewModelScope.launch(Dispatchers.Default) {
            scoreDataWithRank.flowOn(Dispatchers.IO).collectLatest {
                mutableStateFlow.update { state -> state.copy(myData = it) }
            }
        }
        viewModelScope.launch(Dispatchers.Default) {
            // The top list is loaded once using the first nickname, so isMine is not recomputed
            // when the nickname changes later. The load runs inside update, whose lambda can be
            // re-run if the state changes concurrently.
            val nickname: String = gameSettingRepository.nickFlow().first()
            mutableStateFlow.update { state ->
                val rankList = ScoreStore.loadTopScores()
                val rankListWithMine = rankList.map {
                    it.copy(
                        isMine = it.nickname == nickname,
                    )
                }
                state.copy(
                    rankList = rankListWithMine,
                )
            }
        }
        viewModelScope.launch(Dispatchers.Default) {
            gameSettingRepository.nickFlow().flowOn(Dispatchers.IO)
                .collectLatest { nickName: String ->
                    mutableStateFlow.update { state ->
                        state.copy(
                            nickName = nickName,
                        )
                    }
                }
        }
        viewModelScope.launch(Dispatchers.Default) {
            // The banner is shown exactly when the repository reports the hammer reward as true.
            gameSettingRepository.hammerRewardFlow().collectLatest {
                mutableStateFlow.update { state ->
                    state.copy(
                        showShareBanner = it,
                    )
                }
            }
        }

        // This uses viewModelScope's default main dispatcher, so submitList runs on the main
        // thread. distinctUntilChanged skips resubmitting when an update changes only other
        // fields, such as the nickname.
        viewModelScope.launch {
            mutableStateFlow
                .mapLatest { it.rankList }
                .distinctUntilChanged()
                .flowOn(Dispatchers.Default)
                .collectLatest {
                    adapter.submitList(it)
                }
        }
    }

    fun onClickBack() {
        viewModelScope.launch(Dispatchers.Default) {
            // Because of the rendezvous send, the log call below runs only after the activity has
            // received the event.
            eventChannel.send(Event.BackPressed)
            EventLogger.sendEventLog("game_Leader_board_back_pressed")
        }
    }

    /**
     * 플레이 버튼 클릭
     */
    fun onClickPlayGame() {
        viewModelScope.launch(Dispatchers.Default) {
            eventChannel.send(Event.PlayGameClicked)
            EventLogger.sendEventLog("game_Leader_board_play_word_search")
        }
    }

    /**
     * 상단 세팅버튼 클릭
     */
    fun onClickSettings() {
        viewModelScope.launch(Dispatchers.Default) {
            eventChannel.send(Event.SettingsClicked)
            EventLogger.sendEventLog("game_Leader_board_click_to_setting")
        }
    }

    fun onClickShareToFriends() {
        viewModelScope.launch(Dispatchers.Default) {
            eventChannel.send(Event.ShareClicked)
            EventLogger.sendEventLog("game_Leader_board_share_friend")
        }
    }

    fun onShareSuccess() {
        viewModelScope.launch(Dispatchers.Default) {
            // Marks the share reward as used before granting it.
            Prefs.putBoolean("IS_HAMMER_REWARD_FOR_SHARE_AVAILABLE", false)
            val prefs = Prefs.getPreferences()
            val hint = prefs.getInt("HAMMER_HINT", 0)
            prefs.edit().run {
                // Adds 10 to the stored hint count, so 3 becomes 13. commit writes synchronously
                // on this background dispatcher.
                putInt("HAMMER_HINT", hint + 10)
                commit()
            }
        }
    }
}
