/*
 * Returns the first value of each pair, in input order.
 */
package lib.wordbit.games

object IdListMapper {
    suspend fun convertIds(inputList: List<Pair<Int, String>>): List<Int> {
        return inputList.map { it.first }
    }
}
