package lib.wordbit.games.infinity

import kotlin.jvm.internal.Ref
import lib.wordbit.games.CustomGridView

/**
 * 힌트 종류에 맞는 대기열에서 다음 힌트를 꺼내 그 단어를 소문자로 [holder] 에 담고,
 * 그 단어의 셀 목록을 돌려준다. 번개 힌트로 꺼낸 항목은 해머 대기열에서도 뺀다.
 * 대기열이 비어 있으면 null 을 돌려준다.
 */
suspend fun nextHintCells(
    hintType: CustomGridView.HintType,
    view: CustomGridView,
    holder: Ref.ObjectRef<String>
): List<Pair<Int, Int>>? {
    return when (hintType) {
        CustomGridView.HintType.Hammer -> {
            val entry = view.hammerHintQueue.poll()
            entry?.let {
                // The lowercase word goes to holder, but the original-case key is used for the
                // hintCells lookup.
                holder.element = it.key.lowercase()
                // This can still return null when the key has no entry in hintCells.
                view.hintCells[it.key]
            }
        }
        else -> {
            val entry = view.thunderHintQueue.poll()
            entry?.let {
                holder.element = it.key.lowercase()
                // The same entry is dropped from the hammer queue so a word is never hinted twice.
                view.hammerHintQueue.remove(it)
                view.hintCells[it.key]
            }
        }
    }
}
