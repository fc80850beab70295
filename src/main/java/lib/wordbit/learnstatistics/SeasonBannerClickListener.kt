/*
 * Handles a tap on the time-attack new-season banner. It logs the click, writes 0 under
 * SHOW_NEW_SEASON_BANNER_UNTIL in the background, hides the banner and opens AlphaCrossActivity.
 */
package lib.wordbit.learnstatistics

import android.content.Intent
import android.view.View
import androidx.core.content.edit
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import lib.page.core.Prefs
import lib.page.core.util.EventLogger
import lib.wordbit.games.AlphaCrossActivity

class SeasonBannerClickListener(private val activity: LearnStatisticsActivity) :
    (View) -> Unit {
    override fun invoke(view: View) {
        EventLogger.sendEventLog("time_attack_new_season_banner_click")
        // commit = true writes synchronously, so it runs on the IO dispatcher; the hide and launch
        // below don't wait for it.
        activity.lifecycleScope.launch(Dispatchers.IO) {
            val prefs = Prefs.getPreferences()
            prefs.edit(commit = true) {
                putLong(
                    "SHOW_NEW_SEASON_BANNER_UNTIL",
                    0,
                )
            }
        }
        activity.binding.gameTimeAttackNewSeasonBanner.root.visibility = View.GONE
        activity.startActivity(
            Intent(activity, AlphaCrossActivity::class.java),
        )
    }
}
