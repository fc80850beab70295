/*
 * Builds the audio attributes for game sounds, tagged as game usage with sonification content,
 * through AudioAttributes.Builder.
 */
package lib.wordbit.games.waddle

import android.media.AudioAttributes

internal object AudioAttributesFactoryLambda : () -> AudioAttributes {
    override fun invoke(): AudioAttributes {
        return AudioAttributes.Builder()
            .setUsage(AudioAttributes.USAGE_GAME)
            .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
            .build()
    }
}
