/*
 * Turns each category list from model.categoryList into copies flagged as selected, most studied
 * or recently studied, and emits them to the collector. mapLatest drops an unfinished mapping when
 * a newer list arrives.
 */
package lib.wordbit.games

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.mapLatest
import lib.page.core.MostStudiedFinder
import lib.page.core.RecentlyStudiedFinder

class CategorySelectionCombiner(private val model: GameSettingsViewModel) {
    suspend fun FlowCollector<List<GameCategory>>.combine(selected: List<Int>) {
        emitAll(model.categoryList.mapLatest { levels ->
            levels.map { level ->
                val mostStudiedCategoryId = MostStudiedFinder().find(false)
                val recentlyStudiedCategoryId = RecentlyStudiedFinder().find(false)
                when (level) {
                    is GameCategory.Beginner -> {
                        val ids = level.categories.map { it.first }
                        level.copy(
                            selected = selected.containsAll(ids),
                            isMostStudied = mostStudiedCategoryId == -1,
                            isRecentlyStudied = recentlyStudiedCategoryId == -1
                        )
                    }

                    is GameCategory.Normal -> {
                        level.copy(
                            selected = selected.contains(level.id),
                            isMostStudied = mostStudiedCategoryId == level.id,
                            isRecentlyStudied = recentlyStudiedCategoryId == level.id
                        )
                    }
                }
            }
        })
    }
}
