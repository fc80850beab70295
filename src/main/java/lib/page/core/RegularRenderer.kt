package lib.page.core

import android.util.TypedValue
import android.widget.LinearLayout
import lib.wordbit.infobox.LayoutInfoboxVertical

/**
 * Info-box section of a verb's regular or irregular forms. The forms of one word share one box,
 * which clear() lets go of before the next word.
 */
class RegularRenderer : TextSizeApplier {
    private var box: LayoutInfoboxVertical? = null
    private val lines = mutableListOf<String>()

    fun render(infoItem: InfoItem, root: LinearLayout) {
        val current = box ?: LayoutInfoboxVertical(root.context).also {
            it.header_info.text = infoItem.title
            root.addView(it)
            box = it
        }
        lines.addAll(infoItem.values)
        current.text_info_content.text = lines.joinToString("\n")
    }

    fun clear() {
        box = null
        lines.clear()
    }

    override fun applyTextSize(model: HanjaSettingModel) {
        box?.text_info_content?.setTextSize(TypedValue.COMPLEX_UNIT_SP, model.contentTextSize)
    }
}
