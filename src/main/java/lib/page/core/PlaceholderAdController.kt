/*
 * Loads an ad for AdDialog by asking Placeholder for an error on the keyset's "ad_unit_id". On
 * Placeholder's posted callback it then either reports a failure or builds a view and reports
 * success to the inherited listener. show attaches that view, and destroy drops it and turns later
 * callbacks into no-ops. Each subclass below only gives a network its name; all behaviour is
 * shared.
 */
package lib.page.core

import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import lib.page.core.ad.interstitial.AdDialog
import lib.page.core.util.CLog
import lib.page.core.util.FirebaseOpenAdConfig.KeysetModel
import standin.ads.Placeholder

/**
 * Ad in AdDialog from a network whose SDK can't be had here (Pubmatic, Pubnative, Taboola MREC):
 * the ad for the keyset's "ad_unit_id" is standin.ads.Placeholder's.
 */
abstract class PlaceholderAdController(activity: BaseActivity2, dialog: AdDialog, duration: Long, type: String?) :
    AdController2(activity, dialog, duration, type) {
    private var adView: View? = null
    /**
     * Set by destroy so that a post still pending when the controller is destroyed reports
     * nothing.
     */
    private var destroyed = false

    override fun loadAd(adModel: KeysetModel) {
        // The error is checked immediately, but the result is only delivered inside the post.
        val error = Placeholder.loadError(context, adModel.keySet["ad_unit_id"])
        Placeholder.post {
            if (destroyed) return@post
            if (error != null) {
                CLog.d("onAdFailedToLoad : $error")
                listener.onLoadFail(adModel)
                return@post
            }
            adView = Placeholder.view(context).apply { setOnClickListener { listener.onClick() } }
            listener.onLoaded()
        }
    }

    /**
     * True from a successful load until destroy.
     */
    override fun isReady(): Boolean = adView != null

    override fun show(container: ViewGroup) {
        // Detaches the view from any earlier container first, because a view can have only one
        // parent.
        val view = adView ?: return
        (view.parent as? ViewGroup)?.removeView(view)
        container.addView(view, RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT))
    }

    override fun destroy() {
        destroyed = true
        adView = null
    }
}

class PubmaticMrec320Module2(activity: BaseActivity2, dialog: AdDialog, duration: Long, type: String?) :
    PlaceholderAdController(activity, dialog, duration, type)

class PubmaticMrecModule2(activity: BaseActivity2, dialog: AdDialog, duration: Long, type: String?) :
    PlaceholderAdController(activity, dialog, duration, type)

class PubmaticNativeModule2(activity: BaseActivity2, dialog: AdDialog, duration: Long, type: String?) :
    PlaceholderAdController(activity, dialog, duration, type)

class PubnativeMrecModule(activity: BaseActivity2, dialog: AdDialog, duration: Long, type: String?) :
    PlaceholderAdController(activity, dialog, duration, type)

class PubnativeNativeModule(activity: BaseActivity2, dialog: AdDialog, duration: Long, type: String?) :
    PlaceholderAdController(activity, dialog, duration, type)

class TaboolaMrecModule2(activity: BaseActivity2, dialog: AdDialog, duration: Long, type: String?) :
    PlaceholderAdController(activity, dialog, duration, type)
