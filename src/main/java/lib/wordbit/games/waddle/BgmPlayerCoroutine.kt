/*
 * Builds a looping music player from the file path saved under "waddle_bgm" and swaps it in for
 * the activity's old player. It starts the player when background music is enabled and the
 * activity is not paused.
 */
package lib.wordbit.games.waddle

import android.media.AudioAttributes
import android.media.MediaPlayer
import android.net.Uri
import java.io.File
import lib.page.core.Prefs

internal class BgmPlayerCoroutine(private val activity: WaddleActivity) {
	suspend operator fun invoke() {
		try {
			// A missing path or a failed player creation throws here, and the catch below returns
			// without starting playback.
			val file = File(Prefs.getString("waddle_bgm", null))
			activity.mediaPlayer?.reset()
			val mediaPlayer = MediaPlayer.create(activity, Uri.fromFile(file))
				.apply {
					setAudioAttributes(
						AudioAttributes.Builder()
							.setUsage(AudioAttributes.USAGE_MEDIA)
							.setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
							.build()
					)
					isLooping = true
				}
			// The old player is released only after the new one is built, then replaced.
			activity.mediaPlayer?.release()
			activity.mediaPlayer = mediaPlayer
			// With music disabled, the new player is stored but never given a volume or started.
			if (!Prefs.getBoolean("BGM_ENABLED", true)) return
			activity.mediaPlayer?.setVolume(0.3f, 0.3f)
		} catch (e: Exception) {
			return
		}
		runCatching {
			if (activity.mediaPlayer?.isPlaying != true && !activity.isPause()) {
				activity.mediaPlayer?.start()
			}
		}
	}
}
