/*
 * Shows a single-choice list of expiry titles in a reused settings layout, with selected as the
 * one index shared by the list rows and the OK button. Tapping a row moves selected and redraws
 * the list. OK turns the chosen index into hours through HOURS and then into an end time counted
 * from now. Cancel closes without calling the listener.
 */
package lib.page.core

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.RadioButton
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import lib.wordbit.R
import lib.wordbit.ThemeUtil

/**
 * "Turn off for a while": the lock screen stays away for the chosen hours. OK hands the listener
 * the time it ends (epoch ms; 0 for not turned off) and the chosen title.
 */
class OffAppTimeDialog : BaseDialog() {

    interface Listener {
        fun onSelected(expiredTime: Long?, message: String?)
    }

    private var listener: Listener? = null
    /**
     * Index into both titles and HOURS; it starts at the first entry, which is 0 hours.
     */
    private var selected = 0

    fun setListener(listener: Listener?) {
        this.listener = listener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_hanja_font_setting)

        val titles = context.resources.getStringArray(R.array.setting_onscreen_expire_time_titles)
        findViewById<TextView>(R.id.text_title)!!.setText(R.string.setting_onscreen_expire_time_title)
        findViewById<View>(R.id.layout_title)!!.setBackgroundColor(ThemeUtil.getStatusBarColor())

        val list = findViewById<RecyclerView>(R.id.list_font)!!
        list.layoutManager = LinearLayoutManager(context)
        list.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun getItemCount() = titles.size

            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = object : RecyclerView.ViewHolder(
                LayoutInflater.from(parent.context).inflate(R.layout.item_dialog_setting, parent, false)) {}

            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                val text = holder.itemView.findViewById<TextView>(R.id.text_content)!!
                val radio = holder.itemView.findViewById<RadioButton>(R.id.radio)!!
                ThemeUtil.applyItemBackground(holder.itemView.findViewById<View>(R.id.layout_item)!!, text)
                radio.setButtonDrawable(ThemeUtil.getRadioButtonIcon())
                text.text = titles[position]
                // Every bind checks the radio against selected, so only one row is checked at a
                // time.
                radio.isChecked = position == selected
                holder.itemView.findViewById<View>(R.id.layout_item)!!.setOnClickListener {
                    // Reads the holder's position at click time rather than the position captured
                    // when the row was bound.
                    selected = holder.bindingAdapterPosition
                    // Rebinds every row so the old radio is cleared and the new one checked.
                    notifyDataSetChanged()
                }
            }
        }

        val buttonOk = findViewById<Button>(R.id.button_ok)!!
        val buttonCancel = findViewById<Button>(R.id.button_cancel)!!
        for (button in listOf(buttonOk, buttonCancel)) {
            button.setBackgroundResource(ThemeUtil.getDialogButtonBg())
            button.setTextColor(ThemeUtil.getDialogButtonTextColor())
        }
        buttonOk.setOnClickListener {
            val hours = HOURS[selected]
            // Zero hours gives 0L as the end time; otherwise the hours are turned into ms from
            // now. For example, 3 gives now + 3*3,600,000 = now + 10,800,000. The 1000L makes the
            // product a Long.
            val expiredTime = if (hours == 0) 0L else System.currentTimeMillis() + hours * 60 * 60 * 1000L
            // The title passed along is the one at the same index as the hours.
            listener?.onSelected(expiredTime, titles[selected])
            dismiss()
        }
        buttonCancel.setOnClickListener { dismiss() }
    }

    companion object {
        /** Hours of each entry of setting_onscreen_expire_time_titles. */
        private val HOURS = intArrayOf(0, 1, 3, 6, 12, 24)
    }
}
