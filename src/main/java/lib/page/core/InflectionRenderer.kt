package lib.page.core

import android.util.TypedValue
import android.widget.LinearLayout
import lib.wordbit.infobox.LayoutInfoboxHorizontal

/** Info-box section of a word's inflections (plural, feminine, gerund, root...): title and forms on one row. */
class InflectionRenderer : TextSizeApplier {
    private val boxes = mutableListOf<LayoutInfoboxHorizontal>()

    fun render(infoItem: InfoItem, root: LinearLayout) {
        val box = LayoutInfoboxHorizontal(root.context)
        box.header_info.text = infoItem.title
        box.text_info_content.text = infoItem.values.joinToString(", ")
        root.addView(box)
        boxes.add(box)
    }

    override fun applyTextSize(model: HanjaSettingModel) {
        boxes.forEach { it.text_info_content.setTextSize(TypedValue.COMPLEX_UNIT_SP, model.contentTextSize) }
    }
}
