/*
 * Reacts to ad-ready events by storing the first event's ad config on the activity and, when that
 * config holds an ad unit id under the key for the configured ad type, asking the activity to load
 * a reward ad.
 */
package lib.wordbit.games.commonmistakes

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import lib.page.core.BaseActivity2

internal class CommonMistakesRewardAdLoader(
    private val activity: CommonMistakesActivity,
    private val scope: CoroutineScope,
) : FlowCollector<BaseActivity2.OpenAdReadyEvent> {
    override suspend fun emit(value: BaseActivity2.OpenAdReadyEvent) {
        // Only the first event is handled, because later events find gameAdConfig already set.
        if (activity.gameAdConfig != null) return
        activity.gameAdConfig = value.adConfig
        // An adType of "reward" selects word_search_reward, and any other value selects the
        // reward-interstitial key.
        val adKey = if (activity.config.adType() == "reward") {
            "word_search_reward"
        } else {
            "word_search_reward_interstitial"
        }
        // A missing link anywhere in this chain skips loading without error, but the stored config
        // stays set.
        value.adConfig.interstitionNativeAd
            ?.keyset
            ?.get(adKey)
            ?.keySet
            ?.get("ad_unit_id")
            ?.let { adUnitId ->
                activity.setAdmobRewardAd(
                    activity.config.adType(),
                    adUnitId,
                    object : BaseActivity2.LoadListener {
                        override fun onLoaded() {}
                    },
                )
            }
    }
}
