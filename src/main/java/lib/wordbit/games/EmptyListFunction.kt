/*
 * Maps any string list to a new empty list and ignores its input.
 */
package lib.wordbit.games

object EmptyListFunction : (List<String>) -> List<String> {
    override fun invoke(it: List<String>) = listOf<String>()
}
