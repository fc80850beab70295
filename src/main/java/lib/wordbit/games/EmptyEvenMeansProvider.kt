/*
 * Maps any list to an empty list; used to clear the even means.
 */
package lib.wordbit.games

object EmptyEvenMeansProvider : (List<*>) -> List<Nothing> {
    override fun invoke(list: List<*>): List<Nothing> {
        return emptyList()
    }
}
