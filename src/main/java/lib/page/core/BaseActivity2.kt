/*
 * A base activity that subclasses inherit to get remote-config-driven ad setup, full-screen native
 * and interstitial ads, rewarded ads, a chained permission-request flow, screenshot detection,
 * consent handling and daily usage logging. onCreate calls initialize, which reads Firebase Remote
 * Config strings into fields and Prefs and then builds the AdController and RectAdController.
 * onResume starts both controllers, onPause pauses them and onDestroy destroys them along with
 * every cached AdDialog. Ad dialogs are cached per action string in adDialogMap, which both the
 * load and show paths read. Permission requests run as a queue: runRequirePermission pops the
 * first key, and the request method for that key calls runRequirePermission again with the rest
 * once the user has answered or returned.
 */
package lib.page.core

import android.Manifest
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.database.ContentObserver
import android.hardware.display.DisplayManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.PowerManager
import android.provider.MediaStore
import android.provider.Settings
import android.util.Log
import android.view.Display
import android.view.MotionEvent
import android.view.View
import android.view.WindowInsets
import android.view.WindowInsetsController
import android.view.WindowManager
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.OnUserEarnedRewardListener
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAdLoadCallback
import com.google.android.ump.ConsentForm
import com.google.android.ump.ConsentInformation
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.UserMessagingPlatform
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.google.gson.Gson
import com.gun0912.tedpermission.normal.TedPermission
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import lib.page.core.ad.interstitial.AdDialog
import lib.page.core.permissions.CallPermissionBottomSheetDialog
import lib.page.core.permissions.CommonPermissionBottomSheetDialog
import lib.page.core.permissions.NotificationPermissionBottomSheetDialog
import lib.page.core.permissions.OverlayPermissionBottomSheetDialog
import lib.page.core.user.UserRepository
import lib.page.core.util.BaseLockScreenReceiver
import lib.page.core.util.CLog
import lib.page.core.util.EventLogger
import lib.page.core.util.Extensitons
import lib.page.core.util.FirebaseOpenAdConfig
import lib.page.core.util.Utils
import lib.page.core.util.ViewExtensions
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Collections
import java.util.Locale

abstract class BaseActivity2 : AppCompatActivity() {
    /**
     * Posted on the default EventBus by initialize each time the open-ad config parses to a
     * non-null value, and carries that parsed config to subscribers.
     */
    data class OpenAdReadyEvent(val adConfig: FirebaseOpenAdConfig)

    /**
     * Set by the success callback of loadRAd and cleared by its failure callback; showRewardAd
     * shows whatever is held here and reports onFail when it is null.
     */
    var rewardedAd: RewardedAd? = null
    var rewardedInterstitialAd: RewardedInterstitialAd? = null
    /**
     * Records the last key passed to loadRAd or loadRInterstitialAd, whichever ran last.
     */
    var rewardedAdKey: String? = null
    val SAMPLE_AD_VIDEO_KEY = "ca-app-pub-3940256099942544/1044960115"
    val SAMPLE_AD_IMAGE_KEY = "ca-app-pub-3940256099942544/2247696110"
    /**
     * Holds the same value as SAMPLE_AD_IMAGE_KEY.
     */
    val SAMPLE_AD_KEY = SAMPLE_AD_IMAGE_KEY
    /**
     * Built in initialize, started from startAds, paused in onPause and loadForm, and destroyed
     * and nulled in onDestroy.
     */
    var rectAdController: RectAdController? = null

    /**
     * Taken from the package-name remote config in initialize and handed to both controllers; it
     * keeps its earlier value when that config fails to parse.
     */
    var preAdModel: AdModel.PreAdModel? = null

    var openAdConfig: FirebaseOpenAdConfig? = null

    /**
     * The property already produces a JVM getter named getOpenAdConfig, so this function needs a
     * different JVM name to avoid a signature clash; Kotlin callers still call getOpenAdConfig(),
     * while Java sees openAdConfigOrNull().
     */
    @JvmName("openAdConfigOrNull")
    fun getOpenAdConfig(): FirebaseOpenAdConfig? = openAdConfig

    /**
     * Its enable and enableMultipleAppAd flags choose between the AdTracker path and the
     * per-action AdDialog path in preloadAd, preloadMultiAd and showNativeFullScreenAds.
     */
    var nativeFullAdConfig: NativeFullAdConfig? = null

    /**
     * Assigned in onCreate after initialize returns, so reading it before onCreate throws
     * UninitializedPropertyAccessException. A key present for an action makes every
     * showInterstitialAdInstant overload ignore that action until releaseAd or releaseAllAdMap
     * removes it.
     */
    lateinit var adDialogMap: HashMap<String, AdDialog>

    /**
     * Cleared by its own dismiss listener; onResume calls updatePermissionState(true) on it so the
     * dialog can refresh after the user returns from settings.
     */
    var phonePermissionDialog: PhonePermissionDialog? = null
    /**
     * A non-null value blocks checkPhoneCallPermission from showing a second sheet; the sheet's
     * onDismiss sets it back to null.
     */
    var callPermissionBottomSheet: CallPermissionBottomSheetDialog? = null
    /**
     * Set by checkOverlay and not reset anywhere in this class, so once assigned checkOverlay adds
     * no further dialog.
     */
    var overlayDialog: OverlayPermissionBottomSheetDialog? = null
    /**
     * Reset to null by the sheet's onDismiss, which lets showOverScreenPermission create a new one
     * later.
     */
    var overlayBottomSheetDialog: OverlayPermissionBottomSheetDialog? = null

    /**
     * Copied from multiUnit.alwaysOpen of the open-ad config during initialize.
     */
    var alwaysOpen = false
    var checkGDPR = false

    var adController: AdController? = null

    /**
     * Written from an IO coroutine in fetchMemo, so it stays null until that coroutine finishes
     * and can change off the main thread.
     */
    var mUserContent: UserContent? = null

