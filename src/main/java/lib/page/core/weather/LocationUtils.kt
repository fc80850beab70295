/*
 * Provides the device locale, a Celsius or Fahrenheit default taken from the country, and location
 * fixes that are posted on the EventBus rather than returned. getLocation posts up to two
 * LocationEvents: the newest last known location at once, then one fresh fix from a single
 * provider, after which its listener removes itself.
 */
package lib.page.core.weather

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Build
import android.os.Looper
import androidx.core.content.ContextCompat
import java.util.Locale
import lib.page.core.util.CLog
import org.greenrobot.eventbus.EventBus

/**
 * Location and unit helpers of the weather screen. A fix is delivered as a [LocationEvent].
 */
object LocationUtils {

    /** Countries that use Fahrenheit. */
    private val FAHRENHEIT_COUNTRIES = setOf("US", "LR", "MM", "BS", "BZ", "KY", "PW")

    @JvmStatic
    fun getLocale(context: Context): Locale =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // From Android N the configuration holds a list of locales; the first is the preferred
            // one.
            context.resources.configuration.locales.get(0)
        } else {
            @Suppress("DEPRECATION")
            context.resources.configuration.locale
        }

    /** 0 for Celsius, 1 for Fahrenheit, from the device's country. */
    @JvmStatic
    fun getTempType(): Int =
        if (FAHRENHEIT_COUNTRIES.contains(Locale.getDefault().country)) 1 else 0

    /**
     * Posts a [LocationEvent] with the last known location, then with one fresh fix when a
     * provider gives it. Does nothing without a location permission.
     */
    @JvmStatic
    fun getLocation(context: Context) {
        val fine = ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION)
        val coarse = ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION)
        // Either fine or coarse location is enough; with neither, nothing is posted.
        if (fine != PackageManager.PERMISSION_GRANTED && coarse != PackageManager.PERMISSION_GRANTED) return
        val manager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        try {
            // The true argument limits the list to enabled providers.
            val providers = manager.getProviders(true)
            // Among the providers' cached fixes the most recent by time wins; providers with none
            // are skipped.
            val last = providers.mapNotNull { manager.getLastKnownLocation(it) }.maxByOrNull { it.time }
            last?.let { EventBus.getDefault().post(LocationEvent(it.latitude, it.longitude)) }

            val provider = when {
                // Network is preferred over GPS for the fresh fix; with neither enabled, only the
                // cached fix is posted.
                providers.contains(LocationManager.NETWORK_PROVIDER) -> LocationManager.NETWORK_PROVIDER
                providers.contains(LocationManager.GPS_PROVIDER) -> LocationManager.GPS_PROVIDER
                else -> return
            }
            // Zero minimum time and distance ask for the first fix as soon as possible; callbacks
            // run on the main looper.
            manager.requestLocationUpdates(provider, 0L, 0f, object : LocationListener {
                override fun onLocationChanged(location: Location) {
                    // Removing itself on the first callback makes this a single fix.
                    manager.removeUpdates(this)
                    EventBus.getDefault().post(LocationEvent(location.latitude, location.longitude))
                }
            }, Looper.getMainLooper())
        } catch (e: SecurityException) {
            // The permission can be revoked between the check and the calls; the error is then
            // logged and nothing further is posted.
            CLog.e("getLocation : " + e.message)
        }
    }
}
