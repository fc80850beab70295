package lib.page.core

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * How many times today the learn-level buttons were shown with their labels; the labels help the
 * first uses of each day.
 */
object UsageCounter {
    private const val KEY_COUNT = "LEARNLEVEL_USAGE_COUNT"
    private const val KEY_DAY = "LEARNLEVEL_USAGE_DAY"

    @JvmStatic
    fun getCount(): Int {
        val today = SimpleDateFormat("yyyyMMdd", Locale.US).format(Date())
        if (Prefs.getString(KEY_DAY, "") != today) {
            Prefs.putString(KEY_DAY, today)
            Prefs.putInt(KEY_COUNT, 0)
        }
        return Prefs.getInt(KEY_COUNT, 0)
    }

    @JvmStatic
    fun increment() {
        Prefs.putInt(KEY_COUNT, getCount() + 1)
    }
}
