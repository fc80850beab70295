/*
 * Records an item id flagged with a type at a given stage.
 */
package lib.wordbit.games

import androidx.annotation.Keep

@Keep
data class FlaggedWord(
    val flag: AlphaCrossInfinityActivity.FlagType,
    val itemId: Int,
    val addedAtStage: Int)
