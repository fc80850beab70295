/*
 * Shows a location-permission prompt screen. Inflating the bound layout logs one analytics event.
 * A throttled tap on the allow view logs a second event and posts a PermissionLocationEvent on the
 * default EventBus, so the permission request itself is left to whichever subscriber handles that
 * event.
 */
package lib.page.core.weather

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import org.greenrobot.eventbus.EventBus
import lib.page.core.R
import lib.page.core.databinding.FragmentSampleWeatherBinding
import lib.page.core.util.EventLogger
import lib.page.core.util.ViewExtensions

class SampleWeatherFragment : Fragment() {

    lateinit var binding: FragmentSampleWeatherBinding
    var lat = 0.0
    var lon = 0.0

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The layout is inflated with a null parent and attachToRoot false, so the fragment system
        // attaches the returned root itself. binding must be assigned here, before onViewCreated
        // reads it.
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_sample_weather,
            null,
            false
        )
        EventLogger.sendEventLog("request_permission_location")
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(ViewExtensions) {
            binding.locationAllow.onThrottleClick({
                EventLogger.sendEventLog("allow_permission_location")
                EventBus.getDefault().post(PermissionLocationEvent())
            })
        }
    }

    companion object {
        fun newInstance(): SampleWeatherFragment {
            return SampleWeatherFragment()
        }
    }
}
