/*
 * Runs the same Exelbid banner flow as a standalone AdModule. load reports each outcome straight
 * to the AdFullDialog, passing the keyset so the dialog knows which one it concerns. show places
 * the view in a container and ignores the activity. A missing "ad_unit_id" calls onLoadFail
 * without making a view, and isLoaded only turns true when a load succeeds.
 */
package lib.page.core

import android.app.Activity
import android.content.Context
import android.view.ViewGroup
import android.widget.RelativeLayout
import com.onnuridmc.exelbid.ExelBidAdView
import com.onnuridmc.exelbid.common.ExelBidError
import com.onnuridmc.exelbid.common.OnBannerAdListener
import lib.page.core.ad.dialog.AdFullDialog
import lib.page.core.util.CLog
import lib.page.core.util.FirebaseOpenAdConfig.KeysetModel

/**
 * Loads an Exelbid MREC banner for the keyset's "ad_unit_id" and reports the result to the dialog.
 */
class ExelbidMrecModule2(private val context: Context, val dialog: AdFullDialog) : AdModule() {
    private var adView: ExelBidAdView? = null
    /**
     * Set true only by the success callback of load.
     */
    override var isLoaded: Boolean = false

    override fun load(adModel: KeysetModel) {
        val unitId = adModel.keySet["ad_unit_id"]
        if (unitId == null) {
            CLog.d("Unit ID Error")
            dialog.onLoadFail(adModel)
            return
        }
        adView = ExelBidAdView(context).apply {
            setAdUnitId(unitId)
            setAutoRefreshDisable()
            setAdListener(object : OnBannerAdListener {
                override fun onAdLoaded() {
                    isLoaded = true
                    dialog.onLoaded(adModel)
                }

                override fun onAdFailed(error: ExelBidError?, code: Int) {
                    CLog.d("onAdFailed : $error, $code")
                    dialog.onLoadFail(adModel)
                }

                override fun onAdClicked() {
                    dialog.onClick(adModel)
                }
            })
            loadAd()
        }
    }

    override fun show(container: ViewGroup, activity: Activity?) {
        val view = adView ?: return
        (view.parent as? ViewGroup)?.removeView(view)
        container.addView(view, RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT))
    }

    /**
     * Releases the ad view; the adView reference and isLoaded are left as they are.
     */
    override fun destroy() {
        adView?.destroy()
    }
}
