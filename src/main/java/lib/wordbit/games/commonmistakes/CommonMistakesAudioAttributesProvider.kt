/*
 * Builds audio attributes that tag sound as game sonification, returning a new instance on each
 * invoke.
 */
package lib.wordbit.games.commonmistakes

import android.media.AudioAttributes

internal object CommonMistakesAudioAttributesProvider {
    operator fun invoke(): AudioAttributes =
        AudioAttributes.Builder()
            .setUsage(AudioAttributes.USAGE_GAME)
            .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
            .build()
}
