/*
 * Runs the word review screen. It builds the view binding and ReviewViewModel, loads one review
 * group, and redraws itself from ReviewEvent values collected from the view model's flowEvent. The
 * intent's "type" extra chooses the group. typeFifth takes the interval list path and every other
 * value goes through loadTypeList. Taps on the done button, the progress bar and the hint either
 * clear covers or move to the next group on lifecycleScope, and the view model answers with
 * StateChanged, ItemsChanged, Progress and related events handled in handleEvent.
 * ReviewItemAdapter holds the rows and reports each reveal back through a callback that feeds the
 * screen count and the study counter.
 */
package lib.wordbit.delivery.review

import android.animation.Animator
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.app.Activity
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.graphics.drawable.StateListDrawable
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.Toast

import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import lib.page.core.AppSettings
import lib.page.core.DeliveryReminder
import lib.page.core.GameButtonState
import lib.page.core.launchIfReady
import lib.page.core.util.Extensitons.repeatOnStarted
import lib.page.core.Prefs
import lib.page.core.NewSeasonNotifier
import lib.page.core.TextJoiner
import lib.page.core.util.CLog
import lib.page.core.util.EventLogger
import lib.page.core.util.ToastUtil2
import lib.page.core.util.Utils
import lib.page.core.util.ViewExtensions.onThrottleClick
import lib.wordbit.LockScreenActivity2
import lib.wordbit.R
import lib.wordbit.ThemeUtil
import lib.wordbit.data.user.DateReviewStore
import lib.wordbit.data.user.UserSettings
import lib.wordbit.databinding.ActivityReviewBinding
import lib.wordbit.delivery.others.DeliveryOthersActivity
import lib.wordbit.delivery.review.viewmodel.ReviewViewModel
import lib.wordbit.delivery.review.viewmodel.ReviewViewModel.ReviewEvent
import lib.wordbit.lockservice.DeliveryAlarmReceiver
import lib.wordbit.setting.others.DialogDeliverySetting

/**
 * binding and viewModel are lateinit and are set at the start of onCreate, so every helper below
 * that touches them must run only after that point.
 */
class ReviewActivity : LockScreenActivity2() {

    /**
     * Non-null only while the delivery picker is open. The dismiss callback from
     * createSelectDialogCallback sets it back to null, and btnOthers checks it, so at most one
     * picker is shown at a time.
     */
    var selectDialog: DialogSelectDelivery? = null
    lateinit var viewModel: ReviewViewModel
    lateinit var binding: ActivityReviewBinding
    /**
     * Created on the first ItemsChanged event and reused afterwards through replaceData. While it
     * is null, Progress events are ignored and loadDataIfEmpty still treats the list as not
     * loaded.
     */
    var adapter : ReviewItemAdapter? = null

    /**
     * Recolors every themed view from ThemeUtil, picking dark or light resources line by line.
     * Several casts (GradientDrawable, StateListDrawable, LayerDrawable) assume the layout's
     * drawables have those types and throw otherwise.
     */
    private fun applyTheme() {
        // In right-to-left layouts the message bubble is mirrored horizontally so its drawable
        // points the right way.
        if(binding.root.layoutDirection == View.LAYOUT_DIRECTION_RTL) {
            binding.messageLayout.scaleX = -1f
        }

        (binding.containerMiddle.background as GradientDrawable).setColor(getColor(
            if(ThemeUtil.isDarkTheme()) R.color.review_content_bg_dark_color else R.color.review_content_bg_light_color))
        binding.txtSwitch.setTextColor(getColor(
            if(ThemeUtil.isDarkTheme()) R.color.review_txt_dark_color else R.color.white))
        // ColorStateList uses the first entry whose state set matches. Pressed therefore wins over
        // selected, and selected wins over enabled.
        var colorStates = arrayOf(
            intArrayOf(android.R.attr.state_pressed),
            intArrayOf(android.R.attr.state_selected),
            intArrayOf(android.R.attr.state_enabled))

        binding.loadingProgressBar.indeterminateTintList = ColorStateList.valueOf(ThemeUtil.getStatusBarColor())
        // The hint button text takes the primary color while pressed and the content text color
        // when selected or only enabled, following the order of colorStates.
        binding.btnHint.setTextColor(ColorStateList(colorStates, intArrayOf(
            ThemeUtil.getPrimaryColor(),ThemeUtil.getContentTextColor(),ThemeUtil.getContentTextColor())))
        binding.btnHint.setBackgroundResource(if(ThemeUtil.isDarkTheme()) R.drawable.bg_review_hint_dark else R.drawable.bg_review_hint_light)
        binding.imgOthers.imageTintList = ColorStateList.valueOf(getColor(
            if(ThemeUtil.isDarkTheme()) R.color.white else R.color.review_txt_dark_color))
        binding.txtOthers.setTextColor(if(ThemeUtil.isDarkTheme()) Color.WHITE else getColor(R.color.review_txt_dark_color))
        binding.btnOthers.setBackgroundResource(if(ThemeUtil.isDarkTheme()) R.drawable.bg_review_others_dark else R.drawable.bg_review_others_light)
        binding.txtMoreInterval.setTextColor(if(ThemeUtil.isDarkTheme()) Color.WHITE else getColor(R.color.review_txt_dark_color))
        binding.imgMoreInterval.imageTintList = ColorStateList.valueOf(getColor(
            if(ThemeUtil.isDarkTheme()) R.color.white else R.color.review_txt_dark_color))
        binding.btnMoreInterval.setBackgroundResource(if(ThemeUtil.isDarkTheme()) R.drawable.bg_review_others_dark else R.drawable.bg_review_others_light)
        binding.containerNext.setBackgroundResource(if(ThemeUtil.isDarkTheme()) R.drawable.bg_review_others_dark else R.drawable.bg_review_others_light)

        // verticalScrollbarThumbDrawable exists only from API 29, so older devices keep the
        // default scrollbar thumb.
        if(Build.VERSION.SDK_INT >= 29) {
            binding.recyclerView.verticalScrollbarThumbDrawable = getDrawable(if(ThemeUtil.isDarkTheme()) R.drawable.scrollbar_dark else R.drawable.scrollbar_light)
        }

        binding.containerReviewCount.setBackgroundResource(if(ThemeUtil.isDarkTheme()) R.drawable.bg_review_count_dark else R.drawable.bg_review_count_light)

        binding.txtSwitch.setTextColor(getColor(if(ThemeUtil.isDarkTheme()) R.color.white else R.color.review_dark_theme_color))
        binding.imgSwitch.setImageResource(if(ThemeUtil.isDarkTheme()) R.drawable.selector_review_switch_dark else R.drawable.selector_review_switch_light)

        // getStateDrawable is also API 29+, so below that the loop progress bar keeps the colors
        // from its resource. State 2 is a LayerDrawable whose layer 1 is filtered with SRC_IN, so
        // only that layer's painted pixels take the status bar color.
        var drawable = binding.loopProgressbar.progressDrawable as StateListDrawable
        if(Build.VERSION.SDK_INT >= 29) {
            drawable.getStateDrawable(0)?.setTint(ThemeUtil.getPrimaryColor())
            drawable.getStateDrawable(1)?.setTint(ThemeUtil.getContentTextColor())
            drawable.getStateDrawable(2)?.let {
                (it as LayerDrawable).getDrawable(1).setColorFilter(
                    PorterDuffColorFilter(ThemeUtil.getStatusBarColor(),
                        PorterDuff.Mode.SRC_IN))
            }
        }

        binding.containerEmpty.setBackgroundResource(if(ThemeUtil.isDarkTheme()) R.drawable.bg_empty_reviews_dark else R.drawable.bg_empty_reviews_light)
        binding.emptyTitle.setTextColor(ThemeUtil.getSettingTitleColorAlt())
        binding.emptyUnknown.setTextColor(ThemeUtil.getSettingTitleColorAlt())
        binding.emptyFavorite.setTextColor(ThemeUtil.getSettingTitleColorAlt())
        binding.emptyUncertain.setTextColor(ThemeUtil.getSettingTitleColorAlt())
        binding.emptyWrong.setTextColor(ThemeUtil.getSettingTitleColorAlt())
        binding.labelCongrats.setTextColor(ThemeUtil.getSettingTitleColorAlt())
        binding.containerComplete.setBackgroundResource(if(ThemeUtil.isDarkTheme()) R.drawable.bg_empty_reviews_dark else R.drawable.bg_empty_reviews_light)
    }

