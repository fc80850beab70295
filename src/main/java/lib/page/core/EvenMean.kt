/*
 * A prefix with its set of means; unanswered, index 0 by default.
 */
package lib.page.core

data class EvenMean(val prefix: String, val means: Set<String>, val hasAnswered: Boolean = false, val meanIndex: Int = 0)
