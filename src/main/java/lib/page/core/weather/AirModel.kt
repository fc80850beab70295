package lib.page.core.weather

import com.google.gson.annotations.SerializedName

/**
 * Air quality as the `air_pollution` endpoint answers it; aqi runs from 1 (good) to 5 (very poor).
 */
data class AirModel(
    val coord: WeatherModel.Coord?,
    val list: List<Item>
) {
    data class Item(val dt: Long, val main: Main, val components: Components)

    data class Main(val aqi: Int)

    data class Components(
        val co: Double,
        val no2: Double,
        val o3: Double,
        val so2: Double,
        @SerializedName("pm2_5") val pm25: Double,
        val pm10: Double
    )
}
