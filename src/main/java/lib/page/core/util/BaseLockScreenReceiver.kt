package lib.page.core.util

import android.app.Activity
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.core.app.NotificationCompat
import lib.page.core.AppContext
import lib.page.core.R
import lib.wordbit.lockservice.ScreenService

/**
 * Screen broadcasts of the lock-screen service. On screen-on the main class is started over the
 * keyguard, unless the lock screen is turned off for now or the quiet window is on; with a PIN
 * set, the PIN screen comes first. After a boot the subclass decides how to come up.
 */
abstract class BaseLockScreenReceiver<T : Activity> : BroadcastReceiver() {

    private var mainClass: Class<T>? = null

    fun setMainClass(cls: Class<T>) {
        mainClass = cls
    }

    /** True when a PIN has to be entered before the card shows. */
    abstract fun checkPinCode(): Boolean

    /** True while the lock screen is turned off until a later time. */
    abstract fun checkTurnOff(): Boolean

    abstract fun showPinCodeUI(context: Context)

    /** True inside the quiet window, when nothing is shown. */
    abstract fun checkAlarmTime(): Boolean

    abstract fun bootComplete(context: Context)

    override fun onReceive(context: Context, intent: Intent) {
        CLog.d("LockScreenReceiver : " + intent.action)
        when (intent.action) {
            Intent.ACTION_SCREEN_ON -> {
                if (checkTurnOff() || checkAlarmTime()) return
                if (checkPinCode()) {
                    showPinCodeUI(context)
                } else {
                    showLockScreenUi(context)
                }
            }
            Intent.ACTION_BOOT_COMPLETED -> bootComplete(context)
        }
    }

    fun lockScreenIntent(context: Context): Intent {
        val intent = Intent(context, mainClass ?: AppContext.getMainClass())
        intent.putExtra(ScreenService.EXTRA_START_FROM, ScreenService.START_FROM_SERVICE)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
        return intent
    }

    /** Starts the main class; it puts itself over the keyguard (BaseActivity2.setLockFlag). */
    fun showLockScreenUi(context: Context) {
        context.startActivity(lockScreenIntent(context))
    }

    /**
     * Without the overlay permission an activity can't be started from the background: a
     * notification with a full-screen intent brings the main class up instead. The main class
     * cancels it on resume.
     */
    fun startFullScreenIntent(context: Context) {
        val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && manager.getNotificationChannel(AppContext.channelId) == null) {
            manager.createNotificationChannel(
                NotificationChannel(AppContext.channelId, context.getString(R.string.app_name), NotificationManager.IMPORTANCE_HIGH)
            )
        }
        val pIntent = PendingIntent.getActivity(
            context, FULLSCREEN_NOTI_ID, lockScreenIntent(context),
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
        val noti = NotificationCompat.Builder(context, AppContext.channelId)
            .setSmallIcon(R.mipmap.ic_launcher)
            .setContentTitle(context.getString(R.string.app_name))
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .setCategory(NotificationCompat.CATEGORY_ALARM)
            .setFullScreenIntent(pIntent, true)
            .setAutoCancel(true)
            .build()
        manager.notify(FULLSCREEN_NOTI_ID, noti)
    }

    companion object {
        const val FULLSCREEN_NOTI_ID = 1004
    }
}
