/*
 * Turns each game-state value from the view model into at most one dialog on the activity. Every
 * branch except IdleState first looks up the dialog's tag, so a repeated state does not stack a
 * second copy. Each show is wrapped in runCatching, so a failure to show is dropped. Most branches
 * pause the ad controller first, but the change-level, reset-level and stop-review dialogs leave
 * it running. The finished state also hands the result view model a result flow, and the
 * stop-review dialog gets its confirm handler set after it is added.
 */
package lib.wordbit.games

import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import lib.page.core.util.EventLogger
import lib.wordbit.games.infinity.InfinityGamePauseDialogFragment
import lib.wordbit.games.infinity.InfinityGameResetDialogFragment
import lib.wordbit.games.infinity.InfinityGameSelectWordLevelDialogFragment
import lib.wordbit.games.infinity.InfinityGameTutorialFragment
import lib.wordbit.games.infinity.ReviewStageConfirmDialog

class ReviewEventCollector(
    private val activity: AlphaCrossReviewInfinityActivity,
    private val manager: FragmentManager
): FlowCollector<CrossWordViewModel.GameState> {
    /**
     * onViewModelEvent is not a suspend function, so each state is handled without suspending the
     * collector.
     */
    override suspend fun emit(value: CrossWordViewModel.GameState) {
        onViewModelEvent(value)
    }

    private fun onViewModelEvent(state: CrossWordViewModel.GameState) {
        when (state) {
            is CrossWordViewModel.GameState.TimeAttackState -> {
                // Only Infinity mode reacts. The ad is paused even when the tutorial is already
                // showing, while the countdown timer pauses only when a new tutorial is about to
                // open.
                if (state.mode == CrossWordViewModel.GameMode.Infinity) {
                    activity.adController?.pause()
                    if (manager.findFragmentByTag(activity.tutorialDialogFragmentTag) == null) {
                        activity.countDownTimerCustom.pause()
                        runCatching {
                            EventLogger.sendEventLog("game_infinite_tutorial")
                            InfinityGameTutorialFragment().show(
                                manager,
                                activity.tutorialDialogFragmentTag
                            )
                        }
                    }
                }
            }

            // The continue dialog leaves the countdown timer running; only the ad is paused.
            CrossWordViewModel.GameState.ContinueState -> {
                if (manager.findFragmentByTag(activity.continueDialogFragmentTag) == null) {
                    runCatching {
                        activity.adController?.pause()
                        CrosswordGameContinueDialogFragment().show(
                            manager,
                            activity.continueDialogFragmentTag
                        )
                    }
                }
            }

            is CrossWordViewModel.GameState.FinishedState -> {
                if (manager.findFragmentByTag(activity.resultDialogFragmentTag) == null) {
                    // The flow is cold, so ResultEmitter runs only when the flow is collected.
                    // flowOn moves that work, including any score submission, onto the IO
                    // dispatcher.
                    val flow = flow<ResultDialogEvent> {
                        ResultEmitter(state, activity).emit(this)
                    }.flowOn(Dispatchers.IO)
                    // The result flow is handed over before the dialog is shown, whether or not
                    // showing then succeeds.
                    activity.gameResultViewModel.loadResultData(flow)
                    runCatching {
                        activity.adController?.pause()
                        CrosswordGameResultDialogFragment().show(
                            activity.supportFragmentManager,
                            activity.resultDialogFragmentTag
                        )
                    }
                }
            }

            // The countdown timer is paused only when no pause dialog exists yet, and this happens
            // before the ad is paused.
            CrossWordViewModel.GameState.PausedState -> {
                if (manager.findFragmentByTag(activity.infinityGamePauseDialogFragmentTag) == null) {
                    activity.countDownTimerCustom.pause()
                    runCatching {
                        activity.adController?.pause()
                        // The listener receives this dialog instance so that PauseEventHandler can
                        // dismiss it.
                        InfinityGamePauseDialogFragment().let {
                            it.setOnButtonClickedListener(
                                PauseEventHandler(
                                    fragment = it,
                                    activity = activity
                                )
                            )

                            it.show(activity.supportFragmentManager, activity.infinityGamePauseDialogFragmentTag)
                        }
                    }
                }
            }

            is CrossWordViewModel.GameState.HintWordsState -> {
                if (manager.findFragmentByTag(activity.hintWordsDialogFragmentTag) == null) {
                    runCatching {
                        activity.adController?.pause()
                        // Adds HintWordsDialogFragment by class with the state's arguments, so the
                        // fragment manager creates the instance.
                        manager.beginTransaction().let {
                            it.setReorderingAllowed(true)
                            it.add(
                                HintWordsDialogFragment::class.java,
                                state.arguments,
                                activity.hintWordsDialogFragmentTag
                            ).commit()
                        }
                    }
                }
            }

            is CrossWordViewModel.GameState.ChangeLevelState -> {
                if (manager.findFragmentByTag(activity.changeLevelDialogFragmentTag) == null) {
                    runCatching {
                        InfinityGameSelectWordLevelDialogFragment().show(
                            manager,
                            activity.changeLevelDialogFragmentTag
                        )
                    }
                }
            }

            CrossWordViewModel.GameState.ResetLevelState -> {
                if (manager.findFragmentByTag(activity.resetLevelDialogFragmentTag) == null) {
                    runCatching {
                        InfinityGameResetDialogFragment().show(
                            manager,
                            activity.resetLevelDialogFragmentTag
                        )
                    }
                }
            }

            // Idle shows nothing and touches neither the ad nor the timer.
            CrossWordViewModel.GameState.IdleState -> {}
            CrossWordViewModel.GameState.StopReviewState -> {
                if (manager.findFragmentByTag(activity.stopReviewStageConfirmDialogFragmentTag) == null) {
                    runCatching {
                        manager.beginTransaction().let {
                            it.setReorderingAllowed(true)
                            it.add(
                                ReviewStageConfirmDialog::class.java,
                                bundleOf("TYPE" to "Stop"),
                                activity.stopReviewStageConfirmDialogFragmentTag
                            ).commit()
                            // commit() is asynchronous, so pending transactions run now; without
                            // this, the lookup below could miss the fragment just added and no
                            // confirm handler would be set.
                            manager.executePendingTransactions()
                            manager.findFragmentByTag(activity.stopReviewStageConfirmDialogFragmentTag).let {
                                // The type check also rejects a null lookup; confirming then
                                // navigates to the game chooser through ChooseGameNavigator.
                                if (it is ReviewStageConfirmDialog) {
                                    it.onClickConfirm =
                                        ChooseGameNavigator(
                                            fragment = it,
                                            activity = activity
                                        )
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
