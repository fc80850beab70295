/*
 * Switches to the main dispatcher so that changeSubmitButton runs on the UI thread, and suspends
 * the caller until it returns.
 */
package lib.wordbit.games.waddle

import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers

class SubmitButtonTask(private val activity: WaddleActivity) {
    suspend fun launchSubmitUpdate(index: Int) {
        withContext(Dispatchers.Main) {
            activity.changeSubmitButton(index)
        }
    }
}
