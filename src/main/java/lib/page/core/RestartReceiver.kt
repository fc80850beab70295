package lib.page.core

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import lib.page.core.util.CLog

/**
 * Fired by the alarm that ScreenService sets when its task is removed: starts the service again.
 */
class RestartReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        CLog.d("RestartReceiver onReceive")
        LockScreenLauncher.start(context, "restart")
    }
}
