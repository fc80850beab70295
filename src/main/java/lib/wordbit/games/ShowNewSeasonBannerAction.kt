/*
 * Shows the new-season reward banner for two seconds, hides it, and only then resumes the
 * countdown timer. If the lifecycle scope is cancelled during the delay, neither the hide nor the
 * resume happens.
 */
package lib.wordbit.games

import android.view.View
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ShowNewSeasonBannerAction(
    private val activity: AlphaCrossActivity
) : Function0<Unit> {
    override operator fun invoke() {
        activity.lifecycleScope.launch {
            activity.binding.newSeasonRewardBanner.apply {
                root.visibility = View.VISIBLE
                delay(2000)
                root.visibility = View.GONE
            }
            activity.countDownTimerCustom.resume()
        }
    }
}
