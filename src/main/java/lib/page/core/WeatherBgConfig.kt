package lib.page.core

/**
 * The remote config "weather_bg_resource": per weather theme, the background resources by name.
 */
class WeatherBgConfig(
    val resources: Map<String, Map<String, List<Any>>> = emptyMap()
)
