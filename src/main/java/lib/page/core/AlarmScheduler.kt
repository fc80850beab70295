package lib.page.core

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import lib.page.core.util.CLog
import lib.wordbit.data.user.DateReviewStore
import lib.wordbit.data.user.UserSettings
import lib.wordbit.lockservice.DeliveryAlarmReceiver

/**
 * Daily alarms of the review deliveries: one per dated review kind at its set time (today,
 * yesterday, a week ago, a month ago, studied) and one for the daily report. Each fires
 * DeliveryAlarmReceiver. With receiving switched off, or a kind switched off, its alarm is
 * cancelled.
 */
object AlarmScheduler {
    const val KIND_REVIEW = "review"
    const val KIND_STATISTIC = "statistic"
    const val EXTRA_KIND = "kind"
    const val EXTRA_TYPE = "type"

    private const val STATISTIC_REQUEST = 100

    @JvmStatic
    fun reschedule(context: Context) {
        val receive = Prefs.getBoolean(DeliveryAlarmReceiver.receivePrefKey(), true)
        val reviews = listOf(
            Triple(DateReviewStore.typeNone, UserSettings.todayTime(), UserSettings.isTodayEnabled()),
            Triple(DateReviewStore.typeFirst, UserSettings.yesterdayTime(), UserSettings.isYesterdayEnabled()),
            Triple(DateReviewStore.typeSecond, UserSettings.weekTime(), UserSettings.isWeekEnabled()),
            Triple(DateReviewStore.typeThird, UserSettings.monthTime(), UserSettings.isMonthEnabled()),
            Triple(DateReviewStore.typeFourth, UserSettings.studyTime(), UserSettings.isStudyEnabled())
        )
        for ((type, time, enabled) in reviews) {
            val pi = pendingIntent(context, type, KIND_REVIEW, type)
            if (receive && enabled) set(context, time, pi) else alarmManager(context).cancel(pi)
        }

        // The report time is kept as "yyyy-MM-dd HH:mm"; only its time of day is used.
        val report = Prefs.getString("KEY_STATISTICS_LEARNED", "") ?: ""
        val pi = pendingIntent(context, STATISTIC_REQUEST, KIND_STATISTIC, DateReviewStore.typeNone)
        if (receive && report.length >= 16) set(context, report.substring(11, 16), pi) else alarmManager(context).cancel(pi)
    }

    private fun pendingIntent(context: Context, requestCode: Int, kind: String, type: Int): PendingIntent {
        val intent = Intent(context, DeliveryAlarmReceiver::class.java)
        intent.putExtra(EXTRA_KIND, kind)
        intent.putExtra(EXTRA_TYPE, type)
        return PendingIntent.getBroadcast(
            context, requestCode, intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
    }

    /** Repeats daily from the next time the clock shows "HH:mm". */
    private fun set(context: Context, time: String, pi: PendingIntent) {
        val parsed = Calendar.getInstance()
        parsed.time = SimpleDateFormat("HH:mm", Locale.US).parse(time)!!
        val next = Calendar.getInstance()
        next.set(Calendar.HOUR_OF_DAY, parsed.get(Calendar.HOUR_OF_DAY))
        next.set(Calendar.MINUTE, parsed.get(Calendar.MINUTE))
        next.set(Calendar.SECOND, 0)
        next.set(Calendar.MILLISECOND, 0)
        if (next.timeInMillis <= System.currentTimeMillis()) {
            next.add(Calendar.DATE, 1)
        }
        CLog.d("AlarmScheduler set $time -> ${next.time}")
        alarmManager(context).setInexactRepeating(
            AlarmManager.RTC_WAKEUP, next.timeInMillis, AlarmManager.INTERVAL_DAY, pi
        )
    }

    private fun alarmManager(context: Context) =
        context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
}
