/*
 * Maps any list, including an empty one, to an empty list and discards its argument.
 */
package lib.wordbit.games

object EmptyListProvider : (List<*>) -> List<*> {
    override fun invoke(it: List<*>): List<*> {
        return emptyList<Any?>()
    }
}
