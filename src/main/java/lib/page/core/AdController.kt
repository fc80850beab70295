package lib.page.core

import android.app.Activity
import android.os.Handler
import android.os.Looper
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAdLoadCallback
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.Gson
import lib.page.core.util.CLog
import lib.page.core.util.FirebaseOpenAdConfig
import java.lang.ref.WeakReference

/**
 * Times the screen's full-screen ad: once the ad time (ms) has passed since the start time while the
 * screen is started, it loads an ad for the attached screen's unit and shows it, then counts again.
 * The default ad setting gives a duration per screen (by class simple name) that replaces the ad time.
 */
class AdController {
    /** Told when an ad was shown or failed. */
    interface Callback {
        fun onAdShown()
        fun onAdFailed()
    }

    private val handler = Handler(Looper.getMainLooper())
    private var activityRef: WeakReference<Activity>? = null
    private var startTime = 0L
    private var adTime = 0L
    private var callback: Callback? = null
    private var preAdModel: AdModel.PreAdModel? = null
    private var defaultAdSetting: AdDurationConfig? = null

    private val tick = Runnable { showAd() }

    fun setStartTime(time: Long) {
        startTime = time
    }

    fun setCallback(callback: Callback?) {
        this.callback = callback
    }

    fun setPreAdModel(model: AdModel.PreAdModel?) {
        preAdModel = model
    }

    fun setAdTime(time: Long) {
        adTime = time
    }

    fun setDefaultAdSetting(setting: AdDurationConfig?) {
        defaultAdSetting = setting
    }

    fun attach(activity: Activity) {
        activityRef = WeakReference(activity)
    }

    fun start(activity: Activity) {
        attach(activity)
        handler.removeCallbacks(tick)
        val wait = (startTime + duration(activity) - System.currentTimeMillis()).coerceAtLeast(0)
        handler.postDelayed(tick, wait)
    }

    /** The screen showed an ad of its own: the count starts again from now. */
    fun onAdShown() {
        startTime = System.currentTimeMillis()
        callback?.onAdShown()
    }

    /** The color behind the screen's ad: the screen's header color. */
    var bgColor = 0
        private set

    fun setBgColor(color: Int) {
        bgColor = color
    }

    fun pause() {
        handler.removeCallbacks(tick)
    }

    fun stop() {
        handler.removeCallbacks(tick)
        startTime = System.currentTimeMillis()
    }

    /** Stops the count while another ad is on screen; the next start counts from now. */
    fun release() {
        stop()
    }

    /** The games' names for the same steps: showing or resuming counts again, hiding or pausing holds the count. */
    fun resume(activity: Activity) = start(activity)

    fun resumeAd(activity: Activity) = start(activity)

    fun onDrawerClosed(activity: Activity) = start(activity)

    fun show(activity: Activity) = start(activity)

    fun showAd(activity: Activity) = start(activity)

    fun pauseAd() = pause()

    fun hideAd() = pause()

    fun hide() = pause()

    fun hideBanner() = pause()

    fun release(activity: Activity) = destroy()

    /** An app-open ad is on screen: the count starts again from now, so the timed ad does not follow it at once. */
    fun showAppOpenAdOnce() = stop()

    /** The attached screen's status bar takes the theme color. */
    fun setStatusBarColor(color: Int) {
        activityRef?.get()?.window?.statusBarColor = color
    }

    fun destroy() {
        handler.removeCallbacks(tick)
        activityRef = null
        callback = null
    }

    private fun duration(activity: Activity): Long =
        defaultAdSetting?.adDurations?.get(activity.javaClass.simpleName) ?: adTime

    private fun showAd() {
        val activity = activityRef?.get() ?: return
        val unitId = Prefs.getString("KEY_APP_AD", null)
        RewardedInterstitialAd.load(activity, unitId, AdRequest.Builder().build(),
            object : RewardedInterstitialAdLoadCallback() {
                override fun onAdLoaded(ad: RewardedInterstitialAd) {
                    if (activityRef?.get() !== activity) return
                    ad.show(activity) { }
                    startTime = System.currentTimeMillis()
                    callback?.onAdShown()
                    start(activity)
                }

                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    CLog.w(TAG, "ad load failed : ${loadAdError.message}")
                    callback?.onAdFailed()
                }
            })
    }

    companion object {
        private const val TAG = "AdController"

        @JvmField
        val unitGetter = UnitGetter()

        /** Preference that shows the ad dialogs' debug labels. */
        @JvmStatic
        fun getDebugKey(): String = "ad_debug_mode"
    }

    /** The app-open ad unit of the remote open-ad config ("<app>_open_ad"). */
    class UnitGetter {
        fun getAppOpenId(): String {
            val suffix = AppContext.get().packageName.substringAfterLast('.')
            val config = FirebaseRemoteConfig.getInstance().getString("${suffix}_open_ad")
            return Gson().fromJson(config, FirebaseOpenAdConfig::class.java)?.ad_unit_id ?: ""
        }
    }
}
