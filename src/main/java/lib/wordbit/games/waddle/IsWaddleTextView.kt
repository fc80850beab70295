/*
 * Reports whether a value is a WaddleTextView; null yields false.
 */
package lib.wordbit.games.waddle

object IsWaddleTextView {
    internal operator fun invoke(it: Any?): Boolean {
        return it is WaddleTextView
    }

}
