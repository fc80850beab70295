/*
 * Click handler for the new-season banner. It logs the click and clears the stored deadline on an
 * IO coroutine in the activity's lifecycle scope. It then hides the banner and opens the
 * AlphaCross screen.
 */
package lib.wordbit

import android.content.Intent
import android.view.View
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import lib.page.core.util.EventLogger
import lib.wordbit.games.AlphaCrossActivity

class NewSeasonBannerClickListener(val activity: MainActivity) : (View) -> Unit {
    override fun invoke(it: View) {
        EventLogger.sendEventLog("time_attack_new_season_banner_click")
        activity.lifecycleScope.launch(Dispatchers.IO) {
            clearNewSeasonBannerFromClick()
        }
        // The banner is hidden at once, without waiting for the preference write to finish.
        activity.binding.gameTimeAttackNewSeasonBanner.root.visibility = View.GONE
        activity.startActivity(Intent(activity, AlphaCrossActivity::class.java))
    }
}
