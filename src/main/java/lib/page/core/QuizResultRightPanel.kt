/*
 * Drives the right-hand answer panel of a quiz screen. It caches views from a ResultBlock's
 * bindings, shows either a compact result strip or an expanded detail view, and wires the panel's
 * buttons and a slide-to-exit control. bindResultBlock must run before anything else, because it
 * assigns every lateinit field, calls setupListeners and setResultMode(false), and creates the
 * detail sub-views. showResultLayout fills the strip for the current item and updates the streak
 * counter, while setResultMode(true) expands the panel and loads the detail sub-views and the
 * bookmark state. Repository lookups are launched in the fragment's lifecycleScope on the IO
 * dispatcher and switch to Main before touching views.
 */
package lib.page.core

import android.text.TextUtils
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.Button
import android.widget.CheckBox
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.ScrollView
import android.widget.TextView
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import lib.page.core.ui.slidetounlock.SlideLayout
import lib.page.core.ui.slidetounlock.SlideListener
import lib.page.core.util.TextUtil
import lib.page.core.util.ToastUtil2
import lib.page.core.util.ViewExtensions.onThrottleClick
import lib.wordbit.R
import lib.wordbit.ThemeUtil
import lib.wordbit.data.data3.Item3
import lib.wordbit.data.data3.ItemDataExam
import lib.wordbit.data.user.DataManager
import lib.wordbit.data.user.EditedItems.LevelCodes
import lib.wordbit.data.user.UserRepository
import lib.wordbit.data.user.UserSettings
import lib.wordbit.popup.PopupDialogs
import lib.wordbit.quiz.QuizLevel
import lib.wordbit.userdelivery.MyMemoDeliverySettingActivity
import java.util.Timer
import java.util.TimerTask

/**
 * Apart from cached view references, the only state kept here is the guide timer and the two
 * slider flags; the current item is fetched through resultBlock on each call rather than stored.
 */
class QuizResultRightPanel {

    /**
     * Assigned in bindResultBlock; every method that reaches the item, bindings or container goes
     * through it, so calling them before binding throws UninitializedPropertyAccessException.
     */
    private lateinit var resultBlock: ResultBlock
    /**
     * The five detail sub-views are constructed at the very end of bindResultBlock, after
     * setResultMode(false), so they only become usable once binding has finished; bindDetailViews
     * then hands each of them the resultBlock.
     */
    lateinit var detailWordImage: DetailWordImageView
    lateinit var detailWordSub: QuizResultWordPanel
    internal lateinit var detailSentenceSub: DetailSentenceSubView
    lateinit var detailPatternSub: DetailPatternSubView
    lateinit var detailExamSub: DetailExamSubView

    lateinit var containerRight: LinearLayout
    lateinit var resultLayout: LinearLayout
    lateinit var dragHandleIcon: ImageView
    lateinit var simpleInfoLayout: RelativeLayout
    lateinit var skipSimpleButton: LinearLayout
    lateinit var guideCheckText: TextView
    lateinit var mainContentLayout: LinearLayout
    lateinit var mainContentText: TextView
    lateinit var mainMeanText: TextView
    lateinit var ttsText: TextView
    lateinit var ttsLayout: LinearLayout
    lateinit var ttsIcon: ImageView
    lateinit var comboText: TextView
    lateinit var skipCheckBox: CheckBox
    lateinit var detailContentLayout: ConstraintLayout
    lateinit var scrollDetail: ScrollView
    lateinit var favoriteButton: ImageButton
    lateinit var reportErrorButton: Button
    lateinit var dividerOther: View

    /** next */
    lateinit var navigatorRight: LinearLayout
    lateinit var nextButtonLayout: LinearLayout
    lateinit var nextButtonText: TextView
    lateinit var nextIcon: ImageView

    lateinit var bubbleTodayLayout: ConstraintLayout
    lateinit var fieldMyMemo: ConstraintLayout

