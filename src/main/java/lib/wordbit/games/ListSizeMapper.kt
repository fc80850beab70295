/*
 * Maps a list to its size, as a suspend function.
 */
package lib.wordbit.games

object ListSizeMapper : suspend (List<*>) -> Int {
    override suspend fun invoke(list: List<*>): Int {
        return list.size
    }
}
