/*
 * Maps game categories to learning items, flagging the category that matches the given level.
 */
package lib.wordbit.games.waddle

import lib.wordbit.games.GameCategory
import lib.wordbit.games.infinity.LearningItem

internal class ItemMappingCoroutine(private val level: Int) {
    suspend fun mapItems(items: List<GameCategory>): List<LearningItem> {
        return items.map {
            // Beginner items get the third constructor flag set only when the level is -1, and
            // normal items only when the level equals their id. For example, level 3 flags the
            // Normal category with id 3.
            when (it) {
                is GameCategory.Beginner -> LearningItem.BeginnerItem(it.id, it.name, level == -1, false, false, it.categories, -1, false, 0L)
                is GameCategory.Normal -> LearningItem.NormalItem(it.id, it.name, level == it.id, false, false, -1, false, 0L)
            }
        }
    }
}
