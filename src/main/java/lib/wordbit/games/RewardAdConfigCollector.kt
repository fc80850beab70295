/*
 * Builds a handler for open-ad-ready events that stores the first ad config on the activity and
 * loads a reward ad from it.
 */
package lib.wordbit.games

import lib.page.core.BaseActivity2

internal fun rewardAdConfigCollector(activity: AlphaCrossInfinityActivity): suspend (BaseActivity2.OpenAdReadyEvent) -> Unit = { event ->
    if (activity.gameAdConfig == null) {
        activity.gameAdConfig = event.adConfig
        // The ad type "reward" picks the reward unit key, and any other type picks the reward
        // interstitial key.
        val adUnit = if (if (activity.config.adType() == "reward") true else false) "word_search_reward" else "word_search_reward_interstitial"
        val interstitionNativeAd = event.adConfig.interstitionNativeAd
        val model = (interstitionNativeAd?.keyset)?.get(adUnit)
        // If the native ad map, the unit entry or the id is missing, the ad is not loaded at all.
        val adUnitId = model?.keySet?.get("ad_unit_id") as String?
        if (adUnitId != null) {
            activity.setAdmobRewardAd(activity.config.adType(), adUnitId, BaseActivity2.LoadListener { })
        }
    }
}
