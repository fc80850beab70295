/*
 * Runs a local WeatherServer that answers both the geo-IP and the weather requests. The first test
 * checks the geo-IP lookup, then checks the current weather fragment's city, temperature and
 * hourly rows against what the server sent. The second test sets a delivery time in the settings
 * screen's weather dialog and checks the stored arrival time after the delivery check box is
 * turned off and on.
 */
package lib.page.core.weather;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.fragment.app.FragmentActivity;

import java.time.Duration;
import java.util.Calendar;

import org.json.JSONObject;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import lib.page.core.Prefs;
import lib.page.core.R;
import lib.wordbit.setting.SettingActivity;
import standin.weather.WeatherServer;

/**
 * The weather delivery without a location permission: the geo-IP server tells where the device is,
 * and the weather screen's content shows what the weather server answers for that place.
 */
@RunWith(RobolectricTestRunner.class)
public class WeatherDeliveryTest {
    /**
     * Started once for the class and shared by both tests.
     */
    private static WeatherServer server;

    @BeforeClass
    public static void startServers() throws Exception {
        server = new WeatherServer()
                .addPlace("Lisbon", "PT", 38.7223, -9.1393)
                .addPlace("Honolulu", "US", 21.3069, -157.8583)
                .start();
        // The server's urls are handed over as system properties before any test builds a
        // connection.
        System.setProperty("weather.base_url", server.baseUrl());
        System.setProperty("weather.geo_ip_url", server.geoIpUrl());
    }

    @AfterClass
    public static void stopServers() {
        server.stop();
    }

    @Test
    public void showsTheWeatherServedForTheCityOfTheDevicesAddress() throws Exception {
        // The geo-IP answer will name Lisbon.
        server.setClientPlace("Lisbon");
        Prefs.putInt("WEATHER_USER_SETTING_IS_CELSIUS", 0);

        // Without a location permission the weather screen asks the geo-IP server where the
        // device is (WeatherActivity.onCreate), then shows CurrentWeatherFragment for that place.
        WeatherConnection.OpenWeatherService service =
                WeatherConnection.getConn().create(WeatherConnection.OpenWeatherService.class);
        // execute runs the call synchronously on the test thread.
        IpApiModel ip = service.getGeoIp(WeatherConnection.Companion.getGEO_IP_URL(), WeatherConnection.IP_API_KEY)
                .execute().body();
        assertEquals("success", ip.getStatus());
        assertEquals("Lisbon", ip.getCity());

        FragmentActivity screen = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // commitNow adds the fragment at once, so it is on screen before the polling starts.
        screen.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, CurrentWeatherFragment.Companion.newInstanceGeoIp(ip.getLat(), ip.getLon()))
                .commitNow();

        TextView city = null;
        TextView temp = null;
        LinearLayout hours = null;
        // Polls up to 100 times, 100 ms apart, until the city, the temperature and at least one
        // hourly row are filled.
        for (int i = 0; i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            city = screen.findViewById(R.id.text_city);
            temp = screen.findViewById(R.id.text_temp);
            hours = screen.findViewById(R.id.field_hourly);
            if (city.length() > 0 && temp.length() > 0 && hours.getChildCount() > 0) break;
            Thread.sleep(100);
        }

        assertEquals("Lisbon", city.getText().toString());
        // The last weather answer was for Lisbon's coordinates, to within 0.001.
        JSONObject served = new JSONObject(server.lastAnswer("/data/2.5/weather"));
        assertEquals(38.7223, served.getJSONObject("coord").getDouble("lat"), 0.001);
        // The served temperature is rounded; for example, 17.6 gives 18 and the label "18°C".
        long t = Math.round(served.getJSONObject("main").getDouble("temp"));
        assertEquals(t + "°C", temp.getText().toString());
        // The next 24 hours, as the hourly forecast served them.
        assertEquals(24, hours.getChildCount());
    }

    @Test
    public void theDeliveryTimePickedInTheSettingsStaysWhenDeliveryIsTurnedOffAndOnAgain() {
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        // Runs main-looper work posted up to 600 ms ahead before the weather item is tapped.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        settings.findViewById(lib.wordbit.R.id.item_weather_setting).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog setting = ShadowDialog.getLatestDialog();
        // The label shows 09:00 before any time is picked.
        assertEquals("09:00 >", ((TextView) setting.findViewById(R.id.text_time_permission)).getText().toString());

        setting.findViewById(R.id.layout_time_mother).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog time = ShadowDialog.getLatestDialog();
        TimePicker picker = time.findViewById(R.id.time_picker);
        picker.setHour(7);
        picker.setMinute(30);
        // OK confirms 07:30 in the time dialog.
        time.findViewById(R.id.btn_pray_ok).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        CheckBox delivery = setting.findViewById(R.id.check_permission);
        // The box goes off, then on again; the arrival time read next must still be at 07:30.
        delivery.setChecked(false);
        delivery.setChecked(true);
        Calendar arrival = Calendar.getInstance();
        // Reads 0 if no arrival time was stored.
        arrival.setTimeInMillis(Prefs.getLong(DialogWeatherSettingCore.Companion.getWEATHER_DELIVERY_ARRIVE_TIME(), 0));
        assertEquals(7, arrival.get(Calendar.HOUR_OF_DAY));
        assertEquals(30, arrival.get(Calendar.MINUTE));
    }
}
