/*
 * Holds one ChoiceContent that setFragment creates and wires, so setFragment must come before
 * reset or showItem. asked and answer pick the clean word or its meaning according to switched,
 * and the content builds its question and options from them.
 */
package lib.page.core

import lib.wordbit.data.data3.Item3
import lib.wordbit.quiz.QuizFragment
import lib.wordbit.quiz.QuizLevel

/**
 * The four-choice quiz: the word is asked and its meaning picked among three meanings of other
 * words of its category (switched: the meaning is asked and the word picked).
 */
open class X1SubController(private val switched: Boolean = false) {
    var quizBlock: CallbackResult? = null
    lateinit var content: ChoiceContent

    /** The items the three wrong choices come from. */
    var others: List<Item3> = ArrayList()

    /**
     * In switched mode the content is pointed at the views of the switch layout before click
     * listeners and colors are applied, so those land on the right views.
     */
    fun setFragment(fragment: QuizFragment) {
        content = ChoiceContent()
        content.initialize(fragment)
        if (switched) {
            val b = fragment.binding.fieldQuiz.containerQuizContent.layoutQuizType4x1Switch
            content.setTextMainWord(b.textMainWord4x1Switch)
            content.setTextExample1(b.textExample14x1Switch)
            content.setTextExample2(b.textExample24x1Switch)
            content.setTextExample3(b.textExample34x1Switch)
            content.setTextExample4(b.textExample44x1Switch)
            content.setHintButton(b.buttonHint4x1Switch)
            content.resetOptionViews()
        }
        content.bindClickListeners()
        content.applyColors()
    }

    fun reset() {
        content.reset()
    }

    fun showItem(item: Item3) {
        // Records the quiz type before binding the item, so it matches the mode of this
        // controller.
        QuizLevel.setQuizType(if (switched) QuizLevel.QuizType.x1CHOICE_SWITCH else QuizLevel.QuizType.x1CHOICE)
        content.bindItem(item)
    }

    fun asked(item: Item3): String = if (switched) meaning(item) else item.getCleanContent()

    fun answer(item: Item3): String = if (switched) item.getCleanContent() else meaning(item)

    /**
     * Uses the meaning, else the first example, with tags stripped; gives "" when both are null.
     */
    fun meaning(item: Item3): String {
        val data = item.getItemData()
        val text = data.getMean() ?: data.getFirstExample()
        return MarkupSpanner.stripTags(text ?: "")
    }

    inner class ChoiceContent : BaseQuizContent() {
        override fun prepareQuestion() {
            val item = getFragment().currentItem ?: return
            @Suppress("UNCHECKED_CAST")
            others = ImageSizeHelper.getItemsExcept(item, optionCount - 1) as List<Item3>
            setAnswerText(answer(item))
            for (other in others) {
                correctAnswers.add(answer(other))
                candidates.add(other.getCleanContent())
            }
            // The answer is mixed in with the other items' answers and shuffled, so its place
            // differs between questions.
            optionTexts.addAll((correctAnswers + answerText).shuffled())
        }

        override fun renderQuestion() {
            val item = getFragment().currentItem ?: return
            getTextMainWord().text = asked(item)
            updateOptionTexts()
        }
    }
}
