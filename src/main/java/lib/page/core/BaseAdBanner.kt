/*
 * Base for one banner ad of one network and ad unit. A subclass is first bound to a BaseActivity2,
 * then builds its view; the shared code adds that view to a container, shows it on load, hides it
 * on failure, and takes it out of its parent on release. Remote config gives its string settings.
 * Most members have one or two alias names that just forward to the same method.
 */
package lib.page.core

import android.view.View
import android.view.ViewGroup
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import lib.page.core.util.CLog

/**
 * A banner of one ad network for an ad unit: bound to a screen, it builds its view into a container,
 * reads its keys from remote config and shows the view once the ad loaded.
 */
abstract class BaseAdBanner(val unit: String, val model: AdModel) {
    /**
     * Set only by attach or its aliases; reading it, or activity, earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mActivity: BaseActivity2
    val activity: BaseActivity2 get() = mActivity
    val adUnit: String get() = unit
    var mView: View? = null
    var enabled = false
    var initialized = false
    var sdkInitialized = false

    open fun getSourceKey(): String = ""

    /**
     * Tag used in the log lines; unless overridden it is the source key, which is empty by
     * default.
     */
    open fun getAdType(): String = getSourceKey()

    /**
     * Returns this so that binding can be chained with loading; subclasses that override it should
     * still set mActivity.
     */
    open fun attach(activity: BaseActivity2): BaseAdBanner {
        mActivity = activity
        return this
    }

    open fun bindActivity(activity: BaseActivity2): BaseAdBanner = attach(activity)

    open fun attachActivity(activity: BaseActivity2): BaseAdBanner = attach(activity)

    /**
     * The default only returns the view made so far, or null; networks override it to build their
     * view.
     */
    open fun loadView(container: ViewGroup?): View? = mView

    open fun createView(container: ViewGroup): View? = loadView(container)

    /**
     * Reads a remote-config string; a key with no value gives FirebaseRemoteConfig's default, an
     * empty string.
     */
    fun getValue(key: String): String = FirebaseRemoteConfig.getInstance().getString(key)

    fun getConfigString(key: String): String = getValue(key)

    fun getConfigValue(key: String): String = getValue(key)

    /**
     * Does nothing when either argument is null. Taking the view out of its old parent first is
     * needed, because addView throws IllegalStateException for a view that still has a parent.
     */
    fun addAdView(container: ViewGroup?, view: View?) {
        if (container == null || view == null) return
        (view.parent as? ViewGroup)?.removeView(view)
        container.addView(view)
    }

    fun attachAdView(container: ViewGroup?, view: View?) = addAdView(container, view)

    fun onAdLoaded() {
        CLog.d("${getAdType()} loaded : $unit")
        // Has no effect until mView has been set.
        mView?.visibility = View.VISIBLE
    }

    fun onLoadSuccess() = onAdLoaded()

    fun onAdFailed(msg: String?) {
        CLog.w("${getAdType()} failed : $unit $msg")
        // GONE, not INVISIBLE, so a failed banner takes up no space.
        mView?.visibility = View.GONE
    }

    fun onLoadFailed(msg: String?) = onAdFailed(msg)

    fun onError(msg: String?) = onAdFailed(msg)

    fun onAdClick() {
        CLog.d("${getAdType()} clicked : $unit")
    }

    fun handleClick() = onAdClick()

    open fun pause() {}

    open fun onPause() = pause()

    /**
     * Detaches the view but keeps mView, so the same view can be added again later.
     */
    open fun release() {
        (mView?.parent as? ViewGroup)?.removeView(mView)
    }

    open fun destroy() = release()

    open fun onDestroy() = release()
}

/**
 * Extension property over mView, for callers that use the name adView.
 */
var BaseAdBanner.adView: View?
    get() = mView
    set(value) {
        mView = value
    }
