/*
 * Runs a word-search tutorial screen. It keeps the tutorial pages, current page index, cross
 * difficulty, first-run flag and selectable game categories in one State flow, and sends one-shot
 * Events through a channel. Three coroutines started in init feed that state: one marks each
 * category from the level source as selected, most studied or recently studied, one mirrors
 * preference values, and one forwards the category list to the adapter. Click handlers mostly
 * write preferences and leave the state to those collectors, so difficulty changes reach State
 * only through the preference listener.
 */
package lib.wordbit.games

import android.content.SharedPreferences
import androidx.core.content.edit
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import lib.page.core.MostStudiedFinder
import lib.page.core.Prefs
import lib.page.core.RecentlyStudiedFinder
import lib.page.core.SettingsRepository
import lib.page.core.util.CLog
import lib.page.core.util.EventLogger
import lib.wordbit.games.AlphaCrossActivity.Difficulty

class TutorialViewModel(
    private val gameSettingRepository: SettingsRepository,
    getCategoryUseCase: WordLevelSource
) : ViewModel() {
    /**
     * StartGame carries the two reward flags worked out in onClickGameStart. CategoryGroup is sent
     * on close, or when the last page is reached while the tutorial is disabled.
     */
    sealed class Event {
        data class StartGame(val canClaimReward: Boolean, val canClaimNewSeasonReward: Boolean) : Event()
        object CategoryGroup : Event()
    }

    data class TutorialPage(
        val lottie: String,
        val text: String
    )

    /**
     * The default pages are four empty placeholders until updatePages replaces them. isFirst stays
     * true until the preference collector reads SHOW_TIME_ATTACK_TUTORIAL.
     */
    data class State(
        val pages: List<TutorialPage> = listOf(
            TutorialPage("", ""),
            TutorialPage("", ""),
            TutorialPage("", ""),
            TutorialPage("", "")
        ),
        val currentIndex: Int = 0,
        val difficulty: Difficulty = Difficulty.EASY,
        val categories: List<GameCategory> = listOf(),
        val isFirst: Boolean = true
    )

    private val sharedPreferences by lazy { Prefs.getPreferences() }

    /**
     * A default Channel is rendezvous: send suspends until a collector of eventFlow takes the
     * event, which is why every send runs inside a launched coroutine.
     */
    private val eventChannel = Channel<Event>()
    private val mutableStateFlow: MutableStateFlow<State> = MutableStateFlow(State())

    /**
     * With WhileSubscribed the level source is collected only while the init pipeline collects it.
     * The empty initial value means the first category list emitted is empty.
     */
    private val categoryList = getCategoryUseCase
        .observeLevels()
        .flowOn(Dispatchers.Default)
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(),
            initialValue = listOf()
        )

    val eventFlow = eventChannel.receiveAsFlow()
    val stateFlow = mutableStateFlow.asStateFlow()

    /**
     * The ViewModel owns the adapter, and a tap on a category goes to onClickGameCategory, which
     * toggles it in preferences.
     */
    val adapter = GameCategoryAdapter(GameCategoryAdapter.Mode.Tutorial, ::onClickGameCategory)

    init {
        viewModelScope.launch(Dispatchers.Default) {
            gameSettingRepository.categoryFlow()
                .map { it.map { g -> g.first } }
                .transformLatest { ids ->
                    emitAll(
                        categoryList.map { categories ->
                            categories.map { d ->
                                val mostStudied = MostStudiedFinder().find(false)
                                // Both finders run again for every category on every emission, and
                                // each result is compared with the category id.
                                val recentlyStudied = RecentlyStudiedFinder().find(false)
                                when (d) {
                                    is GameCategory.Normal -> d.copy(
                                        selected = ids.contains(d.id),
                                        isMostStudied = mostStudied == d.id,
                                        isRecentlyStudied = recentlyStudied == d.id,
                                    )

                                    is GameCategory.Beginner -> d.copy(
                                        selected = ids.containsAll(d.categories.map { g -> g.first }),
                                        isMostStudied = mostStudied == -1,
                                        isRecentlyStudied = recentlyStudied == -1,
                                    )
                                }
                            }
                        }
                    )
                }
                .distinctUntilChanged()
                .collectLatest { categories ->
                    mutableStateFlow.update { g -> g.copy(categories = categories) }
                }
        }
        viewModelScope.launch(Dispatchers.IO) {
            // Emits the current preferences at once and again on every change. awaitClose
            // unregisters the listener when viewModelScope cancels the collector.
            callbackFlow<SharedPreferences> {
                val listener = SharedPreferences.OnSharedPreferenceChangeListener { preferences, _ ->
                    trySend(preferences)
                }
                sharedPreferences.registerOnSharedPreferenceChangeListener(listener)
                trySend(sharedPreferences)
                awaitClose {
                    sharedPreferences.unregisterOnSharedPreferenceChangeListener(listener)
                }
            }
                .flowOn(Dispatchers.IO)
                .collect { preferences ->
                    val name = preferences.getString("CROSS_DIFF", null)
                    // A missing key falls back to EASY. A stored name that matches no Difficulty
                    // constant makes valueOf throw.
                    val crossDiff = Difficulty.valueOf(name ?: "EASY")
                    val isFirst = preferences.getBoolean("SHOW_TIME_ATTACK_TUTORIAL", true)
                    mutableStateFlow.update {
                        it.copy(
                            difficulty = crossDiff,
                            isFirst = isFirst
                        )
                    }
                }
        }
        viewModelScope.launch {
            // distinctUntilChanged stops the adapter from getting the same list again when some
            // other part of State changes.
            stateFlow
                .map { it.categories }
                .distinctUntilChanged()
                .flowOn(Dispatchers.IO)
                .collectLatest {
                    adapter.submitList(it)
                }
        }
    }

    fun onClickClose() {
        viewModelScope.launch(Dispatchers.IO) {
            eventChannel.send(Event.CategoryGroup)
            EventLogger.sendEventLog("word_search_close_tutorial")
        }
    }

    fun onClickDifficulty(difficulty: Difficulty) {
        viewModelScope.launch(Dispatchers.Default) {
            // commit = true writes synchronously. The listener registered in init then moves the
            // new difficulty into State.
            sharedPreferences.edit(commit = true) {
                putString("CROSS_DIFF", difficulty.name)
            }
            EventLogger.sendEventLog("game_word_search_select_diff_${difficulty.name.lowercase()}")
        }
    }

    fun onClickGameCategory(gameCategory: GameCategory) {
        viewModelScope.launch(Dispatchers.IO) {
            // DEFAULT_CATEGORY holds a JSON array of objects, each with an id and a category
            // property.
            val currentList = sharedPreferences.getString("DEFAULT_CATEGORY", null)
            val newList = when (gameCategory) {
                is GameCategory.Normal -> {
                    // The object is built with the same two properties as the stored entries, so
                    // contains and remove can find it through JsonObject equality, which compares
                    // property values.
                    val levelObj = JsonObject().apply {
                        addProperty("id", gameCategory.id)
                        addProperty("category", gameCategory.name)
                    }

                    val jsonArray = Gson().fromJson(currentList, JsonArray::class.java)

                    if (jsonArray.contains(levelObj)) {
                        EventLogger.sendEventLog("game_main_setting_except_level_${gameCategory.id}")
                        // At least one level stays selected
                        if (jsonArray.size() > 1) {
                            jsonArray.remove(levelObj)
                        }
                    } else {
                        jsonArray.add(levelObj)
                        EventLogger.sendEventLog("game_main_setting_select_level_${gameCategory.id}")
                    }

                    jsonArray
                }

                is GameCategory.Beginner -> {
                    val levelObj = gameCategory.categories
                        .map {
                            JsonObject().apply {
                                addProperty("id", it.first)
                                addProperty("category", it.second)
                            }
                        }

                    // Turning the array into a Kotlin list allows containsAll, removeAll and
                    // addAll over the whole group. Gson serializes the list of JsonElements back
                    // into an array.
                    val jsonArray = Gson().fromJson(currentList, JsonArray::class.java).toMutableList()

                    if (jsonArray.containsAll(levelObj)) {
                        EventLogger.sendEventLog("game_main_setting_except_level_50")
                        // Sorting both lists by id makes the comparison ignore order. Saved
                        // [{1},{2}] with group [{2},{1}] counts as equal and is kept. Saved
                        // [{1},{2},{7}] is not equal, so 1 and 2 are removed and [{7}] remains.
                        val savedArray = jsonArray.sortedBy { it.asJsonObject["id"].asInt }
                        val actualArray = levelObj.sortedBy { it.asJsonObject["id"].asInt }
                        // Keep the group when it is the only selection left
                        if (savedArray != actualArray) {
                            jsonArray.removeAll(levelObj)
                        }
                    } else {
                        jsonArray.addAll(levelObj)
                        EventLogger.sendEventLog("game_main_setting_select_level_50")
                    }

                    jsonArray
                }
            }

            // The toggled selection is serialized and committed back under the same key.
            val jsonList = Gson().toJson(newList)

            sharedPreferences.edit(commit = true) {
                putString("DEFAULT_CATEGORY", jsonList)
            }
        }
    }

    fun onClickGameStart() {
        viewModelScope.launch(Dispatchers.IO) {
            // isNormal becomes true once the tutorial flag has been cleared. isFirst is true only
            // when the tutorial has not been shown yet and the reward is still claimable.
            val isNormal = !sharedPreferences.getBoolean("SHOW_TIME_ATTACK_TUTORIAL", true)
            val canClaim = sharedPreferences.getBoolean("CAN_CLAIM_TUTORIAL_REWARD", true)
            val isFirst = !isNormal && canClaim
            // Both flags are cleared before the event is sent, so any later start reports
            // canClaimReward as false.
            sharedPreferences.edit(commit = true) {
                putBoolean("SHOW_TIME_ATTACK_TUTORIAL", false)
                putBoolean("CAN_CLAIM_TUTORIAL_REWARD", false)
            }
            CLog.d("DEVUSER_SAVE", "ISFIRST :: ${isFirst}")
            // START_NEW_SEASON is read for the event, and it is reset only after send returns,
            // which is when a collector has received the event.
            eventChannel.send(
                Event.StartGame(
                    isFirst,
                    sharedPreferences.getBoolean("START_NEW_SEASON", false)
                )
            )
            sharedPreferences.edit(commit = true) {
                putBoolean("START_NEW_SEASON", false)
            }
            EventLogger.sendEventLog("word_search_tutorial_game_start")
        }
    }

    /**
     * Advances one page. With four pages (lastIndex 3), currentIndex 2 gives index 3 and takes the
     * last-page branch, which shows the page if tutorialEnable is true and otherwise sends
     * CategoryGroup without moving. currentIndex 0 just moves to 1, and currentIndex 3 gives 4,
     * which is capped at 3.
     */
    fun onClickGoToNext(tutorialEnable: Boolean, pages: List<TutorialPage>, currentIndex: Int) {
        val index = currentIndex + 1
        if (index == pages.lastIndex) {
            if (tutorialEnable) {
                mutableStateFlow.update {
                    it.copy(currentIndex = index.coerceAtMost(pages.lastIndex))
                }
                EventLogger.sendEventLog("word_search_tutorial_complete")
            } else {
                viewModelScope.launch(Dispatchers.IO) {
                    eventChannel.send(Event.CategoryGroup)
                }
            }
        } else {
            mutableStateFlow.update {
                it.copy(currentIndex = index.coerceAtMost(pages.lastIndex))
            }
            EventLogger.sendEventLog("word_search_tutorial_next")
        }
    }

    fun onClickGoToPrevious(currentIndex: Int) {
        // The index is floored at 0, so going back from the first page keeps it on the first page.
        val index = currentIndex - 1
        mutableStateFlow.update {
            it.copy(currentIndex = index.coerceAtLeast(0))
        }
        EventLogger.sendEventLog("word_search_tutorial_prev")
    }

    fun setCurrentIndex(index: Int) {
        // Sets the index as given, without the clamping that the click handlers apply.
        mutableStateFlow.update { it.copy(currentIndex = index) }
    }

    /**
     * Replaces the placeholder pages and keeps currentIndex unchanged.
     */
    fun updatePages(pages: List<TutorialPage>) {
        mutableStateFlow.update {
            it.copy(
                pages = pages
            )
        }
    }
}
