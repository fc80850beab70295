/*
 * Fills a radio list from a fixed key array paired by index with the theme titles resource, and
 * keeps one selected key that starts as the saved theme and moves to whichever row is tapped.
 * refreshData rebuilds the list and the title map and returns the row to scroll to. Binding checks
 * and bolds the row whose key equals the selection, and a tap replaces the selection and rebinds
 * every row. The choice stays in the adapter until a caller reads getSelectedKey.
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

/**
 * Radio-style list of the themes; exactly one key is shown as selected, the saved one until a row
 * is tapped.
 */
class ThemeItemAdapter(context: Context) : RecyclerView.Adapter<ThemeItemAdapter.ViewHolder>() {
    var mContext: Context = context
    /**
     * Row order; each key is also the lookup key in mMap for the title shown on that row.
     */
    var mList: MutableList<String> = ArrayList()
    var mMap: MutableMap<String, String> = HashMap()
    private var mSelectedKey: String? = null
    fun getSelectedKey() = mSelectedKey

    override fun getItemCount(): Int {
        return mList.size
    }

    /**
     * Returns the position of the selected theme, for the dialog to scroll to. The keys pair by
     * index with R.array.titles_theme_color, in the order the settings row reads them.
     */
    fun refreshData(): Int {
        mList.clear()
        mMap.clear()
        val keys = arrayOf("random", "theme2", "theme4", "theme6", "theme8", "theme10", "theme12", "theme1", "theme3", "theme5", "theme7", "theme9", "theme11")
        val values = mContext.resources.getStringArray(R.array.titles_theme_color)

        for (i in values.indices) {
            mList.add(keys[i])
            mMap[keys[i]] = values[i]
        }

        // Only an empty selection is reloaded from the settings, so a row tapped before a refresh
        // stays selected.
        if (TextUtils.isEmpty(mSelectedKey)) {
            mSelectedKey = UserSettings.getThemeName()
        }

        this.notifyDataSetChanged()
        // A key missing from the list gives -1, which is raised to row 0; a saved "theme1" gives
        // row 7.
        return mList.indexOf(mSelectedKey).coerceAtLeast(0)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.applyTheme()
        val key = mList[position]
        holder.text_content.text = mMap[key]
        if (key == mSelectedKey) {
            holder.radio.isChecked = true
            // Setting or clearing only the bold bit keeps the other paint flags. The clear in the
            // else branch is needed because a recycled view may still carry bold from an earlier
            // row.
            holder.text_content.paintFlags = holder.text_content.paintFlags or Paint.FAKE_BOLD_TEXT_FLAG
        } else {
            holder.radio.isChecked = false
            holder.text_content.paintFlags = holder.text_content.paintFlags and Paint.FAKE_BOLD_TEXT_FLAG.inv()
        }

        holder.layout_item.setOnClickListener {
            // The position is read at tap time, so it matches the row even if rows moved since
            // binding. Rebinding all rows unchecks the previous choice.
            mSelectedKey = mList[holder.bindingAdapterPosition]
            notifyDataSetChanged()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_dialog_setting, parent, false)
        return ViewHolder(view)
    }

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
}
