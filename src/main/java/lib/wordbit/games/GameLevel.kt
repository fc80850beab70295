package lib.wordbit.games

/**
 * A word level of a game: its category id and display name.
 */
data class GameLevel(val id: Int, val name: String)
