/*
 * Fills the word-detail area of a quiz result screen from a ResultBlock. bind must run first: it
 * caches the block's views, result data and item in the lateinit fields, hides the definition,
 * example and others sections, and applies theme colours. updateDetailWord then shows the
 * container only for WORD items and runs four bind steps, and each step reveals its own section
 * only when it has something to show. The others section fills three fixed rows from the result
 * data's item list and marks a row when its word or first example contains the current search
 * text.
 */
package lib.page.core

import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import lib.wordbit.ExampleBox
import lib.wordbit.ThemeUtil
import lib.wordbit.data.data3.Item3
import lib.wordbit.data.data3.ItemDataWord
import lib.wordbit.databinding.LayoutQuizResultDetailWordBinding
import lib.wordbit.databinding.LayoutQuizResultOthersBinding
import lib.wordbit.quiz.result3.ResultData

class QuizResultWordPanel {
    lateinit var containerDetailWord: LinearLayout
    lateinit var layoutDefinition: LinearLayout // 단어 뜻
    lateinit var headerDefinition: TextView
    lateinit var textDefinition: TextView

    lateinit var layoutExample: LinearLayout
    lateinit var wordExamples: ExampleBox

    lateinit var wordInfobox: WordInfobox
    lateinit var layoutOthers: LinearLayout // 다른 4지선다 단어
    lateinit var headerOthers: TextView
    lateinit var textWordOther1: TextView
    lateinit var textGrammarOther1: TextView// 문법
    lateinit var markMyAnswer1: LinearLayout
    lateinit var textMeanOther1: TextView

    lateinit var textWordOther2: TextView
    lateinit var textGrammarOther2: TextView//문법
    lateinit var markMyAnswer2: LinearLayout
    lateinit var textMeanOther2: TextView

    lateinit var textWordOther3: TextView
    lateinit var textGrammarOther3: TextView//문법
    lateinit var markMyAnswer3: LinearLayout
    lateinit var textMeanOther3: TextView

    lateinit var resultBlock: ResultBlock
    lateinit var binding: LayoutQuizResultDetailWordBinding
    lateinit var otherBinding: LayoutQuizResultOthersBinding
    lateinit var resultData: ResultData
    lateinit var item: Item3
    /**
     * Every optional section starts hidden, so a section stays gone unless its bind step finds
     * data and turns it visible.
     */
    fun hideSections() {
        layoutDefinition!!.visibility = View.GONE
        layoutExample!!.visibility = View.GONE
        layoutOthers!!.visibility = View.GONE
    }

    /**
     * 단어 Detail update.
     */
    fun updateDetailWord() {
        // For non-word items none of the bind steps run, so the sections keep the hidden state
        // that bind left them in.
        if (item.getItemType() !== Item3.WordItemType.WORD) {
            containerDetailWord!!.visibility = View.GONE
            return
        }
        containerDetailWord!!.visibility = View.VISIBLE
        bindDefinition()
        bindExamples()
        bindInfobox()
        bindOthers()
    }

    fun bindDefinition() {
        // The definition text is the item data's examples joined by TextJoiner; a null or empty
        // result leaves layoutDefinition hidden, otherwise markup tags are stripped before
        // display.
        val definition: String? = TextJoiner.joinItems(item.getItemData().getExamples())
        if (!TextUtils.isEmpty(definition)) {
            layoutDefinition!!.visibility = View.VISIBLE
            textDefinition!!.text = MarkupSpanner.stripTags(definition!!)
        }
    }

    /**
     * Only the headers and the three word views are recoloured; the grammar and meaning texts keep
     * their layout colours.
     */
    fun applyTextColors() {
        ThemeUtil.applyDetailHeaderStyle(headerDefinition)
        textDefinition!!.setTextColor(ThemeUtil.getNorTextColor())
        ThemeUtil.applyDetailHeaderStyle(headerOthers)
        textWordOther1!!.setTextColor(ThemeUtil.getNorTextColor())
        textWordOther2!!.setTextColor(ThemeUtil.getNorTextColor())
        textWordOther3!!.setTextColor(ThemeUtil.getNorTextColor())
    }

    fun bindExamples() {
        // The cast is not guarded here, so item data that is not ItemDataWord throws
        // ClassCastException out of updateDetailWord.
        if ((item.getItemData() as ItemDataWord).getExamples().size > 0) {
            layoutExample!!.visibility = View.VISIBLE
            wordExamples!!.update(item)
        }
    }

    fun matchesSearch(
        word: String,
        meaning: String
    ): Boolean {
        // A null or empty search text never marks a row; otherwise this is a case-sensitive
        // substring test, so the search "run" matches the word "running" but not "Run".
        val searchText = resultData.getSearchText()
        if (TextUtils.isEmpty(searchText)) {
            return false
        }
        return word.contains(searchText) || meaning.contains(searchText)
    }

    fun bindInfobox() {
        wordInfobox!!.bind(item)
    }

