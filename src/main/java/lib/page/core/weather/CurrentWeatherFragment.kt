/*
 * Shows current conditions, air quality and hourly and daily forecasts for one coordinate pair,
 * fetched with four independent calls on the weather service. The coordinates come from arguments
 * at creation for the geo-IP and sample variants; without them, from LocationEvent posts on the
 * EventBus, which the fragment follows while its view exists. Each response reaches the views
 * through onUi, which posts to the view and drops results that arrive after the view is destroyed.
 * A TempTypeChangeEvent repeats all four requests in the newly chosen unit.
 */
package lib.page.core.weather

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.math.roundToInt
import lib.page.core.Prefs
import lib.page.core.R
import lib.page.core.util.CLog
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The weather screen's content: current weather, air quality, the next hours and days for one
 * location. The GPS variant follows the device's fix ([LocationEvent]); the geo-IP and sample
 * variants get their coordinates as arguments.
 */
class CurrentWeatherFragment : Fragment() {

    /** Posted by the weather screen when its setting guide is to be hidden. */
    class GuideHideEvent

    /**
     * NaN marks that no location is known yet; onViewCreated and onTempTypeChanged test lat only.
     */
    private var lat = Double.NaN
    private var lon = Double.NaN
    /**
     * Built on first use from the shared Retrofit connection, so the service interface is created
     * once per fragment.
     */
    private val service by lazy {
        WeatherConnection.getConn().create(WeatherConnection.OpenWeatherService::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_current_weather, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // lon is read only together with lat, since withLocation always puts both.
        arguments?.let {
            if (it.containsKey(ARG_LAT)) {
                lat = it.getDouble(ARG_LAT)
                lon = it.getDouble(ARG_LON)
            }
        }
        // Registered before getLocation, so a last known location posted during that call on the
        // main thread already reaches onLocation.
        EventBus.getDefault().register(this)
        if (!lat.isNaN()) {
            requestWeather()
        } else {
            // The device's last known location comes at once as a LocationEvent, a fresh fix later.
            LocationUtils.getLocation(requireContext())
        }
    }

    override fun onDestroyView() {
        // Paired with the register in onViewCreated, so events stop once the view that the
        // handlers write to is gone.
        EventBus.getDefault().unregister(this)
        super.onDestroyView()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLocation(event: LocationEvent) {
        // Only the GPS variant follows the device's location.
        if (arguments?.containsKey(ARG_LAT) == true) return
        lat = event.latitude
        lon = event.longitude
        requestWeather()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onTempTypeChanged(event: TempTypeChangeEvent) {
        // Ignored until a location is known; otherwise the four calls are repeated so every value
        // shows in the new unit.
        if (!lat.isNaN()) requestWeather()
    }

    /**
     * A stored setting of 0 means Celsius; any other value means Fahrenheit.
     */
    private fun isCelsius(): Boolean =
        Prefs.getInt(DialogWeatherSettingCore.WEATHER_USER_SETTING_IS_CELSIUS, 0) == 0

    /**
     * Unit system sent to the service, kept in step with the suffix temp() appends.
     */
    private fun units(): String = if (isCelsius()) "metric" else "imperial"

    /**
     * Rounds half up before adding the unit: 21.5 shows as "22°C", -0.4 as "0°C".
     */
    private fun temp(value: Double): String = value.roundToInt().toString() + if (isCelsius()) "°C" else "°F"

    /**
     * A stored key overrides the built-in one; a missing or empty stored value falls back to
     * W_API_KEY.
     */
    private fun apiKey(): String =
        Prefs.getString("KEY_OPEN_WEATHER_MAP", WeatherConnection.W_API_KEY).let {
            if (it.isNullOrEmpty()) WeatherConnection.W_API_KEY else it
        }

    /** Results may arrive on a network thread: views are touched on the main thread only. */
    private fun onUi(block: (View) -> Unit) {
        // Without a view the result is dropped.
        val root = view ?: return
        // Checked again inside the posted block, because the view may be destroyed between post
        // and run.
        root.post { if (view != null) block(root) }
    }

    fun requestWeather() {
        CLog.d("JHCHOI_WEATHER", "requestWeather $lat, $lon")
        val lang = WeatherConnection.getLanguage()
        // The four requests are independent: each fills its own views when it returns, in any
        // order, and one failing leaves the others untouched.
        service.getCurrentWeather(lang, apiKey(), lat, lon, units()).enqueue(object : Callback<WeatherModel> {
            override fun onResponse(call: Call<WeatherModel>, response: Response<WeatherModel>) {
                // An error response has no body, so nothing is shown.
                val body = response.body() ?: return
                onUi { showCurrent(it, body) }
            }

            override fun onFailure(call: Call<WeatherModel>, t: Throwable) {
                CLog.e("current weather : " + t.message)
            }
        })
        service.getCurrentAir(apiKey(), lat, lon).enqueue(object : Callback<AirModel> {
            override fun onResponse(call: Call<AirModel>, response: Response<AirModel>) {
                // Only the first entry's index is shown; an empty list or a missing field leaves
                // the text unchanged.
                val aqi = response.body()?.list?.firstOrNull()?.main?.aqi ?: return
                onUi { it.findViewById<TextView>(R.id.text_air)!!.text = "AQI $aqi" }
            }

            override fun onFailure(call: Call<AirModel>, t: Throwable) {}
        })
        service.getForecastHourly(lang, apiKey(), lat, lon, units(), HOURS).enqueue(object : Callback<HourlyForecastModel> {
            override fun onResponse(call: Call<HourlyForecastModel>, response: Response<HourlyForecastModel>) {
                val body = response.body() ?: return
                // A formatter is made per response; times come out in the device's default time
                // zone.
                val format = SimpleDateFormat("HH:mm", Locale.getDefault())
                onUi { root ->
                    fillRows(root.findViewById<LinearLayout>(R.id.field_hourly)!!, body.list.map {
                        // dt counts seconds since the epoch, so it is multiplied by 1000 for Date.
                        format.format(Date(it.dt * 1000)) + "  " + temp(it.main.temp)
                    })
                }
            }

            override fun onFailure(call: Call<HourlyForecastModel>, t: Throwable) {}
        })
        service.getForecastDaily(lang, apiKey(), lat, lon, units()).enqueue(object : Callback<DailyForecastModel> {
            override fun onResponse(call: Call<DailyForecastModel>, response: Response<DailyForecastModel>) {
                val body = response.body() ?: return
                val format = SimpleDateFormat("EEE", Locale.getDefault())
                onUi { root ->
                    fillRows(root.findViewById<LinearLayout>(R.id.field_daily)!!, body.list.map {
                        // Each day row shows its weekday, then low / high, e.g. "Mon  12°C /
                        // 20°C".
                        format.format(Date(it.dt * 1000)) + "  " + temp(it.temp.min) + " / " + temp(it.temp.max)
                    })
                }
            }

            override fun onFailure(call: Call<DailyForecastModel>, t: Throwable) {}
        })
    }

    /**
     * The description comes from the first weather entry only, or is blank if there is none.
     */
    private fun showCurrent(root: View, model: WeatherModel) {
        root.findViewById<TextView>(R.id.text_city)!!.text = model.name
        root.findViewById<TextView>(R.id.text_temp)!!.text = temp(model.main.temp)
        root.findViewById<TextView>(R.id.text_min_max)!!.text = temp(model.main.tempMin) + " / " + temp(model.main.tempMax)
        root.findViewById<TextView>(R.id.text_humidity)!!.text = model.main.humidity.toString() + "%"
        root.findViewById<TextView>(R.id.text_description)!!.text = model.weather.firstOrNull()?.description ?: ""
    }

    private fun fillRows(field: LinearLayout, rows: List<String>) {
        // Old rows are removed first, so a repeated request replaces the rows rather than
        // appending to them.
        field.removeAllViews()
        rows.forEach { row ->
            field.addView(TextView(field.context).apply { text = row })
        }
    }

    companion object {
        private const val ARG_LAT = "lat"
        private const val ARG_LON = "lon"
        private const val ARG_TYPE = "type"
        /**
         * Number of hourly entries requested from the service.
         */
        private const val HOURS = 24

        /** The device's own location (GPS). */
        fun newInstance(): CurrentWeatherFragment = CurrentWeatherFragment()

        fun newInstanceGeoIp(lat: Double, lon: Double): CurrentWeatherFragment = withLocation(lat, lon, "geo_ip")

        fun newInstanceSample(lat: Double, lon: Double): CurrentWeatherFragment = withLocation(lat, lon, "sample")

        /**
         * Both fixed-location variants go through here, so the presence of ARG_LAT alone tells
         * onLocation to ignore device fixes.
         */
        private fun withLocation(lat: Double, lon: Double, type: String) = CurrentWeatherFragment().apply {
            arguments = Bundle().apply {
                putDouble(ARG_LAT, lat)
                putDouble(ARG_LON, lon)
                putString(ARG_TYPE, type)
            }
        }
    }
}
