package lib.wordbit.games

import lib.page.core.MostStudiedFinder
import lib.page.core.NewLevelFinder
import lib.wordbit.games.Level2.Beginner
import lib.wordbit.games.Level2.Normal

internal suspend fun mapLevelItems(items: List<Level2>, infinityLevel: Int): List<Level2> {
    return items.map { item ->
        val mostStudied = MostStudiedFinder().find(false)
        val newLevelStudied = NewLevelFinder().find(false)
        // Beginner matches the -1 value; Normal matches its own id. The when has no else, so every
        // Level2 subtype must be handled here.
        when (item) {
            is Beginner -> item.copy(
                selected = infinityLevel == -1,
                isMostStudied = mostStudied == -1,
                isNew = newLevelStudied == -1
            )
            is Normal -> item.copy(
                selected = infinityLevel == item.id,
                isMostStudied = mostStudied == item.id,
                isNew = newLevelStudied == item.id
            )
        }
    }
}
