/*
 * Builds new audio attributes on each call that mark playback as game sound effects
 * (sonification).
 */
package lib.wordbit.games

import android.media.AudioAttributes

object AudioAttributesProvider: () -> AudioAttributes {

    override fun invoke(): AudioAttributes {
        return AudioAttributes.Builder()
            .setUsage(AudioAttributes.USAGE_GAME)
            .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
            .build()
    }
}
