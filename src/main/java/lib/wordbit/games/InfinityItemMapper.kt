/*
 * Builds list rows for game categories, one row per category in input order, so an empty list
 * gives an empty list. A Beginner becomes a BeginnerItem carrying its categories as
 * availableSubLevelCount, and a Normal becomes a NormalItem with no such count. Both use -1 for
 * currentSubLevel and 0L for completedAt.
 */
package lib.wordbit.games

import lib.wordbit.games.GameCategory.Beginner
import lib.wordbit.games.GameCategory.Normal
import lib.wordbit.games.infinity.LearningItem
import lib.wordbit.games.infinity.LearningItem.BeginnerItem
import lib.wordbit.games.infinity.LearningItem.NormalItem

/**
 * Maps each GameCategory to a list item with no progress, not published-hidden, not completed and no
 * sub-level chosen; only the selection flag depends on selectedId.
 */
class InfinityItemMapper(private val selectedId: Int) {
    suspend fun runWithList(list: List<GameCategory>): List<LearningItem> {
        // The when is an expression with no else branch, so a new GameCategory subtype needs its
        // own branch here before this compiles. With selectedId 3, [Beginner id 1, Normal id 3]
        // maps to a BeginnerItem with isSelected false and a NormalItem with isSelected true;
        // every category with id 3 would be selected.
        return list.map { level ->
            when(level) {
                is Beginner -> BeginnerItem(
                    id = level.id,
                    name = level.name,
                    isSelected = selectedId == level.id,
                    isInProgress = false,
                    isUnpublished = false,
                    availableSubLevelCount = level.categories,
                    currentSubLevel = -1,
                    isCompleted = false,
                    completedAt = 0L,
                )
                is Normal -> NormalItem(
                    id = level.id,
                    name = level.name,
                    isSelected = selectedId == level.id,
                    isInProgress = false,
                    isUnpublished = false,
                    currentSubLevel = -1,
                    isCompleted = false,
                    completedAt = 0L,
                )

            }
        }
    }
}
