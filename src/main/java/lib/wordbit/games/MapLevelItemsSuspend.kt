package lib.wordbit.games

import lib.page.core.MostStudiedFinder
import lib.page.core.RecentlyStudiedFinder
import lib.wordbit.games.GameCategory.Beginner
import lib.wordbit.games.GameCategory.Normal

internal suspend fun mapLevelItems(items: List<GameCategory>, infinityLevel: Int): List<GameCategory> {
    return items.map { item ->
        val mostStudied = MostStudiedFinder().find(false)
        val newLevelStudied = RecentlyStudiedFinder().find(false)
        // Beginner matches the -1 value; Normal matches its own id. The when has no else, so every
        // GameCategory subtype must be handled here.
        when (item) {
            is Beginner -> item.copy(
                selected = infinityLevel == -1,
                isMostStudied = mostStudied == -1,
                isRecentlyStudied = newLevelStudied == -1
            )
            is Normal -> item.copy(
                selected = infinityLevel == item.id,
                isMostStudied = mostStudied == item.id,
                isRecentlyStudied = newLevelStudied == item.id
            )
        }
    }
}
