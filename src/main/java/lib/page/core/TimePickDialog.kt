/*
 * Builds its layout in code: a TimePicker set from selectedDate and an OK button, both colored by
 * ThemeUtil. Only the hour and minute change on OK; the date part of selectedDate is kept and
 * handed back.
 */
package lib.page.core

import android.content.Context
import android.os.Bundle
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TimePicker
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import lib.wordbit.R
import lib.wordbit.ThemeUtil

/**
 * Picker of a time of day, opening at selectedDate ("yyyy-MM-dd HH:mm"); OK hands the chosen
 * time, on that date, as a Date and in the same format.
 */
class TimePickDialog(context: Context, private val selectedDate: String) : BaseDialog(context) {
    /**
     * Stays null until setOnTimeChanged is called; OK still closes the dialog without it.
     */
    private var onTimeChanged: ((Date, String) -> Unit)? = null
    /**
     * One pattern both reads selectedDate and writes the result, so the string handed back can be
     * parsed again by the same dialog.
     */
    private val format = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US)

    fun setOnTimeChanged(listener: (Date, String) -> Unit) {
        onTimeChanged = listener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val calendar = Calendar.getInstance()
        // Text that does not match the pattern, or a null parse, opens the picker at the current
        // time.
        try {
            calendar.time = format.parse(selectedDate) ?: Date()
        } catch (e: java.text.ParseException) {
            calendar.time = Date()
        }

        val picker = TimePicker(context).apply {
            hour = calendar.get(Calendar.HOUR_OF_DAY)
            minute = calendar.get(Calendar.MINUTE)
        }
        val buttonOk = Button(context).apply {
            setText(R.string.done)
            setBackgroundResource(ThemeUtil.getDialogButtonBg())
            setTextColor(ThemeUtil.getDialogButtonTextColor())
        }
        setContentView(LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setBackgroundColor(ThemeUtil.getContentBgColor())
            addView(picker)
            addView(buttonOk)
        })

        // The calendar still holds the parsed date, so only hour and minute are replaced: a
        // selectedDate ending in 08:30, picked as 21:05, comes back as the same day at 21:05.
        buttonOk.setOnClickListener {
            calendar.set(Calendar.HOUR_OF_DAY, picker.hour)
            calendar.set(Calendar.MINUTE, picker.minute)
            onTimeChanged?.invoke(calendar.time, format.format(calendar.time))
            dismiss()
        }
    }
}