    /**
     * Registered on the external images collection in onStart only when onScreenShotTrigger is
     * set. Its handler uses the main looper, so onChange, including the content query, runs on the
     * main thread.
     */
    val contentObserver = object : ContentObserver(Handler(Looper.getMainLooper())) {
        // Deduplicates repeated notifications: two onChange calls for the same uri string fire the
        // trigger once, and a different uri fires it again.
        var lastScreenshotUri: String? = null
        override fun onChange(selfChange: Boolean, uri: Uri?) {
            CLog.e("OnChange : $uri")
            try {
                // A null uri makes the non-null assertion throw; the catch then returns early, so
                // the trigger and the super call are both skipped. The trigger fires only when the
                // query returns a cursor.
                contentResolver.query(
                    uri!!,
                    arrayOf(MediaStore.Images.Media.DATA),
                    null,
                    null,
                    null
                )?.use { cursor ->
                    if (lastScreenshotUri != uri.toString()) {
                        lastScreenshotUri = uri.toString()
                        onScreenShotTrigger?.invoke(uri)
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
                return
            }
            // Reached only when the query path did not throw.
            try {
                super.onChange(selfChange, uri)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Must be set before onStart for the observer to be registered; onStop unregisters only if it
     * is still non-null at that time.
     */
    var onScreenShotTrigger: ((Uri) -> Unit)? = null

    /**
     * Main-looper handler assigned in onCreate; startAds clears all of its pending callbacks when
     * the screen is off, which also drops anything posted by requestOverlay or
     * showOverScreenPermission.
     */
    lateinit var handler: Handler

    //use state of lockScreen
    var useLockScreen = true
    var mLockDialog: LockDialog? = null
    /**
     * True from startAds until onPause; the delayed start posted by startAds checks it, so a pause
     * within 200 ms cancels that start.
     */
    var isResume: Boolean = false

    /**
     * Set by startPermissionRequest; a non-blank value lets requestOverlay and requestNotification
     * start their polling loops even when AppContext reports no top activity.
     */
    var requestClassName = ""

    /**
     * From API 27 the activity attribute setShowWhenLocked is used; older releases use window
     * flags that show the window over the keyguard and dismiss it.
     */
    private fun setLockFlag() {
        if (Build.VERSION.SDK_INT >= 27) {
            setShowWhenLocked(true)
        } else {
            window.addFlags(
                WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED or
                WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD
            )
        }
    }


    /**
     * Any exception while building or showing the dialog is swallowed, and mLockDialog may then
     * hold a dialog that never appeared. showOverScreenPermission dismisses whatever this field
     * holds.
     */
    fun showUseLockScreenPopup(listener: LockDialog.Listener) {
        try {
            mLockDialog =
                UseLockScreenDialog(this, R.string.dialog_ask_use_app_ver_10, R.string.goto_setting, true, listener)
            mLockDialog!!.show()
        } catch (e: Exception) {
        }
    }

    /**
     * Holds the polling job started by requestOverlay or requestNotification; onResume cancels it,
     * so polling runs only while this activity is not resumed.
     */
    var mainAccessJob: Job? = null

    /**
     * Preloads the dialog for one action. The action must appear in the comma-separated
     * event_list, and the keyset must hold an entry for it. Candidates are built in order: the
     * keyset entry (only if isShow and type "admob"), then every entry of the extra list, then
     * every entry of the extra2 list, each included only when that config's isShow is true. A
     * dialog that already has an adModule is not loaded again.
     */
    fun loadInterstitialAd(action: String) {
        CLog.w("SYOH_LOG", "loadInter1111 : $action")
        var interstitionNativeAd = openAdConfig?.interstitionNativeAd
        interstitionNativeAd?.let {
            CLog.w("SYOH_LOG", "loadInter2222")
            it.event_list?.let { event_list ->
                CLog.w("SYOH_LOG", "loadInter3333")
                // Splitting on commas gives exact matches only: with event_list "main, exit" the
                // pieces are "main" and " exit", so action "exit" is not found.
                val contains = event_list.split(",").contains(action)
                if (contains) {
                    val keysetModel = it.keyset?.get(action)
                    keysetModel?.let {
                        val list = mutableListOf<FirebaseOpenAdConfig.KeysetModel>()
                        if (it.isShow && it.type == "admob") {
                            list.add(it)
                        }
                        if (extraOpenAdConfig?.isShow == true) {
                            extraOpenAdConfig?.list?.forEach {
                                list.add(it)
                            }
                        }
                        if (extra2OpenAdConfig?.isShow == true) {
                            extra2OpenAdConfig?.list?.forEach {
                                list.add(it)
                            }
                        }
                        // A missing dialog is created with createDelivery, so actions first loaded
                        // here carry no animation or text.
                        val exist = adDialogMap.get(action)
                        CLog.e("SYOH_LOG", "listSize : ${list.size}, already exist : $exist")
                        if (exist == null)
                            adDialogMap.put(action, AdDialog.createDelivery(action))
                        // Present because of the put above, or because an earlier call already
                        // stored it.
                        val get = adDialogMap.get(action)!!
                        if (get.adModule == null){
                            get.load(action, list, this)
                        }
                    }
                }
            }
        }
    }

    /**
     * Shows a dialog that must already sit in adDialogMap from a load call. The listener gets
     * onFail when action is null, when no dialog is cached, or when show throws. When event_list
     * is null or does not contain the action, nothing is shown and the listener gets no callback
     * at all.
     */
    fun showInterstitialAd(
        listener: AdDialog.Listener?,
        action: String?,
        animation: Int?,
        text: String?
    ) {
        CLog.d("SYOH_LOG", "showInterstitialAd111")
        if (action != null) {
            CLog.d("SYOH_LOG", "showInterstitialAd222 : $action")
            val dialogFragment = adDialogMap.get(action)
            if (dialogFragment != null) {
                CLog.d("SYOH_LOG", "showInterstitialAd33 : $dialogFragment")
                try {
                    var interstitionNativeAd = openAdConfig?.interstitionNativeAd
                    var eventAction = interstitionNativeAd?.event_list
                    if (eventAction != null) {
                        if (eventAction.split(",").contains(action)) {
                            if (animation != null) {
                                // Values are only written into an existing arguments bundle; if
                                // the dialog has no arguments, the animation and text are not
                                // passed.
                                dialogFragment.arguments?.putInt("animation", animation)
                            }
                            if (text != null) {
                                dialogFragment.arguments?.putString("text", text)
                            }
                            dialogFragment.show(supportFragmentManager, "ADMOB_NATIVE", listener)
                        } else {
                            CLog.d("SYOH_LOG", "showInterstitialAd444")
                        }
                    }
                } catch (e: Exception) {
                    CLog.e("SYOH_LOG", "showInterstitialAd555")
                    listener?.onFail()
                }
            } else {
                CLog.e("SYOH_LOG", "showInterstitialAd666")
                listener?.onFail()
            }
        } else {
            CLog.e("SYOH_LOG", "showInterstitialAd777")
            listener?.onFail()
        }
    }

    /**
     * Unlike the single-argument overload, this one creates the dialog with createWithAnimation
     * and always calls load, even when the dialog already holds a module. The animation and text
     * only take effect when the dialog is first created; a cached dialog keeps its original ones.
     * A null text becomes "".
     */
    fun loadInterstitialAd(action: String, animation: Int, text: String?) {
        var interstitionNativeAd = openAdConfig?.interstitionNativeAd
        interstitionNativeAd?.let {
            val eventList = it.event_list
            if (eventList != null && eventList.split(",").contains(action)) {
                val keysetModel = it.keyset?.get(action)
                keysetModel?.let {
                    val list = mutableListOf<FirebaseOpenAdConfig.KeysetModel>()
                    if (it.isShow && it.type == "admob") {
                        list.add(it)
                    }
                    if (extraOpenAdConfig?.isShow == true) {
                        extraOpenAdConfig?.list?.forEach {
                            list.add(it)
                        }
                    }
                    if (extra2OpenAdConfig?.isShow == true) {
                        extra2OpenAdConfig?.list?.forEach {
                            list.add(it)
                        }
                    }
                    CLog.e("SYOH_LOG", "listSize : ${list.size}")
                    var dialog = adDialogMap.get(action)
                    if (dialog == null) {
                        dialog = AdDialog.createWithAnimation(action, animation, text ?: "")
                        adDialogMap.put(action, dialog)
                    }
                    dialog.load(action, list, this)
                }
            }
        }
    }

    /**
     * Parsed in initialize from "<suffix>_extra_open_ad" and "<suffix>_extra2_open_ad"; when
     * isShow is true, their lists are appended to the candidate list in both loadInterstitialAd
     * overloads.
     */
    var extraOpenAdConfig: ExtraOpenAdConfig? = null
    var extra2OpenAdConfig: ExtraOpenAdConfig? = null
    private var mFirebaseRemoteConfig: FirebaseRemoteConfig? = null
    var crrAppVersion: String? = null
    var emergencyAppVersion: String? = null


    /**
     * Reads values already held by the Firebase Remote Config singleton; no fetch is started here.
     * Each JSON block sits in its own try so one bad value does not stop the others, except where
     * noted. Controllers are built at the end whatever happened above. It runs from onCreate,
     * again from onResume after an urgent fetch, and from preloadMultiAd when nativeFullAdConfig
     * is null; each run replaces the controller fields with new instances.
     */
    private fun initialize() {
        // The ad time starts at DEFAULT_AD_TIME (20,000 ms) and is replaced only by a parsed
        // RemoteAppConfig; any exception in the outer blocks puts it back to the default.
        var power: Long = DEFAULT_AD_TIME

        try {
            CLog.v("FCM", "init remote config")
            // In-app default, so getBoolean("is_show_gpt") returns true until Remote Config
            // supplies another value.
            val b = mapOf<String, Any>(
                "is_show_gpt" to true,
            )
            mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance().apply {
                setDefaultsAsync(b)
            }

            val configSettings = FirebaseRemoteConfigSettings.Builder()
                .build()
            mFirebaseRemoteConfig?.setConfigSettingsAsync(configSettings)
            val weatherRes = mFirebaseRemoteConfig?.getString("weather_bg_resource")
            val weatherConfig = Gson().fromJson(weatherRes, WeatherBgConfig::class.java)

            try {
                // If box_configure fails to parse or gives null, the property access throws and
                // the empty catch skips only this block.
                val aregistry = mFirebaseRemoteConfig?.getString("box_configure")
                val gson = Gson()
                val adPlacements = gson.fromJson(aregistry, AdPlacements::class.java)
                Prefs.putBoolean(AdPlacements.getEnableKey(), adPlacements.enable)
                Prefs.putString(AdPlacements.getConfigKey(), adPlacements.config)
            } catch (e: Exception) {

            }

            try {
                // Copies the delivery settings into Prefs; an empty string skips parsing and
                // leaves earlier Prefs values in place.
                val deliveryRes = mFirebaseRemoteConfig?.getString("delivery_configure")
                CLog.e("FETCH RC SETTINGS :: $deliveryRes")
                if (deliveryRes != null && deliveryRes.isNotEmpty()) {
                    try {
                        val gson = Gson()
                        val ba = gson.fromJson(deliveryRes, DeliveryConfig::class.java)
                        Prefs.putString("delivery_queue", ba.delivery_queue)
                        Prefs.putBoolean("delivery_queue_enable", ba.deliveryQueueEnable)
                        Prefs.putString("new_delivery_configure", ba.render_flow)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

                // check_android_go becomes SPECIFIC_OS_NOT_SHOW_AD, which the
                // showInterstitialAdInstant overloads combine with Utils.checkAndroidGo() to
                // refuse ads; repeat_time becomes OVERLAY_POPUP_REPEAT.
                val overlayRes = mFirebaseRemoteConfig?.getString("overlay_configure")
                CLog.e("FETCH RC SETTINGS :: $overlayRes")
                if (overlayRes != null && overlayRes.isNotEmpty()) {
                    try {
                        val gson = Gson()
                        val ba = gson.fromJson(overlayRes, OverlayConfig::class.java)
                        Prefs.putBoolean("SPECIFIC_OS_NOT_SHOW_AD", ba.check_android_go)
                        Prefs.putInt("OVERLAY_POPUP_REPEAT", ba.repeat_time)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

                //remote config get config
                val remote =
                    AppContext.get().packageName.replace(".", "_")
                // The key is the package name with dots replaced by underscores, e.g.
                // "com.example.app" gives "com_example_app".
                val concig = mFirebaseRemoteConfig?.getString(remote)
                CLog.d(concig.toString())
                val gson = Gson()
                val appConfig = gson.fromJson(concig, RemoteAppConfig::class.java)
                // Gson returns null when the string holds no JSON, in which case the default ad
                // time is kept.
                if (appConfig != null) {
                    power = appConfig.getPower()
                    crrAppVersion = appConfig.getCurrentAppVersion()
                    emergencyAppVersion = appConfig.getEmergencyAppVersion()
                    preAdModel = appConfig.getPreAdModel()
                    // Sets a process-wide flag on AppContext, so it affects every activity, not
                    // just this one.
                    AppContext.writeHistory = appConfig.getUse_history()
                    Log.d("MSHAN_AD", "FLAG_WRITE_HISTORY :: ${appConfig.getUse_history()}")
                } else {
                    power = DEFAULT_AD_TIME
                }
                try {
                    // A malformed ad_configure throws in the JSONObject constructor and the empty
                    // catch skips only this block; absent keys fall back to the defaults given in
                    // each opt call.
                    mFirebaseRemoteConfig?.getString("ad_configure")?.let { config ->
                        val jobj = JSONObject(config)
                        jobj.optLong("ad_refresh_time")
                        Prefs.putBoolean("native_admob_video_mute", jobj.optBoolean("native_admob_video_mute",true))
                        Prefs.putBoolean("active_preload", jobj.optBoolean("active_preload",true))
                        Prefs.putBoolean("install_ad_day_off", jobj.optBoolean("install_ad_day_off",true))
                        Prefs.putLong("adpopcorn_timeout", jobj.optLong("adpopcorn_timeout", 2000L))
                        Prefs.putBoolean("adpopcorn_destroy", jobj.optBoolean("adpopcorn_destroy", false))
                        val lastCmsUpdateTerm = Prefs.getInt("cms_update_term",60)
                        val crrCmsUpdateTerm = jobj.optInt("cms_update_term",60)
                        // A changed term resets and reloads AdManager with the stored KEY_APP_AD.
                        // For example, stored 60 and remote 30 leads to a reset, a load and
                        // storing 30. Without a stored ad key, the new term is not saved, so the
                        // comparison repeats on the next run.
                        if (lastCmsUpdateTerm != crrCmsUpdateTerm){
                            CLog.v("SYOH_HH", "cms_update_term :: ${jobj.optInt("cms_update_term",1)}")
                            Prefs.getString("KEY_APP_AD",null)?.let { adKey ->
                                Prefs.putInt("cms_update_term",crrCmsUpdateTerm)
                                CLog.v("SYOH_HH", "Key Ad : $adKey")
                                AdManager.getInstance().reset()
                                AdManager.getInstance().load(adKey)
                            }
                        }

                        val lastCmsRectUpdateTerm = Prefs.getInt("cms_rect_update_term",1440)
                        val crrCmsRectUpdateTerm = jobj.optInt("cms_rect_update_term",1440)
                        // Same rule for RectAdManager with its own key and a default of 1440; both
                        // default values must match between the Prefs read and the JSON read, or a
                        // missing key would look like a change.
                        if (lastCmsRectUpdateTerm != crrCmsRectUpdateTerm){
                            CLog.v("SYOH_HH", "cms_rect_update_term :: ${jobj.optInt("cms_rect_update_term",1)}")
                            Prefs.getString("KEY_APP_AD",null)?.let { adKey ->
                                Prefs.putInt("cms_rect_update_term",crrCmsRectUpdateTerm)
                                CLog.v("SYOH_HH", "Key Ad : $adKey")
                                RectAdManager.getInstance().reset()
                                RectAdManager.getInstance().load(adKey)
                            }
                        }
                    }
                } catch (e:Exception){

                }

                // Takes the last package segment, e.g. "com.example.weather" gives "weather", so
                // the open-ad key becomes "weather_open_ad".
                val appSuffix = AppContext.get().packageName.split(".").let { it[it.size - 1] }
                appSuffix.replace("2", "")
                val openAdConfigStr = "${appSuffix}_open_ad"
                val config = mFirebaseRemoteConfig!!.getString(openAdConfigStr)
                CLog.d("bnjo","openAdConfigure    "+config.length)
                CLog.d("MSHAN_R_AD","openAdConfigure    "+config)
                openAdConfig = gson.fromJson(config,FirebaseOpenAdConfig::class.java)
                openAdConfig?.let{
                    // The stored flag is rewritten only when it differs from the config, with
                    // AppContext.isAndroidGo as the default when nothing is stored yet.
                    val sharedCompatibleGo = Prefs.getBoolean("compatible_android_go",AppContext.isAndroidGo)
                    if (sharedCompatibleGo != it.compatibleAndroidGo){
                        Prefs.putBoolean("compatible_android_go", it.compatibleAndroidGo)
                    }
                    Prefs.putBoolean("only_rectangle", it.onlyRectangle)
                    Prefs.putBoolean("show_weather_delivery", it.showWeather)
                    // Posted from whatever thread runs initialize; subscribers registered for this
                    // event get the freshly parsed config.
                    EventBus.getDefault().post(OpenAdReadyEvent(it))
                }

                //ADMOB_NATIVE, KEYSET
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    openAdConfig?.interstitionNativeAd?.keyset?.forEach { _, _ -> }
                }
                // When the open-ad config is null this throws; the catch below then resets power
                // to the default, and the extra, extra2 and full-native configs below are not
                // parsed in that run.
                openAdConfig!!.multiUnit?.let {
                    alwaysOpen = it.alwaysOpen
                }

                //Load extra
                val extraOpenAdConfigStr = "${appSuffix}_extra_open_ad"
                val extraConfig = mFirebaseRemoteConfig?.getString(extraOpenAdConfigStr)
                if (extraConfig != null) {
                    // An empty string makes Gson return null, which replaces any previously parsed
                    // config.
                    extraOpenAdConfig = gson.fromJson(extraConfig, ExtraOpenAdConfig::class.java)
                }
                extraOpenAdConfig?.list?.forEach { }

                //Load extra2
                val extra2OpenAdConfigStr = "${appSuffix}_extra2_open_ad"
                val extra2Config = mFirebaseRemoteConfig?.getString(extra2OpenAdConfigStr)
                if (extra2Config != null) {
                    extra2OpenAdConfig = gson.fromJson(extra2Config, ExtraOpenAdConfig::class.java)
                }
                extra2OpenAdConfig?.list?.forEach { }

                //Load FullNative
                val fullConfigStr = "$appSuffix${AdTracker.getConfigKeySuffix()}"
                val fullConfig = mFirebaseRemoteConfig?.getString(fullConfigStr)
                if (fullConfig != null) {
                    nativeFullAdConfig = gson.fromJson(fullConfig, NativeFullAdConfig::class.java)
                    val multiAdIntervalKey = AdTracker.getMultiAdIntervalKey()
                    val multiAdInterval = nativeFullAdConfig?.multiAdInterval ?: AdTracker.getDefaultMultiAdInterval()
                    Prefs.putInt(multiAdIntervalKey, multiAdInterval)
                }

            } catch (e: Exception) {
                power = DEFAULT_AD_TIME
            }
        } catch (e: Exception) {
            power = DEFAULT_AD_TIME
        }

        // Both controllers are given the same start time, preAdModel and ad time, then attached to
        // this activity; no callback is set.
        adController = AdController()

        adController!!.setStartTime(System.currentTimeMillis())
        adController?.setCallback(null)
        adController?.setPreAdModel(preAdModel)
        adController?.setAdTime(power)
        adController?.attach(this)

        val adWrapper = mFirebaseRemoteConfig?.getString("default_ad_setting")

        if (adWrapper != null && adController != null){
            CLog.d("MSHAN_DEFAULT","DATA :: \n$adWrapper")
            // An empty default_ad_setting string leaves the controller's default setting
            // untouched.
            if (adWrapper.isNotEmpty())
                adController?.setDefaultAdSetting(Gson().fromJson(adWrapper, AdDurationConfig::class.java))
        }

        mFirebaseRemoteConfig?.let {
            // Copied after the controllers are built, so it runs even when the blocks above
            // failed.
            Prefs.putBoolean("is_show_gpt", it.getBoolean("is_show_gpt"))
        }

        rectAdController = RectAdController()
        rectAdController!!.setStartTime(System.currentTimeMillis())
        rectAdController?.setCallback(null)
        rectAdController?.setPreAdModel(preAdModel)
        rectAdController?.setAdTime(power)
        rectAdController?.attach(this)


    }

    /**
     * Marks the overlay request in Prefs so onResume logs allow or disallow once and clears the
     * mark, then opens the overlay settings page for this package. Except on API 26 exactly,
     * ExtraPermissionActivity is launched 200 ms later on top of it. Polling checks
     * canDrawOverlays once per second, at most 20 times (about 20 s); only when the permission is
     * granted does the rest of the queue run, on the main thread.
     */
    fun requestOverlay(remainList: ArrayList<String>) {
        Prefs.putBoolean(CommonPermissionBottomSheetDialog.getOverlayRequestedKey(), true)
        startActivity(Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:$packageName")))
        if(Build.VERSION.SDK_INT != Build.VERSION_CODES.O) {
            handler.postDelayed({
                startActivity(Intent(this, ExtraPermissionActivity::class.java).apply {
                    putExtra("type", "permission_overlay")
                })
            },200)
        }
        if (requestClassName.isNotBlank() || AppContext.getTopActivity() != null) {
            try {
                mainAccessJob = lifecycleScope.launch(Dispatchers.IO) {
                    var count = 0
                    // isActive lets a cancel from onResume end the loop; a cancel during delay
                    // ends the coroutine at once, so the remaining permissions are not requested.
                    while (isActive && !Settings.canDrawOverlays(this@BaseActivity2) && count < 20) {
                        CLog.d("Loop Loop")
                        delay(1000)
                        count += 1
                    }
                    if (Settings.canDrawOverlays(this@BaseActivity2)) {
                        withContext(Dispatchers.Main) {
                            runRequirePermission(remainList)
                        }
                    }
                }
            } catch (e: Exception) {

            }
        }
    }

    /**
     * Takes and removes the first key, then dispatches to the matching request, which receives the
     * same, now shorter, list. For example, [noti, overlay, battery] removes noti and calls
     * requestNotification([overlay, battery]). The battery branch opens the exemption request and
     * does not continue the queue. Returns true whenever the list was non-empty, even for an
     * unknown key or a thrown exception, and false for an empty list.
     */
    fun runRequirePermission(intentList: ArrayList<String>):Boolean {
        if (intentList.isNotEmpty()) {
            try {
                val permissionString = intentList.first()
                // remove(Object) drops the first matching element only, so a duplicated key would
                // stay in the list once more.
                intentList.remove(permissionString)

                if (permissionString == CommonPermissionBottomSheetDialog.getNotiKey()){
                    requestNotification(intentList)
                }
                else if (permissionString == CommonPermissionBottomSheetDialog.getOverlayKey()){
                    requestOverlay(intentList)

                } else if (permissionString == CommonPermissionBottomSheetDialog.getBatteryKey()){

                    val intent = Intent()
                    intent.action = Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS
                    intent.data = Uri.parse("package:$packageName")
                    startActivity(intent)

                }
            } catch (e:Exception) {
                e.printStackTrace()
                FirebaseCrashlytics.getInstance().recordException(e)
            }

            return true
        }
        return false
    }

    /**
     * With the screen on, both controllers start at once. Otherwise every pending callback on
     * handler is removed and the start is retried after 200 ms, only if isResume is still true by
     * then. lcd_off_ad_enable is only logged, not used to decide.
     */
    fun startAds() {
        try {
            isResume = true
            if (isScreenOn(this)) {
                this.adController?.start(this)
                this.rectAdController?.start(this)
            } else {
                val value = mFirebaseRemoteConfig?.getBoolean("lcd_off_ad_enable")
                CLog.v("lcd_off_ad_enable = ${value?.toString() ?: "null"}")
                // Screen off
                handler.removeCallbacksAndMessages(null)
                handler.postDelayed({
                    CLog.d("MSHAN","ad start : $isResume")
                    if (isResume) {
                        this.adController?.start(this)
                        this.rectAdController?.start(this)
                    }
                }, 200)
            }
        }catch (e:Exception){
            e.printStackTrace()
        }
    }

    /**
     * Set in onResume; onPause adds the time since then to today's usage total.
     */
    var startTime = 0L
    var isRunning:Boolean = false
    /**
     * Holds what runRequirePermission returned in onResume: true only if a non-empty request list
     * arrived in the intent.
     */
    var isRunningReqPermission = false

    /**
     * Counts only ACTION_DOWN, so one tap or drag counts once; showNativeAd shows ads only once
     * this count is above zero, unless forced.
     */
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        if (ev?.action == MotionEvent.ACTION_DOWN) {
            ViewExtensions.increaseTouchCount()
            val touchCount = Prefs.getInt(ViewExtensions.TOUCH_COUNT, 0)
            CLog.v("PLZ_SYOH", "DispatchTouchEvent $this : count : $touchCount")
        }
        return super.dispatchTouchEvent(ev)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        CLog.v("SYOH_0709", "onCreate : $this")

        val permissionRequestList = intent.getStringArrayListExtra("PERMISSION_REQUEST_LIST")
        CLog.w("PERMISSION_REQUEST_LIST : ${permissionRequestList?.size}")

        savedInstanceState?.clear()
        // Registered before initialize, so subscriber methods on this activity, including subclass
        // ones, can receive the OpenAdReadyEvent that initialize posts.
        EventBus.getDefault().register(this)
        initialize()
        // Created after initialize, which therefore must not read adDialogMap.
        adDialogMap = HashMap()
        handler = Handler(Looper.getMainLooper())
        if (useLockScreen) setLockFlag()
        // Assigned before fetchMemo so its isInitialized check passes.
        userRepository = UserRepository.getInstance()
        fetchMemo()
        val lastDailyCount = Prefs.getLong("LAST_DAILY_LOGGING", 0L)
        val crrCalendar = Calendar.getInstance()
        val todyCount = crrCalendar.get(Calendar.DATE)
        crrCalendar.timeInMillis = lastDailyCount
        val lastCount = crrCalendar.get(Calendar.DATE)

        // Only the day of the month is compared. A last log on the 14th and today the 15th differ,
        // so the event is sent and now is stored. A last log on 5 March and today 5 April match,
        // so no event is sent.
        if (todyCount != lastCount){
            EventLogger.sendEventLog("DAILY_ACTIVE_LOG")
            Prefs.putLong("LAST_DAILY_LOGGING", System.currentTimeMillis())
            CLog.e("SYOH_LOG", "Daily Logging : $todyCount, $lastCount")
        }
        // The callback disables itself and re-dispatches, so the same press reaches the next
        // enabled callback or the default behavior. It stays disabled afterwards, so only the
        // first back press is counted as a touch.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                //Call onBackPressed method of Activity
                Log.d("OnBackPressed","뒤로가기 눌림")
                isEnabled = false
                ViewExtensions.increaseTouchCount()
                onBackPressedDispatcher.onBackPressed()
            }
        })
    }

    /**
     * Unregistering matches the register in onCreate; controllers are stopped and nulled, every
     * cached dialog is released, and the repository set in onCreate is released.
     */
    override fun onDestroy() {
        super.onDestroy()
        CLog.e("WTF_0702", "onDestroy : $this")
        EventBus.getDefault().unregister(this)
        this.adController?.stop()
        this.adController?.destroy()
        adController = null

        rectAdController?.destroy()
        rectAdController = null

        releaseAllAdMap()
        userRepository.release()
    }

    override fun onLowMemory() {
        super.onLowMemory()
        Glide.get(this).clearMemory()
    }
    lateinit var userRepository: UserRepository

    /**
     * Runs the read on the IO dispatcher; the isInitialized check skips the load when the
     * repository is not yet assigned.
     */
    private fun fetchMemo() {
        lifecycleScope.launch (Dispatchers.IO) {
            if (this@BaseActivity2::userRepository.isInitialized) {
                mUserContent = userRepository.getUserContent()
            }
        }
    }

    /**
     * Only forgets the cached dialog, without dismissing it; after this, the instant show methods
     * may create a new dialog for the action.
     */
    fun releaseAd(action: String) {
        adDialogMap.remove(action)
    }
    /**
     * Removing through the iterator avoids ConcurrentModificationException during the loop. Every
     * dialog is force-stopped; only dialogs added to a fragment manager are destroyed and
     * dismissed, and dismissAllowingStateLoss also works after state has been saved. An exception
     * ends the loop and leaves the rest of the entries in the map.
     */
    fun releaseAllAdMap(){
        try {
            val iterator = adDialogMap.entries.iterator()
            while (iterator.hasNext()) {
                val item = iterator.next().value
                item.forceStop()
                if (item.isAdded) {
                    item.destroy()
                    item.dismissAllowingStateLoss()
                }
                iterator.remove()
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    override fun onTrimMemory(level: Int) {
        super.onTrimMemory(level)
        Glide.get(this).trimMemory(level)
    }

    /**
     * super.onNewIntent does not replace getIntent(), so onResume still reads the extras of the
     * original intent.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        fetchMemo()
    }

    override fun onStart() {
        super.onStart()
        try {
            onScreenShotTrigger?.let {
                // notifyForDescendants is true, so changes to individual image uris under the
                // collection also reach the observer.
                contentResolver.registerContentObserver(
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    true,
                    contentObserver
                )
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onResume() {
        super.onResume()
        // Stops any permission polling loop started before the activity left the foreground.
        mainAccessJob?.cancel()
        CLog.w("SYOH_0709", "onResume() : $this")

        Log.d("MSHAN","onResume() : $this")

        startAds()
        AppContext.activityState = AppContext.ActivityState.RESUME

        var notificationManager =getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        // Clears the full-screen notification posted under BaseLockScreenReceiver's id once this
        // activity is in front.
        notificationManager.cancel(BaseLockScreenReceiver.FULLSCREEN_NOTI_ID)

        phonePermissionDialog?.updatePermissionState(true)

        startTime = System.currentTimeMillis()
        this.intent?.let {
            val permissionRequestList = it.getStringArrayListExtra("PERMISSION_REQUEST_LIST")
            permissionRequestList?.let {
                CLog.e("111 : $it")
                // The extra is removed before the queue runs, so a later resume of the same intent
                // does not start the requests again.
                this.intent.removeExtra("PERMISSION_REQUEST_LIST")
                isRunningReqPermission = runRequirePermission(it)
            }
        }

        // The flag is set only by requestOverlay, so the allow or disallow event is logged once
        // per overlay request.
        if(Prefs.getBoolean(CommonPermissionBottomSheetDialog.getOverlayRequestedKey(),false)){

            if(Utils.hasOverlay(this)){
                EventLogger.sendEventLog("new_overlay_permission_allow")
                CLog.e("OVERLAY_ALLOW")
            } else{
                EventLogger.sendEventLog("new_overlay_permission_disallow")
                CLog.e("OVERLAY_DISALLOW")
            }
            Prefs.putBoolean(CommonPermissionBottomSheetDialog.getOverlayRequestedKey(), false)
        }

        AdTracker.refresh()

        // When the urgent flag is set, a fetch is performed and initialize runs again in its
        // completion, rebuilding configs and controllers.
        if (Prefs.getBoolean(Extensitons.KEY_URGENT_REMOTE_FETCH, false)) {
            Extensitons.performUrgentRemoteConfigFetch {
                initialize()
            }
        }
    }

    /**
     * The default order is notification, overlay, battery. For the pick mode PICK_OVERLAY,
     * notification and overlay swap places when both are missing, so overlay is requested first.
     */
    fun permissionListUp(requestBattery: Boolean):ArrayList<String>{
        var permissionList = ArrayList<String>()

        if(!Utils.hasNotiPermission(this)){
            permissionList.add(CommonPermissionBottomSheetDialog.getNotiKey())
        }

        if(!Utils.hasOverlay(this)){
            permissionList.add(CommonPermissionBottomSheetDialog.getOverlayKey())
        }

        if(requestBattery) {
            val powerManager = getSystemService(POWER_SERVICE) as PowerManager
            if (!powerManager.isIgnoringBatteryOptimizations(packageName)) {
                permissionList.add(CommonPermissionBottomSheetDialog.getBatteryKey())
            }
        }

        // Any pick mode other than PICK_OVERLAY, including the notification one or an unset value,
        // keeps the default order. For example, with noti and overlay both missing and
        // PICK_OVERLAY stored, [noti, overlay] becomes [overlay, noti].
        var osName = Prefs.getString(CommonPermissionBottomSheetDialog.getPickModeKey(), "")
        if (osName == CommonPermissionBottomSheetDialog.getPickOverlayKey()) {
            val indexNoti = permissionList.indexOf(CommonPermissionBottomSheetDialog.getNotiKey())
            val indexOverlay = permissionList.indexOf(CommonPermissionBottomSheetDialog.getOverlayKey())
            if(indexNoti >= 0 && indexOverlay >=0 ) {
                Collections.swap(permissionList, permissionList.indexOf(CommonPermissionBottomSheetDialog.getNotiKey()), permissionList.indexOf(CommonPermissionBottomSheetDialog.getOverlayKey()))
            }

        } else if (osName == CommonPermissionBottomSheetDialog.getPickNotiKey()) {

        }


        return permissionList
    }

    /**
     * From API 30 the window insets controller hides both bars, and they reappear briefly when the
     * user swipes; older releases set the equivalent immersive-sticky system UI flags.
     */
    fun setFullScreen() {

        supportActionBar?.hide()

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            window.setDecorFitsSystemWindows(false)
            val controller = window.insetsController
            controller?.let {
                it.hide(WindowInsets.Type.statusBars() or WindowInsets.Type.navigationBars())
                it.systemBarsBehavior = WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
            }
        } else {
            window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION // hide nav bar
                    or View.SYSTEM_UI_FLAG_FULLSCREEN // hide status bar
                    or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY)
        }
    }

    companion object {
        /**
         * 20,000 ms: the fallback ad time for both controllers and the delay of the job started in
         * onPause.
         */
        private var DEFAULT_AD_TIME = 1000 * 20L
    }

    /**
     * Defaults to true until ad_configure writes active_preload.
     */
    fun isPreload(): Boolean = Prefs.getBoolean("active_preload", true)

    /**
     * launchWhenStarted suspends the block until the activity is at least started, so a call from
     * onCreate runs later. With full-native ads enabled, a request goes to AdTracker's shared
     * store only when it holds no ad. Otherwise the per-action dialog is loaded, and the animation
     * argument picks the overload.
     */
    fun preloadAd(action: String, animation: Int? = null, text: String? = null){
        CLog.e("SYOH_25","PreloadAd: $this")
        if (isPreload()) {
            lifecycleScope.launchWhenStarted {
                if (nativeFullAdConfig?.enable == true) {
                    if (!AdTracker.hasAd()) {
                        CLog.v("@@@@@@@@@@@@@@@@@@@@@@@@@@@@@ NativeAdDialog :: All Empty, Request Again")
                        AdTracker.requestAd()
                    } else {
                        CLog.v("SYOH_25","NativeAdDialog Already Loading, action = $action")
                    }
                } else {
                    if (animation == null) {
                        loadInterstitialAd(action)
                    } else {
                        loadInterstitialAd(action, animation, text)
                    }
                }
            }
        }
    }

    fun preloadMultiAd(action: String, animation: Int? = null, text: String? = null){
        // A null full-native config triggers a full initialize, which also rebuilds both
        // controllers.
        if (nativeFullAdConfig == null) initialize()
        CLog.e("SYOH_25", "preloadAdForAI PreloadAd action = $action, $this")
        if (isPreload()) {
            lifecycleScope.launchWhenStarted {
                val enable = nativeFullAdConfig?.enable
                val enableMultipleAppAd = nativeFullAdConfig?.enableMultipleAppAd

                CLog.v("SYOH_AD", "enable : $enable, enableMultipleAppAd : $enableMultipleAppAd")
                // Three cases: enable and enableMultipleAppAd both true uses AdTracker per action;
                // enable true and enableMultipleAppAd false uses the shared AdTracker ad; every
                // other case, including enableMultipleAppAd null, falls through to the AdDialog
                // load below.
                if (nativeFullAdConfig?.enable == true && nativeFullAdConfig?.enableMultipleAppAd == true) {
                    CLog.e("SYOH_AD", "preload Multi App Ad")
                    if (!AdTracker.hasMultiAd(action)) {
                        CLog.v("@@@@@@@@@@@@@@@@@@@@@@@@@@@@@ NativeAdDialog :: All Empty, Request Again")
                        AdTracker.requestMultiAd(action)
                        return@launchWhenStarted
                    } else {
                        CLog.v("SYOH_25","NativeAdDialog Already Loading, action = $action")
                        return@launchWhenStarted
                    }
                }

                if (nativeFullAdConfig?.enable == true && nativeFullAdConfig?.enableMultipleAppAd == false) {
                    CLog.e("SYOH_AD", "preload Single App Ad")
                    if (!AdTracker.hasAd()) {
                        AdTracker.requestAd()
                    }
                    return@launchWhenStarted
                }

                CLog.e("SYOH_AD", "preload Activity Ad")
                if (animation == null) {
                    loadInterstitialAd(action)
                } else {
                    loadInterstitialAd(action, animation, text)
                }
            }
        }
    }

    /**
     * Together these drop a repeat of the same action within 1000 ms. The listener of a dropped
     * call gets no callback; a different action passes and becomes the new last action.
     */
    var lastAction = ""
    var lastActionTime = 0L
    private fun showNativeFullScreenAds(listener: AdDialog.Listener?, action:String, animation:Int? = null, text:String? = null, isMultiAd:Boolean = false){
        showNativeFullScreenAds(listener, action, animation, null, text, isMultiAd)
    }
    /**
     * Reassigned on every onPause.
     */
    var adReleaseJob: Job? = null
    /**
     * In preload mode, the action must be in event_list and its keyset entry must have isShow.
     * With full-native enabled, AdTracker shows the ad (tag is the action for multi ads, otherwise
     * ""). Without it, the cached dialog is shown through showInterstitialAd. If the action fails
     * those checks, the listener gets onDismiss rather than onFail. Without preload, a dialog is
     * created on the spot, and the animation and repeatAnimation values pick the overload.
     */
    private fun showNativeFullScreenAds(listener: AdDialog.Listener?, action:String, animation:Int? = null, repeatAnimation:Int? = null, text:String? = null, isMultiAd:Boolean = false){
        if (lastAction == action && System.currentTimeMillis() - lastActionTime < 1000){
            CLog.w("Duplicate Deny")
            EventLogger.sendEventLog("Duplicate_RequestAd_Deny_$action")
            return
        }
        lastAction = action
        lastActionTime = System.currentTimeMillis()

        if (isPreload()) {
            val interstitional = openAdConfig?.interstitionNativeAd
            val event = interstitional?.event_list
            if (event != null && event.split(",").contains(action)) {
                val keySetModel = openAdConfig?.interstitionNativeAd?.keyset?.get(action)
                if (keySetModel != null && keySetModel.isShow) {
                    if (nativeFullAdConfig?.enable == true) {
                        if (nativeFullAdConfig?.enableMultipleAppAd == true){
                            CLog.d("DWKANG_0528", "showNativeAd ")
                            AdTracker.show(
                                supportFragmentManager, if (isMultiAd) {
                                    action
                                } else {
                                    ""
                                },
                                FullDialogCallbackWithPrefs(isMultiAd, action, listener)
                            )
                        } else{
                            AdTracker.show(
                                supportFragmentManager, "",
                                FullDialogDismissCallback(listener)
                            )
                        }
                        return
                    }
                    CLog.d("DWKANG_0528", "showNativeAd ")
                    showInterstitialAd(listener, action, animation, text)
                    return
                }
            }
            listener?.onDismiss()
        } else {
            if (animation == null) {
                showInterstitialAdInstant(listener, action)
            } else if (repeatAnimation != null) {
                showInterstitialAdInstant(listener, action, animation, repeatAnimation, text ?: "")
            } else {
                showInterstitialAdInstant(listener, action, animation, text ?: "")
            }
        }
    }

    /**
     * Runs afterWork directly until the user has touched the screen at least once since the
     * counter was last reset. With a count above zero, or with force set, the ad is shown first
     * and afterWork runs when the listener fires.
     */
    fun showNativeAd(
        action: String,
        rawRes: Int? = null,
        repeatRes: Int? = null,
        message: String? = null,
        isMultiAd: Boolean = false,
        force: Boolean = false,
        afterWork: () -> Unit
    ){
        val tcount = Prefs.getInt(ViewExtensions.TOUCH_COUNT, 0)
        CLog.w("SYOH_25", "touchCount Count : $tcount")

        // For example, a touch count of 0 with force false runs afterWork straight away; a count
        // of 1 hands afterWork, wrapped in AdDialogDismissListener, to the full-screen ad path.
        if (force || tcount > 0) {
            showNativeFullScreenAds(
                AdDialogDismissListener(afterWork),
                action, rawRes, repeatRes, message, isMultiAd
            )
        } else {
            afterWork.invoke()
        }
    }

    fun showInterstitialAdInstant(listener: AdDialog.Listener?, action: String) {
        showInterstitialAdInstant(listener, action, false)
    }

    /**
     * A cached dialog for the action makes this a no-op, with no listener callback. On an Android
     * Go device with SPECIFIC_OS_NOT_SHOW_AD, which defaults to true when never written, the
     * listener gets onFail. Otherwise the memo is loaded first, then the action and keyset entry
     * are checked. The new dialog is put in the map before show, so later calls for the same
     * action are ignored until it is released.
     */
    fun showInterstitialAdInstant(listener: AdDialog.Listener?, action: String, isDirect: Boolean = false) {
        CLog.e(
            "NativeAdmob :: ${
                adDialogMap.containsKey(action)
            }, action, size : ${adDialogMap.size}"
        )
        if (adDialogMap.containsKey(action)) {
            //duplicate action
        }
        else {
            if (Utils.checkAndroidGo() && Prefs.getBoolean("SPECIFIC_OS_NOT_SHOW_AD", true)) {
                listener?.onFail()
            } else {
                launchWithMemo {
                    var interstitionNativeAd = openAdConfig?.interstitionNativeAd
                    var eventAction = interstitionNativeAd?.event_list
                    if (eventAction?.split(",")?.contains(action) == true) {
                        CLog.d("MSHAN_NT_AD", "ACTION CONTAIN? $action")
                        val model = interstitionNativeAd?.keyset?.get(action)
                        if (model != null) {
                            val dialog = AdDialog.createDelivery(action, isDirect)
                            adDialogMap[action] = dialog
                            dialog.show(model, supportFragmentManager, "ADMOB_NATIVE", listener)
                        } else {
                            listener?.onFail()
                        }
                    } else {
                        listener?.onFail()
                    }
                }
            }
        }
    }

    /**
     * Same flow as the isDirect overload, but the dialog is built with createWithAnimation using
     * the given animation and text.
     */
    fun showInterstitialAdInstant(listener: AdDialog.Listener?, action: String, animation: Int, text: String = "") {
        CLog.e(
            "NativeAdmob :: ${
                adDialogMap.containsKey(action)
            }, action, size : ${adDialogMap.size}"
        )
        if (adDialogMap.containsKey(action)) {
            //duplicate action
        }
        else {
            if (Utils.checkAndroidGo() && Prefs.getBoolean("SPECIFIC_OS_NOT_SHOW_AD", true)) {
                listener?.onFail()
            } else {
                launchWithMemo {
                    var interstitionNativeAd = openAdConfig?.interstitionNativeAd
                    var eventAction = interstitionNativeAd?.event_list
                    if (eventAction?.split(",")?.contains(action) == true) {
                        CLog.d("MSHAN_NT_AD", "ACTION CONTAIN? $action")
                        val model = interstitionNativeAd?.keyset?.get(action)
                        if (model != null) {
                            val dialog = AdDialog.createWithAnimation(action, animation, text)
                            adDialogMap[action] = dialog
                            dialog.show(model, supportFragmentManager, "ADMOB_NATIVE", listener)
                        } else {
                            listener?.onFail()
                        }
                    } else {
                        listener?.onFail()
                    }
                }
            }
        }
    }

    /**
     * Same flow again, with the dialog built by createWithRepeat from both animations and the
     * text.
     */
    fun showInterstitialAdInstant(
        listener: AdDialog.Listener?,
        action: String,
        animation: Int,
        repeatAnimation: Int,
        text: String,
    ) {
        CLog.e(
            "NativeAdmob :: ${
                adDialogMap.containsKey(action)
            }, action, size : ${adDialogMap.size}"
        )
        if (adDialogMap.containsKey(action)) {
            //duplicate action
        }
        else {
            if (Utils.checkAndroidGo() && Prefs.getBoolean("SPECIFIC_OS_NOT_SHOW_AD", true)) {
                listener?.onFail()
            } else {
                launchWithMemo {
                    var interstitionNativeAd = openAdConfig?.interstitionNativeAd
                    var eventAction = interstitionNativeAd?.event_list
                    if (eventAction?.split(",")?.contains(action) == true) {
                        CLog.d("MSHAN_NT_AD", "ACTION CONTAIN? $action")
                        val model = interstitionNativeAd?.keyset?.get(action)
                        if (model != null) {
                            val dialog = AdDialog.createWithRepeat(action, animation, repeatAnimation, text)
                            adDialogMap[action] = dialog
                            dialog.show(model, supportFragmentManager, "ADMOB_NATIVE", listener)
                        } else {
                            listener?.onFail()
                        }
                    } else {
                        listener?.onFail()
                    }
                }
            }
        }
    }

    /**
     * Only logs the current token or the failure; nothing is stored.
     */
    fun fcmTokenCheck() {
        FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
            if (!task.isSuccessful) {
                Log.w("SYOH", "Fetching FCM registration token failed", task.exception)
                return@addOnCompleteListener
            }

            val crrToken = task.result
            CLog.d("SYOH", "fcm token: $crrToken")
        }
    }

    /**
     * needCheck false reports onDenied at once. Below API 33 there is no runtime notification
     * permission, so the result is onGranted. On 33 and above without the permission, a bottom
     * sheet gets the listener. When the fragment manager is destroyed or a sheet with the same tag
     * is already added, the method returns and the listener gets no callback.
     */
    open fun checkNotificationPermission(needCheck:Boolean = true, listener: PermissionListener) {
        if (!needCheck) {
            listener.onDenied()
            return
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.POST_NOTIFICATIONS
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                if (supportFragmentManager.isDestroyed) {
                    return
                }
                val fragment = supportFragmentManager.findFragmentByTag("bottom_sheet_notification")
                if (fragment is NotificationPermissionBottomSheetDialog && fragment.isAdded) {
                    return
                }
                try {
                    NotificationPermissionBottomSheetDialog.newInstance(listener)
                        .apply {
                            if (!supportFragmentManager.isDestroyed) {
                                show(
                                    supportFragmentManager,
                                    "bottom_sheet_notification"
                                )
                            }
                        }
                } catch (e: Exception) {
                    e.printStackTrace()
                    listener.onDenied()
                }

            } else {
                listener.onGranted()
            }
        } else {
            listener.onGranted()
        }
    }

    fun checkOverlay() {
        if (overlayDialog == null && !Utils.hasOverlay(this)) {
            val dialog = OverlayPermissionBottomSheetDialog.createInstance()
            overlayDialog = dialog
            // commitAllowingStateLoss lets the add go through even after the activity's state has
            // been saved.
            supportFragmentManager.beginTransaction().add(dialog, "OverlayDialog").commitAllowingStateLoss()
        }
    }

    /**
     * Dismisses any lock-screen dialog first. When the overlay permission is missing and no sheet
     * is held, the sheet is created and shown from a posted runnable, which runs on a later pass
     * of the main looper rather than inside this call.
     */
    fun showOverScreenPermission() {
        mLockDialog?.dismiss()
        if (!Utils.hasOverlay(this)) {
            CLog.e("$this overlayBottomSheetDialog : $overlayBottomSheetDialog")
            if (overlayBottomSheetDialog == null) {
                handler.postDelayed({
                    overlayBottomSheetDialog = OverlayPermissionBottomSheetDialog.createInstance()
                    overlayBottomSheetDialog?.onDismiss = {
                        overlayBottomSheetDialog = null
                    }
                    try {
                        if (!supportFragmentManager.isDestroyed) {
                            overlayBottomSheetDialog?.show(supportFragmentManager, "bottom_sheet_overlay")
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }, 0)
            }
        }
    }

    /**
     * Needs a parsed open-ad config whose multiUnit list is non-empty, and hands off to
     * AppContext.showAppOpenAd. The missing-config and exception paths post AdStateEvent("", 4).
     * If the application is not an AppContext, the safe cast gives null and the method returns
     * without posting anything.
     */
    fun getOpenAD() {
        try {
            val openAdConfig = this.openAdConfig
            if (openAdConfig != null && !openAdConfig.multiUnit?.list.isNullOrEmpty()) {
                try {
                    Log.d("MSHAN", "APP OPEN AD START ")
                    (application as? AppContext)?.showAppOpenAd(this, ShowAdCompleteLogger(), this.openAdConfig?.multiUnit)
                    return
                } catch (e: Exception) {
                    EventBus.getDefault().post(AdStateEvent("", 4))
                    e.printStackTrace()
                    return
                }
            }
            EventBus.getDefault().post(AdStateEvent("", 4))
        } catch (e: Exception) {
            EventBus.getDefault().post(AdStateEvent("", 4))
            Log.d("MSHAN", "onShowAdComplete error  $e")
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAdInfoEvent(event: AdInfoEvent) {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAdStart(event: AdStartEvent) {
        CLog.d("MSHAN", "AD ON/OFF EVENT?")
    }

    /**
     * The load runs asynchronously: d is called only on success, and a failure only clears
     * rewardedAd, so the caller hears nothing on failure.
     */
    fun loadRAd(
        rewardedAdKey: String,
        d: LoadListener?
    ) {
        rewardedAdKey.let {
            this.rewardedAdKey = it
            CLog.d("MSHAN_R_AD", "REWARD KEY :: $it")
            val adRequest = AdRequest.Builder().build()
            RewardedAd.load(this, it, adRequest, object : RewardedAdLoadCallback() {
                override fun onAdFailedToLoad(adError: LoadAdError) {
                    CLog.d("MSHAN_R_AD", adError.toString())
                    rewardedAd = null
                }

                override fun onAdLoaded(rewadedAd: RewardedAd) {
                    CLog.d("MSHAN_R_AD", "Ad was loaded.")
                    rewardedAd = rewadedAd
                    d?.onLoaded()
                }
            })
        }
    }

    /**
     * Same pattern as loadRAd for the rewarded-interstitial format, storing the result in
     * rewardedInterstitialAd.
     */
    fun loadRInterstitialAd(
        rewardedAdKey: String,
        d: LoadListener?
    ) {
        rewardedAdKey.let {
            this.rewardedAdKey = it
            CLog.d("MSHAN_R_AD", "REWARD KEY :: $it")
            val adRequest = AdRequest.Builder().build()
            RewardedInterstitialAd.load(this, it, adRequest, object : RewardedInterstitialAdLoadCallback() {
                override fun onAdFailedToLoad(adError: LoadAdError) {
                    CLog.d("MSHAN_R_AD", adError.toString())
                    rewardedInterstitialAd = null
                }

                override fun onAdLoaded(rewardedInterstitialAd: RewardedInterstitialAd) {
                    CLog.d("MSHAN_R_AD", "Ad was loaded.")
                    this@BaseActivity2.rewardedInterstitialAd = rewardedInterstitialAd
                    d?.onLoaded()
                }
            })
        }
    }

    /**
     * Type "reward" loads a rewarded ad; any other type loads a rewarded interstitial. A null key
     * falls back to a fixed unit string for that format.
     */
    fun setAdmobRewardAd(type: String, key: String?, callback: LoadListener?) {
        if (type == "reward") {
            if (key == null) {
                loadRAd("ca-app-pub-3940256099942544/5224354917", callback)
            } else {
                loadRAd(key, callback)
            }
        } else if (key == null) {
            loadRInterstitialAd("ca-app-pub-3940256099942544/5354046379", callback)
        } else {
            loadRInterstitialAd(key, callback)
        }
    }

    /**
     * The show methods call onSuccess when the ad closes after a reward, onCancel when it closes
     * without one, and onFail when showing fails or no ad is loaded.
     */
    interface AdEventListener{
        fun onSuccess()
        fun onCancel()
        fun onFail()
    }

    /**
     * Declared as a fun interface so callers can pass a lambda.
     */
    fun interface LoadListener{
        fun onLoaded()
    }

    /**
     * Same split as setAdmobRewardAd: only "reward" selects the rewarded ad.
     */
    fun showRAd(type:String, listener: AdEventListener){
        if (type == "reward"){
            showRewardAd(listener)
        } else{
            showRewardInterstitialAd(listener)
        }
    }

    fun showRewardAd(listener: AdEventListener) {
        // Set by the reward listener and read when the ad closes to choose between onSuccess and
        // onCancel.
        var rewardEarned = false
        // With no loaded ad the safe call skips setting the callback, and the run block below
        // reports onFail.
        rewardedAd?.fullScreenContentCallback = object : FullScreenContentCallback() {
            override fun onAdClicked() {
                EventLogger.sendEventLog("RAD_CLICK","")
            }

            override fun onAdDismissedFullScreenContent() {
                if (rewardEarned) listener.onSuccess() else listener.onCancel()
                EventLogger.sendEventLog("RAD_FINISH","")
                CLog.e("RAD_FINISH", "onAdDismissedFullScreenContent")
            }

            override fun onAdFailedToShowFullScreenContent(p0: AdError) {
                listener.onFail()
                CLog.e("RAD_FINISH", "onAdFailedToShowFullScreenContent : $p0")
            }

            override fun onAdImpression() {
                EventLogger.sendEventLog("RAD_IMPRESSION","")
                CLog.e("RAD_FINISH", "onAdImpression")
            }

            override fun onAdShowedFullScreenContent() {
                EventLogger.sendEventLog("RAD_SHOW","")
                CLog.e("RAD_FINISH", "onAdShowedFullScreenContent")
            }
        }
        rewardedAd?.let { ad ->
            ad.show(this,
                OnUserEarnedRewardListener { rewardItem ->
                    rewardEarned = true
                    val rewardAmount = rewardItem.amount
                    val rewardType = rewardItem.type
                    CLog.d("MSHAN_R_AD","User earned the reward.")
                })
        } ?: run {
            CLog.d("MSHAN_R_AD", "The rewarded ad wasn't ready yet.")
            listener.onFail()
        }
    }

    fun showRewardInterstitialAd(listener: AdEventListener) {
        // Same flow as showRewardAd, applied to the rewarded-interstitial ad and logged under its
        // own event names.
        var rewardEarned = false
        rewardedInterstitialAd?.fullScreenContentCallback = object : FullScreenContentCallback() {
            override fun onAdClicked() {
                EventLogger.sendEventLog("RINTER_CLICK","")
            }

            override fun onAdDismissedFullScreenContent() {
                if (rewardEarned) listener.onSuccess() else listener.onCancel()
                EventLogger.sendEventLog("RINTER_FINISH","")
                CLog.e("RINTER_FINISH", "onAdDismissedFullScreenContent")
            }

            override fun onAdFailedToShowFullScreenContent(p0: AdError) {
                listener.onFail()
                CLog.e("RINTER_FINISH", "onAdFailedToShowFullScreenContent : $p0")
            }

            override fun onAdImpression() {
                EventLogger.sendEventLog("RINTER_IMPRESSION","")
                CLog.e("RINTER_FINISH", "onAdImpression")
            }

            override fun onAdShowedFullScreenContent() {
                EventLogger.sendEventLog("RINTER_SHOW","")
                CLog.e("RINTER_FINISH", "onAdShowedFullScreenContent")
            }
        }
        rewardedInterstitialAd?.let { ad ->
            ad.show(this,
                OnUserEarnedRewardListener { rewardItem ->
                    rewardEarned = true
                    val rewardAmount = rewardItem.amount
                    val rewardType = rewardItem.type
                    CLog.d("MSHAN_R_AD","User earned the reward.")
                })
        } ?: run {
            CLog.d("MSHAN_R_AD", "The rewarded ad wasn't ready yet.")
            listener.onFail()
        }
    }

    private fun checkPhoneCallPermissionCondition(): Boolean {
        if (ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.READ_PHONE_STATE
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            return false
        }
        // True only when READ_PHONE_STATE is missing and the stored count equals exactly 3, e.g. a
        // count of 2 or 4 gives false.
        return Prefs.getInt("MAIN_CREATE_COUNT",0) == 3
    }

    /**
     * On API 31 and above, onGranted needs both READ_PHONE_STATE and the battery-optimization
     * exemption; otherwise the dialog takes the listener and clears the field on dismiss. Below
     * 31, onGranted is called directly.
     */
    fun checkPhoneStatePermission(listener: PermissionListener) {
        val pm = AppContext.get().getSystemService(Context.POWER_SERVICE) as PowerManager
        if (android.os.Build.VERSION.SDK_INT >= 31) {
            if (ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.READ_PHONE_STATE
                ) == PackageManager.PERMISSION_GRANTED && pm.isIgnoringBatteryOptimizations(
                    AppContext.get().packageName
                )
            ) {
                listener.onGranted()
            } else {
                phonePermissionDialog = PhonePermissionDialog(this, listener).apply {
                    this.setOnDismissListener {
                        CLog.e("Dismissed")
                        phonePermissionDialog = null
                    }
                }
                phonePermissionDialog?.show()
            }
        } else {
            listener.onGranted()
        }
    }
    fun checkPhoneCallPermission(isForceRequest: Boolean = false){
        // A forced request skips the condition check; the non-null guard below still prevents a
        // second sheet.
        var isShow = if(isForceRequest){
            true
        } else{
            checkPhoneCallPermissionCondition()
        }
        if (isShow && callPermissionBottomSheet == null) {
            callPermissionBottomSheet = CallPermissionBottomSheetDialog.newInstance()
            callPermissionBottomSheet!!.show(supportFragmentManager, null)
            callPermissionBottomSheet?.onDismiss = {
                callPermissionBottomSheet = null
            }
        }
    }

    /**
     * shouldShowRequestPermissionRationale is true after an earlier denial, so that case opens the
     * app's notification settings and polls like requestOverlay. Otherwise the runtime request
     * goes through TedPermission, and the queue continues whether the permission is granted or
     * denied.
     */
    fun requestNotification(remainList:ArrayList<String>){
        if(ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.POST_NOTIFICATIONS)) {
            // FLAG_ACTIVITY_NEW_TASK starts the settings screen in its own task.
            startActivity(Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .putExtra(Settings.EXTRA_APP_PACKAGE, packageName))
            if (requestClassName.isNotBlank() || AppContext.getTopActivity() != null) {
                try {
                    mainAccessJob = lifecycleScope.launch(Dispatchers.IO) {
                        var count = 0
                        while (isActive&& !Utils.hasNotiPermission(this@BaseActivity2) && count < 20) {
                            CLog.d("Loop Loop")
                            delay(1000)
                            count += 1
                        }
                        if (Utils.hasNotiPermission(this@BaseActivity2)) {
                            withContext(Dispatchers.Main) {
                                runRequirePermission(remainList)
                            }
                        }
                    }
                } catch (e: Exception) {
                }
            }
        } else{
            TedPermission.create().setPermissions(Manifest.permission.POST_NOTIFICATIONS).setPermissionListener(object : com.gun0912.tedpermission.PermissionListener {
                override fun onPermissionGranted() {
                    EventLogger.sendEventLog("permission_noti_granted")
                    runRequirePermission(remainList)
                }

                override fun onPermissionDenied(list: MutableList<String>?) {
                    EventLogger.sendEventLog("permission_noti_denied")
                    runRequirePermission(remainList)
                }
            }).check()
        }
    }

    /**
     * Builds the current missing-permission list and starts the queue; storing the class name
     * first lets the polling loops run.
     */
    fun startPermissionRequest(className: String, requestBattery: Boolean = false){
        requestClassName = className
        runRequirePermission(permissionListUp(requestBattery))
    }

    /**
     * When the memo flag is set (true by default), the memo is read on IO and, if non-null, stored
     * as JSON under AdDialog's key. The block then runs on the main thread, later than the caller.
     * With the flag false, the block runs synchronously.
     */
    private fun launchWithMemo(block: () -> Unit) {
        if (Prefs.getBoolean(AdDialog.getMemoLoadingKey(), true)) {
            lifecycleScope.launch(Dispatchers.IO) {
                userRepository.getMemoContent()?.let {
                    Prefs.putString(AdDialog.getMemoLoadingValue(), Gson().toJson(it))
                }
                withContext(Dispatchers.Main) { block() }
            }
        } else {
            block()
        }
    }

    /**
     * Parses weather_bg_resource from the singleton on every call. It returns null when the config
     * is absent, when the theme stored in Prefs (or the default theme) has no entry, or when that
     * theme lacks the name.
     */
    fun getWeatherBGResrouce(name: String): List<Any>? {
        val remoteJson = FirebaseRemoteConfig.getInstance().getString("weather_bg_resource")
        val e = Gson().fromJson(remoteJson, WeatherBgConfig::class.java)
        return e?.let {
            val theme = Prefs.getString(WeatherBgTheme.getThemeKey(), WeatherBgTheme.getDefaultTheme())
            if (it.resources[theme]?.containsKey(name) == true) {
                it.resources[theme]?.get(name)
            } else {
                null
            }
        }
    }

    override fun onPause() {
        super.onPause()

        // Cleared first so a delayed start posted by startAds does not fire after the pause.
        isResume = false
        CLog.d("SYOH_0702", "onPause : $this")
        CLog.d("ad Pause")
        CLog.d("SYOH_0709", "onPause : $this ")
        this.adController?.pause()
        this.rectAdController?.pause()

        adReleaseJob = lifecycleScope.launch(Dispatchers.IO) {
            delay(DEFAULT_AD_TIME)
        }
        // Elapsed time since onResume is added to a per-day Prefs key "dt:yyyy-MM-dd". The first
        // pause of a day, when today's total is still 0, reports yesterday's total in minutes,
        // e.g. 5,400,000 ms gives 90. A session that spans midnight is counted entirely to the day
        // of the pause.
        if (startTime != 0L){
            val curTime = System.currentTimeMillis() - startTime
            // Locale.ENGLISH keeps the digits of the key ASCII whatever the device locale.
            var dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
            val crrCalendar =  Calendar.getInstance()
            val crrDateStr = dateFormat.format(crrCalendar.time)
            crrCalendar.add(Calendar.DAY_OF_MONTH, -1)
            val prevDateStr = dateFormat.format(crrCalendar.time)

            var dt = Prefs.getLong("dt:$crrDateStr", 0L)

            if (dt == 0L) {
                val dtPrev = Prefs.getLong("dt:$prevDateStr", 0L)
                if (dtPrev != 0L) {
                    val prevMins = (dtPrev / 1000 / 60).toInt()
                    CLog.i("전날 이용 시간 : $prevMins")
                    EventLogger.sendAddEventLog("PREV_MIN_DT", prevMins)
                }
            }

            dt += curTime
            CLog.i("오늘 누적 이용시간 : ${dt / 1000}")
            Prefs.putLong("dt:$crrDateStr", dt)
        }
    }

    override fun onStop() {
        super.onStop()
        CLog.d("ad stopOnPause : $this")
        try {
            // Lets Glide pause its requests for this activity while it is stopped.
            Glide.with(this).onStop()
            // Mirrors the registration in onStart, guarded by the same non-null check on the
            // trigger.
            onScreenShotTrigger?.let {
                contentResolver.unregisterContentObserver(contentObserver)
            }
        }catch (e: Exception){

        }


    }

    /**
     * Checks only fine location; coarse-only access returns false.
     */
    fun hasLocationPermission(): Boolean = ContextCompat.checkSelfPermission(
        this, Manifest.permission.ACCESS_FINE_LOCATION
    ) == PackageManager.PERMISSION_GRANTED

    fun isScreenOn(context: Context): Boolean {
        val dm = context.getSystemService(Context.DISPLAY_SERVICE) as DisplayManager
        val pm = context.getSystemService(Context.POWER_SERVICE) as PowerManager
        // Needs at least one display not in STATE_OFF and an interactive device; a dozing display
        // is not off, but a non-interactive device still makes this false.
        return dm.displays.any {
            it.state != Display.STATE_OFF
        } && pm.isInteractive
    }
    /**
     * Assigned in callUMPGDPR and loadForm respectively; calling loadForm before callUMPGDPR fails
     * on consentInformation.
     */
    private lateinit var consentInformation: ConsentInformation
    private lateinit var consentForm: ConsentForm

    /**
     * Requests a consent-info update; the form is loaded only when it is available, and a failed
     * update is logged under the gdpr_not_required event.
     */
    fun callUMPGDPR(){
        val params = ConsentRequestParameters.Builder()
            .setTagForUnderAgeOfConsent(false)
            .build()

        consentInformation = UserMessagingPlatform.getConsentInformation(this)


        consentInformation.requestConsentInfoUpdate(this, params,
            ConsentInformation.OnConsentInfoUpdateSuccessListener {
                CLog.d("MSHAN_GDPR","OnConsentInfoUpdateSuccess")
                if (consentInformation.isConsentFormAvailable) {
                    loadForm()
                }
            },
            ConsentInformation.OnConsentInfoUpdateFailureListener { requestConsentError ->
                CLog.d("MSHAN_GDPR","OnConsentInfoUpdateFailure")
                EventLogger.sendEventLog("gdpr_not_required")
            })
    }

    /**
     * Only a REQUIRED status pauses both controllers and shows the form. On dismiss, ads restart
     * only when consent was obtained, and the form is loaded again; that reload shows nothing more
     * unless the status is still REQUIRED.
     */
    fun loadForm(){
        UserMessagingPlatform.loadConsentForm(
            this,
            UserMessagingPlatform.OnConsentFormLoadSuccessListener { consentForm ->
                this.consentForm = consentForm
                val status = consentInformation.consentStatus
                CLog.d("MSHAN_GDPR","OnConsentFormLoadSuccess :: $status")
                if (status == ConsentInformation.ConsentStatus.REQUIRED){
                    adController?.pause()
                    rectAdController?.pause()
                    this.consentForm.show(
                        this,
                        ConsentForm.OnConsentFormDismissedListener {
                            if (consentInformation.consentStatus == ConsentInformation.ConsentStatus.OBTAINED){
                                startAds()
                            }
                            loadForm()

                        })
                    EventLogger.sendEventLog("gdpr_required")
                }
            },
            UserMessagingPlatform.OnConsentFormLoadFailureListener { formError ->
                CLog.d("MSHAN_GDPR","OnConsentFormLoadFailure")
                EventLogger.sendEventLog("gdpr_load_form_fail")
            }
        )
    }

}
