/*
 * A function object that ignores its input list and always returns an empty list.
 */
package lib.wordbit.games

object EmptyItemListProvider : (List<*>) -> List<*> {
    override fun invoke(it: List<*>): List<*> {
        return emptyList<Any?>()
    }
}
