package lib.wordbit.delivery.review

import android.view.View
import androidx.core.content.edit
import androidx.lifecycle.lifecycleScope
import lib.page.core.Prefs
import lib.page.core.ai1
import lib.page.core.d
import lib.page.core.util.EventLogger

/**
 * Click handler for the new-season banner's close button. It logs the close, clears the stored
 * show-until time and hides the banner.
 */
class NewSeasonBannerCloseListener (private val activity: ReviewActivity): ((View) -> Unit) {
    override fun invoke(view: View) {
        EventLogger.sendEventLog("time_attack_new_season_banner_close")
        activity.lifecycleScope.d(ai1.b()) {
            // A stored value of 0 marks the banner as dismissed. The write is committed from the
            // coroutine dispatcher, not from the UI thread.
            Prefs.getPreferences().edit(commit = true) {
                putLong("SHOW_NEW_SEASON_BANNER_UNTIL", 0)
            }
        }
        // The banner is hidden right away, without waiting for the preference write to finish.
        activity.binding.gameTimeAttackNewSeasonBanner.root.visibility = View.GONE
    }
}
