/*
 * Shows a native ad through the AdPopcorn SSP SDK, with several mediated networks bound to views
 * inside one inflated container. bindActivity reads the placement key, then createView either
 * attaches the ad at once when the SDK is already initialized, or starts the SDK and attaches from
 * its init callback. While init is pending, a watchdog coroutine reports a load failure if init
 * takes longer than 2000 ms. attachAd wires the view binders, starts a second watchdog sized by a
 * stored timeout, and registers callbacks that cancel that watchdog and report success or failure
 * before it starts loading.
 */
package lib.page.core

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.lifecycle.lifecycleScope
import com.igaworks.ssp.AdPopcornSSP
import com.igaworks.ssp.SSPErrorCode
import com.igaworks.ssp.part.banner.AdPopcornSSPBannerAd
import com.igaworks.ssp.part.nativead.AdPopcornSSPNativeAd
import com.igaworks.ssp.part.nativead.binder.AdFitViewBinder
import com.igaworks.ssp.part.nativead.binder.AdPopcornSSPViewBinder
import com.igaworks.ssp.part.nativead.binder.AppLovinMaxViewBinder
import com.igaworks.ssp.part.nativead.binder.CoupangViewBinder
import com.igaworks.ssp.part.nativead.binder.PangleViewBinder
import com.igaworks.ssp.part.nativead.listener.INativeAdEventCallbackListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import lib.page.core.util.CLog

class AdPopcornNativeBannerAd(adunit: String, model: AdModel) : BaseAdBanner(adunit, model) {

    /**
     * Placement id handed to setPlacementId; stays null when the feature gate for adUnit is off.
     */
    private var bannerKey: String? = null
    private var adContainer: RelativeLayout? = null
    private var nativeAd: AdPopcornSSPNativeAd? = null
    /**
     * Load watchdog started by attachAd; cancelTimeouts clears it once a load result arrives or on
     * destroy.
     */
    private var timeoutJob: Job? = null
    override fun getAdType(): String {
        return "adpopcorn_n"
    }

    override fun bindActivity(activity: BaseActivity2): AdPopcornNativeBannerAd {
        super.bindActivity(activity)
        // Runs after super.bindActivity, so the key and the initialized flag are set before
        // createView is called.
        loadBannerKey()
        return this
    }

    override fun destroy() {
        adView?. let {
            if (it is AdPopcornSSPBannerAd) {
                // The SDK-wide destroy runs only when the stored "adpopcorn_destroy" flag is true,
                // which defaults to false.
                if (Prefs.getBoolean("adpopcorn_destroy", false)) {
                    AdPopcornSSP.destroy()
                }
                (adView as AdPopcornSSPBannerAd).stopAd()
            }
        }

        // Cancelling here keeps the load watchdog from calling onLoadFailed after teardown.
        cancelTimeouts()
        nativeAd = null
        super.destroy()
    }


    fun cancelTimeouts() {
        timeoutJob?.cancel()
        timeoutJob = null
    }

    fun loadBannerKey() {
        // When the gate is off, neither the key nor initialized is touched, but the key is still
        // logged.
        if (FeatureGate.isEnabled(adUnit)) {
            bannerKey = getConfigString("adpopcorn_native_banner_key")
            if (AdPopcornSSP.isInitialized(mActivity)) {
                CLog.i("BannerAdPopcorn_N 이미 잇음")
                initialized = true
            }
        }
        CLog.e("BannerKey : $bannerKey")
    }


