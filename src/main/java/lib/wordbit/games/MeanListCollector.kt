/*
 * Keeps a horizontal row of meaning views in step with each emitted list of EvenMean items,
 * comparing it by prefix with the list held in holder. Each emit runs in a fixed order: it appends
 * views for new prefixes, removes views for vanished ones, moves views to their new positions,
 * applies meaning or answered changes, resets edge margins, and only then stores the list in
 * holder. Views are found by their tag, which holds the prefix.
 */
package lib.wordbit.games

import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.children
import androidx.core.view.forEachIndexed
import androidx.core.view.isVisible
import androidx.core.view.updateMarginsRelative
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import lib.page.core.EvenMean
import lib.page.core.util.EventLogger
import lib.page.core.TextJoiner
import lib.wordbit.R
import lib.wordbit.databinding.GameCrossItemMeanBinding

class MeanListCollector(
    private val holder: Ref.ObjectRef<List<EvenMean>?>,
    private val activity: AlphaCrossActivity
): FlowCollector<List<EvenMean>> {

    override suspend fun emit(value: List<EvenMean>) {
        val oldMeanData = holder.element ?: listOf()
        // associateBy keeps the last item for a repeated prefix, so duplicates collapse to a
        // single view.
        val oldMean = oldMeanData.associateBy { it.prefix }
        val newMeanData = value
        val newMean = newMeanData.associateBy { it.prefix }

        // 새로운 단어 뜻 추가
        val newCandidate = newMean.toList().mapIndexed { index, entry -> index to entry }
        // Each distinct prefix is paired with its position in the new list, and that position is
        // the target child index for the move step; new views are simply appended here.
        newCandidate
            .filterNot { oldMean.keys.contains(it.second.first) }
            .map { it.second }
            .toList()
            .forEach {
                val item = it.second
                val itemBinding = GameCrossItemMeanBinding.inflate(
                    activity.layoutInflater,
                    activity.binding.evenWordMeanList,
                    false
                ).apply {
                    // getOrNull leaves the text empty instead of throwing when meanIndex is out of
                    // range; the refresh icon shows only when there are two or more meanings.
                    textViewMean.text = item.means.toList().getOrNull(item.meanIndex)
                    refreshImage.isVisible = item.means.size > 1
                    root.tag = item.prefix
                    root.alpha = if (item.hasAnswered) .2f else 1F
                    // Only the item's prefix matters on click, because the current data is looked
                    // up again in the view model.
                    root.setOnClickListener { view -> onMeanItemClick(activity, item, view) }
                    executePendingBindings()
                }
                activity.meanViewMap[item.prefix.lowercase()] = itemBinding.root
                activity.binding.evenWordMeanList.addView(itemBinding.root)
            }

        // 삭제된 뜻 삭제
        oldMean.filter { map -> map.key !in newCandidate.map { it.second.first } }
            .map { it.value }
            .forEach {
                // Removals run one at a time: attrField scrolls to the view's left edge minus its
                // start margin, then the coroutine suspends 100 ms before the view is removed.
                val oldLL = activity.binding.evenWordMeanList.findViewWithTag<LinearLayout>(it.prefix)

                val listTarget = activity.binding.attrField
                val left = oldLL.left
                val marginParams = oldLL.layoutParams as? ViewGroup.MarginLayoutParams
                listTarget.scrollTo(left - (marginParams?.leftMargin ?: 0), 0)

                delay(100)

                activity.binding.evenWordMeanList.removeView(oldLL)
            }

        // 순서 이동 혹은 뜻 수정
        newCandidate
            .forEach {
                // Children are searched again on every pass so earlier moves are seen. For
                // example, with old [a, b] and new [b, a], b is found at 1 with target 0 and is
                // reinserted at 0, giving [b, a]; a is then already at 1 and is skipped.
                val index = activity.binding.evenWordMeanList.children.toList().indexOfFirst { v -> v.tag == it.second.second.prefix }
                if (index == -1 || index == it.first) return@forEach
                val oldLL = activity.binding.evenWordMeanList.findViewWithTag<LinearLayout>(it.second.second.prefix)

                // 뜻 변경
                val textView = oldLL.findViewById<TextView>(R.id.text_view_mean)!!
                textView.text = it.second.second.means.toList().getOrNull(it.second.second.meanIndex)
                // 순서 변경
                activity.binding.evenWordMeanList.removeViewAt(index)
                activity.binding.evenWordMeanList.addView(oldLL, it.first)
                oldLL.translationX = 0f
                oldLL.scaleX = 1f
                oldLL.scaleY = 1f
                oldLL.alpha = if (it.second.second.hasAnswered) .2f else 1F
                oldLL.invalidate()
            }

        // 변경 여부와 변경 유형 정리
        val result = newCandidate.map {
            val newItem = it.second.second
            val oldItem = oldMean[newItem.prefix]
            // A change in any other field marks the item changed but leaves type empty, so nothing
            // is applied; if both meanIndex and hasAnswered differ, only the meanIndex branch
            // runs.
            val changed = oldItem != null && oldItem != newItem
            val type = when {
                oldItem == null -> ""
                oldItem.meanIndex != newItem.meanIndex -> "meanIndex"
                oldItem.hasAnswered != newItem.hasAnswered -> "hasAnswered"
                else -> ""
            }
            Triple(changed, type, it)
        }

        // 변경 적용
        result.filter { it.first }
            .forEach {
                val item = it.third.second.second
                val oldLL = activity.binding.evenWordMeanList.findViewWithTag<LinearLayout>(item.prefix)
                // An answered view is dimmed, and it is disabled unless its tag equals the
                // lowercased last correct word.
                when(it.second) {
                    "meanIndex" -> {
                        // 뜻 변경
                        val textView = oldLL.findViewById<TextView>(R.id.text_view_mean)!!
                        textView.text = item.means.toList().getOrNull(item.meanIndex)
                    }
                    "hasAnswered" -> {
                        // 답한 항목 흐리게 표시
                        oldLL.isEnabled = oldLL.tag != activity._lastCorrectWord?.lowercase()
                        oldLL.alpha = .2f
                    }
                }
            }

        // 맨 앞, 맨 끝 여백 조정
        activity.binding.evenWordMeanList.forEachIndexed { index, child ->
            if (index == 0) {
                // The first child gets a 20 dp start margin and the others 12 dp, and only the
                // last child gets a 20 dp end margin; a single child takes only this branch.
                val params = child.layoutParams as LinearLayout.LayoutParams
                val size20 = TextJoiner.dpToPx(20)
                params.updateMarginsRelative(size20, params.topMargin, 0, params.bottomMargin)
                child.layoutParams = params
            } else if (index == activity.binding.evenWordMeanList.childCount - 1) {
                val params = child.layoutParams as LinearLayout.LayoutParams
                val size12 = TextJoiner.dpToPx(12)
                val size20 = TextJoiner.dpToPx(20)
                params.updateMarginsRelative(size12, params.topMargin, size20, params.bottomMargin)
                child.layoutParams = params
            } else {
                val params = child.layoutParams as LinearLayout.LayoutParams
                val size12 = TextJoiner.dpToPx(12)
                params.updateMarginsRelative(size12, params.topMargin, 0, params.bottomMargin)
                child.layoutParams = params
            }
        }

        // The next emit diffs against this list; if the coroutine is cancelled during a removal
        // delay, holder keeps the older list.
        holder.element = value
    }

    private fun onMeanItemClick(activity: AlphaCrossActivity, item: EvenMean, view: View) {
        //선택한 단어 뜻 교체
        //1. 현재 정보 취득
        val index = activity._viewModel.evenMeanMap.value.indexOfFirst {
            it.prefix == item.prefix
        }
        // An unknown prefix gives index -1 and null meanData, and both are still passed on.
        val meanData: EvenMean? = activity._viewModel.evenMeanMap.value.getOrNull(index)
        //2. 업데이트
        activity._viewModel.updateEvenMeans(ToggleItemFunction(meanData, index))
        //이벤트 로그
        EventLogger.sendEventLog("word_search_click_to_change_mean")
    }
}
