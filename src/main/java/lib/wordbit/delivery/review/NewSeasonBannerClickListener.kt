/*
 * Banner click handler that logs the click, sets SHOW_NEW_SEASON_BANNER_UNTIL to 0 in the
 * background, hides the banner and opens AlphaCrossActivity.
 */
package lib.wordbit.delivery.review

import android.content.Intent
import android.view.View
import androidx.core.content.edit
import androidx.lifecycle.lifecycleScope
import lib.page.core.Prefs
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import lib.page.core.util.EventLogger
import lib.wordbit.games.AlphaCrossActivity

class NewSeasonBannerClickListener (private val activity: ReviewActivity): ((View) -> Unit) {
    override fun invoke(view: View) {
        EventLogger.sendEventLog("time_attack_new_season_banner_click")
        activity.lifecycleScope.launch(Dispatchers.IO) {
            // Because commit = true writes synchronously, the write is launched on Dispatchers.IO,
            // and the steps below run without waiting for it.
            Prefs.getPreferences().edit(commit = true) {
                putLong("SHOW_NEW_SEASON_BANNER_UNTIL", 0)
            }
        }
        activity.binding.gameTimeAttackNewSeasonBanner.root.visibility = View.GONE
        val intent = Intent(this.activity, AlphaCrossActivity::class.java)
        activity.startActivity(intent)
    }
}
