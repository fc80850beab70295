package lib.wordbit.games

import android.view.View
import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers

suspend fun hideBoardCoroutine(
    activity: AlphaCrossActivity,
    callback: ((Boolean) -> Unit),
) {
    activity.binding.comboTopField.visibility = View.INVISIBLE
    activity.binding.addAction.visibility = View.INVISIBLE
    // Both views are hidden before the wrong-answer step runs on Dispatchers.IO.
    withContext(Dispatchers.IO) { showWrongAnswerCoroutine(callback, activity) }
}
