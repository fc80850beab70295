/*
 * Starts the activity's background music when the stored preference allows it.
 */
package lib.wordbit.games

import kotlinx.coroutines.CoroutineScope
import lib.page.core.Prefs

internal class BgmStartCoroutine(
    private val activity: AlphaCrossInfinityActivity,
) {
    suspend operator fun invoke(scope: CoroutineScope): Unit {
        val sharedPreferences = Prefs.getPreferences()

        // A missing BGM_ENABLED key counts as on.
        val musicOn = sharedPreferences.getBoolean("BGM_ENABLED", true)

        if (musicOn) {
            // Exceptions from start are swallowed; a null player or one already playing is left
            // alone.
            runCatching {
                activity.mediaPlayer?.let {
                    if (!it.isPlaying) {
                        it.start()
                    }
                }
            }
        }

    }
}
