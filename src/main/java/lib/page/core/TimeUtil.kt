package lib.page.core

import java.util.Calendar

/** Times of day as minutes since midnight. */
object TimeUtil {
    /** Now, in minutes since midnight. */
    @JvmStatic
    fun getCurrentTime(): Int {
        val calendar = Calendar.getInstance()
        return calendar.get(Calendar.HOUR_OF_DAY) * 60 + calendar.get(Calendar.MINUTE)
    }

    /**
     * Parses "HH:mm" into minutes since midnight. A string that does not parse gives the start of
     * the day when isStart, else its end.
     */
    @JvmStatic
    fun parseTime(time: String, isStart: Boolean): Int {
        val parts = time.split(":")
        val hour = parts.getOrNull(0)?.trim()?.toIntOrNull()
        val minute = parts.getOrNull(1)?.trim()?.toIntOrNull()
        if (hour == null || minute == null) {
            return if (isStart) 0 else 24 * 60 - 1
        }
        return hour * 60 + minute
    }
}
