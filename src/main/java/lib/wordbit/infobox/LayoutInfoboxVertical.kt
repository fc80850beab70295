/*
 * Inflates a vertical infobox layout into this LinearLayout, finds its container, header and
 * content views, and styles them through ThemeUtil, with the content color gated by an AppSettings
 * flag.
 */
package lib.wordbit.infobox

import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import lib.page.core.AppSettings
import lib.wordbit.R
import lib.wordbit.ThemeUtil

class LayoutInfoboxVertical(private val context: Context) : LinearLayout(context) {

    private val root: LinearLayout = View.inflate(context, R.layout.infobox_vertical, this) as LinearLayout
    private lateinit var container: LinearLayout
    internal lateinit var header_info: TextView
    internal lateinit var text_info_content: TextView

    init { initViews() }

    fun initViews() {
        // Because inflate with a parent returns that parent, root is this view itself, so these
        // lines set this box's own params, orientation and gravity.
        root.layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        root.orientation = VERTICAL
        root.gravity = Gravity.CENTER
        container = root.findViewById<LinearLayout>(R.id.container)!!
        header_info = root.findViewById<TextView>(R.id.header_info)!!
        text_info_content = root.findViewById<TextView>(R.id.text_info_content)!!
        applyTheme()
    }

    fun applyTheme() {
        container.background = ThemeUtil.getBg2Drawable()
        ThemeUtil.applyInfoHeaderStyle(header_info)

        // The content text color is left as is when the setting keeps its own color
        if (AppSettings.getConfig().keepContentTextColor.not()) {
            // Once applied, this color stays even if the setting is later switched on, since
            // nothing here resets it.
            text_info_content.setTextColor(ThemeUtil.getDetailColorInt())
        }
    }
}