    /**
     * Enables or disables the hint button and also re-anchors its bottom edge. When enabled it
     * sits on top of container_middle, and when disabled it sits on hide_view. clone copies the
     * current constraints of containerRoot first, so applyTo changes only this one connection.
     */
    private fun setHintEnable(enable: Boolean) {
        binding.btnHint.isEnabled = enable

        if(enable) {
            var constraints = ConstraintSet().apply {
                clone(binding.containerRoot)
                connect(R.id.btn_hint, ConstraintSet.BOTTOM, R.id.container_middle, ConstraintSet.TOP)
            }
            constraints.applyTo(binding.containerRoot)
        } else {
            var constraints = ConstraintSet().apply {
                clone(binding.containerRoot)
                connect(R.id.btn_hint, ConstraintSet.BOTTOM, R.id.hide_view, ConstraintSet.TOP)
            }
            constraints.applyTo(binding.containerRoot)
        }
    }

    /**
     * Restores the full bottom button height that showProgressDone shrinks. Only the stored height
     * changes, and it shows on the next layout, which the visibility changes made around each call
     * trigger.
     */
    private fun setOriginProgressHeight() {
        binding.containerProgress.layoutParams.height = resources.getDimensionPixelOffset(R.dimen.review_bottom_btn_size)
    }

    /**
     * Shrinks the progress container from its current measured height to the low size over 500 ms.
     * Disabling it blocks further taps, and the selected state switches its drawable state for the
     * done look.
     */
    private fun showProgressDone() {

        val animator = ValueAnimator.ofInt(
            binding.containerProgress.measuredHeight,
            resources.getDimensionPixelOffset(R.dimen.review_bottom_btn_low_size)
        )
        animator.addUpdateListener {
            val value = it.animatedValue as Int
            binding.containerProgress.layoutParams.height = value
            // Assigning layoutParams back to the view makes it request a layout. Changing the
            // height field alone would not redraw the animation frame.
            binding.containerProgress.layoutParams = binding.containerProgress.layoutParams
        }
        animator.duration = 500
        animator.start()
        binding.containerProgress.isEnabled = false
        binding.containerProgress.isSelected = true
    }

