/*
 * Handles the outcome of a rewarded ad for a hint. On success it sets the hint count and shows the
 * hint. On cancel or failure it stops the countdown timer and clears the hint-in-progress flag.
 * All three outcomes log an event named after the lowercased hint type and restart the fever
 * player or the normal media player.
 */
package lib.wordbit.games

import android.widget.Toast
import lib.page.core.BaseActivity2
import lib.page.core.util.EventLogger
import lib.wordbit.R

/**
 * 힌트 보상 콜백입니다.
 *
 * [hintSource] 힌트 소스입니다.
 */
class InfinityHintRewardCallback(
    private val hintSource: HintEvent,
    private val activity: AlphaCrossInfinityActivity
) : BaseActivity2.AdEventListener {
    override fun onSuccess() {
        // Only point and line hints get a count and a display; other types go straight to logging.
        when(hintSource.type()) {
            HintEvent.HintType.POINT_HINT -> {
                activity.binding.hint.setHammerCount(2)
                activity.showPointHint(true)
            }
            HintEvent.HintType.LINE_HINT -> {
                activity.binding.longHint.setThunderCount(1)
                activity.showLineHint()
            }
            else -> {}
        }
        // Example: POINT_HINT produces the event word_search_infinite_hint_point_hint_rewarded.
        val hintType = hintSource.type().name.lowercase()
        EventLogger.sendEventLog("word_search_infinite_hint_${hintType}_rewarded")
        // The fever player is chosen while isFever is true; if the chosen player is null, nothing
        // plays.
        val player = if (activity.isFever) activity.feverPlayer else activity.mediaPlayer
        player?.start()
    }

    override fun onCancel() {
        activity.countDownTimerCustom.cancel()
        activity.binding.quizPageFiled.hintInProgress.set(false)
        val hintType = hintSource.type().name.lowercase()
        EventLogger.sendEventLog("word_search_infinite_hint_${hintType}_reward_cancel")
        val player = if (activity.isFever) activity.feverPlayer else activity.mediaPlayer
        player?.start()
    }

    override fun onFail() {
        // Unlike cancel, failure also shows a long toast before resetting the timer and the flag.
        Toast.makeText(activity, R.string.game_time_attack_load_ad_fail, Toast.LENGTH_LONG).show()
        activity.countDownTimerCustom.cancel()
        activity.binding.quizPageFiled.hintInProgress.set(false)
        val hintType = hintSource.type().name.lowercase()
        EventLogger.sendEventLog("word_search_infinite_hint_${hintType}_reward_fail")
        val player = if (activity.isFever) activity.feverPlayer else activity.mediaPlayer
        player?.start()
    }
}
