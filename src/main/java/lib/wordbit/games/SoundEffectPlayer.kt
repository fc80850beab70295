/*
 * Plays a named sound through the activity's sound pool manager. The scope parameter is unused.
 */
package lib.wordbit.games

import kotlinx.coroutines.CoroutineScope

private object SoundEffectPlayer {
    internal suspend operator fun invoke(scope: CoroutineScope, activity: AlphaCrossInfinityActivity, soundName: String) {
        activity.soundPoolManager.play(soundName)
    }
}
