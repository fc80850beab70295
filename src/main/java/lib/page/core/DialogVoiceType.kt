/*
 * Shows a themed picker dialog in which a RecyclerView lists one radio row per key, labelled by
 * the string at the same index of the titles array resource. Tapping a row moves selectedKey and
 * redraws every row, so only one radio stays checked. OK reports the chosen key and its title to
 * the listener and closes; Cancel only closes. setListener has to be called before OK is pressed,
 * or the choice is dropped.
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
 * The pronunciation section's pickers (voice type, stress marks, content click): a titled list of
 * choices, one per key with the title of the same index in the titles array; OK hands the chosen
 * key and title to the listener.
 */
class DialogVoiceType(
    private val title: CharSequence,
    private val keys: Array<String>,
    private val titlesRes: Int,
    private var selectedKey: String
) : BaseDialog() {

    interface Listener {
        fun onChanged(value: String?, title: String?)
    }

    private var listener: Listener? = null

    fun setListener(listener: Listener?) {
        this.listener = listener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_hanja_font_setting)

        // Row i shows titles[i], so the array must hold at least as many strings as there are
        // keys.
        val titles = context.resources.getStringArray(titlesRes)
        findViewById<TextView>(R.id.text_title)!!.text = title
        findViewById<View>(R.id.layout_title)!!.setBackgroundColor(ThemeUtil.getStatusBarColor())

        val list = findViewById<RecyclerView>(R.id.list_font)!!
        list.layoutManager = LinearLayoutManager(context)
        list.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun getItemCount() = keys.size

            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = object : RecyclerView.ViewHolder(
                LayoutInflater.from(parent.context).inflate(R.layout.item_dialog_setting, parent, false)) {}

            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                val text = holder.itemView.findViewById<TextView>(R.id.text_content)!!
                val radio = holder.itemView.findViewById<RadioButton>(R.id.radio)!!
                ThemeUtil.applyItemBackground(holder.itemView.findViewById<View>(R.id.layout_item)!!, text)
                radio.setButtonDrawable(ThemeUtil.getRadioButtonIcon())
                text.text = titles[position]
                // The checked state comes from selectedKey, not from the radio itself, so
                // rebinding a recycled row keeps only one radio checked.
                radio.isChecked = keys[position] == selectedKey
                holder.itemView.findViewById<View>(R.id.layout_item)!!.setOnClickListener {
                    // The position is read at click time, so a recycled holder picks the key of
                    // the row it now shows.
                    selectedKey = keys[holder.bindingAdapterPosition]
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
            // If selectedKey is not among keys, indexOf gives -1 and the listener gets a null
            // title with the key.
            val index = keys.indexOf(selectedKey)
            listener?.onChanged(selectedKey, titles.getOrNull(index))
            dismiss()
        }
        buttonCancel.setOnClickListener { dismiss() }
    }
}
