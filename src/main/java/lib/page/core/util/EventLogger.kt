package lib.page.core.util

import android.content.Context
import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics
import lib.page.core.AppContext
import lib.page.core.Prefs

/**
 * Hands the app's events to the analytics SDK. Every event carries the app's package name, as in
 * ResurrectionReceiver.logEvent.
 */
object EventLogger {
    private const val KEY_INSTALL_LOGGED = "INSTALL_LOGGED"

    @JvmStatic
    fun sendEventLog(event: String) {
        log(event, Bundle())
    }

    @JvmStatic
    fun sendEventLog(event: String, value: String?) {
        val params = Bundle()
        params.putString("VALUE", value)
        log(event, params)
    }

    @JvmStatic
    fun sendEventLog(event: String, params: Bundle) {
        log(event, params)
    }

    @JvmStatic
    fun sendAddEventLog(event: String, value: Any?) {
        val params = Bundle()
        params.putString("VALUE", value.toString())
        log(event, params)
    }

    /** Sends the "install" event once, on the first start after install. */
    @JvmStatic
    fun checkInstallLog(context: Context) {
        if (!Prefs.getBoolean(KEY_INSTALL_LOGGED, false)) {
            Prefs.putBoolean(KEY_INSTALL_LOGGED, true)
            sendEventLog("install")
        }
    }

    private fun log(event: String, params: Bundle) {
        val context = AppContext.getContext()
        params.putString("PACKAGE", context.packageName)
        CLog.d("EventLogger", "$event $params")
        FirebaseAnalytics.getInstance(context).logEvent(event, params)
    }
}
