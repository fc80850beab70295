/*
 * Builds fresh audio attributes on each call, tagging playback as game usage with sonification
 * content.
 */
package lib.wordbit.games

import android.media.AudioAttributes

object AudioAttributesProvider: Function0<AudioAttributes> {
    override fun invoke(): AudioAttributes = AudioAttributes.Builder()
        .setUsage(AudioAttributes.USAGE_GAME)
        .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
        .build()
}
