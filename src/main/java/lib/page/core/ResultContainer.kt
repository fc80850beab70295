package lib.page.core

import android.view.View

/**
 * Shows the result of a graded answer over the quiz and leads on from it: into the result's
 * details, or to the next question.
 */
class ResultContainer {
    private lateinit var block: ResultBlock

    fun attach(resultBlock: ResultBlock) {
        block = resultBlock
    }

    fun refresh() {
        block.getBaseFragment().binding.fieldQuiz.navigator.root.visibility = View.GONE
        block.getBaseFragment().binding.fieldQuiz.screenQuizResult3.visibility = View.VISIBLE
        block.getBinding3().root.visibility = View.VISIBLE
        block.updateLearnLevelButtons()
        block.reportAnswer()
    }

    /** A new result opens on its summary, the details closed. */
    fun reset() {
        block.getRightSub().setResultMode(false)
    }

    /** 3: open the details; any other step: on to the next question. */
    fun route(step: Int) {
        if (step == 3) {
            block.getRightSub().setResultMode(true)
            return
        }
        release()
        block.getBaseFragment().showQuizUi(true)
        block.getBaseFragment().subscribeNext()
    }

    fun release() {
        block.getRightSub().hideResultAndNavigator()
        block.getBaseFragment().binding.fieldQuiz.screenQuizResult3.visibility = View.GONE
        block.getBinding3().root.visibility = View.GONE
    }
}
