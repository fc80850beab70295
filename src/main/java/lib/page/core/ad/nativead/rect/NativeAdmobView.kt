/*
 * Loads one native ad and shows it in a rectangular layout that is inflated when the view is
 * built. The three public load methods all go through requestAd, which reads the ad unit id from
 * the keyset, builds an AdLoader and starts the request. A loaded ad is kept in ad and handed to
 * bindAd, which fills the headline, call-to-action, icon and media views and makes the view
 * visible. The loading flag is shared by requestAd, the load callback and AdEventListener, so a
 * second request is ignored while one is in flight. Each success, failure and click is logged as
 * an event whose name ends with the caller's action string.
 */
package lib.page.core.ad.nativead.rect

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.VideoOptions
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdOptions
import lib.page.core.InitListener
import lib.page.core.databinding.LayoutAdmobNativeRectBinding
import lib.page.core.util.CLog
import lib.page.core.util.EventLogger
import lib.page.core.util.FirebaseOpenAdConfig.KeysetModel

class NativeAdmobView(context: Context, attrs: AttributeSet) : LinearLayout(context, attrs) {

    /**
     * Assigned in init, so it is ready before any load or bind method runs.
     */
    lateinit var admobBinding: LayoutAdmobNativeRectBinding

    var init = false
    var ad: NativeAd? = null
    /**
     * Set true when a request starts. It is cleared when an ad is bound, when loading fails, or
     * when there is no ad unit id.
     */
    var loading = false

    interface LoadCallback {
        fun onLoaded()
        fun onFail()
    }

    init {

        MobileAds.initialize(context, InitListener(this))
        val inflater =
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

        admobBinding = LayoutAdmobNativeRectBinding.inflate(inflater)
        // The -1 values are MATCH_PARENT, so the inflated layout fills this view in both width and
        // height.
        addView(admobBinding.root, -1, -1)
    }

    fun destroyAd() {
        // The reference is kept after destroy, so onDetachedFromWindow and bindAd's error path can
        // call destroy on the same object later.
        if (ad != null) ad!!.destroy()
    }

    val SAMPLE_AD_VIDEO_KEY = "ca-app-pub-3940256099942544/1044960115"
    val SAMPLE_AD_IMAGE_KEY = "ca-app-pub-3940256099942544/2247696110"
    val SAMPLE_AD_KEY = "ca-app-pub-3940256099942544/2247696110"
    fun loadHidden(action: String, adModel: KeysetModel) {
        // INVISIBLE keeps the layout space reserved while the ad loads. bindAd sets the view back
        // to VISIBLE once an ad arrives.
        visibility = INVISIBLE
        requestAd(action, adModel, null)
    }

    fun loadAd(action: String, adModel: KeysetModel) = requestAd(action, adModel, null)

    fun loadHiddenWithListener(action: String, adModel: KeysetModel, listener: LoadCallback) {
        visibility = INVISIBLE
        requestAd(action, adModel, listener)
    }

    /**
     * Reports load results to the optional LoadCallback and logs events tagged with the action. It
     * holds the view so that a failure can clear its loading flag.
     */
    internal class AdEventListener(
        private val listener: LoadCallback?,
        private val action: String,
        private val view: NativeAdmobView
    ) : AdListener() {
        override fun onAdFailedToLoad(error: LoadAdError) {
            if (listener != null) {
                listener.onFail()
            }
            CLog.d("APP_NT_AD", "ERROR :: " + error.message)
            EventLogger.sendEventLog("error_native_rect_$action")
            // Without this reset the loading guard would block every later request after one
            // failure.
            view.loading = false
        }

        /**
         * The loading flag is not cleared here. The forNativeAd callback in requestAd clears it
         * after binding.
         */
        override fun onAdLoaded() {
            CLog.d("APP_NT_AD", "AD LOADED!!")

            EventLogger.sendEventLog("load_native_rect_$action")
            if (listener != null) {
                listener.onLoaded()
            }
        }

        override fun onAdClicked() {
            CLog.d("APP_NT_AD", "AD ONCLICK!!")
            EventLogger.sendEventLog("click_native_rect_$action")
        }
    }

