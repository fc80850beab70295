/*
 * Keeps the row of meaning views in step with each list a flow emits, diffing it by word against
 * the previous list instead of rebuilding the row. Each emission adds views for new words, scrolls
 * to and removes views for dropped words, and moves or refreshes kept views, then reapplies the
 * edge margins. The two Ref holders carry state between emissions: the last list, and the first
 * newly added word, which ends up in showInfo.
 */
package lib.wordbit.games

import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.children
import androidx.core.view.forEachIndexed
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import lib.page.core.MeanItem
import lib.page.core.util.EventLogger
import lib.page.core.TextJoiner
import lib.wordbit.R
import lib.wordbit.databinding.GameCrossItemMeanInfinityBinding

class MeanListUpdater(
    private val wordHolder: Ref.ObjectRef<String>,
    private val meanListHolder: Ref.ObjectRef<List<MeanItem>?>,
    private val activity: AlphaCrossReviewInfinityActivity,
) : FlowCollector<List<MeanItem>> {

    private fun onMeanClick(activity: AlphaCrossReviewInfinityActivity, item: MeanItem, view: View) {
        EventLogger.sendEventLog("word_search_infinite_click_mean")
        activity.showInfo(item.word.lowercase(),true)
    }

    /**
     * Example: old [a, b], new [b, c]: c's view is appended, giving a, b, c; a is removed, giving
     * b, c; b already sits at new index 0, so nothing moves.
     */
    override suspend fun emit(value: List<MeanItem>) {
        wordHolder.element = ""
        // associateBy keeps the last item per word, so duplicate words share one view; a null
        // previous list counts as empty, which makes every word new.
        val map1 = (meanListHolder.element ?: emptyList()).associateBy { it.word }
        val map2 = value.associateBy { it.word }
        val indexedList = map2.toList().mapIndexed { index, it -> index to it }

        indexedList.filter {
            !map1.keys.contains(it.second.first)
        }.map { it.second }.toList().forEach {
            val model = it.second

            // 글자 받아오기
            if(wordHolder.element.isEmpty()) {
                wordHolder.element = it.first
            }

            val binding = GameCrossItemMeanInfinityBinding.inflate(activity.layoutInflater, activity.binding.evenWordMeanList, false)

            // getOrNull gives null when meaningIndex is out of range, leaving the text empty.
            val meanText = model.meanings.toList().getOrNull(model.meaningIndex)
            binding.textViewMean.text = meanText

            // The word tag is how later emissions find this view to remove, move or update it.
            binding.root.tag = model.word
            binding.refreshImage.visibility = View.GONE

            binding.textViewMean.setOnClickListener { view ->
                onMeanClick(activity, model, view)
            }

            binding.executePendingBindings()
            activity.meanViewMap[model.word.lowercase()] = binding.root
            activity.meanViewMap2[model.word.lowercase()] = binding.root
            activity.binding.evenWordMeanList.addView(binding.root)
        }
        val deleteMap = map1.filter {
            val mm = it.key
            !(indexedList.map { it.second.first }).contains(mm)
        }
        deleteMap.map { it.value }.forEach { model ->
            val view = activity.binding.evenWordMeanList.findViewWithTag<LinearLayout>(model.word)
            // Scrolls the row so the view's left edge, less its left margin, is shown, then waits
            // 100 ms before removing it.
            activity.binding.attrField.scrollTo(view.left - ((view.layoutParams as? ViewGroup.MarginLayoutParams)?.leftMargin ?: 0), 0)
            delay(100)
            activity.meanViewMap.remove(model.word.lowercase())
            activity.binding.evenWordMeanList.removeView(view)
        }
        // Kept views whose child index differs from their new position are moved there, get fresh
        // text, and have translation, scale and alpha reset.
        indexedList.filter {
            map1[it.second.first] != null
        }.forEach { pair ->
            val i = activity.binding.evenWordMeanList.children.toList().indexOfFirst {
                it.tag == pair.second.second.word
            }
            if(i != -1 && i != pair.first) {
                val jobView = activity.binding.evenWordMeanList.findViewWithTag<LinearLayout>(pair.second.second.word)
                val textView = jobView.findViewById<TextView>(R.id.text_view_mean)!!
                textView.text = pair.second.second.meanings.toList().getOrNull(pair.second.second.meaningIndex)

                activity.binding.evenWordMeanList.removeViewAt(i)
                activity.binding.evenWordMeanList.addView(jobView, pair.first)

                with(jobView) {
                    translationX = 0.0f
                    scaleX = 1.0f
                    scaleY = 1.0f
                    alpha = 1.0f
                    invalidate()
                }
            }

        }
        // Kept views already in place still get their text refreshed when the item compares
        // unequal to the previous one.
        indexedList.filter {
            val model = map1[it.second.second.word]
            model != null && model != it.second.second
        }.map { it.second.second }.forEach {
            val jobView = activity.binding.evenWordMeanList.findViewWithTag<LinearLayout>(it.word)
            val textView = jobView.findViewById<TextView>(R.id.text_view_mean)!!
            textView.text = it.meanings.toList().getOrNull(it.meaningIndex)
        }

        // Example: with three children, the first gets a 20dp left margin, the middle 12dp, and
        // the last 12dp left and 20dp right; a single child takes only the first branch.
        activity.binding.evenWordMeanList.forEachIndexed { index, view ->
            if(index == 0) {
                val layoutParams = view.layoutParams as LinearLayout.LayoutParams
                layoutParams.setMargins(TextJoiner.dpToPx(20), layoutParams.topMargin, layoutParams.rightMargin, layoutParams.bottomMargin)
                view.layoutParams = layoutParams
            }
            else if(index == activity.binding.evenWordMeanList.childCount - 1) {
                val layoutParams = view.layoutParams as LinearLayout.LayoutParams
                layoutParams.setMargins(TextJoiner.dpToPx(12), layoutParams.topMargin, TextJoiner.dpToPx(20), layoutParams.bottomMargin)
                view.layoutParams = layoutParams
            }
            else {
                val layoutParams = view.layoutParams as LinearLayout.LayoutParams
                layoutParams.setMargins(TextJoiner.dpToPx(12), layoutParams.topMargin, layoutParams.rightMargin, layoutParams.bottomMargin)
                view.layoutParams = layoutParams
            }
        }

        // Becomes the baseline for the next emission's diff.
        meanListHolder.element = value
        with(activity.binding) {
            attrField.visibility = View.GONE
            infoLayout.visibility = View.VISIBLE
            emptyInfo.visibility = View.GONE
        }
        activity.showInfo(wordHolder.element.lowercase())
    }


}
