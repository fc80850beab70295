/*
 * A word with a solved flag that is false unless passed to the constructor.
 */
package lib.page.core

class WordItem(val word: String, private val solved: Boolean = false) {
    fun isSolved(): Boolean = solved
}
