package lib.page.core

/** The repeat setting of the daily feed, as the usage record reports it. */
class DailyFeedPrefs private constructor() {
    val isRepeatOn: Boolean
        get() = Prefs.getBoolean("DailyFeed.RepeatOn", false)

    fun repeatCount(): Int = Prefs.getInt("DailyFeed.RepeatCount", 0)

    companion object {
        private val instance = DailyFeedPrefs()

        @JvmStatic
        fun get(): DailyFeedPrefs = instance
    }
}
