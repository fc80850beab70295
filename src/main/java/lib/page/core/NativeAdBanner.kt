/*
 * Shows an InMobi native ad as a banner inside a parent ViewGroup. attachActivity must run first,
 * because initSdk starts the SDK and sets enabled, and createView checks both. createView parses
 * the placement id from config, inflates the ad layout, starts an asynchronous load and returns
 * the still-empty layout at once. After a successful load, the listener fills the layout through
 * bindAd and hands it to addAdView. onPause and onDestroy forward to the native ad so it follows
 * the host's lifecycle.
 */
package lib.page.core

import android.annotation.SuppressLint
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RatingBar
import android.widget.TextView

import com.inmobi.ads.AdMetaInfo
import com.inmobi.ads.InMobiAdRequestStatus
import com.inmobi.ads.InMobiNative
import com.inmobi.ads.listeners.NativeAdEventListener
import com.inmobi.sdk.InMobiSdk
import com.squareup.picasso.Picasso

import lib.page.core.util.CLog
import lib.page.core.util.ViewExtensions.onThrottleClick

@SuppressLint("InflateParams")
class NativeAdBanner(
    unit: String,
    model: AdModel,
) : BaseAdBanner(unit, model) {

    private var adView: LinearLayout? = null
    private var nativeAd: InMobiNative? = null
    /**
     * Placeholder until createView replaces it with the parsed config value.
     */
    private var placementId: Long = 1L
    override fun createView(p: ViewGroup): View? {
        super.createView(p)
        if (enabled && InMobiSdk.isSDKInitialized()) {
            val ret = getConfigValue("inmobi_native_banner_key")
            try {
                // A missing key (the !! throws) and a non-numeric value both land in the catch, so
                // createView returns null without calling onError.
                placementId = ret!!.toLong()
            } catch (e: Exception) {
                return null
            }
            // Detaches the view from an earlier createView call so that a repeat call does not
            // leave two ad layouts in the parent.
            val oldView = mView
            if (oldView != null && p != null) {
                p.removeView(oldView)
            }
            adView = LayoutInflater.from(mActivity).inflate(R.layout.view_native_inmobi, null) as LinearLayout
            // These callbacks fire after load() and after createView has returned; a successful
            // load is the only path that puts the layout into the parent.
            nativeAd = InMobiNative(mActivity, placementId, object : NativeAdEventListener() {
                override fun onAdLoadSucceeded(inMobiNative: InMobiNative, adMetaInfo: AdMetaInfo) {
                    val v = bindAd(inMobiNative, p!!)!!
                    if (v == null) {
                        CLog.d("gmldus", "Could not render Strand!")
                        return
                    }
                    onAdLoaded()
                    addAdView(p, adView)
                }

                override fun onAdLoadFailed(inMobiNative: InMobiNative, inMobiAdRequestStatus: InMobiAdRequestStatus) {
                    onError(inMobiAdRequestStatus.message.toString())
                }

                override fun onAdClicked(p0: InMobiNative) {
                    CLog.d("gmldus", "onAdClicked")
                    onAdClick()
                }

                override fun onAdImpressed(p0: InMobiNative) {
                    CLog.d("gmldus", "onAdImpressed")
                }
            })
            nativeAd!!.setVideoEventListener(NativeVideoListener())
            nativeAd?.load()
            // mView is returned before any ad content is bound, so the caller gets an empty layout
            // that is filled in later.
            mView = adView
            return mView
        }

        onError("NOT init SDK")
        return null
    }

    /**
     * Fills the inflated layout with the ad's icon, texts, primary media view and rating, and
     * wires the call-to-action button. adView must already be inflated, or the casts fail.
     */
    private fun bindAd(inMobiNative: InMobiNative, p: ViewGroup): View? {
        val adIcon = adView?.findViewById<View>(R.id.adIcon) as ImageView
        val adTitle = adView?.findViewById<View>(R.id.adTitle) as TextView
        val adDescription = adView?.findViewById<View>(R.id.adDescription) as TextView
        val adCTA = adView?.findViewById<View>(R.id.adAction) as Button
        val adContent = adView?.findViewById<View>(R.id.adContent) as FrameLayout
        val adRating = adView?.findViewById<View>(R.id.adRating) as RatingBar
        Picasso.get().load(inMobiNative.adIconUrl).into(adIcon)
        adTitle.text = inMobiNative.adTitle
        adDescription.text = inMobiNative.adDescription
        adCTA.text = inMobiNative.adCtaText
        CLog.d(
            "gmldus",
            "inMobiNative.adTitle   " + inMobiNative.adTitle + "      inMobiNative.adDescription    " +
                    inMobiNative.adDescription + " inMobiNative.adRating     " + inMobiNative.adRating
        )
        val dm = DisplayMetrics()
        mActivity.windowManager.defaultDisplay.getMetrics(dm)

        // The media view is sized to the full screen width in pixels, for example 1080 on a
        // 1080-pixel-wide display, not to the parent's width.
        val primaryView = inMobiNative.getPrimaryViewOfWidth(mActivity, adContent, p, dm.widthPixels)
        adContent.addView(primaryView)

        // A rating of 0 is left unset, so the RatingBar keeps its layout default.
        if (inMobiNative.adRating != 0.0.toFloat()) {
            adRating.rating = inMobiNative.adRating
        }
        adCTA.onThrottleClick {
            nativeAd!!.reportAdClickAndOpenLandingPage()
        }

        return adView
    }

    override fun getSourceKey(): String {
        return "inmobi_n"
    }

    override fun onPause() {
        nativeAd?.pause()
        super.onPause()
    }

    /**
     * Unlike onPause, the base class runs first here and the ad is destroyed after it.
     */
    override fun onDestroy() {
        super.onDestroy()
        nativeAd?.destroy()
    }

    private fun initSdk() {
        // Unless FeatureGate enables the unit, this method neither initializes the SDK nor sets
        // enabled.
        if (FeatureGate.isEnabled(unit)) {
            if (!InMobiSdk.isSDKInitialized()) {
                val id = getConfigValue("inmobi_app_id")
                // The SDK is initialized only when it is not yet initialized; a missing app id
                // makes the !! throw out of attachActivity.
                InMobiSdk.init(mActivity, id!!, null, null)
            }
            InMobiSdk.setLogLevel(InMobiSdk.LogLevel.ERROR)
            enabled = true
        }
    }

    /**
     * Returns this so attaching can be chained with later calls.
     */
    override fun attachActivity(activity: BaseActivity2): NativeAdBanner {
        super.attachActivity(activity)
        initSdk()
        return this
    }
}