    override fun createView(activity: ViewGroup): View? {
        super.createView(activity)

        val startTime = System.currentTimeMillis()

        val isInitialized = AdPopcornSSP.isInitialized(mActivity)

        if (isInitialized) {
            CLog.w("isInit true")
            // Only the first call inflates; a later call reuses the container that attachAd stored
            // in adView.
            if (adView == null) {
                adContainer = LayoutInflater.from(mActivity)
                    .inflate(R.layout.layout_adpopcorn_native_mediation, null) as RelativeLayout
                nativeAd = adContainer?.findViewById(R.id.adpopcorn_native_ad)
            }
            attachAd(activity)
        } else {
            CLog.w("isInit false")
            // Polls every 500 ms until the SDK reports initialized or 2000 ms have passed since
            // createView started.
            val cancelJob = mActivity.lifecycleScope.launch(Dispatchers.Default) {
                while (!AdPopcornSSP.isInitialized(mActivity) && System.currentTimeMillis() - startTime < 2000) {
                    delay(500)
                    CLog.w("JDI222 : delay loop")

                }
                // Returns without failing if cancelled or if the loop ended early. For example, if
                // init finishes at 1200 ms, the 1500 ms check exits, and 1500 ≤ 2000 returns.
                if (!isActive || System.currentTimeMillis() - startTime <= 2000) return@launch
                // 2초 동안 기다렸지만 초기화되지 않았다면
                CLog.w("JDI333 : fail init")

                withContext(Dispatchers.Main) {
                    onLoadFailed("AdPopcorn Mediation Timeout")
                }
            }

            // The callback may come after the watchdog's deadline, so onInitComplete checks the
            // elapsed time again itself.
            AdPopcornSSP.init(mActivity) {
                onInitComplete(startTime, cancelJob, activity)
            }
        }
        return adView
    }

    private fun onInitComplete(
        startTime: Long,
        cancelJob: Job,
        activity: ViewGroup
    ) {
        // Past 2000 ms nothing is attached, and reporting the failure is left to the watchdog.
        if (System.currentTimeMillis() - startTime > 2000) {
            CLog.w("JDI444 : TimeOut")
        } else {
            CLog.e("Init Time : ${System.currentTimeMillis() - startTime}")
            // lifecycleScope runs on the main dispatcher, so inflation and view attachment happen
            // on the UI thread.
            mActivity.lifecycleScope.launch {
                if (adView == null) {
                    adContainer = LayoutInflater.from(mActivity)
                        .inflate(R.layout.layout_adpopcorn_native_mediation, null) as RelativeLayout
                    nativeAd = adContainer?.findViewById(R.id.adpopcorn_native_ad)
                }
                // Cancelled before attaching so the init watchdog cannot report a timeout for a
                // load that has already begun.
                cancelJob.cancel()
                attachAd(activity)
            }
        }
    }


