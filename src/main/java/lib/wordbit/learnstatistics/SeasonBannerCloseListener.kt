/*
 * Handles closing the time-attack new-season banner like a click: it logs the close, zeroes
 * SHOW_NEW_SEASON_BANNER_UNTIL and hides the banner, but opens no game screen.
 */
package lib.wordbit.learnstatistics

import android.view.View
import androidx.core.content.edit
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import lib.page.core.Prefs
import lib.page.core.util.EventLogger

class SeasonBannerCloseListener(private val activity: LearnStatisticsActivity) :
    (View) -> Unit {
    override fun invoke(view: View) {
        EventLogger.sendEventLog("time_attack_new_season_banner_close")
        // The synchronous commit runs off the main thread, and the banner hides at once.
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
    }
}
