/*
 * Fills the level-clear panel from a LevelClearResult and the activity's timing fields, then shows
 * only that panel. Titles and button labels come from string resources formatted with the level
 * names. Run this after the activity's binding is inflated, because it writes to the views
 * directly.
 */
package lib.wordbit.games

import android.view.View
import lib.page.core.TimeFormatter
import lib.wordbit.R
import lib.wordbit.games.AlphaCrossInfinityActivity.ClearEvent.LevelClearResult

class LevelClearBinder(
    private val activity: AlphaCrossInfinityActivity,
    private val result: LevelClearResult,
) {
    suspend fun bind() {
        activity.binding.levelClearContainer.levelClearTitle.text = activity.getString(
            R.string.game_infinity_level_clear_title, result.currentLevel?.name
        )
        activity.binding.levelClearContainer.levelClearCorrectCount.text =
            (activity.meanViewMap2.size).toString()
        activity.binding.levelClearContainer.levelClearPlayTime.text =
            TimeFormatter.format(activity.duration + (System.currentTimeMillis() - activity.currentStart))

        activity.binding.levelClearContainer.setNextLevelButtonText(
            activity.getString(
                R.string.game_infinity_level_clear_go_next, result.nextLevel?.name
            )
        )
        activity.binding.levelClearContainer.setCurrLevelButtonText(
            activity.getString(
                R.string.game_infinity_level_clear_go_current, result.currentLevel?.name
            )
        )
        activity.binding.levelClearContainer.nextLevel.visibility = if (result.currentLevel?.name == null) {
            View.GONE
        } else {
            View.VISIBLE
        }

        // This runs after the meanViewMap2 size was written, so the count shown is
        // result.correctCount.
        activity.binding.levelClearContainer.levelClearCorrectCount.text = result.correctCount.toString()
        activity.binding.levelClearContainer.playTime.text =
            activity.getString(R.string.game_infinity_stage_clear_total_play_time)
        // The play and stage-clear containers are hidden so the level-clear panel is the only one
        // of the three left showing.
        activity.binding.playGameContainer.visibility = View.GONE
        activity.binding.stageClearContainer.root.visibility = View.GONE
        activity.binding.levelClearContainer.root.visibility = View.VISIBLE
    }
}
