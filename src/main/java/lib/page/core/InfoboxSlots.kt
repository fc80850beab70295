package lib.page.core

import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import lib.wordbit.data.data3.Item3
import lib.wordbit.data.data3.ItemDataWord

/** The views of one linked-item row of an info box (five rows at most). */
internal class InfoboxSlot(val row: View, val content: TextView, val grammar: TextView, val mean: TextView)

/**
 * Fills the rows with the section's linked items, looked up off the main thread; rows without an
 * item are hidden. A tap on a row opens the word's popup.
 */
internal fun bindLinkedItems(slots: List<InfoboxSlot>, infoItem: InfoItem) {
    slots.forEach { it.row.visibility = View.GONE }
    val activity = AppContext.getTopActivity() as? AppCompatActivity ?: return
    activity.lifecycleScope.launch {
        val items = withContext(Dispatchers.IO) {
            infoItem.itemIds.take(slots.size).mapNotNull { ImageSizeHelper.getItem(it) }
        }
        items.forEachIndexed { index, item -> bindSlot(slots[index], item) }
    }
}

private fun bindSlot(slot: InfoboxSlot, item: Item3) {
    slot.row.visibility = View.VISIBLE
    slot.content.text = item.displayTitle
    val word = item.itemData as? ItemDataWord
    slot.grammar.text = word?.grammars?.joinToString(", ") ?: ""
    slot.mean.text = word?.meanings?.joinToString(", ") ?: ""
    slot.row.setOnClickListener {
        val bundle = android.os.Bundle()
        bundle.putInt("item_id", item.itemId)
        bundle.putString("stage", "word_popup")
        AppSettings.showItemDetail(bundle)
    }
}
