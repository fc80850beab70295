package lib.page.core

/**
 * The weather background theme the user picked, stored in preferences under [getThemeKey].
 */
object WeatherBgTheme {
    @JvmStatic
    fun getThemeKey(): String = "WEATHER_BG_THEME"

    @JvmStatic
    fun getDefaultTheme(): String = "default"
}
