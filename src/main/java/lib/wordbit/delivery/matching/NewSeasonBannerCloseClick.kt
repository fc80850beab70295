/*
 * Click handler for closing the new-season banner. It logs the close, overwrites the stored banner
 * timestamp with 0, and hides the banner right away.
 */
package lib.wordbit.delivery.matching

import android.view.View
import androidx.core.content.edit
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import lib.page.core.Prefs
import kotlinx.coroutines.Dispatchers
import lib.page.core.util.EventLogger

class NewSeasonBannerCloseClick(
    private val activity: MatchingGameActivity
) : (View) -> Unit{
    override fun invoke(view: View) {
        EventLogger.sendEventLog("time_attack_new_season_banner_close")

        // The synchronous commit runs on the IO dispatcher, so the disk write stays off the main
        // thread.
        activity.lifecycleScope.launch(Dispatchers.IO) {
            Prefs.getPreferences().edit(commit = true) {
                putLong("SHOW_NEW_SEASON_BANNER_UNTIL", 0L)
            }
        }

        // The banner is hidden at once, without waiting for the preference write to finish.
        activity.binding.gameTimeAttackNewSeasonBanner.root.visibility = View.GONE
    }
}
