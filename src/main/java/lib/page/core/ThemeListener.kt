package lib.page.core

/**
 * Receives the theme key chosen in the theme dialog.
 */
interface ThemeListener {
    fun action(value: String?)
}
