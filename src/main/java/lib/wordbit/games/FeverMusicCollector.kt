/*
 * Keeps background music in step with a Boolean flow. True resumes only the player that fits the
 * activity's current fever mode, and false pauses both players. The players are read from the
 * activity on each emission, so a player replaced there is used for the next value.
 */
package lib.wordbit.games

import kotlinx.coroutines.flow.FlowCollector

internal class FeverMusicCollector(private val activity: AlphaCrossInfinityActivity) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        try {
            if (value) {
                if (activity.isFever) {
                    val player = activity.feverPlayer
                    // A null player is skipped, and one already playing is not started again.
                    if (player != null && !player.isPlaying) {
                        activity.feverPlayer?.start()
                    }
                } else {
                    val player = activity.mediaPlayer
                    if (player != null && !player.isPlaying) {
                        activity.mediaPlayer?.start()
                    }
                }
            } else {
                // Both players are checked on their own, so whichever one is running gets paused
                // whatever the fever mode is.
                if (activity.mediaPlayer?.isPlaying == true) {
                    activity.mediaPlayer?.pause()
                }
                if (activity.feverPlayer?.isPlaying == true) {
                    activity.feverPlayer?.pause()
                }
            }
        } catch (e: Throwable) {
            // playback state errors are ignored
        }
    }
}
