/*
 * Runs a word-matching game in which each entry of the view model's content list becomes one row:
 * a word button on the left and a meaning button on the right, inflated into the main problem
 * container. Tapping either side stores a trimmed meaning string in the view model, calls
 * userDoingSelectBtn with the row index, and plays a click sound, a two-stage Lottie animation
 * and, for the word side, optional TTS. Game events are collected from flowEvent by
 * MatchStateCollector. Rows live in inflateviewList, whose index matches the content index and the
 * entries of solvedIndexList. Both exit paths log an event named by launch origin, show a native
 * ad and then finish with RESULT_OK.
 */
package lib.wordbit.delivery.matching

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.media.AudioAttributes
import android.media.SoundPool
import android.os.Build
import android.os.Bundle
import android.os.VibrationEffect
import android.os.Vibrator
import android.os.VibratorManager
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.LinearLayout
import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.airbnb.lottie.LottieAnimationView
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import lib.page.core.AppSettings
import lib.page.core.GameButtonState
import lib.page.core.GameFinishEvent
import lib.page.core.ImageSizeHelper
import lib.page.core.MarkupSpanner
import lib.page.core.MatchEntry
import lib.page.core.NewSeasonNotifier
import lib.page.core.ItemActionLogger
import lib.page.core.launchIfReady
import lib.page.core.AdInit
import lib.page.core.TextJoiner
import kotlinx.coroutines.Dispatchers
import lib.page.core.Prefs
import org.greenrobot.eventbus.EventBus
import lib.page.core.util.CLog
import lib.page.core.util.EventLogger
import lib.page.core.util.ToastUtil2
import lib.page.core.util.Utils
import lib.page.core.util.ViewExtensions.onThrottleClick
import lib.wordbit.LockScreenActivity2
import lib.wordbit.R
import lib.wordbit.data.user.UserRepository
import lib.wordbit.databinding.ActivityMatchingGameBinding
import lib.wordbit.databinding.ItemMatchingGameBinding
import lib.wordbit.databinding.ItemMatchingHintBinding
import lib.wordbit.delivery.others.DeliveryOthersActivity
import lib.wordbit.editedlist.ContentPopupActivity
import lib.wordbit.setting.others.DialogDeliverySetting
import java.util.ArrayList
import java.util.Calendar
import java.util.concurrent.CancellationException

/**
 * Screen for the matching game, built on LockScreenActivity2, which supplies showNativeAd,
 * preloadAd, startPermissionRequest and checkPhoneCallPermission.
 */
class MatchingGameActivity : LockScreenActivity2() {

    /**
     * Only observeContent sets this in this class: it resets it to 0 and then adds one per
     * inflated row. checkSolveAllProblem reports the game solved only when it is 0.
     */
    var problemCount: Int = 0      // 남은 문제 개수
    var soundPool: SoundPool? = null
    /**
     * Sound pool ids in prepareSoundPool's load order: 0 right-clear, 1 wrong answer, 2 right
     * answer, 3 click. PlaySoundpoolsWithCororutine takes a position in this list, not a raw pool
     * id.
     */
    var soundIds: ArrayList<Int> = arrayListOf()
    var selectAnim: Animation? = null
    var wrongAnim: Animation? = null
    var vibrator: Vibrator? = null
    /**
     * One binding per content row, in content order, so position i here matches content[i] and the
     * indices stored in solvedIndexList.
     */
    var inflateviewList: ArrayList<ItemMatchingGameBinding> = arrayListOf()
    /**
     * Read once from Prefs when the activity is created, defaulting to on. The sound button flips
     * it, and it gates both the sound effects and TTS.
     */
    var isUserOnResponseSound = Prefs.getBoolean(USER_SETTING_RESPONSE_MATCHING_GAME, true)

