package lib.page.core

/**
 * The remote-config value "default_settings" (JSON): first-run defaults of the user settings and
 * the match nudge interval (ms).
 */
data class DefaultSettings(
    val settings: Settings? = null,
    val nudgeInterval: Long = 0L
) {
    data class Settings(
        val level: Int = 1,
        val dailyTargetSeconds: Int = 900,
        val studyGoal: Int = 0,
        val autoPlay: Boolean = false,
        val soundEnabled: Boolean = true,
        val alarmEnabled: Boolean = false,
        val studyWindow: Int = 0,
        val showCongrats: Boolean = false,
        val categoryIds: String? = null,
        val myListDelivery: Boolean = false,
        val dayLimit: Int = 0
    )
}
