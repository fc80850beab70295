/*
 * Drives the bottom bar of a quiz screen: a slide-to-finish control, a submit button and a count
 * bubble with a memo field. bindFragment must run first, because it fills every lateinit view
 * field from the fragment's binding and then installs the theme and the listeners. Any earlier
 * call throws UninitializedPropertyAccessException. Dragging the slider shows the bubble and memo.
 * Releasing it past 70% bumps a stored counter, resets the theme and finishes the activity; a
 * shorter drag snaps the slider back. Submitting grades the typed answer, adds a wrong item to
 * favorites and shows the result block, while completeQuiz saves a pointer to the next item before
 * finishing.
 */
package lib.page.core

import android.text.TextUtils
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import lib.page.core.ui.slidetounlock.SlideLayout
import lib.page.core.ui.slidetounlock.SlideListener
import lib.page.core.util.CLog
import lib.page.core.util.EventLogger
import lib.wordbit.MainActivity
import lib.wordbit.R
import lib.wordbit.ThemeUtil
import lib.wordbit.data.user.DataManager
import lib.wordbit.data.user.EditedItems
import lib.wordbit.data.user.UserRepository
import lib.wordbit.data.user.UserSettings
import lib.wordbit.databinding.NavigatorQuizBinding
import lib.wordbit.lockservice.CongratulationReceiver
import lib.wordbit.quiz.QuizFragment
import lib.wordbit.quiz.QuizLevel
import lib.wordbit.quiz.result3.ResultData
import lib.wordbit.userdelivery.MyMemoDeliverySettingActivity
import org.greenrobot.eventbus.EventBus

class QuizNavigator {

    lateinit var fragment: QuizFragment
    lateinit var binding: NavigatorQuizBinding

    lateinit var navigator: LinearLayout
    lateinit var layoutSlider: SlideLayout
    lateinit var sliderThumb: FrameLayout
    lateinit var imgSliderThumb: ImageView
    lateinit var bgSliderThumb: ImageButton
    lateinit var buttonSubmit: LinearLayout
    lateinit var textButtonSubmit: TextView

    lateinit var bubbleTodayCount: ConstraintLayout
    lateinit var textBubbleTodayCount: TextView
    lateinit var textBubbleUntillCount: TextView
    lateinit var onlyBubbleLayout: ConstraintLayout
    lateinit var fieldMyMemo: ConstraintLayout

    /**
     * Both flags are rewritten on every slide change. pastThreshold is read when the slide ends to
     * choose between finishing and resetting, and wasPastThreshold is only written here.
     */
    var wasPastThreshold = false
    var pastThreshold = false

