/*
 * Posts one notification when a delivery alarm fires, either the daily report or a review notice
 * for one review type. onReceive checks the global receive switch first. A review notice also
 * needs the switch for its own type. toggleKey and titleRes map the type to that switch and to the
 * notice text. The notification id depends on the branch taken, so a newer notice replaces the
 * older one with the same id.
 */
package lib.wordbit.lockservice

import android.app.NotificationManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import lib.page.core.AlarmScheduler
import lib.page.core.NotiToggles
import lib.page.core.NotificationHelper
import lib.page.core.Prefs
import lib.page.core.util.CLog
import lib.wordbit.R
import lib.wordbit.data.user.DateReviewStore

/**
 * Fired by the daily alarms of AlarmScheduler: posts the due review (or the daily report)
 * notification. Its tap opens the main screen with the extras MainActivity reads: "type" and
 * "is_review" = "1" for a review, "is_statistic" = "1" for the report.
 */
class DeliveryAlarmReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        // A missing preference counts as on, so deliveries work until the user turns them off.
        // This check runs before any extra is read.
        if (!Prefs.getBoolean(receivePrefKey(), true)) return
        val kind = intent.getStringExtra(AlarmScheduler.EXTRA_KIND)
        // An alarm without a type is handled as typeNone, which selects the "today" toggle and
        // title below.
        val type = intent.getIntExtra(AlarmScheduler.EXTRA_TYPE, DateReviewStore.typeNone)
        CLog.d("DeliveryAlarmReceiver $kind $type")

        val notiId: Int
        val title: String
        val extras: Map<String, Any>
        // The report ignores the per-type toggles and always uses NOTI_ID, so each new report
        // replaces the last one still shown.
        if (kind == AlarmScheduler.KIND_STATISTIC) {
            notiId = NOTI_ID
            title = context.getString(R.string.statistic_learned)
            extras = mapOf("type" to type.toString(), "is_statistic" to "1")
        } else {
            // Types outside the five mapped values give null, and nothing is posted.
            val toggle = toggleKey(type) ?: return
            if (!Prefs.getBoolean(toggle, true)) return
            // Each review type gets its own id, 3000 + 10 + type; for example, a type of value 2
            // would post as 3012. Notices of different types stay side by side, and one of the
            // same type replaces the earlier one.
            notiId = NOTI_ID + NOTI_ID_OFFSET + type
            title = context.getString(titleRes(type))
            extras = mapOf("type" to type.toString(), "is_review" to "1")
        }
        // The same notiId is passed to mainIntent. Auto-cancel removes the notice once it is
        // tapped.
        val noti = NotificationHelper.builder(context)
            .setContentTitle(context.getString(R.string.app_name))
            .setContentText(title)
            .setAutoCancel(true)
            .setContentIntent(NotificationHelper.mainIntent(context, notiId, extras))
            .build()
        (context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).notify(notiId, noti)
    }

    private fun toggleKey(type: Int): String? = when (type) {
        DateReviewStore.typeNone -> NotiToggles.today()
        DateReviewStore.typeFirst -> NotiToggles.yesterday()
        DateReviewStore.typeSecond -> NotiToggles.week()
        DateReviewStore.typeThird -> NotiToggles.month()
        DateReviewStore.typeFourth -> NotiToggles.study()
        else -> null
    }

    /**
     * The else branch covers typeNone. Unknown types never reach here, because onReceive has
     * already returned for them.
     */
    private fun titleRes(type: Int): Int = when (type) {
        DateReviewStore.typeFirst -> R.string.review_yesterday_history
        DateReviewStore.typeSecond -> R.string.review_week_history
        DateReviewStore.typeThird -> R.string.review_month_history
        DateReviewStore.typeFourth -> R.string.review_study_history
        else -> R.string.review_today_history
    }

    companion object {
        const val NOTI_ID = 3000
        const val NOTI_ID_OFFSET = 10

        /** Whether review deliveries are received at all (settings: review receive). */
        @JvmStatic
        fun receivePrefKey(): String = "KEY_DELIVERY_RECEIVE"
    }
}
