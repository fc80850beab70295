/*
 * Feeds background image URIs into the given collector. With no URIs it emits a single null, and
 * with one URI it emits that URI once. With several it starts at an index stored in preferences
 * and then advances to the next image every 25 seconds. The next index is written to preferences
 * before each wait, so a later run starts from the image that was due next.
 */
package lib.wordbit.games.commonmistakes

import androidx.core.content.edit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.isActive
import lib.page.core.Prefs

suspend fun backgroundFlowCollector(
    collector: FlowCollector<Any?>,
    uris: ArrayList<String>,
    viewModelScope: CoroutineScope
) {
    val backgroundFlow = flow<Any?> {
        if (uris.isEmpty()) emit(null)
        else {
            if (uris.size == 1) emit(uris.getOrNull(0))
            else {
                val sharedPreferences = Prefs.getPreferences()
                // A stored value of -1, whether read back or used as the default when the key is
                // absent, means no index yet, so rotation starts at the first URI.
                var currentIndex = sharedPreferences.getInt("COMMON_MISTAKE_BACKGROUND_IMAGE_INDEX", -1)
                if (currentIndex == -1) currentIndex = 0

                if (!viewModelScope.isActive) return@flow
                emit(uris.getOrNull(currentIndex))

                // Cycle through the images, saving the next index before each wait
                while (true) {
                    // Wraps around the list: with 3 URIs, index 2 becomes (2 + 1) % 3 = 0.
                    currentIndex = (currentIndex + 1) % uris.size
                    // commit = true writes synchronously, so the index is stored before the delay
                    // begins.
                    sharedPreferences.edit(commit = true) {
                        putInt("COMMON_MISTAKE_BACKGROUND_IMAGE_INDEX", currentIndex)
                    }
                    delay(25000)
                    // Ends the flow without emitting once viewModelScope is no longer active.
                    if (!viewModelScope.isActive) return@flow
                    emit(uris.getOrNull(currentIndex))
                }
            }
        }
    }
    collector.emitAll(backgroundFlow)
}
