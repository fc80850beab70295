/*
 * Inflates the horizontal infobox layout into this LinearLayout, finds its container, header and
 * content views, and styles them through ThemeUtil; the header and content TextViews are internal
 * so module code can fill them.
 */
package lib.wordbit.infobox

import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import lib.wordbit.R
import lib.wordbit.ThemeUtil

class LayoutInfoboxHorizontal(private val context: Context) : LinearLayout(context) {

    /**
     * Declared above init, so inflation with this as parent is done before initViews reads root.
     */
    private val root: LinearLayout = View.inflate(context, R.layout.infobox_horizontal, this) as LinearLayout
    private lateinit var container: LinearLayout
    internal lateinit var header_info: TextView
    internal lateinit var text_info_content: TextView

    init { initViews() }

    fun initViews() {
        root.layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        root.orientation = VERTICAL
        root.gravity = Gravity.CENTER
        // The !! throws if the inflated layout lacks this id.
        container = root.findViewById<LinearLayout>(R.id.container)!!
        header_info = root.findViewById<TextView>(R.id.header_info)!!
        text_info_content = root.findViewById<TextView>(R.id.text_info_content)!!
        applyTheme()
    }

    fun applyTheme() {
        container.background = ThemeUtil.getBg2Drawable()
        ThemeUtil.applyInfoHeaderStyle(header_info)
        text_info_content.setTextColor(ThemeUtil.getDetailColorInt())
    }
}
