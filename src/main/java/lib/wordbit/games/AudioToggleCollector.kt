/*
 * Starts or pauses the activity's background music as on/off values arrive, choosing the fever
 * track or the normal track by the activity's current fever state.
 */
package lib.wordbit.games

import kotlinx.coroutines.flow.FlowCollector

internal class AudioToggleCollector(
    private val activity: AlphaCrossReviewInfinityActivity
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        // Exceptions thrown by the players are caught and dropped, so a failed start or pause does
        // not end collection.
        runCatching {
            if (value) {
                if (activity.isFever()) {
                    if (activity.feverPlayer != null && activity.feverPlayer!!.isPlaying.not()) activity.feverPlayer!!.start()
                } else {
                    if (activity.mediaPlayer != null && activity.mediaPlayer!!.isPlaying.not()) activity.mediaPlayer!!.start()
                }
            } else {
                // Turning audio off pauses whichever of the two players is playing.
                if (activity.mediaPlayer != null && activity.mediaPlayer!!.isPlaying) activity.mediaPlayer!!.pause()
                if (activity.feverPlayer != null && activity.feverPlayer!!.isPlaying) activity.feverPlayer!!.pause()
            }
        }
    }
}
