package lib.page.core

import lib.wordbit.data.data3.Item3

/**
 * One row of the review list: the item, the date it was studied (shown once the row is
 * uncovered) and whether the row is still covered.
 */
class ReviewHolderItem(
    val item: Item3,
    val dateText: String,
    var isCovered: Boolean = true
)
