/*
 * Fetches an AdMob native ad for AdFullDialog and binds native ads into the shared AdMob layout.
 * load() reports to the dialog with the keyset in every case and sets isLoaded once an ad arrives.
 * show() adds the bound view to a container only when an ad is held. admobNativeView is the
 * binding step, and AdmobModule uses it as well.
 */
package lib.page.core

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.nativead.NativeAd
import lib.page.core.ad.dialog.AdFullDialog
import lib.page.core.databinding.LayoutAdmobNativeRectBinding
import lib.page.core.util.CLog
import lib.page.core.util.FirebaseOpenAdConfig.KeysetModel

/**
 * Loads an AdMob native ad for the keyset's "ad_unit_id" and reports the result to the dialog.
 */
class AdmobModule2(private val context: Context, val dialog: AdFullDialog) : AdModule() {
    private var nativeAd: NativeAd? = null
    /**
     * Stored here instead of coming from isAdReady(). Only the load callback sets it, and
     * destroy() leaves it as it is.
     */
    override var isLoaded: Boolean = false

    override fun load(adModel: KeysetModel) {
        val adKey = adModel.keySet["ad_unit_id"]
        if (adKey == null) {
            CLog.d("No AdKey")
            dialog.onLoadFail(adModel)
            return
        }
        AdLoader.Builder(context, adKey)
            .forNativeAd { ad ->
                nativeAd?.destroy()
                nativeAd = ad
                isLoaded = true
                dialog.onLoaded(adModel)
            }
            .withAdListener(object : AdListener() {
                override fun onAdFailedToLoad(error: LoadAdError) {
                    CLog.d("onAdFailedToLoad : " + error.message)
                    dialog.onLoadFail(adModel)
                }

                override fun onAdClicked() {
                    dialog.onClick(adModel)
                }
            })
            .build()
            .loadAd(AdRequest.Builder().build())
    }

    override fun show(container: ViewGroup, activity: Activity?) {
        // Without a loaded ad show() does nothing, so the container stays empty.
        val ad = nativeAd ?: return
        container.addView(admobNativeView(context, ad), RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT))
    }

    override fun destroy() {
        nativeAd?.destroy()
        nativeAd = null
    }
}

/** The native ad bound into the AdMob native layout, as NativeAdmobView binds it. */
internal fun admobNativeView(context: Context, ad: NativeAd): View {
    // Inflated without a parent; show() adds the root with match-parent layout params.
    val binding = LayoutAdmobNativeRectBinding.inflate(LayoutInflater.from(context))
    binding.nativeAdView.headlineView = binding.primary
    binding.nativeAdView.callToActionView = binding.cta
    binding.nativeAdView.mediaView = binding.mediaView
    binding.primary.text = ad.headline
    binding.cta.text = ad.callToAction
    val icon = ad.icon
    // An ad without an icon hides the icon view instead of leaving it blank.
    if (icon != null) binding.icon.setImageDrawable(icon.drawable) else binding.icon.visibility = View.GONE
    // Registers the ad with the view whose headline, call-to-action and media views were assigned
    // and filled above.
    binding.nativeAdView.setNativeAd(ad)
    return binding.root
}
