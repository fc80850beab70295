/*
 * Converts each list of levels observed from WordLevelSource into a list of LearningItem entries,
 * marks the selected entry, and forwards every resulting list to the caller's collector.
 */
package lib.wordbit.games.waddle

import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.FlowCollector
import lib.wordbit.games.GameCategory
import lib.wordbit.games.WordLevelSource
import lib.wordbit.games.infinity.LearningItem

class ItemCollectionLoader(private val activity: WaddleActivity) {
    // Maps every level to a list item; -1 selects the beginner entry, otherwise the matching level id.
    suspend operator fun invoke(
        collector: FlowCollector<List<@JvmSuppressWildcards LearningItem>>,
        selectedId: Int
    ) {
        // emitAll suspends until the level flow completes and emits one item list per level list.
        // Beginner entries also carry the level's categories. Example: selectedId 4 marks only
        // Normal levels with id 4, and selectedId -1 marks the beginner entry.
        collector.emitAll(WordLevelSource(activity).observeLevels().map { levels ->
            levels.map { level ->
                when (level) {
                    is GameCategory.Beginner -> LearningItem.BeginnerItem(
                        level.id,
                        level.name,
                        selectedId == -1,
                        false,
                        false,
                        level.categories,
                        -1,
                        false,
                        0L
                    )

                    is GameCategory.Normal -> LearningItem.NormalItem(
                        level.id,
                        level.name,
                        selectedId == level.id,
                        false,
                        false,
                        -1,
                        false,
                        0L
                    )
                }
            }
        })
    }
}
