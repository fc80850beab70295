package lib.page.core

import android.app.Activity
import android.os.Handler
import android.os.Looper
import java.lang.ref.WeakReference

/**
 * Refreshes the screen's rectangle ad: once the ad time (ms) has passed since the start time while
 * the screen is started, RectAdManager loads the rectangle ad again for the app-ad key, and the
 * count starts over.
 */
class RectAdController {
    /** Told when the rectangle ad was refreshed. */
    fun interface Callback {
        fun onRefresh()
    }

    private val handler = Handler(Looper.getMainLooper())
    private var activityRef: WeakReference<Activity>? = null
    private var startTime = 0L
    private var adTime = 0L
    private var callback: Callback? = null
    private var preAdModel: AdModel.PreAdModel? = null

    private val tick = Runnable { refresh() }

    fun setStartTime(time: Long) {
        startTime = time
    }

    fun setCallback(callback: Callback?) {
        this.callback = callback
    }

    fun setPreAdModel(model: AdModel.PreAdModel?) {
        preAdModel = model
    }

    fun setAdTime(time: Long) {
        adTime = time
    }

    fun attach(activity: Activity) {
        activityRef = WeakReference(activity)
    }

    fun start(activity: Activity) {
        attach(activity)
        handler.removeCallbacks(tick)
        handler.postDelayed(tick, (startTime + adTime - System.currentTimeMillis()).coerceAtLeast(0))
    }

    fun pause() {
        handler.removeCallbacks(tick)
    }

    fun destroy() {
        handler.removeCallbacks(tick)
        activityRef = null
        callback = null
    }

    private fun refresh() {
        val activity = activityRef?.get() ?: return
        Prefs.getString("KEY_APP_AD", null)?.let { key ->
            RectAdManager.getInstance().reset()
            RectAdManager.getInstance().load(key)
            callback?.onRefresh()
        }
        startTime = System.currentTimeMillis()
        start(activity)
    }
}
