/*
 * Loads an AdPie native ad for AdFullDialog. load() initialises the SDK with the keyset's media
 * id, builds a view binder over the full-screen native layout and requests the ad for the unit id.
 * The loaded ad view is kept and reported to the dialog. Readiness comes from that view, since
 * isLoaded falls back to isAdReady(). show() wires the view's close buttons to dismiss the dialog
 * and moves the view into the given container.
 */
package lib.page.core

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import com.gomfactory.adpie.sdk.AdPieSDK
import com.gomfactory.adpie.sdk.NativeAd
import com.gomfactory.adpie.sdk.nativeads.NativeAdView
import com.gomfactory.adpie.sdk.nativeads.NativeAdViewBinder
import lib.page.core.ad.dialog.AdFullDialog
import lib.page.core.util.CLog
import lib.page.core.util.FirebaseOpenAdConfig.KeysetModel
import lib.page.core.util.ViewExtensions.onThrottleClick

/**
 * Loads one AdPie native ad (keyset "media_id" and "unit_id") for AdFullDialog and holds its view
 * until it is shown or destroyed.
 */
class Adpie2NativeModule2(private val context: Context, val dialog: AdFullDialog) : AdModule() {
    private var nativeAd: NativeAd? = null
    private var nativeAdView: NativeAdView? = null

    override fun isAdReady(): Boolean = nativeAdView != null

    override fun load(adModel: KeysetModel) {
        val mediaId = adModel.keySet["media_id"]
        val unitId = adModel.keySet["unit_id"]
        // Both ids are needed; if either is missing the keyset fails at once, before the SDK is
        // touched.
        if (mediaId == null || unitId == null) {
            CLog.d("MediaID / Unit ID Error")
            dialog.onLoadFail(adModel)
            return
        }
        AdPieSDK.getInstance().initialize(context, mediaId)
        // The binder maps the layout's icon, title, body, media, call-to-action and opt-out views
        // to the ad's assets.
        val binder = NativeAdViewBinder.Builder(R.layout.layout_adpie_native_full).setIconImageId(R.id.icon)
            .setTitleId(R.id.primary).setDescriptionId(R.id.body).setMainId(R.id.media_view)
            .setCallToActionId(R.id.cta).setOptOutId(R.id.ad_icon).build()
        nativeAd = NativeAd(context, binder).apply {
            setSlotId(unitId)
            setAdListener(object : NativeAd.AdListener {
                override fun onAdLoaded(adView: NativeAdView) {
                    nativeAdView = adView
                    dialog.onLoaded(adModel)
                }

                override fun onAdFailedToLoad(errorCode: Int) {
                    CLog.e("onAdFailedToLoad : $errorCode")
                    dialog.onLoadFail(adModel)
                }

                override fun onAdShown() {
                }

                override fun onAdClicked() {
                    dialog.onClick(adModel)
                }
            })
            loadAd()
        }
    }

    override fun show(container: ViewGroup, activity: Activity?) {
        val adView = nativeAdView ?: return
        // The close and progress-close views, where the layout has them, dismiss the dialog while
        // allowing state loss.
        adView.findViewById<View>(R.id.ad_close)?.onThrottleClick { dialog.dismissAllowingStateLoss() }
        adView.findViewById<View>(R.id.progress_close_btn)?.onThrottleClick { dialog.dismissAllowingStateLoss() }
        (adView.parent as? ViewGroup)?.removeView(adView)
        // The view is first detached from any earlier parent, because addView throws for a view
        // that already has one, so it can be shown again.
        container.addView(adView, RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT))
    }

    override fun destroy() {
        nativeAd?.destroy()
        nativeAdView?.destroy()
        nativeAd = null
        nativeAdView = null
    }
}
