package lib.page.core

/** A wrong answer: the result panel opens with the right answer and the combo broken. */
class WrongAnswerHandler {
    private lateinit var block: ResultBlock

    fun attach(resultBlock: ResultBlock) {
        block = resultBlock
    }

    fun markWrong() {
        block.getRightSub().showResultLayout(false)
    }
}
