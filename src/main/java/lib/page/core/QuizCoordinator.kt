/*
 * Drives the header and option strip of the quiz screen hosted by a QuizFragment: the favorite,
 * match-game, repeat, wrong-note and category controls, the option panel for each quiz type, and a
 * remotely configured banner icon. initWithFragment must run first, because it stores the fragment
 * and its binding, which nearly every other method dereferences. It then registers with EventBus,
 * applies theme and banner state, and wires the click listeners. Quiz type, difficulty and switch
 * mode live in QuizLevel; each change made here writes QuizLevel and then asks the fragment's item
 * controller to show or reload the current item. Background reads run on the fragment's
 * lifecycleScope with Dispatchers.IO and switch back to Dispatchers.Main before touching views.
 */
package lib.page.core

import android.animation.Animator
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.Button
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.IntentCompat
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import lib.page.core.util.CLog
import lib.page.core.util.EventLogger
import lib.page.core.util.ToastUtil2
import lib.page.core.util.ViewExtensions
import lib.wordbit.ItemController
import lib.wordbit.R
import lib.wordbit.ThemeUtil
import lib.wordbit.category.DialogCategory
import lib.wordbit.data.data3.Item3
import lib.wordbit.data.user.DataManager
import lib.wordbit.data.user.EditedItems
import lib.wordbit.data.user.UserRepository
import lib.wordbit.data.user.UserSettings
import lib.wordbit.databinding.LayoutQuizCoordinatorFrameBinding
import lib.wordbit.databinding.LayoutQuizOptionBinding
import lib.wordbit.delivery.matching.DialogMatchPicker
import lib.wordbit.delivery.matching.MatchingGameActivity
import lib.wordbit.learning.contentlist.ContentListDialog
import lib.wordbit.quiz.QuizFragment
import lib.wordbit.quiz.QuizLevel
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Owns no views of its own; it works on the fragment and binding handed to initWithFragment. The
 * EventBus registration made there is undone by unregisterEventBus.
 */
class QuizCoordinator {
    private lateinit var fieldQuiz: LayoutQuizCoordinatorFrameBinding
    private lateinit var fragment: QuizFragment
    /**
     * Set through setQuizBlock. The simple-actionbar click reads it, so it must be set before that
     * button is tapped, or the lateinit access throws.
     */
    private lateinit var quizBlock: QuizBlock
    /**
     * Assigned only in loadRemoteConfig.
     */
    private lateinit var mFirebaseRemoteConfig: FirebaseRemoteConfig
    private var isShowicon = false
    /**
     * Day and count values from the remote banner config, which refreshCoupangBanner copies into
     * PreferenceUtils.
     */
    private var txtWantDay = 0
    private var txtMaxCount = 0

    /**
     * Created by registerResultLauncher; results go to onEditResult.
     */
    lateinit var resultLauncher: ActivityResultLauncher<Intent>

    /**
     * These point into the option binding last passed to bindOptionViews, which is the panel of
     * the visible quiz type. They stay null until that first call, so every ?. update on them
     * before then does nothing.
     */
    private var layoutQuizButton: View? = null
    private var layoutDifficulty: View? = null
    private var iconDifficultyEasy: ImageView? = null
    private var iconDifficultyNormal: ImageView? = null
    private var iconDifficultyHard: ImageView? = null
    private var layoutSwitch: View? = null
    var buttonSwitch: ImageButton? = null
        private set
    private var buttonQuizMode: ImageButton? = null
    private var buttonDifficulty: Button? = null

    /**
     * Banner image address, link target and caption, read from remote config. icon_url stays empty
     * unless the config supplies one, and clicks open a link only when it is not empty.
     */
    private var icon_img = ""
    var icon_url = ""
        private set
    private var icon_txt = ""

    fun getBinding(): LayoutQuizCoordinatorFrameBinding = fieldQuiz

    fun setQuizBlock(quizSub: QuizBlock) {
        quizBlock = quizSub
    }

    //region condition
    fun checkReviewPrompt() {
        // Counts on the IO dispatcher and shows the dialog on Main only when the count is strictly
        // above the daily target and below 900. With a target of 300, a count of 450 shows the
        // dialog, while a count of 300 or 900 does not.
        fragment.lifecycleScope.launch(Dispatchers.IO) {
            val count = UserRepository.instance.countEditedAndLearned()
            if (count > DataManager.getDailyTargetSeconds() && count < 900) {
                withContext(Dispatchers.Main) {
                    showReviewDialog()
                }
            }
        }
    }

    fun showReviewDialog() {
        val dialog = LimitDialog()
        dialog.show()
    }
    //endregion

    //region events
    fun unregisterEventBus() {
        // Pairs with the register call in initWithFragment. EventBus throws if the same subscriber
        // is registered twice, so a repeated init needs this call first.
        EventBus.getDefault().unregister(this)
    }

