/*
 * Keeps one process-wide instance bound to the application context, so show and dismiss from any
 * caller act on the same window. show builds the overlay in code and records it in view. dismiss
 * removes it and clears view, which lets show build it again. The input listener checks the PIN on
 * every edit and, on a match, closes the overlay before opening the main screen.
 */
package lib.page.core

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.PixelFormat
import android.os.Build
import android.provider.Settings
import android.text.InputType
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.widget.doAfterTextChanged
import lib.page.core.util.CLog
import lib.wordbit.data.user.UserSettings
import lib.wordbit.lockservice.ScreenService

/**
 * The PIN asked for on screen-on when the PIN lock is set (UserSettings.isPincodeOn): a window over
 * other apps with a number field. The right PIN removes it and starts the main class.
 */
class PinCodeScreen private constructor(private val context: Context) {

    /**
     * Non-null exactly while the overlay is added; this is what stops a second show from stacking
     * another window.
     */
    private var view: View? = null

    fun show() {
        if (view != null) return
        // Without overlay permission the window can't be added, so show logs and returns.
        if (!Settings.canDrawOverlays(context)) {
            CLog.e("PinCodeScreen: no overlay permission")
            return
        }
        val title = TextView(context).apply {
            setText(R.string.title_set_pincode)
            setTextColor(Color.WHITE)
            textSize = 20f
            gravity = Gravity.CENTER
        }
        val input = EditText(context).apply {
            // Accepts digits only and shows them masked.
            inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_VARIATION_PASSWORD
            setTextColor(Color.WHITE)
            gravity = Gravity.CENTER
        }
        // Compares after every keystroke, so no submit button is needed and a wrong PIN simply
        // waits for more input.
        input.doAfterTextChanged { text ->
            if (text.toString() == UserSettings.getPinCode()) {
                dismiss()
                val intent = Intent(context, AppContext.getMainClass())
                intent.putExtra(ScreenService.EXTRA_START_FROM, ScreenService.START_FROM_SERVICE)
                // NEW_TASK is required because the start comes from the application context, not
                // from an activity.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
                context.startActivity(intent)
            }
        }
        val root = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER
            setBackgroundColor(Color.BLACK)
            addView(title)
            addView(input)
        }
        // TYPE_APPLICATION_OVERLAY is required from API 26; older versions use TYPE_PHONE.
        val type = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
        } else {
            @Suppress("DEPRECATION")
            WindowManager.LayoutParams.TYPE_PHONE
        }
        // Full screen, shown over the keyguard and opaque. It has no not-focusable flag, so the
        // field can take keyboard input.
        @SuppressLint("InlinedApi")
        val params = WindowManager.LayoutParams(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.MATCH_PARENT,
            type,
            WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED,
            PixelFormat.OPAQUE
        )
        windowManager().addView(root, params)
        view = root
    }

    fun dismiss() {
        view?.let { windowManager().removeView(it) }
        view = null
    }

    private fun windowManager() = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager

    companion object {
        private var instance: PinCodeScreen? = null

        @JvmStatic
        fun getInstance(context: Context): PinCodeScreen {
            // Only the first caller's context is used, and only its application context, so no
            // activity is held.
            return instance ?: PinCodeScreen(context.applicationContext).also { instance = it }
        }
    }
}
