/*
 * Builds an infobox with a header and up to five linked word rows inside a given parent, then
 * fills the rows from items loaded by id. bind must run first: it stores the category and infobox
 * data, creates the layout, sets the header and starts loadItems. applyTextSize and loadItems both
 * rely on the fields bind sets. loadItems fetches each item off the main thread, then hands the
 * items in order to bindItem1 to bindItem5, each of which shows its slot, fills its text through
 * bindVoiceAndMean and wires a click that opens the item detail.
 */
package lib.page.core

import android.app.Activity
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import lib.wordbit.data.data3.Item3
import lib.wordbit.data.data3.ItemDataWord
import lib.wordbit.infobox.hanzi.LayoutInfoboxHanzi

class HanziInfoboxController : TextSizeApplier {

    /**
     * Replaced by bind's key; only the value "hanzi_word" changes how getWordText formats a word.
     */
    private var category:String = "hanzi"
    /**
     * Set in bind; showHeader and loadItems read it, so calling either before bind throws.
     */
    private lateinit var mInfoboxData: InfoItem
    internal lateinit var mActivity: Activity

    /**
     * Reused across loadItems calls and cleared at the start of each one; holds only the ids that
     * resolved to an item, in id order.
     */
    private var items:MutableList<Item3> = arrayListOf()

    /**
     * Created in bind; calling applyTextSize before bind throws because this is still
     * uninitialized.
     */
    lateinit var mLInfobox:LayoutInfoboxHanzi

    /**
     * Passes the item id with the stage "word_popup" to AppSettings.showItemDetail; the clicked
     * view is not used, and the other four popup methods do the same.
     */
    private fun openWordPopup1(linkItem: Item3, v: View?) {
        val bundle = Bundle()
        bundle.putInt("item_id", linkItem.itemId)
        bundle.putString("stage", "word_popup")
        AppSettings.showItemDetail(bundle)
    }

    private fun openWordPopup2(linkItem: Item3, v: View?) {
        val bundle = Bundle()
        bundle.putInt("item_id", linkItem.itemId)
        bundle.putString("stage", "word_popup")
        AppSettings.showItemDetail(bundle)
    }

    private fun openWordPopup3(linkItem: Item3, v: View?) {
        val bundle = Bundle()
        bundle.putInt("item_id", linkItem.itemId)
        bundle.putString("stage", "word_popup")
        AppSettings.showItemDetail(bundle)
    }

    private fun openWordPopup4(linkItem: Item3, v: View?) {
        val bundle = Bundle()
        bundle.putInt("item_id", linkItem.itemId)
        bundle.putString("stage", "word_popup")
        AppSettings.showItemDetail(bundle)
    }

    private fun openWordPopup5(linkItem: Item3, v: View?) {
        val bundle = Bundle()
        bundle.putInt("item_id", linkItem.itemId)
        bundle.putString("stage", "word_popup")
        AppSettings.showItemDetail(bundle)
    }

    fun bind(key: String, infoboxData: InfoItem, parent:ViewGroup) {
        this.category = key
        this.mInfoboxData = infoboxData

        // The top activity is forced non-null, so with no top activity this throws before anything
        // is added to parent.
        mActivity = AppContext.getTopActivity()!!

        mLInfobox = LayoutInfoboxHanzi(mActivity)
        parent.addView(mLInfobox)

        // The header is set at once, while the rows fill later, when loadItems' coroutine reaches
        // the main thread.
        showHeader()
        loadItems()
    }

