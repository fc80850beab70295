/*
 * Predicate that is true when a WaddleTextView holds at least one character.
 */
package lib.wordbit.games.waddle

object TextNotEmptyPredicate {
    internal fun hasText(it: WaddleTextView): Boolean {
        return (it.getText().length > 0)
    }

}
