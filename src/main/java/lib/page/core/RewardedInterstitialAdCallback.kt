package lib.page.core

import kotlin.jvm.internal.Ref
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import lib.page.core.util.CLog

class RewardedInterstitialAdCallback(private val flag: Ref.BooleanRef, private val listener: BaseActivity2.AdEventListener, private val activity: BaseActivity2) : FullScreenContentCallback() {

    override fun onAdClicked() {
        // Called when a click is recorded for an ad.
        CLog.d("DEVLOG_R_AD", "Ad was clicked.")
    }

    override fun onAdDismissedFullScreenContent() {
        // Called when ad is dismissed.
        // Set the ad reference to null.
        CLog.d("DEVLOG_R_AD", "Ad dismissed fullscreen content.")

        // Success depends on the shared flag having been set while the ad was shown.
        if (this.flag.element) this.listener.onSuccess()  else this.listener.onCancel()

        val key = activity.rewardedAdKey
        if (key != null) {
            activity.loadRInterstitialAd(key, null)
        }
        // Cleared after the new load starts, so a load that finishes at once could be overwritten
        // here.
        activity.rewardedInterstitialAd = null
    }

    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
        // Called when ad fails to show.
        CLog.d("DEVLOG_R_AD", "Ad failed to show fullscreen content. :: "+adError.code+" :: "+adError.message)

        // Like the rewarded callback, a failed show tells the listener and also loads another
        // ad.
        this.listener.onFail()

        val key = activity.rewardedAdKey
        if (key != null) {
            activity.loadRInterstitialAd(key, null)
        }
        activity.rewardedInterstitialAd = null
    }

    override fun onAdImpression() {
        // Called when an impression is recorded for an ad.
        CLog.d("DEVLOG_R_AD", "Ad recorded an impression.")
    }

    override fun onAdShowedFullScreenContent() {
        // Called when ad is shown.
        CLog.d("DEVLOG_R_AD", "Ad showed fullscreen content.")
    }


}