    /**
     * Registers every click and animation listener. It reads viewModel and binding, so it must run
     * after both are set in onCreate.
     */
    private fun initListeners() {
        binding.btnResponseSound.setOnClickListener {
            // When no value is stored, the sound preference defaults to the opposite of the
            // config's soundMuted. Each tap flips the stored value and swaps the icon. For
            // example, with soundMuted false and nothing stored, sound counts as on, so the first
            // tap stores false and shows the mute icon.
            if(Prefs.getBoolean(USER_SETTING_REVIEW_SOUND, !AppSettings.getConfig().soundMuted)) {
                Prefs.putBoolean(USER_SETTING_REVIEW_SOUND, false)
                binding.btnResponseSound.setImageResource(R.drawable.match_mute_volume_btn)
            } else {
                Prefs.putBoolean(USER_SETTING_REVIEW_SOUND, true)
                binding.btnResponseSound.setImageResource(R.drawable.match_volume_btn)
            }
        }

        binding.containerBottom.txtBtnDone.setOnClickListener {
            // Taps are ignored while the catch animation plays, so the same completion cannot
            // start twice.
            if (binding.lottieCatch.isAnimating) {
                return@setOnClickListener
            }
            if(intent.getBooleanExtra("from_noti", false)) {
                EventLogger.sendEventLog("noti_review_done_${viewModel.currentType}")
            }

            // Cancel notification immediately when review is done
            val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            // The notification id is NOTI_ID plus NOTI_ID_OFFSET plus the current type, so only
            // the notification for this review type is removed.
            notificationManager.cancel(DeliveryAlarmReceiver.NOTI_ID + DeliveryAlarmReceiver.NOTI_ID_OFFSET + viewModel.currentType)

            viewModel.completeReview()
            // A visible list means the list state is shown. Otherwise the screen is in the empty
            // or complete state, and FinishIfNoNextTypeAction decides what happens next.
            if (binding.recyclerView.visibility == View.VISIBLE) {
                // If rows are still covered, the covers are cleared in the background while the
                // catch animation plays at speed 2, and the job is handed to the end listener.
                // With no covers left, the screen moves straight to the next group.
                if (viewModel.remainCoverCount> 0) {
                    val job = lifecycleScope.launch(Dispatchers.IO) {
                        clearCoverItems()
                    }
                    binding.lottieCatch.showAnimation(true, 2f,
                        ShowCountAndMoveNextListener(this, job)
                    )
                } else {
                    lifecycleScope.launch(Dispatchers.IO) {
                        moveToNextReviewGroup()
                    }
                }
            } else {
                lifecycleScope.launch(Dispatchers.IO) {
                    FinishIfNoNextTypeAction(this@ReviewActivity)()
                }
            }
        }
        // The progress container acts only while the list is shown. It follows the same rule as
        // the done button: clear the remaining covers with the animation, or move on when none are
        // left.
        binding.containerProgress.setOnClickListener {
            if (binding.recyclerView.visibility == View.VISIBLE) {
                if (binding.lottieCatch.isAnimating) {
                    return@setOnClickListener
                }
                if (viewModel.remainCoverCount> 0) {
                    val job = lifecycleScope.launch(Dispatchers.IO) {
                        clearCoverItemsAndLoad()
                    }

                    binding.lottieCatch.showAnimation(true, 2f, ShowCountAndMoveNextAction(this, job))
                } else {
                    lifecycleScope.launch(Dispatchers.IO) {
                        moveToNextReviewGroup()
                    }
                }
            }
        }
        binding.btnHint.setOnClickListener {
            if (binding.lottieCatch.isAnimating) {
                return@setOnClickListener
            }
            // The hint reveals every covered row at once and then disables itself. ItemsChanged or
            // the word/meaning switch enables it again.
            if (binding.recyclerView.visibility == View.VISIBLE && viewModel.remainCoverCount > 0) {
                lifecycleScope.launch(Dispatchers.IO) {
                    clearCoverItems()
                }
                setHintEnable(false)
                binding.lottieCatch.showAnimation(true, 2f, HideReviewCountAction(this))
            }
        }
        binding.btnOthers.setOnClickListener {
            // The picker is created only when none is open. It is not cancelable, so the dismiss
            // callback is the only way it closes and resets selectDialog.
            if(selectDialog == null) {
                selectDialog = DialogSelectDelivery()
                selectDialog?.isCancelable = false
                selectDialog?.addDismissListener(createSelectDialogCallback())
                selectDialog?.show(supportFragmentManager, "selectDialog")
            }
        }
        // Reloads the interval list with the auto flag off through reloadData.
        binding.btnMoreInterval?.setOnClickListener {
            lifecycleScope.launch {
                reloadData()
            }
        }

        // The first congratulation animation plays once. When it ends, the second animation is
        // shown in its place and the first is rewound so playComplete can start it again.
        binding.lottieCongrat01.addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator) {
            }

            override fun onAnimationEnd(animation: Animator) {
                // Visibility changes are posted to the UI thread because they touch views from an
                // animator callback.
                runOnUiThread {
                    binding.lottieCongrat02.visibility = View.VISIBLE
                    binding.lottieCongrat01.visibility = View.INVISIBLE
                    binding.lottieCongrat01.progress = 0f
                }
            }

            override fun onAnimationCancel(animation: Animator) {
                binding.lottieCongrat01.progress = 0f
            }

