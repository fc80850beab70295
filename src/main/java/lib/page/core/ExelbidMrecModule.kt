/*
 * Runs one Exelbid banner inside the AdController2 flow. loadAd builds an ad view from the
 * keyset's unit id and reports load, failure and click to the inherited listener. isReady stays
 * false until a load succeeds, show moves the view into a container, and destroy releases it. A
 * keyset without "ad_unit_id" fails at once, before any view is made.
 */
package lib.page.core

import android.view.ViewGroup
import android.widget.RelativeLayout
import com.onnuridmc.exelbid.ExelBidAdView
import com.onnuridmc.exelbid.common.ExelBidError
import com.onnuridmc.exelbid.common.OnBannerAdListener
import lib.page.core.ad.interstitial.AdDialog
import lib.page.core.util.CLog
import lib.page.core.util.FirebaseOpenAdConfig.KeysetModel

/**
 * Loads an Exelbid MREC banner for the keyset's "ad_unit_id" into AdDialog.
 */
class ExelbidMrecModule(activity: BaseActivity2, dialog: AdDialog, duration: Long, type: String?) :
    AdController2(activity, dialog, duration, type) {
    private var adView: ExelBidAdView? = null
    /**
     * Set only by the load callback and cleared by destroy; isReady returns it.
     */
    private var loaded = false

    override fun loadAd(adModel: KeysetModel) {
        val unitId = adModel.keySet["ad_unit_id"]
        if (unitId == null) {
            CLog.d("Unit ID Error")
            listener.onLoadFail(adModel)
            return
        }
        adView = ExelBidAdView(context).apply {
            setAdUnitId(unitId)
            setAutoRefreshDisable()
            setAdListener(object : OnBannerAdListener {
                override fun onAdLoaded() {
                    loaded = true
                    listener.onLoaded()
                }

                override fun onAdFailed(error: ExelBidError?, code: Int) {
                    CLog.d("onAdFailed : $error, $code")
                    listener.onLoadFail(adModel)
                }

                override fun onAdClicked() {
                    listener.onClick()
                }
            })
            loadAd()
        }
    }

    override fun isReady(): Boolean = loaded

    override fun show(container: ViewGroup) {
        val view = adView ?: return
        (view.parent as? ViewGroup)?.removeView(view)
        container.addView(view, RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT))
    }

    /**
     * Drops the view and the ready flag, so loadAd must succeed again before isReady turns true.
     */
    override fun destroy() {
        adView?.destroy()
        adView = null
        loaded = false
    }
}
