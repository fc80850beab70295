/*
 * Keeps one tracked view shown as a system overlay window and removes it again. addOverlay() first
 * checks the draw-over-apps permission. It then removes any overlay it already tracks and adds the
 * new view with a near full-width, non-focusable layout. removeOverlay() takes the tracked view
 * off the window manager and clears the reference. Both methods record exceptions to Crashlytics
 * instead of throwing.
 */
package lib.page.core

import android.content.Context
import android.os.Build
import android.provider.Settings
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import com.google.firebase.crashlytics.FirebaseCrashlytics
import lib.page.core.util.EventLogger
import lib.page.core.util.Utils

object OverlayManager {
    /**
     * manager and wmParams are assigned only inside addOverlay(), so reading them before its first
     * run throws UninitializedPropertyAccessException.
     */
    lateinit var manager: WindowManager
    private  var overlayView: View? = null
    lateinit var wmParams: WindowManager.LayoutParams

    fun removeOverlay(){
        try {
            val manager = AppContext.get().getSystemService(Context.WINDOW_SERVICE) as WindowManager

            overlayView?.let {
                manager.removeView(it)
                overlayView = null
            }
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    fun addOverlay(view: View, gravity: Int = -1){
        // Without the permission, only an event is logged and nothing is shown.
        if (!Settings.canDrawOverlays(view.context)) {
            EventLogger.sendEventLog("no_overlay_permission")
            return
        }

        try {
            val mDisplay = AppContext.get().resources.displayMetrics
            // Example: on a 1080px-wide screen where 6dp is 18px, the overlay is 1080 - 36 =
            // 1044px wide.
            val widthLayout = mDisplay.widthPixels
            // screen width minus a 6dp margin on each side
            val width = widthLayout - Utils.getPixel(AppContext.get(),6f) * 2
            manager = AppContext.get().getSystemService(Context.WINDOW_SERVICE) as WindowManager
            // The previous overlay is taken off screen before the reference is replaced, so it is
            // not left showing with no way to remove it.
            overlayView?.let { manager.removeView(it) }
            overlayView = view
            // TYPE_PHONE is used only below Android O, where TYPE_APPLICATION_OVERLAY is not
            // available.
            val layoutFlag = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
            } else {
                WindowManager.LayoutParams.TYPE_PHONE
            }
            wmParams = WindowManager.LayoutParams(
                width,
                WindowManager.LayoutParams.WRAP_CONTENT,
                layoutFlag,
                (WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                        or WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
                        or WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH),
                android.graphics.PixelFormat.TRANSLUCENT
            )
            // -1 means the caller gave no gravity, so the overlay sits at the top, centered
            // horizontally.
            if(gravity == -1) {
                wmParams.gravity = Gravity.TOP or Gravity.CENTER_HORIZONTAL
            }
            else {
                wmParams.gravity = gravity
            }
            manager.addView(view, wmParams)
        }
        catch (e:Exception){
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }
}
