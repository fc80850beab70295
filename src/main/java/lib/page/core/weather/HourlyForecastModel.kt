/*
 * Holds the hourly forecast reply; each Hour reuses WeatherModel's Main for its temperatures, and
 * DailyForecastModel reuses City.
 */
package lib.page.core.weather

/**
 * Hourly forecast as the `forecast/hourly` endpoint answers it.
 */
data class HourlyForecastModel(
    val cnt: Int,
    val list: List<Hour>,
    val city: City?
) {
    data class Hour(
        val dt: Long,
        val main: WeatherModel.Main,
        val weather: List<WeatherModel.Weather>,
        val pop: Double
    )

    data class City(val name: String, val country: String?, val timezone: Int)
}
