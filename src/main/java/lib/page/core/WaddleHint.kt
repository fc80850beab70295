package lib.page.core

/**
 * One row of waddle_hint_table in game_data.db (GameDBHelper.queryHint): a word and its three hints.
 */
data class WaddleHint(
    val newId: Int,
    val word: String,
    val hint1: String,
    val hint2: String,
    val hint3: String
)