    fun setupSlider() {
        buttonSubmit.setOnClickListener {
            EventLogger.sendEventLog("action_click_quiz_submit")
            this.submitAnswer()
        }
        // This local is captured by the slide listener and survives across drags. It records that
        // onSlideStart hid the restrict-mode bar, so that onSlideDone can show that bar again.
        var isPause = false

        layoutSlider.addSlideListener(object : SlideListener {
            override fun onSlideChanged(slider: SlideLayout, finalPosition: Float) {
                // The check is strict: a release at 0.75 finishes the quiz, while exactly 0.7
                // resets the slider.
                pastThreshold = finalPosition > 0.7
                wasPastThreshold = pastThreshold

            }

            override fun onSlideDone(slider: SlideLayout, autoFinishing: Boolean) {
                bgSliderThumb.isPressed = false
                if (isPause) {

                    isPause = false
                    // The hard cast throws if the fragment is not attached to a MainActivity.
                    val act = fragment.activity as MainActivity
                    val restrictModeView = act.binding.fieldRestrictMode.root
                    restrictModeView.visibility = View.VISIBLE
                }

                if (pastThreshold) {
                    // The counter, theme and broadcast work runs on the IO dispatcher. The
                    // activity is finished back on Main, because UI calls must run there.
                    fragment.lifecycleScope.launch(Dispatchers.IO) {
                        CLog.d("DEVLOG", "quiz state finish ")
                        ThemeUtil.resetCurrentTheme()
                        // This increments the same key that setTodayCount shows after the "+ "
                        // prefix.
                        Prefs.increment("KEY_LEAREND_UNTILL")
                        CongratulationReceiver.send()
                        withContext(Dispatchers.Main) {
                            fragment.activity?.finish()
                        }
                    }
                } else {
                    layoutSlider.reset()
                }
                // The bubble is hidden at once in both branches, while its inner layout fades out.
                bubbleTodayCount.visibility = View.GONE
                hideRecordWithAnimation(onlyBubbleLayout, 0)
            }

            override fun onSlideStart(slider: SlideLayout) {

                bgSliderThumb.isPressed = true


                //제한 모드 바가 보이는 경우 슬라이더를 누르면 숨겨준다.
                val act = fragment.activity as MainActivity
                val restrictModeView = act.binding.fieldRestrictMode.root
                if (restrictModeView.visibility == View.VISIBLE) {
                    isPause = true
                    restrictModeView.visibility = View.GONE
                }

                // Memo delivery counts as enabled when the preference is unset. The content is
                // null if the activity is not a BaseActivity2, because the safe cast yields null.
                MemoRenderer.render(fieldMyMemo,Prefs.getBoolean(MyMemoDeliverySettingActivity.deliveryEnabledKey(),true),(fragment.activity as? BaseActivity2)?.mUserContent)
                bubbleTodayCount.visibility = View.VISIBLE
                // The dimmed background stays until the fade-out from hideRecordWithAnimation ends
                // and sets it back to transparent.
                bubbleTodayCount.setBackgroundColor(fragment.resources.getColor(R.color.deem_color,null))
                showRecordWithAnimation(onlyBubbleLayout, 0)

            }

        })
    }

    /**
     * For example, a stored "KEY_LEAREND_UNTILL" of 3 shows "+ " followed by the formatted 3, and
     * a missing key shows the formatted 0.
     */
    fun setTodayCount(todayCount: String) {
        textBubbleTodayCount.text = todayCount
        textBubbleUntillCount.text =
            "+ " + TextJoiner.formatNumber(
                Prefs.getInt(
                    "KEY_LEAREND_UNTILL",
                    0
                )
            )
    }

    fun loadTodayCount() {
        // The total count is read off the main thread, and the TextViews are written only after
        // switching back to Main.
        fragment.lifecycleScope.launch(Dispatchers.IO) {
            val totalCountString = DataManager.getTotalCount()
            withContext(Dispatchers.Main) { setTodayCount(totalCountString) }
        }
    }

    /**
     * This hides the bubble at once, whatever the flag says.
     */
    fun hideBubble(animate: Boolean) {
        bubbleTodayCount.visibility = View.GONE
    }

