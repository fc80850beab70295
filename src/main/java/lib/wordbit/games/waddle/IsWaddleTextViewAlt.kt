/*
 * Same check as IsWaddleTextView: true only for WaddleTextView instances, false for null.
 */
package lib.wordbit.games.waddle

object IsWaddleTextViewAlt {
    internal operator fun invoke(it: Any?): Boolean {
        return it is WaddleTextView
    }

}
