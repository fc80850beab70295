package lib.wordbit.games.infinity

import android.graphics.Paint

/**
 * 그리드의 행 목록을 새 리스트로 복사해 돌려준다. 각 행은 그대로 공유된다.
 */
suspend fun gridSnapshot(view: FeverCustomGridView): List<List<Triple<Char, Paint, Boolean>>> {
    // Only the outer list is copied; later edits to row contents show through the snapshot.
    return view.letterGrid.toList()
}