            override fun onAnimationStart(animation: Animator) {
            }
        })
        // Flips between hiding words and hiding meanings. The label is read from
        // AppSettings.isMeaningMode() right after the switch call, and the hint button is enabled
        // again.
        binding.btnSwitch.setOnClickListener {
            viewModel.switchWordMean()

            binding.txtSwitch.text = if(AppSettings.isMeaningMode()) getString(R.string.hide_meaning) else getString(R.string.hide_vocabulary)
            setHintEnable(true)
        }

        binding.layoutSetting.setOnClickListener {
            val dialog = DialogDeliverySetting()
            dialog.show(supportFragmentManager, "DialogSettingReview")
        }

        // Game launcher button
        binding.containerBottom.btnPlayGame.apply {
            // Show button only when a play text is set
            val playText = AppSettings.getConfig().gameLink
            // The game button is hidden when the config's gameLink is null or empty.
            visibility = if (playText.isNullOrEmpty()) View.GONE else View.VISIBLE

            onThrottleClick {
                this@ReviewActivity.launchIfReady()
                EventLogger.sendEventLog("start_game_from_review")
            }
        }

        // Bottom layout close button
        binding.containerBottom.sliderThumb.onThrottleClick {
            // Track the X button click
            EventLogger.sendEventLog("review_bottom_close")

            // The close thumb postpones the review through PostponeReviewAction, run on the IO
            // dispatcher.
            lifecycleScope.launch(Dispatchers.IO) {
                PostponeReviewAction(this@ReviewActivity)()
            }
        }

        // Animate Pause Button for Start Game
        lifecycleScope.launch {
            // flowWithLifecycle pauses collection while the activity is below STARTED.
            // collectLatest cancels an animation still running when a newer button state arrives.
            GameButtonState.flow().flowWithLifecycle(lifecycle).collectLatest { state ->
                AnimatePlayButtonAction(this@ReviewActivity)(state)
            }
        }
    }

    /**
     * Passes the review type to the sort word settings so its delivery on/off state follows the
     * group being shown.
     */
    private fun setDeliveryOnOffByType(type: Int) {
        UserSettings.sortWordSetting.setDeliveryOnOff(type)
    }

    /**
     * Logs which daily review ran, but only when the activity was opened without a "type" extra.
     * Types outside the five listed log nothing.
     */
    private fun loggingDailyReview(type: Int) {
        if (!intent.hasExtra("type")) {
            when (type) {
                DateReviewStore.typeNone -> EventLogger.sendEventLog("daily_review_today")
                DateReviewStore.typeFirst -> EventLogger.sendEventLog("daily_review_yesterday")
                DateReviewStore.typeSecond -> EventLogger.sendEventLog("daily_review_week")
                DateReviewStore.typeThird -> EventLogger.sendEventLog("daily_review_month")
                DateReviewStore.typeFourth -> EventLogger.sendEventLog("daily_review_study")
            }
        }
    }

    /**
     * Logs completion, shows a native ad, and then sets RESULT_OK and finishes in afterWork. The
     * finish override below replaces that result with one carrying delivery_done.
     */
    fun finishWithAds() {
        val type = viewModel.getTypeString(viewModel.currentType)
        EventLogger.sendEventLog("final_review_done_$type")
        showNativeAd("daily_review_$type", afterWork = {
                setResult(Activity.RESULT_OK)
                finish()
            })
    }

    /**
     * Applies one ReviewEvent to the views. StateChanged switches between the list, empty,
     * complete and loading layouts. The other events refill the adapter, update the progress bar
     * and counters, or end the screen after an ad.
     */
    @SuppressLint("SetTextI18n")
    fun handleEvent(event: ReviewEvent) {
        CLog.w("[uit] handleEvent : ${event}")
        when (event) {
            is ReviewEvent.StateChanged -> {
                CLog.e("[uit] handleEvent: ${event.state}")
                when (event.state) {
                    // Every row has been seen: the done button turns selected, the continue prompt
                    // is hidden, and the progress bar shrinks to its done height.
                    ReviewViewModel.ViewState.STATE_DONE -> {
                        binding.containerBottom.txtBtnDone.isSelected = true
                        binding.containerContinue.visibility = View.INVISIBLE
                        binding.containerContinue.clearAnimation()
                        TextJoiner.animateIn(binding.containerBottom.txtBtnDone)
                        showProgressDone()
                    }
                    // Another group can follow. The hint is disabled, the progress container
                    // accepts taps again, and the continue prompt animates in.
                    ReviewViewModel.ViewState.STATE_NEXT -> {
                        setHintEnable(false)
                        binding.containerProgress.isEnabled = true
                        binding.containerProgress.isSelected = false
                        binding.containerContinue.visibility = View.VISIBLE
                        TextJoiner.animateIn(binding.containerContinue)
                    }
                    // The whole review is finished. Only the completion panel and the next
                    // container stay visible, loading is hidden, the congratulation animation
                    // plays, and the progress height is restored for the next list.
                    ReviewViewModel.ViewState.STATE_COMPLETE -> {
                        binding.containerProgress.isEnabled = true
                        binding.containerProgress.isSelected = false
                        binding.containerEmpty.visibility = View.GONE
                        binding.btnHint.visibility = View.GONE
                        binding.containerComplete.visibility = View.VISIBLE
                        binding.containerNext.visibility = View.VISIBLE
                        binding.containerProgress.visibility = View.GONE
                        binding.recyclerView.visibility = View.GONE
                        binding.btnSwitch.visibility = View.GONE
                        binding.loadingProgressBar.hide()
                        binding.containerDim.visibility = View.GONE
                        // The extra interval button is offered only after an interval review
                        // (typeFifth).
                        if(viewModel.currentType == DateReviewStore.typeFifth)
                            binding.btnMoreInterval.visibility = View.VISIBLE
                        else
                            binding.btnMoreInterval.visibility = View.GONE

                        playComplete()
                        setOriginProgressHeight()
                    }
                    // The normal reviewing layout: list, hint, switch and progress are visible,
                    // the progress container is disabled until covers change, and completion
                    // panels are hidden.
                    ReviewViewModel.ViewState.STATE_LIST -> {
                        binding.containerBottom.txtBtnDone.isSelected = false
                        binding.containerProgress.isEnabled = false
                        binding.containerProgress.isSelected = false
                        binding.containerContinue.visibility = View.INVISIBLE
                        binding.containerEmpty.visibility = View.GONE
                        binding.btnHint.visibility = View.VISIBLE
                        binding.containerComplete.visibility = View.GONE
                        binding.containerNext.visibility = View.GONE
                        binding.containerProgress.visibility = View.VISIBLE
                        binding.recyclerView.visibility = View.VISIBLE
                        binding.btnSwitch.visibility = View.VISIBLE
                        binding.loadingProgressBar.hide()
                        binding.containerDim.visibility = View.GONE
                        setOriginProgressHeight()
                    }
                    // No words to review. The empty panel and next container show, the list
                    // controls are hidden, and the done button is pre-selected.
                    ReviewViewModel.ViewState.STATE_EMPTY -> {
                        binding.containerProgress.isEnabled = true
                        binding.containerProgress.isSelected = false
                        binding.containerEmpty.visibility = View.VISIBLE
                        binding.btnHint.visibility = View.GONE
                        binding.containerComplete.visibility = View.GONE
                        binding.containerNext.visibility = View.VISIBLE
                        binding.containerProgress.visibility = View.GONE
                        binding.recyclerView.visibility = View.GONE
                        binding.btnSwitch.visibility = View.GONE
                        binding.loadingProgressBar.hide()
                        binding.containerDim.visibility = View.GONE
                        binding.containerBottom.txtBtnDone.isSelected = true
                        setOriginProgressHeight()
                    }

                    // The interval reload found nothing. A toast explains this and the activity
                    // finishes, which goes through the finish override.
                    ReviewViewModel.ViewState.STATE_INTERVAL_EMPTY -> {
                        ToastUtil2.message(getString(R.string.review_interval_more_empty_msg))
                        binding.loadingProgressBar.hide()
                        binding.containerDim.visibility = View.GONE
                        finish()
                    }

                    // Redraws every row after item flags change in place, for example when covers
                    // are cleared.
                    ReviewViewModel.ViewState.STATE_LIST_REFRESH -> {
                        adapter?.notifyDataSetChanged()
                    }
                    // Loading shows a spinner over a dim layer that covers the screen until a
                    // hide, list or finish state arrives.
                    ReviewViewModel.ViewState.STATE_PROGRESS_SHOW -> {
                        binding.loadingProgressBar.show()
                        binding.containerDim.visibility = View.VISIBLE
                    }
                    ReviewViewModel.ViewState.STATE_PROGRESS_HIDE -> {
                        binding.loadingProgressBar.hide()
                        binding.containerDim.visibility = View.GONE
                    }

                    else -> {}
                }
            }
            is ReviewEvent.ItemsChanged -> {
                CLog.e("ReviewItemsChangeEvent : ${event.items.size}")
                // A new list starts at the top with the hint enabled, the progress container
                // disabled, and no continue prompt.
                binding.recyclerView.scrollToPosition(0)
                setHintEnable(true)
                binding.containerProgress.isEnabled = false
                binding.containerContinue.visibility = View.INVISIBLE
                binding.containerContinue.clearAnimation()

                // replaceData returns Unit, so the elvis branch runs only when adapter is null.
                // The adapter is built once and refilled on every later ItemsChanged.
                adapter.let {
                    it?.replaceData(event.items)
                    ?: run {
                        adapter = ReviewItemAdapter(event.items) { isKnown, screenCount ->
                            itemClickIndex = screenCount
                            // Only a "known" answer plays the catch animation and adds to the
                            // study count. Other answers only record the position.
                            if(isKnown) {
                                val view = binding.lottieCatch

                                view.showAnimation(onEnd = ShowReviewCountAction(this))

                                viewModel.addSingleStudyCount(screenCount)
                            }
                        }
                        // Stable ids must be set before the adapter is attached, because
                        // RecyclerView rejects changing them once observers are registered.
                        adapter?.setHasStableIds(true)
                        binding.recyclerView.adapter = adapter
                    }
                } // case for Item Recycle View
            }
            is ReviewEvent.ShowComplete -> {
                // The completion ad is preloaded here, at the start of the group, so it is ready
                // when FinishedReviewState asks to show it.
                val type = event.record.type
                preloadAd("daily_review_${viewModel.getTypeString(type)}", R.raw.congratulation_box2, getString(R.string.txt_review_complete))
                loggingDailyReview(type)

                setTextViewsByType(event.record)
                setDeliveryOnOffByType(event.record.type)

                // Shows the session count in parentheses. Interval reviews (typeFifth) hide it
                // together with the others icon.
                binding.txtSessionCount.text = "(" + getString(R.string.review_session, event.record.sessionCount) + ")"
                if(event.record.type == DateReviewStore.typeFifth) {
                    binding.txtSessionCount.visibility = View.GONE
                    binding.imgOthers.visibility = View.GONE
                }
                else {
                    binding.txtSessionCount.visibility = View.VISIBLE
                    binding.imgOthers.visibility = View.VISIBLE
                }

                // The completion message names the time span of the group, and unknown types fall
                // back to the yesterday label. An interval review then replaces the whole text
                // with the interval message.
                binding.textComplete.text = getString(R.string.review_complete_msg,
                    when(event.record.type) {
                        DateReviewStore.typeFirst -> getString(R.string.txt_yesterday)
                        DateReviewStore.typeSecond -> getString(R.string.txt_week_ago)
                        DateReviewStore.typeThird -> getString(R.string.txt_month_ago)
                        DateReviewStore.typeNone -> getString(R.string.txt_today)
                        DateReviewStore.typeFourth -> getString(R.string.txt_study)
                        else -> getString(R.string.txt_yesterday)
                    }, event.count)
                if(event.record.type == DateReviewStore.typeFifth) {
                    binding.textComplete.text = getString(R.string.review_complete_interval_msg, event.count)
                }
            }
            is ReviewEvent.Progress -> {
                // The bar's max is itemCount × 100 and progress is the revealed count × 100. With
                // 8 rows and 3 still covered, max is 800 and progress is 500. While all 8 are
                // covered, progress is set to 10 so a thin start still shows.
                adapter?.let {adapter->
                    if(adapter.itemCount > 0) {
                        binding.loopProgressbar.max = adapter.itemCount * 100
                        var remainCovers = viewModel.remainCoverCount

                        if (remainCovers == adapter.itemCount) {
                            binding.loopProgressbar.progress = 10
                        } else {
                            binding.loopProgressbar.progress = (adapter.itemCount - remainCovers) * 100
                        }
                        binding.txtReviewCount.text = "${event.current}/${event.total}"
                    } // case for Data Exist
                }
            }
            is ReviewEvent.ScreenCount -> {
                // Updates the on-screen review counter through TextJoiner's count format.
                binding.txtScreenReviewCount.text = TextJoiner.formatCount(event.count)
            }
            is ReviewEvent.FinishedReviewState -> {
                // The spinner is hidden first because the ad flow takes over the screen.
                binding.loadingProgressBar.hide()
                binding.containerDim.visibility = View.GONE

                val type = viewModel.getTypeString(event.state)
                // A finished review shows the ad with the congratulation animation and message
                // before FinishWhenDoneAction runs. Otherwise a plain ad precedes
                // FinishWhenDoneListener. Both paths log the same completion event.
                if(event.done) {
                    EventLogger.sendEventLog("final_review_done_${viewModel.getTypeString(event.state)}")
                    this.showNativeAd(
                        "daily_review_$type",
                        rawRes  = R.raw.congratulation_box2,
                        message = getString(R.string.txt_review_complete),
                        afterWork = FinishWhenDoneAction(event, this))
                } else {
                    EventLogger.sendEventLog("final_review_done_${viewModel.getTypeString(event.state)}")

                    this.showNativeAd(
                        "daily_review_$type",
                        afterWork = FinishWhenDoneListener(event, this))
                }
            }
            else -> {}
        }
    }

    /**
     * Adds top and bottom margins between rows and sets the sound icon with the same default rule
     * as the sound button: unset means on unless the config mutes sound.
     */
    private fun initViews() {
        val topMargin = resources.getDimensionPixelOffset(R.dimen._8sdp)
        val bottomMargin = resources.getDimensionPixelOffset(R.dimen._22sdp)

        binding.recyclerView.addItemDecoration(RecyclerMarginDecoration(topMargin, bottomMargin))

        if(Prefs.getBoolean(USER_SETTING_REVIEW_SOUND, !AppSettings.getConfig().soundMuted)) {
            binding.btnResponseSound.setImageResource(R.drawable.match_volume_btn)
        } else {
            binding.btnResponseSound.setImageResource(R.drawable.match_mute_volume_btn)
        }
    }

    /**
     * Runs on the IO dispatcher. A missing "type" extra gives -1, which waits 100 ms and then
     * calls loadTypeList(-1). typeFifth loads the interval list and reads the "interval_auto"
     * extra, which defaults to false.
     */
    private suspend fun loadData() = withContext(Dispatchers.IO) {
        val type = intent.getIntExtra("type", -1)
        if (type == -1) {
            delay(100)
        }

        if(type == DateReviewStore.typeFifth)
            viewModel.loadIntervalList(intent.getBooleanExtra("interval_auto", false))
        else
            viewModel.loadTypeList(type)
    }

    /**
     * Fills the header for a review record: delivery time, a type label (unknown types use the
     * today label), and the record's date. A yyyyMMdd string is reshown as "(MM.dd)". If parsing
     * throws, the raw string is shown.
     */
    @SuppressLint("SetTextI18n")
    private fun setTextViewsByType(record: DateReviewStore.ReviewRecord) {
        binding.txtDeliveryTime.text = UserSettings.sortWordSetting.deliveryTimeText(this, record.type)
        binding.txtType.text = when (record.type) {
            DateReviewStore.typeNone -> getString(R.string.review_today_history)
            DateReviewStore.typeFirst -> getString(R.string.review_yesterday_history)
            DateReviewStore.typeSecond -> getString(R.string.review_week_history)
            DateReviewStore.typeThird -> getString(R.string.review_month_history)
            DateReviewStore.typeFourth -> getString(R.string.review_study_history)
            DateReviewStore.typeFifth -> getString(R.string.review_interval)
            else -> getString(R.string.review_today_history)
        }
        try {
            val calendar = Calendar.getInstance().apply {
                time = dateFormat.parse(record.date)
            }
            val dateString = shortDateFormat.format(calendar.time)
            binding.txtDate.text = dateString
        } catch (e: Exception) {
            binding.txtDate.text = record.date
        }
    }

    /**
     * Rewinds and replays the first congratulation animation and hides the second one. The
     * listener from initListeners swaps them when the first one ends.
     */
    private fun playComplete() {
        binding.lottieCongrat01.progress = 0f
        binding.lottieCongrat01.frame  = 0
        binding.lottieCongrat01.playAnimation()
        binding.lottieCongrat01.visibility = View.VISIBLE
        binding.lottieCongrat02.visibility = View.GONE
    }

    /**
     * Parses record dates in setTextViewsByType, where the yyyyMMdd pattern is fixed to the
     * English locale. shortDateFormat uses the device default locale.
     */
    val dateFormat = SimpleDateFormat("yyyyMMdd", Locale.ENGLISH)
    val shortDateFormat = SimpleDateFormat("(MM.dd)")
    /**
     * -1 means no row is waiting to be redrawn. Any other value is the position recorded by the
     * adapter callback.
     */
    var itemClickIndex: Int = -1

    /**
     * Every exit reports RESULT_OK with delivery_done set to true, replacing any result set
     * earlier. When the activity was opened with is_noti, AppSettings is told after
     * super.finish().
     */
    override fun finish() {
        val intent = Intent()
        intent.putExtra("delivery_done", true)
        setResult(Activity.RESULT_OK, intent)
        super.finish()

        if(getIntent().getBooleanExtra("is_noti", false)) {
            AppSettings.onNotificationFinish(this)
        }
    }

    /**
     * Shows the message bubble on the very first visit, and afterwards only while it has been
     * shown fewer than three times and more than oneday has passed since the last showing. So it
     * appears at most three times. For example, a stored count of 1 with the last showing two days
     * ago shows it again and stores 2, while a count of 3 never shows it.
     */
    fun bubbleSetting() {
        var KEY_MESSAGE_TIME = Prefs.getInt(DeliveryOthersActivity.KEY_MESSAGE_TIME, 0)
        val lastTime = Prefs.getLong(DeliveryOthersActivity.KEY_MESSAGE_LAST_TIME, 0)
        val curTime = System.currentTimeMillis()
        val diff = curTime - lastTime

        CLog.d("BUBBLE", "KEY_MESSAGE_TIME = $KEY_MESSAGE_TIME")
        CLog.d("BUBBLE", "diff = $diff")

        if(KEY_MESSAGE_TIME == 0 || ((KEY_MESSAGE_TIME < 3) && (diff > DeliveryOthersActivity.oneday))) {
            binding.messageLayout.visibility = View.VISIBLE
            Prefs.putInt(DeliveryOthersActivity.KEY_MESSAGE_TIME, ++KEY_MESSAGE_TIME)
            Prefs.putLong(DeliveryOthersActivity.KEY_MESSAGE_LAST_TIME, curTime)
            // The bubble is hidden again after three seconds, on the main thread that owns it.
            lifecycleScope.launch {
                delay( 3000)
                binding.messageLayout.visibility = View.GONE
            }
        } else {
            binding.messageLayout.visibility = View.GONE
        }
    }

    /**
     * Setup order matters. Binding and viewModel come first because applyTheme, initViews,
     * initListeners and bubbleSetting all read them. Event collection starts before the tooltip
     * and banner work.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        CLog.w("[uit] onCreate ReviewActivity ")
        binding = DataBindingUtil.setContentView(this, R.layout.activity_review)
        binding.lifecycleOwner = this
        viewModel = ViewModelProvider(this)[ReviewViewModel::class.java]

        // Apply theme first
        this.applyTheme()
        this.initViews()
        this.initListeners()
        this.bubbleSetting()

        // Marks the first run as processed. Nothing else here reads the flag.
        if(!Prefs.getBoolean(AppSettings.FIRST_RUN_KEY, false)) {
            // Just mark that we've processed the first run
            Prefs.putBoolean(AppSettings.FIRST_RUN_KEY, true)
        }

        // flow를 이용해서 이벤트 받기
        repeatOnStarted {
            // Each time the activity returns to STARTED, the row recorded by the item callback is
            // redrawn once and the marker is reset.
            if(itemClickIndex != -1) {
                val adapter = binding.recyclerView.adapter
                adapter?.notifyItemChanged(itemClickIndex)
                itemClickIndex = -1
            }

            // Data loads only when the list is visible and has no adapter yet, so later starts do
            // not reload a list already shown.
            launch {
                loadDataIfEmpty()
            }
        }

        CLog.w("[uit] start Collect")
        collectEventsStream()

        val type = intent.getIntExtra("type", -1)
        // Interval reviews have no single date, so the date is hidden and the interval mode flag
        // is cleared.
        if(type == DateReviewStore.typeFifth) {
            binding.txtDate.visibility = View.GONE
            AppSettings.setIntervalMode(false)
        }
        when(type) {
            DateReviewStore.typeNone -> EventLogger.sendEventLog("final_review_today_by_user")
            DateReviewStore.typeFirst -> EventLogger.sendEventLog("final_review_yesterday_by_user")
            DateReviewStore.typeSecond -> EventLogger.sendEventLog("final_review_week_by_user")
            DateReviewStore.typeThird -> EventLogger.sendEventLog("final_review_month_by_user")
            DateReviewStore.typeFourth -> EventLogger.sendEventLog("final_review_mylist_by_user")
        }

        if(intent.getBooleanExtra("from_noti", false)) {
            EventLogger.sendEventLog("noti_review_start_${type}")
        }

        // The tooltip counter rises on every creation. The tooltip shows only while the stored
        // value is 3 to 5, that is, on the fourth to sixth opening. For example, a stored 3 shows
        // the tooltip and stores 4.
        lifecycleScope.launch {
            val count = Prefs.getInt(DeliveryOthersActivity.keyCreateCountForCommonMistakes, 0)
            binding.containerBottom.pulse.visibility = View.GONE
            if (count in 3..5) {
                binding.containerBottom.tooltip.visibility = View.VISIBLE
                showTooltip()

                Prefs.putInt(DeliveryOthersActivity.keyCreateCountForCommonMistakes, count + 1)
            } else {
                Prefs.putInt(DeliveryOthersActivity.keyCreateCountForCommonMistakes, count + 1)
            }
        }

        // Pending delivery reminders are cancelled because the review is now open.
        DeliveryReminder.cancelAll()

        checkPhoneCallPermission()

        // Bind season banner controller
        NewSeasonNotifier.observeBanner(
            lifecycleScope = lifecycleScope,
            activity = this,
            onBannerVisible = { binding.gameTimeAttackNewSeasonBanner.root.visibility = View.VISIBLE },
            onBannerInvisible = { binding.gameTimeAttackNewSeasonBanner.root.visibility = View.GONE },
            onSetCloseClickListener = { binding.gameTimeAttackNewSeasonBanner.close.onThrottleClick(NewSeasonBannerCloseListener(this)) },
            onSetBannerClickListener = { binding.gameTimeAttackNewSeasonBanner.root.onThrottleClick(NewSeasonBannerClickListener(this)) },
        )
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        CLog.e("[uit] onNewIntent")
    }

    override fun onPause() {
        super.onPause()
        CLog.w("[uit] onPause ReviewActivity ")
    }

    /**
     * If the overlay permission is missing, the restrict banner shows unless a one-time pass is
     * set, and that pass is used up on this resume. Closing the banner sets the pass, so the next
     * resume skips it once. The banner text depends on whether exactly one permission is still
     * missing.
     */
    override fun onResume() {
        super.onResume()

        if(!Utils.hasOverlay(this)) {
            if(Prefs.getBoolean("ONETIME_FREE_PASS", false)) {
                Prefs.putBoolean("ONETIME_FREE_PASS", false)
            } else {
                EventLogger.sendEventLog("show_restrict")
                binding.fieldRestrictMode.root.visibility = View.VISIBLE
                binding.fieldRestrictMode.textDesc.text = getString(if(Utils.remainPermissionCount(this) == 1)
                                                R.string.txt_limit_mode_desc else R.string.txt_limit_mode_two_desc)

                binding.fieldRestrictMode.root.onThrottleClick {
                    EventLogger.sendEventLog("click_restrict")
                    startPermissionRequest(ReviewActivity::class.java.name)
                }

                binding.fieldRestrictMode.btnClose.onThrottleClick {
                    Prefs.putBoolean("ONETIME_FREE_PASS", true)
                    EventLogger.sendEventLog("click_restrict_close")

                    binding.fieldRestrictMode.root.visibility = View.GONE
                    startPermissionRequest(ReviewActivity::class.java.name)
                }
            }
        } else {
            binding.fieldRestrictMode.root.visibility = View.GONE
        }
    }

    /**
     * Left empty, so the back button does nothing on this screen.
     */
    override fun onBackPressed() {
        // Back is disabled on this screen
    }

    // Handle home button press when user tries to leave
    override fun onUserLeaveHint() {
        // Logs leaving through the home button, tagged with the current review type.
        EventLogger.sendEventLog("delivery_review_leave_${viewModel.getTypeString(viewModel.currentType)}")
    }

    /**
     * Starts clearCovers in a new coroutine on lifecycleScope and returns at once, without waiting
     * for the covers to clear.
     */
    private fun clearCoverItems() {
        lifecycleScope.launch {
            viewModel.clearCovers()
        }
    }

    /**
     * Starts moveToNext in a new lifecycleScope coroutine and returns at once. The result arrives
     * later as events.
     */
    private fun moveToNextReviewGroup() {
        lifecycleScope.launch {
            viewModel.moveToNext()
        }
    }

    /**
     * Same body as clearCoverItems: it starts clearCovers on lifecycleScope and returns at once.
     */
    private fun clearCoverItemsAndLoad() {
        lifecycleScope.launch {
            viewModel.clearCovers() // 커버를 제거한다.
        }
    }

    /**
     * Builds the picker's dismiss callback. A null type means nothing was chosen. typeSixth opens
     * the delivery settings. typeFifth loads the interval list. Any other type loads when
     * selectedPosition is not 0 or the type is typeFourth, and otherwise shows the empty-review
     * toast. selectDialog is cleared on every path.
     */
    private fun createSelectDialogCallback() =
        { reviewTypeValue: Int?, selectedPosition: Int ->
            if (reviewTypeValue != null) {

                // 표시할 단어가 있는지 여부를 확인
                when (reviewTypeValue) {
                    DateReviewStore.typeSixth -> {
                        DialogDeliverySetting().show(supportFragmentManager, "DialogSettingReview")
                    }

                    DateReviewStore.typeFifth -> {
                        lifecycleScope.launch(context = Dispatchers.Default) {
                            viewModel.loadIntervalList(false)
                        }
                    }

                    else -> {
                        if (selectedPosition != 0 || reviewTypeValue == DateReviewStore.typeFourth) {
                            lifecycleScope.launch(Dispatchers.Default) {
                                viewModel.loadTypeList(value = reviewTypeValue)
                            }
                        } else {
                            ToastUtil2.message(
                                getString(R.string.review_empty_message),
                                Toast.LENGTH_SHORT
                            )
                        }
                    }
                }
            }
            selectDialog = null
        }

    /**
     * Reloads the interval list with the auto flag off.
     */
    private fun reloadData() {
        lifecycleScope.launch {
            viewModel.loadIntervalList(false)
        }
    }

    /**
     * Called on every start. It loads only when the list is visible and no adapter is attached
     * yet.
     */
    private fun loadDataIfEmpty() {
        lifecycleScope.launch {
            CLog.w("[uit] load Data")
            if (binding.recyclerView.isVisible && binding.recyclerView.adapter == null) {
                loadData()
            }
        }
    }

    /**
     * launchWhenStarted suspends collection while the activity is below STARTED. Events from the
     * view model therefore reach handleEvent only while the screen is started.
     */
    private fun collectEventsStream() {
        lifecycleScope.launchWhenStarted {
            viewModel.flowEvent.collect {
                handleEvent(it)
            }
        }
    }

    /**
     * Hides the tooltip five seconds after it is shown, pausing the wait while the activity is not
     * started.
     */
    private fun showTooltip() {
        lifecycleScope.launchWhenStarted {
            delay(5 * 1000L /* 5초 대기 후 툴팁 숨김 */)
            binding.containerBottom.tooltip.visibility = View.GONE
        }
    }

    /**
     * getUserSettingReviewSound exposes the sound preference key so other classes can read the
     * same setting.
     */
    companion object {
        private val REVIEW_SLIDE_CODE :Int = 100
        private val USER_SETTING_REVIEW_SOUND = "USER_SETTING_REVIEW_SOUND"

        fun getUserSettingReviewSound(): String {
            return USER_SETTING_REVIEW_SOUND
        }
    }
}