    fun attachAd(activity: ViewGroup) {

        // One binder per mediated network, each mapping that network's native ad view and its
        // subviews to ids in the mediation layouts.
        val adpopcornSSPViewBinder =
            AdPopcornSSPViewBinder.Builder(R.id.apssp_native_ad_view).iconImageViewId(R.id.apssp_native_ad_icon_image1).descViewId(R.id.apssp_native_ad_desc1).mainImageViewId(R.id.apssp_native_ad_main_image1).titleViewId(R.id.apssp_native_ad_title1).callToActionId(R.id.apssp_native_ad_ctatext1).build()

        val adFitViewBinder = AdFitViewBinder.Builder(
            R.id.adFitNativeAdView, R.layout.layout_adfit_native_by_adpopcorn,
        ).titleViewId(R.id.adfit_title).bodyViewId(R.id.adfit_desc).profileIconViewId(R.id.profileIconView).callToActionButtonId(R.id.adfit_button).mediaViewId(R.id.adfit_main_image).testMode(false).build()

        val pangleViewBinder = PangleViewBinder.Builder(
            R.id.pangle_native_ad_view,
            R.layout.layout_pangle_native_from_adpopcorn,
        ).titleViewId(R.id.ad_title).descriptionViewId(R.id.ad_desc).iconViewId(R.id.ad_icon).mediaViewId(R.id.ad_video).creativeButtonViewId(R.id.creative_btn).build()

        val appLovinMaxViewBinder = AppLovinMaxViewBinder.Builder(
            R.id.applovin_native_ad_view,
            R.layout.layout_applovin_native,
        ).titleViewId(R.id.ad_title).bodyViewId(R.id.ad_desc).iconViewId(R.id.ad_image).mediaViewId(R.id.ad_video).ctaViewId(R.id.creative_btn).build()

        val coupangViewBinder = CoupangViewBinder.Builder(
            R.id.coupang_native_ad_view,
            R.layout.layout_coupang_native,
        ).logoViewId(R.id.ad_icon).callToActionViewId(R.id.call_to_action).mainImageViewId(R.id.main_image).priceViewId(R.id.price).titleViewId(R.id.title).build()



        CLog.e("JDI_0409", "Init : $this")
        // Set on every attach, whether the SDK was already initialized or was initialized by
        // createView.
        initialized = true
        val thread = Thread.currentThread()
        CLog.i("BannerAdPopcorn_N try to attach()!!   " + bannerKey + " " + thread + ", " + bannerKey)
        nativeAd?.setPlacementId(bannerKey)
        nativeAd?.setAdPopcornSSPViewBinder(adpopcornSSPViewBinder)
        nativeAd?.setAdFitViewBinder(adFitViewBinder)
        nativeAd?.setPangleViewBinder(pangleViewBinder)
        nativeAd?.setAppLovinMaxViewBinder(appLovinMaxViewBinder)
        nativeAd?.setCoupangViewBinder(coupangViewBinder)

        // Defaults to 2000 ms. With that value the loop checks at 0, 500, 1000, 1500 and about
        // 2000 ms, then reports failure because the elapsed time exceeds the timeout.
        val adTimeout: Long = Prefs.getLong("adpopcorn_timeout", 2000)
        val startTime = System.currentTimeMillis()
        // 광고 로드 시간 초과를 감시하는 코루틴을 실행합니다
        timeoutJob = mActivity.lifecycleScope.launch(Dispatchers.Default) {
            // 지정된 시간(adTimeout)을 대기합니다
            while (System.currentTimeMillis() - startTime < adTimeout) {
                CLog.w("JDI222 : delay loop")
                delay(500)
            }
            if (!isActive) return@launch
            // If adTimeout is zero or negative, the loop never runs, and failure is reported only
            // if at least a millisecond has passed.
            if(System.currentTimeMillis() - startTime <= adTimeout) return@launch

            withContext(Dispatchers.Main) {
                onLoadFailed("AdPopcorn Mediation Timeout")
            }
        }



        nativeAd?.setNativeAdEventCallbackListener(object : INativeAdEventCallbackListener {
            override fun onAdHidden() {
            }

            override fun onClicked() {
                handleClick()
            }

            override fun onImpression() {
                CLog.e("Impression Duration : ${System.currentTimeMillis() - startTime}")

                CLog.d("BannerAdPopcorn_N  onImpression  ::  네이티브 광고가 화면에 노출되었을 때 ")
            }

            override fun onNativeAdLoadFailed(errorCode: SSPErrorCode?) {
                // Cancelled first so the watchdog cannot send a second failure after this one.
                cancelTimeouts()
                val msg = errorCode?.errorMessage
                CLog.e("onNativeAdLoadFailed : ${this@AdPopcornNativeBannerAd} $msg")
                // Only the inner native ad view is hidden; the container's visibility is left
                // unchanged.
                nativeAd?.visibility = View.INVISIBLE
                onLoadFailed(errorCode?.errorMessage)
            }

            override fun onNativeAdLoadSuccess() {
                // Cancelling before onLoadSuccess stops a late timeout from overriding the
                // success.
                cancelTimeouts()
                nativeAd?.visibility = View.VISIBLE
                onLoadSuccess()
                CLog.e("Load Duration : ${this@AdPopcornNativeBannerAd} ${System.currentTimeMillis() - startTime}")
            }
        })

        // The container is attached hidden; the callbacks change only nativeAd's visibility.
        adContainer?.visibility = View.GONE
        addAdView(activity, adContainer)
        // Storing the container makes later createView calls skip inflation.
        adView = adContainer


        // Loading starts last, once the listener and the watchdog are in place, so no early result
        // is missed.
        nativeAd?.loadAd()

    }


}
