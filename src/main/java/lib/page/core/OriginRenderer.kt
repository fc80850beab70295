/*
 * Adds one origin box to the given root per render call and fills its three origin rows and two
 * linked-item slots from an InfoItem. Every box it makes is kept, so later text-size changes reach
 * all of them.
 */
package lib.page.core

import android.util.TypedValue
import android.view.View
import android.widget.LinearLayout
import lib.wordbit.infobox.origin.LayoutInfoboxOrigin

/**
 * Info-box section of a word's origin: up to three rows of "part|era|meaning" and up to two
 * linked items.
 */
class OriginRenderer : TextSizeApplier {
    /**
     * Grows by one box per render; applyTextSize walks this list.
     */
    private val boxes = mutableListOf<LayoutInfoboxOrigin>()

    fun render(content: String, infoItem: InfoItem, root: LinearLayout) {
        val box = LayoutInfoboxOrigin(root.context)
        box.header_info.text = infoItem.title
        box.text_item_content.text = content
        val rows = listOf(
            Triple(box.item_infobox_origin1, box.text_part_origin1, box.text_era_origin1) to box.text_mean_origin1,
            Triple(box.item_infobox_origin2, box.text_part_origin2, box.text_era_origin2) to box.text_mean_origin2,
            Triple(box.item_infobox_origin3, box.text_part_origin3, box.text_era_origin3) to box.text_mean_origin3
        )
        // Row n shows values[n] split at "|". For example, "a|b|c" sets part a, era b and meaning
        // c; "a|b" leaves the meaning blank; a missing value hides the row.
        rows.forEachIndexed { index, (views, mean) ->
            val value = infoItem.values.getOrNull(index)
            views.first.visibility = if (value == null) View.GONE else View.VISIBLE
            val parts = value?.split("|") ?: emptyList()
            views.second.text = parts.getOrNull(0) ?: ""
            views.third.text = parts.getOrNull(1) ?: ""
            mean.text = parts.getOrNull(2) ?: ""
        }
        root.addView(box)
        boxes.add(box)
        // The two linked-item slots are filled from the same InfoItem after the box is in the
        // layout.
        bindLinkedItems(
            listOf(
                InfoboxSlot(box.item_infobox1, box.text_content1, box.text_grammer1, box.text_mean1),
                InfoboxSlot(box.item_infobox2, box.text_content2, box.text_grammer2, box.text_mean2)
            ),
            infoItem
        )
    }

    /**
     * Sizes are in sp: the content rows take contentTextSize, and all meaning texts take
     * subTextSize.
     */
    override fun applyTextSize(model: HanjaSettingModel) {
        boxes.forEach { box ->
            listOf(box.text_content1, box.text_content2).forEach { it.setTextSize(TypedValue.COMPLEX_UNIT_SP, model.contentTextSize) }
            listOf(box.text_mean_origin1, box.text_mean_origin2, box.text_mean_origin3, box.text_mean1, box.text_mean2)
                .forEach { it.setTextSize(TypedValue.COMPLEX_UNIT_SP, model.subTextSize) }
        }
    }
}
