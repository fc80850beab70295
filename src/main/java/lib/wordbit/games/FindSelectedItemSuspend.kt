/*
 * Returns the first selected item, or null if the list is empty or nothing is selected.
 */
package lib.wordbit.games

internal suspend fun findSelected(items: List<GameCategory>): GameCategory? {
    return items.firstOrNull { it.selected }
}
