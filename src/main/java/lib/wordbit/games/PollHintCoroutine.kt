/*
 * Polls the hammer or thunder queue, depending on kind, and stores the word in lowercase in
 * holder. It returns null when that queue is empty.
 */
package lib.wordbit.games

import java.util.Locale
import kotlin.jvm.internal.Ref

class PollHintCoroutine(
    private val kind: CustomGridView.HintType,
    private val view: CustomGridView,
    private val holder: Ref.ObjectRef<String>
) {
    suspend operator fun invoke(): List<*>? {
        return if (kind == CustomGridView.HintType.Hammer) {
            view.hammerHintQueue.poll()?.let {
                holder.element = it.word.lowercase(Locale.ROOT)

                // The lookup uses the word as stored, not the lowercased copy. A missing key also
                // gives null.
                view.hintMap[it.word]
            }
        } else {
            view.thunderHintQueue.poll()?.let {
                holder.element = it.word.lowercase(Locale.ROOT)

                // A thunder hint also leaves the hammer queue.
                view.hammerHintQueue.remove(it)

                view.hintMap[it.word]
            }
        }
    }
}