    /**
     * When a launched activity returns, this callback ignores the result. It re-reads every row's
     * level and bookmark icons, then clears both pending selections so a half-made match is
     * dropped.
     */
    val activityResultForWrong = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        for (layout in inflateviewList) {
            // The tag holds the row's itemId, set in inflateProblemLayout.
            var contentData = layout.textMatchContent.tag as Int
            updateButtons(layout, contentData)
        }
        lifecycleScope.launch(Dispatchers.IO) {
            viewModel.nowSelectContentWord = null
            viewModel.nowSelectMeanWord = null
        }
    }

    private fun initView() {
        initSettingTime()
        userSoundSetting()

        // Shows the solved count with a plus sign; for example, 3 is shown as "+3".
        viewModel.solveCount.observe(this) {
            binding.txtScreenReviewCount.text = "+" + "${it}"
        }

        // The saved state is restored before checkboxListener attaches its listener, so this
        // restore neither writes Prefs again nor runs the row visibility loop.
        binding.checkMatchGame.isChecked = Prefs.getBoolean(USER_SETTING_MYLIST_VISBIBLE, false)

        checkboxListener()

        selectAnim = AnimationUtils.loadAnimation(this, R.anim.match_select_ani)
        wrongAnim = AnimationUtils.loadAnimation(this, R.anim.match_wrong_ani)

        // Shows the bottom tooltip for five seconds only when the shared counter reads 3, 4 or 5,
        // then adds one to the counter. Because the CancellationException is caught, the increment
        // still runs if the scope is cancelled during the delay.
        lifecycleScope.launch {
            val tempCount =
                Prefs.getInt(DeliveryOthersActivity.keyCreateCountForCommonMistakes, 0)
            binding.containerBottom.pulse.visibility = View.GONE
            if (tempCount in 3..5) {
                binding.containerBottom.tooltip.visibility = View.VISIBLE
                try {
                    //딜레이 코루틴
                    withContext(Dispatchers.Default) { delay(5000) }
                } catch (e: CancellationException) {
                } finally {
                    // NonCancellable lets the tooltip be hidden even when the coroutine was
                    // cancelled during the delay.
                    withContext(NonCancellable) {
                        binding.containerBottom.tooltip.visibility = View.GONE
                    }
                }
            }
            Prefs.putInt(
                DeliveryOthersActivity.keyCreateCountForCommonMistakes,
                tempCount + 1
            )
        }

        AdInit.init()
        checkPhoneCallPermission()
    }

    /**
     * 효과음 재생 코루틴
     */
    fun PlaySoundpoolsWithCororutine(sound: Int) {
        // Plays at full left and right volume, priority 0, no loop, normal rate. Nothing is played
        // while response sound is off or after onDestroy has nulled the pool.
        if (isUserOnResponseSound) {
            lifecycleScope.launch(Dispatchers.IO) {
                soundPool?.play(soundIds[sound], 1F, 1F, 0, 0, 1F)
            }
        }
    }

    // 문제를 모두 해결했는지 여부를 리턴
    fun checkSolveAllProblem(): Boolean {
        // True only when problemCount has reached zero.
        return if (problemCount != 0) {
            false
        } else true
    }

    //나만의 단어장 활성화
    fun checkboxListener() {
        // Saves the new state. When checked, the my-list buttons are shown only on rows whose
        // index is in solvedIndexList; when unchecked, they are hidden on every row.
        binding.checkMatchGame.setOnCheckedChangeListener { compoundButton, b ->
            Prefs.putBoolean(USER_SETTING_MYLIST_VISBIBLE, b)
            if (b) {
                for (i in inflateviewList.indices) {
                    var binding: ItemMatchingGameBinding = inflateviewList[i]

                    // 푼 문제인지 체크
                    if (viewModel.solvedIndexList.indexOf(i) != -1) {
                        CLog.d("DEVTAG", "널이 아닌 푼 문제임")
                        binding.layoutMylistBtnMother.visibility = View.VISIBLE
                    }
                }
            } else {
                for (binding in inflateviewList) {
                    binding.layoutMylistBtnMother.visibility = View.GONE
                }
            }
        }
    }



    fun clickListener() {

        binding.btnHint.setOnClickListener {
            showHintDialog()
        }

        binding.textDelivery.setOnClickListener {
            // The delay runs on the IO dispatcher, so the hide is posted back to the view's thread
            // after five seconds.
            binding.layoutHintDialog.visibility = View.VISIBLE
            binding.textDelivery.isSelected = true
            lifecycleScope.launch(Dispatchers.IO) {
                delay(5000)
                binding.layoutHintDialog.post {
                    binding.layoutHintDialog.visibility = View.GONE
                    binding.textDelivery.isSelected = false
                }
            }
        }

        binding.btnSwitch.setOnClickListener {
            viewModel.getRandomData()
        }

        binding.btnSetting.setOnClickListener {
            val dialogSetting = DialogDeliverySetting()
            dialogSetting.show(supportFragmentManager, "DialogSettingReview")
            // After the settings dialog closes, the interval text is recomputed.
            dialogSetting.setSettingDoneListener { initSettingTime() }
        }

        // The game button is shown only when the config has a non-empty gameLink.
        binding.containerBottom.btnPlayGame.visibility =
            if (AppSettings.getConfig().gameLink?.isNotEmpty() == true) {
                View.VISIBLE
            } else {
                View.GONE
            }
        binding.containerBottom.btnPlayGame.onThrottleClick {
            launchIfReady()
            EventLogger.sendEventLog("start_game_from_match_game")
        }
        binding.containerBottom.txtBtnDone.setOnClickListener {
            val eventName = when {
                intent.getBooleanExtra("from_delivery", false) -> {
                    // Moves the scheduled game time forward by whole intervals until it lies in
                    // the future, keeping the original phase. For example, with a scheduled time
                    // of 10:00, a 1-hour interval and a current time of 12:30, the time steps
                    // 11:00, 12:00, 13:00 and stops at 13:00.
                    while (AppSettings.getMatchingGameTime() <= System.currentTimeMillis()) {
                        AppSettings.setMatchingGameTime(
                            AppSettings.getMatchingGameTime() + AppSettings.getMatchingGameInterval()
                        )
                    }

                    "delivery_match_done"
                }

                intent.getBooleanExtra("from_noti", false) -> {
                    "noti_match_done"
                }

                intent.getBooleanExtra("from_icon", false) -> {
                    "icon_match_done"
                }

                else -> {
                    "match_done"
                }
            }
            EventLogger.sendEventLog(eventName)

            // The ad placement name and raw animation match those preloaded in preloadAds. finish
            // runs only from the callback.
            showNativeAd("match_done", R.raw.matching_game_postpone) {
                finish()
            }
        }

        //음성 설정
        binding.btnResponseSound.setOnClickListener {
            // Besides saving the flag, this re-binds the word button on every solved row. A solved
            // word can still be tapped to make a selection and play the click and TTS. The rebound
            // handler stores the row's displayed text as the word selection. Unsolved rows keep
            // the handler from inflateProblemLayout.
            isUserOnResponseSound = !isUserOnResponseSound
            Prefs.putBoolean(USER_SETTING_RESPONSE_MATCHING_GAME, isUserOnResponseSound)
            var gameData = viewModel.content.value
            var gameDataSize = gameData!!.size

            // Loops over the content size and indexes inflateviewList, relying on observeContent
            // keeping both the same length.
            for (i in 0..<gameDataSize) {
                var binding = inflateviewList[i]
                // 푼 문제인지 체크
                if (viewModel.solvedIndexList.indexOf(i) != -1) {
                    binding.btnMatchContent.setOnClickListener {
                        viewModel.nowSelectContentWord = binding.textMatchContent.text as String

                        viewModel.userDoingSelectBtn(
                            i,
                            null
                        )
                        PlaySoundpoolsWithCororutine(3)
                        val contentText = binding.textMatchContent.text.toString()
                        val contentId = binding.textMatchContent.tag
                        var originText = contentText
                        // The tag carries the itemId. When the item lookup succeeds, its TTS text
                        // replaces the displayed text.
                        if (contentId is Int) {
                            val item = ImageSizeHelper.getItem(contentId)
                            if (item != null) {
                                originText = item.getTTSContent()
                            }
                        }
                        if (!AppSettings.getConfig().ttsDisabled) playTTSWithCoroutine(originText)
                    }
                }
            }
            userSoundSetting()
        }

        // Closes with RESULT_CANCELED through finishAffinity, which also finishes the activities
        // below this one in the same task.
        binding.containerBottom.sliderThumb.onThrottleClick {
            EventLogger.sendEventLog("matching_bottom_close")
            setResult(Activity.RESULT_CANCELED)
            finishAffinity()
        }
        lifecycleScope.launch {
            // flowWithLifecycle collects only while the activity is at least STARTED, and each
            // emission replays the game button animation.
            GameButtonState.flow().flowWithLifecycle(lifecycle).collectLatest {
                binding.containerBottom.btnPlayGame.playAnimation()
            }
        }
    }

    /**
     * 진동 함수 (soundpool과 별개)
     */
    fun doVibrate() {
        // From Android 12 (API 31) the vibrator comes from VibratorManager; on older versions it
        // comes from the legacy VIBRATOR_SERVICE.
        val vibratorManager =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                getSystemService(Context.VIBRATOR_MANAGER_SERVICE) as VibratorManager
            } else {
                null
            }

        vibrator = if (vibratorManager != null) {
            vibratorManager.defaultVibrator
        } else getSystemService(Context.VIBRATOR_SERVICE) as Vibrator

        // A 500 ms one-shot at default amplitude on API 26 and later; older versions use the plain
        // duration call.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            vibrator!!.vibrate(VibrationEffect.createOneShot(500, VibrationEffect.DEFAULT_AMPLITUDE))
        } else {
            vibrator!!.vibrate(500)
        }
    }

    // 뒤로 가기 무시
    override fun onBackPressed() {
    }

    /**
     * Every finish from this class, including the empty-content path in observeContent, reports
     * RESULT_OK with delivery_done set to true.
     */
    override fun finish() {
        setResult(Activity.RESULT_OK, Intent().apply { putExtra("delivery_done", true) })
        super.finish()
    }

    /**
     * Completion path. It uses the same origin checks and time advance as the done button, but
     * with "_complete" event names.
     */
    fun finishMatchingGame() {
        val eventName = when {
            intent.getBooleanExtra("from_delivery", false) -> {
                while (AppSettings.getMatchingGameTime() <= System.currentTimeMillis()) {
                    AppSettings.setMatchingGameTime(
                        AppSettings.getMatchingGameTime() + AppSettings.getMatchingGameInterval()
                    )
                }

                "delivery_match_complete"
            }

            intent.getBooleanExtra("from_noti", false) -> {
                "noti_match_complete"
            }

            intent.getBooleanExtra("from_icon", false) -> {
                "icon_match_complete"
            }

            else -> {
                "match_complete"
            }
        }
        EventLogger.sendEventLog(eventName)
        playTTSWithCoroutine("")

        // After the ad, GameFinishEvent("match") is posted on the default EventBus before the
        // activity finishes.
        showNativeAd(
            "match_complete",
            R.raw.match_finish_lottie
        ) {
            EventBus.getDefault().post(GameFinishEvent("match"))
            finish()
        }
    }

    fun getEventFlow() {

        // launchWhenStarted pauses collection while the activity is below STARTED. The collector
        // gets this activity so it can act on the rows.
        lifecycleScope.launchWhenStarted {
            viewModel.flowEvent.collect(MatchStateCollector(this@MatchingGameActivity))
        }
    }

    /**
     * Builds one hint cell with equal weight in a horizontal row and a 5 dp right margin. Tapping
     * it opens the entry's item detail with stage "random_game_wrong"; with a null entry the tap
     * does nothing. The index argument is not read.
     */
    fun inflateHintLayout(shuffledMainContent: MatchEntry?, index: Int): ItemMatchingHintBinding {
        val binding = ItemMatchingHintBinding.inflate(layoutInflater)
        binding.root.layoutDirection = View.LAYOUT_DIRECTION_LTR
        binding.rootLayout.layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.MATCH_PARENT
        ).apply {
            weight = 1F
            val paddingMargin = TextJoiner.dpToPx(5)
            setMargins(0, 0, paddingMargin, 0)
        }
        binding.textIndex.text = "${shuffledMainContent?.content}"

        binding.rootLayout.setOnClickListener {
            shuffledMainContent?.itemId?.let { it1 ->
                var bundle = Bundle().apply {
                    putInt("item_id", it1)
                    putInt("icon", R.drawable.menu_bookmark_icon)
                    putString("stage", "random_game_wrong")
                }

                AppSettings.showItemDetail(bundle)
            }
        }
        return binding
    }

    /**
     * The word side comes from shuffledMainContent and the meaning side from gamedata. The word
     * and the meaning in one row therefore usually belong to different entries, and the player
     * pairs them across rows.
     */
    fun inflateProblemLayout(
        gamedata: MatchEntry,
        shuffledMainContent: MatchEntry?,
        index: Int
    ): ItemMatchingGameBinding {
        val binding = ItemMatchingGameBinding.inflate(layoutInflater)

        binding.root.layoutDirection = View.LAYOUT_DIRECTION_LTR
        val textNumParams = binding.btnMatchContent.layoutParams as ConstraintLayout.LayoutParams
        textNumParams.setMargins(
            TextJoiner.dpToPx(10),
            TextJoiner.dpToPx(8),
            0,
            0
        )
        val mListParams = binding.btnMatchMean.layoutParams as ConstraintLayout.LayoutParams
        mListParams.setMargins(
            0,
            TextJoiner.dpToPx(8),
            TextJoiner.dpToPx(10),
            0
        )

        binding.layoutMylistBtnMother.visibility = View.GONE
        var contentText = ""

        // Stays 0, with empty word text and no tag, when there is no shuffled entry for this row.
        var itemId = 0
        // 마크업을 제거한 텍스트를 표시
        if (shuffledMainContent != null) {
            itemId = shuffledMainContent.itemId
            // The word is shown with markup tags stripped and keeps its itemId as the tag for
            // later icon refreshes.
            contentText = MarkupSpanner.stripTags(shuffledMainContent.content)

            binding.textMatchContent.apply {
                text = contentText
                tag = shuffledMainContent.itemId
            }
            updateButtons(binding, shuffledMainContent.itemId)
        }

        if (viewModel.bigLanguage) {
            binding.textMatchMean.setLineSpacing(0F, 0.80F)
        }

        // With TTS disabled the meaning is plain text with tags stripped; otherwise the markup is
        // parsed for display.
        binding.textMatchMean.text =
            if (AppSettings.getConfig().ttsDisabled) MarkupSpanner.stripTags(
                gamedata.meaning
            ) else MarkupSpanner.parseMarkupDefault(gamedata.meaning)
        // Each side plays a two-stage animation. When the first stage ends it hides itself and
        // starts the second, and the second hides itself when it ends.
        binding.lottieContent2.addAnimatorListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                binding.lottieContent2.visibility = View.GONE
            }
        })
        binding.lottieContent.addAnimatorListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                binding.lottieContent.visibility = View.GONE
                binding.lottieContent2.visibility = View.VISIBLE
                this@MatchingGameActivity.startAnimationWithCoroutine(binding.lottieContent2)
            }
        })
        binding.lottieMean.addAnimatorListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                binding.lottieMean.visibility = View.GONE
                binding.lottieMean2.visibility = View.VISIBLE
                this@MatchingGameActivity.startAnimationWithCoroutine(binding.lottieMean2)
            }
        })
        binding.lottieMean2.addAnimatorListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                binding.lottieMean2.visibility = View.GONE
            }
        })


        binding.btnMatchContent.setOnClickListener {
            binding.lottieContent.apply {
                // Both stages are rewound, so a repeated tap starts again from the first stage.
                progress = 0F
            }
            binding.lottieContent2.apply {
                progress = 0F
            }

            binding.lottieContent.visibility = View.VISIBLE
            startAnimationWithCoroutine(binding.lottieContent)
            PlaySoundpoolsWithCororutine(3)
            // TTS 출력
            val item = ImageSizeHelper.getItem(itemId)
            // The TTS text comes from the item's TTS content, falling back to the stripped display
            // text.
            val ttsText = item?.getTTSContent() ?: contentText
            if (!AppSettings.getConfig().ttsDisabled) {
                playTTSWithCoroutine(ttsText)
            }

            // Both sides store a trimmed meaning string: the word side the meaning of its shuffled
            // entry, the meaning side that of its own entry. The row index goes in the first
            // argument for a word tap and in the second for a meaning tap.
            viewModel.nowSelectContentWord = shuffledMainContent?.meaning?.trim()
            viewModel.userDoingSelectBtn(index, null)
        }

        binding.btnMatchMean.setOnClickListener {
            binding.lottieMean.apply {
                progress = 0F

            }
            binding.lottieMean2.apply {
                progress = 0F
            }

            binding.lottieMean.visibility = View.VISIBLE
            startAnimationWithCoroutine(binding.lottieMean)
            PlaySoundpoolsWithCororutine(3)
            viewModel.nowSelectMeanWord = gamedata.meaning?.trim()
            viewModel.userDoingSelectBtn(null, index)
        }

        binding.btnMatchContentUnknown.setOnClickListener {
            CLog.e("1111")
            TextJoiner.animateClick(binding.imgMatchContentUnknown)
            // A selected icon means the item is already at level 1, so the tap removes it.
            // Otherwise the tap inserts the item, and nothing is inserted if the lookup returns
            // null. updateButtons then re-reads the repository so the icons show the stored state.
            if (binding.imgMatchContentUnknown.isSelected) {
                CLog.e("2222")
                UserRepository.instance.deactivateLearnLevelItem(1, itemId)
                EventLogger.sendEventLog("action_click_delete_unknown")
            } else {
                CLog.e("3333")
                ImageSizeHelper.getItem(itemId)?.let { da ->
                    UserRepository.instance.insertLevelItem(1, da)
                    EventLogger.sendEventLog("action_click_add_unknown")
                }
            }
            updateButtons(binding, itemId)
        }

        // Same toggle as the unknown button, for level 2.
        binding.btnMatchContentUncertain.setOnClickListener {
            TextJoiner.animateClick(binding.imgMatchContentUncertain)
            if (binding.imgMatchContentUncertain.isSelected) {
                UserRepository.instance.deactivateLearnLevelItem(2, itemId)
                EventLogger.sendEventLog("action_click_delete_uncertain")
            } else {
                ImageSizeHelper.getItem(itemId)?.let { da ->
                    UserRepository.instance.insertLevelItem(2, da)
                    EventLogger.sendEventLog("action_click_add_uncertain")
                }
            }
            updateButtons(binding, itemId)
        }

        // Same toggle, for level 3.
        binding.btnMatchContentKnown.setOnClickListener {
            TextJoiner.animateClick(binding.imgMatchContentKnown)
            if (binding.imgMatchContentKnown.isSelected) {
                UserRepository.instance.deactivateLearnLevelItem(3, itemId)
                EventLogger.sendEventLog("action_click_delete_unknown")
            } else {
                ImageSizeHelper.getItem(itemId)?.let { da ->
                    UserRepository.instance.insertLevelItem(3, da)
                    EventLogger.sendEventLog("action_click_add_unknown")
                }
            }
            updateButtons(binding, itemId)
        }

        binding.btnMatchContentBookmark.setOnClickListener {
            var item = ImageSizeHelper.getItem(itemId)
            if (item != null) {
                // toggleFavorite returns the new favorite state, which is applied straight to the
                // icon.
                val result = UserRepository.instance.toggleFavorite(item)
                TextJoiner.animateClick(binding.imgMatchContentBookmark)
                binding.imgMatchContentBookmark.isSelected = result
            }
        }

        return binding
    }


    /**
     * Shows the interval in whole hours, using the singular string only when the result is exactly
     * 1. For example, a 3-hour interval uses hour_repeat_setence with 3.
     */
    fun initSettingTime() {
        val result = AppSettings.getMatchingGameInterval() / DeliveryOthersActivity.oneHour
        if (result.toInt() == 1) {
            binding.txtDeliveryTime.text = resources.getString(
                R.string.one_hour_repeat_setence, AppSettings.getMatchingGameInterval() / DeliveryOthersActivity.oneHour
            )
        } else {
            binding.txtDeliveryTime.text = resources.getString(
                R.string.hour_repeat_setence, AppSettings.getMatchingGameInterval() / DeliveryOthersActivity.oneHour
            )
        }
    }

    fun observeContent() {
        // Runs on every new content list. An empty list logs, finishes and shows a toast, and the
        // reset below still runs with zero rows.
        viewModel.content.observe(this) {
            var gameDataSize: Int = it.size

            if (gameDataSize == 0) {
                EventLogger.sendEventLog("no_history_month_time")
                finish()
                ToastUtil2.message(R.string.matching_game_history_empty_msg, 0)
            }


            // 기존 문제 뷰 모두 제거 - 리셋 해야 하기 때문에
            for (binding in inflateviewList) {
                // Old rows must be removed first, or a new list would stack its rows under the
                // previous ones.
                this.binding.layoutMainProblem.removeView(binding.root)
            }
            inflateviewList.clear()

            // 변수 초기화
            problemCount = 0

            // 문제 생성
            val getNumber = viewModel.shuffledMainContent.value
            // Row i pairs content[i] with shuffled[i]. If the shuffled list is missing, every row
            // gets a null word side. For example, 4 entries give 4 rows and a problemCount of 4.
            for (i in 0..<gameDataSize) {
                problemCount += 1
                val gameData = it[i]

                val binding = inflateProblemLayout(gameData, getNumber?.get(i), i)
                // inflate한 뷰를 inflateviewList에 담아주고
                inflateviewList.add(binding)
                // 각 뷰를 화면에 addView 해줌
                this.binding.layoutMainProblem.addView(binding.root)
            }
        }
    }

    /**
     * Assigned at the start of onCreate. Every helper called afterwards reads them, so they must
     * be set before initView and the other setup calls.
     */
    lateinit var viewModel: MatchingViewModel
    lateinit var binding: ActivityMatchingGameBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_matching_game)
        binding.lifecycleOwner = this
        viewModel = ViewModelProvider(this).get(MatchingViewModel::class.java)

        // These helpers read binding and viewModel. observeContent must be registered before
        // content is loaded below.
        initView()
        observeContent()
        clickListener()
        getEventFlow()

        // A notification launch carries the game as a JSON list of MatchEntry. Without that
        // extra, nothing is loaded here.
        if (intent.getBooleanExtra("from_noti", false)) {
            intent.getStringExtra("data")?.let {
                EventLogger.sendEventLog("match_from_noti")
                val listType = object : TypeToken<List<MatchEntry>>() {}.type
                // The TypeToken keeps the element type for Gson. Gson builds a List field as an
                // ArrayList, which the cast relies on.
                val gamaData = Gson().fromJson<List<MatchEntry>>(it, listType)
                viewModel.updateContent(gamaData as ArrayList<MatchEntry>)
            }
        } else {
            viewModel.getRandomData()
        }

        prepareSoundPool()

        preloadAds()

        // The new-season banner is shown or hidden by the notifier. Its close button hides it, and
        // tapping it runs the same launch as the game button.
        NewSeasonNotifier.observeBanner(lifecycleScope, this, onBannerVisible = {
            binding.gameTimeAttackNewSeasonBanner.root.visibility = View.VISIBLE
        }, onBannerInvisible = {
            binding.gameTimeAttackNewSeasonBanner.root.visibility = View.GONE
        }, onSetCloseClickListener = {
            binding.gameTimeAttackNewSeasonBanner.close.onThrottleClick {
                binding.gameTimeAttackNewSeasonBanner.root.visibility = View.GONE
            }
        }, onSetBannerClickListener = {
            binding.gameTimeAttackNewSeasonBanner.root.onThrottleClick {
                launchIfReady()
            }
        })

    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the ids and releases the pool. The null lets the safe call in
        // PlaySoundpoolsWithCororutine skip any sound requested after destroy.
        for (i in soundIds.indices) {
            soundIds[i] = 0
        }
        soundPool?.release()
        soundPool = null
    }

    override fun onResume() {
        super.onResume()

        // Without overlay permission, a set one-time pass is used up and the restriction banner is
        // skipped for this resume. Otherwise the banner is shown, with the single-permission text
        // when one permission remains and the two-permission text in any other case.
        if (!Utils.hasOverlay(this)) {
            // 앱 1회용
            if (Prefs.getBoolean("ONETIME_FREE_PASS", false)) {
                Prefs.putBoolean("ONETIME_FREE_PASS", false)
            } else {
                EventLogger.sendEventLog("show_restrict")
                binding.fieldRestrictMode.root.visibility = View.VISIBLE
                binding.fieldRestrictMode.textDesc.text =
                    getString(if (Utils.remainPermissionCount(this) == 1) R.string.txt_limit_mode_desc else R.string.txt_limit_mode_two_desc)
                binding.fieldRestrictMode.root.onThrottleClick {
                    EventLogger.sendEventLog("click_restrict")
                    startPermissionRequest(MatchingGameActivity::class.java.name)
                }
                binding.fieldRestrictMode.btnClose.onThrottleClick {
                    // Closing sets the pass, so the next resume skips the banner once. The
                    // permission request still starts.
                    Prefs.putBoolean("ONETIME_FREE_PASS", true)
                    EventLogger.sendEventLog("click_restrict_close")
                    binding.fieldRestrictMode.root.visibility = View.GONE
                    startPermissionRequest(MatchingGameActivity::class.java.name)
                }
            }
        } else {
            binding.fieldRestrictMode.root.visibility = View.GONE
        }
    }

    override fun onUserLeaveHint() {
        super.onUserLeaveHint()
        EventLogger.sendEventLog("match_leave")
    }

    /**
     * TTS 플레이 코루틴
     */
    fun playTTSWithCoroutine(ttsData: String) {
        // Uses the same flag as the sound effects, so muting also silences TTS.
        if (isUserOnResponseSound) {
            lifecycleScope.launch(Dispatchers.IO) {
                ItemActionLogger.getInstance().speak(ttsData)
            }
        }
    }

    fun preloadAds() {
        // These placement names and raw resources match the showNativeAd calls in the done button
        // and finishMatchingGame.
        preloadAd("match_done", R.raw.matching_game_postpone)
        preloadAd("match_complete", R.raw.match_finish_lottie)
    }

    fun prepareSoundPool() {
        try {
            val audioAttributes = AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_MEDIA)
                .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                .build()

            // At most 4 streams play at once. The load order below fixes the positions used by
            // PlaySoundpoolsWithCororutine.
            soundPool = SoundPool.Builder()
                .setAudioAttributes(audioAttributes)
                .setMaxStreams(4)
                .build()

            soundIds.add(soundPool!!.load(this, R.raw.match_right_clear, 1))
            soundIds.add(soundPool!!.load(this, R.raw.match_wrong_answer, 1))
            soundIds.add(soundPool!!.load(this, R.raw.match_right_answer3, 1))
            soundIds.add(soundPool!!.load(this, R.raw.match_click, 1))
        } catch (e: Exception) {
        }
    }

    fun saveNextDelivery() {
        // Only for launches with the is_delivery extra. It sets the next time to now plus the
        // interval in whole hours; for example, 09:15 with a 2-hour interval gives 11:15.
        if (intent.hasExtra("is_delivery")) {
            val takeRepeat =
                AppSettings.getMatchingGameInterval() / DeliveryOthersActivity.oneHour
            val calendar = Calendar.getInstance()
            calendar.add(Calendar.HOUR, takeRepeat.toInt())
            CLog.d("DEVTAG", "calendar.timeInMillis ${calendar.timeInMillis}")
            AppSettings.setMatchingGameTime(calendar.timeInMillis)
        }
    }

    fun showHintDialog() {
        // The dialog gets the shuffled entries. When it is dismissed with an item id, the content
        // popup opens with stage "random_game_hint", and activityResult refreshes the row icons
        // when it returns.
        DialogMatchHint(viewModel.shuffledMainContent.value).apply {
            addDismissListener {
                var bundle = Bundle().apply {
                    putInt("item_id", it)
                    putInt("icon", R.drawable.menu_bookmark_icon)
                    putString("stage", "random_game_hint")
                }
                val intent = Intent(this@MatchingGameActivity, ContentPopupActivity::class.java)
                intent.putExtras(bundle)
                activityResult.launch(intent)

            }
        }.show(supportFragmentManager, "DialogMatchHintSelect")
    }

    fun startAnimationWithCoroutine(animation: LottieAnimationView) {
        // The inner launchWhenStarted delays playback until the activity is at least STARTED, so
        // animations requested while it is stopped play on return.
        lifecycleScope.launch(Dispatchers.Main) {
            lifecycleScope.launchWhenStarted {
                animation.playAnimation()
            }
        }
    }

    fun updateButtons(view: ItemMatchingGameBinding, id: Int) {
        // All four icons are cleared first, so a level or bookmark removed elsewhere does not stay
        // highlighted.
        view.apply {
            imgMatchContentUncertain.isSelected = false
            imgMatchContentBookmark.isSelected = false
            imgMatchContentKnown.isSelected = false
            imgMatchContentUnknown.isSelected = false
        }
        val rps = UserRepository.instance


        // Only levels 1, 2 and 3 select an icon; any other value leaves the three level icons
        // clear.
        when (rps.maxLevel(id)) {
            1 -> {
                view.imgMatchContentUnknown.isSelected = true
            }

            2 -> {
                view.imgMatchContentUncertain.isSelected = true
            }

            3 -> {
                view.imgMatchContentKnown.isSelected = true
            }
        }

        // The bookmark icon follows isFavorite for this id.
        view.imgMatchContentBookmark.isSelected = rps.isFavorite(id)

    }

    /**
     * Unlike activityResultForWrong, this refreshes the icons only and keeps the current
     * selections.
     */
    private val activityResult = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        for (layout in inflateviewList) {
            var contentData = layout.textMatchContent.tag as Int
            updateButtons(layout, contentData)
        }
    }

    fun userSoundSetting() {
        // The icon follows the flag: a volume icon when on, a mute icon when off.
        if (isUserOnResponseSound) {
            binding.btnResponseSound.setImageResource(R.drawable.match_volume_btn)
        } else {
            binding.btnResponseSound.setImageResource(R.drawable.match_mute_volume_btn)
        }
    }


    /**
     * Prefs keys for the sound flag and the my-list visibility. getMylistVisibleSettingKey exposes
     * the second key to other classes.
     */
    companion object {
        private val USER_SETTING_RESPONSE_MATCHING_GAME =
            "USER_SETTING_RESPONSE_MATCHING_GAME"
        private val USER_SETTING_MYLIST_VISBIBLE = "USER_SETTING_MYLIST_VISBIBLE"

        fun getMylistVisibleSettingKey() = USER_SETTING_MYLIST_VISBIBLE
    }
}
