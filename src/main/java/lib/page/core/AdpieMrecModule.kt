/*
 * Loads an AdPie banner for AdDialog inside the full-screen banner layout. loadAd() initialises
 * the SDK with the media id, inflates the layout, wires its close views to dismiss the dialog and
 * loads the banner for the unit id. The loaded flag answers isReady(), and show() moves the
 * inflated layout into a container.
 */
package lib.page.core

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.RelativeLayout
import com.gomfactory.adpie.sdk.AdPieSDK
import com.gomfactory.adpie.sdk.AdView
import lib.page.core.ad.interstitial.AdDialog
import lib.page.core.databinding.LayoutAdpieBannerFullBinding
import lib.page.core.util.CLog
import lib.page.core.util.FirebaseOpenAdConfig.KeysetModel
import lib.page.core.util.ViewExtensions.onThrottleClick

/**
 * Loads an AdPie banner (keyset "media_id" and "unit_id") into its own layout for AdDialog.
 */
class AdpieMrecModule(activity: BaseActivity2, dialog: AdDialog, duration: Long, type: String?) :
    AdController2(activity, dialog, duration, type) {
    private var binding: LayoutAdpieBannerFullBinding? = null
    private var loaded = false

    override fun loadAd(adModel: KeysetModel) {
        val mediaId = adModel.keySet["media_id"]
        val unitId = adModel.keySet["unit_id"]
        // If either id is missing the keyset fails before anything is inflated.
        if (mediaId == null || unitId == null) {
            CLog.d("MediaID / Unit ID Error")
            listener.onLoadFail(adModel)
            return
        }
        AdPieSDK.getInstance().initialize(context, mediaId)
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val binding = LayoutAdpieBannerFullBinding.inflate(inflater)
        // The binding is kept so show() can add its root even before the banner has loaded.
        this.binding = binding
        binding.adClose.onThrottleClick { listener.dismissAllowingStateLoss() }
        binding.progressCloseBtn.onThrottleClick { listener.dismissAllowingStateLoss() }
        binding.banner.setSlotId(unitId)
        binding.banner.setAdListener(object : AdView.AdListener {
            override fun onAdLoaded() {
                // Only this callback sets loaded, so isReady() stays false after a failed load.
                loaded = true
                listener.onLoaded()
            }

            override fun onAdClicked() {
                listener.onClick()
            }

            override fun onAdFailedToLoad(code: Int) {
                CLog.d("onAdFailedToLoad : $code")
                listener.onLoadFail(adModel)
            }
        })
        binding.banner.load()
    }

    override fun isReady(): Boolean = loaded

    override fun show(container: ViewGroup) {
        // show() does nothing until loadAd() has inflated the layout.
        val root = binding?.root ?: return
        (root.parent as? ViewGroup)?.removeView(root)
        container.addView(root, RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT))
    }

    override fun destroy() {
        // Releases the banner and clears the ready flag but keeps the binding.
        binding?.banner?.destroy()
        loaded = false
    }
}
