/*
 * Turns each UI event from the matching view model into changes on the activity's list of row
 * bindings, where each row has both a content button and a mean button. Select events move the
 * highlight from the previous row to the new one, or clear it on deselect. A correct answer locks
 * both items, plays sounds and animations, and may end the game. A wrong answer blocks every
 * button, tints the chosen pair, and passes the rest to a listener on the wrong-answer Lottie
 * view. Every index in an event must be a valid position in inflateviewList.
 */
package lib.wordbit.delivery.matching

import android.view.View
import android.view.animation.AnimationUtils
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import androidx.lifecycle.whenStarted
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import lib.page.core.util.CLog
import lib.wordbit.R
import lib.wordbit.data.user.DataManager

class MatchStateCollector(private val activity: MatchingGameActivity) : FlowCollector<MatchingViewModel.UiEvent> {
    /**
     * Views are changed directly here, so the flow has to be collected on the main thread.
     */
    override suspend fun emit(value: MatchingViewModel.UiEvent) {
        when (value) {
            is MatchingViewModel.UiEvent.MeanSelected -> {        //뜻 클릭 event
                val previous = value.previousIndex
                val selected = value.selectedIndex
                CLog.d( "JDOE","previous - > ${previous} slect ->${selected}")
                // Deselecting also clears the view model's selected mean word, so the model
                // matches the un-highlighted row.
                if (value.deselected) {
                    activity.viewModel.nowSelectMeanWord = null
                    activity.inflateviewList[value.selectedIndex].apply {
                        btnMatchMean.setBackgroundResource(R.drawable.round_layout_quiz)
                        imgMatchMean.visibility = View.GONE
                    }
                } else {
                    // A null previousIndex means no mean was highlighted before. For example,
                    // previous 2 and selected 4 resets row 2 and highlights row 4.
                    previous?.let {
                        activity.inflateviewList[previous].apply {
                            btnMatchMean.setBackgroundResource(R.drawable.round_layout_quiz)
                            imgMatchMean.visibility = View.GONE
                        }
                    }

                    activity.inflateviewList[value.selectedIndex].apply {
                        btnMatchMean.setBackgroundResource(R.drawable.round_layout_quiz_already_select)
                        imgMatchMean.visibility = View.VISIBLE
                    }
                }
            }

            is MatchingViewModel.UiEvent.ContentSelected -> {       //문제 클릭 event
                // This mirrors the mean branch for the content column and clears
                // nowSelectContentWord on deselect.
                if (value.deselected) {
                    activity.viewModel.nowSelectContentWord = null
                    activity.inflateviewList[value.selectedIndex].apply {
                        btnMatchContent.setBackgroundResource(R.drawable.round_layout_quiz)
                        imgMatchContent.visibility = View.GONE
                    }
                } else {
                    value.previousIndex?.let {
                        activity.inflateviewList[it].apply {
                            btnMatchContent.setBackgroundResource(R.drawable.round_layout_quiz)
                            imgMatchContent.visibility = View.GONE
                        }
                    }


                    activity.inflateviewList[value.selectedIndex].apply {
                        btnMatchContent.setBackgroundResource(R.drawable.round_layout_quiz_already_select)
                        imgMatchContent.visibility = View.VISIBLE
                    }
                }
            }

            is MatchingViewModel.UiEvent.AnswerCorrect -> {        //정답일때 실행
                // The content and the mean are looked up by their own indexes because they may sit
                // in different rows.
                val contentItem = activity.inflateviewList[value.contentIndex].apply {
                    // The remaining count drops once per correct pair, before the completion check
                    // below runs.
                    activity.problemCount--
                    btnMatchContent.setBackgroundResource(R.drawable.round_layout_quiz_already_select)
                    textMatchContent.setTextColor(
                        activity.resources.getColor(R.color.match_content_color_deem,null)
                    )
                    imgMatchContent.visibility = View.GONE
                    imgContentCorrect.visibility = View.VISIBLE
                    // Disabling the button keeps a matched item from being picked again.
                    btnMatchContent.isEnabled = false
                    lottieMatchContent.visibility = View.VISIBLE
                    // Old listeners are removed before the new one is added, so a reused view
                    // never fires stale end callbacks.
                    lottieMatchContent.removeAllAnimatorListeners()

                    lottieMatchContent.addAnimatorListener(MatchEndListener(this))
                }

                val meanItem = activity.inflateviewList[value.meanIndex].apply { //문제에 적혀있는 index 기준 뜻도 같이 색을 바꿔줌
                    btnMatchMean.setBackgroundResource(R.drawable.round_layout_quiz_already_select)
                    btnMatchMean.isEnabled = false
                    imgMeanCorrect.visibility = View.VISIBLE
                    imgMatchMean.visibility = View.GONE
                    textMatchMean.setTextColor(
                        activity.resources.getColor(R.color.match_mean_color_deem,null)
                    )
                    lottieMatchMean.visibility = View.VISIBLE
                    lottieMatchMean.removeAllAnimatorListeners()


                    lottieMatchMean.addAnimatorListener(MatchAnimationListener(activity,this))
                }

                // Each correct match adds one to the stored study count.
                DataManager.addStudyCount(1)

                // There are two separate Animation instances, one per button, so the two views do
                // not share one running animation.
                val animationContent = AnimationUtils.loadAnimation(activity, R.anim.match_correct_ani)
                val animationMean = AnimationUtils.loadAnimation(activity, R.anim.match_correct_ani)

                //SFX 사운드 재생
                if (!activity.checkSolveAllProblem())
                    // Sound 2 plays for an ordinary match. Sound 0 plays and the game finishes
                    // once checkSolveAllProblem reports every problem solved.
                    activity.PlaySoundpoolsWithCororutine(2)
                else {
                    activity.PlaySoundpoolsWithCororutine(0)
                    activity.finishMatchingGame()
                }

                //정답 항목 애니메이션 코루틴
                activity.lifecycleScope.launch(Dispatchers.Main) {
                    // whenStarted holds the shake until the activity is at least STARTED, so it
                    // does not run while the screen is stopped.
                    activity.whenStarted {
                        meanItem.btnMatchMean.startAnimation(
                            animationContent
                        )
                        contentItem.btnMatchContent.startAnimation(
                            animationMean
                        )
                    }
                }

                //매칭 애니메이션 코루틴
                activity.lifecycleScope.launch(Dispatchers.Main) {
                    // The animation object is built with both rows and then invoked at once inside
                    // this coroutine.
                    lib.wordbit.delivery.matching.StartMatchAnimations(activity, contentItem, meanItem)()
                }
            }

            is MatchingViewModel.UiEvent.AnswerWrong -> {          //오답일때 실행
                //버튼 모두 일시 비활성화
                activity.inflateviewList.forEach { item ->
                    item.apply {
                        // Clickability is turned off on every row, not just the wrong pair, so no
                        // new selection can start during the wrong-answer feedback. Nothing in
                        // this branch turns it back on.
                        btnMatchContent.isClickable = false
                        btnMatchMean.isClickable = false
                    }
                }
                activity.inflateviewList[value.contentIndex].apply {
                    textMatchContent.setTextColor(
                        activity.resources.getColor(R.color.quiz_result_bg_wrong,null)
                    )
                    btnMatchContent.setBackgroundResource(R.drawable.round_layout_quiz_already_select)
                    imgMatchContent.visibility = View.GONE
                }

                activity.inflateviewList[value.meanIndex].apply {
                    textMatchMean.setTextColor(
                        activity.resources.getColor(R.color.quiz_result_bg_wrong,null)
                    )
                    btnMatchMean.setBackgroundResource(R.drawable.round_layout_quiz_already_select)
                    imgMatchMean.visibility = View.GONE
                }

                // The dimming layer is shown along with the wrong-answer animation.
                activity.binding.lottieWrongStart.visibility = View.VISIBLE
                activity.binding.layoutDeem.visibility = View.VISIBLE

                activity.binding.lottieWrongStart.removeAllAnimatorListeners()
                // The listener receives the whole event, so it knows which content and mean
                // indexes were tinted.
                activity.binding.lottieWrongStart.addAnimatorListener(WrongAnimationListener(activity,value))

                //SFX 사운드 재생
                activity.PlaySoundpoolsWithCororutine(1)

                //Lottie 애니메이션 재생
                activity.startAnimationWithCoroutine(activity.binding.lottieWrongStart)

                //진동 울리기
                activity.doVibrate()
            }
        }
    }
}
