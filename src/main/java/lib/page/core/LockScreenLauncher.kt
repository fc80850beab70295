package lib.page.core

import android.content.Context
import android.content.Intent
import androidx.core.content.ContextCompat
import lib.page.core.util.CLog
import lib.wordbit.lockservice.ScreenService

/**
 * Starts the lock-screen service (foreground) that listens for the screen turning on, and sets the
 * review alarms (the main screen's start, boot and update all come this way).
 */
object LockScreenLauncher {
    @JvmStatic
    @JvmOverloads
    fun start(context: Context, from: String = "") {
        CLog.d("startLockScreenService from $from")
        AlarmScheduler.reschedule(context)
        val intent = Intent(context, ScreenService::class.java)
        try {
            ContextCompat.startForegroundService(context, intent)
        } catch (e: Exception) {
            // From Android 12 on a foreground service can't be started from the background.
            CLog.e("startLockScreenService failed: $e")
        }
    }
}
