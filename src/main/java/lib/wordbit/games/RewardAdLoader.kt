/*
 * Collects ad-ready events. On the first one it stores the ad config in the activity and requests
 * a rewarded ad. Once the activity holds a config, later events do nothing.
 */
package lib.wordbit.games

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import lib.page.core.BaseActivity2

class RewardAdLoader(
    private val activity: AlphaCrossActivity,
    private val scope: CoroutineScope
) : FlowCollector<Any?> {
    suspend fun onAdConfigLoaded(event: BaseActivity2.OpenAdReadyEvent) {
        if (activity.gameAdConfig == null) {
            activity.gameAdConfig = event.adConfig
            // The "reward" ad type reads the "word_search_reward" unit, and any other type reads
            // the interstitial reward unit.
            val adUnitKey = if (activity.config.adType() == "reward") {
                "word_search_reward"
            } else {
                "word_search_reward_interstitial"
            }
            val adUnit = event.adConfig.interstitionNativeAd?.keyset?.get(adUnitKey)
            // Without an ad unit id, no ad is requested.
            val id = adUnit?.keySet?.get("ad_unit_id") as String?
            id?.let{
                activity.setAdmobRewardAd(
                    activity.config.adType(), it, EmptyAdCallback()
                )
            }
        }
    }

    override suspend fun emit(map: Any?) {
        onAdConfigLoaded(map as BaseActivity2.OpenAdReadyEvent)
    }
}
