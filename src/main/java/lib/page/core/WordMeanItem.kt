/*
 * A word, its set of meanings and a found flag; key is simply the word.
 */
package lib.page.core

data class WordMeanItem(val word: String, val means: Set<String>, val isFound: Boolean = false) {
    val key get() = word
}
