package lib.page.core

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd
import lib.page.core.util.CLog
import lib.page.core.util.FirebaseOpenAdConfig
import org.greenrobot.eventbus.EventBus
import java.lang.ref.WeakReference

/**
 * The app's Application: the app-wide Context for code that has none at hand, the activity on top,
 * the main activity's class and the app-wide state flags.
 */
open class AppContext : Application() {

    enum class ActivityState { RESUME, BACKGROUND, DESTROY }

    enum class AppMode { APP_MODE }

    interface OnShowAdCompleteListener {
        fun onShowAdComplete()
    }

    /** Purchase check: this build has no purchase, so it never answers premium. */
    val isPremium: Boolean
        get() = false

    /** Set before the manifest's receivers are made, which may read it in their constructors. */
    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        instance = this
    }

    override fun onCreate() {
        super.onCreate()
        isAndroidGo = lib.page.core.util.Utils.checkAndroidGo()
        registerActivityLifecycleCallbacks(object : ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
                topActivity = WeakReference(activity)
            }

            override fun onActivityStarted(activity: Activity) {}

            override fun onActivityResumed(activity: Activity) {
                topActivity = WeakReference(activity)
            }

            override fun onActivityPaused(activity: Activity) {}

            override fun onActivityStopped(activity: Activity) {}

            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

            override fun onActivityDestroyed(activity: Activity) {
                if (topActivity?.get() === activity) {
                    topActivity = null
                }
            }
        })
    }

    /**
     * Shows an app open ad over the activity: the multi unit's comma-separated units are tried in
     * order until one loads; the listener hears when it is closed. When none loads, AdStateEvent
     * with state 4 tells that no open ad will be shown.
     */
    fun showAppOpenAd(activity: Activity, listener: OnShowAdCompleteListener, multiUnit: FirebaseOpenAdConfig.MultiUnit?) {
        val units = multiUnit?.list?.split(",")?.map { it.trim() }?.filter { it.isNotEmpty() } ?: emptyList()
        loadAppOpenAd(activity, listener, units, 0)
    }

    private fun loadAppOpenAd(activity: Activity, listener: OnShowAdCompleteListener, units: List<String>, index: Int) {
        if (index >= units.size) {
            EventBus.getDefault().post(AdStateEvent("", 4))
            return
        }
        AppOpenAd.load(activity, units[index], AdRequest.Builder().build(), object : AppOpenAd.AppOpenAdLoadCallback() {
            override fun onAdLoaded(ad: AppOpenAd) {
                ad.fullScreenContentCallback = object : FullScreenContentCallback() {
                    override fun onAdDismissedFullScreenContent() {
                        listener.onShowAdComplete()
                    }

                    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                        CLog.w("AppOpenAd", "show failed : ${adError.message}")
                        listener.onShowAdComplete()
                    }
                }
                ad.show(activity)
            }

            override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                CLog.w("AppOpenAd", "load failed : ${loadAdError.message}")
                loadAppOpenAd(activity, listener, units, index + 1)
            }
        })
    }

    /** The main screen registers itself so that other screens can go back to it. */
    fun registerMainActivity(activity: Activity) {
        mainClass = activity.javaClass
    }

    companion object {
        private lateinit var instance: AppContext
        private var topActivity: WeakReference<Activity>? = null
        private var mainClass: Class<out Activity>? = null

        @JvmField
        var activityState: ActivityState = ActivityState.DESTROY

        @JvmField
        var appMode: AppMode = AppMode.APP_MODE

        @JvmField
        var isAndroidGo: Boolean = false

        /** Whether study history is written; the remote app config turns it on or off. */
        @JvmField
        var writeHistory: Boolean = true

        @JvmField
        val channelId: String = "lib.wordbit.channel.lockscreen"

        @JvmField
        val launchAction: String = "lib.wordbit.action.LAUNCH"

        @JvmField
        val receiverAction: String = "lib.wordbit.action.GLOBAL"

        @JvmField
        val ACTION_REVIEW_POPUP: String = "lib.wordbit.action.REVIEW_POPUP"

        @JvmStatic
        fun getContext(): AppContext = instance

        @JvmStatic
        fun get(): AppContext = instance

        /** For code that can run before any screen (workers, receivers): makes sure the app is set. */
        @JvmStatic
        fun init(context: Context) {
            if (!::instance.isInitialized) {
                instance = context.applicationContext as AppContext
            }
        }

        @JvmStatic
        fun getTopActivity(): Activity? = topActivity?.get()

        /** The main activity's class: the registered one, else the launcher activity of the package. */
        @JvmStatic
        fun getMainClass(): Class<out Activity> {
            mainClass?.let { return it }
            val launch = instance.packageManager.getLaunchIntentForPackage(instance.packageName)
            val name = launch?.component?.className ?: "lib.wordbit.MainActivity"
            CLog.d("AppContext", "main class $name")
            @Suppress("UNCHECKED_CAST")
            return Class.forName(name) as Class<out Activity>
        }
    }
}
