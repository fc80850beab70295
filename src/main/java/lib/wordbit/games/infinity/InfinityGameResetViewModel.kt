/*
 * Tracks the player's current infinity level and exposes its category as state for a reset dialog.
 * A preference listener feeds the stored level id into a lookup against the level source. Each
 * preference change cancels the previous lookup and starts a new one. Cancel and reset clicks log
 * an event and send a one-shot Dismiss event through a channel. Reset first deletes the save for
 * the given category id.
 */
package lib.wordbit.games.infinity

import android.content.SharedPreferences
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import lib.page.core.AppSettings
import lib.page.core.MostStudiedFinder
import lib.page.core.Prefs
import lib.page.core.RecentlyStudiedFinder
import lib.page.core.SaveManager
import lib.page.core.util.EventLogger
import lib.wordbit.games.GameCategory
import lib.wordbit.games.WordLevelSource

class InfinityGameResetViewModel(
    private val getCategoryUseCase: WordLevelSource
) : ViewModel() {

    private val _state = MutableStateFlow(State())
    /**
     * A default Channel has no buffer, so each send suspends until a collector of event receives
     * it; receiveAsFlow hands each event to only one collector.
     */
    private val _event = Channel<ViewModelEvent>()

    val state = _state.asStateFlow()
    val event = _event.receiveAsFlow()

    /**
     * gameCategory stays null until the first level matching the stored id arrives.
     */
    data class State(
        val gameCategory: GameCategory? = null
    )

    sealed class ViewModelEvent {
        data class Dismiss(val shouldRestart: Boolean) : ViewModelEvent()
    }

    init {
        viewModelScope.launch(Dispatchers.Default) {

            callbackFlow<SharedPreferences> {

                // The changed key is ignored: every change sends the whole preferences object, and
                // the level is re-read downstream.
                fun ProducerScope<SharedPreferences>.sendPreferences(pref: SharedPreferences, keys: String?) {
                    trySend(pref)
                }

                val preferences = Prefs.getPreferences()
                val listener = SharedPreferences.OnSharedPreferenceChangeListener { pref, keys -> sendPreferences(pref, keys) }

                //  先註冊 listener
                preferences.registerOnSharedPreferenceChangeListener(listener)

                // 再發一次目前狀態
                trySend(preferences)

                // The flow stays open until its collector is cancelled, which here happens when
                // viewModelScope is cleared; the listener is then unregistered.
                awaitClose {
                    preferences.unregisterOnSharedPreferenceChangeListener(listener);
                }
            }
            .flowOn(Dispatchers.Default)
            .map { it.getInt("WORD_SEARCH_INFINITY_CRR_LEVEL", AppSettings.getConfig().defaultLevel) }
            .map { levelId ->
                // filter level
                if (AppSettings.getConfig().packageString.contains("entr") && AppSettings.getConfig().levelIds.contains(levelId))
                    // In packages whose string contains "entr", a stored id listed in levelIds is
                    // dropped here, and the next map replaces it with defaultLevel; for example, a
                    // saved 5 that is in levelIds becomes defaultLevel.
                    null
                else
                    levelId
            }
            .map { it ?: AppSettings.getConfig().defaultLevel }
            .transformLatest { selectId->
                emitAll(
                    getCategoryUseCase.observeLevels()
                        .map {
                            // Beginner is matched through the id -1 and Normal through its own id.
                            // Both finders run again for every level on each emission, so a list
                            // of n levels makes 2n finder calls.
                            it.map { level ->
                                when(level)
                                {
                                    is GameCategory.Beginner -> {
                                        level.copy(
                                            selected = selectId == -1,
                                            isMostStudied = MostStudiedFinder().find(false) == -1,
                                            isRecentlyStudied = RecentlyStudiedFinder().find(false) == -1
                                        )
                                    }
                                    is GameCategory.Normal -> {

                                        level.copy(
                                            selected = selectId == level.id,
                                            isMostStudied = MostStudiedFinder().find(false) == level.id,
                                            isRecentlyStudied = RecentlyStudiedFinder().find(false) == level.id
                                        )
                                    }
                                }
                            }
                        }
                        .map {
                            // If no level matches the selected id, null is emitted and
                            // filterNotNull drops it, so the state keeps the previous category.
                            // distinctUntilChanged then skips copies that are equal as data
                            // classes.
                            val ret = it.firstOrNull() { it.selected }
                            ret
                        }
                )
            }
            .filterNotNull()
            .distinctUntilChanged()
            .collect { category ->
                _state.update {
                    it.copy(
                        gameCategory = category
                    )
                }
            }
        }
    }

    /**
     * The log is sent at once, while the Dismiss send runs in a coroutine and may wait for a
     * collector.
     */
    fun onClickCancel() {
        EventLogger.sendEventLog("game_infinite_reset_level_cancel")
        viewModelScope.launch(Dispatchers.Default) {
            _event.send(ViewModelEvent.Dismiss(shouldRestart = false))
        }
    }

    /**
     * With a null categoryId only the log is sent: nothing is deleted and no Dismiss event goes
     * out.
     */
    fun onClickReset(categoryId: Int?) {
        viewModelScope.launch(Dispatchers.Default) {
            EventLogger.sendEventLog("game_infinite_reset_level_confirm")
            categoryId?.let {
                // The save is deleted before Dismiss is sent, so collectors get the restart
                // request only after the delete call returns.
                SaveManager.deleteInfinitySave(categoryId.toString())
                _event.send(ViewModelEvent.Dismiss(shouldRestart = true))
            }
        }
    }
}
