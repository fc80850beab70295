/*
 * Click handler for the time attack new-season banner itself: like the close handler it logs an
 * event, stores 0 as the show-until value and hides the banner, then opens AlphaCrossActivity.
 */
package lib.wordbit.delivery.preview

import android.content.Intent
import android.content.SharedPreferences
import android.view.View
import androidx.core.content.edit
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import lib.page.core.Prefs
import kotlinx.coroutines.Dispatchers
import lib.page.core.util.EventLogger
import lib.wordbit.games.AlphaCrossActivity

class SeasonBannerOpenClick(
    private val activity: PreviewMatchingActivity,
) : (View) -> Unit {

    override fun invoke(it: View) {
        EventLogger.sendEventLog("time_attack_new_season_banner_click")
        // The synchronous commit runs on the IO dispatcher, off the calling thread.
        activity.lifecycleScope.launch(Dispatchers.IO) {
            val prefs: SharedPreferences = Prefs.getPreferences()
            prefs.edit(commit = true) { putLong("SHOW_NEW_SEASON_BANNER_UNTIL", 0L) }
        }
        activity.binding.gameTimeAttackNewSeasonBanner.root.visibility = View.GONE
        // The launch does not wait for the preference write started above.
        activity.startActivity(
            Intent(activity, AlphaCrossActivity::class.java),
        )
    }
}
