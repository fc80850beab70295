/*
 * Prepares the looping fever music from the path stored under "word_search_bgm_f" and stores the
 * new MediaPlayer in the activity's feverPlayer, releasing the old one. Unlike the regular
 * background loader it never starts playback. It only sets the volume when music is enabled. A
 * missing path does nothing, and any exception is swallowed.
 */
package lib.wordbit.games

import android.media.AudioAttributes
import android.media.MediaPlayer
import android.net.Uri
import java.io.File
import kotlinx.coroutines.CoroutineScope
import lib.page.core.Prefs

class FeverBgmPlayerLoader(
    private val activity: AlphaCrossActivity
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val path = Prefs.getString("word_search_bgm_f", null)
        if (path != null) {
            try {
                val audio = File(path)
                activity.feverPlayer?.reset()

                val uri = Uri.fromFile(audio)
                val player = MediaPlayer.create(activity, uri)
                player.setAudioAttributes(AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_MEDIA)
                    .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                    .build())
                player.isLooping = true

                if (Prefs.getBoolean("BGM_ENABLED", true)) {
                    player.setVolume(0.3f, 0.3f)
                }

                activity.feverPlayer?.release()
                activity.feverPlayer = player
            } catch (e: Exception) {
            }
        }
    }
}
