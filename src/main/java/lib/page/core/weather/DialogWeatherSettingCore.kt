/*
 * A settings dialog for weather delivery: an on/off checkbox, a delivery time row and a
 * Celsius/Fahrenheit toggle, all stored in Prefs. onCreate binds the views and then runs
 * initSetting, which reads the saved values, wires the listeners and ends with initToggleCelsius.
 * Picking a time opens DialogTimeWeather and saves two values: the "HH:mm" string and the next
 * epoch time at which that clock time occurs. setThemeColor and setCheckboxRes must be called
 * before onCreate runs, because initSetting reads them only once.
 */
package lib.page.core.weather

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.ShapeDrawable
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.TextView
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import lib.page.core.BaseDialog
import lib.page.core.Prefs
import lib.page.core.R
import org.greenrobot.eventbus.EventBus
import lib.page.core.util.CLog
import lib.page.core.util.Utils

class DialogWeatherSettingCore(context: Context) : BaseDialog(context) {

    var button_done    : Button?   = null
    var layout_title     : LinearLayout? = null
    var layout_time_mother : LinearLayout? = null
    var layout_setting: LinearLayout? = null
    var text_time_permission: TextView? = null
    var check_permission  : CheckBox? = null
    var mContext: Context = context
    /**
     * -1 means no theme color, so the title, toggle and picker button keep their layout colors.
     */
    var mThemeColor = -1
    var mCheckBoxRes = -1
    /**
     * Receives the chosen time as a zero-padded "HH:mm" string, after both prefs have been
     * written.
     */
    var onTimeChangedToWeather: ((String) -> Unit)? = null
    @SuppressLint("SetTextI18n")
    fun initSetting() {
        val dateFmt = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US)

        val simpleTimeFormat: DateFormat
        val dateFormatDate = SimpleDateFormat("yyyy-MM-dd", Locale.US)
        simpleTimeFormat = SimpleDateFormat("HH:mm", Locale.US)


        // The fallback arrival time is today's date at DEFAULT_WEATHER_TIME ("09:00" if unset).
        // Kotlin computes it on every call, but it is used only when no arrival time is stored.
        val defaultWeatherTime = Prefs.getString("DEFAULT_WEATHER_TIME", "09:00")
        val setArrivetime = Prefs.getLong(
            WEATHER_DELIVERY_ARRIVE_TIME, dateFmt.parse(dateFormatDate.format(Date()) + " " + defaultWeatherTime).time
        )

        val isEnabled =  Prefs.getBoolean(WEATHER_DELIVERY_ENABLED, WEATHER_DEFAULT_BOOLEAN);
        check_permission?.isChecked = isEnabled
        // Turning the checkbox on recomputes the arrival time for today from the stored interval
        // time. Turning it off stores only false and leaves the old arrival time in place.
        check_permission?.setOnCheckedChangeListener { buttonView, isChecked ->
            Prefs.putBoolean(WEATHER_DELIVERY_ENABLED,isChecked);
            if(isChecked){
                val stringDate = dateFmt.parse(dateFormatDate.format(Date()) + " " + Prefs.getString(WEATHER_DELIVERY_INTERVAL_TIME, defaultWeatherTime))
                var arriveTime = stringDate.time
                // A time that has already passed today moves one day ahead. For example, at 10:30,
                // 09:00 becomes tomorrow at 09:00.
                if (arriveTime < System.currentTimeMillis()) {
                    arriveTime += 1000 * 60 * 60 * 24
                }
                Prefs.putLong(WEATHER_DELIVERY_ARRIVE_TIME,arriveTime);
            }

        }
        if (mCheckBoxRes!= -1) check_permission?.setButtonDrawable(mCheckBoxRes)

        button_done?.setOnClickListener {
            dismiss()
        }
        // The row text comes from the saved arrival millis, formatted as HH:mm in the default time
        // zone. For example, "07:05" seeds the picker with hour 7 and minute 5.
        val dateNow = Date()
        dateNow.time = setArrivetime
        val preferenceTime = simpleTimeFormat.format(dateNow)
        text_time_permission?.text = "$preferenceTime >"
        var hour = preferenceTime.split(':')[0].toInt()
        var minute = preferenceTime.split(':')[1].toInt()
        layout_time_mother?.setOnClickListener {
            val dialog = DialogTimeWeather(
                    mContext,
                    hour,
                    minute,
                    mThemeColor
            )
            // hour and minute are captured vars, so reopening the picker starts at the last chosen
            // time.
            dialog.onTimeChanged = { h, m ->
                text_time_permission?.text = parseIntToHH(h) + ":" + parseIntToHH(m) + " >"
                hour = h
                minute = m
                val stringDate = dateFmt.parse(
                    dateFormatDate.format(Date()) + " " + parseIntToHH(h) + ":" + parseIntToHH(m)
                )
                Prefs.putString(WEATHER_DELIVERY_INTERVAL_TIME, parseIntToHH(h) + ":" + parseIntToHH(m))
                var arriveTime = stringDate.time
                if (arriveTime < System.currentTimeMillis()) {
                    arriveTime += 1000 * 60 * 60 * 24
                }
                Prefs.putLong(WEATHER_DELIVERY_ARRIVE_TIME,arriveTime);
                onTimeChangedToWeather?.invoke(parseIntToHH(h) + ":" + parseIntToHH(m))
            }
            dialog.show()
        }
        initToggleCelsius()

