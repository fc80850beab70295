package lib.wordbit.games

import android.view.View
import kotlinx.coroutines.withContext
import lib.page.core.ai1

suspend fun hideBoardCoroutine(
    activity: AlphaCrossActivity,
    callback: ((Boolean) -> Unit),
) {
    activity.binding.comboTopField.visibility = View.INVISIBLE
    activity.binding.addAction.visibility = View.INVISIBLE
    // Both views are hidden before the wrong-answer step runs on ai1.b().
    withContext(ai1.b()) { showWrongAnswerCoroutine(callback, activity) }
}
