/*
 * Adds a found word under the checked-words mutex, then shows correctCount/maxCount in the watch
 * field.
 */
package lib.wordbit.games

import kotlinx.coroutines.sync.withLock

suspend fun addCheckedWord(activity: AlphaCrossInfinityActivity, findWord: String) {
    activity.checkedWordsMutex.withLock {
        activity.checkedWords.add(findWord)
    }
    activity.binding.watchField.setText("${activity.correctCount}/${activity.maxCount}")
}
