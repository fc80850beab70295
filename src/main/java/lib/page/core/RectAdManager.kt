/*
 * Keeps at most one loaded native ad in a single process-wide instance. load starts an
 * asynchronous request, and when an ad arrives the callback destroys the ad held before and stores
 * the new one. Callers then read it through rectAd.
 */
package lib.page.core

import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.nativead.NativeAd
import lib.page.core.util.CLog

/**
 * Holds the rectangle ad loaded for the stored app-ad key. reset() drops it, load(key) loads it
 * again.
 */
class RectAdManager private constructor() {
    var rectAd: NativeAd? = null
        private set

    fun reset() {
        rectAd?.destroy()
        rectAd = null
    }

    fun load(key: String) {
        AdLoader.Builder(AppContext.get(), key)
            .forNativeAd { ad ->
                rectAd?.destroy()
                rectAd = ad
            }
            .withAdListener(object : AdListener() {
                // A failed load only logs, so rectAd keeps whatever ad it held before, or stays
                // null.
                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    CLog.w("RectAdManager", "load failed : ${loadAdError.message}")
                }
            })
            .build()
            .loadAd(AdRequest.Builder().build())
    }

    companion object {
        private val instance = RectAdManager()

        @JvmStatic
        fun getInstance(): RectAdManager = instance
    }
}
