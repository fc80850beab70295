/*
 * Shows the quiz for an item. An item delivered to the fragment as an ItemView reaches showItem,
 * which sets it as current, clears the old result, shows the quiz UI and hands the item to the
 * quiz block.
 */
package lib.wordbit.quiz

import lib.page.core.ImageSizeHelper
import lib.wordbit.ItemController
import lib.wordbit.data.data3.Item3

/** Puts each item the ItemController delivers on the quiz screen as a new question. */
class QuizPresenter(private val fragment: QuizFragment) {

    interface PresenterCallback : ItemController.ItemView {
        fun initView()

        /**
         * The default casts this to QuizFragment, so only a QuizFragment can implement this
         * interface.
         */
        override fun updateContent(item: Item3) {
            (this as QuizFragment).mPresenter.showItem(item)
        }
    }

    fun showItem(item: Item3) {
        fragment.setCurrentItem(item)
        // The result container is released before the quiz UI is shown, so the previous answer's
        // result does not stay over the new question.
        fragment.mResultBlock3.getContainer().release()
        fragment.showQuizUi(true)
        fragment.mQuizBlock.showItem(item)
    }

    fun resume() {
        fragment.initView()
    }

    fun pause() {
        ImageSizeHelper.saveState()
    }
}
