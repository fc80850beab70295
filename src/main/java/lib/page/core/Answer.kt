/*
 * Wraps one answer's text; word() returns that same text unchanged.
 */
package lib.page.core

data class Answer(val text: String) {
    fun word() = text
}
