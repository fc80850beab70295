/*
 * Turns game events from PreviewViewModel into UI changes on the activity's rows. Each index in an
 * event picks a binding from activity.inflateviewList, so every index must be within that list.
 * Selection events move the highlight from the earlier row to the new one, or clear it on
 * deselect. A match decrements problemCount, locks and dims both cells, and starts lotties, sound
 * 2 and a shake animation. A mismatch blocks clicks on all rows, plays sound 1, vibrates and
 * spends one heart from Prefs.
 */
package lib.wordbit.delivery.preview

import android.view.View
import android.view.animation.AnimationUtils
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import lib.page.core.Prefs
import lib.page.core.util.CLog
import lib.page.core.util.EventLogger
import lib.wordbit.R

/**
 * 게임 로직 collect
 */
internal class MatchStateCollector(
    private val activity: PreviewMatchingActivity,
): FlowCollector<PreviewViewModel.PreviewEvent> {
    /**
     * Dispatches on the event type, and each branch reads only the fields its event carries.
     */
    override suspend fun emit(value: PreviewViewModel.PreviewEvent) {
        when (value) {
            is PreviewViewModel.PreviewEvent.MeanSelected -> {
                val previous = value.meanIndex
                val select = value.contentIndex
                CLog.d("GHLEE", "previous - > $previous slect ->$select")

                // Deselecting clears the view model's current mean choice and resets only that
                // row.
                if (value.deselected) {
                    activity.viewModel.nowSelectMeanWord = null
                    activity.inflateviewList[select].run {
                        btnMatchMean.setBackgroundResource(R.drawable.round_layout_quiz)
                        imgMatchMean.visibility = View.GONE
                    }
                } else {
                    // A null previous means no earlier mean was highlighted. For example, previous
                    // 2 and select 4 reset row 2 and highlight row 4.
                    if (previous != null) {
                        activity.inflateviewList[previous].run {
                            btnMatchMean.setBackgroundResource(R.drawable.round_layout_quiz)
                            imgMatchMean.visibility = View.GONE
                        }
                    }
                    activity.inflateviewList[select].run {
                        btnMatchMean.setBackgroundResource(R.drawable.round_layout_quiz_already_select)
                        imgMatchMean.visibility = View.VISIBLE
                    }
                }
            }

            is PreviewViewModel.PreviewEvent.ContentSelected -> {
                // Here the earlier row is read from contentIndex and the new row from meanIndex,
                // the reverse of the MeanSelected branch.
                val previous = value.contentIndex
                val select = value.meanIndex
                if (value.deselected) {
                    // Deselecting clears the view model's current content choice and resets only
                    // that row's content cell.
                    activity.viewModel.nowSelectContentWord = null
                    activity.inflateviewList[select].run {
                        btnMatchContent.setBackgroundResource(R.drawable.round_layout_quiz)
                        imgMatchContent.visibility = View.GONE
                    }
                } else {
                    if (previous != null) {
                        activity.inflateviewList[previous].run {
                            btnMatchContent.setBackgroundResource(R.drawable.round_layout_quiz)
                            imgMatchContent.visibility = View.GONE
                        }
                    }
                    activity.inflateviewList[select].run {
                        btnMatchContent.setBackgroundResource(R.drawable.round_layout_quiz_already_select)
                        imgMatchContent.visibility = View.VISIBLE
                    }
                }
            }

            is PreviewViewModel.PreviewEvent.Matched -> {
                EventLogger.sendEventLog("preview_match_correct")

                val selectedContent = activity.inflateviewList[value.contentIndex]
                // Decremented once per Matched event; nothing in this collector reads it.
                activity.problemCount--

                //lottie 추가
                selectedContent.run {
                    btnMatchContent.setBackgroundResource(R.drawable.round_layout_quiz_already_select)
                    textMatchContent.setTextColor(activity.resources.getColor(R.color.match_content_color_deem, null))
                    imgMatchContent.visibility = View.GONE
                    imgContentCorrect.visibility = View.VISIBLE
                    // Disabling the button keeps a matched cell from being chosen again.
                    btnMatchContent.isEnabled = false
                    lottieMatchContent.visibility = View.VISIBLE
                    // The listener receives the row binding and the event, so it can act on this
                    // match when the lottie finishes.
                    lottieMatchContent.addAnimatorListener(CorrectAnimationListener(activity, this, value))
                }

                val selectedMean = activity.inflateviewList[value.meanIndex]

                selectedMean.run {
                    btnMatchMean.setBackgroundResource(R.drawable.round_layout_quiz_already_select)
                    btnMatchMean.isEnabled = false
                    imgMeanCorrect.visibility = View.VISIBLE

                    imgMatchMean.visibility = View.GONE

                    textMatchMean.setTextColor(activity.resources.getColor(R.color.match_mean_color_deem, null))
                    lottieMatchMean.visibility = View.VISIBLE
                    // This listener hides lottieMatchMean once its animation ends.
                    lottieMatchMean.addAnimatorListener(MatchMeanLottieEndListener(activity, this))
                }

                activity.PlaySoundpoolsWithCororutine(2)

                // Two instances are loaded so that each button runs its own Animation object.
                val animation_correct = AnimationUtils.loadAnimation(activity, R.anim.match_correct_ani)
                val animation_correct2 = AnimationUtils.loadAnimation(activity, R.anim.match_correct_ani)
                // Animations start in lifecycleScope on Main, so they run on the main thread
                // whatever context emit is collected in.
                activity.lifecycleScope.launch(Dispatchers.Main) {
                    selectedMean.btnMatchMean.startAnimation(animation_correct)
                    selectedContent.btnMatchContent.startAnimation(animation_correct2)
                }

                // This runs in its own coroutine, so emit returns without waiting for the matching
                // animations.
                activity.lifecycleScope.launch(Dispatchers.Main) {
                    playMatchingAnimations(selectedContent,selectedMean)
                }
                return
            }
            is PreviewViewModel.PreviewEvent.Mismatched -> {
                // Blocks clicks on every row's content and mean buttons, and nothing in this
                // collector turns them back on.
                activity.inflateviewList.forEach {
                    it.btnMatchContent.isClickable = false
                    it.btnMatchMean.isClickable = false
                }
                activity.inflateviewList[value.contentIndex].run {
                    textMatchContent.setTextColor(activity.resources.getColor(R.color.quiz_result_bg_wrong, null))
                    btnMatchContent.setBackgroundResource(R.drawable.round_layout_quiz_already_select)
                    imgMatchContent.visibility = View.GONE
                }

                activity.inflateviewList[value.meanIndex].run {
                    textMatchMean.setTextColor(activity.resources.getColor(R.color.quiz_result_bg_wrong, null))
                    btnMatchMean.setBackgroundResource(R.drawable.round_layout_quiz_already_select)
                    imgMatchMean.visibility = View.GONE
                }
                //정답이 아닐경우
                activity.PlaySoundpoolsWithCororutine(1)
                activity.doVibrate()

                val key = PreviewMatchingActivity.HeartCountKey
                // Defaults to 3 hearts when the key is absent. For example, a stored 3 becomes 2,
                // which is animated and saved.
                val cur = Prefs.getInt(key, 3)
                CLog.d("GHLEE", "cur -> $cur")
                val heartCount = cur-1
                // Only an exact zero takes this branch. For example, a stored 1 gives 0, which
                // calls initHeart(0) and noHeartAd without writing Prefs, so the stored value
                // stays 1.
                if(heartCount==0){
                    //No Heart -> ad
                    activity.initHeart(heartCount)
                    activity.noHeartAd()
                }else{
                    //heart  update last + 1 -> last
                    activity.heartLottie(false, heartCount)
                    Prefs.putInt(key, heartCount)
                }
            }
        }
    }
}
