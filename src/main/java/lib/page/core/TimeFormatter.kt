package lib.page.core

import java.util.Locale

/** Play time in milliseconds as hours, minutes and seconds ("HH:mm:ss"). */
object TimeFormatter {
    @JvmStatic
    fun format(millis: Long): String {
        val seconds = millis / 1000
        return String.format(Locale.US, "%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60)
    }
}
