/*
 * Runs a long-lived service that keeps the lock-screen broadcast receivers registered and the
 * service itself in the foreground. Each onStartCommand registers a ScreenReceiver and a
 * GlobalActionReceiver, posts the foreground notification and may show a permission notification.
 * START_STICKY asks the system to recreate the service after it is killed. The receiver fields are
 * shared state: registration is skipped while a field is non-null, and teardown unregisters and
 * then nulls each one, so repeated starts or stops neither register nor unregister twice. When the
 * task is removed, an alarm fires RestartReceiver a few seconds later.
 */
package lib.wordbit.lockservice

import android.app.AlarmManager
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.BroadcastReceiver
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ServiceInfo
import android.os.Build
import android.os.IBinder

import com.google.firebase.FirebaseApp
import com.google.firebase.crashlytics.FirebaseCrashlytics

import java.util.Calendar

import lib.page.core.AppContext
import lib.page.core.GlobalActionReceiver
import lib.page.core.NotificationHelper
import lib.page.core.Prefs
import lib.page.core.RestartReceiver
import lib.page.core.util.CLog
import lib.page.core.util.Utils

class ScreenService : Service() {
    override fun onBind(intent: Intent): IBinder? {
        return null
    }

    override fun onDestroy() {
        super.onDestroy()
        CLog.i("ScreenService onDestroy()")
        if (screenReceiver != null) {
            unregisterReceiver(screenReceiver)
            screenReceiver = null
        }
        if (actionReceiver != null) {
            unregisterReceiver(actionReceiver)
            actionReceiver = null
        }
    }

    /**
     * Only the action receiver is dropped here; the screen receiver stays registered while the
     * service lives, and a restart is requested through an alarm.
     */
    override fun onTaskRemoved(rootIntent: Intent?) {
        super.onTaskRemoved(rootIntent)
        CLog.i("LockScreenService onTaskRemoved()")
        if (actionReceiver != null) {
            unregisterReceiver(actionReceiver)
            actionReceiver = null
        }
        scheduleRestart()
    }

    /**
     * Sets a one-shot wake-up alarm three seconds from now that broadcasts to RestartReceiver.
     * Request code 0 with FLAG_UPDATE_CURRENT makes every call reuse the same PendingIntent, so a
     * second call replaces the pending alarm instead of adding another.
     */
    fun scheduleRestart() {
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = System.currentTimeMillis()
        calendar.add(Calendar.SECOND, 3)
        val intent = Intent(applicationContext, RestartReceiver::class.java)
        val pIntent = PendingIntent.getBroadcast(
            applicationContext, 0, intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
        (getSystemService(ALARM_SERVICE) as AlarmManager).set(AlarmManager.RTC_WAKEUP,
            calendar.timeInMillis, pIntent)
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        CLog.d("onStartCommand")
        registerScreenReceiver()
        registerActionReceiver()
        postForegroundNotifications()
        // The permission notification is shown on each start for as long as permission is required
        // and lockscreen_permission_granted is not yet true.
        if (Utils.isLockPermissionRequired()) {
            val isGranted =
                Prefs.getBoolean("lockscreen_permission_granted", false)
            if (!isGranted) {
                NotificationHelper.showLockscreenPermissionNoti()
            }
        }
        return START_STICKY
    }

    /**
     * The empty notification and then the review notification are each passed to startForeground
     * under the same id. When both exist, the review notification is the one left showing. Null
     * builds are skipped, and any exception is printed and reported to Crashlytics only when a
     * Firebase app exists.
     */
    fun postForegroundNotifications() {
        try {
            val emptyNoti = NotificationHelper.buildEmptyNoti()
            if (emptyNoti != null) {
                startForegroundNotification(emptyNoti)
            }
            val reviewNoti = NotificationHelper.buildReviewNoti()
            if (reviewNoti != null) {
                startForegroundNotification(reviewNoti)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            // Only report when a Firebase app is initialized.
            if (FirebaseApp.getApps(this).isNotEmpty()) {
                FirebaseCrashlytics.getInstance().recordException(e)
            }
        }
    }

    /**
     * On Android O and later the foreground start is skipped, and only logged, when the
     * AppContext.channelId channel does not exist, because notifications there need an existing
     * channel. Exceptions are printed and reported instead of being thrown.
     */
    fun startForegroundNotification(noti: Notification) {
        try {
            val notificationManager =
                getSystemService(NOTIFICATION_SERVICE) as NotificationManager
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val notificationChannel: NotificationChannel? =
                    notificationManager.getNotificationChannel(AppContext.channelId)
                if (notificationChannel != null) {
                    try {
                        CLog.d("Start ForegroundService")
                        // From Android Q the special-use foreground service type is passed along
                        // with the notification.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                            startForeground(
                                NotificationHelper.getMaxNotiItems(), noti,
                                ServiceInfo.FOREGROUND_SERVICE_TYPE_SPECIAL_USE
                            )
                        } else {
                            startForeground(
                                NotificationHelper.getMaxNotiItems(),
                                noti
                            )
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        // Only report when a Firebase app is initialized.
                        if (FirebaseApp.getApps(this).isNotEmpty()) {
                            FirebaseCrashlytics.getInstance().recordException(e)
                        }
                    }
                } else {
                    CLog.e("Has No Channel")
                }
            } else {
                CLog.d("Start ForegroundService")
                startForeground(NotificationHelper.getMaxNotiItems(), noti)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            // Only report when a Firebase app is initialized.
            if (FirebaseApp.getApps(this).isNotEmpty()) {
                FirebaseCrashlytics.getInstance().recordException(e)
            }
        }
    }

    /**
     * Each field is non-null only while its receiver is registered; the null checks in the
     * register and teardown methods rely on this.
     */
    var screenReceiver: BroadcastReceiver? = null
    var actionReceiver: BroadcastReceiver? = null
    fun registerScreenReceiver() {
        if (screenReceiver == null) {
            // Screen off, screen on and unlock broadcasts all go to a single ScreenReceiver
            // instance.
            var screenFilter = IntentFilter(Intent.ACTION_SCREEN_ON)
            screenFilter.addAction(Intent.ACTION_SCREEN_OFF)
            screenFilter.addAction(Intent.ACTION_USER_PRESENT)
            screenReceiver = ScreenReceiver()
            registerReceiver(screenReceiver, screenFilter)
        }
    }

    /**
     * Nothing is registered while AppContext.receiverAction is null; a later onStartCommand tries
     * again. From Android O the receiver is registered as not exported, so it only gets broadcasts
     * sent by this app.
     */
    fun registerActionReceiver() {
        val globalFilter = AppContext.receiverAction
        if (actionReceiver == null && globalFilter != null) {
            actionReceiver = GlobalActionReceiver()
            val filter = IntentFilter()
            filter.addAction(globalFilter)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                registerReceiver(actionReceiver, filter, RECEIVER_NOT_EXPORTED)
            } else {
                registerReceiver(actionReceiver, filter)
            }
        }
    }

    companion object {
        val defaultStartType = 0
        const val lockScreenKey = "LOCK_SCREEN_KEY"
        const val startActivityTypeKey = "KEY_START_ACTIVITY_TYPE"
        const val startTypeService = 1
        const val startTypeActivity = 2

        // Where the main screen was started from (MainActivity.onIntent logs it).
        const val EXTRA_START_FROM = "EXTRA_START_FROM"
        const val START_FROM_ICON = 0
        const val START_FROM_NOTI = 1
        const val START_FROM_SERVICE = 2
    }
}
