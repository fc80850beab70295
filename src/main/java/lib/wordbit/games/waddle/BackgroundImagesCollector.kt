/*
 * Emits background image URIs in rotation. An empty list gives a single null and a one-item list
 * gives that URI once. Otherwise it cycles from the saved position, saves the next index and waits
 * 25 seconds between emissions while the passed scope stays active.
 */
package lib.wordbit.games.waddle

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.isActive
import lib.page.core.Prefs

suspend fun BackgroundImagesCollector(
    scope: CoroutineScope,
    collector: FlowCollector<String?>,
    uris: ArrayList<String>
) {
    fun collectImageLoop() = flow<String?> {
        if (uris.isEmpty()) {
            emit(null)
            return@flow
        }
        if (uris.size == 1) {
            emit(uris[0])
            return@flow
        }

        // 保存済みのインデックスから再開する（未保存なら先頭から）
        Prefs.getPreferences().also { preferences ->
            var index = 0

            run {
                val random = preferences.getInt("WADDLE_BACKGROUND_IMAGE_INDEX", -1)
                if (random != -1)
                    index = random
            }

            while (scope.isActive) {
                // getOrNull yields null when a saved index is past a shrunken list; for example,
                // saved 5 with 3 URIs emits null, then the index becomes (5+1)%3 = 0.
                emit(uris.getOrNull(index))

                index = (index + 1) % uris.size
                preferences
                    .edit()
                    .putInt("WADDLE_BACKGROUND_IMAGE_INDEX", index)
                    .commit()

                delay(25000)
            }
        }
    }

    collector.emitAll(collectImageLoop())
}
