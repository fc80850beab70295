/*
 * Builds the list for the infinity-mode level picker and reports when the screen should close. A
 * preferences flow yields the saved current level, which is combined with the level source and
 * save-change notifications to build one list item per level, and the list is submitted to the
 * adapter on the main thread. Clicking an item stores its id as the current level and sends a
 * Close event asking for a restart, while onClickOk sends Close without one. Events pass through a
 * channel that the view reads as a flow.
 */
package lib.wordbit.games.infinity

import android.content.SharedPreferences
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNot
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import lib.page.core.AppSettings
import lib.page.core.Prefs
import lib.page.core.MostStudiedFinder
import lib.page.core.SaveManager
import lib.page.core.RecentlyStudiedFinder
import lib.page.core.SettingsRepository
import lib.page.core.util.EventLogger
import lib.wordbit.games.GameCategory
import lib.wordbit.games.WordLevelSource

class InfinityGameSelectWordLevelViewModel(
    private val gameSettingRepository: SettingsRepository,
    getCategoryUseCase: WordLevelSource,
) : ViewModel() {
    /**
     * Rendezvous channel: send suspends until the view receives, so every send runs in a launched
     * coroutine instead of blocking the caller.
     */
    private val eventChannel = Channel<ViewEvent>()
    /**
     * receiveAsFlow hands each event to only one collector, so an event is consumed once.
     */
    val eventChannelFlow = eventChannel.receiveAsFlow()
    val adapter = InfinityWordLevelAdapter(
        onClick = { id ->
            EventLogger.sendEventLog("game_infinite_select_level")
            viewModelScope.launch(Dispatchers.Default) {
                // The chosen id becomes the level that the preferences flow below reads back.
                Prefs.putInt(
                    "WORD_SEARCH_INFINITY_CRR_LEVEL",
                    id
                )
                // shouldRestart true tells the view that a new level was picked.
                eventChannel.send(ViewEvent.Close(shouldRestart = true))
            }
        }
    )

    init {
        // Because mapLatest and flatMapLatest are used, a new preferences emission cancels the
        // work for the previous level, so only the latest level drives the list.
        viewModelScope.launch(Dispatchers.IO) {
            // Emits the preferences once and again on every change
            callbackFlow<SharedPreferences> {
                val prefs = Prefs.getPreferences()
                // The key is ignored, so a change to any preference triggers a reread.
                val listener = SharedPreferences.OnSharedPreferenceChangeListener { changed, _ ->
                    trySend(changed)
                }
                prefs.registerOnSharedPreferenceChangeListener(listener)
                // Initial emission so the list is built before any preference changes.
                trySend(prefs)
                // Unregisters when collection stops, which happens when viewModelScope is
                // cancelled.
                awaitClose { prefs.unregisterOnSharedPreferenceChangeListener(listener) }
            }
                .flowOn(Dispatchers.Default)
                .mapLatest { prefs ->
                    val now = prefs.getInt(
                        "WORD_SEARCH_INFINITY_CRR_LEVEL",
                        AppSettings
                            .getConfig().defaultLevel
                    )
                    // Example: with a package string starting with "entr" and a saved level of 3
                    // that is in excludedLevels, lv is null and defaultLevel is used.
                    val lang = AppSettings.getConfig().getPackageString()
                    // For "entr" packages a saved level from the excluded list falls back to the default level
                    val lv =
                        if (lang.startsWith("entr") && AppSettings.getConfig().excludedLevels.contains(now))
                            null
                        else
                            now
                    lv
                        ?: AppSettings
                            .getConfig().defaultLevel
                }
                .flatMapLatest { nowLevel ->
                    combine(
                        getCategoryUseCase.observeLevels(),
                        SaveManager.observeSaveChanges(),
                    ) { levels, _ ->
                        levels.map { lv ->
                            val primaryLevel = MostStudiedFinder().find(false)
                            // Both finders are called again for every level, and their results are
                            // compared to each item's id below.
                            val secondaryLevel = RecentlyStudiedFinder().find(false)
                            // One save file per level id, e.g. id 5 reads
                            // "word_search_infinity_5.bin"; with no save, hBlock and duration are
                            // null.
                            val save =
                                SaveManager
                                    .getInfinitySave("word_search_infinity_${lv.id}.bin")
                            when (lv) {
                                is GameCategory.Beginner -> {
                                    // The beginner item matches the current, primary and secondary
                                    // levels against -1, not against its own id.
                                    LearningItem.BeginnerItem(
                                        lv.id,
                                        lv.name,
                                        nowLevel == -1,
                                        primaryLevel == -1,
                                        secondaryLevel == -1,
                                        lv.categories,
                                        save?.hBlock,
                                        false,
                                        save?.duration,
                                    )
                                }

                                is GameCategory.Normal -> {
                                    // Normal items are flagged by comparing each level against
                                    // lv.id.
                                    LearningItem.NormalItem(
                                        lv.id,
                                        lv.name,
                                        nowLevel == lv.id,
                                        primaryLevel == lv.id,
                                        secondaryLevel == lv.id,
                                        save?.hBlock,
                                        false,
                                        save?.duration,
                                    )
                                }
                            }
                        }
                    }
                }
                .filterNot { it.isEmpty() }
                .collectLatest { data ->
                    withContext(Dispatchers.Main) {
                        // submitList is called on the main thread through withContext.
                        adapter.submitList(data)
                    }
                }
        }
    }

    /**
     * Closes without a restart, leaving the current level unchanged.
     */
    fun onClickOk() {
        viewModelScope.launch(Dispatchers.Default) {
            eventChannel.send(ViewEvent.Close(shouldRestart = false))
        }
    }

    /**
     * Sealed, so a when over the events can cover every case without an else.
     */
    sealed class ViewEvent {
        data class Close(val shouldRestart: Boolean) : ViewEvent()
    }
}
