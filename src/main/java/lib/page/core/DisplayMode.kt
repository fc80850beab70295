package lib.page.core

/**
 * How the learning card is laid out, from the app configuration: the simple view and the compact
 * view drop the parenthesised parts of an item's text.
 */
object DisplayMode {
    fun isSimpleView(): Boolean = AppSettings.getConfig().isSimpleMode()

    fun isCompactView(): Boolean = AppSettings.getConfig().compactMode
}
