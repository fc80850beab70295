/*
 * Prepares a second looping music player for fever mode from a path kept in preferences, storing
 * it on the activity in place of any previous one. Unlike the normal music loader, it only
 * prepares the player and never starts it.
 */
package lib.wordbit.games

import android.media.AudioAttributes
import android.media.MediaPlayer
import android.net.Uri
import kotlinx.coroutines.CoroutineScope
import lib.page.core.Prefs
import java.io.File

private object FeverBgmPlayer {
    internal suspend operator fun invoke(scope: CoroutineScope, activity: AlphaCrossInfinityActivity) {
        Prefs.getString("word_search_infinity_bgm_f", null)?.let { path ->
            try {
                val file = File(path)
                activity.feverPlayer?.reset()
                val uri = Uri.fromFile(file)
                activity.feverPlayer = MediaPlayer.create(activity, uri).apply {
                    setAudioAttributes(
                        AudioAttributes.Builder()
                            .setUsage(AudioAttributes.USAGE_MEDIA)
                            .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                            .build()
                    )
                    isLooping = true
                    if (Prefs.getBoolean("BGM_ENABLED", true)) {
                        // When music is disabled, the volume is left at the player's default
                        // level.
                        setVolume(.3f, .3f)
                    }
                }
            } catch (e: Exception) {}
        }
    }
}
