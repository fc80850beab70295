/*
 * Fetches the current weather and caches a small summary in Prefs under SERVICE_WEATHER.
 * requestWeatherData checks its gates in order: delivery enabled, arrive time passed, and the
 * cached next_request_time passed. It then picks a location, using the last known network location
 * when either location permission is granted and a geo-IP lookup otherwise. Both paths end in
 * requestWeatherInfo. A successful response stores a next_request_time one day ahead, which blocks
 * further fetches until then.
 */
package lib.page.core.weather

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.location.LocationManager
import androidx.core.content.ContextCompat
import java.util.Calendar
import lib.page.core.Prefs
import lib.page.core.util.CLog
import lib.page.core.util.EventLogger
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class WeatherController {

    /**
     * Created with each controller from the shared Retrofit in WeatherConnection.getConn.
     */
    val wService =
        WeatherConnection.getConn().create(WeatherConnection.OpenWeatherService::class.java)

    fun requestWeatherData(context: Context) {
        CLog.d("requestWeatherData 1111")
        // 날씨 on 여부 체크
        if (!Prefs.getBoolean(
                DialogWeatherSettingCore.WEATHER_DELIVERY_ENABLED,
                DialogWeatherSettingCore.WEATHER_DEFAULT_BOOLEAN
            )
        ) {
            return
        }

        CLog.d("requestWeatherData 2222")
        // 날씨 도착 시간 체크
        if (System.currentTimeMillis() <= Prefs.getLong(
                DialogWeatherSettingCore.WEATHER_DELIVERY_ARRIVE_TIME,
                0
            )
        ) {
            return
        }

        CLog.d("requestWeatherData 3333")
        // 다음갱신 시간 체크
        val json = Prefs.getString(
            "SERVICE_WEATHER",
            ""
        )
        var nextReqMills: Long = 0
        // A missing, empty or unparseable cache leaves nextReqMills at 0, so the time check below
        // lets the request through.
        if (json != null && json.isNotEmpty()) {
            try {
                val jsonObject = JSONObject(json)
                nextReqMills = jsonObject.optLong("next_request_time", 0)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // check time
        if (nextReqMills >= System.currentTimeMillis()) {
            return
        }

        CLog.d("requestWeatherData 4444")
        // check gps permission
        if (ContextCompat.checkSelfPermission(
                context,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(
                context,
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            CLog.d("requestWeatherData 6666")
            // geo ip
            wService.getGeoIp().enqueue(object : Callback<IpApiModel> {
                override fun onResponse(call: Call<IpApiModel>, response: Response<IpApiModel>) {
                    response.body()?.let { body ->
                        CLog.d("requestWeatherData 7777 geoip")
                        // Only a body whose status equals "success" leads to a weather request.
                        // Any other body, a null body or a failed call stores nothing, so the
                        // cache is unchanged and the next call tries again.
                        if (body.status == "success") {
                            EventLogger.sendEventLog("weather_get_geoIp_in_service")
                            requestWeatherInfo(
                                body.lat,
                                body.lon
                            )
                        }
                    }
                }

                override fun onFailure(call: Call<IpApiModel>, t: Throwable) {
                }
            })
        } else {
            CLog.d("requestWeatherData 55555 gps")
            // gps
            val location =
                (context.getSystemService(Context.LOCATION_SERVICE) as LocationManager).getLastKnownLocation(
                    LocationManager.NETWORK_PROVIDER
                )
            location?.let {
                requestWeatherInfo(location.latitude, location.longitude)
            }
        }
    }

    fun requestWeatherInfo(lat: Double, lon: Double) {
        CLog.d("requestWeatherData 8888")
        CLog.e("requestWeatherInfo : " + lat + ", " + lon)
        EventLogger.sendEventLog("weather_request_crr_info_in_service")
        try {
            wService.getCurrentWeather(
                WeatherConnection.getLanguage(),
                Prefs.getString("KEY_OPEN_WEATHER_MAP", WeatherConnection.W_API_KEY).let {
                    if (it.isNullOrEmpty())
                        WeatherConnection.W_API_KEY
                    else
                        it
                },
                lat,
                lon,
                "metric"
            )?.enqueue(object : Callback<WeatherModel> {
                override fun onResponse(
                    call: Call<WeatherModel>,
                    response: Response<WeatherModel>
                ) {
                    CLog.d("response : " + response)
                    val body = response.body()
                    if (body != null) {
                        CLog.w("body : " + body)
                        val data = JSONObject()
                        // make next req
                        val cal = Calendar.getInstance()
                        cal.add(Calendar.DATE, 1)
                        data.put("next_request_time", cal.timeInMillis)
                        data.put("temp", body.main.temp)
                        // getOrNull avoids an exception on an empty weather list. Putting a null
                        // value into JSONObject removes that name, so the cache then has no icon
                        // key.
                        data.put("icon", body.weather.getOrNull(0)?.icon)
                        // This overwrites the whole cached object, so only these three keys remain
                        // afterwards.
                        Prefs.putString(
                            "SERVICE_WEATHER",
                            data.toString()
                        )
                    }
                }

                override fun onFailure(call: Call<WeatherModel>, t: Throwable) {}
            })
        } catch (e: Exception) {
        }
    }
}
