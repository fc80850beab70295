package lib.wordbit.games

import lib.page.core.PrimaryLevelReader
import lib.page.core.SecondaryLevelReader

class MapLevelSelection(
    private val selectedLevel: Int,
) {
    /**
     * Flags each item whose id equals the selected, primary or secondary level. Both readers are
     * queried once per item.
     */
    suspend operator fun invoke(list: List<Level2>): List<Level2> {
        return list.map { item ->
            val primaryLevel = PrimaryLevelReader().readLevel(false)
            val secondaryLevel = SecondaryLevelReader().readLevel(false)
            // Beginner matches the value -1 rather than an id.
            when (item) {
                is Level2.Beginner -> item.copy(
                    isSelected = selectedLevel == -1,
                    isPrimaryLevel = primaryLevel == -1,
                    isSecondaryLevel = secondaryLevel == -1,
                )
                is Level2.Normal -> item.copy(
                    isSelected = selectedLevel == item.id,
                    isPrimaryLevel = primaryLevel == item.id,
                    isSecondaryLevel = secondaryLevel == item.id,
                )
            }
        }
    }
}
