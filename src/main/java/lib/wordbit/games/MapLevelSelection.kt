/*
 * Copies each category with its selected, most-studied and recently-studied flags worked out
 * against the given level and the two study finders.
 */
package lib.wordbit.games

import lib.page.core.MostStudiedFinder
import lib.page.core.RecentlyStudiedFinder

class MapLevelSelection(
    private val selectedLevel: Int,
) {
    suspend operator fun invoke(list: List<GameCategory>): List<GameCategory> {
        return list.map { item ->
            val primaryLevel = MostStudiedFinder().find(false)
            val secondaryLevel = RecentlyStudiedFinder().find(false)
            // Beginner matches the value -1, while Normal matches its own id. With selectedLevel
            // 3, only the Normal item with id 3 is selected and Beginner is not.
            when (item) {
                is GameCategory.Beginner -> item.copy(
                    selected = selectedLevel == -1,
                    isMostStudied = primaryLevel == -1,
                    isRecentlyStudied = secondaryLevel == -1,
                )
                is GameCategory.Normal -> item.copy(
                    selected = selectedLevel == item.id,
                    isMostStudied = primaryLevel == item.id,
                    isRecentlyStudied = secondaryLevel == item.id,
                )
            }
        }
    }
}
