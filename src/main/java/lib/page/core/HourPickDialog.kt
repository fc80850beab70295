/*
 * Shows a number picker and, when OK is tapped, hands the chosen hour count to the listener and
 * closes. The listener is optional and must be set before the tap.
 */
package lib.page.core

import android.content.Context
import android.os.Bundle
import android.widget.Button
import android.widget.NumberPicker
import lib.page.core.util.TextUtil
import lib.wordbit.R
import lib.wordbit.ThemeUtil

/**
 * Picker of a repeat interval in whole hours (1 to 24), opening at the given interval (ms).
 */
class HourPickDialog(context: Context, private val interval: Long) : BaseDialog(context) {
    private var onHourSelected: ((Int) -> Unit)? = null

    fun setOnHourSelected(listener: (Int) -> Unit) {
        onHourSelected = listener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_numberpicker)

        val picker = findViewById<NumberPicker>(R.id.number_picker)!!
        picker.maxValue = 24
        picker.minValue = 1
        // The interval is truncated to whole hours, then clamped: 90 minutes opens at 1, zero or
        // negative opens at 1, and 30 hours opens at 24.
        picker.value = (interval / ONE_HOUR).toInt().coerceIn(1, 24)
        // Stops the wheel from wrapping from 24 round to 1.
        picker.wrapSelectorWheel = false

        val buttonOk = findViewById<Button>(R.id.button_ok)!!
        buttonOk.setBackgroundResource(ThemeUtil.getDefaultRoundButtonId())
        TextUtil.applyFontFromAsset(buttonOk, "font/Quicksand-Bold.ttf")
        buttonOk.setOnClickListener {
            // Passes hours, not milliseconds; without a listener the tap only dismisses.
            onHourSelected?.invoke(picker.value)
            dismiss()
        }
    }

    companion object {
        private const val ONE_HOUR = 60 * 60 * 1000L
    }
}
