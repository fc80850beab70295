/*
 * Holds the crossword screens' shared state: requests to show dialogs travel as GameState values
 * over a conflated channel, and word and meaning lists are StateFlows that the screens observe.
 * Each show method only wraps its arguments in a state and sends it from viewModelScope, so
 * callers never suspend. The loader launched in init also runs in viewModelScope and is cancelled
 * when the view model is cleared.
 */
package lib.wordbit.games

import android.os.Bundle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import lib.page.core.EvenMean
import lib.page.core.MeanItem
import lib.page.core.OddMean
import lib.page.core.Prefs
import lib.page.core.SettingsRepository

class CrossWordViewModel(val gameSettingRepository: SettingsRepository) : ViewModel() {
    enum class GameMode { TimeAttack, Infinity }

    /**
     * Abstract rather than sealed, so any when over GameState needs an else branch.
     */
    abstract class GameState {
        object IdleState : GameState()
        data class TimeAttackState(val mode: GameMode) : GameState()
        object ContinueState : GameState()
        data class FinishedState(
            val isNewBest: Boolean,
            val leaderBoard: LeaderBoardActivity.ScoreEntry,
            val elapsedMillis: Long,
            val bestScore: Int
        ) : GameState()
        object PausedState : GameState()
        object NewSeasonState : GameState()
        data class HintWordsState(val arguments: Bundle) : GameState()
        data class ChangeLevelState(val canClaimReward: Boolean, val shouldShowNativeAd: Boolean) : GameState()
        object ResetLevelState : GameState()
        object ReviewStageState : GameState()
        object StopReviewState : GameState()
    }

    data class WordItemState(
        val showTimeAttackTutorial: Boolean? = null,
        val showInfinityTutorial: Boolean = false,
        val bestScore: Int = 0,
        val index: Int = 0
    )

    sealed class Event {
        data class ShowHintWords(val bundle: Bundle) : Event()
    }

    val sharedPreferences by lazy { Prefs.getPreferences() }
    /**
     * Created without capacity, so a send suspends until a collector takes the event; the review
     * activity collects it only while started.
     */
    val eventChannel = Channel<Event>()
    val mutableStateFlow = MutableStateFlow(WordItemState())
    val stateFlow: StateFlow<WordItemState> = mutableStateFlow.asStateFlow()

    /**
     * CONFLATED keeps only the newest unread state, so if two show calls arrive before the screen
     * collects, only the second request survives. receiveAsFlow hands each state to a single
     * collector once, and nothing is replayed when a collector restarts.
     */
    private val gameStateChannel = Channel<GameState>(Channel.CONFLATED)
    val gameState = gameStateChannel.receiveAsFlow()

    private val _correctWords = MutableStateFlow<List<Any?>>(listOf())
    val correctWords: StateFlow<List<Any?>> = _correctWords.asStateFlow()
    private val _evenMeanMap = MutableStateFlow<List<EvenMean>>(listOf())
    val evenMeanMap: StateFlow<List<EvenMean>> = _evenMeanMap.asStateFlow()
    private val _oddMeanMap = MutableStateFlow<List<OddMean>>(listOf())
    val oddMeanMap: StateFlow<List<OddMean>> = _oddMeanMap.asStateFlow()
    private val _meanList = MutableStateFlow<List<MeanItem>>(listOf())
    val meanList: StateFlow<List<MeanItem>> = _meanList.asStateFlow()

    var shouldSkipContinue = false
    var shouldShowTooltip = false
    var shouldShowNewSeasonRewards = false

    init {
        viewModelScope.launch { BestScoreLoader(this@CrossWordViewModel, sharedPreferences) }
    }

    private fun send(state: GameState) {
        // With a conflated channel this send never suspends; the launch keeps the callers
        // non-suspending.
        viewModelScope.launch { gameStateChannel.send(state) }
    }

    fun showTutorialDialog(mode: GameMode) = send(GameState.TimeAttackState(mode))

    fun showNewSeasonDialog() = send(GameState.NewSeasonState)

    fun showContinueDialog() = send(GameState.ContinueState)

    fun showPauseDialog() = send(GameState.PausedState)

    fun showResultDialog(isNewBest: Boolean, entry: LeaderBoardActivity.ScoreEntry, elapsedMillis: Long, bestScore: Int) =
        send(GameState.FinishedState(isNewBest, entry, elapsedMillis, bestScore))

    fun showHintWordsDialog(arguments: Bundle) = send(GameState.HintWordsState(arguments))

    /**
     * Without a second argument, a native ad is requested.
     */
    fun showInfinityGameSelectLevelDialog(canClaimReward: Boolean, shouldShowNativeAd: Boolean = true) =
        send(GameState.ChangeLevelState(canClaimReward, shouldShowNativeAd))

    fun showInfinityGameResetLevelDialog() = send(GameState.ResetLevelState)

    fun showSkipReviewStageConfirmDialog() = send(GameState.ReviewStageState)

    fun showStopReviewStageConfirmDialog() = send(GameState.StopReviewState)

    fun updateCorrectWords(transform: (List<Any?>) -> List<Any?>) = _correctWords.update(transform)

    /**
     * Nulls returned by transform are dropped; for example, [a, null, b] is stored as [a, b].
     */
    fun updateEvenMeans(transform: (List<EvenMean>) -> List<EvenMean?>) = _evenMeanMap.update { transform(it).filterNotNull() }

    fun updateOddMeans(transform: (List<OddMean>) -> List<OddMean>) = _oddMeanMap.update(transform)

    fun updateMeanList(transform: (List<MeanItem>) -> List<MeanItem>) = _meanList.update(transform)
}
