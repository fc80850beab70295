/*
 * Adds one confused-words box to a LinearLayout for each info item rendered, and fills its five
 * slots through bindLinkedItems. Each box is kept, so a later applyTextSize call can resize the
 * text of every box made so far.
 */
package lib.page.core

import android.util.TypedValue
import android.widget.LinearLayout
import lib.wordbit.infobox.confuse.LayoutInfoboxConfuse

/** Info-box section of words easily confused with this one, each a linked item. */
class ConfuseRenderer : TextSizeApplier {
    /**
     * Grows by one box for each render call and is never cleared, so a renderer reused across
     * cards keeps resizing earlier boxes too.
     */
    private val boxes = mutableListOf<LayoutInfoboxConfuse>()

    fun render(infoItem: InfoItem, root: LinearLayout) {
        val box = LayoutInfoboxConfuse(root.context)
        box.header_info.text = infoItem.title
        root.addView(box)
        boxes.add(box)
        // The box offers exactly five slots, each a container and the content, grammar and meaning
        // views.
        bindLinkedItems(
            listOf(
                InfoboxSlot(box.item_infobox1, box.text_content1, box.text_grammer1, box.text_mean1),
                InfoboxSlot(box.item_infobox2, box.text_content2, box.text_grammer2, box.text_mean2),
                InfoboxSlot(box.item_infobox3, box.text_content3, box.text_grammer3, box.text_mean3),
                InfoboxSlot(box.item_infobox4, box.text_content4, box.text_grammer4, box.text_mean4),
                InfoboxSlot(box.item_infobox5, box.text_content5, box.text_grammer5, box.text_mean5)
            ),
            infoItem
        )
    }

    /**
     * Content views take contentTextSize and meaning views take subTextSize, both in sp; the
     * grammar views keep their layout size.
     */
    override fun applyTextSize(model: HanjaSettingModel) {
        boxes.forEach { box ->
            listOf(box.text_content1, box.text_content2, box.text_content3, box.text_content4, box.text_content5)
                .forEach { it.setTextSize(TypedValue.COMPLEX_UNIT_SP, model.contentTextSize) }
            listOf(box.text_mean1, box.text_mean2, box.text_mean3, box.text_mean4, box.text_mean5)
                .forEach { it.setTextSize(TypedValue.COMPLEX_UNIT_SP, model.subTextSize) }
        }
    }
}
