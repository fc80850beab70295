package lib.page.core

import kotlin.jvm.internal.Ref
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import lib.page.core.util.CLog

class RewardedAdCallback(private val flag: Ref.BooleanRef, private val listener: BaseActivity2.AdEventListener, private val activity: BaseActivity2) : FullScreenContentCallback() {

    override fun onAdClicked() {
        // Called when a click is recorded for an ad.
        CLog.d("DEVLOG_R_AD", "Ad was clicked.")
    }

    override fun onAdDismissedFullScreenContent() {
        // Called when ad is dismissed.
        // Set the ad reference to null.
        CLog.d("DEVLOG_R_AD", "Ad dismissed fullscreen content.")

        // The flag value decides success or cancel; it should already be set by the time the ad is
        // dismissed.
        if (this.flag.element) this.listener.onSuccess() else this.listener.onCancel()

        // Loads the next rewarded ad before clearing the reference to this one, and only when a
        // key is set.
        val key = activity.rewardedAdKey
        if (key != null) {
            activity.loadRAd(key, null)
        }
        activity.rewardedAd = null
    }

    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
        // Called when ad fails to show.
        CLog.d("DEVLOG_R_AD", "Ad failed to show fullscreen content. :: "+adError.code+" :: "+adError.message)

        // A failed show tells the listener it failed, loads another ad and clears this one.
        this.listener.onFail()
        val key = activity.rewardedAdKey
        if (key != null) {
            activity.loadRAd(key, null)
        }
        activity.rewardedAd = null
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
