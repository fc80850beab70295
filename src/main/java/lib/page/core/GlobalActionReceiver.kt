package lib.page.core

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import lib.page.core.util.CLog

/**
 * Registered by ScreenService for the app's global action: the notification settings changed, so
 * the service builds its foreground notification again from the saved toggles and colour.
 */
class GlobalActionReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        CLog.d("GlobalActionReceiver : " + intent.action)
        LockScreenLauncher.start(context, "action")
    }
}
