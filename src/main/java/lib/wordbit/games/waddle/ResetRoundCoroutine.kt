package lib.wordbit.games.waddle

import android.view.View
import lib.page.core.Analytics
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun WaddleActivity.resetRoundCoroutine() {
    // Tracking runs off the main thread; the reset below waits for it to finish.
    withContext(Dispatchers.IO) {
        _currentCategory?.let {
            Analytics.track(it.itemId.toString())
        }
    }
    currentHintList.clear()
    currentHistory.clear()
    initWordQueue()
    // Saved after the queue is rebuilt, so the stored state is the fresh round.
    saveUserData()
    binding.waddleLevelResult.root.visibility = View.GONE
}
