/*
 * Holds the daily forecast reply as parsed from JSON; CurrentWeatherFragment reads each day's dt
 * and its min and max temperatures.
 */
package lib.page.core.weather

/**
 * Daily forecast as the `forecast/daily` endpoint answers it.
 */
data class DailyForecastModel(
    val cnt: Int,
    val list: List<Day>,
    val city: HourlyForecastModel.City?
) {
    data class Day(
        val dt: Long,
        val temp: Temp,
        val weather: List<WeatherModel.Weather>,
        val humidity: Int,
        val pop: Double
    )

    data class Temp(val day: Double, val min: Double, val max: Double, val night: Double)
}
