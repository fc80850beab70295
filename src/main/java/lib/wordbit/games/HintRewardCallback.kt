/*
 * Handles the outcome of a rewarded ad shown for a hint request. On success it grants the hint
 * that matches the request type and shows it. On cancel or failure it resumes the countdown and
 * clears the hint-in-progress flag. Each outcome logs an event named from the lowercased hint
 * type, then restarts music: the fever player while in fever mode, the regular player otherwise.
 */
package lib.wordbit.games

import android.widget.Toast
import lib.page.core.BaseActivity2
import lib.page.core.util.EventLogger

class HintRewardCallback(
    private val request: HintEvent,
    private val activity: AlphaCrossActivity
) : BaseActivity2.AdEventListener {
    override fun onSuccess() {
        // Only point and line hints grant anything; any other type still logs and restarts music.
        when (request.type()) {
            HintEvent.HintType.POINT_HINT -> {
                activity.binding.hint.setHammerCount(3)
                activity.showPointHint(true)
            }
            HintEvent.HintType.LINE_HINT -> {
                activity.binding.longHint.thunderCount = 2
                activity.showLineHint()
            }
            else -> {
            }
        }
        // For example, POINT_HINT produces the event word_search_hint_point_hint_rewarded.
        val hintTypeString = request.type().name.lowercase()
        EventLogger.sendEventLog("word_search_hint_${hintTypeString}_rewarded")

        if (activity.isFever()) {
            activity.feverPlayer?.start()
        } else {
            activity.mediaPlayer?.start()
        }
    }

    override fun onCancel() {
        // onSuccess does not touch the timer or the hint flag; they are restored only here and in
        // onFail.
        activity.countDownTimerCustom.resume()
        activity.binding.quizPageFiled.hintInProgress.set(false)
        val hintTypeString = request.type().name.lowercase()
        EventLogger.sendEventLog("word_search_hint_${hintTypeString}_reward_cancel")

        if (activity.isFever()) {
            activity.feverPlayer?.start()
        } else {
            activity.mediaPlayer?.start()
        }
    }

    override fun onFail() {
        // Tells the user the ad failed to load, then restores the same state as onCancel.
        Toast.makeText(
            activity,
            lib.wordbit.R.string.game_time_attack_load_ad_fail,
            Toast.LENGTH_LONG
        ).show()

        activity.countDownTimerCustom.resume()
        activity.binding.quizPageFiled.hintInProgress.set(false)
        val hintTypeString = request.type().name.lowercase()
        EventLogger.sendEventLog("word_search_hint_${hintTypeString}_reward_fail")

        if (activity.isFever()) {
            activity.feverPlayer?.start()
        } else {
            activity.mediaPlayer?.start()
        }
    }
}
