/*
 * Collects open-ad-ready events and, from the first one only, stores the ad configuration on the
 * activity and registers a reward ad whose unit id it looks up in that configuration.
 */
package lib.wordbit.games

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import lib.page.core.BaseActivity2

internal class AdConfigCollector(
    private val activity: AlphaCrossReviewInfinityActivity,
    private val scope: CoroutineScope
) : FlowCollector<BaseActivity2.OpenAdReadyEvent> {
    override suspend fun emit(value: BaseActivity2.OpenAdReadyEvent) {
        // Once a configuration is stored, any later events are ignored.
        if (activity.gameAdConfig == null) {
            activity.gameAdConfig = value.adConfig

            // Only the "reward" ad type picks the reward key; every other type uses the
            // interstitial key.
            val adLocationKey =
                if (activity.config.adType() == "reward") "word_search_reward" else "word_search_reward_interstitial"
            value.adConfig.interstitionNativeAd?.keyset?.get(adLocationKey)?.keySet?.get("ad_unit_id")
                ?.let { unitId ->
                    activity.setAdmobRewardAd(activity.config.adType(), unitId, EmptyAdCallback())
                }
        }
    }
}
