/*
 * Shows a sentence item's description inside the right-hand detail container of a quiz result.
 * bind must run before the other methods: it captures the item and views from the ResultBlock,
 * hides the description and applies theme colours. reset then shows the container only for
 * SENTENCE items and reveals the description only when it has text.
 */
package lib.page.core

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import lib.wordbit.ThemeUtil
import lib.wordbit.data.data3.Item3
import lib.wordbit.data.data3.ItemDataSentence
import lib.wordbit.databinding.LayoutQuizResultDetailSentenceBinding
import lib.wordbit.quiz.result3.ResultData

internal class DetailSentenceSubView {
    private lateinit var resultBlock: ResultBlock
    private lateinit var resultData: ResultData
    lateinit var binding: LayoutQuizResultDetailSentenceBinding
    lateinit var containerDetailSentence: LinearLayout
    lateinit var layoutDescription: LinearLayout
    lateinit var headerDescription: TextView
    lateinit var textDescription: TextView
    lateinit var item: Item3

    fun bind(resultBlock : ResultBlock){
        this.resultBlock = resultBlock
        this.resultData = resultBlock.result
        this.item = resultData.item
        // Every view below comes from this nested binding, so bind has to run again whenever the
        // ResultBlock changes.
        this.binding = resultBlock.binding3.containerRight.containerDetailSentence
        containerDetailSentence = binding.root
        layoutDescription = binding.layoutDescription
        headerDescription = binding.headerDescription
        textDescription = binding.textDescrption

        hideDescription()
        applyColors()
    }

    fun applyColors(){
        ThemeUtil.applyDetailHeaderStyle(headerDescription)
        textDescription.setTextColor(ThemeUtil.getNorTextColor())
    }

    fun hideDescription(){
        layoutDescription.visibility = View.GONE
    }

    fun reset() {
        if (item.itemType == Item3.WordItemType.SENTENCE) {
            containerDetailSentence.visibility = View.VISIBLE
            showSentenceText()
        } else {
            containerDetailSentence.visibility = View.GONE
        }
    }

    fun showSentenceText(){
        // If itemData is not an ItemDataSentence, this yields null and the description stays
        // hidden.
        val itemSentence = item.itemData as? ItemDataSentence
        val description = itemSentence?.description
        // Nothing here hides the layout again, so it only returns to GONE through hideDescription,
        // which bind calls.
        if (!description.isNullOrEmpty()) {
            layoutDescription.visibility = View.VISIBLE
            textDescription.text = description
        }
    }
}
