package lib.page.core

/**
 * Whether a changed pause setting may restart the game in place: only for premium users.
 */
object GameRestartPolicy {
    fun canRestart(): Boolean = PremiumStatus.isPremium()
}
