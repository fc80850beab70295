/*
 * Holds the current-weather reply as parsed from JSON by Gson; the nested Coord, Weather and Main
 * types are reused by AirModel and the forecast models.
 */
package lib.page.core.weather

import com.google.gson.annotations.SerializedName

/**
 * Current weather as the weather server's `weather` endpoint answers it.
 */
data class WeatherModel(
    val coord: Coord,
    val weather: List<Weather>,
    val main: Main,
    val wind: Wind?,
    val clouds: Clouds?,
    val sys: Sys?,
    val dt: Long,
    val timezone: Int,
    val name: String
) {
    data class Coord(val lat: Double, val lon: Double)

    data class Weather(val id: Int, val main: String, val description: String, val icon: String)

    /**
     * SerializedName maps the server's snake_case keys onto these camelCase fields.
     */
    data class Main(
        val temp: Double,
        @SerializedName("feels_like") val feelsLike: Double,
        @SerializedName("temp_min") val tempMin: Double,
        @SerializedName("temp_max") val tempMax: Double,
        val pressure: Int,
        val humidity: Int
    )

    data class Wind(val speed: Double, val deg: Int)

    data class Clouds(val all: Int)

    data class Sys(val country: String?, val sunrise: Long, val sunset: Long)
}
