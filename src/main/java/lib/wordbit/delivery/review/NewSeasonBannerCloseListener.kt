/*
 * Banner close handler that logs the close, sets SHOW_NEW_SEASON_BANNER_UNTIL to 0 off the main
 * thread and hides the banner without opening a game.
 */
package lib.wordbit.delivery.review

import android.view.View
import androidx.core.content.edit
import androidx.lifecycle.lifecycleScope
import lib.page.core.Prefs
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import lib.page.core.util.EventLogger

class NewSeasonBannerCloseListener (private val activity: ReviewActivity): ((View) -> Unit) {
    override fun invoke(view: View) {
        EventLogger.sendEventLog("time_attack_new_season_banner_close")
        activity.lifecycleScope.launch(Dispatchers.IO) {
            Prefs.getPreferences().edit(commit = true) {
                putLong("SHOW_NEW_SEASON_BANNER_UNTIL", 0)
            }
        }
        // The banner is hidden at once, even if the background preference commit has not finished
        // yet.
        activity.binding.gameTimeAttackNewSeasonBanner.root.visibility = View.GONE
    }
}
