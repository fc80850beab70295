package lib.wordbit.games.infinity

/**
 * 셀 좌표와 함께 값을 넘겨 타일을 배치하고 그 결과를 돌려준다.
 */
suspend fun placeHintTile(
    view: FeverCustomGridView,
    cell: Pair<Int, Int>,
    letter: Int,
    color: Int,
    highlightColor: Int
) = view.placeTile(cell.first, cell.second, letter, color, highlightColor)
