/*
 * Feeds background image URIs into a collector: null for an empty list, the lone entry for a
 * one-item list, and otherwise an endless rotation that starts from an index saved in preferences
 * and emits every 25 seconds while the given scope stays active.
 */
package lib.wordbit.games

import androidx.core.content.edit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.isActive
import lib.page.core.Prefs

class BackgroundFlowCollector(private val scope: CoroutineScope) {
    
    suspend fun collect(flow: FlowCollector<String?>, backgroundImageUris: ArrayList<String>) {
        flow.emitAll(flow {
            when {
                backgroundImageUris.isEmpty() -> emit(null)
                backgroundImageUris.size == 1 -> emit(backgroundImageUris.getOrNull(0))
                else -> {
                    // Resume from the last saved background index
                    val prefs = Prefs.getPreferences()
                    // A missing key reads as -1 and maps to 0, while a stored index is used as is;
                    // if the list has since shrunk, getOrNull yields null for that first emit.
                    var i = prefs.getInt("backgroundImageIndex", -1).let {
                            if (it != -1) it
                            else 0
                        }
                    if(!scope.isActive) return@flow
                    emit(backgroundImageUris.getOrNull(i))
                    // Rotate to the next background every 25 seconds
                    while(true){
                        // The next index is committed before the wait so a restart resumes there;
                        // with size 3, i = 2 wraps to 0.
                        i = (i + 1) % backgroundImageUris.size
                        prefs.edit(commit=true) {
                            putInt("backgroundImageIndex", i)
                        }
                        delay(25_000)
                        if(!scope.isActive) return@flow
                        emit(backgroundImageUris.getOrNull(i))
                    }
                }
            }
        })
    }
    
}
