package lib.page.core

/**
 * One pair of the matching games: the word (content), its meaning and the item id.
 */
data class MatchEntry(
    val content: String,
    val meaning: String,
    val itemId: Int
)
