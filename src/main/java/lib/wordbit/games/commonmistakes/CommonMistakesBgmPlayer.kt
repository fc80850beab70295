/*
 * Loads background music from the file path stored under mistake_bgm, replaces the activity's
 * MediaPlayer with a looping player for it, and starts playback at 30% volume unless BGM_ENABLED
 * is false. Any failure while setting up ends the call quietly, and a failure when starting is
 * swallowed.
 */
package lib.wordbit.games.commonmistakes

import android.media.AudioAttributes
import android.media.MediaPlayer
import android.net.Uri
import java.io.File
import lib.page.core.Prefs

internal class CommonMistakesBgmPlayer(private val activity: CommonMistakesActivity) {

    /**
     * BGM初期化
     */
    suspend fun process() {
        val file: File
        try {
            // If getString yields null here, the File constructor throws, and the catch below
            // turns that into an early return.
            file = File(Prefs.getString("mistake_bgm", null))
            // The previous player is released before it is replaced.
            activity.mediaPlayer?.release()
            activity.mediaPlayer = null
            // If create returns null because the file cannot be prepared, the calls inside apply
            // throw and the catch returns, leaving mediaPlayer null.
            activity.mediaPlayer = MediaPlayer.create(activity, Uri.fromFile(file))
                .apply {
                    setAudioAttributes(
                        AudioAttributes.Builder()
                            .setUsage(AudioAttributes.USAGE_MEDIA)
                            .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                            .build()
                    )
                    isLooping = true
                }
            // With BGM disabled the new player is still created and stored, but it is never
            // started.
            if (!Prefs.getBoolean("BGM_ENABLED", true)) {
                return
            }
            activity.mediaPlayer?.setVolume(0.3f, 0.3f)
        } catch (e: Exception) {
            return
        }
        try {
            // Start is skipped when the player already reports that it is playing.
            if (activity.mediaPlayer?.isPlaying != true) {
                activity.mediaPlayer?.start()
            }
        } catch (e: Throwable) {
        }
    }
}
