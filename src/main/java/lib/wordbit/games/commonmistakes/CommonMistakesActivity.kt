/*
 * Runs a two-choice quiz over stored "mistake" items and keeps the player's progress across
 * sessions. On create, a background coroutine loads saved progress from GameDataStore or starts a
 * fresh run, then loadQuiz fetches the current item and loadView shows it with shuffled options on
 * the main thread. Picking an option updates the combo and the correct or fail list, advances
 * currentItemIndex and opens a result screen; RESULT_OK from that screen calls onClickNext, which
 * loads the next item. When the index reaches the end of quizList, the clear view is shown and the
 * stored run is wiped on the next pause. Settings flows drive background music and sound effects,
 * while hint counts and tutorial flags live in Prefs.
 */
package lib.wordbit.games.commonmistakes

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.media.AudioAttributes
import android.media.MediaPlayer
import android.os.Bundle
import android.os.VibrationEffect
import android.os.Vibrator
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.MotionEvent
import android.view.View
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.getSystemService
import androidx.core.text.buildSpannedString
import androidx.core.text.inSpans
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.withResumed
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.math.roundToInt
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import lib.page.core.BaseActivity2
import lib.page.core.GameDataStore
import lib.page.core.MarkupSpanner
import lib.page.core.Mascot
import lib.page.core.Prefs
import lib.page.core.TimeFormatter
import lib.page.core.TextJoiner
import lib.page.core.util.EventLogger
import lib.page.core.util.FirebaseOpenAdConfig
import lib.page.core.util.ViewExtensions.onThrottleClick
import lib.wordbit.R
import lib.wordbit.databinding.ActivityCommonMistakesBinding
import lib.wordbit.games.GameActivity
import lib.wordbit.games.database.GameDBHelper
import lib.wordbit.games.GameResourceDownloader
import lib.wordbit.games.SoundPoolManager
import lib.wordbit.games.popup.CommonMistakesGetHintActivity

class CommonMistakesActivity : GameActivity() {
    /**
     * Assigned in onCreate before any coroutine or listener touches views, so every later method
     * can read it.
     */
    lateinit var binding: ActivityCommonMistakesBinding

