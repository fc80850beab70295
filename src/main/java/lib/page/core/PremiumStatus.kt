package lib.page.core

/**
 * Whether the user has premium; the purchase check answers through the app, which says not premium.
 */
object PremiumStatus {
    fun isPremium(): Boolean = AppContext.get().isPremium
}