    fun hideRecordWithAnimation(target: View, offsetTime: Long) {
        val fadeOut = AnimationUtils.loadAnimation(
            lib.page.core.AppContext.get(),
            R.anim.disappear_today_record
        )
        // setFillAfter keeps the last frame, so the target stays faded after the animation ends.
        fadeOut.setFillAfter(true)
        fadeOut.setStartOffset(offsetTime)
        target.setAnimation(fadeOut)
        target.startAnimation(fadeOut)
        fadeOut.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {

            }

            override fun onAnimationEnd(animation: Animation) {
                // This clears the dimmed color that onSlideStart set on the bubble.
                bubbleTodayCount.setBackgroundColor(fragment.resources.getColor(R.color.transparent,null))
            }

            override fun onAnimationRepeat(animation: Animation) {}
        })
        // The memo field is hidden with no delay, alongside the fade of the target.
        TextJoiner.hide(fieldMyMemo, 0L)
    }

    fun showRecordWithAnimation(target: View, offsetTime: Long) {
        val fadeIn = AnimationUtils.loadAnimation(
            lib.page.core.AppContext.get(),
            R.anim.show_today_record
        )
        // The last frame is kept so the faded-in state stays after the animation ends.
        fadeIn.setFillAfter(true)
        fadeIn.setStartOffset(offsetTime)
        target.setAnimation(fadeIn)
        target.startAnimation(fadeIn)
        TextJoiner.show(fieldMyMemo, 0L)

    }

    fun applyTheme() {
        // The thumb icon's tint is cleared, and the backgrounds are then picked by the current
        // dark or light theme.
        imgSliderThumb.clearColorFilter()
        if (ThemeUtil.isDarkTheme()) {
            layoutSlider.setBackgroundResource(R.drawable.quiz_slide_bg_dark)
            bgSliderThumb.setBackgroundResource(R.drawable.quiz_slide_thumb_dark)
        } else {
            layoutSlider.setBackgroundResource(R.drawable.quiz_slide_bg_light)
            bgSliderThumb.setBackgroundResource(R.drawable.quiz_slide_thumb_light)
        }
        ThemeUtil.applyRoundButtonStyle(buttonSubmit, textButtonSubmit, null)

        textBubbleTodayCount.setTextColor(ThemeUtil.getStatusBarColor())

        // Once layout is done, the parent's direction can be read right away. Otherwise a one-shot
        // listener waits for the first layout pass, and removing itself first keeps later layouts
        // from running it again.
        if (ViewCompat.isLaidOut(binding.root) && !binding.root.isLayoutRequested) {
            //layout이 끝난경우
            CLog.e("binding.root.layoutDirection : " + binding.root.parent.layoutDirection)
            if (binding.root.parent.layoutDirection == View.LAYOUT_DIRECTION_RTL) {
                // Under RTL the next icon is mirrored horizontally.
                binding.imgNextIcon.scaleX = -1f
            }
        } else {
            binding.root.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(
                    v: View,
                    left: Int,
                    top: Int,
                    right: Int,
                    bottom: Int,
                    oldLeft: Int,
                    oldTop: Int,
                    oldRight: Int,
                    oldBottom: Int
                ) {
                    v.removeOnLayoutChangeListener(this)
                    CLog.e("binding.root.layoutDirection : " + binding.root.parent.layoutDirection)
                    if (binding.root.parent.layoutDirection == View.LAYOUT_DIRECTION_RTL) {
                        binding.imgNextIcon.scaleX = -1f
                    }
                }
            })
        }

    }

    /**
     * Markup is stripped from both strings before TextUtils.equals compares them exactly. That
     * comparison is case-sensitive, and two nulls count as equal.
     */
    fun isSameAnswer(answerOrg: String, answerInput: String): Boolean {
        val orgAnswer = MarkupSpanner.stripTags(answerOrg)
        val userAnswer = MarkupSpanner.stripTags(answerInput)
        return TextUtils.equals(orgAnswer, userAnswer)
    }

    /**
     * 문제를 풀이하고 채점한 결과 내역을 레코드에 추가한다.
     */
    fun submitAnswer() {
        // The value from QuizLevel.getQuizType() is passed as the first ResultData argument.
        val solvingTime = QuizLevel.getQuizType()
        val answer = fragment.mQuizBlock.inputAnswer()
        val mean = fragment.mQuizBlock.correctMeaning()
        val meaning = fragment.mQuizBlock.meaningList()
        // The result block is shown only when recordAnswer returns true, which means the fragment
        // has a current item.
        if (recordAnswer(answer, mean))
        {
            val data = ResultData(
                solvingTime, fragment.currentItem,
                answer, mean, meaning
            )
            fragment.mResultBlock3.show(data)
        }
    }

    /**
     * 문제를 풀이하고 채점한 결과 내역을 레코드에 추가한다.
     *
     * @param answerInput 사용자 입력 답
     * @return true: 결과내역 기록함, false: 결과 기록을 못함.
     */
    fun recordAnswer(answerInput: String, answerOrgMeaning: String): Boolean {

        val item = fragment.currentItem
        if (item != null) {
            // The arguments are passed here in the reverse of the parameter order. Equality is
            // symmetric, so the outcome is the same. A mismatch adds the item through
            // checkAndAddFavorite, while a match changes nothing and still returns true.
            if (!isSameAnswer(answerInput, answerOrgMeaning)) {
                UserRepository.instance.checkAndAddFavorite(item)
            }
            return true
        }
        return false
    }

    /**
     * Every view field must be set before applyTheme and setupSlider run, because both of them
     * read those fields.
     */
    fun bindFragment(targetFragment: QuizFragment) {
        fragment = targetFragment
        binding = fragment.binding.fieldQuiz.navigator

        navigator = binding.root
        layoutSlider = binding.layoutSlider
        sliderThumb = binding.sliderThumb
        imgSliderThumb = binding.imgSliderThumb
        bgSliderThumb = binding.bgSliderThumb
        buttonSubmit = binding.buttonSubmit
        textButtonSubmit = binding.textButtonSubmit


        bubbleTodayCount = (fragment.binding.bubbleTodayCount.root) as ConstraintLayout
        textBubbleTodayCount = fragment.binding.bubbleTodayCount.textBubbleTodayCount
        textBubbleUntillCount = fragment.binding.bubbleTodayCount.textBubbleUntillCount
        onlyBubbleLayout = fragment.binding.bubbleTodayCount.onlyBubbleLayout
        fieldMyMemo = fragment.binding.bubbleTodayCount.fieldMyMemo

        // These lookups overwrite the fields just set from the binding with views found in the
        // navigator's tree. If an id is absent there, the !! throws NullPointerException.
        layoutSlider = navigator.findViewById<SlideLayout>(R.id.layout_slider)!!
        sliderThumb = navigator.findViewById<FrameLayout>(R.id.slider_thumb)!!
        imgSliderThumb = navigator.findViewById<ImageView>(R.id.img_slider_thumb)!!
        bgSliderThumb = navigator.findViewById<ImageButton>(R.id.bg_slider_thumb)!!
        buttonSubmit = navigator.findViewById<LinearLayout>(R.id.button_submit)!!
        textButtonSubmit = navigator.findViewById<TextView>(R.id.text_button_submit)!!

        applyTheme()
        setupSlider()

    }

    /**
     * The stored position moves forward only when the OK-button-next setting is on. The theme
     * reset and the finish always happen.
     */
    fun completeQuiz() {

        if (UserSettings.isOkButtonNext()) {
            val categoryType = DataManager.getCategoryType()
            if (categoryType == EditedItems.FlagCodes.getCategoryFlag()) {
                //다음 아이템 저장.
                try {
                    // At the last item, next() throws NoSuchElementException. That case is caught
                    // and logged, so nothing is saved.
                    val nextItem = ImageSizeHelper.next()
                    DataManager.saveCategoryIds(
                        "",
                        nextItem!!.categoryId,
                        nextItem.itemId
                    )
                } catch (exe: java.util.NoSuchElementException) {
                    CLog.e("saveNextItem() fail cause last item")
                }
            } else {
                // For example, with level index 4 and 10 cached ids, index 5 is saved. From index
                // 9 the next value is 10, which is not less than 10, so nothing is saved.
                var nextIndex = DataManager.getLevelIndex() + 1
                if (nextIndex < UserRepository.instance.cachedItemIds.size)
                    DataManager.saveEditLevels(
                        "",
                        nextIndex
                    )
            }
            // The category guide event is posted before the activity finishes.
            EventBus.getDefault().post(GuideEvent("category_show"))
        }
        ThemeUtil.resetCurrentTheme()
        fragment.activity?.finish()
    }
}
