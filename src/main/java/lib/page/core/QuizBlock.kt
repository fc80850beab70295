package lib.page.core

import android.view.View
import lib.wordbit.data.data3.Item3
import lib.wordbit.quiz.QuizFragment
import lib.wordbit.quiz.QuizLevel

/**
 * The question side of the quiz screen: the header and options (QuizCoordinator), the choice
 * sub-controllers (QuizSubController) and the submit bar (QuizNavigator).
 */
class QuizBlock(private val fragment: QuizFragment) : CallbackResult {
    val coordinator = QuizCoordinator()
    val navigator = QuizNavigator()
    val sub = QuizSubController()

    init {
        coordinator.initWithFragment(fragment)
        coordinator.setQuizBlock(this)
        navigator.bindFragment(fragment)
        sub.attachFragment(fragment)
        sub.setQuizBlock(this)
    }

    fun controller(): QuizBlock = this

    fun session(): QuizBlock = this

    fun showItem(item: Item3) {
        sub.showItem(item, false)
        coordinator.updateQuizTypeLayout()
        coordinator.updateItemFavorite(item)
        navigator.loadTodayCount()
    }

    fun setVisible(visible: Boolean) {
        val visibility = if (visible) View.VISIBLE else View.GONE
        fragment.binding.fieldQuiz.containerQuizContent.root.visibility = visibility
        fragment.binding.fieldQuiz.navigator.root.visibility = visibility
    }

    fun setChecked(checked: Boolean) {
        fragment.binding.fieldQuiz.containerQuizContent.buttonSimpleActionbar.isSelected = checked
    }

    private fun active(): X1SubController =
        if (QuizLevel.getQuizType() == QuizLevel.QuizType.x1CHOICE_SWITCH) sub.getX1SwitchSub() else sub.getX1Sub()

    fun inputAnswer(): String = active().content.getSelectedAnswer()

    fun correctMeaning(): String = active().content.getTrimmedAnswer()

    fun meaningList(): List<Item3> = active().others

    /** Leaves the quiz from its result: the place reached is saved and the screen closed. */
    fun close() {
        navigator.completeQuiz()
    }

    fun release() {
        coordinator.unregisterEventBus()
    }
}
