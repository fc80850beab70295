/*
 * Shows a picker of delivery intervals from 15 minutes to 24 hours, preselected from
 * initialMinutes. onCreate binds the views before initSetting, which needs them; OK hands the
 * selected index, not a duration, to the setOnTimeSelected callback, then dismisses.
 */
package lib.wordbit.userdelivery

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.NumberPicker
import lib.page.core.BaseDialog
import lib.wordbit.R

class DeliveryTimePickerDialog(context: Context, var initialMinutes: Long) : BaseDialog(context) {

    var numberPicker: NumberPicker? = null
    var okButton: Button? = null

    private var onTimeSelected: (Int.() -> Any)? = null

    /**
     * Builds 26 labels: position 0 is 15 minutes, 1 is 30 minutes, 2 is 1 hour, then 2 through 24
     * hours, so the count matches maxValue - minValue + 1.
     */
    fun buildDisplayedValues(): Array<String> {
        val list = mutableListOf<String>()
        list.add("15 " + context.resources.getString(R.string.minute))
        list.add("30 " + context.resources.getString(R.string.minute))
        list.add("1 " + context.resources.getString(R.string.hour))
        for (i in 2..24) {
            list.add(i.toString() + " " + context.resources.getString(R.string.hours))
        }

        return list.toTypedArray()
    }

    fun applyPickerSettings() {
        numberPicker?.maxValue = 26
        numberPicker?.minValue = 1
        numberPicker?.wrapSelectorWheel = false
        numberPicker?.displayedValues = buildDisplayedValues()
        // Maps the start value to a picker index: 900000 selects 1 and 1800000 selects 2,
        // otherwise the quotient by msPerHour() plus 2 is used, so a quotient of 1 selects 3, the
        // 1-hour label.
        numberPicker?.value = when (initialMinutes) {
            900000L -> 1
            1800000L -> 2
            else -> (initialMinutes / MyMemoDeliverySettingActivity.msPerHour() + 2).toInt()
        }
    }

    fun setOnTimeSelected(onTimeSelected: Int.() -> Any){
        this.onTimeSelected = onTimeSelected
    }

    fun initSetting() {
        applyPickerSettings()
        okButton?.setOnClickListener {
            val value = numberPicker?.value ?: return@setOnClickListener
            onTimeSelected?.invoke(value)
            dismiss()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_numberpicker)
        okButton = findViewById<View>(R.id.button_ok) as Button
        numberPicker = findViewById(R.id.number_picker)
        initSetting()
    }
}
