/*
 * Keeps one process-wide native ad behind getInstance(). setAppAd loads only when no ad is held,
 * load replaces the held ad with each newly loaded one, and reset destroys the ad so the next
 * setAppAd loads again.
 */
package lib.page.core

import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.nativead.NativeAd
import lib.page.core.util.CLog

/**
 * Holds the app ad loaded for the stored app-ad key ("KEY_APP_AD"). reset() drops it, load(key)
 * loads it again.
 */
class AdManager private constructor() {
    var appAd: NativeAd? = null
        private set

    fun setAppAd(key: String) {
        if (appAd == null) load(key)
    }

    fun reset() {
        appAd?.destroy()
        appAd = null
    }

    fun load(key: String) {
        AdLoader.Builder(AppContext.get(), key)
            .forNativeAd { ad ->
                appAd?.destroy()
                // The new ad destroys the one it replaces before it is stored, so only the latest
                // stays alive.
                appAd = ad
            }
            .withAdListener(object : AdListener() {
                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    // A failed load only logs, and appAd keeps what it held.
                    CLog.w("AdManager", "load failed : ${loadAdError.message}")
                }
            })
            .build()
            .loadAd(AdRequest.Builder().build())
    }

    companion object {
        private val instance = AdManager()

        @JvmStatic
        fun getInstance(): AdManager = instance
    }
}
