/*
 * Feeds a collector from a list of items. An empty list gives a single null, and one item gives
 * just that item. Two or more loop without end, emitting an item and saving the next index to
 * shared preferences before each wait.
 */
package lib.wordbit.games

import androidx.core.content.edit
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.isActive
import lib.page.core.Prefs

// Emits the background images in turn, switching every 25 seconds and remembering the current index.
class BackgroundImageCycler(
    private val savedPreferences: ArrayList<Any?>,
    private val savedIndexHolder: kotlinx.coroutines.CoroutineScope,
) {
    suspend operator fun invoke(collector: FlowCollector<Any?>) {
        if (savedPreferences.isEmpty()) {
            collector.emit(null)
            return
        }
        if (savedPreferences.size == 1) {
            collector.emit(savedPreferences[0])
            return
        }
        val preferences = Prefs.getPreferences()
        // A missing key reads as -1 and starts at 0. A saved index past the list end emits null
        // first, and the modulo below then brings it back into range.
        var index = preferences.getInt("backgroundImageIndex", -1).takeIf { it != -1 } ?: 0

        // Checks the scope before each emit, so a cancelled scope ends the flow instead of
        // emitting.
        if (!savedIndexHolder.isActive) return
        collector.emit(savedPreferences.getOrNull(index))

        while (true) {
            // Wraps with modulo: with 3 items, index 2 becomes 0.
            index = (index + 1) % savedPreferences.size
            // Saved before the delay, so a restart shows the item that was due next, not the one
            // on screen.
            preferences.edit(commit = true) {
                putInt("backgroundImageIndex", index)
            }

            delay(25 * 1000)

            if (!savedIndexHolder.isActive) return

            collector.emit(savedPreferences.getOrNull(index))
        }
    }
}
