/*
 * Drives a dialog for resetting the Waddle game level. On creation it watches the preferences for
 * the stored level id and pairs it with each level list from the source. Each level is copied with
 * flags for selected, most studied and recently studied, and the selected one is published in
 * state. Cancel and reset each log an event and push a one-shot Dismiss through a buffered
 * channel; reset first deletes the save for the given id.
 */
package lib.wordbit.games.waddle

import android.content.SharedPreferences
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.conflate
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import lib.page.core.AppSettings
import lib.page.core.MostStudiedFinder
import lib.page.core.Prefs
import lib.page.core.SaveManager
import lib.page.core.RecentlyStudiedFinder
import lib.page.core.util.EventLogger
import lib.wordbit.games.GameCategory
import lib.wordbit.games.WordLevelSource

internal class WaddleResetViewModel(private val getCategoryUseCase: WordLevelSource) : ViewModel() {

    /**
     * Buffered, so sends from the click handlers need not wait for a collector; receiveAsFlow
     * hands each event to a single collector.
     */
    private val _event = Channel<Event>(Channel.BUFFERED)
    /**
     * gameCategory stays null until a level matching the stored id is found.
     */
    private val _state = MutableStateFlow(State())
    val event = _event.receiveAsFlow()
    val state = _state.asStateFlow()

    init {
        viewModelScope.launch(Dispatchers.Default) {
            // Emits the preferences once and again on every change
            callbackFlow {
                val preferences = Prefs.getPreferences()
                // The listener sends the SharedPreferences instance it is given, so the map below
                // re-reads the stored int on every change, whichever key changed.
                val listener = SharedPreferences.OnSharedPreferenceChangeListener { changed, _ ->
                    trySend(changed)
                }
                preferences.registerOnSharedPreferenceChangeListener(listener)
                trySend(preferences)
                // Unregisters when collection is cancelled along with viewModelScope.
                awaitClose { preferences.unregisterOnSharedPreferenceChangeListener(listener) }
            }
                .flowOn(Dispatchers.Default)
                .map { it.getInt("WADDLE_CRR_LEVEL", AppSettings.getConfig().defaultLevel) }
                .transformLatest { categoryId ->
                    emitAll(
                        getCategoryUseCase.observeLevels()
                            .map { levels ->
                                levels.map { category ->
                                    val mostStudied = MostStudiedFinder().find(false)
                                    val recentlyStudied = RecentlyStudiedFinder().find(false)
                                    // Beginner is matched by -1, not by its own id. A stored -1
                                    // selects Beginner, and a stored 5 selects the Normal level
                                    // with id 5. Both finders run again for every category in
                                    // every emission.
                                    when (category) {
                                        is GameCategory.Beginner -> category.copy(
                                            selected = categoryId == -1,
                                            isMostStudied = mostStudied == -1,
                                            isRecentlyStudied = recentlyStudied == -1,
                                        )

                                        is GameCategory.Normal -> category.copy(
                                            selected = categoryId == category.id,
                                            isMostStudied = mostStudied == category.id,
                                            isRecentlyStudied = recentlyStudied == category.id,
                                        )
                                    }
                                }
                            }
                            .map {
                                // Gives null when no level matches the stored id, which clears
                                // gameCategory. transformLatest drops the inner level flow
                                // whenever the stored id changes.
                                it.find { category -> category.selected }
                            }
                    )
                }
                .distinctUntilChanged()
                .conflate()
                .collectLatest {
                // distinctUntilChanged upstream skips updates equal to the previous category.
                _state.update { state ->
                    state.copy(gameCategory = it)
                }
            }
        }
    }

    fun onClickCancel() {
        EventLogger.sendEventLog("game_waddle_reset_level_cancel")
        viewModelScope.launch(Dispatchers.Default) {
            // Dismiss(false) tells the collector not to restart.
            _event.send(Event.Dismiss(false))
        }
    }

    /**
     * With a null id the confirm event is still logged, but no save is deleted and no Dismiss is
     * sent, so the dialog stays open.
     */
    fun onClickReset(categoryId: Int?) {
        viewModelScope.launch(Dispatchers.Default) {
            EventLogger.sendEventLog("game_waddle_reset_level_confirm")
            categoryId?.let {
                // The delete call comes before Dismiss(true) is sent.
                SaveManager.deleteWaddleSave(categoryId.toString())
                _event.send(Event.Dismiss(true))
            }
        }
    }

    sealed class Event {
        /**
         * shouldRestart is true only when sent from onClickReset.
         */
        data class Dismiss(val shouldRestart: Boolean) : Event()
    }

    data class State(
        val gameCategory: GameCategory? = null
    )
}
