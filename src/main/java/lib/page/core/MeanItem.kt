/*
 * A word, its distinct meanings, and an index defaulting to 0.
 */
package lib.page.core

data class MeanItem(val word: String, val meanings: Set<String>, val meaningIndex: Int = 0)
