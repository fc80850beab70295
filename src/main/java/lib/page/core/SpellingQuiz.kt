package lib.page.core

import lib.wordbit.quiz.quiz.ordering.AnswerQuizBase

/** The spelling quiz: an ordering quiz whose pieces are the letters of the word. */
abstract class SpellingQuiz : AnswerQuizBase()
