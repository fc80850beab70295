/*
 * Wraps an ExelBid banner view as a BaseAdBanner. attach() reads the ad unit id behind a feature
 * gate and sets sdkInitialized. loadView() then builds the ExelBidAdView once, routes its listener
 * to this object's onAdClick, onAdLoaded and onAdFailed, places it in the container and requests
 * an ad. Later loadView() calls reuse the stored adView and only call loadAd() again. Because of
 * this, attach() must run before loadView().
 */
package lib.page.core

import android.util.Log
import android.view.View
import android.view.ViewGroup
import com.onnuridmc.exelbid.ExelBidAdView
import com.onnuridmc.exelbid.common.ExelBidError
import com.onnuridmc.exelbid.common.OnBannerAdListener
import lib.page.core.util.CLog

class ExelBidBannerAd(unit: String, adModel: AdModel) : BaseAdBanner(unit, adModel)  {
    //배너 광고
    protected var adKey: String = ""
    private var adAttached = true

    private var container: ViewGroup? = null

    override fun getAdType(): String {
        return "exelbid_banner"
    }

    override fun pause() {
        (adView as? ExelBidAdView)?.let { adView ->
            adView.onPause()
            adView.destroy()
        }
        super.pause()
    }

    override fun release() {
        super.release()
        (adView as? ExelBidAdView)?.let { adView ->
            adView.destroy()
        }
    }

    /**
     * adKey and sdkInitialized are set only when FeatureGate enables this unit; otherwise neither
     * is changed here.
     */
    fun initAdKey() {
        if (FeatureGate.isEnabled(unit)) {
            adKey = getValue("exelbid_banner_adunit_id")
            sdkInitialized = true
        }
    }

    override fun attach(activity: BaseActivity2): ExelBidBannerAd {
        super.attach(activity)

        initAdKey()
        return this
    }

    override fun loadView(container: ViewGroup?): View? {
        super.loadView(container)
        // If the gate did not pass, no view is created and the failure goes through onAdFailed.
        if (!sdkInitialized) {
            onAdFailed("NOT init SDK")
            return null
        }

        adAttached = true
        // The view and its listener are created only while adView is null; otherwise only loadAd()
        // runs on the existing view.
        if(adView==null) {
            Log.i("PAGE_APP", "BannerExelBid try to attach()!!")
            // The key is read again here, so a newly built view uses the current configured value.
            adKey = getValue("exelbid_banner_adunit_id")
            CLog.i("BannerExelBid mBannerKey   $adKey")
            val adView = ExelBidAdView(activity)

            adView.setAdUnitId(adKey)
            // With auto refresh off, new ads come only from the explicit loadAd() calls in
            // loadView().
            adView.setAutoRefreshDisable()
            adView.setAdListener(object : OnBannerAdListener {
                override fun onAdClicked() {
                    CLog.d("BannerExelBid   onClick")
                    onAdClick()
                }

                // A null adError becomes the string "null" through Kotlin's nullable toString().
                override fun onAdFailed(adError: ExelBidError?, i: Int) {
                    this@ExelBidBannerAd.onAdFailed(adError.toString())
                }

                override fun onAdLoaded() {
                    CLog.d("BannerExelBid   onLoaded")
                    this@ExelBidBannerAd.onAdLoaded()
                }
            })
            this.adView = adView

            attachAdView(container, adView)
            this.container = container
        }

        (adView as ExelBidAdView).loadAd()
        return adView
    }
}
