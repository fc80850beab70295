/*
 * Unpacks the pair into row and column and delegates to refreshCellsInner.
 */
package lib.wordbit.games.infinity

suspend fun refreshCells(view: InfinityCustomGridView, pair: Pair<Int, Int>, rows: Int, cols: Int, rectSize: Int) =
    view.refreshCellsInner(pair.first, pair.second, rows, cols, rectSize)
