/*
 * Fetches an AdMob native ad for AdDialog and reports each outcome to the dialog: onLoaded on
 * success, onLoadFail with the keyset on a missing key or a failed load, and onClick on clicks.
 * show() adds the bound native view only once an ad is held. prepare() remembers the container and
 * starts the load, so the load callback can place the ad itself when it arrives. destroy()
 * releases the ad and forgets the container.
 */
package lib.page.core

import android.view.ViewGroup
import android.widget.RelativeLayout
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.nativead.NativeAd
import lib.page.core.ad.interstitial.AdDialog
import lib.page.core.util.CLog
import lib.page.core.util.FirebaseOpenAdConfig.KeysetModel

/**
 * Loads an AdMob native ad for the keyset's "ad_unit_id" into AdDialog. Shown in a container before
 * it has loaded (prepare), it loads there and shows itself once it arrives.
 */
class AdmobModule(activity: BaseActivity2, dialog: AdDialog, duration: Long, type: String?) :
    AdController2(activity, dialog, duration, type) {
    private var nativeAd: NativeAd? = null
    private var container: ViewGroup? = null

    override fun loadAd(adModel: KeysetModel) {
        val adKey = adModel.keySet["ad_unit_id"]
        // Without an ad_unit_id the dialog is told at once that this keyset failed, and no request
        // is made.
        if (adKey == null) {
            CLog.d("No AdKey")
            listener.onLoadFail(adModel)
            return
        }
        AdLoader.Builder(context, adKey)
            .forNativeAd { ad ->
                nativeAd?.destroy()
                nativeAd = ad
                listener.onLoaded()
                // A container set by prepare() gets the ad as soon as it loads. After a plain
                // loadAd() nothing is shown until show() is called.
                container?.let { show(it) }
            }
            .withAdListener(object : AdListener() {
                override fun onAdFailedToLoad(error: LoadAdError) {
                    CLog.d("onAdFailedToLoad : " + error.message)
                    listener.onLoadFail(adModel)
                }

                override fun onAdClicked() {
                    listener.onClick()
                }
            })
            .build()
            .loadAd(AdRequest.Builder().build())
    }

    override fun isReady(): Boolean = nativeAd != null

    override fun prepare(adModel: KeysetModel, container: ViewGroup) {
        this.container = container
        loadAd(adModel)
    }

    override fun show(container: ViewGroup) {
        val ad = nativeAd ?: return
        container.addView(admobNativeView(context, ad), RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT))
    }

    override fun destroy() {
        nativeAd?.destroy()
        nativeAd = null
        container = null
    }
}
