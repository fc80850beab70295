/*
 * Keeps the pause dialog's state in one MutableStateFlow of UiState, fed by two coroutines that
 * initialize starts: one reads SharedPreferences at once and again on each change, and the other
 * turns the repository's chosen level ids into GameCategory lists. Most user actions do not touch
 * the state themselves. They write preferences or call helper objects on the IO dispatcher, and
 * the state changes when those flows emit again. The difficulty seen first and the first level
 * list serve as baselines for isSettingChanged. Until initialize runs, the state holds only the
 * UiState defaults.
 */
package lib.wordbit.games

import android.content.SharedPreferences
import androidx.core.content.edit
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.flow.withIndex
import kotlinx.coroutines.launch
import lib.page.core.Prefs
import lib.page.core.SettingsRepository
import lib.page.core.util.EventLogger

/**
 * The word-search pause dialog: sound, vibration and pronunciation switches, the difficulty and the
 * word levels of the next game. A change of difficulty or levels only applies to a new game, so
 * [isSettingChanged] tells the dialog whether closing it restarts the game.
 */
class CrosswordGamePauseViewModel(
    private val settingsRepository: SettingsRepository,
    wordLevelSource: WordLevelSource,
) : ViewModel() {

    /**
     * The switch that onToggleFeature hands to SettingToggle.
     */
    enum class Feature { BGM, EffectSound, Vibration, TTS }

    sealed class PauseEvent {
        object ResumeEvent : PauseEvent()
        object ExitEvent : PauseEvent()
        object ShowTutorialEvent : PauseEvent()
        object LeaderboardEvent : PauseEvent()
        /** Closing after the game's settings changed (or a retry): the game restarts after an ad. */
        data class AdGatedEvent(val isSettingChanged: Boolean) : PauseEvent()
    }

    /**
     * onToggleDifficulty and onToggleCategory flip isDifficultyVisible and isCategoryVisible in
     * memory only, without writing preferences.
     */
    data class UiState(
        val isBgmOn: Boolean = true,
        val isEffectSoundOn: Boolean = true,
        val isVibrationOn: Boolean = true,
        val isPronunciationOn: Boolean = true,
        val isSoundAndVibrationOn: Boolean = true,
        val isDifficultyVisible: Boolean = false,
        val isCategoryVisible: Boolean = false,
        val difficulty: AlphaCrossActivity.Difficulty = AlphaCrossActivity.Difficulty.EASY,
        /** The levels as first shown when the dialog opened. */
        val categories: List<GameCategory> = listOf(),
        /** The levels as they are now. */
        val selectedCategories: List<GameCategory> = listOf(),
    )

    /**
     * Resolved on first use. Every use in this class runs inside a launched coroutine.
     */
    private val sharedPreferences by lazy { Prefs.getPreferences() }

    /**
     * Public and mutable. The helper objects built with this view model get this instance, while
     * the view reads stateFlow.
     */
    val mutableStateFlow = MutableStateFlow(UiState())
    val stateFlow = mutableStateFlow.asStateFlow()

    /**
     * WhileSubscribed stops observing the levels when nothing collects, and the flow starts from
     * an empty list.
     */
    val categoryList = wordLevelSource.observeLevels()
        .flowOn(Dispatchers.Default)
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), listOf())

    /**
     * Rows use the pause item layout, and taps go through a CategoryClickHandler bound to this
     * view model.
     */
    val adapter = GameCategoryAdapter(GameCategoryAdapter.Mode.Pause, CategoryClickHandler(this))

    /** The difficulty when the dialog opened, to tell a changed setting. */
    private var initialDifficulty: AlphaCrossActivity.Difficulty? = null

    fun initialize() {
        viewModelScope.launch(Dispatchers.IO) {
            callbackFlow<SharedPreferences> {
                val listener = SharedPreferences.OnSharedPreferenceChangeListener { preferences, _ ->
                    trySend(preferences)
                }
                // The current preferences are sent before any change, so the state is filled as
                // soon as collection starts.
                trySend(sharedPreferences)
                sharedPreferences.registerOnSharedPreferenceChangeListener(listener)
                // The listener stays registered until the collecting coroutine is cancelled, which
                // happens at the latest when viewModelScope ends.
                awaitClose { sharedPreferences.unregisterOnSharedPreferenceChangeListener(listener) }
            }.collect { preferences ->
                PreferenceStateCollector(this@CrosswordGamePauseViewModel)(preferences)
                // The baseline is taken after the first emission has gone through
                // PreferenceStateCollector. Later emissions leave it unchanged, so it keeps the
                // difficulty from when the dialog opened.
                if (initialDifficulty == null) {
                    initialDifficulty = mutableStateFlow.value.difficulty
                }
            }
        }
        viewModelScope.launch(Dispatchers.Default) {
            val combiner = CategoryCombiner(this@CrosswordGamePauseViewModel)
            // Each repository pair is reduced to its first element, the level id. transformLatest
            // cancels a combine that is still running when new ids arrive, and
            // distinctUntilChanged drops a list equal to the previous one.
            settingsRepository.categoryFlow()
                .map { it.map { category -> category.first } }
                .transformLatest<List<Int>, List<GameCategory>> { ids -> combiner(this, ids) }
                .distinctUntilChanged()
                .withIndex()
                .collect { indexed ->
                    CategoryStateUpdater(this@CrosswordGamePauseViewModel)(indexed)
                    // The two updaters get the IndexedValue, whose index is 0 for the first
                    // distinct list. The loader gets only the list.
                    CategoryListStateUpdater(this@CrosswordGamePauseViewModel)(indexed)
                    CategoryListLoader(this@CrosswordGamePauseViewModel)(indexed.value)
                }
        }
    }

    /** Whether the difficulty or the chosen levels differ from when the dialog opened. */
    fun isSettingChanged(): Boolean {
        // Reads a single snapshot, so both comparisons see the same state.
        val state = mutableStateFlow.value
        // Keeps the ids of the selected entries in list order. For example, [1 selected, 2] gives
        // [1].
        val selectedIds = { list: List<GameCategory> -> list.filter { it.selected }.map { it.id } }
        // A null baseline means no preferences have arrived yet, so only the levels count. For
        // example, with the baseline at EASY and the state at EASY, categories selecting [1] and
        // selectedCategories selecting [1, 2] give true.
        return (initialDifficulty != null && initialDifficulty != state.difficulty) ||
            selectedIds(state.categories) != selectedIds(state.selectedCategories)
    }

    fun onToggleFeature(feature: Feature) {
        viewModelScope.launch(Dispatchers.IO) {
            SettingToggle(feature)(this)
        }
    }

    fun onToggleSoundAndVibration(isOn: Boolean) {
        viewModelScope.launch(Dispatchers.IO) {
            // FEATURE_EXPANDED stores the inverse of isOn. commit = true writes synchronously,
            // which is why this runs on IO. The write reaches the listener registered in
            // initialize.
            sharedPreferences.edit(commit = true) { putBoolean("FEATURE_EXPANDED", !isOn) }
        }
    }

    fun onToggleDifficulty() {
        // Only the in-memory state changes here, with nothing written to preferences.
        mutableStateFlow.update { it.copy(isDifficultyVisible = !it.isDifficultyVisible) }
    }

    fun onToggleCategory() {
        mutableStateFlow.update { it.copy(isCategoryVisible = !it.isCategoryVisible) }
    }

    fun onClickChangeDifficulty(difficulty: AlphaCrossActivity.Difficulty) {
        viewModelScope.launch(Dispatchers.IO) {
            // The difficulty is stored by its enum name. The listener sees the change, while
            // initialDifficulty keeps its baseline.
            sharedPreferences.edit(commit = true) { putString("CROSS_DIFF", difficulty.name) }
            // The event name uses the lowercased enum name. EASY gives
            // game_word_search_select_diff_easy.
            EventLogger.sendEventLog("game_word_search_select_diff_${difficulty.name.lowercase()}")
        }
    }

    fun onClickGameCategory(category: GameCategory) {
        viewModelScope.launch(Dispatchers.IO) {
            // The toggle runs with this launched coroutine as its receiver.
            DefaultCategoryToggle(category)(this)
        }
    }
}
