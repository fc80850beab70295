/*
 * Builds a text-to-speech infobox by inflating a vertical layout into this LinearLayout, finding
 * the container, header text, header icon and content views, and applying ThemeUtil styling. The
 * icon view is exposed internally next to the text views, but the theme pass leaves it unstyled.
 */
package lib.wordbit.infobox

import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import lib.wordbit.R
import lib.wordbit.ThemeUtil

class LayoutInfoboxTTS(private val context: Context) : LinearLayout(context) {

    /**
     * Must stay above init so the inflated views exist when initViews runs.
     */
    private val root = View.inflate(context, R.layout.infobox_tts_vertical, this) as LinearLayout
    private lateinit var container: LinearLayout
    internal lateinit var header_info: TextView
    internal lateinit var header_icon: ImageView
    internal lateinit var text_info_content: TextView

    init { initViews() }

    fun initViews() {
        root.layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        root.orientation = VERTICAL
        root.gravity = Gravity.CENTER
        container = root.findViewById<LinearLayout>(R.id.container)!!
        header_info = root.findViewById<TextView>(R.id.header_info)!!
        header_icon = root.findViewById<ImageView>(R.id.tts_icon_field)!!
        text_info_content = root.findViewById<TextView>(R.id.text_info_content)!!
        applyTheme()
    }

    /**
     * Reads only ThemeUtil, so calling it again restyles the box after a theme change.
     */
    fun applyTheme() {
        container.background = ThemeUtil.getBg2Drawable()
        ThemeUtil.applyInfoHeaderStyle(header_info)
        text_info_content.setTextColor(ThemeUtil.getDetailColorInt())
    }
}