    /**
     * Content rows take contentTextSize and the voice and mean rows take subTextSize, in sp, for
     * all five slots whether or not they are visible.
     */
    override fun applyTextSize(model: HanjaSettingModel) {
        mLInfobox.text_content1.setTextSize(TypedValue.COMPLEX_UNIT_SP, model.contentTextSize)
        mLInfobox.text_voice1.setTextSize(TypedValue.COMPLEX_UNIT_SP, model.subTextSize)
        mLInfobox.text_mean1.setTextSize(TypedValue.COMPLEX_UNIT_SP, model.subTextSize)

        mLInfobox.text_content2.setTextSize(TypedValue.COMPLEX_UNIT_SP, model.contentTextSize)
        mLInfobox.text_voice2.setTextSize(TypedValue.COMPLEX_UNIT_SP, model.subTextSize)
        mLInfobox.text_mean2.setTextSize(TypedValue.COMPLEX_UNIT_SP, model.subTextSize)

        mLInfobox.text_content3.setTextSize(TypedValue.COMPLEX_UNIT_SP, model.contentTextSize)
        mLInfobox.text_voice3.setTextSize(TypedValue.COMPLEX_UNIT_SP, model.subTextSize)
        mLInfobox.text_mean3.setTextSize(TypedValue.COMPLEX_UNIT_SP, model.subTextSize)

        mLInfobox.text_content4.setTextSize(TypedValue.COMPLEX_UNIT_SP, model.contentTextSize)
        mLInfobox.text_voice4.setTextSize(TypedValue.COMPLEX_UNIT_SP, model.subTextSize)
        mLInfobox.text_mean4.setTextSize(TypedValue.COMPLEX_UNIT_SP, model.subTextSize)

        mLInfobox.text_content5.setTextSize(TypedValue.COMPLEX_UNIT_SP, model.contentTextSize)
        mLInfobox.text_voice5.setTextSize(TypedValue.COMPLEX_UNIT_SP, model.subTextSize)
        mLInfobox.text_mean5.setTextSize(TypedValue.COMPLEX_UNIT_SP, model.subTextSize)
    }

    /**
     * Later rules overwrite earlier ones. With compact off, oneLine on and category hanzi_word, a
     * word with first entry w and pronunciation p goes from "[reading]" to "[w | reading]" to "[w
     * | p]".
     */
    private fun getWordText(word: ItemDataWord): String {
        var text = word.words.toString()

        // compact
        if (AppSettings.getConfig().compactMode && word.words.isNotEmpty()) {
            // Every rule below requires compact mode off, so this first-word result stands.
            text = word.words[0]
        }
        val store = AppSettings

        // one line
        if (store.getConfig().oneLine() && !AppSettings.getConfig().compactMode) {
            text = "[${word.reading}]"
        }

        if (category.contentEquals("hanzi_word") && !AppSettings.getConfig().compactMode) {
            // default
            if(word.words.isNotEmpty()) {
                text = "[${word.words[0]} | ${word.reading}]"
            }

            // one line
            if (store.getConfig().oneLine() && word.words.isNotEmpty()) {
                text = "[${word.words[0]} | ${word.pronunciation}]"
            }
        }

        // An empty bracket pair, such as one from an empty reading in one-line mode, becomes an
        // empty string so the row shows nothing.
        if (text == "[]") {
            text = ""
        }
        return text
    }

    fun loadItems() {
        // Only an AppCompatActivity has a lifecycleScope; otherwise the rows stay unfilled and
        // nothing is reported.
        val context = mActivity as? AppCompatActivity ?: return

        context.lifecycleScope.launch(Dispatchers.IO) {
            items.clear()

            val itemIds = mInfoboxData.itemIds

            // Each fetch hops back to IO while the binding below runs on Main, where views may be
            // touched.
            withContext(Dispatchers.Main) {
                for (id in itemIds) {
                    withContext(Dispatchers.IO) {
                        val item = ImageSizeHelper.getItem(id)
                        // Ids whose lookup returns null are dropped, so later items move up: for
                        // ids 7, 9 and 12 with 9 missing, only slots 1 and 2 are filled.
                        item?.let {
                            items.add(it)
                        }
                    }
                }

                val size = items.size
                for (i in 0 until size) {
                    val item = items[i]
                    // Only the first five items are shown; indexes from 5 on match no branch and
                    // are skipped.
                    when (i) {
                        0 -> {
                            bindItem1(item)
                        }
                        1 -> {
                            bindItem2(item)
                        }
                        2 -> {
                            bindItem3(item)
                        }
                        3 -> {
                            bindItem4(item)
                        }
                        4 -> {
                            bindItem5(item)
                        }
                    }
                }
            }
        }
    }

    private fun showHeader() {
        val data = mInfoboxData
        val text = data.title
        mLInfobox.header_info.text = text
    }

