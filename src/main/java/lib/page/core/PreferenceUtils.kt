package lib.page.core

import java.text.SimpleDateFormat
import java.util.Date

/**
 * Counters of the quiz header's shop icon: visits to it, and how often today its text was shown
 * (at most the configured count a day).
 */
object PreferenceUtils {
    private const val KEY_VISIT = "coupang_visit_count"
    private const val KEY_SHOWN = "coupang_shown_count"
    private const val KEY_MAX = "coupang_max_count"
    private const val KEY_WANT_DAY = "coupang_want_day"
    private const val KEY_SAVED_WANT_DAY = "coupang_saved_want_day"
    private const val KEY_LAST_DAY = "coupang_last_day"

    fun getVisitCount(): Int = Prefs.getInt(KEY_VISIT, 0)

    fun incrementVisitCount() {
        Prefs.increment(KEY_VISIT)
    }

    /** True while today's text has been shown fewer times than the maximum; counts this showing. */
    fun showAdCoupang(): Boolean {
        val shown = Prefs.getInt(KEY_SHOWN, 0)
        if (shown >= Prefs.getInt(KEY_MAX, 0)) return false
        Prefs.putInt(KEY_SHOWN, shown + 1)
        return true
    }

    fun resetCoupang() {
        Prefs.remove(KEY_VISIT)
        Prefs.remove(KEY_SHOWN)
        Prefs.remove(KEY_LAST_DAY)
    }

    fun getSavedWantDay(): Int = Prefs.getInt(KEY_SAVED_WANT_DAY, 0)

    fun setSavedWantDay(day: Int) {
        Prefs.putInt(KEY_SAVED_WANT_DAY, day)
    }

    fun setWantDay(day: Int) {
        Prefs.putInt(KEY_WANT_DAY, day)
    }

    fun setMaxCount(count: Int) {
        Prefs.putInt(KEY_MAX, count)
    }

    /** The last day counted, as yyyyMMdd; "0" before any. */
    fun getLastDay(): String = Prefs.getString(KEY_LAST_DAY, "0") ?: "0"

    fun resetDailyCount(maxCount: Int) {
        Prefs.putString(KEY_LAST_DAY, SimpleDateFormat("yyyyMMdd").format(Date()))
        Prefs.putInt(KEY_SHOWN, 0)
        Prefs.putInt(KEY_MAX, maxCount)
    }
}
