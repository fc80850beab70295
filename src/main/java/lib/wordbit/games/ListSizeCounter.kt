/*
 * Suspend callable that returns the element count of a list, so an empty list gives zero.
 */
package lib.wordbit.games

private object ListSizeCounter {
    suspend operator fun invoke(list: List<Any?>): Int = list.size
}
