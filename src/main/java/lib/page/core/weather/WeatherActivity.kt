/*
 * Runs the weather screen. On create it shows the GPS-based weather fragment when location
 * permission is granted; otherwise it asks a geo-IP service for coordinates and falls back to
 * sample coordinates when that fails. Location results arrive as EventBus events. Their handlers
 * store lat/lon, reverse-geocode a street name into the header and cache it, and switch the bottom
 * buttons between the sample and user-location states. Permission requests from
 * PermissionLocationEvent, CallPermissionLocationEvent and the permission dialog share one
 * launcher, and a persisted denial count escalates to a dialog and then to app settings. The
 * completion buttons end in finish(), sometimes after a native ad; finish() stores the next
 * delivery time and returns a result.
 */
package lib.page.core.weather

import android.Manifest
import android.animation.Animator
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.location.Address
import android.location.Geocoder
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.View
import android.widget.Toast

import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.RequiresApi
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.Timer
import java.util.TimerTask

import lib.page.core.AdPlacements
import lib.page.core.AppContext
import lib.page.core.BaseActivity2
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import lib.page.core.Prefs
import lib.page.core.R
import lib.page.core.databinding.ActivityWeatherBinding
import lib.page.core.util.CLog
import lib.page.core.util.EventLogger
import lib.page.core.util.Utils
import lib.page.core.util.ViewExtensions.onThrottleClick

