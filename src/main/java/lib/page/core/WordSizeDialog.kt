/*
 * Lists the sizes "10" to "40" through FontListAdapter and scrolls to the position refreshData
 * returns. OK passes the adapter's selected size to the listener only when it is above zero, then
 * closes; Cancel only closes.
 */
package lib.page.core

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import lib.wordbit.R
import lib.wordbit.ThemeUtil
import lib.wordbit.setting.general.scale.FontListAdapter

/**
 * Font-size picker of the font-size screens: a titled list of sizes with the default one marked
 * and the current one checked. OK hands the checked size to setOnSelected; with nothing chosen it
 * just closes.
 */
class WordSizeDialog(
    private val titleRes: Int,
    private val defaultSize: Int,
    private val selectedSize: Int
) : BaseDialog() {
    /**
     * Set through setOnSelected before the dialog is shown; when it is null, OK just dismisses.
     */
    private var onSelected: ((Int) -> Unit)? = null
    private var adapter: FontListAdapter? = null

    fun setOnSelected(listener: (Int) -> Unit) {
        onSelected = listener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_hanja_font_setting)

        // The !! calls throw if dialog_hanja_font_setting lacks any of these ids.
        findViewById<TextView>(R.id.text_title)!!.setText(titleRes)
        findViewById<View>(R.id.layout_title)!!.setBackgroundColor(ThemeUtil.getStatusBarColor())

        val fontAdapter = FontListAdapter(context, defaultSize, selectedSize)
        adapter = fontAdapter
        val list = findViewById<RecyclerView>(R.id.list_font)!!
        list.layoutManager = LinearLayoutManager(context)
        list.adapter = fontAdapter
        // refreshData loads SIZES, and its result is used as the list position to bring into view.
        list.scrollToPosition(fontAdapter.refreshData(SIZES))

        val buttonOk = findViewById<Button>(R.id.button_ok)!!
        val buttonCancel = findViewById<Button>(R.id.button_cancel)!!
        for (button in listOf(buttonOk, buttonCancel)) {
            button.setBackgroundResource(ThemeUtil.getDialogButtonBg())
            button.setTextColor(ThemeUtil.getDialogButtonTextColor())
        }
        buttonOk.setOnClickListener {
            val size = fontAdapter.selected
            // A selected value of zero or less means nothing is checked, so the listener is not
            // called.
            if (size > 0) onSelected?.invoke(size)
            dismiss()
        }
        buttonCancel.setOnClickListener { dismiss() }
    }

    companion object {
        /**
         * Even sizes from 10 to 40 inclusive, as strings: "10", "12", … "40", sixteen entries.
         */
        private val SIZES = (10..40 step 2).map { it.toString() }.toTypedArray()
    }
}
