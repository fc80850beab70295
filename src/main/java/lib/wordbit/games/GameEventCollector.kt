/*
 * Turns each game state from the view model into UI: tutorial, continue, pause, result and
 * new-season dialogs, each shown only when no fragment with its tag is found, so a repeated state
 * does not stack dialogs. Four of the five branches pause the ad controller, and three also pause
 * the countdown timer; the pause dialog's resume and exit actions restart both. The finished state
 * copies the quiz map into the result view model and hands it a flow that emits a loading event,
 * then the built result, with its body run on the IO dispatcher. Every dialog show is wrapped in
 * runCatching, so a failure to show is swallowed instead of reaching the collector.
 */
package lib.wordbit.games

import android.content.Intent
import android.widget.Toast
import androidx.fragment.app.FragmentManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import lib.page.core.GameExitEvent
import lib.page.core.GameRestartPolicy
import lib.wordbit.R
import lib.wordbit.games.CrossWordViewModel.GameMode
import lib.wordbit.games.CrossWordViewModel.GameState
import lib.wordbit.games.CrosswordGamePauseViewModel.PauseEvent
import org.greenrobot.eventbus.EventBus

/**
 * Collector that handles GameState events for dialogs and navigation.
 */
internal class GameEventCollector(
    private val activity: AlphaCrossActivity,
    private val manager: FragmentManager,
) : FlowCollector<GameState> {
    /**
     * Each collected state is handled synchronously; nothing in the handling suspends.
     */
    override suspend fun emit(value: GameState) {
        handleState(value)
    }

    /**
     * Dispatch game state to appropriate dialogs or navigation.
     */
    private fun handleState(state: GameState) {
        val self = activity
        when (state) {
            is GameState.TimeAttackState -> {
                // Only time-attack mode shows the tutorial; other modes of this state do nothing.
                if (state.mode == GameMode.TimeAttack) {
                    self.adController?.pause()
                    val existing = manager.findFragmentByTag(self.tutorialDialogFragmentTag)
                    if (existing == null) {
                        // The timer pauses only when a new tutorial is shown, while the ad
                        // controller above pauses even if one already exists.
                        self.countDownTimerCustom.pause()
                        runCatching {
                            TutorialDialogFragment()
                                .show(manager, self.tutorialDialogFragmentTag)
                        }
                    }
                }
            }
            is GameState.ContinueState -> {
                // Here the ad controller is paused only when a new dialog is shown, and the
                // countdown timer keeps running.
                val existing = manager.findFragmentByTag(self.continueDialogFragmentTag)
                if (existing == null) {
                    runCatching {
                        self.adController?.pause()
                        CrosswordGameContinueDialogFragment().show(
                            manager,
                            self.continueDialogFragmentTag
                        )
                    }
                }
            }
            is GameState.FinishedState -> {
                // Clearing first keeps entries from an earlier game out of the result view model;
                // this copy runs even if a result dialog already exists.
                self.gameResultViewModel.quizMap.clear()
                self.gameResultViewModel.quizMap.putAll(self.quizMap)
                val existing = manager.findFragmentByTag(self.resultDialogFragmentTag)
                if (existing == null) {
                    // The flow is cold, so its body, including the event log and score reads, runs
                    // only when collected, on the IO dispatcher set by flowOn below.
                    val flow = flow<ResultDialogEvent> {
                        // Collectors see the loading event first and the wrapped result second.
                        this.emit(ResultDialogEvent.ResultDialogEventLoading)
                        // Anything other than true selects the plain score result.
                        val args = when (state.isNewBest) {
                            true -> {
                                lib.page.core.util.EventLogger.sendEventLog("word_search_result_new_best")
                                // For a new best, the current total score is passed as the best
                                // score; the two leading positional arguments are fixed at 0 and
                                // false.
                                CrosswordGameResultDialogFragment.ResultState.NewBest(
                                    0,
                                    false,
                                    bestScore = self.totalScore.toLong(),
                                    stageCount = self.stage.value,
                                    answeredWords = self._viewModel.correctWords.value.map { CrosswordUi.Word(it.toString()) },
                                    elapsedTime = self.formatMillis(state.elapsedMillis),
                                    maxCombo = self.maxCombo,
                                    data = state.leaderBoard
                                )
                            }
                            else -> {
                                // Here the current score comes from the activity and the best
                                // score from the state, so both are passed.
                                CrosswordGameResultDialogFragment.ResultState.Score(
                                    currentScore = self.totalScore.toLong(),
                                    bestScore = state.bestScore.toLong(),
                                    stageCount = self.stage.value,
                                    answeredWords = self._viewModel.correctWords.value.map { CrosswordUi.Word(it.toString()) },
                                    elapsedTime = self.formatMillis(state.elapsedMillis),
                                    maxCombo = self.maxCombo,
                                    data = state.leaderBoard
                                )
                            }
                        }
                        this.emit(
                            ResultDialogEvent.ResultDialogEventWrapper(args)
                        )
                    }.flowOn(Dispatchers.IO)
                    // The flow is handed to the view model before the dialog is shown.
                    self.gameResultViewModel.loadResultData(flow)
                    runCatching {
                        CrosswordGameResultDialogFragment().show(
                            self.supportFragmentManager,
                            self.resultDialogFragmentTag
                        )
                    }
                }
            }
            is GameState.PausedState -> {
                // Timer and ads pause only when no pause dialog exists, so a repeated paused state
                // does not pause them a second time.
                if (manager.findFragmentByTag(self.pauseDialogFragmentTag) == null) {
                    self.countDownTimerCustom.pause()
                    runCatching {
                        self.adController?.pause()
                        val pauseDialog = CrosswordGamePauseDialogFragment()

                        // The listener captures this pauseDialog instance, so each branch
                        // dismisses exactly the dialog it belongs to.
                        pauseDialog.setOnButtonClickedListener { event ->
                            fun dismissPause() {
                                // dismissPause restarts ads and the countdown; the tutorial branch
                                // skips it, so the timer stays paused while moving to the
                                // tutorial.
                                self.adController?.start(self)
                                self.countDownTimerCustom.resume()
                            }
                            when (event) {
                                PauseEvent.ResumeEvent -> {
                                    dismissPause()
                                    pauseDialog.dismiss()
                                }

                                PauseEvent.ExitEvent -> {
                                    dismissPause()
                                    pauseDialog.dismiss()
                                    self.finish()
                                }

                                // Ads are paused again because this branch dismisses the dialog
                                // without calling dismissPause.
                                PauseEvent.ShowTutorialEvent -> {
                                    pauseDialog.dismiss()
                                    self.adController?.pause()
                                    self._viewModel.showTutorialDialog(GameMode.TimeAttack)
                                }

                                is PauseEvent.AdGatedEvent -> {
                                    // Music is paused before showNativeAd and is restarted only
                                    // inside the callback passed to it, after the setting is
                                    // applied.
                                    runCatching {
                                        self.mediaPlayer?.pause()
                                    }
                                    self.showNativeAd(
                                        "game_choose_move",
                                        force = true,
                                    ) {
                                        fun applyPauseSetting() {
                                            // GameRestartPolicy.canRestart decides between
                                            // restarting the activity and leaving the game.
                                            val isPausePremium =
                                                GameRestartPolicy
                                                    .canRestart()
                                            when {
                                                isPausePremium -> {
                                                    // The toast and event log appear only when the event
                                                    // reports a changed setting; the restart happens
                                                    // either way.
                                                    if (event.isSettingChanged) {
                                                        Toast.makeText(
                                                            self,
                                                            R.string.game_time_attack_pause_restart_to_reset,
                                                            Toast.LENGTH_LONG
                                                        ).show()
                                                        lib.page.core.util.EventLogger.sendEventLog(
                                                            "word_search_change_setting",
                                                        )
                                                    }
                                                    // Dismissal and resumption run only if a fragment
                                                    // with the pause tag is still found.
                                                    if (manager.findFragmentByTag(self.pauseDialogFragmentTag) != null) {
                                                        dismissPause()
                                                        pauseDialog.dismiss()
                                                    }
                                                    // recreate rebuilds the activity, so the game starts
                                                    // over with the new setting.
                                                    self.recreate()
                                                }

                                                else -> {
                                                    if (manager.findFragmentByTag(self.pauseDialogFragmentTag) != null) {
                                                        dismissPause()
                                                        pauseDialog.dismiss()
                                                    }
                                                    // Otherwise the activity finishes and a
                                                    // GameExitEvent is posted on the default EventBus
                                                    // for any subscriber.
                                                    self.finish()
                                                    EventBus
                                                        .getDefault()
                                                        .post(GameExitEvent())
                                                }
                                            }
                                            // Music restarts after either branch, even once finish
                                            // or recreate has been requested.
                                            runCatching {
                                                self.mediaPlayer?.start()
                                            }
                                        }

                                        applyPauseSetting()
                                    }
                                }

                                PauseEvent.LeaderboardEvent -> {
                                    val intent = Intent(self, LeaderBoardActivity::class.java)
                                    // The leaderboard is started through the dialog fragment, and
                                    // the pause dialog, paused timer and paused ads are left as
                                    // they are.
                                    pauseDialog.startActivity(intent)
                                }
                            }
                        }
                        pauseDialog.show(manager, self.pauseDialogFragmentTag)
                    }
                }
            }
            is GameState.NewSeasonState -> {
                // Unlike the tutorial branch, ads pause regardless of mode, while the timer pauses
                // only when the season dialog is new.
                self.adController?.pause()
                val existing = manager.findFragmentByTag(self.timeAttackNewSeasonDialogFragment)
                if (existing == null) {
                    self.countDownTimerCustom.pause()
                    runCatching {
                        val seasonDialog = TimeAttackNewSeasonDialogFragment()
                        seasonDialog.show(
                            self.supportFragmentManager,
                            self.timeAttackNewSeasonDialogFragment
                        )
                    }
                }
            }
        }
    }
}
