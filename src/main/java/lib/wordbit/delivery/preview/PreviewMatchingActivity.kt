/*
 * Runs the preview matching game, where each row pairs a word from the view model's shuffled list
 * with a meaning from its content list, and taps on either side are passed to the view model. The
 * view model's event flow is handed to MatchStateCollector, which restyles the rows. Around the
 * game it keeps three things in Prefs: a heart count that refills once a day, the response-sound
 * switch and the my-list visibility switch. Per-word level and bookmark buttons read and write
 * UserRepository and are redrawn whenever a content popup returns through one of the result
 * launchers. onCreate sets up views, observers and listeners before it asks for data. Every finish
 * path reports RESULT_OK with delivery_done.
 */
package lib.wordbit.delivery.preview

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.annotation.SuppressLint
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
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.airbnb.lottie.LottieAnimationView
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import lib.page.core.GameFinishEvent
import org.greenrobot.eventbus.EventBus
import lib.page.core.AppSettings
import lib.page.core.GameButtonState
import lib.page.core.ImageSizeHelper
import lib.page.core.launchIfReady
import lib.page.core.MarkupSpanner
import lib.page.core.MatchEntry
import lib.page.core.PreviewMatchingGameData
import lib.page.core.NewSeasonNotifier
import lib.page.core.Prefs
import lib.page.core.TextJoiner
import lib.page.core.util.CLog
import lib.page.core.util.EventLogger
import lib.page.core.util.Utils
import lib.page.core.util.Extensitons.repeatOnStarted
import lib.page.core.util.ViewExtensions.onThrottleClick
import lib.wordbit.LockScreenActivity2
import lib.wordbit.R
import lib.wordbit.data.user.UserRepository
import lib.wordbit.databinding.ActivityPreviewMatchingGameBinding
import lib.wordbit.databinding.ItemMatchingGameBinding
import lib.wordbit.delivery.matching.DialogMatchHint
import lib.wordbit.delivery.others.DeliveryOthersActivity
import lib.wordbit.editedlist.ContentPopupActivity
import lib.wordbit.setting.others.DialogDeliverySetting
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Back presses are swallowed, so the screen closes only through the done button, the slider thumb,
 * the empty-content path or the end-of-game path.
 */
class PreviewMatchingActivity : LockScreenActivity2() {
    lateinit var viewModel: PreviewViewModel
    lateinit var binding : ActivityPreviewMatchingGameBinding

    /**
     * Holds one binding per non-null content entry, in the order the rows were added to
     * layoutMainProblem. It is cleared and refilled on every content emission, so list positions
     * line up with content indexes only when no entry is null.
     */
    var inflateviewList : ArrayList<ItemMatchingGameBinding> = ArrayList()
    var vibrator: Vibrator? = null
    /**
     * Read from Prefs once when the activity is constructed, defaulting to on. Flipped by
     * btnResponseSound, and it gates both SoundPool playback and playTTSWithCoroutine.
     */
    var isUserOnResponseSound : Boolean = Prefs.getBoolean(USER_SETTING_RESPONSE_MATCHING_GAME, true)
    /**
     * Mirrors checkMatchGame. It defaults to false, so my-list buttons start hidden.
     */
    var isUserOnVisibleMylistBtn : Boolean = Prefs.getBoolean(USER_SETTING_MYLIST_VISBIBLE, false)
    /**
     * prepareSoundPool fills this in a fixed order: 0 is the clear sound, 1 the wrong answer, 2
     * the right answer and 3 the click. Callers pass these positions to
     * PlaySoundpoolsWithCororutine, so the load order must not change.
     */
    var soundIds = ArrayList<Int>()
    var soundPool : SoundPool? = null

