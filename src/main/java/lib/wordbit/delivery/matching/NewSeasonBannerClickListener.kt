/*
 * Handles a tap on the new-season banner. It logs an event and, on an IO coroutine bound to the
 * activity's lifecycle, saves zero as the banner's show-until time. It then hides the banner and
 * opens AlphaCrossActivity. The preference write runs alongside these UI steps, so the banner may
 * be hidden before the write is done.
 */
package lib.wordbit.delivery.matching

import android.content.Intent
import android.content.SharedPreferences
import android.view.View
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import lib.page.core.Prefs
import kotlinx.coroutines.Dispatchers
import lib.page.core.util.EventLogger
import lib.wordbit.games.AlphaCrossActivity

class NewSeasonBannerClickListener(private val activity: MatchingGameActivity) : (View) -> Unit {
    override fun invoke(it: View) {
        EventLogger.sendEventLog("time_attack_new_season_banner_click")

        activity.lifecycleScope.launch(Dispatchers.IO) {
            val pref: SharedPreferences = Prefs.getPreferences()
            val nextSeasonBannerEndTimeSeconds = 0L
            val edit = pref.edit()
            edit.putLong("SHOW_NEW_SEASON_BANNER_UNTIL", nextSeasonBannerEndTimeSeconds)
            // commit writes synchronously and blocks until it finishes, which is why it runs on
            // the IO dispatcher.
            edit.commit()
        }
        activity.binding.gameTimeAttackNewSeasonBanner.root.visibility = View.GONE
        activity.startActivity(Intent(activity, AlphaCrossActivity::class.java))
    }
}
