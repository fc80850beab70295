/*
 * Holds one word with its set of meanings; an entry starts unanswered at meaning index 0.
 */
package lib.page.core

data class OddMean(val word: String, val means: Set<String>, val isAnswered: Boolean = false, val meanIndex: Int = 0)
