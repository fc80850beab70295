package lib.page.core

/**
 * One pair of the preview matching game: the word, its meaning, the item id, the item's
 * position in its category and the category name.
 */
data class PreviewMatchingGameData(
    val content: String,
    val meaning: String,
    val itemId: Int,
    val subCategory: Int,
    val category: String
)
