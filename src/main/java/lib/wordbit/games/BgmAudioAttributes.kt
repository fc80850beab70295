/*
 * Supplies audio attributes that mark sound as game sonification, building a new instance on each
 * call.
 */
package lib.wordbit.games

import android.media.AudioAttributes

object BgmAudioAttributes: () -> AudioAttributes {
    override fun invoke(): AudioAttributes {
        return AudioAttributes.Builder()
            .setUsage(AudioAttributes.USAGE_GAME)
            .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
            .build()
    }
}
