package lib.wordbit.games.infinity

import kotlin.jvm.internal.Ref
import lib.wordbit.games.CustomGridView

/**
 * Pops the next pending hint request, stores its lowercased word in [holder]
 * and returns the matching list of [Pair]s from the view's word map.
 * Thunder mode also removes the same request from the hammer queue.
 *
 * Returns null when no request is queued.
 */
internal class HintWordLookup(
    private val type: CustomGridView.HintType,
    private val view: InfinityCustomGridView,
    private val holder: Ref.ObjectRef<String>,
) {
    @Suppress("UNCHECKED_CAST")
    suspend fun run(): List<Pair<Int, Int>>? {
        if (type == CustomGridView.HintType.Hammer) {
            // An empty queue yields null without touching holder.element.
            val request = view.hammerHintQueue.poll() ?: return null
            // holder gets the lowercased word, but the map lookup below uses the word unchanged.
            holder.element = request.word().lowercase()
            // A word missing from the map yields null.
            return InfinityCustomGridView.wordMap(view)[request.word()] as List<Pair<Int, Int>>?
        } else {
            val request = view.thunderHintQueue.poll() ?: return null
            holder.element = request.word().lowercase()
            // The same request is dropped from the hammer queue so a thunder does not leave it
            // pending there too.
            view.hammerHintQueue.remove(request)
            return InfinityCustomGridView.wordMap(view)[request.word()] as List<Pair<Int, Int>>?
        }
    }
}
