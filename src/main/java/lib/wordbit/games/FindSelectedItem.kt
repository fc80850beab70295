/*
 * Returns the first category flagged selected, or null if none is.
 */
package lib.wordbit.games

class FindSelectedItem {
    suspend operator fun invoke(list: List<GameCategory>): GameCategory? {
        return list.firstOrNull { it.selected }
    }
}
