/*
 * Pushes a finished category list into the view model's adapter.
 */
package lib.wordbit.games

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** 카테고리 목록을 메인 스레드에서 어댑터에 제출. */
class CategoryListLoader(private val viewModel: CrosswordGamePauseViewModel) {
    /**
     * The caller suspends until the main-dispatcher block has run.
     */
    suspend operator fun invoke(list: List<GameCategory>) =
        withContext(Dispatchers.Main) { viewModel.adapter.submitList(list) }
}