    fun bindAd(nativeAd: NativeAd) {
        try {
            visibility = VISIBLE
            nativeAd.store
            nativeAd.advertiser
            val headline = nativeAd.headline
            nativeAd.body
            val cta = nativeAd.callToAction
            nativeAd.starRating
            val icon = nativeAd.icon
            admobBinding.mediaView.isEnabled = false
            admobBinding.nativeAdView.callToActionView = admobBinding.cta
            admobBinding.nativeAdView.headlineView = admobBinding.primary
            admobBinding.nativeAdView.mediaView = admobBinding.mediaView
            admobBinding.primary.text = headline
            admobBinding.cta.text = cta
            // Ads without an icon collapse the icon slot with GONE, so it takes no space.
            if (icon != null) {
                admobBinding.icon.visibility = VISIBLE
                admobBinding.icon.setImageDrawable(icon.drawable)
            } else {
                admobBinding.icon.visibility = GONE
            }
            if (admobBinding.body != null) {
                admobBinding.nativeAdView.bodyView = admobBinding.primary
            }
            // This must run after the asset views are assigned, so that the SDK registers them for
            // clicks and tracking.
            admobBinding.nativeAdView.setNativeAd(nativeAd)

        } catch (e: Exception) {
            e.printStackTrace()
            // A failed bind destroys the stored ad and hides the whole view rather than showing a
            // partly filled layout.
            if (ad != null) ad!!.destroy()
            visibility = GONE
        }
    }

    fun requestAd(action: String, adModel: KeysetModel, listener: LoadCallback?) {

        // Frees any previous ad before a new request, so at most one native ad is held at a time.
        destroyAd()

        val adKey = adModel.keySet?.get("ad_unit_id")
        if (adKey != null) {
            // When a request is already running, the call does nothing and the listener is never
            // notified.
            if (!loading) {
                loading = true
                val videoOptions = VideoOptions.Builder().setStartMuted(true)
                    .setCustomControlsRequested(false).build()

                val adOptions: NativeAdOptions = NativeAdOptions.Builder()
                    .setMediaAspectRatio(NativeAdOptions.NATIVE_MEDIA_ASPECT_RATIO_LANDSCAPE)
                    .setVideoOptions(videoOptions)
                    .build()

                val builder = AdLoader.Builder(context, adKey)
                val adLoader: AdLoader = builder.withNativeAdOptions(adOptions)
                    .forNativeAd { ad: NativeAd ->
                        this.ad = ad

                        CLog.d("APP_NT_AD","HAS VIDEO CONTENT :: ${ad.mediaContent?.hasVideoContent()}")

                        bindAd(ad)
                        loading = false
                    }
                    .withAdListener(AdEventListener(listener, action, this)).withNativeAdOptions(

                        NativeAdOptions.Builder()
                            // Methods in the NativeAdOptions.Builder class can be
                            // used here to specify individual options settings.
                            .build()

                    ).build()

                // A mediation value of 1 sends a single loadAd request. Any other value uses
                // loadAds with a count of 1.
                if(adModel.mediation == 1) {
                    CLog.d("APP_NT_AD","MEDIATION :: USE")
                    adLoader.loadAd(AdRequest.Builder().build())
                } else  {
                    adLoader.loadAds(AdRequest.Builder().build(), 1)
                    CLog.d("APP_NT_AD","MEDIATION :: UNUSE")
                }
            }
        } else {
            CLog.d("APP_NT_AD", "ERROR :: NO ADKEY")
            // With no ad unit id, the view is hidden and the listener fails at once, without
            // contacting the SDK.
            visibility = GONE
            loading = false
            listener?.onFail()
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Releases the ad's resources when the view leaves the window.
        if (ad != null) ad!!.destroy()
    }
}
