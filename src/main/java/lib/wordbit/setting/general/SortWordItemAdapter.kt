/*
 * Lists three sort orders as single-choice rows, each a radio button plus a title. refreshData
 * rebuilds the parallel key list and key-to-title map, and on first use it takes the selection
 * from UserSettings. Tapping a row stores its key as the selection and refreshes, so only that row
 * is checked and bold. Callers read the result through getSelectedKey or getSelectedTitle.
 */
package lib.wordbit.setting.general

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

class SortWordItemAdapter(context: Context) : RecyclerView.Adapter<SortWordItemAdapter.ViewHolder>() {
    var mContext: Context = context
    var mList: MutableList<String> = ArrayList()
    var mMap: MutableMap<String, String> = HashMap()
    /**
     * Points to whichever holder was bound last, because each onBindViewHolder overwrites it.
     */
    lateinit var mHolder: ViewHolder
    /**
     * Stays null until the first refreshData; a tapped key survives later refreshes.
     */
    private var mSelectedKey: String?= null
    private fun loadSortWord(): String = UserSettings.SortWordSetting.getSortWord()
    fun getSelectedKey() = mSelectedKey
    fun getSelectedTitle() = mMap[mSelectedKey]
    
    fun getData(): Map<String, String> {
        return mMap
    }


    override fun getItemCount(): Int {
        return mList.size
    }

    fun refreshData(){
        mList.clear()
        mMap.clear()
        val keys = arrayOf("random", "planned", "alphabet")
        val values = mContext.resources.getStringArray(R.array.titles_sort_words)

        // Keys and titles are paired by index, so the resource must list at most three titles in
        // key order; with only two titles, alphabet is left out.
        for (i in 0..(values.size - 1)) {
            mList.add(keys[i])
            mMap[keys[i]] = values[i]
        }

        // Loads the saved setting only when nothing is selected, so a tapped choice is not
        // overwritten; an empty string also triggers the load.
        if (TextUtils.isEmpty(mSelectedKey)) {
            mSelectedKey = loadSortWord()
        }

        this.notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        mHolder = holder
        mHolder.applyTheme()
        val key = mList[position]
        if(!TextUtils.isEmpty(key)){
            mHolder.text_content.setText(mMap[key])

            // Paint flags are set or cleared explicitly because a recycled holder keeps the flags
            // from its previous row.
            if(key.contentEquals(mSelectedKey!!)){
                mHolder.radio.isChecked = true
                mHolder.text_content.setPaintFlags(mHolder.text_content.getPaintFlags() or Paint.FAKE_BOLD_TEXT_FLAG)
            }else{
                mHolder.radio.isChecked = false
                mHolder.text_content.setPaintFlags(mHolder.text_content.getPaintFlags() and Paint.FAKE_BOLD_TEXT_FLAG.inv())
            }
        }

        // position is captured at bind time, and the full refresh afterwards re-renders every
        // radio.
        mHolder.layout_item.setOnClickListener {
            mSelectedKey = mList[position]
            refreshData()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view = inflater.inflate(R.layout.item_dialog_setting, parent, false)
        return ViewHolder(view)
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView){
        internal var layout_item: LinearLayout = itemView.findViewById<View>(R.id.layout_item) as LinearLayout
        internal var text_content: TextView = itemView.findViewById<View>(R.id.text_content) as TextView
        internal var radio: RadioButton = itemView.findViewById<View>(R.id.radio) as RadioButton
        internal var underline: View = itemView.findViewById<View>(R.id.underline) as View

        internal fun applyTheme(){
            ThemeUtil.applyItemBackground(layout_item, text_content)
            radio.setButtonDrawable(ThemeUtil.getRadioButtonIcon())
            underline.setBackgroundColor(ThemeUtil.getDividerListColor())
        }
    }
}
