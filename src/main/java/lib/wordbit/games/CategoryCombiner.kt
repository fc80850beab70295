/*
 * Turns each emission of the view model's category list into copies carrying selection and studied
 * flags, and forwards them to the given collector until that list flow ends.
 */
package lib.wordbit.games

import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.mapLatest
import lib.page.core.MostStudiedFinder
import lib.page.core.RecentlyStudiedFinder

/** 선택된 id 목록을 기준으로 각 카테고리의 선택·학습 상태를 채워 방출한다. */
class CategoryCombiner(private val viewModel: CrosswordGamePauseViewModel) {
    @OptIn(ExperimentalCoroutinesApi::class)
    suspend operator fun invoke(collector: FlowCollector<List<GameCategory>>, selectedIds: List<Int>) {
        // mapLatest abandons an unfinished mapping when a newer list arrives, and emitAll keeps
        // this call suspended while categoryList keeps emitting.
        collector.emitAll(viewModel.categoryList.mapLatest { categories ->
            categories.map { category ->
                val mostStudiedItemId = MostStudiedFinder().find(false)
                val recentlyStudiedItemId = RecentlyStudiedFinder().find(false)
                when (category) {
                    is GameCategory.Beginner -> {
                        // A Beginner group is selected only when every id in its pairs is
                        // selected: pairs 1 and 2 with selectedIds [1, 2, 5] give true, [1] gives
                        // false, and an empty pair list gives true.
                        category.copy(
                            selected = selectedIds.containsAll(category.categories.map { it.first }),
                            isMostStudied = mostStudiedItemId == -1,
                            isRecentlyStudied = recentlyStudiedItemId == -1
                        )
                    }
                    is GameCategory.Normal -> {
                        // A Normal category is matched by its own id alone.
                        category.copy(
                            selected = selectedIds.contains(category.id),
                            isMostStudied = mostStudiedItemId == category.id,
                            isRecentlyStudied = recentlyStudiedItemId == category.id
                        )
                    }
                }
            }
        })
    }
}