    /**
     * Runs on the main thread. The isInitialized check drops events that arrive before
     * initWithFragment. "cancel" stops both nudge animations and rewinds them to frame zero;
     * "match" and "prev_match" both replay the nudge; any other type is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: MatchNudgeEvent) {
        CLog.d("BUSDEV", "good! bus \ubc1b\uc74c")
        if (this::fragment.isInitialized) {
            if (event.type == "cancel") {
                fieldQuiz.containerQuizContent.lottiPrevNudgeStart.cancelAnimation()
                fieldQuiz.containerQuizContent.lottiPrevNudgeEnd.cancelAnimation()
                fieldQuiz.containerQuizContent.lottiPrevNudgeEnd.setProgress(0f)
                fieldQuiz.containerQuizContent.lottiPrevNudgeStart.setProgress(0f)
            } else if (event.type == "match") {
                // Launched through the activity's lifecycleScope, so the replay is skipped when
                // the fragment is detached and its activity is null.
                fragment.activity?.lifecycleScope?.launch(Dispatchers.Main) {
                    playNudgeAnimations()
                }
            } else if (event.type == "prev_match") {
                fragment.activity?.lifecycleScope?.launch(Dispatchers.Main) {
                    playNudgeAnimations()
                }
            }
        }
    }
    //endregion

    //region item
    fun updateItemFavorite(item: Item3) {
        // The item whose id equals AppSettings.getFavoriteSeedItemId hides the favorite button.
        // For every other item the button shows, and it is selected when the repository has a
        // record for the item in the favorite level. Both lookups run on IO; the view writes run
        // on Main.
        fragment.lifecycleScope.launch(Dispatchers.IO) {
            val favoriteItemId = item.getItemId() == AppSettings.getFavoriteSeedItemId()
            val hasRecord = UserRepository.instance.hasRecord(EditedItems.LevelCodes.constants.favoriteLevel, item.getItemId())
            withContext(Dispatchers.Main) {
                setFavoriteVisible(!favoriteItemId)
                setFavoriteSelected(hasRecord)
            }
        }
    }

    /**
     * Does nothing when the fragment has no current item. Otherwise the repository's toggle
     * result, which is the new favorite state, drives the button and the toast.
     */
    fun toggleFavorite() {
        val item = fragment.currentItem
        if (item != null) {
            onFavoriteChanged(UserRepository.instance.toggleFavorite(item))
        }
    }

    /**
     * Saving a favorite also runs checkReviewPrompt, so the review dialog can appear right after a
     * bookmark. Removing a favorite only shows a toast.
     */
    fun onFavoriteChanged(isFavorite: Boolean) {
        TextJoiner.animateClick(fieldQuiz.containerQuizContent.buttonFavoriteQuiz)
        this.setFavoriteSelected(isFavorite)
        if (isFavorite) {
            ToastUtil2.messageTop(R.string.bookmark_saved, 0)
            checkReviewPrompt()
        } else {
            ToastUtil2.messageTop(R.string.bookmark_delete, 0)
        }
    }
    //endregion

    //region ui
    fun setFavoriteVisible(visible: Boolean) {
        fieldQuiz.containerQuizContent.buttonFavoriteQuiz.setVisibility(if (visible) View.VISIBLE else View.GONE)
    }

    fun setFavoriteSelected(selected: Boolean) {
        fieldQuiz.containerQuizContent.buttonFavoriteQuiz.setSelected(selected)
    }

    /**
     * Sets the theme's match-pair selector. playNudgeAnimations later swaps in getMatchGameIconId
     * when its first animation ends.
     */
    fun applyMatchGameIcon() {
        fieldQuiz.containerQuizContent.btnMatchGame.setImageResource(ThemeUtil.getMatchPairSelector())
    }

