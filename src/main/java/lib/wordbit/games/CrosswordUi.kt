/*
 * Groups a Word type whose only field is its text.
 */
package lib.wordbit.games

object CrosswordUi {
    data class Word(val text: String)
}
