/*
 * Dialog that lets the user pick a whole number from 1 to 50, starting at initialValue. onCreate
 * inflates the layout and finds the views, and onAttachedToWindow, which runs after it, sets the
 * picker range, the OK listener and the font. Pressing OK passes the chosen value to onConfirm,
 * logs an event and dismisses the dialog.
 */
package lib.page.core

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.NumberPicker
import lib.page.core.util.EventLogger
import lib.page.core.util.TextUtil
import lib.wordbit.R
import lib.wordbit.ThemeUtil

class IntervalPickerDialog(context: Context, private val initialValue: Int) : BaseDialog(context) {
    private var numberPicker: NumberPicker? = null
    private var buttonOk: Button? = null

    internal var onConfirm: ((Int) -> Unit)? = null

    fun setOnConfirmHandler(handler: ((Int) -> Unit)?) {
        this.onConfirm = handler
    }

    private fun onOkClicked(v: View) {
        val numberPicker = numberPicker
        if (numberPicker != null) {
            val selected = numberPicker.value

            onConfirm?.invoke(selected)
            // Integer division groups values into tens for the event name: 1–9 gives "_0", 10–19
            // gives "_1", and 50 gives "_5".
            EventLogger.sendEventLog("final_review_interval_number_" + (selected / 10))
        }
        // Runs even when the picker is null, so the dialog always closes on OK.
        dismiss()
    }

    private fun applyFont() {
        TextUtil.applyFontFromAsset(buttonOk, "font/Quicksand-Bold.ttf")
    }

    private fun setupPicker() {
        val picker = numberPicker
        picker?.let {
            it.maxValue = 50
            it.minValue = 1

            it.value = initialValue
            it.wrapSelectorWheel = false
        }

        // The !! throws if onCreate did not find the button.
        buttonOk!!.setOnClickListener {
            v:View ->
            onOkClicked(v)
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        setupPicker()
        applyFont()
    }


    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_numberpicker)

        buttonOk = findViewById<View>(R.id.button_ok) as Button
        numberPicker = findViewById<NumberPicker>(R.id.number_picker)

        buttonOk?.setBackgroundResource(ThemeUtil.getDefaultRoundButtonId())
    }
}
