package lib.page.core

/** One example-sentence question: how it is asked, the sentence and its meaning. */
class ExampleQuiz(val type: ExampleQuizType, val example: String, val mean: String)
