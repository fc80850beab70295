/*
 * Ad listener for a rewarded hint offer: success adds hints to the counts stored in Prefs, while
 * cancel or failure logs an event and resumes the activity's media player.
 */
package lib.wordbit.games.waddle

import android.widget.Toast
import lib.page.core.BaseActivity2
import lib.page.core.GameHintType
import lib.page.core.Prefs
import lib.page.core.util.EventLogger
import lib.wordbit.R
import lib.wordbit.games.popup.WaddleGetHintActivity

class HintRewardCallback(
    private val reward: WaddleGetHintActivity.WaddleRewardEvent,
    private val activity: WaddleActivity
) : BaseActivity2.AdEventListener {
    // Grants the rewarded hints: three erasers or two bulbs.
    override fun onSuccess() {
        val type = reward.type
        // An unset count is read as 3, so the first eraser reward stores 6 and the first bulb
        // reward stores 5; other hint types change nothing.
        if (type === GameHintType.Eraser) {
            Prefs.putInt(
                "WADDLE_ERASER_HINT_COUNT",
                Prefs.getInt("WADDLE_ERASER_HINT_COUNT", 3) + 3
            )
        } else if (type === GameHintType.Bulb) {
            Prefs.putInt(
                "WADDLE_BULB_HINT_COUNT",
                Prefs.getInt("WADDLE_BULB_HINT_COUNT", 3) + 2
            )
        }
    }

    /**
     * Only cancel and fail resume the player here; onSuccess leaves it alone.
     */
    override fun onCancel() {
        EventLogger.sendEventLog("waddle_continue_reward_cancel")
        activity.resumeMediaPlayer()
    }

    override fun onFail() {
        Toast.makeText(activity, R.string.game_time_attack_load_ad_fail, Toast.LENGTH_LONG).show()
        EventLogger.sendEventLog("waddle_continue_reward_fail")
        activity.resumeMediaPlayer()
    }
}
