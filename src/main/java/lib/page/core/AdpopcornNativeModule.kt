/*
 * Loads an AdPopcorn SSP native ad for AdFullDialog. load() inflates the mediation layout, finds
 * the native ad view in it, sets the placement from the keyset and binds the layout's icon,
 * description, main image, title and call-to-action views. It then loads at once if the SDK is
 * initialised, or otherwise after initialisation finishes. The callbacks report load success,
 * failure and clicks to the dialog with the keyset, and show() moves the inflated layout into the
 * given container.
 */
package lib.page.core

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.RelativeLayout
import com.igaworks.ssp.AdPopcornSSP
import com.igaworks.ssp.SSPErrorCode
import com.igaworks.ssp.part.nativead.AdPopcornSSPNativeAd
import com.igaworks.ssp.part.nativead.binder.AdPopcornSSPViewBinder
import com.igaworks.ssp.part.nativead.listener.INativeAdEventCallbackListener
import lib.page.core.ad.dialog.AdFullDialog
import lib.page.core.util.CLog
import lib.page.core.util.FirebaseOpenAdConfig.KeysetModel

/**
 * Loads an AdPopcorn SSP native ad for the keyset's "ad_unit_id" placement into its mediation
 * layout, after the SDK has started, and reports the result to the dialog.
 */
class AdpopcornNativeModule(private val context: Context, val dialog: AdFullDialog) : AdModule() {
    private var adContainer: RelativeLayout? = null
    override var isLoaded: Boolean = false

    override fun load(adModel: KeysetModel) {
        // Inflated without a parent, so show() can add it to any container.
        val container = LayoutInflater.from(context).inflate(R.layout.layout_adpopcorn_native_mediation, null) as RelativeLayout
        adContainer = container
        // If the layout has no native ad view, the keyset fails and load stops here; adContainer
        // is still set.
        val nativeAd = container.findViewById<AdPopcornSSPNativeAd>(R.id.adpopcorn_native_ad) ?: return dialog.onLoadFail(adModel)
        // A missing ad_unit_id is passed on as null, and no failure is reported at this step.
        nativeAd.setPlacementId(adModel.keySet["ad_unit_id"])
        nativeAd.setAdPopcornSSPViewBinder(
            AdPopcornSSPViewBinder.Builder(R.id.apssp_native_ad_view).iconImageViewId(R.id.apssp_native_ad_icon_image1).descViewId(R.id.apssp_native_ad_desc1).mainImageViewId(R.id.apssp_native_ad_main_image1).titleViewId(R.id.apssp_native_ad_title1).callToActionId(R.id.apssp_native_ad_ctatext1).build()
        )
        nativeAd.setNativeAdEventCallbackListener(object : INativeAdEventCallbackListener {
            override fun onNativeAdLoadSuccess() {
                isLoaded = true
                dialog.onLoaded(adModel)
            }

            override fun onNativeAdLoadFailed(errorCode: SSPErrorCode?) {
                CLog.e("onNativeAdLoadFailed : $errorCode")
                dialog.onLoadFail(adModel)
            }

            override fun onImpression() {
            }

            override fun onClicked() {
                dialog.onClick(adModel)
            }

            override fun onAdHidden() {
            }
        })
        // Loading waits for SDK initialisation, so the first load in the process starts from the
        // init callback.
        if (AdPopcornSSP.isInitialized(context)) {
            nativeAd.loadAd()
        } else {
            AdPopcornSSP.init(context) { nativeAd.loadAd() }
        }
    }

    override fun show(container: ViewGroup, activity: Activity?) {
        val view = adContainer ?: return
        (view.parent as? ViewGroup)?.removeView(view)
        container.addView(view, RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT))
    }

    override fun destroy() {
        adContainer = null
    }
}
