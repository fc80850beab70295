/*
 * Shows the word orders from SortWordItemAdapter in a RecyclerView, with buttons and title
 * coloured by ThemeUtil. OK reads the adapter's current selection and passes it to the listener;
 * Cancel only closes the dialog.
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
import lib.wordbit.setting.general.SortWordItemAdapter

/**
 * Picker of the word order (random, as planned, alphabetical); OK hands the chosen key and its
 * title to the pick listener.
 */
class SortWordsDialog : BaseDialog() {

    interface OnPickListener {
        fun onPick(tag: String?, title: String?)
    }

    /**
     * Optional: without a listener, OK just closes the dialog.
     */
    private var onPickListener: OnPickListener? = null

    fun setOnPickListener(listener: OnPickListener?) {
        onPickListener = listener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Reuses the font-setting layout, so the title, list and button ids come from that layout
        // and the title text is replaced below.
        setContentView(R.layout.dialog_hanja_font_setting)

        findViewById<TextView>(R.id.text_title)!!.setText(R.string.title_sort_words)
        findViewById<View>(R.id.layout_title)!!.setBackgroundColor(ThemeUtil.getStatusBarColor())

        val adapter = SortWordItemAdapter(context)
        val list = findViewById<RecyclerView>(R.id.list_font)!!
        list.layoutManager = LinearLayoutManager(context)
        list.adapter = adapter
        // Loads the entries once the adapter is attached to the list.
        adapter.refreshData()

        val buttonOk = findViewById<Button>(R.id.button_ok)!!
        val buttonCancel = findViewById<Button>(R.id.button_cancel)!!
        for (button in listOf(buttonOk, buttonCancel)) {
            button.setBackgroundResource(ThemeUtil.getDialogButtonBg())
            button.setTextColor(ThemeUtil.getDialogButtonTextColor())
        }
        buttonOk.setOnClickListener {
            // The key and title are read when OK is tapped and may be null. The listener runs
            // before the dialog is dismissed.
            onPickListener?.onPick(adapter.getSelectedKey(), adapter.getSelectedTitle())
            dismiss()
        }
        buttonCancel.setOnClickListener { dismiss() }
    }
}
