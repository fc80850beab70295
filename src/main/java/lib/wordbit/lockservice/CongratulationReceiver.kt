package lib.wordbit.lockservice

import android.app.NotificationManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import lib.page.core.AppContext
import lib.page.core.NotificationHelper
import lib.page.core.Prefs
import lib.page.core.util.CLog
import lib.wordbit.R

/**
 * After a finished learning slide: a notification congratulates on the words learned so far; its
 * tap opens the main screen with "congratulation", which shows the congratulation dialog. It goes
 * out while sharing is on offer and has not been done yet (the same switches as the toast).
 */
class CongratulationReceiver : BroadcastReceiver() {

    /** The words learned so far, as the congratulation says. */
    val count: Int
        get() = Prefs.getInt("KEY_LEAREND_UNTILL", 0)

    override fun onReceive(context: Context, intent: Intent) {
        if (!Prefs.getBoolean("KEY_IS_SHOW_ENABLE_SHARE", false)) return
        if (Prefs.getBoolean("KEY_IS_SHOW_ALREADY_SHARE", false)) return
        CLog.d("CongratulationReceiver count $count")
        val noti = NotificationHelper.builder(context)
            .setContentTitle(context.getString(R.string.app_name))
            .setContentText(context.getString(R.string.str_congratulation_des, count.toString()))
            .setAutoCancel(true)
            .setContentIntent(NotificationHelper.mainIntent(context, NOTI_ID, mapOf("congratulation" to true)))
            .build()
        manager(context).notify(NOTI_ID, noti)
    }

    companion object {
        const val NOTI_ID = 1005

        @JvmStatic
        val instance = CongratulationReceiver()

        @JvmStatic
        fun send() {
            val context = AppContext.get()
            context.sendBroadcast(Intent(context, CongratulationReceiver::class.java))
        }

        @JvmStatic
        fun cancel() {
            manager(AppContext.get()).cancel(NOTI_ID)
        }

        private fun manager(context: Context) =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    }
}
