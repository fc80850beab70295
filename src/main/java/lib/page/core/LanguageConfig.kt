package lib.page.core

/**
 * The language of the content being learned: the first two letters of the app's package string
 * ("zhko" is Chinese for Korean speakers).
 */
object LanguageConfig {
    private fun contentLanguage(): String = AppSettings.getConfig().getPackageString().take(2)

    @JvmStatic
    fun isChinese(): Boolean = contentLanguage() == "zh" || contentLanguage() == "ch"

    /** Chinese examples carry pinyin under the characters. */
    @JvmStatic
    fun isPinyinLanguage(): Boolean = isChinese()
}