    /**
     * Makes slot 1 visible and fills it; bindItem2 to bindItem5 do the same for their own slot
     * views. The click listener captures this item, so a later load replaces it.
     */
    fun bindItem1(linkItem: Item3) {
        mLInfobox.item_infobox1.visibility = View.VISIBLE

        val word = linkItem.itemData as ItemDataWord
        mLInfobox.text_content1.text = linkItem.content

        bindVoiceAndMean(linkItem, mLInfobox.text_voice1, mLInfobox.text_mean1)
        mLInfobox.item_infobox1.setOnClickListener { v -> openWordPopup1(linkItem, v) }
    }

    fun bindItem2(linkItem: Item3) {
        mLInfobox.item_infobox2.visibility = View.VISIBLE

        val word = linkItem.itemData as ItemDataWord
        mLInfobox.text_content2.text = linkItem.content

        bindVoiceAndMean(linkItem, mLInfobox.text_voice2, mLInfobox.text_mean2)
        mLInfobox.item_infobox2.setOnClickListener { v -> openWordPopup2(linkItem, v) }
    }

    fun bindItem3(linkItem: Item3) {
        mLInfobox.item_infobox3.visibility = View.VISIBLE

        val word = linkItem.itemData as ItemDataWord
        mLInfobox.text_content3.text = linkItem.content

        bindVoiceAndMean(linkItem, mLInfobox.text_voice3, mLInfobox.text_mean3)
        mLInfobox.item_infobox3.setOnClickListener { v -> openWordPopup3(linkItem, v) }
    }

    fun bindItem4(linkItem: Item3) {
        mLInfobox.item_infobox4.visibility = View.VISIBLE

        val word = linkItem.itemData as ItemDataWord
        mLInfobox.text_content4.text = linkItem.content

        bindVoiceAndMean(linkItem, mLInfobox.text_voice4, mLInfobox.text_mean4)
        mLInfobox.item_infobox4.setOnClickListener { v -> openWordPopup4(linkItem, v) }
    }

    fun bindItem5(linkItem: Item3) {
        mLInfobox.item_infobox5.visibility = View.VISIBLE

        val word = linkItem.itemData as ItemDataWord
        mLInfobox.text_content5.text = linkItem.content

        bindVoiceAndMean(linkItem, mLInfobox.text_voice5, mLInfobox.text_mean5)
        mLInfobox.item_infobox5.setOnClickListener { v -> openWordPopup5(linkItem, v) }
    }

    /**
     * Fills one slot's word row and meanings row from the item's word data. Any exception,
     * including a failed cast, is printed and leaves only that slot partly filled.
     */
    fun bindVoiceAndMean(linkItem: Item3, voice:TextView, mean:TextView) {
        try {
            val word = linkItem.itemData as ItemDataWord
            // kind 2 shows the word in the mean row and the meanings in the voice row
            if (word.kind == 2) {
                mean.text = MarkupSpanner.parseMarkupDefault(getWordText(word))

                // In one-line mode the meanings are numbered on one line; otherwise they are
                // joined by list2Text and their markup tags are removed rather than rendered.
                if (AppSettings.getConfig().oneLine()) {
                    val result = TextJoiner.getNumberingText1ine(word.meanings)
                    voice.text = MarkupSpanner.parseMarkupDefault(result)

                } else {
                    val t = TextJoiner.list2Text(word.meanings)
                    voice.text = MarkupSpanner.stripTags(t)
                }

            } else {
                voice.text = MarkupSpanner.parseMarkupDefault(getWordText(word))

                val store = AppSettings

                // The numbered setting wins over one-line mode; only when both are off are the
                // meanings joined by list2Text with the argument 3.
                if (store.getConfig().numbered) {
                    val result = TextJoiner.getNumberingText(word.meanings)
                    mean.text = MarkupSpanner.parseMarkupDefault(result)

                } else if(store.getConfig().oneLine()) {
                    val result = TextJoiner.getNumberingText1ine(word.meanings)
                    mean.text = MarkupSpanner.parseMarkupDefault(result)

                } else {
                    val t = TextJoiner.list2Text(word.meanings, 3)
                    mean.text = MarkupSpanner.parseMarkupDefault(t)
                }
            }
        } catch (e: Exception) { e.printStackTrace() }
    }
}
