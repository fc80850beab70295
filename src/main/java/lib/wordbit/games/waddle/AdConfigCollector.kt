/*
 * Turns the first open-ad-ready event into a stored ad config and a reward-ad request on the
 * activity.
 */
package lib.wordbit.games.waddle

import lib.page.core.BaseActivity2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

internal class AdConfigCollector(
    private val activity: WaddleActivity,
    private val scope: CoroutineScope
) : FlowCollector<BaseActivity2.OpenAdReadyEvent> {
    override suspend fun emit(value: BaseActivity2.OpenAdReadyEvent) {
        handleAdConfig(value)
    }

    private suspend fun handleAdConfig(event: BaseActivity2.OpenAdReadyEvent) {
        // While a config is already stored, later events do nothing, so the ad request runs only
        // for the event that filled it.
        if (activity.gameAdConfig == null) {
            activity.gameAdConfig = event.adConfig
            val key = if (activity.config.adType() == "reward") {
                "word_search_reward"
            } else {
                "word_search_reward_interstitial"
            }
            // If any step of this keyset lookup is null, no ad is requested; the load result is
            // ignored through an empty callback.
            event.adConfig.interstitionNativeAd?.keyset?.get(key)?.keySet?.get("ad_unit_id")?.let {
                activity.setAdmobRewardAd(activity.config.adType(), it, EmptyAdCallback())
            }
        }
    }
}
