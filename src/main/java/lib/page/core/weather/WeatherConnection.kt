/*
 * Builds the shared Retrofit client for the weather server and declares its endpoints. It also has
 * helpers that turn names into Android resource ids and map the device locale to a language code
 * for weather queries. getConn creates one Retrofit with a lenient Gson converter and caches it,
 * so every caller shares the same base URL and client; WeatherController builds OpenWeatherService
 * from it. getGeoIp ignores that base URL through @Url. All the resource helpers read the
 * application context from AppContext.
 */
package lib.page.core.weather

import com.google.gson.GsonBuilder
import java.util.Locale
import lib.page.core.AppContext
import okhttp3.OkHttpClient
import retrofit2.Call
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.GET
import retrofit2.http.Query
import retrofit2.http.Url

class WeatherConnection {

    companion object {

        // Both servers' addresses are settings (system properties), so runs and tests can point
        // them at a stand-in.
        private val BASE_WEATHER_URL = System.getProperty("weather.base_url") ?: "https://pro.openweathermap.org/data/2.5/"
        val GEO_IP_URL: String = System.getProperty("weather.geo_ip_url") ?: "https://pro.ip-api.com/json"
        private var instance: Retrofit? = null
        /**
         * Lenient parsing lets Gson accept slightly malformed JSON from either server instead of
         * failing the conversion.
         */
        private val gson = GsonBuilder()
            .setLenient()
            .create()
        const val W_API_KEY = "YOUR_OPENWEATHERMAP_API_KEY"

        const val IP_API_KEY = "YOUR_IP_API_KEY"

        @JvmStatic
        fun getConn(): Retrofit {
            // The client is built only on the first call and cached in instance. BASE_WEATHER_URL
            // is read once when the companion initializes, so changing the property later does not
            // move an existing client.
            if (instance == null) {
                val okHttpBuilder = OkHttpClient.Builder()
                instance = Retrofit.Builder()
                    .baseUrl(BASE_WEATHER_URL)
                    .client(okHttpBuilder.build())
                    .addConverterFactory(GsonConverterFactory.create(gson))
                    .build()
            }
            return instance!!
        }

        /**
         * getIdentifier searches this app's package by resource name and returns 0 when no
         * drawable has that name.
         */
        fun getDrawableResourceByName(aString: String): Int {
            val context = AppContext.getContext()
            val packageName = context.packageName
            return context.resources.getIdentifier(aString, "drawable", packageName)
        }

        fun getRawResourceByName(aString: String): Int {
            val context = AppContext.getContext()
            val packageName = context.packageName
            // Names containing 01 or 02 keep their night letter, so 01n stays 01n. Every other
            // name has each n replaced by d, so 03n becomes 03d and one raw resource serves both
            // day and night.
            val name = if (aString.contains("01").or(aString.contains("02"))) {
                aString
            } else {
                // e.g. 10n -> 10d
                aString.replace("n", "d")
            }
            // With a "raw/" prefix and a null type, getIdentifier takes the resource type from the
            // name itself.
            return context.resources.getIdentifier("raw/" + name, null, packageName)
        }

        fun getStringResourceByName(aString: String): String {
            val context = AppContext.getContext()
            val packageName = context.packageName
            val resId = context.resources.getIdentifier(aString, "string", packageName)
            // If no string has that name, resId is 0, and getString then throws
            // Resources.NotFoundException.
            return context.getString(resId)
        }

        /**
         * Maps the default locale's language to the code passed as the lang query. Most codes pass
         * through unchanged, but cs becomes cz and ko becomes kr. Both he and iw, Java's older
         * Hebrew code, become he. Any unlisted language falls back to en.
         */
        fun getLanguage(): String {
            val language = Locale.getDefault().language
            // Locale.JAPAN.language is the plain language code, so this is the same comparison as
            // the branches below.
            if (language == Locale.JAPAN.language) {
                return "ja"
            } else if (language == "tr") {
                return "tr"
            } else if (language == "ar") {
                return "ar"
            } else if (language == "cs") {
                return "cz"
            } else if (language == "es") {
                return "es"
            } else if (language == "en") {
                return "en"
            } else if (language == "he") {
                return "he"
            } else if (language == "iw") {
                return "he"
            } else if (language == "id") {
                return "id"
            } else if (language == "nl") {
                return "nl"
            } else if (language == "pl") {
                return "pl"
            } else if (language == "pt") {
                return "pt"
            } else if (language == "ro") {
                return "ro"
            } else if (language == "ru") {
                return "ru"
            } else if (language == "th") {
                return "th"
            } else if (language == "vi") {
                return "vi"
            } else if (language == "hi") {
                return "hi"
            } else if (language == "ko") {
                return "kr"
            } else if (language == "sv") {
                return "sv"
            } else if (language == "af") {
                return "af"
            } else if (language == "de") {
                return "de"
            } else if (language == "it") {
                return "it"
            } else if (language == "fr") {
                return "fr"
            } else if (language == Locale.TAIWAN.language && Locale.getDefault().country == Locale.TAIWAN.country) {
                // both Chinese variants share one language code, the country tells them apart
                return "zh_tw"
            } else if (language == Locale.CHINA.language) {
                return "zh_cn"
            } else {
                return "en"
            }
        }
    }

    interface OpenWeatherService {
        @GET("weather")
        fun getCurrentWeather(
            @Query("lang") lang: String,
            @Query("appid") appid: String,
            @Query("lat") lat: Double,
            @Query("lon") lon: Double,
            @Query("units") unit: String
        ): Call<WeatherModel>

        @GET("air_pollution")
        fun getCurrentAir(
            @Query("appid") appid: String,
            @Query("lat") lat: Double,
            @Query("lon") lon: Double
        ): Call<AirModel>

        @GET("forecast/hourly")
        fun getForecastHourly(
            @Query("lang") lang: String,
            @Query("appid") appid: String,
            @Query("lat") lat: Double,
            @Query("lon") lon: Double,
            @Query("units") unit: String,
            @Query("cnt") cnt: Int
        ): Call<HourlyForecastModel>

        @GET("forecast/daily")
        fun getForecastDaily(
            @Query("lang") lang: String,
            @Query("appid") appid: String,
            @Query("lat") lat: Double,
            @Query("lon") lon: Double,
            @Query("units") unit: String
        ): Call<DailyForecastModel>

        @GET
        fun getGeoIp(
            @Url url: String = GEO_IP_URL,
            @Query("key") key: String = IP_API_KEY
        ): Call<IpApiModel>

    }
}