        if (mThemeColor!= -1) layout_title?.setBackgroundColor(mThemeColor)
    }
    lateinit var text_c: TextView
    lateinit var text_f: TextView

    fun initToggleCelsius() {
        // -1 means the setting was never stored, so it is filled once from
        // LocationUtils.getTempType. After that, 0 selects Celsius and any other value selects
        // Fahrenheit.
        if(Prefs.getInt(WEATHER_USER_SETTING_IS_CELSIUS, -1) == -1) {
            Prefs.putInt(WEATHER_USER_SETTING_IS_CELSIUS, LocationUtils.getTempType())
        }
        if (Prefs.getInt(WEATHER_USER_SETTING_IS_CELSIUS, 0) == 0) {
            toggleOn(text_c)
            toggleOff(text_f)
        } else {
            toggleOn(text_f)
            toggleOff(text_c)
        }

        // Each choice saves the setting, restyles both labels and posts TempTypeChangeEvent so
        // that subscribers can react.
        text_c.setOnClickListener {
            Prefs.putInt(WEATHER_USER_SETTING_IS_CELSIUS, 0)
            toggleOn(text_c)
            toggleOff(text_f)
            EventBus.getDefault().post(TempTypeChangeEvent())
        }
        text_f.setOnClickListener {
            Prefs.putInt(WEATHER_USER_SETTING_IS_CELSIUS, 1)
            toggleOn(text_f)
            toggleOff(text_c)
            EventBus.getDefault().post(TempTypeChangeEvent())
        }
    }
    fun toggleOn(txt: TextView) {
        var selectBg: Drawable? = txt.resources.getDrawable(R.drawable.bg_weather_toggle_select)

        // Only ShapeDrawable and GradientDrawable backgrounds are tinted. Any other drawable type
        // keeps its own color.
        if (selectBg is ShapeDrawable) {
            if (mThemeColor != -1) {
                CLog.e("" + mThemeColor)
                (selectBg as ShapeDrawable).paint.color = mThemeColor
            }
        } else if (selectBg is GradientDrawable) {
            if (mThemeColor != -1) {
                (selectBg as GradientDrawable).setColor(mThemeColor)
            }
        }
        txt.background = selectBg
        txt.setTextColor(Color.WHITE)
        val p = Utils.getPixel(txt.context, 15f)
        val p1 = Utils.getPixel(txt.context, 1.5f)
        // The right padding is 14 here and 8 in toggleOff, so the selected label gets more room on
        // that side.
        val p2 = Utils.getPixel(txt.context, 14f)
        val p3 = Utils.getPixel(txt.context, 1.5f)
        txt.setPadding(p, p1, p2, p3)
    }

    fun toggleOff(txt: TextView) {
        // Resource 0 clears the background.
        txt.setBackgroundResource(0)
        txt.setTextColor(Color.parseColor("#757575"))
        val p = Utils.getPixel(txt.context, 15f)
        val p1 = Utils.getPixel(txt.context, 1.5f)
        val p2 = Utils.getPixel(txt.context, 8f)
        val p3 = Utils.getPixel(txt.context, 1.5f)
        txt.setPadding(p, p1, p2, p3)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_weather_setting_core)
        // These casts throw if a view is missing from dialog_weather_setting_core.
        button_done = findViewById<View>(R.id.button_done) as Button
        layout_title = findViewById(R.id.layout_title)
        layout_time_mother = findViewById<View>(R.id.layout_time_mother) as LinearLayout
        layout_setting = findViewById<View>(R.id.layout_setting) as LinearLayout
        text_time_permission = findViewById(R.id.text_time_permission)
        text_c = findViewById<TextView>(R.id.text_c)!!
        text_f = findViewById<TextView>(R.id.text_f)!!
        check_permission = findViewById(R.id.check_permission)
        initSetting()
    }

    fun setCheckboxRes(mCheckBoxRes: Int) {
        this.mCheckBoxRes = mCheckBoxRes
    }
    fun setThemeColor(themeColor: Int) {
        mThemeColor = themeColor
    }

    companion object {
        val WEATHER_DELIVERY_ENABLED: String = "WEATHER_DELIVERY_ENABLED"
        val WEATHER_DEFAULT_BOOLEAN: Boolean = false
        val WEATHER_DELIVERY_ARRIVE_TIME: String = "WEATHER_DELIVERY_ARRIVE_TIME"
        val WEATHER_DELIVERY_INTERVAL_TIME: String = "WEATHER_DELIVERY_INTERVAL_TIME"
        val WEATHER_USER_SETTING_IS_CELSIUS: String = "WEATHER_USER_SETTING_IS_CELSIUS"
    }

    /**
     * Adds a leading zero below 10, so 7 becomes "07" and 12 stays "12". A null value throws at
     * the !! check.
     */
    fun parseIntToHH(value: Int?): String {
        val st = value.toString()
        return if(value!! < 10){
            "0"+value
        }else{
            st
        }
    }
}
