package lib.page.core

import com.google.android.gms.ads.MobileAds
import lib.page.core.util.CLog

/**
 * Initialises the mobile ads SDK once per process, before a screen shows its ads.
 */
object AdInit {
    private var initialized = false

    fun init() {
        if (initialized) return
        initialized = true
        MobileAds.initialize(AppContext.getContext()) {
            CLog.d("AdInit : initialized")
        }
    }
}
