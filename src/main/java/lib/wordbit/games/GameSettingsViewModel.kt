/*
 * Builds the settings screen's UiState from three coroutines started at creation: the nickname
 * flow, SharedPreferences now and on each change, and the repository's selected level ids combined
 * into GameCategory lists. Some clicks send one-shot Events through eventChannel for the screen to
 * act on. Others do their work on the IO dispatcher through helper objects, and the results come
 * back through those flows. Sign-in state is read from the server connector at creation and read
 * again after sign-out. All collection starts in init, so no setup call is needed.
 */
package lib.wordbit.games

import android.content.Intent
import android.content.SharedPreferences
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import lib.page.core.GithubFeedbackUseCase
import lib.page.core.OkGameServerConnector
import lib.page.core.Prefs
import lib.page.core.SettingsRepository
import lib.page.core.util.EventLogger

/**
 * The games' settings screen: sound, effect sound and vibration switches, the word levels the games
 * draw from, the Google account of the leaderboard and the reset of all game records.
 */
class GameSettingsViewModel(
    serverConnector: OkGameServerConnector,
    private val githubFeedbackUseCase: GithubFeedbackUseCase,
    wordLevelUseCase: WordLevelSource,
) : ViewModel() {

    enum class Feature { BGM, EffectSound, Vibration }

    sealed class Event {
        object Finish : Event()
        object ShowResetConfirm : Event()
        data class GoogleSignIn(val intent: Intent) : Event()
        /**
         * Tells the screen whether a login or a logout finished.
         */
        data class LoginResult(val action: LoginAction) : Event() {
            enum class LoginAction { Login, Logout }
        }
    }

    data class UiState(
        val title: String? = null,
        val imageUrl: String = "",
        val isSignedIn: Boolean = false,
        val isBgmOn: Boolean = true,
        val isEffectOn: Boolean = true,
        val isVibrationOn: Boolean = true,
        val isCategoryExpanded: Boolean = false,
        val categories: List<GameCategory> = listOf(),
    )

    /**
     * Public, so code handed this view model can reach the connector.
     */
    val googleSignInRepository = serverConnector

    /**
     * A SettingsRepository created here instead of passed in.
     */
    private val gameSettingRepository = SettingsRepository()
    private val sharedPreferences by lazy { Prefs.getPreferences() }

    /**
     * Signed in means the connector returns a non-null account at creation.
     */
    val mutableStateFlow = MutableStateFlow(
        UiState(isSignedIn = googleSignInRepository.getSignedInAccount() != null)
    )
    val stateFlow = mutableStateFlow.asStateFlow()

    /** Each event goes to one collector, the screen. */
    val eventChannel = Channel<Event>()
    /**
     * A default Channel is rendezvous, so each send suspends until the screen receives the event.
     */
    val eventFlow = eventChannel.receiveAsFlow()

    /** The word levels, observed while the screen collects them. */
    val categoryList = wordLevelUseCase.observeLevels()
        .flowOn(Dispatchers.Default)
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), listOf())

    /**
     * Taps call onClickGameCategory directly.
     */
    private val adapter = GameCategoryAdapter(GameCategoryAdapter.Mode.Settings, ::onClickGameCategory)

    fun getAdapter(): GameCategoryAdapter = adapter

    init {
        viewModelScope.launch(Dispatchers.IO) {
            // Runs on IO and passes each nickname to a new NickStateUpdater.
            gameSettingRepository.nickFlow().collect { NickStateUpdater(this@GameSettingsViewModel).updateNick(it) }
        }
        viewModelScope.launch(Dispatchers.IO) {
            // Emits the preferences now and on every change, until the view model is cleared.
            callbackFlow<SharedPreferences> {
                val listener = SharedPreferences.OnSharedPreferenceChangeListener { preferences, _ ->
                    trySend(preferences)
                }
                trySend(sharedPreferences)
                sharedPreferences.registerOnSharedPreferenceChangeListener(listener)
                // Unregistering happens when the collecting coroutine is cancelled.
                awaitClose { sharedPreferences.unregisterOnSharedPreferenceChangeListener(listener) }
            }.collect(GameSettingsPreferenceStateCollector(this@GameSettingsViewModel))
        }
        viewModelScope.launch(Dispatchers.Default) {
            val combiner = CategorySelectionCombiner(this@GameSettingsViewModel)
            // Same path as the pause dialog's level flow but without an index. Each distinct list
            // first updates the selected levels and is then submitted as the list.
            gameSettingRepository.categoryFlow()
                .map { it.map { category -> category.first } }
                .transformLatest<List<Int>, List<GameCategory>> { selected -> with(combiner) { combine(selected) } }
                .distinctUntilChanged()
                .collect { levels ->
                    SelectedLevelsUpdater(this@GameSettingsViewModel).applySelectedLevels(levels)
                    LevelListCollector(this@GameSettingsViewModel).submitLevelList(levels)
                }
        }
    }

    fun onClickBack() {
        viewModelScope.launch {
            eventChannel.send(Event.Finish)
        }
    }

    fun onToggleFeature(feature: Feature) {
        viewModelScope.launch(Dispatchers.IO) {
            SettingToggler(feature).toggle()
        }
    }

    fun onToggleExpand(isExpanded: Boolean) {
        // Stores the inverse of the argument. The caller passes the current expansion, so true
        // becomes false.
        mutableStateFlow.update { it.copy(isCategoryExpanded = !isExpanded) }
    }

    fun onClickGameCategory(category: GameCategory) {
        viewModelScope.launch(Dispatchers.IO) {
            // Runs on IO with a DefaultCategoryUpdater built for the clicked category.
            DefaultCategoryUpdater(category).update()
        }
    }

    fun onClickGoogleSignIn(signOut: Boolean) {
        viewModelScope.launch {
            // Runs on Main and passes signOut and this view model to the launcher.
            GoogleSignInLauncher(signOut, this@GameSettingsViewModel).launch()
        }
    }

    fun onGoogleSignInComplete(intent: Intent?) {
        // A null intent returns without launching anything.
        intent ?: return
        viewModelScope.launch(Dispatchers.IO) {
            GoogleSignInResultHandler(intent, this@GameSettingsViewModel).handleResult()
        }
    }

    fun onClickGoogleSignOut() {
        viewModelScope.launch(Dispatchers.IO) {
            // A failed sign-out is swallowed, so the stored email and photo are still removed and
            // the state is refreshed.
            runCatching { googleSignInRepository.signOut() }
            Prefs.remove("SIGNED_EMAIL")
            Prefs.remove("PROFILE_PHOTO_URL")
            // Re-reads the account instead of assuming it is gone.
            mutableStateFlow.update { it.copy(isSignedIn = googleSignInRepository.getSignedInAccount() != null) }
            // Suspends until the screen receives the event.
            eventChannel.send(Event.LoginResult(Event.LoginResult.LoginAction.Logout))
        }
    }

    fun onClickReset() {
        viewModelScope.launch {
            // The reset itself waits for the screen's confirmation.
            eventChannel.send(Event.ShowResetConfirm)
        }
    }
}
