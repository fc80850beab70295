/*
 * Turns each game state from the crossword view model into the matching dialog: tutorial,
 * continue, result, pause, hint words, level change, level reset and review-stage skip. Every
 * branch first looks up its tag in the fragment manager and shows nothing if a fragment with that
 * tag already exists, so a repeated state does not stack dialogs. Most branches pause the
 * activity's ad controller before showing, and the tutorial and pause branches also pause the
 * countdown timer. Showing is wrapped in runCatching, so a failed show is dropped silently.
 */
package lib.wordbit.games

import android.content.Intent
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import lib.page.core.util.EventLogger
import lib.wordbit.games.infinity.InfinityGamePauseDialogFragment
import lib.wordbit.games.infinity.InfinityGamePauseViewModel
import lib.wordbit.games.infinity.InfinityGameResetDialogFragment
import lib.wordbit.games.infinity.InfinityGameSelectWordLevelDialogFragment
import lib.wordbit.games.infinity.InfinityGameTutorialFragment
import lib.wordbit.games.infinity.ReviewStageConfirmDialog

internal class DialogEventCollector(
    private val activity: AlphaCrossInfinityActivity,
    private val fragmentManager: FragmentManager,
) : FlowCollector<CrossWordViewModel.GameState> {

    override suspend fun emit(value: CrossWordViewModel.GameState) {
        onViewModelEvent(value)
    }

    suspend fun onViewModelEvent(state: CrossWordViewModel.GameState) {
        when (state) {
            is CrossWordViewModel.GameState.TimeAttackState -> {
                // Only Infinity mode shows the tutorial; other time-attack modes do nothing here.
                if (state.mode == CrossWordViewModel.GameMode.Infinity) {
                    activity.adController?.pause()

                    val tag = activity.tutorialDialogFragmentTag

                    if (fragmentManager.findFragmentByTag(tag) == null) {
                        // The countdown is paused outside runCatching, so it stays paused even if
                        // showing the tutorial throws.
                        activity.countDownTimerCustom.pause()
                        runCatching {
                            EventLogger.sendEventLog("game_infinite_tutorial")
                            InfinityGameTutorialFragment().show(fragmentManager, tag)
                        }

                    }
                }
            }

            CrossWordViewModel.GameState.ContinueState -> {
                val tag = activity.continueDialogFragmentTag

                if (fragmentManager.findFragmentByTag(tag) == null) {
                    runCatching {
                        activity.adController?.pause()

                        CrosswordGameContinueDialogFragment().show(fragmentManager, tag)
                    }
                }
            }

            is CrossWordViewModel.GameState.FinishedState -> {
                val tag = activity.resultDialogFragmentTag

                // The flow below is cold, so its block runs only when something collects the flow
                // passed to loadResultData, and flowOn makes that block run on Dispatchers.IO.
                if (fragmentManager.findFragmentByTag(tag) == null) {

                    // Emits a loading event first, then the arguments for the result dialog.
                    val resultEvent: Flow<ResultDialogEvent> =
                        flow<ResultDialogEvent> {
                            emit(ResultDialogEvent.ResultDialogEventLoading)

                            // A new best logs an event and builds a NewBest state with rankUpCount
                            // fixed at 0 and isFirst fixed at false. Any other result builds a
                            // Score state that carries both the current total and the stored best.
                            val result =
                                if (state.isNewBest) {
                                    EventLogger.sendEventLog("word_search_infinite_result_new_best")
                                    // Both result states share the stage count, answered words
                                    // (each correct word's toString wrapped in CrosswordUi.Word),
                                    // formatted elapsed time, max combo and leaderboard data, and
                                    // the score shown is the activity's running total converted to
                                    // Long.
                                    CrosswordGameResultDialogFragment.ResultState.NewBest(
                                        rankUpCount = 0,
                                        isFirst = false,
                                        bestScore = activity.totalScore.toLong(),
                                        stageCount = activity.stage.value,
                                        answeredWords = activity._viewModel.correctWords.value.map { CrosswordUi.Word(it.toString()) },
                                        elapsedTime = activity.formatMillis(state.elapsedMillis),
                                        maxCombo = activity.maxCombo,
                                        data = state.leaderBoard,
                                    )
                                } else {
                                    // Submission happens only on this non-best path and runs
                                    // inside the flow, so it runs on the IO dispatcher each time
                                    // the flow is collected.
                                    ScoreStore.submitScore(state.leaderBoard)
                                    CrosswordGameResultDialogFragment.ResultState.Score(
                                        currentScore = activity.totalScore.toLong(),
                                        bestScore = state.bestScore.toLong(),
                                        stageCount = activity.stage.value,
                                        answeredWords = activity._viewModel.correctWords.value.map { CrosswordUi.Word(it.toString()) },
                                        elapsedTime = activity.formatMillis(state.elapsedMillis),
                                        maxCombo = activity.maxCombo,
                                        data = state.leaderBoard,
                                    )
                                }

                            emit(ResultDialogEvent.ResultDialogEventWrapper(result))
                        }.flowOn(Dispatchers.IO)

                    // The flow is handed over before the show call inside runCatching, so it has
                    // already been passed on even if showing the dialog fails.
                    activity.gameResultViewModel.loadResultData(resultEvent)

                    runCatching {
                        activity.adController?.pause()
                        CrosswordGameResultDialogFragment().show(activity.supportFragmentManager, tag)
                    }
                }
            }

            CrossWordViewModel.GameState.PausedState -> {
                val tag = activity.infinityGamePauseDialogFragmentTag

                if (fragmentManager.findFragmentByTag(tag) == null) {
                    // The timer is paused before showing the pause dialog; Close and GoHome run
                    // ContinueGameAction before dismissing.
                    activity.countDownTimerCustom.pause()

                    runCatching {
                        activity.adController?.pause()

                        val dialog = InfinityGamePauseDialogFragment()

                        // The listener handles each pause-dialog button: Idle does nothing, and a
                        // new ContinueGameAction is built per click, though only Close and GoHome
                        // invoke it.
                        dialog.setOnButtonClickedListener { event ->
                            val continueAction = ContinueGameAction(activity)

                            when (event) {
                                InfinityGamePauseViewModel.Event.Idle -> {
                                }

                                InfinityGamePauseViewModel.Event.SelectImages -> {
                                    val intent =
                                        Intent(activity, EditBackgroundActivity::class.java)
                                    // The editor activity is started from the dialog, which stays
                                    // open.
                                    dialog.startActivity(intent)
                                }

                                InfinityGamePauseViewModel.Event.Close -> {
                                    continueAction()
                                    dialog.dismiss()
                                }

                                // Replay does not call the continue action; the ad controller is
                                // paused again and the view model is asked for the Infinity
                                // tutorial.
                                InfinityGamePauseViewModel.Event.ReplayTutorial -> {
                                    dialog.dismiss()
                                    activity.adController?.pause()
                                    activity._viewModel.showTutorialDialog(CrossWordViewModel.GameMode.Infinity)
                                }

                                InfinityGamePauseViewModel.Event.GoHome -> {
                                    continueAction()
                                    dialog.dismiss()
                                    // GoHome runs the continue action first, then dismisses and
                                    // finishes the activity.
                                    activity.finish()
                                }

                                // Reset and select-level close this dialog without the continue
                                // action and ask the view model for the next dialog; select-level
                                // saves user data first.
                                InfinityGamePauseViewModel.Event.ResetLevel -> {
                                    dialog.dismiss()
                                    activity._viewModel.showInfinityGameResetLevelDialog()
                                }

                                InfinityGamePauseViewModel.Event.SelectLevel -> {
                                    dialog.dismiss()
                                    activity.saveUserData()
                                    activity._viewModel.showInfinityGameSelectLevelDialog(false)
                                }
                            }

                        }

                        dialog.show(activity.supportFragmentManager, tag)
                    }

                }
            }

            is CrossWordViewModel.GameState.HintWordsState -> {
                val tag = activity.hintWordsDialogFragmentTag

                if (fragmentManager.findFragmentByTag(tag) == null) {
                    runCatching {
                        activity.adController?.pause()

                        // Hint words and level change are added by fragment class through a
                        // transaction, with their arguments in a bundle, so the fragment manager
                        // creates the instance; setReorderingAllowed lets the manager optimise the
                        // operations in the transaction.
                        val fragment = HintWordsDialogFragment::class.java

                        val transaction = fragmentManager.beginTransaction()
                        transaction.setReorderingAllowed(true)
                        transaction.add(fragment, state.arguments, tag)
                        transaction.commit()

                    }
                }
            }

            is CrossWordViewModel.GameState.ChangeLevelState -> {
                val tag = activity.changeLevelDialogFragmentTag

                if (fragmentManager.findFragmentByTag(tag) == null) {
                    runCatching {
                        val fragment = InfinityGameSelectWordLevelDialogFragment::class.java

                        // The two flags travel under these exact keys, which the level dialog has
                        // to read by the same names.
                        val bundle =
                            bundleOf(
                                "canClaimReward" to state.canClaimReward,
                                "shouldShowNativeAd" to state.shouldShowNativeAd,
                            )

                        val transaction = fragmentManager.beginTransaction()
                        transaction.setReorderingAllowed(true)
                        transaction.add(fragment, bundle, tag)
                        transaction.commit()
                    }

                }
            }

            CrossWordViewModel.GameState.ResetLevelState -> {
                val tag = activity.resetLevelDialogFragmentTag

                if (fragmentManager.findFragmentByTag(tag) == null) {
                    runCatching {
                        InfinityGameResetDialogFragment().show(fragmentManager, tag)
                    }

                }
            }

            CrossWordViewModel.GameState.ReviewStageState -> {
                val tag = activity.reviewStageConfirmDialogFragmentTag

                if (fragmentManager.findFragmentByTag(tag) == null) {
                    runCatching {
                        val fragment = ReviewStageConfirmDialog::class.java

                        val bundle = bundleOf("TYPE" to "Skip")

                        val transaction = fragmentManager.beginTransaction()
                        transaction.setReorderingAllowed(true)
                        transaction.add(fragment, bundle, tag)
                        transaction.commit()

                        // executePendingTransactions runs the commit at once so the lookup below
                        // finds the new fragment; without it the lookup could return null and the
                        // confirm handler would never be set.
                        fragmentManager.executePendingTransactions()

                        val dialog = fragmentManager.findFragmentByTag(tag)
                        // The type check also skips a different fragment holding the tag; confirm
                        // logs an event, dismisses the dialog and starts the next stage through
                        // the activity.
                        if (dialog is ReviewStageConfirmDialog) {
                            dialog.onClickConfirm = {
                                EventLogger.sendEventLog("word_search_infinite_skip_review_stage")

                                dialog.dismiss()

                                activity.startNextStage()
                            }

                        }

                    }

                }
            }

            CrossWordViewModel.GameState.IdleState -> {
            }

        }
    }
}
