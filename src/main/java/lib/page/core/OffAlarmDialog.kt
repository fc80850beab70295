/*
 * Builds the whole dialog in code: two hour pickers preset from the stored window, a title, and
 * Cancel and Done buttons. Done writes the chosen hours back and enables the window. Cancel
 * disables it but leaves the stored hours as they were. Either button calls the listener before
 * dismissing, so the caller can refresh after any change.
 */
package lib.page.core

import android.os.Bundle
import android.view.Gravity
import android.widget.Button
import android.widget.LinearLayout
import android.widget.NumberPicker
import android.widget.TextView
import lib.wordbit.R
import lib.wordbit.ThemeUtil
import lib.wordbit.data.user.UserSettings

/**
 * "Turn off alarm": the hours (from ~ to) in which the lock screen stays away, stored as the
 * window "HH:00~HH:00" and turned on; Cancel turns it off. The listener hears of every change.
 */
class OffAlarmDialog : BaseDialog() {

    interface Listener {
        fun onChanged()
    }

    private var listener: Listener? = null

    fun setListener(listener: Listener?) {
        this.listener = listener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The stored value is split at "~": part 0 seeds the from picker and part 1 the to picker.
        val window = UserSettings.getAlarmTime().split("~")
        // A value that can't be parsed falls back to the defaults. For example, a stored "off"
        // gives from 22 and, having no second part, to 7.
        val from = hourPicker(window.getOrNull(0), 22)
        val to = hourPicker(window.getOrNull(1), 7)

        val title = TextView(context).apply {
            setText(R.string.setting_turn_off_alarm_title)
            setBackgroundColor(ThemeUtil.getStatusBarColor())
            gravity = Gravity.CENTER
        }
        val pickers = LinearLayout(context).apply {
            orientation = LinearLayout.HORIZONTAL
            gravity = Gravity.CENTER
            addView(from)
            addView(TextView(context).apply { text = "~" })
            addView(to)
        }
        val buttonCancel = Button(context).apply { setText(R.string.cancel) }
        val buttonOk = Button(context).apply { setText(R.string.done) }
        val buttons = LinearLayout(context).apply {
            orientation = LinearLayout.HORIZONTAL
            // Width 0 with weight 1 gives each button half of the row.
            addView(buttonCancel, LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f))
            addView(buttonOk, LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f))
        }
        for (button in listOf(buttonOk, buttonCancel)) {
            button.setBackgroundResource(ThemeUtil.getDialogButtonBg())
            button.setTextColor(ThemeUtil.getDialogButtonTextColor())
        }
        setContentView(LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setBackgroundColor(ThemeUtil.getContentBgColor())
            addView(title)
            addView(pickers)
            addView(buttons)
        })

        buttonOk.setOnClickListener {
            // Pickers run 0..23 and are padded to two digits, so from 22 and to 7 store
            // "22:00~07:00", the same shape hourPicker reads back.
            UserSettings.setAlarmTime(String.format("%02d:00~%02d:00", from.value, to.value))
            UserSettings.setAlarmEnabled(true)
            listener?.onChanged()
            dismiss()
        }
        buttonCancel.setOnClickListener {
            UserSettings.setAlarmEnabled(false)
            listener?.onChanged()
            dismiss()
        }
    }

    /**
     * Takes the hour before the first ":"; a null part or a non-numeric hour gives the default
     * instead.
     */
    private fun hourPicker(time: String?, default: Int) = NumberPicker(context).apply {
        minValue = 0
        maxValue = 23
        value = time?.substringBefore(":")?.toIntOrNull() ?: default
    }
}