    fun bindOthers() {
        val itemList: List<Item3>? = resultData.getItems()
        // Exactly three other items are needed; any other count, or null, leaves layoutOthers
        // hidden.
        if (null == itemList || itemList.size != 3) {
            return
        }
        layoutOthers!!.visibility = View.VISIBLE
        // Each row has its own try, so an item whose data is not ItemDataWord stops only that row;
        // the word is already set before the cast, so the row shows the new word beside whatever
        // its grammar, meaning and mark views held before.
        try {
            var itemData: ItemDataWord
            var word: String?
            var examples: MutableList<String>
            val item = itemList.get(0)

            val data = item.getItemData()
            word = item.getCleanContent()
            examples = data.getExamples()

            textWordOther1!!.text = word
            itemData = data as ItemDataWord
            // The grammar view shows the joined meanings and the meaning view shows the joined
            // examples with tags stripped.
            textGrammarOther1!!.text =  TextJoiner.join(itemData.getMeanings())
            textGrammarOther1!!.visibility = View.VISIBLE
            textMeanOther1!!.text = MarkupSpanner.stripTags(TextJoiner.join(examples))
            // Only the first example is matched against the search text; an empty examples list
            // is matched on the word alone.
            if (matchesSearch(word!!, examples.firstOrNull() ?: "")) {
                markMyAnswer1!!.visibility = View.VISIBLE
            } else {
                markMyAnswer1!!.visibility = View.GONE
            }
        } catch (e: ClassCastException) {
        }
        // The second row repeats the first row's steps for index 1.
        try {
            var itemData: ItemDataWord
            var word: String?
            var examples: MutableList<String>
            val item = itemList.get(1)

            val data = item.getItemData()
            word = item.getCleanContent()
            examples = data.getExamples()
            textWordOther2!!.text = word
            itemData = data as ItemDataWord
            textGrammarOther2!!.text =  TextJoiner.join(itemData.getMeanings())
            textGrammarOther2!!.visibility = View.VISIBLE
            textMeanOther2!!.text = MarkupSpanner.stripTags(TextJoiner.join(examples))
            if (matchesSearch(word!!, examples.firstOrNull() ?: "")) {
                markMyAnswer2!!.visibility = View.VISIBLE
            } else {
                markMyAnswer2!!.visibility = View.GONE
            }
        } catch (e: ClassCastException) {
        }
        // The third row repeats the same steps for index 2.
        try {
            var itemData: ItemDataWord
            var word: String?
            var examples: MutableList<String>
            val item  = itemList.get(2)
            val data = item.getItemData()
            word = item.getCleanContent()
            examples = data.getExamples()
            textWordOther3!!.text = word
            itemData = data as ItemDataWord
            textGrammarOther3!!.text =  TextJoiner.join(itemData.getMeanings())
            textGrammarOther3!!.visibility = View.VISIBLE
            textMeanOther3!!.text = MarkupSpanner.stripTags(TextJoiner.join(examples))
            if (matchesSearch(word!!, examples.firstOrNull() ?: "")) {
                markMyAnswer3!!.visibility = View.VISIBLE
            } else {
                markMyAnswer3!!.visibility = View.GONE
            }
        } catch (e: ClassCastException) {
        }
    }

    /**
     * All fields are lateinit, so calling any other method before this one throws
     * UninitializedPropertyAccessException.
     */
    fun bind(resultBlock: ResultBlock) {
        this.resultBlock = resultBlock
        this.binding = resultBlock.getBinding3().containerRight.containerDetailWord
        this.otherBinding = resultBlock.getBinding3().containerRight.layoutOthers

        // containerDetailWord is the same view that WordInfobox renders into, so hiding it for
        // non-word items also hides the infobox.
        this.containerDetailWord = binding.containerWordInfobox
        this.layoutDefinition = binding.layoutDefinition
        this.headerDefinition = binding.headerDefinition
        this.textDefinition = binding.textDefinition
        this.layoutExample = binding.fieldExamples.layoutExample
        // Each bind call creates a new ExampleBox and a new WordInfobox over the bound views.
        this.wordExamples = ExampleBox(binding.fieldExamples);
        this.wordInfobox = WordInfobox( binding.containerWordInfobox);
        this.layoutOthers = otherBinding.getRoot()
        this.headerOthers = otherBinding.headerOthers
        this.textWordOther1 =otherBinding.textWordOther1
        this.textWordOther2 = otherBinding.textWordOther2
        this.textWordOther3 = otherBinding.textWordOther3
        this.textMeanOther1 = otherBinding.textMeanOther1
        this.textMeanOther2 = otherBinding.textMeanOther2
        this.textMeanOther3 = otherBinding.textMeanOther3
        this.textGrammarOther1 = otherBinding.textGrammarOther1
        this.textGrammarOther2 = otherBinding.textGrammarOther2
        this.textGrammarOther3 = otherBinding.textGrammarOther3
        this.markMyAnswer1 = otherBinding.markMyAnswer1.getRoot()
        this.markMyAnswer2 = otherBinding.markMyAnswer2.getRoot()
        this.markMyAnswer3 = otherBinding.markMyAnswer3.getRoot()

        this.resultData = resultBlock.getResultData()
        this.item = resultBlock.getItem()

        // Hiding comes before colouring, and both run before updateDetailWord can reveal any
        // section.
        hideSections()
        applyTextColors()
    }


}