    private val audioAttributes by lazy {
        AudioAttributes.Builder()
            .setUsage(AudioAttributes.USAGE_GAME)
            .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
            .build()
    }
    val soundPoolManager by lazy { SoundPoolManager(this, audioAttributes, this) }
    lateinit var currentHintList: ArrayList<String>
    var combo = 0
    var maxCombo = 0
    /**
     * Item ids from GameDBHelper in play order; currentItemIndex points into it, and the run is
     * cleared when the index equals its size.
     */
    lateinit var quizList: ArrayList<Int>
    @Volatile
    var crrData: GameDBHelper.MistakeData? = null
    /**
     * shuffleOptions passes the item id as the selected id, so this list and failList hold item
     * ids, not view ids.
     */
    lateinit var correctList: ArrayList<Int>
    lateinit var failList: ArrayList<Int>
    var currentItemIndex = 0
    private var initialStartTime = 0L
    var duration = 0L
    private val _globalSettingFlow by lazy {
        GlobalSettingManager.settingFlow()
    }
    var shouldClearData = false
    var shouldSkipSaveData = false
    @Volatile
    var mediaPlayer: MediaPlayer? = null
    private val openAdReadyEventChannel = Channel<BaseActivity2.OpenAdReadyEvent>()
    /**
     * Registered in a property initializer so it exists before the activity is started, as the
     * Activity Result API requires; only RESULT_OK moves on to the next item.
     */
    private val startForResult = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult ->
        if (result.resultCode == Activity.RESULT_OK) {
            onClickNext()
        }
    }
    var gameAdConfig: FirebaseOpenAdConfig? = null
    /**
     * Set true once resources finish preloading and the config has a reward ad unit id.
     */
    private var continueRewardAdUseAble = false

    fun setContinueRewardAdUseAble(useAble: Boolean) {
        continueRewardAdUseAble = useAble
    }
    private var showTutorialJob: Job? = null

    override fun initGame() {
        // Picks this game's settings; config is read later by onComplete and by the reward ad
        // handler.
        config = gamesConfig.getCommonMistakes()

        lifecycleScope.launch {
            // The channel is fed by onReadyOpenAd, and events are handed to the loader only while
            // the activity is RESUMED.
            openAdReadyEventChannel.receiveAsFlow().flowWithLifecycle(lifecycle, Lifecycle.State.RESUMED).collect(CommonMistakesRewardAdLoader(this@CommonMistakesActivity, this))
        }
        GameResourceDownloader.preloadResources(lifecycleScope, GameResourceDownloader.MISTAKE_URL, object : GameResourceDownloader.DownloadCallback {
            override fun onReady(name: String) {
                lifecycleScope.launch(Dispatchers.Main) {
                    // The callback supplies a folder name, and the owl and penguin animations are
                    // reloaded from that folder and restarted.
                    binding.owl.setAnimation("lottie/owl/${name}/owl.json")
                    binding.owl.playAnimation()

                    binding.penguin.setAnimation("lottie/penguin/${name}/penguin.json")
                    binding.penguin.playAnimation()
                }
            }

            override fun onComplete() {
                lifecycleScope.launch(Dispatchers.IO) {
                    setContinueRewardAdUseAble(config.getRewardAdUnitId() != null)
                }
            }
        })
    }

    fun showContent() {

    }

    fun initItem() {
        // Starts a fresh run over every mistake id from the database, with empty answer and hint
        // lists and the clock reset to now.
        quizList = ArrayList(GameDBHelper.getInstance().getMistakeIdList())
        correctList = arrayListOf()
        failList = arrayListOf()
        currentHintList = arrayListOf()
        currentItemIndex = 0
        initialStartTime = System.currentTimeMillis()

        combo = 0
        // Persists the reset at once, so a fresh run replaces any earlier stored one even if the
        // activity dies before its next pause.
        saveUserData()
    }

    fun initListeners() {
        binding.back.onThrottleClick {
            finish()
        }
        binding.menuBtn.onThrottleClick {
            val dialog = CommonMistakesPauseDialogFragment()
            dialog.show(supportFragmentManager, "CommonMistakesPauseDialogFragment")
        }
        binding.hint.onThrottleClick {
            // A hint costs one from a stored count that starts at 3; at zero or below the get-hint
            // screen opens and nothing is revealed.
            EventLogger.sendEventLog("common_mistakes_use_hint")
            lifecycleScope.launch {
                val hintCount = Prefs.getInt("COMMON_MISTAKE_HINT_COUNT", 3)
                if (hintCount <= 0) {
                    startActivity(Intent(this@CommonMistakesActivity, CommonMistakesGetHintActivity::class.java))
                    return@launch
                }

                Prefs.putInt("COMMON_MISTAKE_HINT_COUNT", hintCount - 1)

                // Revealing the type on both options is what the hint gives the player.
                binding.option1.setShowType(true)
                binding.option2.setShowType(true)
            }
        }
        lifecycleScope.launch {
            _globalSettingFlow
            // Ticks once a second for as long as the activity scope lives, refreshing duration as
            // time elapsed since the run began.
            flow {
                while (true) {
                    emit(Unit)
                    delay(1000)
                }
            }.catch { }
                .collectLatest {
                    duration = System.currentTimeMillis() - initialStartTime
                }
        }
        lifecycleScope.launch(Dispatchers.IO) {
            // distinctUntilChanged means only a real change in settings toggles music;
            // resumeMediaPlayer still checks the BGM pref on its own.
            _globalSettingFlow.flowWithLifecycle(lifecycle)
                .flowOn(Dispatchers.IO)
                .catch { }
                .distinctUntilChanged()
                .collectLatest { setting ->
                    withContext(Dispatchers.Main) {
                        if (setting.isBgmEnabled) {
                            resumeMediaPlayer()
                        } else {
                            pauseMediaPlayer(true)
                        }
                    }
                }
        }
        lifecycleScope.launch(Dispatchers.IO) {
            _globalSettingFlow.flowWithLifecycle(lifecycle)
                .flowOn(Dispatchers.IO)
                .catch { }
                .distinctUntilChanged()
                .collectLatest { setting ->
                    soundPoolManager.setEnabled(setting.isSoundEnabled)
                }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityCommonMistakesBinding.inflate(
            layoutInflater
        )
        binding.setLifecycleOwner(this)
        setContentView(binding.root)

        lifecycleScope.launch(Dispatchers.IO) {
            // Order matters: config first, then progress, because loadQuiz indexes quizList, which
            // loadUserData or initItem must set first.
            initConfig()

            loadUserData()

            loadDataAndView()
        }

        // Capping at 0.99 stops each animation just before its final frame.
        binding.tutorialWhiteHand1.setMaxProgress(0.99f)
        binding.tutorialWhiteHand2.setMaxProgress(0.99f)
        binding.owl.setMaxProgress(0.99f)
        binding.penguin.setMaxProgress(0.99f)

        initListeners()

        loadImageUriListFromPreferences()

        startAlternatingAnimations()
    }

    /**
     * Fetches on the calling (IO) dispatcher, then switches to the main thread only to bind views.
     */
    private suspend fun loadDataAndView() {
        loadQuiz()
        withContext(Dispatchers.Main.immediate) {
            loadView()
        }
    }

    override fun onResume() {
        super.onResume()
        resumeMediaPlayer()
    }

    override fun onPause() {
        // Saving here also covers opening the result screen, since starting another activity
        // pauses this one.
        if (!shouldSkipSaveData) {
            saveUserData()
        }

        if (shouldClearData) {
            // Launched after the save above, so a finished run is removed from storage even though
            // onPause just wrote it.
            lifecycleScope.launch(Dispatchers.IO) {
                GameDataStore.clearCommonMistakes()
            }
        }
        pauseMediaPlayer(true)
        super.onPause()
    }

    override fun onDestroy() {
        // Release failures are swallowed so super.onDestroy always runs.
        kotlin.runCatching {
            mediaPlayer?.release()
            soundPoolManager.release()
        }

        super.onDestroy()
    }

    fun saveUserData() {
        // A new data object is built on each save; start takes initialStartTime when zero, and
        // duration is measured against it.
        val data = GameDataStore.CommonMistakesData().apply {
            if (start == 0L) {
                start = initialStartTime
            }
            duration = System.currentTimeMillis() - initialStartTime
            // isInitialized checks let this run from onPause before the background load has set
            // the lists; missing lists are stored as null.
            totalList = if (this@CommonMistakesActivity::quizList.isInitialized) quizList else null
            correctList = if (this@CommonMistakesActivity::correctList.isInitialized) this@CommonMistakesActivity.correctList.toList() else null
            failList = if (this@CommonMistakesActivity::failList.isInitialized) this@CommonMistakesActivity.failList.toList() else null
            questionIndex = currentItemIndex
            hintList = if (this@CommonMistakesActivity::currentHintList.isInitialized) currentHintList.toList() else null
            combo = this@CommonMistakesActivity.combo
            maxCombo = this@CommonMistakesActivity.maxCombo
        }
        GameDataStore.saveCommonMistakes(data)
    }

    fun loadUserData() {
        val data = GameDataStore.loadCommonMistakes()

        // With nothing stored, a fresh run begins; otherwise each null list is restored as empty,
        // so later adds never hit null.
        if (data == null) {
            initItem()
        } else {
            quizList = ArrayList(data.totalList ?: arrayListOf())
            correctList = ArrayList(data.correctList ?: arrayListOf())
            failList = ArrayList(data.failList ?: arrayListOf())
            currentHintList = ArrayList(data.hintList ?: arrayListOf())
            currentItemIndex = data.questionIndex
            initialStartTime = data.start
            combo = data.combo
            maxCombo = data.maxCombo
        }
    }

    suspend fun loadQuiz() {
        // An empty quizList matches at index 0, so it goes straight to the clear view.
        if (currentItemIndex == quizList.size) {
            EventLogger.sendEventLog("common_mistakes_clear")
            shouldClearData = true

            // Reads the stored copy, which onPause wrote when the result screen for the last
            // answer opened, so it holds the final counts.
            val data = GameDataStore.loadCommonMistakes()
            withContext(Dispatchers.Main) {
                loadClearView(data)
            }
            return
        }

        // 아이템 데이터 가져오기
        val db = GameDBHelper.getInstance()
        crrData = db.getMistakeData(quizList[currentItemIndex])
    }

    /**
     * 완료뷰(결과) 적용하기
     */
    fun loadClearView(result: GameDataStore.CommonMistakesData?) {
        // Example: 7 correct out of 10 items gives 7 / 10 * 100 = 70, shown as "70%"; an empty
        // quiz list shows 0% rather than dividing by zero.
        val correctCount = result?.correctList?.size ?: 0
        val accuracyCalc = if (quizList.size != 0) {
            (correctCount.toFloat() / quizList.size * 100).roundToInt()
        } else {
            0
        }
        binding.clearContent.accuracy.text = "${accuracyCalc}%"
        binding.clearContent.correctCount.text = correctCount.toString()
        binding.clearContent.incorrectCount.text = (result?.failList?.size ?: 0).toString()
        binding.clearContent.maxCombo.text = (result?.maxCombo ?: 0).toString()
        binding.clearContent.playTime.text = TimeFormatter.format(result?.duration ?: 0L)

        // Restart clears shouldClearData first, so the next pause keeps the new run instead of
        // wiping it.
        binding.clearContent.restart.onThrottleClick {
            EventLogger.sendEventLog("common_mistakes_clear_restart")
            lifecycleScope.launch(Dispatchers.IO) {
                delay(100)

                binding.clearContent.restart.isClickable = false

                shouldClearData = false

                initItem()

                loadDataAndView()

                withContext(Dispatchers.Main) {
                    binding.clearContent.root.visibility = View.GONE
                    binding.problemContent.visibility = View.VISIBLE

                    binding.clearContent.restart.isClickable = true
                }
            }
        }
        // Home resets stored progress through initItem before closing, so the next visit starts
        // fresh.
        binding.clearContent.home.onThrottleClick {
            EventLogger.sendEventLog("common_mistakes_clear_home")
            lifecycleScope.launch(Dispatchers.IO) {

                delay(100)

                initItem()

                this@CommonMistakesActivity.finish()
            }
        }
        // Back just closes; because shouldClearData is still true, onPause removes the finished
        // run.
        binding.clearContent.back.onThrottleClick {
            lifecycleScope.launch(Dispatchers.IO) {
                delay(100)

                this@CommonMistakesActivity.finish()
            }
        }

        binding.problemContent.visibility = View.GONE
        binding.clearContent.root.visibility = View.VISIBLE
    }

    fun loadView() {
        // Hides any type revealed by a hint on the previous item.
        binding.option1.setShowType(false)
        binding.option2.setShowType(false)
        val quizData = crrData
        if (quizData != null) {
            binding.subject.text = quizData.subject
            // Prefixes a bold coloured 1-based number, so index 0 shows as "1. " before the
            // question.
            binding.question.text = buildSpannedString {
                inSpans(ForegroundColorSpan(Color.parseColor("#8e89e0")), StyleSpan(Typeface.BOLD)) {
                    append("${currentItemIndex + 1}. ")
                }
                append(quizData.question)
            }

            // Null answer texts become empty strings, and the item id is what ends up in
            // correctList or failList.
            shuffleOptions(quizData.correct ?: "", quizData.wrong ?: "", quizData.id)

            lifecycleScope.launch(Dispatchers.IO) {
                // The tutorial shows only on the first question ever seen; that also sets the hint
                // count to 3 and clears the flag, so it never repeats.
                val showTutorial = Prefs.getBoolean("SHOW_COMMON_MISTAKE_TUTORIAL", true)
                if (showTutorial) {
                    withContext(Dispatchers.Main) {
                        showTutorial()
                    }

                    Prefs.putInt("COMMON_MISTAKE_HINT_COUNT", 3)
                    Prefs.putBoolean("SHOW_COMMON_MISTAKE_TUTORIAL", false)
                }
            }
        }
    }

    fun showTutorial() {
        // The job is kept so that picking an option can cancel the tutorial early.
        showTutorialJob = lifecycleScope.launch {
            try {
                binding.tutorialBulb.visibility = View.VISIBLE
                binding.tutorialText.visibility = View.VISIBLE
                // The pointing hand is shown over whichever option holds the answer, as set by
                // shuffleOptions just before.
                if (binding.option1.borderType == EmbossButtonTextView.BorderType.Answer) {
                    binding.tutorialWhiteHand1.visibility = View.VISIBLE
                    binding.tutorialWhiteHand2.visibility = View.GONE
                    binding.tutorialWhiteHand1.playAnimation()
                }
                if (binding.option2.borderType == EmbossButtonTextView.BorderType.Answer) {
                    binding.tutorialWhiteHand1.visibility = View.GONE
                    binding.tutorialWhiteHand2.visibility = View.VISIBLE
                    binding.tutorialWhiteHand2.playAnimation()
                }

                kotlinx.coroutines.delay(5000)
            } finally {
                // Runs under NonCancellable so the tutorial views are hidden both after the 5
                // second wait and when an option click cancels the job.
                withContext(NonCancellable) {
                    binding.tutorialWhiteHand1.visibility = View.GONE
                    binding.tutorialWhiteHand2.visibility = View.GONE
                    binding.tutorialBulb.visibility = View.GONE
                    binding.tutorialText.visibility = View.GONE
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReadyOpenAd(event: BaseActivity2.OpenAdReadyEvent) {
        lifecycleScope.launch(Dispatchers.Default) {
            openAdReadyEventChannel.send(event)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun receiveFinish(finish: FinishEvent) {
        finish()
    }

    fun onClickCorrect(selectedViewId: Int, option: Mascot) {
        // Example: combo 2 and maxCombo 4 become combo 3 with maxCombo still 4; a fourth straight
        // correct answer keeps it at 4, a fifth raises it to 5.
        combo++
        maxCombo = maxOf(maxCombo, combo)

        correctList.add(selectedViewId)
        // The index advances before the result screen opens, so the save in onPause already points
        // at the next item.
        currentItemIndex++

        val intent = Intent(
            this,
            CommonMistakesResultActivity::class.java
        )
        intent.putExtra("mistakeData", crrData)
        intent.putExtra("isCorrect", true)
        intent.putExtra("combo", combo)
        // The chosen mascot and, for correct answers only, the current combo go to the result
        // screen.
        intent.putExtra("option", option)

        soundPoolManager.play(SoundPoolManager.SoundEffectType.Correct)
        vibrateForAnswer(this, true)

        startForResult.launch(intent)
    }

    fun onClickWrong(selectedViewId: Int, option: Mascot) {
        // A wrong answer resets the streak but leaves maxCombo alone.
        combo = 0

        failList.add(selectedViewId)
        currentItemIndex++

        val intent = Intent(
            this,
            CommonMistakesResultActivity::class.java
        )
        intent.putExtra("mistakeData", crrData)
        intent.putExtra("isCorrect", false)
        intent.putExtra("option", option)

        soundPoolManager.play(SoundPoolManager.SoundEffectType.Incorrect)
        vibrateForAnswer(this, false)

        startForResult.launch(intent)
    }

    fun onClickNext() {
        // 이어서 하기
        lifecycleScope.launch(Dispatchers.IO) {
            // Covers the case where progress fields were never set, reloading them from storage
            // before the next item is fetched.
            if (!this@CommonMistakesActivity::quizList.isInitialized) {
                loadUserData()
            }

            loadDataAndView()

            withContext(Dispatchers.Main) {
            }
        }
    }

    fun resumeMediaPlayer() {
        // Music resumes only if the BGM pref is on and the player exists and is paused; failures
        // are ignored.
        if (Prefs.getBoolean("BGM_ENABLED", true)) {
            kotlin.runCatching {
                if (mediaPlayer?.isPlaying == false) {
                    mediaPlayer?.start()
                }
            }
        }
    }

    /**
     * force pauses without checking isPlaying, as onPause and the BGM-off setting do.
     */
    fun pauseMediaPlayer(force: Boolean = false) {
        kotlin.runCatching {
            if (force) {
                mediaPlayer?.pause()
            } else {
                if (mediaPlayer?.isPlaying == true) {
                    mediaPlayer?.pause()
                }
            }
        }
    }

    fun shuffleOptions(correctText: String, wrongText: String, correctIndex: Int) {
        val options = listOf(correctText, wrongText)

        // The two texts are shuffled, so the answer lands on the owl or the penguin option at
        // random.
        val dis = options.shuffled()

        binding.option1.text = MarkupSpanner.parseMarkupDefault(
            dis[0].replace("<fg>", "<fg:${Mascot.Owl.colorCode()}>")
        )
        // The option is marked Answer when its text equals the correct text, so identical correct
        // and wrong texts would mark both as Answer.
        binding.option1.borderType =
            if (dis[0] == correctText) EmbossButtonTextView.BorderType.Answer else EmbossButtonTextView.BorderType.Wrong
        binding.option1.onThrottleClick {
            EventLogger.sendEventLog("common_mistakes_selection")
            // Picking an option ends a running tutorial at once.
            showTutorialJob?.cancel()
            lifecycleScope.launch {
                if (dis[0] == correctText) {
                    onClickCorrect(correctIndex, Mascot.Owl)
                } else {
                    onClickWrong(correctIndex, Mascot.Owl)
                }
            }
        }
        // The listener consumes the touch stream, so the click fires only through performClick on
        // a release inside the view, and the owl mascot is nudged down 10 dp while pressed.
        binding.option1.setOnTouchListener { v, event ->
            fun isTouchInsideView(view: View, event: MotionEvent): Boolean {
                val x = event.x
                val y = event.y
                // Event coordinates are relative to the view, so the bounds are 0 to width and 0
                // to height, edges included.
                return (x >= 0 && x <= view.width && y >= 0 && y <= view.height)
            }

            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    // 터치 시작
                    v.isPressed = true
                    binding.owl.setPadding(0, TextJoiner.dpToPx(10), 0, 0)
                    true
                }

                MotionEvent.ACTION_MOVE -> {
                    // 터치가 해제되거나 범위를 벗어났는지 확인
                    if (!isTouchInsideView(v, event)) {
                        v.isPressed = false
                        // Dragging off the option cancels the pressed look, so a later release
                        // outside does not click.
                        binding.owl.setPadding(0, TextJoiner.dpToPx(0), 0, 0)
                    }
                    true
                }

                MotionEvent.ACTION_UP -> {
                    // 터치 해제
                    if (isTouchInsideView(v, event)) {
                        // 클릭 이벤트 발생
                        v.isPressed = false
                        v.performClick()
                    } else {
                        v.isPressed = false
                    }
                    binding.owl.setPadding(0, TextJoiner.dpToPx(0), 0, 0)
                    true
                }

                MotionEvent.ACTION_CANCEL -> {
                    // 터치가 취소되었을 때
                    v.isPressed = false
                    binding.owl.setPadding(0, TextJoiner.dpToPx(0), 0, 0)
                    true
                }

                else -> false
            }
        }
        binding.option2.text = MarkupSpanner.parseMarkupDefault(
            dis[1].replace("<fg>", "<fg:${Mascot.Penguin.colorCode()}>")
        )
        binding.option2.borderType =
            if (dis[1] == correctText) EmbossButtonTextView.BorderType.Answer else EmbossButtonTextView.BorderType.Wrong
        binding.option2.onThrottleClick {
            EventLogger.sendEventLog("common_mistakes_selection")
            showTutorialJob?.cancel()
            lifecycleScope.launch {
                if (dis[1] == correctText) {
                    onClickCorrect(correctIndex, Mascot.Penguin)
                } else {
                    onClickWrong(correctIndex, Mascot.Penguin)
                }
            }
        }
        // Same press handling as option1, but it moves the penguin mascot.
        binding.option2.setOnTouchListener { v, event ->
            fun isTouchInsideView(view: View, event: MotionEvent): Boolean {
                val x = event.x
                val y = event.y
                return (x >= 0 && x <= view.width && y >= 0 && y <= view.height)
            }

            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    // 터치 시작
                    v.isPressed = true
                    binding.penguin.setPadding(0, TextJoiner.dpToPx(10), 0, 0)
                    true
                }

                MotionEvent.ACTION_MOVE -> {
                    // 터치가 해제되거나 범위를 벗어났는지 확인
                    if (!isTouchInsideView(v, event)) {
                        v.isPressed = false
                        binding.penguin.setPadding(0, TextJoiner.dpToPx(0), 0, 0)
                    }
                    true
                }

                MotionEvent.ACTION_UP -> {
                    // 터치 해제
                    if (isTouchInsideView(v, event)) {
                        // 클릭 이벤트 발생
                        v.isPressed = false
                        v.performClick()
                    } else {
                        v.isPressed = false
                    }
                    binding.penguin.setPadding(0, TextJoiner.dpToPx(0), 0, 0)
                    true
                }

                MotionEvent.ACTION_CANCEL -> {
                    // 터치가 취소되었을 때
                    v.isPressed = false
                    binding.penguin.setPadding(0, TextJoiner.dpToPx(0), 0, 0)
                    true
                }

                else -> false
            }
        }
    }

    private fun startAlternatingAnimations() {
        // Any failure in the loop is swallowed by the empty handler instead of crashing.
        lifecycleScope.launch(CoroutineExceptionHandler { _, _ -> }) {
            // Waits until the activity is first resumed before starting.
            lifecycle.withResumed { }

            val views = listOf(binding.owl, binding.penguin)

            // Plays owl, then penguin, 5 seconds apart, repeating; flowWithLifecycle stops the
            // loop when the screen drops below STARTED and restarts it on return.
            channelFlow {
                while (this@launch.isActive) {
                    for (view in views) {
                        withContext(Dispatchers.Main) {
                            view.playAnimation()
                        }
                        send(view)
                        delay(5000)
                    }
                }
            }
                .flowWithLifecycle(lifecycle)
                .flowOn(Dispatchers.Default)
                .collect { }
        }
    }

    fun loadImageUriListFromPreferences() {
        lifecycleScope.launch {
            // The pref holds a comma-separated list of folders; blank entries are dropped, so an
            // empty pref sets nothing.
            flow { emit(Prefs.getString("COMMON_MISTAKE_IMAGE_URI", "")) }
                .catch { }
                .flatMapLatest { saved ->
                    saved.split(",").filter { it.isNotBlank() }.asFlow()
                }
                .flowWithLifecycle(lifecycle)
                .flowOn(Dispatchers.IO)
                .collectLatest { folder ->
                    withContext(Dispatchers.Main) {
                        binding.owl.setImageAssetsFolder(folder)
                        binding.penguin.setImageAssetsFolder(folder)
                    }
                }
        }
    }

    fun vibrateForAnswer(context: Context, recognitionSuccessful: Boolean) {
        // Runs in its own scope, not the activity's, so a vibration already started is not
        // cancelled by leaving the screen.
        CoroutineScope(Dispatchers.IO).launch {
            var isVibrated = Prefs.getBoolean("VIBRATION_ENABLED", true)
            // VibrationEffect needs API 26, so older devices and users who turned vibration off
            // get none.
            if (!isVibrated || android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.O) {
                return@launch
            }
            val vibrator: Vibrator? = context.getSystemService()
            vibrator?.let {
                if (!it.hasVibrator()) return@launch

                // Both answers vibrate for 60 ms; correct uses the device default strength and
                // wrong a fixed amplitude of 100 on the 1 to 255 scale.
                val vibrationEffect = if (recognitionSuccessful) {
                    VibrationEffect.createOneShot(60, VibrationEffect.DEFAULT_AMPLITUDE)
                } else {
                    VibrationEffect.createOneShot(60, 100)
                }
                it.vibrate(vibrationEffect)
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCommonMistakesRewardEvent(commonMistakesRewardEvent: CommonMistakesGetHintActivity.AdRewardEvent) {
        // Music is paused while the rewarded ad plays, then resumed on cancel or failure.
        pauseMediaPlayer()
        showRAd(config.adType(), object : BaseActivity2.AdEventListener {
            override fun onSuccess() {
                lifecycleScope.launch(Dispatchers.IO) {
                    // A watched ad adds one hint, counting from 0 when no count is stored.
                    Prefs.putInt("COMMON_MISTAKE_HINT_COUNT", Prefs.getInt("COMMON_MISTAKE_HINT_COUNT", 0) + 1)
                }
            }

            override fun onCancel() {
                EventLogger.sendEventLog("waddle_continue_reward_cancel")
                resumeMediaPlayer()
            }

            override fun onFail() {
                Toast.makeText(
                    this@CommonMistakesActivity,
                    R.string.game_time_attack_load_ad_fail,
                    Toast.LENGTH_LONG
                ).show()
                EventLogger.sendEventLog("waddle_continue_reward_fail")
                resumeMediaPlayer()
            }

        })
        EventLogger.sendEventLog("waddle_call_continue_reward")
    }

    /**
     * Marker event with no data, handled by receiveFinish.
     */
    class FinishEvent
}
