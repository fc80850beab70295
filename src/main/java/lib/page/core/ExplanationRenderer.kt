/*
 * Adds a vertical info box for each rendered item, with its values joined by newlines and parsed
 * as markup. Every box made is kept, so applyTextSize resizes all of them.
 */
package lib.page.core

import android.util.TypedValue
import android.widget.LinearLayout
import lib.wordbit.infobox.LayoutInfoboxVertical

/** Info-box section of plain text: an explanation, a literal sense, a case, a comparison. */
class ExplanationRenderer : TextSizeApplier {
    /**
     * Each box rendered so far, in the order it was added.
     */
    private val boxes = mutableListOf<LayoutInfoboxVertical>()

    fun render(infoItem: InfoItem, root: LinearLayout) {
        val box = LayoutInfoboxVertical(root.context)
        box.header_info.text = infoItem.title
        box.text_info_content.text = MarkupSpanner.parseMarkupDefault(infoItem.values.joinToString("\n"))
        root.addView(box)
        boxes.add(box)
    }

    override fun applyTextSize(model: HanjaSettingModel) {
        boxes.forEach { it.text_info_content.setTextSize(TypedValue.COMPLEX_UNIT_SP, model.contentTextSize) }
    }
}
