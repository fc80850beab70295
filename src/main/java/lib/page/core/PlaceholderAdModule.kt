/*
 * Does for AdFullDialog what the AdDialog controller does for AdDialog. Placeholder is asked for
 * an error on the keyset's "ad_unit_id". The posted callback then either reports failure, or
 * builds the view, sets isLoaded and reports success to the dialog with the same keyset. show
 * places the view and destroy drops it. Every subclass below adds nothing but its name.
 */
package lib.page.core

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import lib.page.core.ad.dialog.AdFullDialog
import lib.page.core.util.CLog
import lib.page.core.util.FirebaseOpenAdConfig.KeysetModel
import standin.ads.Placeholder

/**
 * Full-screen ad in AdFullDialog from a network whose SDK can't be had here (Pangle, Pubmatic,
 * Pubnative, Yandex, Taboola and AdPopcorn MREC): the ad for the keyset's "ad_unit_id" is
 * standin.ads.Placeholder's.
 */
abstract class PlaceholderAdModule(private val context: Context, val dialog: AdFullDialog) : AdModule() {
    private var adView: View? = null
    /**
     * Guards the posted callback: after destroy, nothing is reported or built.
     */
    private var destroyed = false
    /**
     * Becomes true only on a successful load.
     */
    override var isLoaded: Boolean = false

    override fun load(adModel: KeysetModel) {
        val error = Placeholder.loadError(context, adModel.keySet["ad_unit_id"])
        Placeholder.post {
            if (destroyed) return@post
            if (error != null) {
                CLog.d("onAdFailedToLoad : $error")
                dialog.onLoadFail(adModel)
                return@post
            }
            // Clicks are reported with the keyset that loaded this ad.
            adView = Placeholder.view(context).apply { setOnClickListener { dialog.onClick(adModel) } }
            isLoaded = true
            dialog.onLoaded(adModel)
        }
    }

    /**
     * Does nothing before a successful load or after destroy, since the view is null then.
     * Otherwise the view is taken off any old parent before it fills the container.
     */
    override fun show(container: ViewGroup, activity: Activity?) {
        val view = adView ?: return
        (view.parent as? ViewGroup)?.removeView(view)
        container.addView(view, RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT))
    }

    override fun destroy() {
        destroyed = true
        adView = null
    }
}

class PangleMrecModule(context: Context, dialog: AdFullDialog) : PlaceholderAdModule(context, dialog)

class PangleNativeModule(context: Context, dialog: AdFullDialog) : PlaceholderAdModule(context, dialog)

class PubmaticMrec320Module(context: Context, dialog: AdFullDialog) : PlaceholderAdModule(context, dialog)

class PubmaticMrecModule(context: Context, dialog: AdFullDialog) : PlaceholderAdModule(context, dialog)

class PubmaticNativeModule(context: Context, dialog: AdFullDialog) : PlaceholderAdModule(context, dialog)

class PubnativeMrecModule2(context: Context, dialog: AdFullDialog) : PlaceholderAdModule(context, dialog)

class PubnativeNativeModule2(context: Context, dialog: AdFullDialog) : PlaceholderAdModule(context, dialog)

class YandexMrecModule(context: Context, dialog: AdFullDialog) : PlaceholderAdModule(context, dialog)

class YandexNativeModule(context: Context, dialog: AdFullDialog) : PlaceholderAdModule(context, dialog)

class TaboolaMrecModule(context: Context, dialog: AdFullDialog) : PlaceholderAdModule(context, dialog)

class AdpopcornMrecModule(context: Context, dialog: AdFullDialog) : PlaceholderAdModule(context, dialog)
