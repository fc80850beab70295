package lib.page.core

import com.google.android.gms.ads.initialization.InitializationStatus
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener
import lib.page.core.ad.nativead.rect.NativeAdmobView

/**
 * Marks the native ad view as initialised once the Mobile Ads SDK has started.
 */
class InitListener(private val view: NativeAdmobView) : OnInitializationCompleteListener {
    override fun onInitializationComplete(initializationStatus: InitializationStatus) {
        view.init = true
    }
}
