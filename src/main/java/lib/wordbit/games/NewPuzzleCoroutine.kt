/*
 * Shows the game screen, hides both clear screens, then builds a cross puzzle from hBlock and
 * vBlock with onAllWordsExhausted as its callback.
 */
package lib.wordbit.games

import android.view.View

internal suspend fun AlphaCrossReviewInfinityActivity.newPuzzleCoroutine() {
    // 게임화면 표시
    binding.playGameContainer.visibility = View.VISIBLE
    binding.stageClearContainer.root.visibility = View.GONE
    binding.levelClearContainer.root.visibility = View.GONE

    makeCrossPuzzle(hBlock, vBlock) {
        onAllWordsExhausted()
    }
}