import org.greenrobot.eventbus.ThreadMode

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class WeatherActivity : BaseActivity2() {
    lateinit var binding: ActivityWeatherBinding
    val PERMISSION_TAG = "LOCATION_PERMISSION_FRAGMENT"
    val WEATHER_TAG = "WEATHER_FRAGMENT"
    /**
     * Both stay -1.0 until one of the location event handlers sets them.
     */
    var lat = -1.0
    var lon = -1.0
    /**
     * Starts at -1, which equals TYPE_SAMPLE, so refreshWeather treats the screen as sample-based
     * until a path below sets TYPE_GPS or TYPE_GEO_IP.
     */
    var locationType = -1
    val TYPE_SAMPLE = -1
    val TYPE_GEO_IP = 0
    val TYPE_GPS = 1
    /**
     * Null until showPermissionDialog first runs; kept so a CallPermissionLocationEvent can
     * dismiss that dialog.
     */
    var permissionDialog: DialogLocationPermission? = null
    /**
     * Both flags are read by initView and completeWithAd, so onCreate must assign them before it
     * calls initView.
     */
    var fromBox = false
    var afterAd = false // 팩 연동 광고 여부
    /**
     * -1 means no theme color came in the intent; then the setting dialog keeps its own look and
     * checkBoxRes is not applied.
     */
    var themeColor = -1 // 테마 색상
    var checkBoxRes = -1 //시간설정 체크박스 장식 리소스

    //광고 처리 후 종료
    private fun completeWithAd() {
        // There are three outcomes. With afterAd the after-ad placement is shown; when not opened
        // from the box the delivery-complete placement is shown; otherwise the screen finishes at
        // once. In the ad cases finish runs from afterWork. initView preloads the same placements
        // by the same conditions, so both places must change together.
        if (afterAd) {
            showNativeAd(
                action = AdPlacements.afterAdId,
                afterWork = {
                    finish()
                }
            )
        } else {
            if (!fromBox) {
                showNativeAd(
                    action = "delivery_weather_complete",
                    afterWork = {
                        finish()
                    }
                )
            } else finish()
        }
    }

    /**
     * Returns true only for a non-delivery launch with fine or coarse location granted, and in
     * that case it also shows the GPS fragment. A delivery launch returns false without checking
     * permissions.
     */
    fun checkLocationPermission(): Boolean {
        intent?.let {
            if (intent?.getBooleanExtra("isDelivery", false) == false) {
                val fineLocation =
                    ContextCompat.checkSelfPermission(
                        this,
                        Manifest.permission.ACCESS_FINE_LOCATION
                    )

                val coarseLocation =
                    ContextCompat.checkSelfPermission(
                        this,
                        Manifest.permission.ACCESS_COARSE_LOCATION
                    )

                if (fineLocation == PackageManager.PERMISSION_GRANTED ||
                    coarseLocation == PackageManager.PERMISSION_GRANTED
                ) {
                    showCurrentWeather()
                    return true
                }
            }
        }

        return false
    }

    override fun finish() {

        // For delivery launches this stores the epoch time of the next arrival: the date 24 hours
        // from now joined with the saved delivery time. For example, a saved time of "09:00" gives
        // the string "<tomorrow's yyyy-MM-dd> 09:00", which is parsed with the pattern on the line
        // above.
        val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US)
        val simpleDateFormat2 = SimpleDateFormat("yyyy-MM-dd", Locale.US)
        val calendar = Calendar.getInstance()
        calendar.add(Calendar.HOUR_OF_DAY, 24)
        val date = calendar.time

        val defaultTIme = Prefs.getString("DEFAULT_WEATHER_TIME", null)
        val initDeliveryInterval = Prefs.getString(
            DialogWeatherSettingCore.WEATHER_DELIVERY_INTERVAL_TIME,
            defaultTIme
        )

        // 배송으로 열린 경우 다음 배송 도착 시각 저장
        if (intent.getBooleanExtra("isDelivery", false))
            Prefs.putLong(
                DialogWeatherSettingCore.WEATHER_DELIVERY_ARRIVE_TIME,
                simpleDateFormat.parse("${simpleDateFormat2.format(date)} $initDeliveryInterval").time
            )
        // This local intent shadows the activity's intent from here on, so the isDelivery check
        // must stay above it. Every finish returns RESULT_OK with delivery_done set to true,
        // delivery or not.
        val intent = Intent()
        intent.putExtra("delivery_done", true)
        setResult(RESULT_OK, intent)
        super.finish()
    }

    /**
     * Asks for up to 10 candidate addresses, drops duplicates and takes the first one with a
     * non-empty thoroughfare. That name is shown in areaName and cached in CRR_ADDRESS, which
     * onResume displays before a new lookup finishes. If no candidate has a thoroughfare, or any
     * exception is thrown, the header and the cache stay as they were.
     */
    fun getAddress(lat: Double, lng: Double) {
        try {
            val context: Context = AppContext.get()
            val geocoder = Geocoder(context, LocationUtils.getLocale(context))
            // From API 33 the listener-based call is used, and its callback may run off the main
            // thread, hence runOnUiThread for the view update. Older versions use the blocking
            // overload, whose result is checked for null and empty.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                geocoder.getFromLocation(
                    lat, lng, 10,
                    object : Geocoder.GeocodeListener {
                        override fun onGeocode(addresses: List<Address>) {
                            if (addresses.isNotEmpty()) {
                                for (address in addresses.distinct()) {
                                    CLog.d("JHCHOI_WEATHER", "ADDR1 :: " + address.getAddressLine(0))
                                    if (address.thoroughfare != null && address.thoroughfare.length > 0) {
                                        runOnUiThread {
                                            binding.areaName.text =
                                                address.thoroughfare
                                        }
                                        Prefs.putString(
                                            "CRR_ADDRESS",
                                            address.thoroughfare
                                        )
                                        break
                                    }
                                }
                            }
                        }
                    }
                )
            } else {
                val currentAddress = geocoder.getFromLocation(lat, lng, 10)
                if (currentAddress != null) {
                    if (currentAddress.size != 0) {
                        for (address: Address in currentAddress.distinct()) {
                            if (address.thoroughfare != null && address.thoroughfare.length > 0) {
                                CLog.d("JHCHOI_WEATHER", "ADDR2 :: " + address.thoroughfare)
                                runOnUiThread { binding.areaName.text = address.thoroughfare }
                                Prefs.putString("CRR_ADDRESS", address.thoroughfare)
                                break
                            }
                        }
                    }
                }

            }
        } catch (e: Exception) {
        }
    }

    /**
     * Used by refreshWeather on the GPS path; it only asks LocationUtils for a new location.
     */
    fun getInterstitialAd() {

        LocationUtils.getLocation(this)
    }

    /**
     * Posted from the Timer in showGuide 3000 ms after the refresh guide ends. ThreadMode.MAIN
     * lets this handler touch views even though the post comes from a Timer thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun getHideEvent(event: CurrentWeatherFragment.GuideHideEvent) {
        CLog.d("JHCHOI_WEATHER", "HIDE_GUIDE")
        binding.settingGuide1.visibility = View.GONE
        binding.settingGuidePointer.visibility = View.GONE
    }

    /**
     * A real location fix. Marks the screen as GPS-based so refreshWeather asks for a new fix
     * instead of permission, looks up the street name, and logs whether the launch was a delivery
     * or an icon tap. The check button then replaces the skip and permission buttons.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun getLocationEvent(event: LocationEvent) {
        locationType = TYPE_GPS
        lon = event.longitude
        lat = event.latitude
        getAddress(lat, lon)
        if (intent.getBooleanExtra("isDelivery", false)) {
            EventLogger.sendEventLog("weather_user_location_delivery")
        } else {
            EventLogger.sendEventLog("weather_user_location_icon")
        }
        binding.btnPraySkip.visibility = View.GONE
        binding.btnPrayCheck.visibility = View.VISIBLE
        binding.btnPermissionCheck.visibility = View.GONE
    }

    /**
     * Sample coordinates update lat/lon and the address but leave locationType as
     * showCurrentWeather(lat, lon) set it. The skip and permission buttons are shown. The
     * permission button posts PermissionLocationEvent, which this activity's own
     * showLocationPermission receives.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun getLocationEvent(event: SampleLocationEvent) {
        lon = event.longitude
        lat = event.latitude
        getAddress(lat, lon)
        if (intent.getBooleanExtra("isDelivery", false)) {
            EventLogger.sendEventLog("weather_sample_location_delivery")
        } else {
            EventLogger.sendEventLog("weather_sample_location_icon")
        }
        binding.btnPraySkip.visibility = View.VISIBLE
        binding.btnPrayCheck.visibility = View.GONE
        binding.btnPermissionCheck.visibility = View.VISIBLE
        binding.btnPermissionCheck.setOnClickListener {
            EventLogger.sendEventLog("weather_press_sample_bottom_btn")
            EventBus.getDefault().post(PermissionLocationEvent())
        }
    }

    /**
     * Geo-IP coordinates get the same buttons as a real fix (check shown, skip and permission
     * hidden) but are logged under the sample event names. locationType is not changed here;
     * showCurrentWeatherGeoIp sets TYPE_GEO_IP.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun getLocationEvent(event: GeoIpLocationEvent) {
        lon = event.longitude
        lat = event.latitude
        getAddress(lat, lon)
        if (intent.getBooleanExtra("isDelivery", false)) {
            EventLogger.sendEventLog("weather_sample_location_delivery")
        } else {
            EventLogger.sendEventLog("weather_sample_location_icon")
        }
        binding.btnPraySkip.visibility = View.GONE
        binding.btnPrayCheck.visibility = View.VISIBLE
        binding.btnPermissionCheck.visibility = View.GONE

    }

    /**
     * This runs again after a permission grant, so each step must tolerate repeating.
     * setOnClickListener replaces the earlier listeners rather than adding to them.
     */
    fun initView() {
        if (afterAd) {
            preloadAd(AdPlacements.afterAdId)
        } else {
            if (!fromBox) {
                preloadAd("delivery_weather_complete")
            }
        }

        // 로컬 다이얼로그에서 설정된 배송시간 가져오기(없을때 디폴트 값으로 설정)
        val defaultTIme = Prefs.getString("DEFAULT_WEATHER_TIME", "09:00")
        binding.textWeatherDelivery.text =
            Prefs.getString(DialogWeatherSettingCore.WEATHER_DELIVERY_INTERVAL_TIME, defaultTIme)

        binding.btnPraySkip.setOnClickListener {
            EventLogger.sendEventLog("weather_sample_complete")
            completeWithAd()
        }

        binding.btnPrayCheck.setOnClickListener {
            EventLogger.sendEventLog("weather_user_complete")
            completeWithAd()
        }

        binding.btnWeatherDelivery.setOnClickListener {
            // The dialog reports a newly chosen time through onTimeChangedToWeather, so the label
            // updates without reading Prefs again.
            DialogWeatherSettingCore(this).apply {
                onTimeChangedToWeather = { timeInfo ->
                    binding.textWeatherDelivery.text = timeInfo
                }
                if (this@WeatherActivity.themeColor != -1) { //테마 및 체크박스 변경
                    setThemeColor(this@WeatherActivity.themeColor)
                    setCheckboxRes(this@WeatherActivity.checkBoxRes)
                }
                show()
            }
        }

        // Tapping refresh clears LOCATION_GUIDE_VISIBLE and hides the location guide before
        // refreshWeather picks the permission path or the GPS path.
        binding.btnWeatherRefresh.setOnClickListener {
            EventLogger.sendEventLog("weather_press_addr")
            Prefs.putBoolean("LOCATION_GUIDE_VISIBLE", false)
            binding.locationGuide1.visibility = View.GONE
            binding.locationGuidePointer.visibility = View.GONE
            refreshWeather()
        }


    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_weather)
        // 날씨 최초실행 시 셋팅
        if (Prefs.getInt("WEATHER_USER_SETTING_IS_CELSIUS", -1) == -1)
            Prefs.putInt("WEATHER_USER_SETTING_IS_CELSIUS", LocationUtils.getTempType())
        val fineLocation =
            ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_FINE_LOCATION
            )

        val coarseLocation =
            ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_COARSE_LOCATION
            )

        // With either location permission, the GPS fragment is shown at once. Otherwise a geo-IP
        // lookup is queued, and its Retrofit callbacks, delivered on the main thread on Android,
        // choose between geo-IP and sample coordinates.
        if (fineLocation == PackageManager.PERMISSION_GRANTED ||
            coarseLocation == PackageManager.PERMISSION_GRANTED
        ) {
            locationType = TYPE_GPS
            showCurrentWeather()
        }  else {
            val apiService = WeatherConnection.getConn().create(WeatherConnection.OpenWeatherService::class.java)
            apiService.getGeoIp().enqueue(object: Callback<IpApiModel> {
                // A network failure falls back to sample coordinates: those from getOpenAdConfig
                // when it returns a config, else the fixed pair below. The event and the fragment
                // always get the same pair.
                override fun onFailure(call: Call<IpApiModel>, t: Throwable) {
                    getOpenAdConfig()?.let {
                        EventBus.getDefault().post(SampleLocationEvent(it.weatherSampleLat, it.weatherSampleLon))
                        showCurrentWeather(it.weatherSampleLat, it.weatherSampleLon)
                    } ?: run {
                        EventBus.getDefault().post(SampleLocationEvent(21.280693, -157.834549))
                        showCurrentWeather(21.280693, -157.834549)
                    }
                }

                // A body whose status is "success" yields GeoIpLocationEvent and the geo-IP
                // fragment. Any other status, or a null body, takes the same sample fallback as
                // onFailure.
                override fun onResponse(call: Call<IpApiModel>, response: Response<IpApiModel>) {
                    response.body()?.let {
                        if (it.status == "success") {
                            EventLogger.sendEventLog("weather_get_geoIp")
                            EventBus.getDefault().post(GeoIpLocationEvent(it.lat, it.lon))
                            showCurrentWeatherGeoIp(it.lat, it.lon)
                        } else {
                            getOpenAdConfig()?.let {
                                EventBus.getDefault().post(SampleLocationEvent(it.weatherSampleLat, it.weatherSampleLon))
                                showCurrentWeather(it.weatherSampleLat, it.weatherSampleLon)
                            } ?: run {
                                EventBus.getDefault().post(SampleLocationEvent(21.280693, -157.834549))
                                showCurrentWeather(21.280693, -157.834549)
                            }
                        }
                    } ?: run {
                        getOpenAdConfig()?.let {
                            EventBus.getDefault().post(SampleLocationEvent(it.weatherSampleLat, it.weatherSampleLon))
                            showCurrentWeather(it.weatherSampleLat, it.weatherSampleLon)
                        } ?: run {
                            EventBus.getDefault().post(SampleLocationEvent(21.280693, -157.834549))
                            showCurrentWeather(21.280693, -157.834549)
                        }
                    }
                }
            })
        }

        // afterAd is true only for a launch from the box when the pref at AdPlacements.fromBoxId
        // is stored as false. A missing pref defaults to true, which gives false.
        fromBox = intent.getBooleanExtra("from_box", false)
        afterAd = if (fromBox) {
            !Prefs.getBoolean(AdPlacements.fromBoxId, true)
        } else false

        initView()
        intent?.let {
            // Icon launches request a location fix right away; delivery launches rely on the
            // once-a-day check in onResume.
            if (intent?.getBooleanExtra("isDelivery", false) == false) {
                CLog.d("JHCHOI_WEATHER", "ICON_CLICK")
                LocationUtils.getLocation(this)
            }

            // -1 marks an absent extra, so a color whose int value is -1 (opaque white,
            // 0xFFFFFFFF) counts as absent and is not applied.
            if (intent.getIntExtra("bg_color", -1) != -1)
                binding.fieldRoot.setBackgroundColor(intent.getIntExtra("bg_color", -1))

            if (intent.getIntExtra("btn_bg_res", -1) != -1)
                binding.btnPrayCheck.setBackgroundResource(intent.getIntExtra("btn_bg_res", -1))

            themeColor = intent.getIntExtra("theme_color", -1)
            checkBoxRes = intent.getIntExtra("checkbox_res", -1) // 체크박스 리소스 저장
        }

        // gradiation bottom
        if (themeColor != -1) {
            // Only when a theme color was passed, the bottom gradient is replaced by a fixed color
            // at alpha 128 of 255 running to the same color fully opaque. Backgrounds that are not
            // a GradientDrawable are left alone.
            val drawable = binding.bottomGradient.background
            if (drawable is GradientDrawable) {
                val transparentColor = Color.parseColor("#323232")
                val newColors = intArrayOf(
                    Color.argb(
                        128,
                        Color.red(transparentColor),
                        Color.green(transparentColor),
                        Color.blue(transparentColor)
                    ),
                    transparentColor
                )
                drawable.colors = newColors
            }
        }
    }

    override fun onBackPressed() {
        // 뒤로가기 비활성화
    }

    override fun onResume() {
        super.onResume()
        // Without overlay permission a restrict-mode cover is shown. If ONETIME_FREE_PASS is set,
        // the pass is consumed and this resume skips the cover instead. Closing the cover sets the
        // pass before starting the permission request, so the return from that request gets
        // through once.
        if (!Utils.hasOverlay(this)) {
            if (Prefs.getBoolean("ONETIME_FREE_PASS", false)) {
                Prefs.putBoolean("ONETIME_FREE_PASS", false)
            } else {
                EventLogger.sendEventLog("show_restrict")
                binding.fieldRestrictMode.root.visibility = View.VISIBLE
                // The one-permission wording is used only when exactly one permission remains; any
                // other count uses the two-permission wording.
                binding.fieldRestrictMode.textDesc.text =
                    getString(if (Utils.remainPermissionCount(this) == 1) R.string.txt_limit_mode_desc else R.string.txt_limit_mode_two_desc)
                binding.fieldRestrictMode.root.onThrottleClick {
                    EventLogger.sendEventLog("click_restrict")
                    startPermissionRequest( WeatherActivity::class.java.name)
                }
                binding.fieldRestrictMode.btnClose.onThrottleClick {
                    Prefs.putBoolean("ONETIME_FREE_PASS", true)
                    EventLogger.sendEventLog("click_restrict_close")
                    binding.fieldRestrictMode.root.visibility = View.GONE
                    startPermissionRequest( WeatherActivity::class.java.name)
                }
            }
        } else {
            binding.fieldRestrictMode.root.visibility = View.GONE
        }

        // 캐싱된 주소가 있으면 표시
        Prefs.getString("CRR_ADDRESS", null)?.let { binding.areaName.text = it }
        // The rest runs only while the screen is on. It shows the guides and, when location is
        // granted, shows the GPS fragment, stores today's date and requests a fix at most once per
        // calendar day.
        if (Utils.isScreenOn(this)) {
            val fineLocation =
                ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)
            val coarseLocation =
                ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION)
            showGuide(fineLocation == PackageManager.PERMISSION_GRANTED || coarseLocation == PackageManager.PERMISSION_GRANTED)

            CLog.d("JHCHOI_WEATHER", "onResume!!")
            intent?.let {
                // For a non-delivery launch, checkLocationPermission is evaluated, and it shows
                // the GPS fragment itself when permission is granted. For a delivery launch the ||
                // short-circuits and it is not called.
                if (it.getBooleanExtra("isDelivery", false) || checkLocationPermission()) {
                    val todayStr = SimpleDateFormat("yyyyMMdd").format(Date())
                    val deliverDate = Prefs.getString("DELIVERY_WEATHER_DATE", null)
                    CLog.d("JHCHOI_WEATHER", "DILIVERY_TODAY :: $todayStr :: $deliverDate")
                    // For example, if DELIVERY_WEATHER_DATE holds yesterday's yyyyMMdd string, the
                    // block runs and stores today's. A second resume on the same day finds the two
                    // equal and skips it.
                    if ((fineLocation == PackageManager.PERMISSION_GRANTED || coarseLocation == PackageManager.PERMISSION_GRANTED)
                        && (deliverDate == null || deliverDate != todayStr)
                    ) {
                        showCurrentWeather()
                        Prefs.putString("DELIVERY_WEATHER_DATE", todayStr)
                        LocationUtils.getLocation(this)
                    }
                }
            }
        }
    }


    /**
     * Sample and geo-IP screens, including the initial -1, ask for permission through
     * PermissionLocationEvent; a GPS screen only requests a new fix.
     */
    fun refreshWeather() {
        CLog.d("JHCHOI_WEATHER", "REFRESH_CLICK!! :: $locationType")

        if (locationType == TYPE_SAMPLE || locationType == TYPE_GEO_IP) {
            EventLogger.sendEventLog("weather_press_permission_refresh")
            EventBus.getDefault().post(PermissionLocationEvent())
        } else {
            EventLogger.sendEventLog("weather_refresh_gps")
            getInterstitialAd()
        }

    }

    /**
     * Each show method adds a fragment only when none is tagged WEATHER_TAG, so later calls never
     * replace the first one. commitAllowingStateLoss lets the async geo-IP callback commit even
     * after the state has been saved.
     */
    fun showCurrentWeather() {
        if (supportFragmentManager.findFragmentByTag(WEATHER_TAG) == null) {
            val fragment = CurrentWeatherFragment.newInstance()
            supportFragmentManager.beginTransaction()
                .replace(R.id.container_weather, fragment, WEATHER_TAG)
                .commitAllowingStateLoss()
        }
    }

    fun showCurrentWeatherGeoIp(lat: Double, lon: Double) {
        locationType = TYPE_GEO_IP
        if (supportFragmentManager.findFragmentByTag(WEATHER_TAG) == null) {
            val fragment = CurrentWeatherFragment.newInstanceGeoIp(lat, lon)
            supportFragmentManager.beginTransaction()
                .replace(R.id.container_weather, fragment, WEATHER_TAG)
                .commitAllowingStateLoss()
        }
    }

    /**
     * Sets TYPE_SAMPLE even when a fragment already exists, so a later refresh takes the
     * permission path.
     */
    fun showCurrentWeather(lat: Double, lon: Double) {
        locationType = TYPE_SAMPLE
        if (supportFragmentManager.findFragmentByTag(WEATHER_TAG) == null) {
            val fragment = CurrentWeatherFragment.newInstanceSample(lat, lon)
            supportFragmentManager.beginTransaction()
                .replace(R.id.container_weather, fragment, WEATHER_TAG)
                .commitAllowingStateLoss()
        }
    }

    fun showGuide(hasPermission: Boolean) {
        // First run only. Clearing the flag before anything else means the animation plays once
        // even if the screen is left mid-guide. Later runs skip straight to the location-guide
        // step in the else branch.
        if (Prefs.getBoolean("FIRST_LOCATION_RECV2", true)) {
            Prefs.putBoolean("FIRST_LOCATION_RECV2", false)

            binding.refreshGuideLayout.visibility = View.VISIBLE
            // With repeatCount 4, the animation repeats four times after its first play before
            // onAnimationEnd fires. Tapping the layout cancels it early, and cancel leads to the
            // same steps as end.
            binding.refreshAnimation.repeatCount = 4
            binding.refreshAnimation.addAnimatorListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(p0: Animator) {

                }

                override fun onAnimationEnd(p0: Animator) {
                    binding.refreshGuideLayout.visibility = View.GONE
                    binding.settingGuide1.visibility = View.VISIBLE
                    binding.settingGuidePointer.visibility = View.VISIBLE
                    // Timer runs its task on a background thread. That is why the view work goes
                    // through runOnUiThread and the settings guide is hidden through a MAIN-mode
                    // subscriber.
                    Timer().schedule(object : TimerTask() {
                        override fun run() {
                            EventBus.getDefault().post(CurrentWeatherFragment.GuideHideEvent())

                            if (!hasPermission) {
                                runOnUiThread {
                                    showLocationGuide(hasPermission)
                                }
                            } else {
                                Prefs.putBoolean("LOCATION_GUIDE_VISIBLE", false)
                            }
                        }

                    }, 3000)
                }

                override fun onAnimationCancel(p0: Animator) {
                    binding.refreshGuideLayout.visibility = View.GONE
                    binding.settingGuide1.visibility = View.VISIBLE
                    binding.settingGuidePointer.visibility = View.VISIBLE
                    Timer().schedule(object : TimerTask() {
                        override fun run() {
                            EventBus.getDefault().post(CurrentWeatherFragment.GuideHideEvent())

                            if (!hasPermission) {
                                runOnUiThread {
                                    showLocationGuide(hasPermission)
                                }
                            } else {
                                Prefs.putBoolean("LOCATION_GUIDE_VISIBLE", false)
                            }
                        }

                    }, 3000)
                }

                override fun onAnimationRepeat(p0: Animator) {
                }

            })

            binding.refreshGuideLayout.setOnClickListener {
                binding.refreshAnimation.cancelAnimation()
            }

            binding.refreshAnimation.playAnimation()
        } else {
            if (!hasPermission) {
                showLocationGuide(hasPermission)
            } else {
                Prefs.putBoolean("LOCATION_GUIDE_VISIBLE", false)
            }
        }
    }

    fun showLocationGuide(locationGranted: Boolean) {
        // With locationGranted false this is always true. showGuide calls this method only when
        // permission is missing, so there the pref is never what decides.
        var showGuide =
            Prefs.getBoolean("LOCATION_GUIDE_VISIBLE", true) || !locationGranted

        if (showGuide) {
            // 설정 유도 가이드를 10일동안 노출함
            var time = Prefs.getLong("LOCATION_DENIED", -1L)
            // The first call stamps LOCATION_DENIED with the current time. Nothing here resets the
            // stamp, so the window counts from that first call.
            if (time == -1L) {
                time = System.currentTimeMillis()
                Prefs.putLong("LOCATION_DENIED", time)
            }

            // 864000000 ms is 10 × 86400000 ms. For example, 9 days after the stamp the difference
            // is 777600000, under the limit, so the guide shows. At 11 days it is 950400000, and
            // the flag is cleared instead.
            if (System.currentTimeMillis() - time < 864000000L) {
                Prefs.putBoolean("LOCATION_GUIDE_VISIBLE", true)
                binding.locationGuide1.visibility = View.VISIBLE
                binding.locationGuidePointer.visibility = View.VISIBLE
            } else {
                Prefs.putBoolean("LOCATION_GUIDE_VISIBLE", false)
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun showLocationPermission(event: PermissionLocationEvent) {

        if (Prefs.getInt("DENIED_LOCATION_PERMISSION", 0) >= 2) { // 2회이상거절하면 설정으로 유도
            showPermissionDialog()
        } else {
            // Requests are made only on API levels above 24; on lower levels this event does
            // nothing.
            if (Build.VERSION.SDK_INT <= 24) return
            locationPermissionLauncher.launch(
                arrayOf(
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION
                )
            )
        }
    }

    /**
     * Registered as a property initializer so it exists before the activity is started, as
     * registerForActivityResult requires. Fine location is checked first, then coarse. Either
     * grant shows the GPS fragment, requests a fix and reruns initView.
     */
    @RequiresApi(Build.VERSION_CODES.N)
    private val locationPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { result ->
            when {
                result.getOrDefault(Manifest.permission.ACCESS_FINE_LOCATION, false) -> {
                    showCurrentWeather()
                    LocationUtils.getLocation(this@WeatherActivity)
                    EventLogger.sendEventLog("granted_permission_location")
                    initView()
                }

                result.getOrDefault(Manifest.permission.ACCESS_COARSE_LOCATION, false) -> {
                    showCurrentWeather()
                    LocationUtils.getLocation(this@WeatherActivity)
                    EventLogger.sendEventLog("granted_permission_location")
                    initView()
                }

                else -> {
                    // Each denial raises the stored count and shows a toast until the count
                    // reaches 2; after that, denials open this app's details screen in Settings.
                    // For example, the count goes from 0 to 1 and then from 1 to 2, each time with
                    // a toast. A third denial, reached through the dialog or
                    // CallPermissionLocationEvent, opens Settings.
                    val denied = Prefs.getInt("DENIED_LOCATION_PERMISSION", 0)
                    if (denied < 2) {
                        Prefs.putInt("DENIED_LOCATION_PERMISSION", denied + 1)
                        Toast.makeText(
                            this@WeatherActivity,
                            getString(R.string.new_weather_permision),
                            Toast.LENGTH_SHORT
                        ).show()
                        EventLogger.sendEventLog("denied_permission_location")
                    } else {
                        CLog.d("JHCHOI_WEATHER", "PERMISSION 거절했음")
                        // 앱 상세 설정 화면으로 이동
                        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                        intent.data = Uri.fromParts("package", AppContext.get().packageName, null)
                        intent.addCategory(Intent.CATEGORY_DEFAULT)
                        // These flags start Settings as a new task, keep it out of the back stack
                        // once left, and keep it off the recents list.
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
                        intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS)
                        startActivity(intent)
                    }
                }
            }
        }

    /**
     * Opened by showLocationPermission after two recorded denials. The allow button launches the
     * same request. If no activity can handle that request, it opens the general app-management
     * settings instead.
     */
    fun showPermissionDialog() {
        permissionDialog = DialogLocationPermission(this).apply {
            setOnClickAllowBtn {
                try {
                    if (Build.VERSION.SDK_INT <= 24) return@setOnClickAllowBtn
                    locationPermissionLauncher.launch(
                        arrayOf(
                            Manifest.permission.ACCESS_FINE_LOCATION,
                            Manifest.permission.ACCESS_COARSE_LOCATION
                        )
                    )
                } catch (e: ActivityNotFoundException) {
                    e.printStackTrace()
                    val i = Intent(Settings.ACTION_MANAGE_APPLICATIONS_SETTINGS)
                    startActivity(i)
                }
            }

        }
        permissionDialog?.show()
    }

    /**
     * Launches the request directly, without checking the denial count, and then dismisses the
     * permission dialog if one has been shown.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun showLocationPermission(event: CallPermissionLocationEvent) {
        if (Build.VERSION.SDK_INT > 24) {
            locationPermissionLauncher.launch(
                arrayOf(
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION
                )
            )
        }

        permissionDialog?.dismiss()
    }

}
