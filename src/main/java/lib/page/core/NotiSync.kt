package lib.page.core

import android.app.Activity
import android.content.Context
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import kotlin.random.Random

/**
 * Small helpers: dates counted in days from today or from a "yyyyMMdd" date, a random index, the
 * window's width and the app's locale.
 */
object NotiSync {

    /** Today plus [days] days, at the current time of day. */
    @JvmStatic
    fun getDateAfterDays(days: Int): Date {
        val calendar = Calendar.getInstance()
        calendar.add(Calendar.DAY_OF_YEAR, days)
        return calendar.time
    }

    /** The start (00:00) of the day [days] days after [date] ("yyyyMMdd"). */
    @JvmStatic
    fun parseDateAfterDays(date: String, days: Int): Date {
        val calendar = Calendar.getInstance()
        calendar.time = SimpleDateFormat("yyyyMMdd", Locale.ENGLISH).parse(date)!!
        calendar.add(Calendar.DAY_OF_YEAR, days)
        return calendar.time
    }

    /** 0 until [bound], exclusive. */
    @JvmStatic
    fun randomInt(bound: Int): Int = Random.nextInt(bound)

    @JvmStatic
    fun availableWidth(activity: Activity?): Int {
        val context = activity ?: AppContext.getContext()
        return context.resources.displayMetrics.widthPixels
    }

    /** Shows the app in [locale], whatever the system's language. */
    @JvmStatic
    fun applyLocale(context: Context, locale: Locale) {
        Locale.setDefault(locale)
        val resources = context.resources
        val configuration = resources.configuration
        configuration.setLocale(locale)
        @Suppress("DEPRECATION")
        resources.updateConfiguration(configuration, resources.displayMetrics)
    }
}
