/*
 * Function that ignores its input list and always returns an empty list.
 */
package lib.wordbit.games

object EmptyListProvider : Function1<List<HintWord>, List<HintWord>> {
    override fun invoke(p1: List<HintWord>): List<HintWord> = emptyList()
}
