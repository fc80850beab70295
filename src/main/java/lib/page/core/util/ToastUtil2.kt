/*
 * Shows toasts on the application context, so callers need no Activity at hand; every overload
 * ends in Toast.makeText and show, and the resource overloads first resolve their string.
 */
package lib.page.core.util

import android.view.Gravity
import android.widget.Toast
import androidx.annotation.StringRes
import lib.page.core.AppContext

/**
 * Toasts from anywhere, on the app context: message() at the default place, messageTop() at the
 * top of the screen.
 */
object ToastUtil2 {

    @JvmStatic
    fun message(text: String) {
        // Defaults to the short toast duration.
        message(text, Toast.LENGTH_SHORT)
    }

    @JvmStatic
    fun message(text: String, duration: Int) {
        Toast.makeText(AppContext.getContext(), text, duration).show()
    }

    @JvmStatic
    fun message(@StringRes resId: Int, duration: Int) {
        message(AppContext.getContext().getString(resId), duration)
    }

    @JvmStatic
    fun messageTop(text: String, duration: Int) {
        val toast = Toast.makeText(AppContext.getContext(), text, duration)
        // Anchors the toast at the top, centred horizontally, with a vertical offset of 80 dp
        // converted to pixels by TextJoiner.dpToPx.
        toast.setGravity(Gravity.TOP or Gravity.CENTER_HORIZONTAL, 0, lib.page.core.TextJoiner.dpToPx(80))
        toast.show()
    }

    @JvmStatic
    fun messageTop(@StringRes resId: Int, duration: Int) {
        messageTop(AppContext.getContext().getString(resId), duration)
    }
}
