package lib.page.core

/**
 * The language of the content being learned, from the first two letters of the package string
 * (e.g. "enkr": English learned in Korean).
 */
object LanguageUtil {
    private fun content(): String = AppSettings.getConfig().getPackageString().take(2)

    fun isArabic(): Boolean = content() == "ar"

    fun isHebrew(): Boolean = content() == "he"

    fun isJapanese(): Boolean = content() == "jp"
}
