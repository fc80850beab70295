package lib.page.core

import android.util.TypedValue

/**
 * Small helpers for screens: dp to pixel conversion.
 */
object TextJoiner {

    /** Converts dp to whole pixels at the screen's density. */
    @JvmStatic
    fun dpToPx(dp: Int): Int = dpToPx(dp.toFloat())

    @JvmStatic
    fun dpToPx(dp: Float): Int = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP, dp, AppContext.getContext().resources.displayMetrics
    ).toInt()
}
