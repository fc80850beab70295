/*
 * Loads an AdPie banner into a full-size inflated layout, using the media and unit ids from a
 * keyset, and reports success or failure to the owning AdFullDialog. load must run before show,
 * because show attaches the binding root that load inflates. A load callback or a missing id ends
 * in dialog.onLoaded or dialog.onLoadFail. Both close buttons dismiss the dialog. destroy releases
 * only the banner and leaves the binding in place.
 */
package lib.page.core

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.RelativeLayout
import com.gomfactory.adpie.sdk.AdPieSDK
import com.gomfactory.adpie.sdk.AdView
import com.google.firebase.crashlytics.FirebaseCrashlytics
import lib.page.core.ad.dialog.AdFullDialog
import lib.page.core.databinding.LayoutAdpieBannerFullBinding
import lib.page.core.util.CLog
import lib.page.core.util.FirebaseOpenAdConfig
import lib.page.core.util.ViewExtensions.onThrottleClick

class AdpieMrecModule2(private val context: Context, val dialog: AdFullDialog) : AdModule() {

    private var mediaId = "YOUR_ADPIE_MEDIA_ID"
    private var unitId = "YOUR_ADPIE_UNIT_ID"

    private var binding: LayoutAdpieBannerFullBinding? = null
    override var isLoaded: Boolean = false

    override fun load(adModel: FirebaseOpenAdConfig.KeysetModel) {
        val packageId = adModel.keySet["media_id"]
        val adUnitId = adModel.keySet["unit_id"]
        CLog.d("init Start : $adModel $packageId, $adUnitId")
        val mediaId: String? = adModel.keySet["media_id"]
        // A missing media_id fails before SDK initialisation and inflation, so binding is not
        // created on this path.
        if (mediaId == null) {
            CLog.d("MediaID Error")
            dialog.onLoadFail(adModel)
            return
        }
        AdPieSDK.getInstance().initialize(context, mediaId)
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // Inflated with no parent; show attaches the root to a container later.
        binding = LayoutAdpieBannerFullBinding.inflate(inflater)

        val unitId: String? = adModel.keySet["unit_id"]
        val banner = binding?.banner
        if (unitId != null) {
            banner?.setSlotId(unitId)
            binding?.adClose?.onThrottleClick{
                dialog.dismissAllowingStateLoss()
            }

            binding?.progressCloseBtn?.onThrottleClick {
                dialog.dismissAllowingStateLoss()
            }

            // dialog.onLoaded runs before isLoaded is set, so code it calls still reads isLoaded
            // as false.
            banner?.setAdListener(object : AdView.AdListener {
                override fun onAdLoaded() {
                    dialog.onLoaded(adModel)
                    isLoaded = true
                }
                override fun onAdClicked() {
                }
                override fun onAdFailedToLoad(code: Int) {
                    CLog.d("onAdFailedToLoad : " + code)
                    dialog.onLoadFail(adModel)
                }
            })
            binding?.banner?.load()
        } else {
            CLog.d("Unit ID Error")
            dialog.onLoadFail(adModel)
            return
        }
    }

    override fun show(container: ViewGroup, activity: Activity?) {
        try {
            // The root may still sit in an earlier container, and a view can have only one parent.
            // removeAllViews clears every child of that parent, not just this root.
            val parent = binding?.root?.parent
            parent?.let {
                parent as ViewGroup
                parent.removeAllViews()
            }
        }
        catch (e: Exception){
            e.printStackTrace()
            FirebaseCrashlytics.getInstance().recordException(e)
        }
        CLog.e("show adpieMrec Full")
        // Fills the container through MATCH_PARENT RelativeLayout params.
        container.addView(binding?.root, RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT))
    }

    override fun destroy() {
        CLog.d("Destory")
        binding?.banner?.destroy()
    }
}
