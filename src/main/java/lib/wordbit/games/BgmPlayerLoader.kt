/*
 * Loads the looping background track whose file path is stored under "word_search_bgm" into a new
 * MediaPlayer at 0.3 volume. It then hands that player to the activity's mediaPlayer field.
 * Playback starts only when music is enabled and the activity is not paused. The coroutine scope
 * argument is not used.
 */
package lib.wordbit.games

import android.media.AudioAttributes
import android.media.MediaPlayer
import android.net.Uri
import java.io.File
import kotlinx.coroutines.CoroutineScope
import lib.page.core.Prefs

class BgmPlayerLoader(
    private val activity: AlphaCrossActivity
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val path = Prefs.getString("word_search_bgm", null)
        // With no stored path nothing changes, and any exception is swallowed, leaving the old
        // player assigned.
        if (path != null) {
            try {
                val audio = File(path)
                if (activity.mediaPlayer != null) {
                    activity.mediaPlayer?.reset()
                }

                val uri = Uri.fromFile(audio)

                val player = MediaPlayer.create(activity, uri)
                player.setAudioAttributes(
                    AudioAttributes.Builder().
                        setUsage(AudioAttributes.USAGE_MEDIA).
                        setContentType(AudioAttributes.CONTENT_TYPE_MUSIC).
                        build()
                )
                player.isLooping = true

                if (Prefs.getBoolean("BGM_ENABLED", true)) {
                    player.setVolume(0.3f, 0.3f)
                    try {
                        if (!player.isPlaying && !activity.isPause()) {
                            player.start();
                        }
                    } catch (e: Throwable) {
                        // Empty catch block
                    }
                }
                // The previous player is released before it is replaced, so the activity holds one
                // background player at a time.
                activity.mediaPlayer?.release()
                activity.mediaPlayer = player
            } catch (e: Exception) {
                // Empty catch block
            }
        }
    }
}
