package lib.wordbit.games

/**
 * A word level the games can draw their words from: one entry per level, and one Beginner entry
 * that gathers the beginner levels (its id is -1). `Level2` is the decompiled form of this class.
 */
sealed class GameCategory {
    abstract val id: Int
    abstract val name: String
    abstract val selected: Boolean
    abstract val isMostStudied: Boolean
    abstract val isRecentlyStudied: Boolean

    data class Normal(
        override val id: Int,
        override val name: String,
        override val selected: Boolean = false,
        override val isMostStudied: Boolean = false,
        override val isRecentlyStudied: Boolean = false,
    ) : GameCategory()

    data class Beginner(
        override val id: Int = -1,
        override val name: String,
        override val selected: Boolean = false,
        override val isMostStudied: Boolean = false,
        override val isRecentlyStudied: Boolean = false,
        /** The (level id, title) pairs the beginner entry covers. */
        val categories: List<Pair<Int, String>> = emptyList(),
    ) : GameCategory()
}
