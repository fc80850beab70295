/*
 * Lists three stress-mark display modes as radio rows for a settings dialog and tracks which one
 * the user picks. refreshData fills the key list and the key-to-title map, and seeds the selection
 * from UserSettings once. Each bind checks and bolds the row whose key matches the selected key. A
 * row click changes the key and calls refreshData, which redraws every row. Callers read the
 * result through getSelectedKey and getSelectedTitle.
 */
package lib.wordbit.setting.pronunciation

import android.content.Context
import android.graphics.Paint
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import lib.wordbit.R
import lib.wordbit.ThemeUtil
import lib.wordbit.data.user.UserSettings

class DialogStressMarkNSyllableItemAdapter(context: Context) : RecyclerView.Adapter<DialogStressMarkNSyllableItemAdapter.ViewHolder>() {
    var mContext: Context = context
    var mList: MutableList<String> = mutableListOf()
    /**
     * Maps each key in mList to its display title. getSelectedTitle returns null before
     * refreshData has run, or when the selected key is not one of the ids.
     */
    var mMap: MutableMap<String, String> = mutableMapOf()
    lateinit var mHolder: ViewHolder

    fun getData(): Map<String, String> {
        return mMap
    }

    override fun getItemCount(): Int {
        return mList.size
    }
    
    fun getSelectedKey(): String {
        return mSelectedKey
    }

    fun getSelectedTitle(): String? {
        return mMap[mSelectedKey]
    }

    private var mSelectedKey = ""

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        internal var layout_item: LinearLayout = itemView.findViewById<View>(R.id.layout_item) as LinearLayout
        internal var text_content: TextView = itemView.findViewById<View>(R.id.text_content) as TextView
        internal var radio: RadioButton = itemView.findViewById<View>(R.id.radio) as RadioButton
        internal var underline: View = itemView.findViewById<View>(R.id.underline) as View

        internal fun applyTheme() {
            ThemeUtil.applyItemBackground(layout_item, text_content)
            radio.setButtonDrawable(ThemeUtil.getRadioButtonIcon())
            underline.setBackgroundColor(ThemeUtil.getDividerListColor())
        }
    }

    fun refreshData() {
        mList.clear()
        mMap.clear()
        val ids = arrayOf("only_press", "always", "never")
        val texts = mContext.resources.getStringArray(R.array.titles_stress_mark_n_syllable)

        // Pairs ids and titles by index, so the string array must list its titles in the order
        // only_press, always, never.
        for (i in 0 until texts.size) {
            mList.add(ids[i])
            mMap[ids[i]] = texts[i]
        }

        // Seeds from the saved setting only while the key is empty, so a refresh after a click
        // keeps the clicked key.
        if (TextUtils.isEmpty(mSelectedKey)) {
            mSelectedKey = UserSettings.getStressMarkMode()
        }

        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ViewHolder, i: Int) {
        this.mHolder = holder
        mHolder.applyTheme()


        val key = mList[i]

        if (!TextUtils.isEmpty(key)) {
            val text = mMap[key]
            mHolder.text_content.text = text

            // Both branches are needed because a recycled view can still carry the previous row's
            // check and bold flag. The flag is OR-ed in or masked out, which leaves the other
            // paint flags unchanged.
            if (key.compareTo(mSelectedKey) == 0) { // 현재 선택된 항목
                mHolder.radio.isChecked = true
                mHolder.text_content.paintFlags = mHolder.text_content.paintFlags or Paint.FAKE_BOLD_TEXT_FLAG
            } else {
                mHolder.radio.isChecked = false
                mHolder.text_content.paintFlags = mHolder.text_content.paintFlags and Paint.FAKE_BOLD_TEXT_FLAG.inv()
            }


        }

        mHolder.layout_item.setOnClickListener {
            mSelectedKey = mList[i]
            refreshData()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_dialog_setting, parent, false)
        return ViewHolder(view)
    }
}
