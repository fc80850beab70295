/*
 * Click handler for the close button of the time attack new-season banner in a
 * PreviewMatchingActivity: it logs an event, stores 0 as the banner's show-until value and hides
 * the banner view.
 */
package lib.wordbit.delivery.preview

import android.content.SharedPreferences
import android.view.View
import androidx.core.content.edit
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import lib.page.core.Prefs
import kotlinx.coroutines.Dispatchers
import lib.page.core.util.EventLogger

class SeasonBannerCloseClick(
    private val activity: PreviewMatchingActivity,
) : (View) -> Unit {

    override fun invoke(it: View) {
        EventLogger.sendEventLog("time_attack_new_season_banner_close")

        // Clear the banner deadline so the banner is not shown again
        activity.lifecycleScope.launch(Dispatchers.IO) {
            val prefs: SharedPreferences = Prefs.getPreferences()
            // commit = true writes synchronously, which is why this runs on the IO dispatcher.
            prefs.edit(commit = true) { putLong("SHOW_NEW_SEASON_BANNER_UNTIL", 0L) }
        }

        // Hidden at once on the calling thread, without waiting for the stored write.
        activity.binding.gameTimeAttackNewSeasonBanner.root.visibility = View.GONE
    }
}
