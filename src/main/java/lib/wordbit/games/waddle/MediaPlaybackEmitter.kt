/*
 * Flow collector that plays or pauses the activity's background MediaPlayer, routing each emitted
 * Boolean through setPlaying.
 */
package lib.wordbit.games.waddle

import android.media.MediaPlayer
import kotlinx.coroutines.flow.FlowCollector

class MediaPlaybackEmitter(private val activity: WaddleActivity) :
    FlowCollector<@JvmSuppressWildcards Boolean> {
    // Starts or pauses the background player; any player error is ignored.
    suspend fun setPlaying(shouldPlay: Boolean) {
        runCatching {
            if (shouldPlay) {
                // Checking isPlaying first makes repeated values no-ops, and a null player fails
                // both comparisons, so nothing runs.
                if (activity.mediaPlayer?.isPlaying == false) activity.mediaPlayer?.start()
            } else {
                if (activity.mediaPlayer?.isPlaying == true) activity.mediaPlayer?.pause()
            }
        }
    }

    override suspend fun emit(value: Boolean) {
        setPlaying(value)
    }
}
