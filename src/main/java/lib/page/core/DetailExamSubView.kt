/*
 * Fills the sentence-detail section of a quiz result with an exam item's note. bind must run
 * before reset, since it sets both lateinit fields and reset reads them.
 */
package lib.page.core

import android.text.TextUtils
import android.view.View
import lib.wordbit.data.data3.Item3
import lib.wordbit.data.data3.ItemDataExam
import lib.wordbit.databinding.LayoutQuizResultDetailSentenceBinding

/** The result details of an exam question: its explanation, in the description section. */
class DetailExamSubView {
    private lateinit var binding: LayoutQuizResultDetailSentenceBinding
    private lateinit var item: Item3

    fun bind(resultBlock: ResultBlock) {
        binding = resultBlock.getBinding3().containerRight.containerDetailSentence
        item = resultBlock.getItem()
    }

    fun reset() {
        // A non-exam item leaves the section as the layout already had it.
        if (item.getItemType() !== Item3.WordItemType.EXAM) return
        val note = (item.getItemData() as ItemDataExam).getNote()
        // An empty or null note also shows nothing; only a non-empty note makes the container and
        // description visible, with its markup tags stripped.
        if (TextUtils.isEmpty(note)) return
        binding.root.visibility = View.VISIBLE
        binding.layoutDescription.visibility = View.VISIBLE
        binding.textDescrption.text = MarkupSpanner.stripTags(note)
    }
}
