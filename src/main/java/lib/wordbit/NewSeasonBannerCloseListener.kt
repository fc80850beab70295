/*
 * Close handler for the new-season banner. It logs the close, clears the stored deadline on an IO
 * coroutine in the activity's lifecycle scope, and hides the banner without opening any screen.
 */
package lib.wordbit

import android.view.View
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import lib.page.core.util.EventLogger

class NewSeasonBannerCloseListener(val activity: MainActivity) : (View) -> Unit {
    override fun invoke(it: View) {
        EventLogger.sendEventLog("time_attack_new_season_banner_close")
        activity.lifecycleScope.launch(Dispatchers.IO) {
            clearNewSeasonBannerFromClose()
        }
        activity.binding.gameTimeAttackNewSeasonBanner.root.visibility = View.GONE
    }
}
