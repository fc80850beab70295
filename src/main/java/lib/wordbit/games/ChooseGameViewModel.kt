/*
 * Backs the game chooser screen with one state object and a one-shot stream of navigation events.
 * The init block starts four independent coroutines on the IO dispatcher, and each fills different
 * fields of UiState: the opened flags from preferences, the infinity status, the common mistake
 * status, and the waddle status rebuilt from the saved folders. Click handlers check the network
 * where a game needs it, record the visit in preferences and then send an event. The UI reads
 * stateFlow and must collect eventFlow, because each send suspends until an event is received.
 */
package lib.wordbit.games

import android.content.SharedPreferences
import androidx.core.content.edit
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import lib.page.core.IsNetworkAvailableUseCase
import lib.page.core.SaveManager

// View model of the choose game screen: keeps which games were already opened, the status of each game
// and sends the navigation events to the UI layer
class ChooseGameViewModel(
    private val isNetworkAvailableUseCase: IsNetworkAvailableUseCase,
    private val getCategoryUseCase: WordLevelSource,
) :
    androidx.lifecycle.ViewModel() {
    /**
     * Created on first access, which is the first coroutine of init. Every flag read, write and
     * listener in this class goes through this one instance.
     */
    val sharedPreferenceManager: SharedPreferences by lazy {
        SharedPrefsProvider()
    }
    /**
     * The flags stay false and waddleState and grammerState stay null until their first
     * load completes.
     */
    data class UiState(
        val hasPlayedTimeAttackBefore: Boolean = false,
        val hasPlayedInfiniteBefore: Boolean = false,
        val hasVisitedLeaderBoardBefore: Boolean = false,
        val hasPlayedWaddleBefore: Boolean = false,
        val hasPlayedCommonMistakeBefore: Boolean = false,
        val infiniteState: InfiniteState = InfiniteState(),
        val waddleState: WaddleState? = null,
        val grammerState: GrammerState? = null,
        val isLocked: Boolean = false,
        val isHighlighted: Boolean = false
    ) {
        /**
         * Stage 1 with zero elapsed time stays in place until the infinity status load replaces
         * this whole object.
         */
        data class InfiniteState(
            val stage: Int = 1,
            val elapsed: Long = 0,
            val category: String = ""
        )

        data class WaddleState(
            val correct: Int,
            val total: Int,
            val elapsed: Long,
            val category: String
        )

        data class GrammerState(
            val correct: Int,
            val total: Int,
            val elapsed: Long
        )


    }
    /**
     * Several coroutines write this at once. update retries its copy when another write lands
     * first, so a write to one field does not drop a concurrent write to another.
     */
    val mutableStateFlow = MutableStateFlow(UiState())
    /**
     * Read-only view for the UI. It always holds a value, starting with the all-default UiState.
     */
    val stateFlow = mutableStateFlow.asStateFlow()

    /**
     * NoInternetAlertEvent is sent by every network-gated handler when the check fails, and also
     * on direct request.
     */
    sealed class Event {
        object BackEvent : Event()
        object GoToGameLabEvent : Event()
        object GoToTimeAttackEvent : Event()
        object GoToInfiniteEvent : Event()
        object GoToLeaderBoardEvent : Event()
        object GoToSettingsEvent : Event()
        object WaddleEvent : Event()
        object CommonMistakesEvent : Event()
        object GrammerGameEvent : Event()
        object NoInternetAlertEvent : Event()
    }

    /**
     * No capacity is given, so this is a rendezvous channel: each send suspends its coroutine
     * until a collector takes the event.
     */
    private val eventChannel = Channel<Event>()
    /**
     * receiveAsFlow hands each event to exactly one collector, so with two collectors an event
     * reaches only one of them.
     */
    val eventFlow = eventChannel.receiveAsFlow()

    /**
     * Lazily starts the upstream with the first subscriber, the waddle coroutine in init, and
     * keeps it running for the life of viewModelScope. With no replay, a later subscriber sees
     * only changes made after it subscribes.
     */
    val folderFlow = SaveManager.observeSaveChanges()
        .shareIn(viewModelScope, SharingStarted.Lazily)

    init {
        // Refresh the "already opened" flags now and on every preference change
        viewModelScope.launch(Dispatchers.IO) {
            callbackFlow {
                // The changed key is ignored, so a change to any preference, including the tooltip
                // counts, rereads all five flags.
                val listener = SharedPreferences.OnSharedPreferenceChangeListener { _, _ ->
                    trySend(Unit)
                }
                // Sent before the listener is registered, so the flags load once even if no
                // preference ever changes.
                trySend(Unit)
                sharedPreferenceManager.registerOnSharedPreferenceChangeListener(listener)
                // Runs when viewModelScope cancels the collecting coroutine, so the listener does
                // not outlive the view model.
                awaitClose { sharedPreferenceManager.unregisterOnSharedPreferenceChangeListener(listener) }
            }
                .flowOn(Dispatchers.IO)
                .collectLatest {
                    // All five flags are read in one copy, with false for any key never written,
                    // so a fresh install shows every game as unopened.
                    mutableStateFlow.update { old ->
                        old.copy(
                            hasPlayedTimeAttackBefore = sharedPreferenceManager.getBoolean("HAS_PLAYED_TIME_ATTACK_BEFORE", false),
                            hasPlayedInfiniteBefore = sharedPreferenceManager.getBoolean("HAS_PLAYED_INFINITE_BEFORE", false),
                            hasVisitedLeaderBoardBefore = sharedPreferenceManager.getBoolean("HAS_VISITED_LEADER_BOARD_BEFORE", false),
                            hasPlayedWaddleBefore = sharedPreferenceManager.getBoolean("HAS_PLAYED_WADDLE_BEFORE", false),
                            hasPlayedCommonMistakeBefore = sharedPreferenceManager.getBoolean("HAS_PLAYED_COMMON_MISTAKE_BEFORE", false)
                        )
                    }

                }
        }

        viewModelScope.launch(Dispatchers.IO) {
            // Loaded once with no observer, so later changes to the infinity status are not picked
            // up by this view model.
            val infinityStatus = getCategoryUseCase.getInfinityStatus()
            mutableStateFlow.update { old ->
                old.copy(infiniteState = infinityStatus)
            }
        }

        viewModelScope.launch(Dispatchers.IO) {
            // Loaded once, like the infinity status, and stored in grammerState.
            val commonMistakeStatus = getCategoryUseCase.getCommonMistakeStatus()
            mutableStateFlow.update { old ->
                old.copy(grammerState = commonMistakeStatus)
            }
        }

        // Reload the waddle status whenever the saved folders change
        viewModelScope.launch(Dispatchers.IO) {
            // mapLatest cancels a folder load or status build that is still running when a newer
            // folder change arrives, so only the newest save reaches the state. A null save still
            // goes through getWaddleStatus.
            folderFlow
                .mapLatest { loadDefaultFolder() }
                .mapLatest { getWaddleStatus(it) }
                .collectLatest { waddleStatus ->
                    mutableStateFlow.update { old ->
                        old.copy(waddleState = waddleStatus)
                    }
                }
        }

    }

    /**
     * Launched rather than sent directly because send suspends until the UI collects the event,
     * and the click must return at once.
     */
    fun onClickBack() {
        viewModelScope.launch(Dispatchers.IO) {
            eventChannel.send(Event.BackEvent)
        }
    }

    fun onClickGoToGameLab() {
        viewModelScope.launch(Dispatchers.IO) {
            eventChannel.send(Event.GoToGameLabEvent)
        }
    }

    /**
     * The network-gated handlers follow one order: check, commit the opened flag, then send. The
     * flag is therefore stored before the event can be received.
     */
    fun onClickGoToTimeAttack() {
        viewModelScope.launch(Dispatchers.IO) {
            if (isNetworkAvailableUseCase.isAvailable()) {
                // commit = true writes synchronously, which suits Dispatchers.IO. The change
                // listener above then refreshes the flags in the state.
                sharedPreferenceManager.edit(commit = true) {
                    putBoolean("HAS_PLAYED_TIME_ATTACK_BEFORE", true)
                }
                eventChannel.send(Event.GoToTimeAttackEvent)
            } else {
                eventChannel.send(Event.NoInternetAlertEvent)
            }
        }
    }

    fun onClickGoToInfinite() {
        viewModelScope.launch(Dispatchers.IO) {
            if (isNetworkAvailableUseCase.isAvailable()) {
                sharedPreferenceManager.edit(commit = true) {
                    putBoolean("HAS_PLAYED_INFINITE_BEFORE", true)
                }
                // Sets the tooltip count back to 3 on every successful click, not only the first
                // one.
                sharedPreferenceManager.edit(commit = true) {
                    putInt("SHOW_PLAY_INFINITE_TOOLTIP_COUNT", 3)
                }
                eventChannel.send(Event.GoToInfiniteEvent)
            } else {
                eventChannel.send(Event.NoInternetAlertEvent)
            }
        }
    }

    fun onClickGoToLeaderBoard() {
        viewModelScope.launch(Dispatchers.IO) {
            // Not gated on the network: the flag is written and the event is sent whether or not a
            // connection exists.
            sharedPreferenceManager.edit(commit = true) {
                putBoolean("HAS_VISITED_LEADER_BOARD_BEFORE", true)
            }
            eventChannel.send(Event.GoToLeaderBoardEvent)
        }
    }

    fun onClickGoToSettings() {
        viewModelScope.launch(Dispatchers.IO) {
            eventChannel.send(Event.GoToSettingsEvent)
        }
    }

    fun onClickWaddle() {
        viewModelScope.launch(Dispatchers.IO) {
            if (isNetworkAvailableUseCase.isAvailable()) {
                sharedPreferenceManager.edit(commit = true) {
                    putBoolean("HAS_PLAYED_WADDLE_BEFORE", true)
                }
                sharedPreferenceManager.edit(commit = true) {
                    putInt("SHOW_PLAY_WADDLE_TOOLTIP_COUNT", 3)
                }
                eventChannel.send(Event.WaddleEvent)
            } else {
                eventChannel.send(Event.NoInternetAlertEvent)
            }
        }
    }

    fun onClickGrammer() {
        viewModelScope.launch(Dispatchers.IO) {
            if (isNetworkAvailableUseCase.isAvailable()) {
                sharedPreferenceManager.edit(commit = true) {
                    putBoolean("HAS_PLAYED_COMMON_MISTAKE_BEFORE", true)
                }
                sharedPreferenceManager.edit(commit = true) {
                    putInt("SHOW_PLAY_COMMON_MISTAKE_TOOLTIP_COUNT", 3)
                }
                eventChannel.send(Event.CommonMistakesEvent)
            } else {
                eventChannel.send(Event.NoInternetAlertEvent)
            }
        }
    }

    /**
     * Unlike onClickGrammer, this path writes no preference, so it never sets
     * HAS_PLAYED_COMMON_MISTAKE_BEFORE or the tooltip count.
     */
    fun onClickGrammerGame() {
        viewModelScope.launch(Dispatchers.IO) {
            eventChannel.send(if (isNetworkAvailableUseCase.isAvailable()) Event.GrammerGameEvent else Event.NoInternetAlertEvent)
        }
    }

    /** The waddle save of the current waddle level, or null when none is saved. */
    private suspend fun loadDefaultFolder(): SaveManager.WaddleSave? = FolderFileNameLoader()(Unit)

    /** The waddle tile: how many words of the saved round are found, under the current level's name. */
    private suspend fun getWaddleStatus(save: SaveManager.WaddleSave?): UiState.WaddleState? {
        // The level id is read on each call, but calls happen only on folder emissions. A level
        // change alone therefore does not refresh waddleState.
        val levelId = ReadCurrentLevel()(sharedPreferenceManager)
        // Only the first emission of the levels flow is used. If no level has the stored id,
        // waddleState goes back to null, as before its first load.
        val level = getCategoryUseCase.observeLevels().first()
            .firstOrNull { it.id == levelId } ?: return null
        // The save, which may be null, is passed on unchanged.
        return FolderSummaryMapper(level)(save)
    }

    /**
     * Sends the same alert as the gated handlers, without any network check here.
     */
    fun onShowNoInternetAlert() {
        viewModelScope.launch(Dispatchers.IO) {
            eventChannel.send(Event.NoInternetAlertEvent)
        }
    }


}
