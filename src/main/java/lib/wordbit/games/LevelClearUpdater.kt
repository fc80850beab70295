/*
 * Fills the level-clear panel from the activity's binding and timing state and from the given
 * clear data, then swaps which panel is visible. update() reads shared activity state (duration,
 * currentStart, meanViewMap2) at call time, so the shown play time depends on when it runs.
 */
package lib.wordbit.games

import android.view.View
import lib.page.core.TimeFormatter
import lib.wordbit.R

class LevelClearUpdater(
    private val activity: AlphaCrossReviewInfinityActivity,
    private val data: AlphaCrossReviewInfinityActivity.StageResult.LevelClearData
) {
    fun update() {
        activity.binding.levelClearContainer.levelClearTitle.text = activity.getString(
            R.string.game_infinity_level_clear_title,
            data.level?.second
        )
        activity.binding.levelClearContainer.levelClearCorrectCount.text =
            activity.meanViewMap2.size.toString()
        activity.binding.levelClearContainer.levelClearPlayTime.text =
            TimeFormatter.format(activity.duration + (System.currentTimeMillis() - activity.currentStart))
        activity.binding.levelClearContainer.setNextLevelButtonText(
            activity.getString(
                R.string.game_infinity_level_clear_go_next,
                data.nextLevel?.name
            )
        )
        activity.binding.levelClearContainer.setCurrLevelButtonText(
            activity.getString(
                R.string.game_infinity_level_clear_go_current,
                data.level?.second
            )
        )
        // The next-level button shows only when the level pair's second element is non-null;
        // otherwise it is removed from layout.
        activity.binding.levelClearContainer.nextLevel.visibility =
            if (data.level?.second != null) View.VISIBLE else View.GONE

        activity.binding.levelClearContainer.levelClearCorrectCount.text = data.correctCount.toString()
        activity.binding.levelClearContainer.playTime.text =
            "${data.level?.second} ${activity.getString(R.string.game_infinity_stage_clear_total_play_time)}"

        // The play and stage-clear panels are hidden at the end, so only the level-clear panel
        // stays visible.
        activity.binding.playGameContainer.visibility = View.GONE
        activity.binding.stageClearContainer.root.visibility = View.GONE
        activity.binding.levelClearContainer.root.visibility = View.VISIBLE
    }
}
