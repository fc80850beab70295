/*
 * Collects successive lists of MeanItem and keeps the activity's horizontal meaning row in step
 * with each one by diffing it against the previous list by word. Each emission first appends rows
 * for new words, then scrolls to and removes rows for dropped words, then moves existing rows into
 * list order, refreshes the text of changed items and finally resets row margins. Two Ref holders
 * carry the previous list and the first newly added word across emissions, and the activity's view
 * maps store each new row under its lowercase word.
 */
package lib.wordbit.games

import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.children
import java.util.Locale
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import lib.page.core.MeanItem
import lib.page.core.util.EventLogger
import lib.page.core.TextJoiner
import lib.wordbit.R
import lib.wordbit.databinding.GameCrossItemMeanInfinityBinding

/**
 * currentKey and previousItems are mutable holders passed in by the caller, so their values
 * persist between emissions and remain visible outside this collector.
 */
class InfinityMeanListCollector(
    private val currentKey: Ref.ObjectRef<String>,
    private val previousItems: Ref.ObjectRef<List<MeanItem>?>,
    private val activity: AlphaCrossInfinityActivity
) : FlowCollector<List<MeanItem>> {
    override suspend fun emit(value: List<MeanItem>) {
        applyMeanList(value)
    }

    /**
     * Rows are added before removals, and removals happen before reordering, so by the time the
     * move pass runs the children hold exactly the current words and each can be placed at its
     * list index.
     */
    suspend fun applyMeanList(list: List<MeanItem>) {
        val currentList: List<MeanItem> = list
        // Cleared on every call, so afterwards it holds the first newly added word, or stays empty
        // when nothing was added.
        currentKey.element = ""
        val previousMap =
            (previousItems.element ?: emptyList<MeanItem>()).associateBy { it.word }
        // Duplicate words collapse into one entry: the word keeps the position where it first
        // appeared but takes the last item that has that word.
        val currentMap = currentList.associateBy { it.word }

        // Each entry becomes (position, (word, item)), where position is the word's index among
        // distinct words and serves as the target child index below.
        val currentListWithIndex = currentMap.toList().mapIndexed { idx, item -> Pair(idx, item) }

        val newItems = currentListWithIndex.filter { !previousMap.keys.contains(it.second.first) }

        val enterList = newItems.map { it.second }.toList().iterator()
        while (enterList.hasNext()) {
            val enterItemTpl = enterList.next()
            val enterItem = enterItemTpl.second
            if (currentKey.element.isEmpty()) {
                currentKey.element = enterItemTpl.first
            }
            val binding = GameCrossItemMeanInfinityBinding.inflate(
                activity.layoutInflater,
                activity.binding.evenWordMeanList,
                false
            )
            // getOrNull leaves the text null when meaningIndex falls outside the meanings list.
            binding.textViewMean.text =
                enterItem.meanings.toList().getOrNull(enterItem.meaningIndex)
            // The remove, move and update passes all use this word tag to find the row again.
            binding.root.tag = enterItem.word
            binding.refreshImage.visibility = View.GONE
            binding.textViewMean.setOnClickListener {
                onMeanClicked(activity, enterItem, it)
            }

            binding.executePendingBindings()
            // Both activity maps store the row under the lowercase word, while the tag keeps the
            // word's original case.
            activity.meanViewMap[enterItem.word.lowercase(Locale.ROOT)] = binding.root
            activity.meanViewMap2[enterItem.word.lowercase(Locale.ROOT)] = binding.root
            // New rows are appended at the end here, and the move pass later puts them at their
            // list position.
            activity.binding.evenWordMeanList.addView(binding.root)
        }

        val newKeys = currentListWithIndex.map { it.second.first }
        val removeMap = previousMap.filterKeys { !newKeys.contains(it) }
        val removeList = removeMap.values.toList()
        val removeListIterator = removeList.iterator()
        while (removeListIterator.hasNext()) {
            val removeItem = removeListIterator.next()
            // The non-null assertion throws if no child carries the dropped word's tag.
            val removeView = activity.binding.evenWordMeanList.findViewWithTag<LinearLayout>(removeItem.word)!!
            // The scroll target is the row's left edge minus its left margin; the 100 ms delay
            // then suspends this coroutine before the row is removed, so each dropped word adds at
            // least 100 ms to the call.
            val position = removeView.left - ((removeView.layoutParams as? ViewGroup.MarginLayoutParams)?.leftMargin ?: 0)
            activity.binding.attrField.scrollTo(position, 0)
            delay(100)
            activity.meanViewMap.remove(removeItem.word.lowercase(Locale.ROOT))
            activity.binding.evenWordMeanList.removeView(removeView)
        }

        val moveList = currentListWithIndex

        val moveListIterator2 = moveList.iterator()
        while (moveListIterator2.hasNext()) {
            // Example: previous [a, b] and current [b, a] give children [a, b], so for index 0 the
            // word b is found at 1, removed and re-added at 0, giving [b, a], and a then already
            // sits at index 1.
            val (itemIndex, itemTpl) = moveListIterator2.next()
            val itemKey = itemTpl.second
            val isIndex =
                activity.binding.evenWordMeanList.children.toList().indexOfFirst { it.tag == itemKey.word }

            // Rows that are not found (-1) are skipped, and a moved row has its text refreshed and
            // its transform reset to defaults.
            if (isIndex != -1 && isIndex != itemIndex) {
                val itemKey2 = itemTpl.second
                val moveView =
                    activity.binding.evenWordMeanList.findViewWithTag<LinearLayout>(itemKey2.word)!!
                val textWordMean = moveView.findViewById<TextView>(R.id.text_view_mean)!!
                textWordMean.text = itemKey2.meanings.toList().getOrNull(itemKey2.meaningIndex)
                activity.binding.evenWordMeanList.removeViewAt(isIndex)
                activity.binding.evenWordMeanList.addView(moveView, itemIndex)
                moveView.translationX = 0f
                moveView.scaleX = 1f
                moveView.scaleY = 1f
                moveView.alpha = 1f
                moveView.invalidate()
            }
        }

        // An item counts as updated when its word was present before and the new item is not equal
        // to the old one, and only its meaning text is rewritten.
        val updatedMeans =
            currentListWithIndex.map { it.second.second }.filter { itemKey ->
                val prevItem = previousMap[itemKey.word]
                (prevItem != null) && prevItem != itemKey
            }
        val iterator3 = updatedMeans.iterator()
        while (iterator3.hasNext()) {
            val itemKey3 = iterator3.next()
            val updatedView =
                activity.binding.evenWordMeanList.findViewWithTag<LinearLayout>(itemKey3.word)!!
            val textWordMean =
                updatedView.findViewById<TextView>(R.id.text_view_mean)!!
            textWordMean.text = itemKey3.meanings.toList().getOrNull(itemKey3.meaningIndex)
        }

        val wordMeanList = activity.binding.evenWordMeanList
        for (idx in 0 until wordMeanList.childCount) {
            val rootView = wordMeanList.getChildAt(idx)
            val params = rootView.layoutParams as LinearLayout.LayoutParams
            val topMargin = params.topMargin
            val bottomMargin = params.bottomMargin
            val startMargin: Int
            val endMargin: Int
            // With three rows the margins become start 20dp, then start 12dp, then start 12dp and
            // end 20dp; with a single row the first-row branch wins, so its end margin stays as it
            // was.
            if (idx == 0) {
                startMargin = TextJoiner.dpToPx(20)
                endMargin = params.marginEnd
            } else if (idx == activity.binding.evenWordMeanList.childCount - 1) {
                startMargin = TextJoiner.dpToPx(12)
                endMargin = TextJoiner.dpToPx(20)
            } else {
                startMargin = TextJoiner.dpToPx(12)
                endMargin = params.marginEnd
            }
            params.marginStart = startMargin
            params.topMargin = topMargin
            params.marginEnd = endMargin
            params.bottomMargin = bottomMargin
            rootView.layoutParams = params
        }

        // Saved as the baseline for the next emission's diff.
        previousItems.element = currentList
        // The banner receives the first new word of this emission, or an empty string when no word
        // was added.
        activity.setupBanner(currentKey.element)
    }

    /**
     * Logs the click and asks the activity to show info for the lowercase word, passing true as
     * the second argument.
     */
    private fun onMeanClicked(activity: AlphaCrossInfinityActivity, item: MeanItem, view: View) {
        EventLogger.sendEventLog("word_search_infinite_click_mean")
        val infoWord = item.word.lowercase(Locale.ROOT)
        activity.showInfo(infoWord, true)
    }
}
