/*
 * Turns a Boolean flow into playback: true resumes the fever or main player, false pauses both.
 */
package lib.wordbit.games

import kotlinx.coroutines.flow.FlowCollector

/**
 * 일시정지/재생 상태에 영향을 받는다.
 * 피버 시작과 배경음악을 연동한다.
 */
class MusicStateCollector(
    private val activity: AlphaCrossActivity
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        applyPlayback(value)
    }

    suspend fun applyPlayback(value: Boolean) {
        // runCatching drops any exception from the players, such as MediaPlayer's
        // IllegalStateException in a bad state, so collection goes on.
        runCatching {
            if (value) {
                // True resumes only one player, the fever one during fever and the main one
                // otherwise; a player that is already playing is left alone.
                if (activity.isFever()) {
                    val player = activity.feverPlayer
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
                // False pauses whichever of the two players is playing, whatever the fever state.
                val player = activity.mediaPlayer
                if (player != null && player.isPlaying) {
                    activity.mediaPlayer?.pause()
                }
                val fever = activity.feverPlayer
                if (fever != null && fever.isPlaying) {
                    activity.feverPlayer?.pause()
                }
            }
        }
    }
}
