/*
 * Builds a looping background-music player from a file path kept in preferences and stores it on
 * the activity in place of any earlier player. Playback starts at reduced volume only when music
 * is enabled and the activity is not paused. A missing path does nothing, and errors are swallowed
 * so the game carries on without music.
 */
package lib.wordbit.games

import android.media.AudioAttributes
import android.media.MediaPlayer
import android.net.Uri
import kotlinx.coroutines.CoroutineScope
import lib.page.core.Prefs
import java.io.File

private object BgmPlayer {
    internal suspend operator fun invoke(scope: CoroutineScope, activity: AlphaCrossInfinityActivity) {
        Prefs.getString("word_search_infinity_bgm", null)?.let { path ->
            try {
                val file = File(path)
                activity.mediaPlayer?.reset()
                val uri = Uri.fromFile(file)
                activity.mediaPlayer = MediaPlayer.create(activity, uri).apply {
                    setAudioAttributes(
                        AudioAttributes.Builder()
                            .setUsage(AudioAttributes.USAGE_MEDIA)
                            .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                            .build()
                    )
                    isLooping = true
                    if (Prefs.getBoolean("BGM_ENABLED", true)) {
                        // Both channels are set to 0.3 of full volume.
                        setVolume(.3f, .3f)
                        try {
                            // The isPlaying check avoids restarting a track that is already
                            // playing, and start errors are caught here so the player is still
                            // assigned to the activity.
                            if (!isPlaying && !activity.isPause) start()
                        } catch (e: Throwable) {}
                    }
                }
            } catch (e: Exception) {}
        }
    }
}
