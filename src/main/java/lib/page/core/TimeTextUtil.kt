package lib.page.core

/**
 * Time text helpers of the delivery settings.
 */
object TimeTextUtil {
    /** 7 gives "07", 12 gives "12". */
    @JvmStatic
    fun twoDigits(value: Int): String = String.format("%02d", value)
}
