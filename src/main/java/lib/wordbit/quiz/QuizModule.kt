package lib.wordbit.quiz

import lib.page.core.QuizBlock
import lib.page.core.ResultBlock
import lib.wordbit.ItemController

/** Makes the parts of the quiz screen for one QuizFragment. */
class QuizModule(private val fragment: QuizFragment) {

    fun providePresenter(): QuizPresenter = QuizPresenter(fragment)

    fun provideQuizBlock(): QuizBlock = QuizBlock(fragment)

    fun provideResultBlock(): ResultBlock = ResultBlock().also { it.initialize(fragment) }

    fun provideItemController(): ItemController = ItemController(fragment)
}