    fun playNudgeAnimations() {
        // Listeners are cleared first because each call adds new ones. Without this, repeated
        // match events would stack listeners and run the hand-off several times per play.
        fieldQuiz.containerQuizContent.lottiPrevNudgeStart.removeAllAnimatorListeners()
        fieldQuiz.containerQuizContent.lottiPrevNudgeEnd.removeAllAnimatorListeners()

        // Chains the two nudge views. When the start clip ends, the match icon is swapped, the
        // start view hides, and the end clip rewinds and plays. The end view then hides itself
        // when it finishes.
        fieldQuiz.containerQuizContent.lottiPrevNudgeStart.addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {}
            override fun onAnimationEnd(animation: Animator) {
                fieldQuiz.containerQuizContent.btnMatchGame.setImageResource(ThemeUtil.getMatchGameIconId())
                fieldQuiz.containerQuizContent.lottiPrevNudgeStart.setVisibility(View.GONE)
                fieldQuiz.containerQuizContent.lottiPrevNudgeEnd.setProgress(0f)
                fieldQuiz.containerQuizContent.lottiPrevNudgeEnd.setVisibility(View.VISIBLE)
                fieldQuiz.containerQuizContent.lottiPrevNudgeEnd.playAnimation()
            }
            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationRepeat(animation: Animator) {}
        })

        fieldQuiz.containerQuizContent.lottiPrevNudgeEnd.addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {}
            override fun onAnimationEnd(animation: Animator) {
                fieldQuiz.containerQuizContent.lottiPrevNudgeEnd.setVisibility(View.GONE)
            }
            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationRepeat(animation: Animator) {}
        })

        // Rewinding to 0 before showing the view restarts the sequence from its first frame, even
        // if an earlier run was cut off.
        fieldQuiz.containerQuizContent.lottiPrevNudgeStart.setProgress(0f)
        fieldQuiz.containerQuizContent.lottiPrevNudgeStart.setVisibility(View.VISIBLE)
        fieldQuiz.containerQuizContent.lottiPrevNudgeStart.playAnimation()
    }
    //endregion

    //region option
    fun updateQuizTypeLayout() {
        // Hides all seven type panels first, so that at most one is visible afterwards. A quiz
        // type not matched below leaves every panel hidden and keeps the option fields from the
        // previous bind.
        val quizType = QuizLevel.getQuizType()
        fieldQuiz.containerQuizContent.layoutQuizType4x1.root.setVisibility(View.GONE)
        fieldQuiz.containerQuizContent.layoutQuizType4x1Switch.root.setVisibility(View.GONE)
        fieldQuiz.containerQuizContent.layoutQuizTypeSpelling.root.setVisibility(View.GONE)
        fieldQuiz.containerQuizContent.layoutQuizTypeOrderingSentence.root.setVisibility(View.GONE)
        fieldQuiz.containerQuizContent.layoutQuizTypeOrderingWordSpelling.root.setVisibility(View.GONE)
        fieldQuiz.containerQuizContent.layoutQuizTypeOrderingPattern.root.setVisibility(View.GONE)
        fieldQuiz.containerQuizContent.layoutQuizType5x1ExamSwitch.root.setVisibility(View.GONE)

        // Each branch rebinds the option fields to the visible panel before setting
        // layoutQuizButton, so that visibility write lands on this panel's button. The choice and
        // spelling types keep the quiz button visible; ordering sentence, ordering pattern and
        // ordering exam hide it.
        if (quizType === QuizLevel.QuizType.x1CHOICE) {
            val opt = fieldQuiz.containerQuizContent.layoutQuizType4x1
            opt.root.setVisibility(View.VISIBLE)
            bindOptionViews(opt.fieldQuizOption)
            layoutQuizButton?.setVisibility(View.VISIBLE)
        } else if (quizType === QuizLevel.QuizType.x1CHOICE_SWITCH) {
            val opt = fieldQuiz.containerQuizContent.layoutQuizType4x1Switch
            opt.root.setVisibility(View.VISIBLE)
            bindOptionViews(opt.fieldQuizOption)
            layoutQuizButton?.setVisibility(View.VISIBLE)
        } else if (quizType === QuizLevel.QuizType.SPELLING) {
            val opt = fieldQuiz.containerQuizContent.layoutQuizTypeSpelling
            opt.root.setVisibility(View.VISIBLE)
            bindOptionViews(opt.fieldQuizOption)
            layoutQuizButton?.setVisibility(View.VISIBLE)
        } else if (quizType === QuizLevel.QuizType.ORDERING_WORD_SPELLING) {
            val opt = fieldQuiz.containerQuizContent.layoutQuizTypeOrderingWordSpelling
            opt.root.setVisibility(View.VISIBLE)
            bindOptionViews(opt.fieldQuizOption)
            layoutQuizButton?.setVisibility(View.VISIBLE)
        } else if (quizType === QuizLevel.QuizType.ORDERING_SENTENCE) {
            val opt = fieldQuiz.containerQuizContent.layoutQuizTypeOrderingSentence
            opt.root.setVisibility(View.VISIBLE)
            bindOptionViews(opt.fieldQuizOption)
            layoutQuizButton?.setVisibility(View.GONE)
        } else if (quizType === QuizLevel.QuizType.ORDERING_PATTERN) {
            val opt = fieldQuiz.containerQuizContent.layoutQuizTypeOrderingPattern
            opt.root.setVisibility(View.VISIBLE)
            bindOptionViews(opt.fieldQuizOption)
            layoutQuizButton?.setVisibility(View.GONE)
        } else if (quizType === QuizLevel.QuizType.ORDERING_EXAM) {
            val opt = fieldQuiz.containerQuizContent.layoutQuizType5x1ExamSwitch
            opt.root.setVisibility(View.VISIBLE)
            bindOptionViews(opt.fieldQuizOption)
            layoutQuizButton?.setVisibility(View.GONE)
        }

        // These run after the rebind above, so they update the freshly bound panel rather than a
        // hidden one.
        updateDifficultyLayout()
        updateSwitchLayout()
        updateDifficultyTint(QuizLevel.getDifficulty())

        val item = fragment.currentItem
        if (item != null) {
            // Shows the category title and the item's position within it. Locale.US keeps the
            // digits ASCII, so position 3 of 20 items renders as "(3/20)". When there is no
            // current item this is skipped, and the previous text stays.
            val itemPosition = ImageSizeHelper.getItemPosition(item.getCategoryId(), item.getItemId())
            fieldQuiz.containerQuizContent.textCategory.setText(item.getCategory().getTitle())
            fieldQuiz.containerQuizContent.textCategoryPosition.setText(
                String.format(
                    Locale.US,
                    "(%d/%d)",
                    itemPosition,
                    item.getCategory().getItemCount()
                )
            )
        }
    }

    /**
     * Difficulty applies to the spelling and ordering types, except ordering exam. Both choice
     * types and ordering exam hide the control.
     */
    fun updateDifficultyLayout() {
        val activeQuizType = QuizLevel.getQuizType()
        if (activeQuizType === QuizLevel.QuizType.SPELLING
            || activeQuizType === QuizLevel.QuizType.ORDERING_WORD_SPELLING
            || activeQuizType === QuizLevel.QuizType.ORDERING_SENTENCE
            || activeQuizType === QuizLevel.QuizType.ORDERING_PATTERN
        ) {
            layoutDifficulty?.setVisibility(View.VISIBLE)
        } else {
            layoutDifficulty?.setVisibility(View.GONE)
        }
    }

    /**
     * The switch control shows only for the two choice types.
     */
    fun updateSwitchLayout() {
        val viewModelQuizType = QuizLevel.getQuizType()
        if (viewModelQuizType === QuizLevel.QuizType.x1CHOICE || viewModelQuizType === QuizLevel.QuizType.x1CHOICE_SWITCH) {
            layoutSwitch?.setVisibility(View.VISIBLE)
        } else {
            layoutSwitch?.setVisibility(View.GONE)
        }
    }

    /**
     * Points the shared option fields at this panel, then styles it and attaches its click
     * handlers.
     */
    fun bindOptionViews(fieldQuizOption: LayoutQuizOptionBinding) {
        layoutQuizButton = fieldQuizOption.layoutButtonQuiz
        layoutDifficulty = fieldQuizOption.layoutButtonDifficulty
        iconDifficultyEasy = fieldQuizOption.iconDifficultyEasy
        iconDifficultyNormal = fieldQuizOption.iconDifficultyNormal
        iconDifficultyHard = fieldQuizOption.iconDifficultyHard
        layoutSwitch = fieldQuizOption.layoutButtonSwitch
        buttonSwitch = fieldQuizOption.buttonSwitch
        buttonQuizMode = fieldQuizOption.buttonQuizMode
        buttonDifficulty = fieldQuizOption.buttonDifficulty

        // All three option backgrounds follow the theme, using the dark drawable under the dark
        // theme.
        val optionBg = if (ThemeUtil.isDarkTheme()) R.drawable.bg_quiz_option_dark else R.drawable.bg_quiz_option
        layoutQuizButton?.setBackgroundResource(optionBg)
        layoutDifficulty?.setBackgroundResource(optionBg)
        layoutSwitch?.setBackgroundResource(optionBg)

        with(ViewExtensions) {
            // Cycles EASY → NORMAL → HARD → EASY, stores the new value, retints the icons, and
            // re-shows the current item through the item controller.
            buttonDifficulty?.onThrottleClick {
                var d: QuizLevel.Difficulty = QuizLevel.getDifficulty()
                if (d == QuizLevel.Difficulty.EASY) d = QuizLevel.Difficulty.NORMAL
                else if (d == QuizLevel.Difficulty.NORMAL) d = QuizLevel.Difficulty.HARD
                else if (d == QuizLevel.Difficulty.HARD) d = QuizLevel.Difficulty.EASY
                QuizLevel.setDifficulty(d)
                updateDifficultyTint(d)
                fragment.mItemContoller.showItem(fragment.currentItem, true)
            }
            buttonSwitch?.onThrottleClick {
                cycleSwitchMode()
            }
            // Logs the click, then opens the mode dialog with the host activity cast to
            // BaseActivity2.
            buttonQuizMode?.onThrottleClick {
                EventLogger.sendEventLog("action_click_mode_change")
                ModeChangeDialog(fragment.activity as BaseActivity2).show()
            }
        }
    }

    /**
     * Resets all three icons to gray before tinting one, so at most one icon carries the primary
     * color.
     */
    private fun updateDifficultyTint(difficulty: QuizLevel.Difficulty) {
        iconDifficultyEasy?.setColorFilter(ThemeUtil.getDefaultGrayColor())
        iconDifficultyNormal?.setColorFilter(ThemeUtil.getDefaultGrayColor())
        iconDifficultyHard?.setColorFilter(ThemeUtil.getDefaultGrayColor())
        if (difficulty == QuizLevel.Difficulty.EASY) {
            iconDifficultyEasy?.setColorFilter(ThemeUtil.getPrimaryColor())
        } else if (difficulty == QuizLevel.Difficulty.NORMAL) {
            iconDifficultyNormal?.setColorFilter(ThemeUtil.getPrimaryColor())
        } else if (difficulty == QuizLevel.Difficulty.HARD) {
            iconDifficultyHard?.setColorFilter(ThemeUtil.getPrimaryColor())
        }
    }

    private fun cycleSwitchMode() {
        // The button is disabled for the length of the rotation, so a second tap cannot start
        // another cycle mid-animation. The mode itself changes when the animation ends, not on the
        // tap.
        val anim = AnimationUtils.loadAnimation(AppContext.getContext(), R.anim.rotate_180)
        anim.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {
                buttonSwitch?.setEnabled(false)
            }

            override fun onAnimationEnd(animation: Animation) {
                buttonSwitch?.setEnabled(true)
                // Clears the tint first because only the SWITCH branch of updateSwitchIcon sets
                // one. Without this, leaving SWITCH would keep the highlighted color.
                buttonSwitch?.clearColorFilter()
                val current = QuizLevel.getSwitchMode()
                var next: QuizLevel.SwitchMode = current
                // The order is NORMAL → SWITCH → RANDOM → NORMAL. The current item is then
                // reloaded so it is rebuilt in the new mode.
                if (current === QuizLevel.SwitchMode.NORMAL) next = QuizLevel.SwitchMode.SWITCH
                else if (current === QuizLevel.SwitchMode.SWITCH) next = QuizLevel.SwitchMode.RANDOM
                else if (current === QuizLevel.SwitchMode.RANDOM) next = QuizLevel.SwitchMode.NORMAL
                QuizLevel.setSwitchMode(next)
                updateSwitchIcon(next)

                fragment.mItemContoller.reloadItem(fragment.currentItem)
            }

            override fun onAnimationRepeat(animation: Animation) {}
        })
        buttonSwitch?.startAnimation(anim)
    }

    private fun updateSwitchIcon(mode: QuizLevel.SwitchMode) {
        when (mode) {
            // NORMAL and SWITCH share a drawable and differ only by the primary-color tint; RANDOM
            // uses its own drawable.
            QuizLevel.SwitchMode.NORMAL -> buttonSwitch?.setImageResource(R.drawable.switching_icon)
            QuizLevel.SwitchMode.SWITCH -> {
                buttonSwitch?.setImageResource(R.drawable.switching_icon)
                buttonSwitch?.setColorFilter(ThemeUtil.getPrimaryColor())
            }

            QuizLevel.SwitchMode.RANDOM -> buttonSwitch?.setImageResource(R.drawable.random_icon)
        }
    }
    //endregion

    //region coupang
    fun loadRemoteConfig() {
        // Any exception here ends in the catch, which hides the banner and resets the stored
        // banner preferences. This includes malformed JSON and a config field that is null when it
        // reaches the !! reads below.
        try {
            mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance()

            val configSettings = FirebaseRemoteConfigSettings.Builder()
                .build()
            mFirebaseRemoteConfig.setConfigSettingsAsync(configSettings)

            // fetchAndActivate returns a Task that is not awaited here. The getString below
            // therefore reads whatever values are active at this moment.
            mFirebaseRemoteConfig.fetchAndActivate()

            // The key is the app's config prefix plus "_icon". Its value is a JSON object, parsed
            // below into AdConfig.
            val configName = AppSettings.getConfigPrefix() + "_icon"
            val iconConfig = mFirebaseRemoteConfig.getString(configName)
            CLog.d("quizdev", "quiz bannerConfigure    " + iconConfig)
            var config = ""
            for (aIconConfig in iconConfig) {
                config += aIconConfig
            }
            CLog.d("quizdev", "quizconfigName   ::   [" + configName + "]   \ub0b4\uc6a9 ::  " + config)

            // Remote Config returns an empty string for an unknown key, and Gson returns null for
            // empty input. That case takes the else branch and hides the banner.
            val adConfig = Gson().fromJson(config, AdConfig::class.java)

            if (adConfig != null) {
                CLog.d(
                    "quizdev",
                    "quiz adConfig.is_show_icon   " + adConfig.isShowIcon + "\n" +
                            "adConfig.icon_img   " + adConfig.iconImg + "\n" +
                            "adConfig.icon_url   " + adConfig.iconUrl + "\n" +
                            "adConfig.icon_txt     " + adConfig.iconText + "\n" +
                            "adConfig.txt_want_day     " + adConfig.txtWantDay + "\n" +
                            "adConfig.txt_max_count    " + adConfig.txtMaxCount
                )
                // Copies every AdConfig field into this coordinator. When the config says not to
                // show the icon, the stored banner preferences are reset as well.
                isShowicon = adConfig.isShowIcon
                icon_img = adConfig.iconImg!!
                icon_url = adConfig.iconUrl!!
                icon_txt = adConfig.iconText!!
                txtWantDay = adConfig.txtWantDay
                txtMaxCount = adConfig.txtMaxCount

                if (!isShowicon) {
                    PreferenceUtils.resetCoupang()
                }
            } else {
                isShowicon = false
                PreferenceUtils.resetCoupang()
            }
        } catch (e: Exception) {
            Log.d("MainActionbar", "FirebaseRemoteConfig  error   :::   $e")

            isShowicon = false
            PreferenceUtils.resetCoupang()
        }
    }

    fun refreshCoupangBanner() {
        // Reloads the config on every call, then counts a visit, but only while the count is below
        // 2. Starting from 0, the first call moves the count to 1 and the button stays hidden; the
        // second call moves it to 2 and the button shows. Taps on the banner also increment the
        // count.
        loadRemoteConfig()
        if (PreferenceUtils.getVisitCount() < 2) PreferenceUtils.incrementVisitCount()

        CLog.d("quizdev", "isShowicon   $isShowicon")

        if (!isShowicon) {
            // When the config turns the icon off, the button, caption and container all hide
            // together.
            fieldQuiz.containerQuizContent.buttonCoupang.setVisibility(View.GONE)
            fieldQuiz.containerQuizContent.notiCoupang.setVisibility(View.GONE)
            fieldQuiz.containerQuizContent.coupangField.setVisibility(View.GONE)
        } else {
            fieldQuiz.containerQuizContent.coupangField.setVisibility(View.VISIBLE)

            // Transparent placeholder, error and fallback drawables keep the slot blank while
            // loading, after a failed load, and for a null address.
            Glide.with(fragment)
                .load(icon_img)
                .placeholder(R.drawable.transparent)
                .error(R.drawable.transparent)
                .fallback(R.drawable.transparent)
                .into(fieldQuiz.containerQuizContent.buttonCoupang)

            // A trailing space is appended to the caption.
            fieldQuiz.containerQuizContent.notiCoupang.setText("$icon_txt ")

            // After these steps the saved want-day always equals txtWantDay. It is set when still
            // 0, and set again whenever it differs.
            if (PreferenceUtils.getSavedWantDay() == 0) {
                PreferenceUtils.setSavedWantDay(txtWantDay)
            }
            PreferenceUtils.setWantDay(txtWantDay)
            PreferenceUtils.setMaxCount(txtMaxCount)

            if (PreferenceUtils.getSavedWantDay() != txtWantDay) {
                PreferenceUtils.setSavedWantDay(txtWantDay)
            }

            // yyyyMMdd strings compare as integers in day order, so a larger number means a later
            // day. The daily reset is checked only while visits are still below txtMaxCount.
            if (PreferenceUtils.getVisitCount() < txtMaxCount) {
                val today = SimpleDateFormat("yyyyMMdd").format(Date())
                if (today.toInt() > PreferenceUtils.getLastDay().toInt()) {
                    PreferenceUtils.resetDailyCount(txtMaxCount)
                }
            }

            // Below two visits the button and caption stay hidden, even when the config turns the
            // icon on. From two visits on, the button shows, and the caption shows only when
            // PreferenceUtils reports that it is due.
            if (PreferenceUtils.getVisitCount() < 2) {
                fieldQuiz.containerQuizContent.buttonCoupang.setVisibility(View.GONE)
                fieldQuiz.containerQuizContent.notiCoupang.setVisibility(View.GONE)
            } else {
                fieldQuiz.containerQuizContent.buttonCoupang.setVisibility(View.VISIBLE)
                CLog.d("PreferenceUtils.showAdCoupang()   " + PreferenceUtils.showAdCoupang())

                if (PreferenceUtils.showAdCoupang()) {
                    CLog.d("binding.containerQuizContent.notiCoupang.visibility = View.VISIBLE")
                    fieldQuiz.containerQuizContent.notiCoupang.setVisibility(View.VISIBLE)

                    // The caption hides itself 7000 ms after it appears.
                    Handler().postDelayed({ fieldQuiz.containerQuizContent.notiCoupang.setVisibility(View.GONE) }, 7000)
                } else {
                    fieldQuiz.containerQuizContent.notiCoupang.setVisibility(View.GONE)
                }
            }
        }
    }
    //endregion

    fun setPreference(isEnabled: Boolean) {
        // Stores the flag in QuizPreference. initWithFragment re-saves the current value, and the
        // simple-actionbar button writes its negation.
        QuizPreference.setEnabled(isEnabled)
    }

    //region header
    fun bindClickListeners() {
        with(ViewExtensions) {
            // Flips the stored preference and mirrors the new value on the quiz block, which must
            // already be set through setQuizBlock.
            fieldQuiz.containerQuizContent.buttonSimpleActionbar.onThrottleClick {
                val newValue = !QuizPreference.isEnabled()
                setPreference(newValue)
                quizBlock.setChecked(newValue)
            }

            fieldQuiz.containerQuizContent.buttonFavoriteQuiz.onThrottleClick {
                toggleFavorite()
            }

            fieldQuiz.containerQuizContent.btnMatchGame.onThrottleClick {
                val dialog = DialogMatchPicker()
                // "Previous match" broadcasts PreviewMatchEvent(true). "Review match" first stores
                // 15 under SHOW_GAME_DIALOG_POPUP_COUNT. It then either toasts that the history is
                // empty or starts MatchingGameActivity with from_icon set. A failed start is
                // printed and recorded in Crashlytics instead of crashing.
                dialog.setOnDismissIndex { type ->
                    if (type == DialogMatchPicker.PickerType.TYPE_PREV_MATCH) {
                        EventLogger.sendEventLog("prev_match_from_user")
                        EventBus.getDefault().post(PreviewMatchEvent(true))
                    } else if (type == DialogMatchPicker.PickerType.TYPE_REVIEW_MATCH) {
                        Prefs.putInt("SHOW_GAME_DIALOG_POPUP_COUNT", 15)
                        if (DataManager.getMonthCategoryItems().isNullOrEmpty()) {
                            EventLogger.sendEventLog("match_empty_msg_from_main")
                            ToastUtil2.message(R.string.matching_game_history_empty_msg, Toast.LENGTH_LONG)
                        } else {
                            try {
                                EventLogger.sendEventLog("match_from_user")
                                val intent = Intent(dialog.activity, MatchingGameActivity::class.java)
                                intent.putExtra("from_icon", true)
                                dialog.startActivity(intent)
                            } catch (e: Exception) {
                                e.printStackTrace()
                                FirebaseCrashlytics.getInstance().recordException(e)
                            }
                        }
                    }
                }
                dialog.show(fragment.getChildFragmentManager(), "MatchPicker")
            }

            fieldQuiz.containerQuizContent.buttonCoupang.onThrottleClick {
                // Each tap counts as a visit, even when no link is configured. The link opens only
                // when it is not empty.
                PreferenceUtils.incrementVisitCount()
                if (icon_url != "") {
                    AppSettings.openCoupang(icon_url)
                }
            }

            fieldQuiz.containerQuizContent.notiCoupang.onThrottleClick {
                PreferenceUtils.incrementVisitCount()
                if (icon_url != "") {
                    AppSettings.openCoupang(icon_url)
                }
            }

            fieldQuiz.containerQuizContent.textCategory.onThrottleClick {
                // While a repeat run is active for a non-subscriber, access is requested first. On
                // acceptance, the repeat button is cleared and deselected before the category
                // dialog opens. In every other case the dialog opens directly.
                if (RepeatManager.get().isRunning() && !RepeatManager.isSubscribed()) {
                    RepeatManager.requestAccess(object : RepeatManager.AccessCallback {
                        override fun onAccepted() {
                            fieldQuiz.containerQuizContent.btnRepeat.setText("")
                            fieldQuiz.containerQuizContent.btnRepeat.setSelected(false)
                            showCategoryDialog()
                        }
                    })
                } else {
                    showCategoryDialog()
                }
            }

            fieldQuiz.containerQuizContent.textCategoryPosition.onThrottleClick {
                // Opens the content list only when the host is a BaseActivity2; otherwise the tap
                // does nothing.
                if (fragment.getActivity() is BaseActivity2) {
                    ContentListDialog(fragment.getActivity() as BaseActivity2)
                        .withQuizFragment(fragment)
                        .show()
                }
            }

            fieldQuiz.containerQuizContent.btnRepeat.onThrottleClick {
                onRepeatClick()
            }

            fieldQuiz.containerQuizContent.btnWrongNote.onThrottleClick {
                EventLogger.sendEventLog("action_click_wordlist")
                // Opens the edit screen on the wrong-answer level.
                val bundle = Bundle()
                bundle.putInt("edit_level", EditedItems.LevelCodes.constants.wrongLevel)
                AppSettings.startEditLevel(bundle)
            }

            // Play-game button is shown only when a game is configured
            fieldQuiz.btnPlayGame.visibility =
                if (!AppSettings.getConfig().gameLink.isNullOrEmpty()) View.VISIBLE else View.GONE
            fieldQuiz.btnPlayGame.onThrottleClick {
                // Does nothing when the fragment is detached and has no activity.
                fragment.activity?.let {
                    it.launchIfReady()
                }
            }
        }
    }

    private fun onRepeatClick() {
        // Ignores the tap when the host is not a BaseActivity2. The listener keeps the repeat
        // button in sync: while running it shows the count as text and is selected, and when
        // stopped its text and selection are cleared. Start is delegated to RepeatManager, and
        // reset replays through the item controller.
        EventLogger.sendEventLog("action_click_repeat")
        val activity = fragment.activity as? BaseActivity2 ?: return

        RepeatManager.showRepeat(activity, object : RepeatManager.RepeatListener {
            override fun onRepeatCountChanged() {
                if (RepeatManager.get().isRunning()) {
                    val repeatCount = RepeatManager.get().getCount()
                    fieldQuiz.containerQuizContent.btnRepeat.setText(repeatCount.toString())
                    fieldQuiz.containerQuizContent.btnRepeat.setSelected(true)
                } else {
                    fieldQuiz.containerQuizContent.btnRepeat.setText("")
                    fieldQuiz.containerQuizContent.btnRepeat.setSelected(false)
                }
            }

            override fun onRepeatStart() {
                RepeatManager.get().startRepeat()
            }

            override fun onRepeatReset() {
                fragment.mItemContoller.replay()
            }
        })
    }
    //endregion

    //region util
    fun applyThemeColors() {
        fieldQuiz.containerQuizContent.buttonFavoriteQuiz.setImageDrawable(ThemeUtil.getFavoriteIconDrawable())

        fieldQuiz.containerQuizContent.buttonSimpleActionbar.setImageResource(ThemeUtil.getSimpleActionbarIconId())
        fieldQuiz.bgQuiz.setBackground(ThemeUtil.getDetailContentBg())
        fieldQuiz.containerQuizContent.btnRepeat.setBackgroundResource(ThemeUtil.getRepeatSelectorId())

        // One color, chosen by theme, is shared by the category title, the position text and the
        // repeat count.
        val textColor = fragment.resources.getColor(if (ThemeUtil.isDarkTheme()) R.color.category_index_title_dark else R.color.category_index_title_light, null)
        fieldQuiz.containerQuizContent.textCategory.setTextColor(textColor)
        fieldQuiz.containerQuizContent.textCategoryPosition.setTextColor(textColor)
        fieldQuiz.containerQuizContent.btnRepeat.setTextColor(textColor)

        fieldQuiz.containerQuizContent.btnWrongNote.setImageResource(if (ThemeUtil.isDarkTheme()) R.drawable.icon_wronglist_dark else R.drawable.icon_wronglist_light)

        fieldQuiz.containerQuizContent.imgCategory.setImageResource(ThemeUtil.getSpinnerSelectorId())
        fieldQuiz.containerQuizContent.imgCategoryPosition.setImageResource(ThemeUtil.getSpinnerSelectorId())

        // Mirror the repeat and wrong-note buttons for RTL layouts
        if (ViewCompat.isLaidOut(fieldQuiz.root) && !fieldQuiz.root.isLayoutRequested) {
            // The root is laid out with no pending request, so its resolved layout direction can
            // be read now. Only RTL flips the buttons; LTR leaves their scale unchanged.
            if (fieldQuiz.root.layoutDirection == View.LAYOUT_DIRECTION_RTL) {
                fieldQuiz.containerQuizContent.btnRepeat.setScaleX(-1f)
                fieldQuiz.containerQuizContent.btnWrongNote.setScaleX(-1f)
            }
        } else {
            // The root is not yet laid out, so the listener removes itself on the first layout
            // pass and the direction check runs only once.
            fieldQuiz.root.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(v: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
                    v.removeOnLayoutChangeListener(this)
                    if (fieldQuiz.root.layoutDirection == View.LAYOUT_DIRECTION_RTL) {
                        fieldQuiz.containerQuizContent.btnRepeat.setScaleX(-1f)
                        fieldQuiz.containerQuizContent.btnWrongNote.setScaleX(-1f)
                    }
                }
            })
        }
    }
    //endregion

    //region lifecycle
    fun setFragmentBinding(binding: LayoutQuizCoordinatorFrameBinding) {
        // The stored binding that every view method uses; initWithFragment sets it.
        this.fieldQuiz = binding
    }

    fun initWithFragment(fragment: Fragment) {
        // Throws ClassCastException unless the fragment is a QuizFragment. Fragment and binding
        // are set first because every following call dereferences them.
        this.fragment = fragment as QuizFragment
        this.setFragmentBinding(fragment.binding.fieldQuiz)

        // Once registered, match nudge events reach onMessageEvent. This registration pairs with
        // unregisterEventBus.
        EventBus.getDefault().register(this)
        updateDifficultyTint(QuizLevel.getDifficulty())
        updateSwitchIcon(QuizLevel.getSwitchMode())
        setPreference(QuizPreference.isEnabled())
        refreshCoupangBanner()
        applyMatchGameIcon()
        applyThemeColors()
        // registerForActivityResult must be called before the fragment reaches STARTED, so
        // initWithFragment has to run early in the fragment's lifecycle.
        registerResultLauncher()
        bindClickListeners()
    }

    fun registerResultLauncher() {
        this.resultLauncher = fragment.registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
            ActivityResultCallback { result: ActivityResult -> this.onEditResult(result) }
        )
    }

    private fun onEditResult(result: ActivityResult) {
        // Only RESULT_OK is handled, and the toast is skipped when the fragment has no context.
        if (result.resultCode == Activity.RESULT_OK) {
            val data = result.data
            if (data != null) {
                val userContent: UserContent? = IntentCompat.getParcelableExtra(data, "user_content", UserContent::class.java)
            }

            if (fragment.context != null) {
                ToastUtil2.messageTop(R.string.my_delivery_edit_save_toast, Toast.LENGTH_SHORT)
            }
        }
    }

    fun showCategoryDialog() {
        // Returns at once when the fragment has no activity. wasExam records whether the current
        // item was an exam item before the dialog opens. This lets the OK handler tell a move into
        // exam mode apart from a move between exam categories.
        val activity = fragment.activity
        if (activity == null) return
        var changed = false
        val wasExam = ImageSizeHelper.getCurrentItem()?.itemType === Item3.WordItemType.EXAM
        DialogCategory().apply {
            setLearnLevelListener(object : DialogCategory.LearnLevelOkListener {
                override fun action(seleteced: String) {
                    // Choosing a learn level stores it, stops the repeat run and resubscribes the
                    // fragment at its current position.
                    DataManager.setStudyLevel(seleteced)
                    RepeatManager.get().setRunning(false)
                    fragment.subscribeLearnLevel(ItemController.MoveType.CURRENT)
                }
            })
            setCategoryListener(object : DialogCategory.CategoryOkListener {
                override fun onOk(seleteced: List<Int>): Boolean {
                    // The selected category ids are saved first. With no current item the handler
                    // returns false; otherwise it stores the item again, clears the repeat session
                    // flag and resubscribes the fragment.
                    DataManager.saveStudyItemIds(seleteced)

                    val category = ImageSizeHelper.getCurrentItem()
                    if (category == null) {
                        return false
                    } else {
                        ImageSizeHelper.setCurrentItem(category)
                        RepeatManager.setSessionFlag(false)
                        fragment.subscribeCategory(ItemController.MoveType.CURRENT)

                        // Entering an exam category from a non-exam one saves the current study
                        // mode under BFR_STUDY_MODE before forcing "quiz". Moving between exam
                        // categories therefore does not overwrite it with "quiz". Leaving exam
                        // restores the saved mode, or the current mode when none is saved. Both
                        // paths post StudyModeEvent.
                        if (category.itemType === Item3.WordItemType.EXAM) {
                            if (!wasExam) {
                                Prefs.putString("BFR_STUDY_MODE", UserSettings.getStudyMode())
                            }
                            UserSettings.saveSelectedMode("quiz")
                            changed = true
                            EventBus.getDefault().post(StudyModeEvent())
                        } else {
                            val savedMode: String = Prefs.getString("BFR_STUDY_MODE", UserSettings.getStudyMode())
                            UserSettings.saveSelectedMode(savedMode)

                            EventBus.getDefault().post(StudyModeEvent())
                        }
                        return true
                    }
                }
            })
            // The exam guide shows only once: when this dialog switched into exam mode and the
            // dismissal reports a selection. The flag stored in Prefs stops later showings.
            setOnDismiss { isSelected ->
                if (changed && isSelected) {
                    if (!Prefs.getBoolean("IS_FIRST_POPUP_DIALOG_EXAM_GUIDE", false)) {
                        ExamGuideDialog(activity).show()
                        Prefs.putBoolean("IS_FIRST_POPUP_DIALOG_EXAM_GUIDE", true)
                    }
                }
            }
        }.show(fragment.getChildFragmentManager(), "CategoryDialog")
    }
    //endregion
}
