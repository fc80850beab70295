/*
 * Lets the player pick a word level for the Waddle game and stores the pick under the
 * "WADDLE_CRR_LEVEL" preference. The init block waits for the tutorial flag and, if it is true,
 * first moves the stored level to the recommended one. It then watches preferences, level groups
 * and save changes, and rebuilds one list item per group with current, recommended and completed
 * marks and in-progress counts. That list goes into state and from there to the adapter on the
 * main thread. Level clicks and the close button send one-shot Close events through a buffered
 * channel.
 */
package lib.wordbit.games.waddle

import android.content.SharedPreferences
import androidx.core.content.edit
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import lib.page.core.AppSettings
import lib.page.core.MostStudiedFinder
import lib.page.core.Prefs
import lib.page.core.RecentlyStudiedFinder
import lib.page.core.SaveManager
import lib.page.core.util.EventLogger
import lib.wordbit.games.GameCategory
import lib.wordbit.games.WordLevelSource
import lib.wordbit.games.infinity.InfinityWordLevelAdapter
import lib.wordbit.games.infinity.LearningItem

class WaddleSelectWordLevelViewModel(
    private val getCategoryUseCase: WordLevelSource,
) : ViewModel() {
    companion object {
        const val IS_FROM_TUTORIAL = "IS_FROM_TUTORIAL"
    }

    /**
     * State() is built only once, and copy keeps initialLevel, so it holds the level stored when
     * the view model was created; onClickClose compares against it.
     */
    data class State(
        val initialLevel: Int = Prefs.getInt("WADDLE_CRR_LEVEL", AppSettings.getConfig().defaultLevel),
        val waddleWordLevels: List<LearningItem> = emptyList(),
        val isFromTutorial: Boolean? = null,
    )

    sealed class LevelEvent {
        data class Close(val isFromTutorial: Boolean, val shouldRestart: Boolean) : LevelEvent()
    }

    /**
     * The buffered channel lets the IO coroutines send without waiting for a collector, and
     * receiveAsFlow hands each event to only one collector.
     */
    private val _event = Channel<LevelEvent>(Channel.BUFFERED)
    private val _state = MutableStateFlow(State())

    val event = _event.receiveAsFlow()
    val state = _state.asStateFlow()

    /**
     * Until this is called, isFromTutorial stays null and filterNotNull in init holds back all
     * level loading.
     */
    fun updateIsFromTutorial(isFromTutorial: Boolean) {
        _state.update { it.copy(isFromTutorial = isFromTutorial) }
    }

    val adapter =
        InfinityWordLevelAdapter(
            onClick = { wordLevel ->
                EventLogger.sendEventLog("game_waddle_select_level")
                viewModelScope.launch(Dispatchers.IO) {
                    // The level is written before the event is sent, and a pick always asks for a
                    // restart (shouldRestart true).
                    Prefs.putInt("WADDLE_CRR_LEVEL", wordLevel)
                    _event.send(LevelEvent.Close(_state.value.isFromTutorial == true, true))
                }
            },
            InfinityWordLevelAdapter.AdapterMode.Waddle,
        )

    init {
        viewModelScope.launch(Dispatchers.IO) {
            val isFromTutorialStream = _state.map { it.isFromTutorial }.filterNotNull()
            val crrLevelStream =
                isFromTutorialStream
                    .distinctUntilChanged()
                    .flatMapLatest { isFromTutorial ->
                        val preferences = Prefs.getPreferences()
                        // Coming from the tutorial, the current level is moved to the recommended one
                        if (isFromTutorial) {
                            val settings = AppSettings
                            val currentLevel =
                                preferences.getInt("WADDLE_CRR_LEVEL", settings.getConfig().defaultLevel)
                            val recommendedLevel = MostStudiedFinder().find(true)
                            // For example, a stored level of 2 and a recommended level of 5 write
                            // 5; commit = true finishes the write before the listener below is
                            // registered.
                            if (currentLevel != recommendedLevel) {
                                preferences.edit(commit = true) {
                                    putInt("WADDLE_CRR_LEVEL", recommendedLevel)
                                }
                            }
                            preferences.getInt("WADDLE_CRR_LEVEL", settings.getConfig().defaultLevel)
                        }
                        // The flow emits the preferences object once at once and again on every
                        // change to any key, not only the level key.
                        callbackFlow {
                            val preferences = Prefs.getPreferences()
                            val listener =
                                SharedPreferences.OnSharedPreferenceChangeListener { changed, _ ->
                                    trySend(changed)
                                }
                            preferences.registerOnSharedPreferenceChangeListener(listener)
                            trySend(preferences)
                            // Keeps the flow open, and removes the listener when flatMapLatest
                            // switches to a new flag or the scope is cancelled.
                            awaitClose {
                                preferences.unregisterOnSharedPreferenceChangeListener(listener)
                            }
                        }
                    }
                    .mapLatest {
                        it.getInt("WADDLE_CRR_LEVEL", AppSettings.getConfig().defaultLevel)
                    }

            // Each time the level, the level groups or the saves change, the whole list is built
            // again from the latest values.
            val levelStream: Flow<List<LearningItem>> =
                crrLevelStream.flatMapLatest { currentLevel ->
                    combine(getCategoryUseCase.observeLevels(), SaveManager.observeSaveChanges()) { groups, _ ->
                        groups.map { group ->
                            val recommendedLevel = MostStudiedFinder().find(false)
                            val completedLevel = RecentlyStudiedFinder().find(false)
                            // The progress file name is built from the group id, e.g. group 3
                            // reads "WADDLE_3_5.bin"; a null result gives zero counts.
                            val inProgressLevel =
                                SaveManager.loadWaddleSave("WADDLE_" + group.id + "_5.bin")
                            // A Beginner group is marked only when a value is -1. A Normal group
                            // is marked when a value equals its id, so a current level of 4 marks
                            // only the Normal group with id 4.
                            when (group) {
                                is GameCategory.Beginner ->
                                    LearningItem.BeginnerItem(
                                        group.id,
                                        group.name,
                                        currentLevel == -1,
                                        recommendedLevel == -1,
                                        completedLevel == -1,
                                        group.categories,
                                        null,
                                        false,
                                        inProgressLevel?.duration,
                                        inProgressLevel?.solved?.size ?: 0,
                                        inProgressLevel?.wordList?.size ?: 0,
                                    )
                                is GameCategory.Normal ->
                                    LearningItem.NormalItem(
                                        group.id,
                                        group.name,
                                        currentLevel == group.id,
                                        recommendedLevel == group.id,
                                        completedLevel == group.id,
                                        null,
                                        false,
                                        inProgressLevel?.duration,
                                        inProgressLevel?.solved?.size ?: 0,
                                        inProgressLevel?.wordList?.size ?: 0,
                                    )
                            }
                        }
                    }
                }
            // Empty group lists are dropped, so the state and the adapter keep the last non-empty
            // list.
            val crrLevelLoadingStream = levelStream.filter { it.isNotEmpty() }

            crrLevelLoadingStream.collectLatest { levels ->
                _state.update { it.copy(waddleWordLevels = levels) }
            }
        }

        // Runs apart from the IO coroutine, and submitList always runs on the main thread.
        // distinctUntilChanged skips lists that equal the last one sent.
        viewModelScope.launch {
            _state.mapLatest { it.waddleWordLevels }.distinctUntilChanged().collectLatest {
                withContext(Dispatchers.Main) {
                    adapter.submitList(it)
                }
            }
        }
    }

    /**
     * A null tutorial flag counts as false. shouldRestart is true only when coming from the
     * tutorial and the stored level differs from initialLevel. For example, initialLevel 3 with
     * the tutorial move to 5 gives a restart.
     */
    fun onClickClose() {
        viewModelScope.launch(Dispatchers.IO) {
            val isFromTutorial = state.value.isFromTutorial ?: false
            _event.send(
                LevelEvent.Close(
                    isFromTutorial = state.value.isFromTutorial ?: false,
                    shouldRestart = isFromTutorial && state.value.initialLevel != Prefs.getInt("WADDLE_CRR_LEVEL", AppSettings.getConfig().defaultLevel)
                )
            )
        }
    }
}
