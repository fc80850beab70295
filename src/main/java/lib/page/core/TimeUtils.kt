package lib.page.core

import java.util.Calendar

/**
 * Minutes of the day for the quiet window "HH:mm~HH:mm" of the lock screen. Both ends count
 * whole minutes and are inclusive.
 */
object TimeUtils {
    fun currentMinutes(): Int {
        val cal = Calendar.getInstance()
        return cal.get(Calendar.HOUR_OF_DAY) * 60 + cal.get(Calendar.MINUTE)
    }

    /** "HH:mm" to minutes of the day; isStart says which end of the window the time is. */
    @Suppress("UNUSED_PARAMETER")
    fun toMinutes(time: String, isStart: Boolean): Int {
        val parts = time.split(":")
        return parts[0].trim().toInt() * 60 + parts[1].trim().toInt()
    }
}
