/*
 * Keeps the horizontal row of meaning views in sync with each emitted list of OddMean entries by
 * diffing it against the list stored in holder from the previous emission. Views are matched to
 * entries through their tag, which holds the entry's word, so words act as keys throughout. A
 * click on an item changes that word's meanIndex in the view model, not the view itself; the text
 * only changes once a list with the new meanIndex is emitted here. holder is replaced only after
 * all view changes of a pass.
 */
package lib.wordbit.games

import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.children
import androidx.core.view.forEachIndexed
import androidx.core.view.isVisible
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlin.jvm.internal.Ref
import lib.page.core.OddMean
import lib.page.core.TextJoiner
import lib.wordbit.R
import lib.wordbit.databinding.GameCrossItemMeanBinding

class OddMeanListCollector(private val holder: Ref.ObjectRef<MutableList<OddMean>>,
                           private val activity: AlphaCrossActivity) : FlowCollector<List<OddMean>> {

    /**
     * Looks the word up in the view model's current list instead of using the item captured at
     * inflation, whose meanIndex may be stale. Advances with wrap-around: with 3 means and
     * meanIndex 2, (2 + 1) % 3 gives 0. If the word is gone, index is -1, getOrNull returns null
     * and the list is returned unchanged.
     */
    private fun onMeanItemClick(activity: AlphaCrossActivity, item: OddMean, view: View) {
            val itemContent = item
            val toWord = itemContent.word
            val index = activity._viewModel.oddMeanMap.value.indexOfFirst { f -> f.word == toWord }
            val originOddMean = activity._viewModel.oddMeanMap.value.getOrNull(index)
            activity._viewModel.updateOddMeans {   it: List<OddMean> ->
                it.toMutableList().apply {
                    originOddMean?.let {
                        val newIndex = (it.meanIndex + 1) % it.means.size
                        set(index, it.copy(meanIndex = newIndex))
                    }
                }
            }
    }

    override suspend fun emit(value: List<OddMean>) {
        applyMeanListChanges(value)
    }

    // Syncs the mean views in oddWordMeanList with the new list: adds new items, scrolls to and removes
    // dropped ones, moves items to their new position, updates changed ones and resets the margins.
    private suspend fun applyMeanListChanges(list: List<OddMean>) {
        // On the first emission holder is empty, so every entry counts as added.
        val oldList = holder.element ?: listOf()
        // Keyed by word: if a word occurs twice, the later entry's value wins at the first one's
        // position, so indexes below are map positions.
        val oldMap = oldList.map { it.word to it }.toMap()
        val newMap = list.map { it.word to it }.toMap()
        // Each element is (target position, (word, entry)).
        val newWithIndex = newMap.toList().mapIndexed { index, pair -> index to pair }
        val added = newWithIndex.filter { it.second.first !in oldMap.keys }.map { it.second }
        added.toList().forEach { diffInfo ->
            val itemContent = diffInfo.second
            // Inflated with the list as parent but not attached, so the root gets LinearLayout
            // params that the margin pass casts.
            GameCrossItemMeanBinding.inflate(activity.layoutInflater, activity.binding.oddWordMeanList, false).let { binding ->
                binding.textViewMean.text = itemContent.means.toList().getOrNull(itemContent.meanIndex)
                // The refresh icon only appears when there is another meaning to cycle to.
                binding.refreshImage.isVisible = itemContent.means.size > 1
                // The tag is the word as given, while meanViewMap is keyed by the lowercased word;
                // lookups in this class go through the tag.
                binding.root.tag = itemContent.word
                binding.root.setOnClickListener {
                    onMeanItemClick(
                        activity, itemContent, it
                    )
                }
                binding.executePendingBindings()
                activity.meanViewMap[itemContent.word.lowercase()] = binding.root
                // New views are appended; the reorder pass below moves them to their target
                // positions.
                activity.binding.oddWordMeanList.addView(binding.root)
            }
        }
        val needRemoved = oldMap.filter { it.key !in newWithIndex.map { it.second.first } }.map { it.value }
        needRemoved.forEach { diffInfo ->
            activity.binding.oddWordMeanList.findViewWithTag<LinearLayout>(diffInfo.word).let {
                // Scrolls attrField so the view's left edge minus its start margin is at the left,
                // then waits 100 ms before removing it; removals run one after another.
                activity.binding.attrField.scrollTo(it.left - ((it.layoutParams as? ViewGroup.MarginLayoutParams)?.leftMargin ?: 0), 0)
                delay(100)
                activity.binding.oddWordMeanList.removeView(it)
            }
        }
        val needChanged = newWithIndex
        needChanged.forEach { diffInfo ->
            val index = activity.binding.oddWordMeanList.children.toList().indexOfFirst { f -> f.tag == diffInfo.second.second.word }
            // Only views that exist at the wrong index are moved. Example: children [a, b], new
            // list [b, a]: b is found at 1 but wants 0, so it is reinserted at 0, after which a
            // already sits at 1.
            if (index != -1 && index != diffInfo.first) {
                val meanView = activity.binding.oddWordMeanList.findViewWithTag<LinearLayout>(diffInfo.second.second.word)
                meanView.findViewById<TextView>(R.id.text_view_mean)!!.text = diffInfo.second.second.means.toList().getOrNull(diffInfo.second.second.meanIndex)
                activity.binding.oddWordMeanList.removeViewAt(index)
                activity.binding.oddWordMeanList.addView(meanView, diffInfo.first)
                // A moved view also has translation and scale reset, dropping leftover animation
                // state, and alpha set from isAnswered.
                meanView.translationX = 0f
                meanView.scaleX = 1f
                meanView.scaleY = 1f
                meanView.alpha = if (diffInfo.second.second.isAnswered) 0.2f else 1f
                meanView.invalidate()
            }
        }
        val diff = newWithIndex.map {
            val itemContent = it.second.second
            val old = oldMap[itemContent.word]
            // Only words present in both lists can be marked changed, by equality of the whole
            // entry. meanIndex is checked first, so if both it and isAnswered changed only the
            // text is updated; a change in any other field gives an empty label and no view
            // update.
            Triple(old?.let {  old != itemContent } ?: false, old?.let {
                when {
                    old.meanIndex != itemContent.meanIndex -> "meanIndex"
                    old.isAnswered != itemContent.isAnswered -> "hasAnswered"
                    else -> ""
                }
            } ?: "", it)
        }
        val updatable = diff.filter { it.first }
        updatable.forEach {
            val itemContent = it.third.second.second
            val meanView = activity.binding.oddWordMeanList.findViewWithTag<LinearLayout>(itemContent.word)
            when {
                it.second == "meanIndex" -> {
                    val textViewMean = meanView.findViewById<TextView>(R.id.text_view_mean)!!
                    textViewMean.text = itemContent.means.toList().getOrNull(itemContent.meanIndex)
                }
                it.second == "hasAnswered" -> {
                    // The view is dimmed and disabled, except when its tag equals the lowercased
                    // last correct word.
                    meanView.isEnabled = meanView.tag != activity._lastCorrectWord?.lowercase()
                    meanView.alpha = 0.2f
                }
            }
        }
        // First item gets a 20 dp start margin and no end margin, the last 12 dp start and 20 dp
        // end, others 12 dp start. With one child the first branch wins, so it has no end margin.
        // Reassigning layoutParams applies the new margins.
        activity.binding.oddWordMeanList.forEachIndexed { index, meanView ->
            when {
                index == 0 -> (meanView.layoutParams as LinearLayout.LayoutParams).apply {
                    marginStart = TextJoiner.dpToPx(20)
                    val oldMarginTop = topMargin
                    val oldMarginBottom = bottomMargin
                    topMargin = oldMarginTop
                    marginEnd = 0
                    bottomMargin = oldMarginBottom
                    meanView.layoutParams = this
                }
                index == activity.binding.oddWordMeanList.childCount - 1 -> (meanView.layoutParams as LinearLayout.LayoutParams).apply {
                    marginStart = TextJoiner.dpToPx(12)
                    marginEnd = TextJoiner.dpToPx(20)
                    val oldMarginTop = topMargin
                    val oldMarginBottom = bottomMargin
                    topMargin = oldMarginTop
                    bottomMargin = oldMarginBottom
                    meanView.layoutParams = this
                }
                else -> (meanView.layoutParams as LinearLayout.LayoutParams).apply {
                    marginStart = TextJoiner.dpToPx(12)
                    val oldMarginTop = topMargin
                    val oldMarginBottom = bottomMargin
                    topMargin = oldMarginTop
                    marginEnd = 0
                    bottomMargin = oldMarginBottom
                    meanView.layoutParams = this
                }
            }
        }
        // Stored as a copy, as the baseline for the next emission's diff.
        holder.element = list.toMutableList()
    }

}
