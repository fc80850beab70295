package lib.page.core.weather

import android.content.Context
import android.os.Bundle
import android.widget.TimePicker
import androidx.appcompat.widget.AppCompatButton
import lib.page.core.BaseDialog
import lib.page.core.R
import lib.page.core.util.CLog
import lib.page.core.util.ViewExtensions.onThrottleClick

class DialogTimeWeather(
    context: Context,
    var hour: Int,
    var minute: Int,
    val themeColor: Int
    ) : BaseDialog(context) {

    private lateinit var button: AppCompatButton
    private lateinit var timepicker: TimePicker
    var onTimeChanged: ((Int, Int) -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_weather_time)
        button = findViewById(R.id.btn_pray_ok)
        if (themeColor != -1) button.setBackgroundColor(themeColor)
        timepicker = findViewById(R.id.time_picker)
        timepicker.setIs24HourView(true)
        timepicker.hour = hour
        timepicker.minute = minute
        setBtnListener()
    }

    fun setBtnListener() {
        button.onThrottleClick {
            dismiss()
            CLog.d("DEVTAG", "timepicker.hour " + timepicker.hour + " " + "timepicker.minute " + timepicker.minute + " ")
            onTimeChanged?.invoke(timepicker.hour, timepicker.minute)
        }
    }
}
