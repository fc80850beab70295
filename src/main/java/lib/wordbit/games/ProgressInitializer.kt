/*
 * Resets the activity's score so that the maximum becomes the number of generated word keys and
 * the correct count becomes zero, giving a label such as 0/12.
 */
package lib.wordbit.games

import kotlinx.coroutines.CoroutineScope

class ProgressInitializer(private val activity: AlphaCrossInfinityActivity, private val generator: WordSearchGenerator) {
    
    suspend fun CoroutineScope.initialize() {
        activity.maxCount = generator.wordItems.keys.size
        activity.correctCount = 0
        activity.binding.apply {
            watchField.apply {
                text = "${activity.correctCount}/${activity.maxCount}"
            }
        }
    }
    
}
