package lib.page.core.util

import android.os.SystemClock
import android.view.View
import lib.page.core.Prefs

/**
 * Click handling that ignores a second click within a short interval, and the count of the user's
 * touches (kept in preferences under [TOUCH_COUNT]).
 */
object ViewExtensions {
    const val TOUCH_COUNT = "TOUCH_COUNT"
    private const val THROTTLE_INTERVAL = 600L

    @JvmStatic
    fun onThrottleClick(view: View, action: (View) -> Unit) {
        onThrottleClick(view, THROTTLE_INTERVAL, action)
    }

    @JvmStatic
    fun onThrottleClick(view: View, interval: Long, action: (View) -> Unit) {
        var lastClickTime = 0L
        view.setOnClickListener { v ->
            val now = SystemClock.elapsedRealtime()
            if (now - lastClickTime >= interval) {
                lastClickTime = now
                action(v)
            }
        }
    }

    @JvmName("onThrottleClickOf")
    fun View.onThrottleClick(action: (View) -> Unit) {
        onThrottleClick(this, THROTTLE_INTERVAL, action)
    }

    @JvmStatic
    fun increaseTouchCount() {
        Prefs.putInt(TOUCH_COUNT, Prefs.getInt(TOUCH_COUNT, 0) + 1)
    }
}
