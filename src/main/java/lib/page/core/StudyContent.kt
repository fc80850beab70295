package lib.page.core

/**
 * The content being studied, as the settings' word-order row asks about it.
 */
object StudyContent {
    @JvmStatic
    fun getInstance(): StudyContent = this

    /** Content whose items must keep their order can't be shuffled; the shipped word lists can. */
    fun isFixedOrder(): Boolean = false
}
