package lib.page.core

import lib.wordbit.quiz.QuizFragment

/** The spelling quiz's area: cleared with the other quiz types. */
class SpellingSubController {
    lateinit var fragment: QuizFragment

    fun reset() {
        val spelling = fragment.binding.fieldQuiz.containerQuizContent.layoutQuizTypeSpelling
        spelling.layoutExampleRows.removeAllViews()
        spelling.textUserAnswer.text = ""
    }
}
