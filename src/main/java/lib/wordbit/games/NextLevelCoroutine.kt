package lib.wordbit.games

import android.view.View
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import lib.page.core.util.EventLogger

/**
 * Handles the next-level action after a level is cleared. It logs the event and plays a click.
 * Then, only if the screen state carries hint data and a non-null level, it starts the next puzzle
 * through the ad step. In any other state only the log and the sound happen.
 */
internal fun AlphaCrossInfinityActivity.nextLevelCoroutine(scope: CoroutineScope): Unit {
    EventLogger.sendEventLog("game_infinite_level_clear_next")
    soundPoolManager.play(SoundPoolManager.SoundEffectType.Click)

    val s = screenState
    if (s is AlphaCrossInfinityActivity.ScreenState.ScreenStateWithHint) {
        val level = s.level
        if (level != null) {
            // The lambda is run later as the ad's afterWork. It launches on the main dispatcher,
            // shows the game board, hides both clear overlays and builds a new puzzle with the
            // same block counts. It sends exhaustion to onAllWordsExhausted.
            val startNextPuzzle: () -> Unit = {
                scope.launch(Dispatchers.Main) {
                    binding.playGameContainer.visibility = View.VISIBLE
                    binding.stageClearContainer.root.visibility = View.GONE
                    binding.levelClearContainer.root.visibility = View.GONE
                    makeCrossPuzzle(hBlock, vBlock) {
                        onAllWordsExhausted()
                    }
                }
            }
            showNativeAd(
                "game_choose_move",
                force = true,
                afterWork = startNextPuzzle
            )
        }
    }
}