    /** 슬라이더 */
    lateinit var slideLayout: SlideLayout
    lateinit var sliderThumb: FrameLayout
    lateinit var sliderThumbImage: ImageView
    lateinit var sliderThumbButton: ImageButton
    /**
     * Both flags are written in onSlideChanged, and prevDragPastThreshold is copied from
     * dragPastThreshold immediately afterwards, so after each slide update the two hold the same
     * value.
     */
    var prevDragPastThreshold = false
    var dragPastThreshold = false

    /**
     * Holds at most one pending hide task for the guide text; startGuideTimer replaces it and a
     * tap on the guide cancels it.
     */
    private var guideTimer: Timer? = null


    fun isDragPastThreshold(): Boolean {
        return dragPastThreshold
    }

    /**
     * The expand branch binds the detail sub-views before resetting them, because reset and
     * updateDetailWord work on the resultBlock that bind supplies; the collapse branch touches
     * none of the sub-views, which is why bindResultBlock can call it before they exist.
     */
    fun setResultMode(isResult: Boolean) {
        if (isResult) {
            dragHandleIcon.visibility = View.INVISIBLE
            detailContentLayout.visibility = View.VISIBLE

            bindDetailViews()
            resetDetailViews()
            startGuideTimer()


            // The fragment's current item must be non-null when the panel expands; the !! throws a
            // NullPointerException otherwise.
            val item = resultBlock.getBaseFragment().currentItem!!
            loadItemDetails(item)

            // Replaces the fixed height and bottom ad-gap padding that showResultLayout applied,
            // so the expanded panel fills its parent.
            resultLayout.layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT
            )
            resultLayout.setPadding(0, 0, 0, 0)

            // 결과 테마 적용
            applyResultTheme()
        } else {
            dragHandleIcon.visibility = View.VISIBLE
            detailContentLayout.visibility = View.GONE
            // Scrolls the detail view back to the top, so the next expansion starts at the top
            // instead of at the previous scroll position.
            scrollDetail.fullScroll(ScrollView.FOCUS_UP)

            // 일반 테마 복원
            applyNormalTheme()
        }
    }

    /**
     * Returns without doing anything when there is no current item; although the coroutine starts
     * on IO, both toggleFavorite and the UI feedback run inside the Main context.
     */
    fun toggleBookmark() {
        resultBlock.getBaseFragment().lifecycleScope.launch(Dispatchers.IO) {
            val item = resultBlock.getBaseFragment().currentItem
            if (item != null) {
                withContext(Dispatchers.Main) {
                    val isBookmarked = UserRepository.instance.toggleFavorite(item)
                    showBookmarkResult(isBookmarked)
                }
            }
        }
    }

    /**
     * toggleFavorite's result decides both the selected state of the star and which of the two top
     * toasts appears.
     */
    fun showBookmarkResult(isBookmarked: Boolean) {
        TextJoiner.animateClick(favoriteButton)
        setFavoriteSelected(isBookmarked)
        if (isBookmarked) {
            ToastUtil2.messageTop(R.string.bookmark_saved, Toast.LENGTH_SHORT)
        } else {
            ToastUtil2.messageTop(R.string.bookmark_delete, Toast.LENGTH_SHORT)
        }
    }

    /**
     * Chooses the text to show, which is TextJoiner.getDisplayContent when it is non-null and the
     * item's raw content otherwise; exam items instead show the correct choice picked by answer
     * index.
     */
    fun updateResultContent() {

        val item = resultBlock.getItem()
        var text = item.content
        val exampleText = TextJoiner.getDisplayContent(item)
        if (exampleText != null) {
            text = exampleText
        }
        if (item.getItemType() === Item3.WordItemType.EXAM) {
            // 예문학습 정답 표시
            when ((item.getItemData() as ItemDataExam).getAnswerIndex()) {
                1 -> mainContentText.text = (item.getItemData() as ItemDataExam).getChoice1()
                2 -> mainContentText.text = (item.getItemData() as ItemDataExam).getChoice2()
                3 -> mainContentText.text = (item.getItemData() as ItemDataExam).getChoice3()
                4 -> mainContentText.text = (item.getItemData() as ItemDataExam).getChoice4()
                5 -> mainContentText.text = (item.getItemData() as ItemDataExam).getChoice5()
            }
            // 예문학습 정답의 MEAN 테그를 화면에 표시하지 않습니다.
            mainMeanText.visibility = View.GONE
            ttsLayout.visibility = View.GONE
        } else {
            mainContentText.text = MarkupSpanner.parseMarkupInternal(text, true, true)
            ttsLayout.visibility = View.VISIBLE
            // 정답의 MEAN 테그를 화면에 표시합니다.
            mainMeanText.text = ""
            mainMeanText.visibility = View.GONE
            if (item.getItemData().getExamples().size != 0) {
                try {
                    mainMeanText.text =
                        MarkupSpanner.stripTags(item.getItemData().getExamples()[0])
                    mainMeanText.visibility = View.VISIBLE
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
        // Runs for every item type, so the pronunciation text is refreshed (or hidden for exams)
        // each time the strip is filled.
        updateTtsText()
    }

    /**
     * The text is cleared first, so an item with no links ends up with an empty pronunciation
     * line. For word items with voice type "uk", links [a, b] give b while links [a] fall back to
     * a; any other voice type always uses a. This method does not make the layout visible again;
     * updateResultContent does that for non-exam items.
     */
    fun updateTtsText() {
        ttsText.text = ""
        val item = resultBlock.getItem()
        val itemData = item.getItemData()
        if (itemData.getLinks().size <= 0) {
            return
        }
        val initTtsText = itemData.getLinks()[0]
        // 단어 문제는 uk 설정이고 두 번째 발음이 있으면 그것을 사용
        if (item.getItemType() === Item3.WordItemType.WORD) {
            val ttsTextTmp =
                if (UserSettings.getVoiceType()
                        .compareTo("uk") == 0
                ) if (itemData.getLinks().size <= 1) initTtsText else itemData.getLinks()[1] else initTtsText
            ttsText.text =
                MarkupSpanner.parseMarkupDefault(ttsTextTmp)
        } else if (item.getItemType() === Item3.WordItemType.EXAM) {
            ttsLayout.visibility = View.GONE
        } else {
            // For non-word, non-exam items an empty first link leaves the cleared text in place
            // rather than parsing it.
            if (!TextUtils.isEmpty(initTtsText)) {
                ttsText.text = MarkupSpanner.parseMarkupDefault(initTtsText)
            }
        }
    }

    /**
     * The order is required: setupListeners and setResultMode(false) use views assigned above, and
     * the detail sub-views are created last because the collapse path never reads them.
     */
    fun bindResultBlock(resultBlock: ResultBlock) {
        this.resultBlock = resultBlock
        this.containerRight = resultBlock.getBinding3().containerRight.root
        this.resultLayout = resultBlock.getBinding3().containerRight.layoutResultRight
        this.dragHandleIcon = resultBlock.getBinding3().containerRight.iconDragHandleRight
        this.simpleInfoLayout = resultBlock.getBinding3().containerRight.layoutSimpleInfoRight
        this.skipSimpleButton = resultBlock.getBinding3().containerRight.buttonSkipSimpleRight
        this.guideCheckText = resultBlock.getBinding3().containerRight.guideCheckSkipSimpleRight
        this.mainContentLayout = resultBlock.getBinding3().containerRight.layoutMainContentRight
        this.mainContentText = resultBlock.getBinding3().containerRight.textMainContentRight
        this.mainMeanText = resultBlock.getBinding3().containerRight.textMainMean3
        this.ttsText = resultBlock.getBinding3().containerRight.textTts3
        this.ttsLayout = resultBlock.getBinding3().containerRight.layoutTts3
        this.ttsIcon = resultBlock.getBinding3().containerRight.iconTts3
        this.comboText = resultBlock.getBinding3().containerRight.textComboRight
        this.skipCheckBox = resultBlock.getBinding3().containerRight.checkSkipSimpleRight
        this.detailContentLayout =
            resultBlock.getBinding3().containerRight.layoutDetailContent3
        this.scrollDetail = resultBlock.getBinding3().containerRight.scrollDetail
        this.favoriteButton =
            resultBlock.getBinding3().containerRight.buttonFavoriteRight
        this.reportErrorButton =
            resultBlock.getBinding3().containerRight.buttonReportErrorRight.getRoot() as Button
        this.dividerOther = resultBlock.getBinding3().containerRight.dividerOther
        // The navigator, next button and today-count bubble come from the fragment's binding
        // rather than the result container, so they are owned by the fragment layout.
        this.navigatorRight = resultBlock
            .getBaseFragment()
            .binding
            .fieldQuiz
            .navigatorRight
            .root
        this.nextButtonLayout =
            resultBlock.getBaseFragment().binding.fieldQuiz.navigatorRight.buttonNext3
        this.nextButtonText =
            resultBlock.getBaseFragment().binding.fieldQuiz.navigatorRight.textButtonNext3
        this.nextIcon =
            resultBlock.getBaseFragment().binding.fieldQuiz.navigatorRight.iconNext3

        this.bubbleTodayLayout = resultBlock
            .getBaseFragment()
            .binding
            .bubbleTodayCount
            .containerBubbleToday
        this.fieldMyMemo = resultBlock
            .getBaseFragment()
            .binding
            .bubbleTodayCount
            .fieldMyMemo
        // The slider parts are looked up by id inside navigatorRight; the !! makes binding fail
        // immediately if any of them is missing from that layout.
        this.slideLayout = navigatorRight.findViewById<SlideLayout>(R.id.layout_slider)!!
        this.sliderThumb = navigatorRight.findViewById<FrameLayout>(R.id.slider_thumb)!!
        this.sliderThumbImage = navigatorRight.findViewById<ImageView>(R.id.img_slider_thumb)!!
        this.sliderThumbButton = navigatorRight.findViewById<ImageButton>(R.id.bg_slider_thumb)!!
        setupListeners()
        setResultMode(false)
        this.detailWordImage = DetailWordImageView()
        this.detailWordSub = QuizResultWordPanel()
        this.detailSentenceSub = DetailSentenceSubView()
        this.detailPatternSub = DetailPatternSubView()
        this.detailExamSub = DetailExamSubView()


    }

    fun setFavoriteVisible(visible: Boolean) {
        favoriteButton.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /**
     * Once DataManager reports a high study count the guide stays hidden; below that, each
     * expansion bumps the count and shows the guide for 5000 ms.
     */
    fun startGuideTimer() {
        if (DataManager.isHighStudyCount()) {
            guideCheckText.visibility = View.GONE
        }else{
            DataManager.incrementStudyCount()
            TextJoiner.show(guideCheckText)
            // A previous timer is cancelled before being replaced so that only one hide task can
            // be pending; an IllegalStateException from cancel is swallowed.
            run {
                try {
                    guideTimer?.cancel()
                } catch (ignore: IllegalStateException) {
                }
            }
            guideTimer = Timer()
            // The task runs on the Timer's own background thread, which is why hideGuideOnTimeout
            // switches to the Main dispatcher before touching the view.
            guideTimer!!.schedule(object : TimerTask() {
                override fun run() {
                    hideGuideOnTimeout()
                }
            }, 5000)
            guideCheckText.visibility = View.VISIBLE
            guideCheckText.isEnabled = true
        }
    }

    /**
     * Must run before resetDetailViews, which relies on the resultBlock each sub-view receives
     * here.
     */
    fun bindDetailViews() {
        detailWordImage.bind(resultBlock)
        detailWordSub.bind(resultBlock)
        detailSentenceSub.bind(resultBlock)
        detailPatternSub.bind(resultBlock)
        detailExamSub.bind(resultBlock)
    }

    /** 상세 서브뷰 모두 리셋 */
    fun resetDetailViews() {
        // The word panel is refreshed with updateDetailWord where the other sub-views are reset.
        this.detailWordImage.reset()
        this.detailWordSub.updateDetailWord()
        this.detailSentenceSub.reset()
        this.detailPatternSub.reset()
        this.detailExamSub.reset()
    }

    // 정답보기 레이아웃을 표시합니다.
    fun showResultLayout(correct: Boolean) {

        containerRight.visibility = View.VISIBLE
        navigatorRight.visibility = View.VISIBLE
        //고정 높이로 설정
        resultLayout.layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            AppContext.getContext().resources.getDimension(R.dimen.quiz_result_layout_height_2line)
                .toInt()
        )
        resultLayout.setPadding(
            0, 0, 0,
            AppContext.getContext().resources.getDimension(R.dimen.ad_gap_quiz_with_controller)
                .toInt()
        )
        resultBlock.getContainer().reset()
        updateResultContent()
        applyBookmarkState(correct)
        // Besides returning the preference, this call mirrors it into the checkbox, so the
        // checkbox is brought in line on every result.
        if (syncSkipCheckbox()) {
            resultBlock.getContainer().route(3)
        }

        if (UserSettings.isAutoTts()) {
            if (resultBlock.getItem().getItemType() !== Item3.WordItemType.EXAM) {
                val logger = ItemActionLogger.getInstance()
                logger.speak(resultBlock.getItem().getDisplayTitle())
            }
        }
    }

    fun isUserOptionOn(): Boolean {
        return QuizPreference.isEnabled()
    }

    /**
     * Keeps skipCheckBox in step with QuizPreference, which is the stored value; the skip button's
     * handler updates both together.
     */
    fun syncSkipCheckbox(): Boolean {
        val isSkipMode = isUserOptionOn()
        skipCheckBox.isChecked = isSkipMode
        return isSkipMode
    }

    /**
     * Opened from the report-error button with the item currently shown.
     */
    private fun showMemoDialog() {
        val dialog = MemoDialog()
        dialog.setItem(resultBlock.getItem())
        dialog.show()
    }

    /** 결과 레이아웃과 내비게이터를 숨깁니다. */
    fun hideResultAndNavigator() {
        containerRight.visibility = View.GONE
        navigatorRight.visibility = View.GONE
    }

    fun setFavoriteSelected(selected: Boolean) {
        favoriteButton.isSelected = selected
    }

    /**
     * 오늘 학습회수를 사라지게 하는 애니매이션
     */
    fun hideTodayRecord(target: View, offset: Long) {
        val animation = AnimationUtils.loadAnimation(
            AppContext.getContext(),
            R.anim.disappear_today_record
        )
        animation.fillAfter = true
        animation.startOffset = offset
        target.animation = animation
        target.startAnimation(animation)
        animation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(p0: Animation?) {
            }

            override fun onAnimationEnd(p0: Animation?) {
                bubbleTodayLayout.setBackgroundColor(
                    AppContext.getContext().resources.getColor(R.color.transparent, null)
                )
            }

            override fun onAnimationRepeat(p0: Animation?) {
            }
        })
        val memoDelay: Long = 0
        TextJoiner.hide(fieldMyMemo, memoDelay)
    }

    /**
     * 오늘 학습회수를 보여주는 애니매이션
     */
    fun showTodayRecord(target: View, offset: Long) {
        val animation = AnimationUtils.loadAnimation(
            AppContext.getContext(),
            R.anim.show_today_record
        )
        animation.fillAfter = true
        animation.startOffset = offset
        target.animation = animation
        target.startAnimation(animation)
        TextJoiner.show(fieldMyMemo, 0)
    }

    /**
     * Only the clickable flag changes, so the next button's throttled handler can run only while
     * it is true.
     */
    fun setNextButtonClickable(isAnimEnd: Boolean) {
        nextButtonLayout.isClickable = isAnimEnd
    }

    /**
     * Removes the point-color tint that resetSliderTheme puts on the thumb image, then picks dark
     * or light drawables from the current theme.
     */
    fun updateSliderTheme() {
        sliderThumbImage.clearColorFilter()
        if (ThemeUtil.isDarkTheme()) {
            slideLayout.setBackgroundResource(R.drawable.quiz_slide_bg_dark)
            sliderThumbButton.setBackgroundResource(R.drawable.quiz_slide_thumb_dark)
        } else {
            slideLayout.setBackgroundResource(R.drawable.quiz_slide_bg_light)
            sliderThumbButton.setBackgroundResource(R.drawable.quiz_slide_thumb_light)
        }
    }

    /**
     * Result-mode styling: the panel takes the theme's point color, and the slider and next button
     * switch to their themed look, which applyNormalTheme undoes.
     */
    fun applyResultTheme() {
        containerRight.setBackgroundColor(ThemeUtil.getPointColor())
        detailContentLayout.setBackgroundColor(ThemeUtil.getContentBgColor())
        favoriteButton.setImageDrawable(ThemeUtil.getFavoriteIconDrawable())
        reportErrorButton.setTextColor(ThemeUtil.getErrorReportColor())
        TextUtil.applyFontFromAsset(reportErrorButton, "font/Quicksand-Bold.ttf")
        dividerOther.setBackgroundResource(ThemeUtil.getDividerModuleId())

        updateSliderTheme()
        ThemeUtil.applyRoundButtonStyle(nextButtonLayout, nextButtonText, nextIcon)
    }


    /**
     * Despite its name, this updates the streak: a correct answer increments DataManager's review
     * index and a wrong one resets it, and the new value is shown in comboText. For example, three
     * correct answers in a row followed by a wrong one reset the shown value.
     */
    fun applyBookmarkState(isCorrectAnswer: Boolean) {
        if (isCorrectAnswer) {
            DataManager.incrementReviewIndex()
        } else {
            DataManager.resetReviewIndex()
        }
        QuizLevel.setChanged(false)

        // 콤보 카운트 업데이트
        val comboCount = DataManager.getReviewIndex()
        comboText.text = comboCount
    }

    /**
     * Restores the drawable background and white slider and button styling used while the panel is
     * collapsed.
     */
    fun applyNormalTheme() {
        containerRight.setBackgroundResource(R.drawable.quiz_result_bg_right)

        resetSliderTheme()
        ThemeUtil.applyWhiteButton(nextButtonLayout, nextButtonText, nextIcon)
    }

    /**
     * Clears any earlier filter before tinting the thumb with the point color, so that filter is
     * the only one applied.
     */
    fun resetSliderTheme() {
        sliderThumbImage.clearColorFilter()
        sliderThumbImage.setColorFilter(ThemeUtil.getPointColor())
        slideLayout.setBackgroundResource(R.drawable.swipe_white_button_bg)
        sliderThumbButton.setBackgroundResource(R.drawable.swipe_white_button)
    }

    /**
     * Can be reached from the timer thread or from a tap, so the view changes are always posted to
     * the Main dispatcher; the guide is also disabled once hidden.
     */
    fun hideGuideOnTimeout() {
        resultBlock.getBaseFragment().lifecycleScope.launch(Dispatchers.Main) {
            TextJoiner.hide(guideCheckText)
            guideCheckText.isEnabled = false
        }
    }

    /**
     * The favorite button is hidden when the item id equals AppSettings' favorite seed item id;
     * otherwise its selected state comes from whether a record exists at the favorite level. Both
     * lookups run on IO, and the views are updated on Main.
     */
    fun loadItemDetails(item: Item3) {
        resultBlock.getBaseFragment().lifecycleScope.launch(Dispatchers.IO) {
            val isRecent =
                item.getItemId() == AppSettings.getFavoriteSeedItemId()
            val isFavorite = UserRepository.instance
                .hasRecord(LevelCodes.constants.favoriteLevel, item.getItemId())
            withContext(Dispatchers.Main) {
                setFavoriteVisible(!isRecent)
                setFavoriteSelected(isFavorite)
            }
        }
    }

    /**
     * A tap on the main content flips it between the two display texts from
     * TextJoiner.toggleDisplayContent, falling back to the raw content on null, and speaks the
     * title. Exam items ignore the tap.
     */
    fun setupListeners() {
        mainContentLayout.onThrottleClick {
            val item = resultBlock.getItem()
            if (item.getItemType() === Item3.WordItemType.EXAM) {
                return@onThrottleClick
            }
            val text = item.content
            val appLanguage =
                TextJoiner.toggleDisplayContent(item, true)
            val displayText: String = appLanguage ?: text
            mainContentText.text = MarkupSpanner.parseMarkupInternal(
                displayText,
                true,
                true
            )

            val logger = ItemActionLogger.getInstance()
            logger.speak(item.displayTitle)
        }
        // Flips the checkbox, stores the new value in QuizPreference and passes it to
        // PopupDialogs, so that syncSkipCheckbox reads it back the next time a result is shown.
        skipSimpleButton.onThrottleClick {
            val prevChecked = skipCheckBox.isChecked
            skipCheckBox.isChecked = !prevChecked
            QuizPreference.setEnabled(!prevChecked)
            PopupDialogs.onPreviewGameChanged(!prevChecked)
        }
        favoriteButton.onThrottleClick { toggleBookmark() }
        // Hides the navigator before asking the container to route(5).
        nextButtonLayout.onThrottleClick {
            navigatorRight.visibility = View.GONE
            resultBlock.getContainer()
                .route(5)
        }
        // Cancelling first keeps the pending timer task from running a second hide later.
        guideCheckText.onThrottleClick {
            guideTimer?.cancel()
            hideGuideOnTimeout()
        }
        reportErrorButton.onThrottleClick { showMemoDialog() }
        // RTL 레이아웃이면 다음 아이콘을 좌우 반전
        if (ViewCompat.isLaidOut(nextIcon) && !nextIcon.isLayoutRequested) {
            if (nextIcon.layoutDirection == View.LAYOUT_DIRECTION_RTL) {
                nextIcon.scaleX = -1f
            }
        } else {
            nextIcon.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(
                    view: View,
                    i: Int, i1: Int, i2: Int, i3: Int,
                    i4: Int, i5: Int, i6: Int, i7: Int
                ) {
                    view.removeOnLayoutChangeListener(this)
                    if (nextIcon.layoutDirection == View.LAYOUT_DIRECTION_RTL) {
                        nextIcon.scaleX = -1f
                    }
                }
            })
        }


        // An offset above 0.7 counts as past the threshold, so 0.75 qualifies while exactly 0.7
        // does not.
        slideLayout.addSlideListener(object : SlideListener {
            override fun onSlideChanged(slider: SlideLayout, offset: Float) {
                dragPastThreshold = offset > 0.7
                prevDragPastThreshold = isDragPastThreshold()
            }

            // Releasing past the threshold resets the theme and finishes the top activity, if
            // there is one; otherwise the slider snaps back. In both cases the today bubble is
            // hidden and animated out.
            override fun onSlideDone(slider: SlideLayout, out: Boolean) {
                sliderThumbButton.isPressed = false
                if (isDragPastThreshold()) {
                    ThemeUtil.resetCurrentTheme()
                    val activity = AppContext.getTopActivity()
                    if (activity != null) {
                        activity.finish()
                    }
                } else {
                    slideLayout.reset()
                }
                bubbleTodayLayout.visibility = View.GONE
                hideTodayRecord(bubbleTodayLayout, 0)
            }

            // Pressing the thumb renders the memo field using the delivery setting (default true)
            // and the user content of a BaseActivity2 host, which is null for any other activity,
            // then reveals the today bubble.
            override fun onSlideStart(slider: SlideLayout) {
                sliderThumbButton.isPressed = true
                MemoRenderer.render(
                    fieldMyMemo,
                    Prefs.getBoolean(MyMemoDeliverySettingActivity.deliveryEnabledKey(), true),
                    (resultBlock.getBaseFragment()?.activity as? BaseActivity2)?.mUserContent
                )
                bubbleTodayLayout.visibility = View.VISIBLE
                showTodayRecord(bubbleTodayLayout, 0)
            }
        })
    }


}
