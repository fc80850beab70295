/*
 * Handles the outcome of a rewarded ad shown for a hint. A success grants and shows the hint that
 * matches the event's type. A cancel or failure resumes the countdown and clears the
 * hint-in-progress flag. Every outcome logs an event named from the lowercased hint type, then
 * restarts the fever music or the normal music.
 */
package lib.wordbit.games

import android.widget.Toast
import lib.page.core.BaseActivity2
import lib.page.core.util.EventLogger
import lib.wordbit.R

class ReviewInfinityHintRewardCallback(
    private val hintEvent: HintEvent,
    private val activity: AlphaCrossReviewInfinityActivity,
) : BaseActivity2.AdEventListener {
    override fun onSuccess() {
        when (hintEvent.type()) {
            HintEvent.HintType.POINT_HINT -> {
                // Sets the hammer count to 2 before the point hint is shown.
                activity.binding.hint.setHammerCount(2)
                activity.showPointHint(true)
            }
            HintEvent.HintType.LINE_HINT -> {
                activity.binding.longHint.setThunderCount(1)
                activity.showLineHint()
            }
            else -> {}
        }
        // For POINT_HINT this logs "word_search_infinite_hint_point_hint_rewarded".
        EventLogger.sendEventLog("word_search_infinite_hint_" + hintEvent.type().name.lowercase() + "_rewarded")
        if (activity.isFever()) activity.feverPlayer?.start() else activity.mediaPlayer?.start()
    }

    override fun onCancel() {
        // Resumes the countdown and releases the hint flag so play continues without a hint.
        activity.countDownTimerCustom.resume()
        activity.binding.quizPageFiled.hintInProgress.set(false)
        EventLogger.sendEventLog("word_search_infinite_hint_" + hintEvent.type().name.lowercase() + "_reward_cancel")
        if (activity.isFever()) activity.feverPlayer?.start() else activity.mediaPlayer?.start()
    }

    override fun onFail() {
        Toast.makeText(activity, R.string.game_time_attack_load_ad_fail, Toast.LENGTH_LONG).show()
        activity.countDownTimerCustom.resume()
        activity.binding.quizPageFiled.hintInProgress.set(false)
        EventLogger.sendEventLog("word_search_infinite_hint_" + hintEvent.type().name.lowercase() + "_reward_fail")
        if (activity.isFever()) activity.feverPlayer?.start() else activity.mediaPlayer?.start()
    }
}