    /**
     * Both animations are loaded in initView and stay null until it runs. They are public so code
     * given this activity can reach them.
     */
    var wrongAnim : Animation? = null
    var selectAnim : Animation? = null
    /**
     * Reset to zero and then counted up once per content entry, null entries included, in
     * observeContent. checkSolveAllProblem treats zero as everything solved.
     */
    var problemCount = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_preview_matching_game)
        binding.lifecycleOwner = this
        // The binding and view model must exist before initView and the observers below, because
        // each of them reads from both.
        viewModel = ViewModelProvider(this).get(PreviewViewModel::class.java)

        initView()
        observeContent()
        clickListener()
        // Observers, click handlers and the event flow are wired before data is requested, so the
        // first content and events reach set-up rows.
        getEventFlow()
        // Data is requested only when the launching intent carries cur_idx. Without it no rows are
        // built here.
        if(intent.hasExtra("cur_idx")){
            val cur_idx = intent.getIntExtra("cur_idx",0)
            CLog.d("GHLEE", "cur idx -> "+cur_idx)
            viewModel.getPreviewMatchingData(cur_idx)
        }
        prepareSoundPool()
        preloadAds()

        // New season banner of the time attack game: show, hide, close click, banner click
        NewSeasonNotifier.observeBanner(lifecycleScope, this, {
            binding.gameTimeAttackNewSeasonBanner.root.visibility = View.VISIBLE
        }, {
            binding.gameTimeAttackNewSeasonBanner.root.visibility = View.GONE
        }, {
            // The close button only hides the banner on this screen. It stores nothing.
            binding.gameTimeAttackNewSeasonBanner.close.onThrottleClick {
                binding.gameTimeAttackNewSeasonBanner.root.visibility = View.GONE
            }
        }, {
            binding.gameTimeAttackNewSeasonBanner.root.onThrottleClick {
                this@PreviewMatchingActivity.launchIfReady()
            }
        })
    }

    private fun initView(){
        initSettingTime()
        userSoundSetting()
        // The solved count is shown with a plus sign, so 4 becomes "+4".
        viewModel.solveCount.observe(this) {
            binding.txtScreenReviewCount.text = "+$it"
        }
        // The saved state is applied before checkboxListener attaches the listener. Because of
        // this order, the initial value neither rewrites Prefs nor walks the rows.
        binding.checkMatchGame.isChecked = isUserOnVisibleMylistBtn
        checkboxListener()
        selectAnim = AnimationUtils.loadAnimation(
            this,
            R.anim.match_select_ani
        )
        wrongAnim = AnimationUtils.loadAnimation(
            this,
            R.anim.match_wrong_ani
        )

        binding.btnSwitch.visibility = View.INVISIBLE
        binding.btnSwitch.isEnabled = false

        // Hearts are refilled to three once per day
        binding.layoutHeart.visibility = View.VISIBLE
        // The day string uses a fixed pattern and locale, so the comparison below works per
        // calendar day in device time. Two games on one day share the count, while a game just
        // after midnight starts with three hearts again.
        val dayformat = SimpleDateFormat("yyyy-MM-dd", Locale.US)
        var lastTime = Prefs.getString(LAST_HEART_TIME, "")
        CLog.d("GHLEE", "dayformat.format(Date()) ${dayformat.format(Date())}")
        // When no day has been stored, this is the first run: hearts start at three and today is
        // recorded.
        if (lastTime == "") {
            Prefs.putInt(USER_HEART_COUNT, 3)
            Prefs.putString(LAST_HEART_TIME, dayformat.format(Date()))
        } else if (dayformat.format(Date()) != lastTime) {
            Prefs.putString(LAST_HEART_TIME, dayformat.format(Date()))
            Prefs.putInt(USER_HEART_COUNT, 3)
        }
        // Draws the stored count, which falls back to three if nothing is saved.
        initHeart(Prefs.getInt(USER_HEART_COUNT, 3))

        binding.imgDelivery.setImageResource(R.drawable.ic_preview_match)
        binding.textDelivery.text = resources.getString(R.string.title_preview_matching_game)

        // The tooltip is shown only while the saved count is between 3 and 5, then hidden again
        lifecycleScope.launch {
            binding.containerBottom.apply {
                val savedRepeatCount =
                    Prefs.getInt(DeliveryOthersActivity.keyCreateCountForCommonMistakes, 0)

                pulse.visibility = View.GONE

                if (savedRepeatCount in 3..5) {
                    tooltip.visibility = View.VISIBLE
                    // Cancellation during the wait is caught, and the NonCancellable block still
                    // hides the tooltip. Because the exception is swallowed, the Prefs increment
                    // below still runs.
                    try {
                        withContext(Dispatchers.Default) {
                            delay(5000)
                        }
                    } catch (e: CancellationException) {
                    } finally {
                        withContext(NonCancellable) {
                            tooltip.visibility = View.GONE
                        }
                    }
                }
                Prefs.putInt(DeliveryOthersActivity.keyCreateCountForCommonMistakes, savedRepeatCount+1)
            }
        }


        GameButtonState.onShown()

        checkPhoneCallPermission()
    }

    /**
     * Counts 0 to 3 select that many hearts from the left. Any other value leaves the hearts as
     * they are. wrongEvent passes its tag here as the count.
     */
    fun initHeart(cnt :Int) {
        when(cnt) {
            0 -> {
                binding.heart1.isSelected = false
                binding.heart2.isSelected = false
                binding.heart3.isSelected = false
            }
            1 -> {
                binding.heart1.isSelected = true
                binding.heart2.isSelected = false
                binding.heart3.isSelected = false
            }
            2 -> {
                binding.heart1.isSelected = true
                binding.heart2.isSelected = true
                binding.heart3.isSelected = false
            }
            3 -> {
                binding.heart1.isSelected = true
                binding.heart2.isSelected = true
                binding.heart3.isSelected = true
            }
        }
    }
    /**
     * Changes only the icon. The click handler writes the Prefs value itself.
     */
    fun userSoundSetting(){
        if(isUserOnResponseSound){
            binding.btnResponseSound.setImageResource(R.drawable.match_volume_btn)
        } else {
            binding.btnResponseSound.setImageResource(R.drawable.match_mute_volume_btn)
        }
    }
    /**
     * The interval is divided by one hour, and the quotient is truncated to Int only to choose
     * between the singular and plural string. A one-hour interval uses the one-hour text, while
     * two hours uses the plural text with 2. onResume and the settings dialog call this again.
     */
    fun initSettingTime(){
        if((AppSettings.getPreviewMatchingGameInterval()/DeliveryOthersActivity.oneHour).toInt() == 1){
            binding.txtDeliveryTime.text = resources.getString(R.string.one_hour_repeat_setence, AppSettings.getPreviewMatchingGameInterval()/DeliveryOthersActivity.oneHour)
        } else {
            binding.txtDeliveryTime.text = resources.getString(R.string.hour_repeat_setence, AppSettings.getPreviewMatchingGameInterval()/DeliveryOthersActivity.oneHour)
        }
    }

    /**
     * Builds the hint list from the shuffled content, or an empty list if there is none. The
     * dismiss callback gets an item id and opens ContentPopupActivity through activityResult, so
     * the row buttons are redrawn when the popup returns.
     */
    fun showHintDialog(){
        val arrayList = ArrayList<MatchEntry>()

        viewModel.shuffledMainContent.value?.forEach {
            arrayList.add(MatchEntry(it.content, it.meaning, it.itemId))
        }


        DialogMatchHint(arrayList).apply {
            addDismissListener {
                val bundle = Bundle()
                bundle.putInt("item_id", it)
                bundle.putInt("icon", R.drawable.menu_bookmark_icon)
                bundle.putString("stage", "preview_game_correct")

                val intent = Intent(this@PreviewMatchingActivity,ContentPopupActivity::class.java)
                intent.putExtras(bundle)
                activityResult.launch(intent)
            }
            show(supportFragmentManager,"DialogMatchHintSelect")
        }
    }

    fun clickListener(){
        binding.btnHint.setOnClickListener {
            showHintDialog()
        }
        binding.textDelivery.setOnClickListener {
            // Every tap starts its own three-second timer. An earlier timer can hide the hint
            // sooner than three seconds after a later tap.
            binding.layoutHintDialog.visibility = View.VISIBLE
            binding.textDelivery.isSelected = true
            lifecycleScope.launch(Dispatchers.IO) {
                delay(3000)
                withContext(Dispatchers.Main) {
                    binding.layoutHintDialog.visibility = View.GONE
                    binding.textDelivery.isSelected = false
                }
            }
        }
        binding.btnSetting.setOnClickListener {
            DialogDeliverySetting().apply {
                show(supportFragmentManager, "DialogSettingReview")
                // When the dialog finishes, only the delivery-time text is refreshed.
                setSettingDoneListener(object : DialogDeliverySetting.SettingDoneListener {
                    override fun settingDone() {
                        initSettingTime()
                    }
                })
            }
        }
        binding.containerBottom.btnPlayGame.apply {
            // The button shows only when the config's gameLink is neither null nor empty.
            visibility = if(!AppSettings.getConfig().gameLink.isNullOrEmpty()) View.VISIBLE else View.GONE
            onThrottleClick {
                this@PreviewMatchingActivity.launchIfReady()
                EventLogger.sendEventLog("start_game_from_preview_match")
            }
        }

        binding.containerBottom.txtBtnDone.setOnClickListener {
            // The extras are checked in a fixed order: from_delivery, then from_noti, then
            // from_icon. The first true one decides the event name. Only the delivery source moves
            // the schedule.
            if(this.intent.getBooleanExtra("from_delivery", false)) {
                // Move the next delivery time past the current time
                while(AppSettings.getPreviewMatchingGameTime() <= System.currentTimeMillis()) {
                    // The schedule moves in whole intervals until it is past now. With a stored
                    // time three hours behind and a two-hour interval, it advances twice and lands
                    // one hour ahead.
                    AppSettings.setPreviewMatchingGameTime(AppSettings.getPreviewMatchingGameTime() + AppSettings.getPreviewMatchingGameInterval())
                }
                EventLogger.sendEventLog("preview_delivery_match_done")
            } else if(this.intent.getBooleanExtra("from_noti", false)) {
                EventLogger.sendEventLog("preview_noti_match_done")
            } else if(this.intent.getBooleanExtra("from_icon", false)) {
                EventLogger.sendEventLog("preview_icon_match_done")
            } else {
                EventLogger.sendEventLog("preview_match_done")
            }

            // The screen closes with end_game_id only once the ad flow calls back.
            showNativeAd("preview_match_done", R.raw.matching_game_postpone){
                finish(true)
            }
        }

        binding.btnResponseSound.setOnClickListener {
            // The in-memory flag and Prefs always change together, then the icon is redrawn.
            if (isUserOnResponseSound) {
                isUserOnResponseSound = false
                Prefs.putBoolean(USER_SETTING_RESPONSE_MATCHING_GAME, false)
            } else {
                isUserOnResponseSound = true
                Prefs.putBoolean(USER_SETTING_RESPONSE_MATCHING_GAME, true)
            }
            userSoundSetting()
        }

        binding.containerBottom.sliderThumb.onThrottleClick {
            EventLogger.sendEventLog("preview_bottom_close")
            setResult(Activity.RESULT_CANCELED)
            finishAffinity()
        }

        lifecycleScope.launch {
            // Each GameButtonState value is only logged, and only while the lifecycle is at least
            // STARTED.
            GameButtonState.flow().flowWithLifecycle(this@PreviewMatchingActivity.lifecycle).collectLatest {
                CLog.d("GHLEE", "lock screen event -> $it")
            }
        }
    }

    fun checkboxListener() {
        // Turning it on shows my-list buttons for rows whose position is in solvedIndexList,
        // leaving other rows unchanged. With solvedIndexList [0, 2] and three rows, rows 0 and 2
        // appear. Turning it off hides the buttons on every row.
        binding.checkMatchGame.setOnCheckedChangeListener { buttonView, isChecked ->
            run{
                Prefs.putBoolean(USER_SETTING_MYLIST_VISBIBLE, isChecked)
                isUserOnVisibleMylistBtn = isChecked
                if(isChecked) {
                    val iterator = inflateviewList.iterator()
                    var i = 0
                    while (iterator.hasNext()) {
                        val element = iterator.next()

                        if (viewModel.solvedIndexList.indexOf(i) != -1) {
                            CLog.d("GHLEE", "\ub110\uc774 \uc544\ub2cc \ud47c \ubb38\uc81c\uc784")
                            element.layoutMylistBtnMother.visibility = View.VISIBLE
                        }
                        i++
                    }
                } else {
                    inflateviewList.forEach {
                        it.layoutMylistBtnMother.visibility = View.GONE
                    }
                }
            }

        }
    }


    fun updateButtons(view : ItemMatchingGameBinding, item_id :Int) {
        // Clear every state first, then select the saved one
        view.imgMatchContentUncertain.isSelected = false
        view.imgMatchContentBookmark.isSelected = false
        view.imgMatchContentKnown.isSelected = false
        view.imgMatchContentUnknown.isSelected = false

        val data = UserRepository.instance

        // Levels 1, 2 and 3 select unknown, uncertain and known. Any other level leaves all three
        // cleared.
        when(data.maxLevel(item_id)){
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
        // The bookmark state is set from isFavorite, independently of the level chosen above.
        view.imgMatchContentBookmark.isSelected = data.isFavorite(item_id)
    }

    fun observeContent(){
        viewModel.content.observe(this) {
            val gamedata = it
            // An empty list closes the screen with finish(false), so no end_game_id is returned.
            if(gamedata.isEmpty()) {
                finish(false)
            } else {
                // Old rows and bindings are dropped before rebuilding, so a new emission replaces
                // the previous set instead of adding to it.
                binding.layoutMainProblem.removeAllViews()
                inflateviewList.clear()

                problemCount = 0
                gamedata.let {
                    // The shuffled list is read once per emission and paired by index. Row i shows
                    // shuffled word i next to meaning i of the content, so each side is in a
                    // different order.
                    val shuffledcontent = viewModel.shuffledMainContent.value
                    it.forEachIndexed { index:Int, data: PreviewMatchingGameData?->
                        problemCount++
                        data?.let {
                            val inflate = inflateProblemLayout(it, shuffledcontent?.get(index),index)
                            inflateviewList.add(inflate)
                            binding.layoutMainProblem.addView(inflate.root)
                        }
                    }
                }
                // The banner runs for any solved count other than 0, null included. It shows the
                // size of the observed list, which also counts null entries, and hides itself when
                // the animation ends.
                if(viewModel.solveCount.value != 0) {
                    val animationClockFlag: Animation =
                        AnimationUtils.loadAnimation(this, R.anim.ani_flag_wide_match_fast)
                    animationClockFlag.setAnimationListener(object : Animation.AnimationListener {
                        override fun onAnimationStart(animation: Animation) {}
                        override fun onAnimationEnd(animation: Animation) {
                            binding.textItemCount.visibility = View.GONE
                        }

                        override fun onAnimationRepeat(animation: Animation) {}
                    })
                    binding.textItemCount.visibility = View.VISIBLE
                    binding.textItemCount.text = getString(R.string.txt_next_word_count, it.size)
                    binding.textItemCount.startAnimation(animationClockFlag)
                }
            }
        }
    }

    /**
     * Returns true only when problemCount is zero.
     */
    fun checkSolveAllProblem() :Boolean{
        var isClear = false
        if(problemCount == 0) {
            isClear = true
        }
        return isClear
    }

    /**
     * After 300 ms the hearts are redrawn on the main thread with tag as the count. Only then is
     * the view model's selection reset on the IO dispatcher.
     */
    fun wrongEvent(tag : Int) {
        EventLogger.sendEventLog("preview_match_wrong")

        lifecycleScope.launch(Dispatchers.IO) {
            delay(300)
            withContext(Dispatchers.Main){
                initHeart(tag)
            }

            viewModel.resetSelectVariable()
        }
    }

    /**
     * Earlier listeners are removed first, so exactly one end handler runs per play. toFull
     * chooses between the refill animation and the empty animation. When it ends, the dimmed
     * overlay is hidden and wrongEvent(tag) redraws the hearts and resets the selection. For
     * example, noHeartAd passes (true, 3).
     */
    fun heartLottie(toFull : Boolean, tag : Int){
        binding.lottiePreviewMatch.visibility = View.VISIBLE
        binding.layoutDeem.visibility = View.VISIBLE
        binding.lottieWrongStart.visibility = View.GONE
        binding.lottiePreviewMatch.removeAllAnimatorListeners()
        if(toFull) {
            binding.lottiePreviewMatch.setAnimation(R.raw.preview_heart_full)
        } else {
            binding.lottiePreviewMatch.setAnimation(R.raw.preview_heart_unable)
        }
        binding.lottiePreviewMatch.addAnimatorListener(object : Animator.AnimatorListener{
            override fun onAnimationStart(animation: Animator) {

            }

            override fun onAnimationEnd(animation: Animator) {
                binding.layoutDeem.visibility = View.GONE
                binding.lottiePreviewMatch.visibility = View.GONE
                wrongEvent(tag)
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationRepeat(animation: Animator) {
            }
        })
        startAnimationWithCoroutine(binding.lottiePreviewMatch)
    }

    fun noHeartAd() {
        EventLogger.sendEventLog("preview_match_empty_heart")
        // The count is set to three before the ad starts. The callback writes it again, plays the
        // refill animation, then releases and reloads the heal ad slot for its next use.
        Prefs.putInt(USER_HEART_COUNT, 3)
        showNativeAd("preview_match_heal", R.raw.preview_three_wrong) {
            Prefs.putInt(USER_HEART_COUNT, 3)
            heartLottie(true, 3)
            releaseAd("preview_match_heal")
            preloadAd("preview_match_heal")
        }
    }

    /**
     * The vibrator is looked up on every call. On S and later it comes from VibratorManager,
     * otherwise from the vibrator service. On O and later it plays a 500 ms one-shot at default
     * amplitude, and below O it uses the plain 500 ms call.
     */
    fun doVibrate(){

        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            val vibratorManager = getSystemService(Context.VIBRATOR_MANAGER_SERVICE) as VibratorManager
            vibrator = vibratorManager.defaultVibrator
        } else {
            vibrator = getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
        }

        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O){
            vibrator!!.vibrate(VibrationEffect.createOneShot(500, VibrationEffect.DEFAULT_AMPLITUDE))
        } else {
            vibrator!!.vibrate(500)
        }
    }

    /**
     * Runs on every return from the popup, whatever the result code. Each row reads its item id
     * from the textMatchContent tag and redraws its level and bookmark buttons from the
     * repository.
     */
    private val activityResult : ActivityResultLauncher<Intent> = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        inflateviewList.forEachIndexed { index, itemMatchingGamePopupBinding ->
            updateButtons(itemMatchingGamePopupBinding, itemMatchingGamePopupBinding.textMatchContent.tag as Int)
        }
    }

    /**
     * Redraws every row like activityResult. If checkSolveAllProblem reports everything solved, it
     * then plays sound 0 and starts the completion ad flow.
     */
    val activityResultForCorrect : ActivityResultLauncher<Intent> = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        inflateviewList.forEachIndexed { index, itemMatchingGamePopupBinding ->
            updateButtons(itemMatchingGamePopupBinding, itemMatchingGamePopupBinding.textMatchContent.tag as Int)
        }
        // All problems solved: play the clear sound and finish with an ad
        if (checkSolveAllProblem()) {
            PlaySoundpoolsWithCororutine(0)
            continueWithAds()
        }
    }

    /**
     * Plays only when response sound is on. Both channels are at full volume, with priority 0, no
     * loop and normal rate. If the pool is null, nothing plays.
     */
    fun PlaySoundpoolsWithCororutine(index : Int) {
        if(isUserOnResponseSound) {
            lifecycleScope.launch(Dispatchers.IO) {
                soundPool?.play(soundIds[index], 1F, 1F, 0, 0, 1F)
            }
        }
    }

    /**
     * The left button takes its word and item id from shuffledgamedata. The right button takes its
     * meaning from gamedata. cur_posi is the row position passed to the view model.
     */
    fun inflateProblemLayout(gamedata : PreviewMatchingGameData, shuffledgamedata: PreviewMatchingGameData?, cur_posi:Int) : ItemMatchingGameBinding {
        val inflate = ItemMatchingGameBinding.inflate(layoutInflater)
        // The row is forced left-to-right, so in right-to-left locales the word stays on the left
        // and the meaning on the right.
        inflate.root.layoutDirection = View.LAYOUT_DIRECTION_LTR
        (inflate.btnMatchContent.layoutParams as ConstraintLayout.LayoutParams).setMargins(
            TextJoiner.dpToPx(10), TextJoiner.dpToPx(8), 0,0)
        (inflate.btnMatchMean.layoutParams as ConstraintLayout.LayoutParams).setMargins(
            0, TextJoiner.dpToPx(8), TextJoiner.dpToPx(10),0)

        inflate.layoutMylistBtnMother.visibility = View.GONE
        // When shuffledgamedata is null, these defaults stay: an empty word and item id 0. The
        // text tag is left unset in that case.
        var englishWord = ""
        var cur_idx = 0
        shuffledgamedata?.let {
            cur_idx = it.itemId
            englishWord = MarkupSpanner.stripTags(it.content)
            inflate.textMatchContent.text = englishWord
            inflate.textMatchContent.tag = it.itemId

            updateButtons(inflate, it.itemId)

            inflate.textMatchContentCategory.visibility = View.VISIBLE
            inflate.textMatchContentCategory.text = "${it.category} - ${it.subCategory}"
        }
        // Large-script languages get a 0.8 line-spacing multiplier on the meaning.
        if(viewModel.bigLanguage) {
            inflate.textMatchMean.setLineSpacing(0f,0.8f)
        }
        // Reverse mode shows the meaning as plain text with tags stripped and also skips speech on
        // word taps. Otherwise the meaning's markup is parsed into styled text.
        inflate.textMatchMean.text = if (AppSettings.getConfig().reverseMode) {
            MarkupSpanner.stripTags(gamedata.meaning)
        } else {
            MarkupSpanner.parseMarkupDefault(gamedata.meaning)
        }

        // Each side plays two animations in sequence. The first one hides itself and starts the
        // second, and the second only hides itself. These listeners are added once, when the row
        // is inflated.
        inflate.lottieContent2.addAnimatorListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                inflate.lottieContent2.visibility = View.GONE
            }
        })
        inflate.lottieContent.addAnimatorListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                inflate.lottieContent.visibility = View.GONE
                inflate.lottieContent2.visibility = View.VISIBLE
                startAnimationWithCoroutine(inflate.lottieContent2)
            }
        })
        inflate.lottieMean.addAnimatorListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                inflate.lottieMean.visibility = View.GONE
                inflate.lottieMean2.visibility = View.VISIBLE
                startAnimationWithCoroutine(inflate.lottieMean2)
            }
        })
        inflate.lottieMean2.addAnimatorListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                inflate.lottieMean2.visibility = View.GONE
            }
        })

        inflate.btnMatchContent.setOnClickListener {
            // Both stages are rewound to zero so a repeated tap replays from the start. Click
            // sound 3 plays.
            inflate.lottieContent.progress = 0f
            inflate.lottieContent2.progress = 0f
            inflate.lottieContent.visibility = View.VISIBLE
            startAnimationWithCoroutine(inflate.lottieContent)
            PlaySoundpoolsWithCororutine(3)

            // Words are read out with TTS
            val displayContent = ImageSizeHelper.getItem(cur_idx)?.displayTitle ?: englishWord
            if(!AppSettings.getConfig().reverseMode) {
                playTTSWithCoroutine(displayContent)
            }
            // Both selections are stored as meaning strings, so a word tap and a meaning tap carry
            // values that can be compared. The word side sends its position as the first argument
            // and the meaning side as the second.
            viewModel.nowSelectContentWord = shuffledgamedata?.meaning
            viewModel.userDoingSelectBtn(cur_posi, null)
        }

        inflate.btnMatchMean.setOnClickListener {
            inflate.lottieMean.progress = 0f
            inflate.lottieMean2.progress = 0f
            inflate.lottieMean.visibility = View.VISIBLE
            startAnimationWithCoroutine(inflate.lottieMean)
            PlaySoundpoolsWithCororutine(3)
            viewModel.nowSelectMeanWord = gamedata.meaning
            viewModel.userDoingSelectBtn(null, cur_posi)
        }

        inflate.btnMatchContentUnknown.setOnClickListener {
            TextJoiner.animateClick(inflate.imgMatchContentUnknown)

            // A selected button calls deactivateLearnLevelItem for level 1. An unselected one inserts the item
            // at level 1, but only when ImageSizeHelper has the entry. In both cases the buttons
            // are then redrawn from the repository.
            if(inflate.imgMatchContentUnknown.isSelected == true){
                UserRepository.instance.deactivateLearnLevelItem(1, cur_idx)
                EventLogger.sendEventLog("action_click_delete_unknown")
            } else {
                val entry = ImageSizeHelper.getItem(cur_idx)
                if (entry != null) {
                    UserRepository.instance.insertLevelItem(1, entry)
                    EventLogger.sendEventLog("action_click_add_unknown")
                }

            }
            updateButtons(inflate, cur_idx)
        }

        // Uses the same toggle rule as the unknown button, for level 2.
        inflate.btnMatchContentUncertain.setOnClickListener {
            TextJoiner.animateClick(inflate.imgMatchContentUncertain)
            if(inflate.imgMatchContentUncertain.isSelected == true){
                UserRepository.instance.deactivateLearnLevelItem(2, cur_idx)
                EventLogger.sendEventLog("action_click_delete_uncertain")
            } else {
                val entry = ImageSizeHelper.getItem(cur_idx)
                if (entry != null) {
                    UserRepository.instance.insertLevelItem(2, entry)
                    EventLogger.sendEventLog("action_click_add_uncertain")
                }
            }
            updateButtons(inflate, cur_idx)
        }

        // Uses the same toggle rule as the unknown button, for level 3.
        inflate.btnMatchContentKnown.setOnClickListener {
            TextJoiner.animateClick(inflate.imgMatchContentKnown)
            if(inflate.imgMatchContentKnown.isSelected == true){
                UserRepository.instance.deactivateLearnLevelItem(3, cur_idx)
                EventLogger.sendEventLog("action_click_delete_unknown")
            } else {
                val entry = ImageSizeHelper.getItem(cur_idx)
                if (entry != null) {
                    UserRepository.instance.insertLevelItem(3, entry)
                    EventLogger.sendEventLog("action_click_add_unknown")
                }
            }
            updateButtons(inflate, cur_idx)
        }
        // toggleFavorite returns the new state, which is shown directly. Nothing happens when the
        // item is missing from ImageSizeHelper.
        inflate.btnMatchContentBookmark.setOnClickListener {
            val item = ImageSizeHelper.getItem(cur_idx)

            if(item != null){
                val isFavorite = UserRepository.instance.toggleFavorite(item)
                TextJoiner.animateClick(inflate.imgMatchContentBookmark)
                inflate.imgMatchContentBookmark.isSelected = isFavorite
            }
        }
        return inflate
    }

    /**
     * Preloads three ad slots by name. The heal slot is released and reloaded after each use in
     * noHeartAd.
     */
    private fun preloadAds() {
        preloadAd("preview_match_complete", R.raw.match_finish_lottie)
        preloadAd("preview_match_done", R.raw.match_finish_lottie)
        preloadAd("preview_match_heal", R.raw.match_finish_lottie)
    }

    /**
     * Uses the same source order and schedule advance as the done button, but logs completion
     * events. The empty speech call only logs when sound is on. checkEndGame runs once the ad flow
     * calls back.
     */
    fun continueWithAds() {
        if(this.intent.getBooleanExtra("from_delivery", false)) {
            while(AppSettings.getPreviewMatchingGameTime() <= System.currentTimeMillis()) {
                AppSettings.setPreviewMatchingGameTime(AppSettings.getPreviewMatchingGameTime() + AppSettings.getPreviewMatchingGameInterval())
            }
            EventLogger.sendEventLog("delivery_preview_match_complete")
        } else if(this.intent.getBooleanExtra("from_noti", false)) {
            EventLogger.sendEventLog("noti_preview_match_complete")
        } else if(this.intent.getBooleanExtra("from_icon", false)) {
            EventLogger.sendEventLog("icon_preview_match_complete")
        } else {
            EventLogger.sendEventLog("preview_match_complete")
        }
        playTTSWithCoroutine("")

        showNativeAd("preview_match_complete", R.raw.match_finish_lottie) {
            checkEndGame()
        }
    }

    /**
     * The builder APIs need API 21, which is why the lint check is suppressed. Any exception is
     * swallowed, so the pool may stay null or soundIds may be shorter than four. At most four
     * sounds play at once.
     */
    @SuppressLint("NewApi")
    fun prepareSoundPool()  {
        try {
            val aa = AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_MEDIA)
                .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                .build()

            soundPool = SoundPool.Builder()
                .setAudioAttributes(aa)
                .setMaxStreams(4)
                .build()
            soundIds.add(soundPool!!.load(this, R.raw.match_right_clear, 1))
            soundIds.add(soundPool!!.load(this, R.raw.match_wrong_answer, 1))
            soundIds.add(soundPool!!.load(this, R.raw.match_right_answer3, 1))
            soundIds.add(soundPool!!.load(this, R.raw.match_click, 1))
        } catch (e: Exception) {
        }
    }

    fun checkEndGame() {
        // The finish event goes out on the default EventBus before closing. finish() then goes
        // through the override to finish(true).
        EventBus.getDefault().post(GameFinishEvent("prev_match"))
        finish()
    }

    /**
     * Redraws every row from the repository, then resets the view model's selection on the IO
     * dispatcher.
     */
    private val activityResultForWrong : ActivityResultLauncher<Intent> = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        inflateviewList.forEachIndexed { index, itemMatchingGamePopupBinding ->
            updateButtons(itemMatchingGamePopupBinding, itemMatchingGamePopupBinding.textMatchContent.tag as Int)
        }
        lifecycleScope.launch(Dispatchers.IO) {
            viewModel.resetSelectVariable()
        }
    }

    /**
     * Any plain finish() call, checkEndGame included, returns end_game_id.
     */
    override fun finish() {
        finish(true)
    }

    /**
     * Only the empty-content path passes false. Every path sets RESULT_OK with delivery_done set
     * to true.
     */
    fun finish(execTasks: Boolean) {
        val intent = Intent()
        if (execTasks) {
            intent.putExtra("end_game_id", viewModel.lastId)
        }
        intent.putExtra("delivery_done", true)
        setResult(Activity.RESULT_OK, intent)
        super.finish()
    }

    fun getEventFlow() {
        // The collector is created inside the block, so it lives for one run of the block. Each
        // flow event is handed to it in order.
        repeatOnStarted {
            // Each event restyles the rows (selection, match, mismatch and its heart).
            val collector = MatchStateCollector(this@PreviewMatchingActivity)
            viewModel.flowEvent.collect {
                CLog.d("GHLEE", "flow event -> $it")
                collector.emit(it)
            }
        }
    }

    /**
     * These are the Prefs keys used by this screen. HeartCountKey exposes the heart key to other
     * code without exposing the constant itself.
     */
    companion object {
        private const val USER_SETTING_RESPONSE_MATCHING_GAME = "USER_SETTING_RESPONSE_MATCHING_GAME"
        private const val USER_SETTING_MYLIST_VISBIBLE = "USER_SETTING_MYLIST_VISBIBLE"
        private const val USER_HEART_COUNT = "USER_HEART_COUNT"
        private const val LAST_HEART_TIME = "LAST_HEART_TIME"

        val HeartCountKey: String
            get() {
                return USER_HEART_COUNT
            }
    }

    /**
     * When sound is on, this only logs the text on the IO dispatcher.
     */
    fun playTTSWithCoroutine(ttsData: String) {
        if(isUserOnResponseSound) {
            lifecycleScope.launch(Dispatchers.IO) {
                CLog.d("GHLEE", "tts -> $ttsData")
            }
        }
    }

    override fun onResume() {
        super.onResume()
        initSettingTime()
        // Without overlay permission the restriction panel is shown, unless a one-time pass is
        // set. Closing the panel sets the pass, so the next resume skips the panel and clears the
        // pass, and the resume after that shows it again. Its text depends on whether exactly one
        // permission remains.
        if (!Utils.hasOverlay(this)) {
            if (Prefs.getBoolean("ONETIME_FREE_PASS", false)) {
                Prefs.putBoolean("ONETIME_FREE_PASS", false)
            } else {
                EventLogger.sendEventLog("show_restrict")
                binding.fieldRestrictMode.root.visibility = View.VISIBLE
                binding.fieldRestrictMode.textDesc.text = getString(if(Utils.remainPermissionCount(this) == 1) R.string.txt_limit_mode_desc else R.string.txt_limit_mode_two_desc)
                binding.fieldRestrictMode.root.onThrottleClick {
                    EventLogger.sendEventLog("click_restrict")
                    startPermissionRequest(PreviewMatchingActivity::class.java.name)
                }
                binding.fieldRestrictMode.btnClose.onThrottleClick {
                    Prefs.putBoolean("ONETIME_FREE_PASS", true)
                    EventLogger.sendEventLog("click_restrict_close")
                    binding.fieldRestrictMode.root.visibility = View.GONE
                    startPermissionRequest(PreviewMatchingActivity::class.java.name)
                }
            }
        } else {
            // With overlay permission, the panel is always hidden.
            binding.fieldRestrictMode.root.visibility = View.GONE
        }
    }

    /**
     * Play is posted through lifecycleScope on Main, so it runs on the UI thread and is skipped
     * once the lifecycle is destroyed.
     */
    fun startAnimationWithCoroutine(target: LottieAnimationView) {
        lifecycleScope.launch(Dispatchers.Main) {
            target.playAnimation()
        }
    }

    override fun onUserLeaveHint() {
        super.onUserLeaveHint()
        EventLogger.sendEventLog("preview_match_leave")
    }

    override fun onBackPressed() {
    }

    /**
     * Ids are zeroed and the pool is released and set to null. After this, sound calls find no
     * pool and play nothing.
     */
    override fun onDestroy() {
        super.onDestroy()
        (0 until soundIds.size).forEach {
            soundIds[it]=0
        }
        soundPool?.release()
        soundPool = null
    }
}
