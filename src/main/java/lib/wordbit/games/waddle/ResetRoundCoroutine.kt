package lib.wordbit.games.waddle

import android.view.View
import lib.page.core.SaveManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun WaddleActivity.resetRoundCoroutine() {
    // The level's save is deleted off the main thread; the reset below waits for it to finish.
    withContext(Dispatchers.IO) {
        _currentCategory?.let {
            SaveManager.deleteWaddleSave(it.itemId.toString())
        }
    }
    currentHintList.clear()
    currentHistory.clear()
    initWordQueue()
    // Saved after the queue is rebuilt, so the stored state is the fresh round.
    saveUserData()
    binding.waddleLevelResult.root.visibility = View.GONE
}
