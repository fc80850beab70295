/*
 * Switches the screen from play to the stage-clear panel. It fills the panel with the stage
 * number, word count and total time, increments the activity's stage, starts rebuilding hint words
 * in the background and plays the congratulation animation. When the stage number before the
 * increment is a multiple of 5, the panel offers a review stage; otherwise it offers a plain
 * next-stage button. render touches views, so it has to run on the main thread.
 */
package lib.wordbit.games

import android.view.View
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.text.SimpleDateFormat
import java.util.Locale
import lib.page.core.TimeFormatter

class StageClearRenderer(
    private val activity: AlphaCrossInfinityActivity,
    private val adapter: HintWordAdapter,
    private val stageIndex: AlphaCrossInfinityActivity.GameState.StageIndexHolder,
    private val hintState: MutableStateFlow<HintWordsViewModel.State>
) {
    suspend fun render() {
        activity.binding.apply {
            stageClearContainer.wordList.adapter = adapter
            stageClearContainer.currentStage.text = stageIndex.stage.toString()
            // Stage 3 shows "Stage 4" as the next stage name.
            stageClearContainer.nextStageName = "Stage ${stageIndex.stage + 1}"

            // The increment happens here, before the review check below reads the stage.
            activity.stage.update { it + 1 }
            stageClearContainer.totalWordCount.text =
                activity.correctList.size.toString()
            SimpleDateFormat("HH:mm:ss", Locale.getDefault())
            // Stored duration plus the time of the running stage: 60000 ms stored plus 15000 ms
            // since currentStart shows 75000 ms.
            stageClearContainer.totalDuration.text = TimeFormatter
                .format(activity.duration + (System.currentTimeMillis() - activity.currentStart))

            // Launched without waiting; its state update later refreshes the hint list through the
            // collector.
            activity.lifecycleScope.launch(Dispatchers.Default) {
                HintWordBuilder(activity, hintState).build()
            }
        }

        activity.binding.let {
            it.stageClearContainer.executePendingBindings()
            it.playGameContainer.visibility = View.GONE
            it.stageClearContainer.root.visibility = View.VISIBLE
            // Any failure from the animation view is swallowed, so the rest of render still runs.
            runCatching {
                with(activity.binding.stageClearContainer.congratulationLottie) {
                    cancelAnimation()
                    clearAnimation()
                    playAnimation()
                }
            }
        }

        activity.binding.levelClearContainer.root.visibility = View.GONE
        // Value after the increment, minus one: old stage 7 becomes 8, 7 % 5 = 2, plain next
        // stage; old stage 10 gives 0 and goes on to the review branch.
        if ((activity.stage.value - 1) % 5 != 0) {
            with (activity.binding) {
                stageClearContainer.nextStage.visibility = View.VISIBLE
                stageClearContainer.reviewStage.visibility = View.GONE
                stageClearContainer.nextStage.setOnClickListener {
                    activity.startNextStage()
                }
            }
            return
        }

        with (activity.binding) {
            stageClearContainer.reviewStage.visibility = View.VISIBLE
            // The next-stage (skip) button stays hidden until the tutorial flag is stored false;
            // then the check returns true, takeUnless yields null and the elvis picks VISIBLE.
            stageClearContainer.nextStage.visibility = View.GONE.takeUnless {
                withContext(Dispatchers.Default) { ReviewTutorialChecker().check() }
            } ?: View.VISIBLE

            stageClearContainer.reviewStage.setOnClickListener {
                // User data is saved first, with the review click action as its follow-up.
                activity.saveUserData(ReviewStageClickAction(activity))
            }
            stageClearContainer.nextStage.setOnClickListener {
                // In this branch, next-stage asks to confirm skipping the review rather than
                // starting the next stage.
                activity._viewModel.showSkipReviewStageConfirmDialog()
            }
        }
    }
}
