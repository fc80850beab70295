/*
 * Runs the review round of the infinity word-search game: it builds boards from the current
 * level's review items, checks each line the player draws against the placed words, and keeps
 * score, combo, fever and play time. makeCrossPuzzle fills quizMap and the grid from a generator
 * run on the IO dispatcher, and onLineSelected looks each selection up in quizMap before handing
 * found words to helper objects. View-model game states, music preference changes and continue
 * results arrive as flows that are collected only while the activity is started. saveUserData
 * writes progress to a per-level file, and initUserData reads it back before it builds the first
 * board.
 */
package lib.wordbit.games

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.media.MediaPlayer
import android.net.Uri
import android.os.Bundle
import android.os.VibrationEffect
import android.os.Vibrator
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.google.gson.Gson
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.withContext
import lib.page.core.ImageSizeHelper
import lib.page.core.ItemContent
import lib.page.core.MeanItem
import lib.wordbit.data.data3.Item3
import lib.wordbit.games.infinity.FeverCustomGridView
import lib.wordbit.games.infinity.consumeHammerHint
import lib.wordbit.games.infinity.consumeThunderHint
import lib.wordbit.games.infinity.nextHintCells
import lib.page.core.BaseActivity2
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import lib.page.core.CountDownTimerConfig
import lib.page.core.GameConfig
import lib.page.core.GamesConfig
import lib.page.core.Prefs
import lib.page.core.SaveManager
import lib.page.core.util.FirebaseOpenAdConfig
import lib.wordbit.R
import lib.wordbit.databinding.LayoutAlphacrossReviewInfinityQuizBinding
import java.io.File
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.TimeUnit

class AlphaCrossReviewInfinityActivity : BaseActivity2() {
    sealed class StageResult {
        data class LevelClearData(val level: Pair<Int, String>?, val nextLevel: GameCategory?, val correctCount: Int) : StageResult()
    }

    sealed class ScreenState {
        object Playing : ScreenState()
        data class StageClear(val stageNumber: Int, val words: List<String>) : ScreenState()
    }

    lateinit var binding: LayoutAlphacrossReviewInfinityQuizBinding
    /**
     * Built through CrossWordViewModelFactory, since CrossWordViewModel needs a SettingsRepository
     * in its constructor; the other two view models use the default factory.
     */
    val _viewModel: CrossWordViewModel by viewModels { CrossWordViewModelFactory() }
    val gameResultViewModel: CrosswordGameResultViewModel by viewModels()
    val continueViewModel: CrosswordGameContinueViewModel by viewModels()

    val tutorialDialogFragmentTag = "TutorialDialogFragment"
    /**
     * Must stay equal to the literal that ContinueDialogNavigator.dismiss looks up, or dismiss
     * will no longer find the dialog.
     */
    val continueDialogFragmentTag = "CrosswordGameContinueDialogFragment"
    val resultDialogFragmentTag = "CrosswordGameResultDialogFragment"
    val infinityGamePauseDialogFragmentTag = "PauseDialogFragment"
    val hintWordsDialogFragmentTag = "HintWordsDialogFragment"
    val changeLevelDialogFragmentTag = "InfinityGameSelectWordLevelDialogFragment"
    val resetLevelDialogFragmentTag = "InfinityGameResetDialogFragment"
    val stopReviewStageConfirmDialogFragmentTag = "ReviewStageConfirmDialog"

    var mediaPlayer: MediaPlayer? = null
    var feverPlayer: MediaPlayer? = null
    val soundPoolManager by lazy { SoundPoolManager(this, AudioAttributesProvider(), this) }
    lateinit var countDownTimerCustom: CountDownTimerCustom
    lateinit var config: GameConfig
    var gameAdConfig: FirebaseOpenAdConfig? = null

    /**
     * Starts at 1, is then set from the "stage" intent extra in onCreate, and initUserData
     * replaces it when a save exists.
     */
    val stage = MutableStateFlow(1)
    val combo = MutableStateFlow(0)
    var maxCombo = 0
    var totalScore = 0
    var feverStack = 0
    var isPause = false
    var hBlock = 3
    var vBlock = 3
    var limit = 15
    var statusBarHeight = 0
    var maxCount = 0
    var correctCount = 0
    /**
     * Sum of the time between each resume and the following pause; onPause adds the span since
     * currentStart.
     */
    var duration = 0L
    var currentStart = System.currentTimeMillis()
    var lineText = StringBuilder()
    var screenState: ScreenState = ScreenState.Playing
    val meanViewMap = HashMap<String, View>()
    val meanViewMap2 = HashMap<String, View>()
    /**
     * Words of the current board. onLineSelected looks them up in lowercase only, so keys must be
     * lowercase to be found; startShootingStarAnimation appends the first element of a value to
     * correctList.
     */
    val quizMap = java.util.concurrent.ConcurrentHashMap<String, Triple<Int, String, String>>()
    val correctList = mutableListOf<Int>()
    /**
     * Words found on the current board; makeCrossPuzzle clears it, and onLineSelected checks it so
     * that a word cannot be scored twice.
     */
    val checkedWords = mutableSetOf<String>()
    val checkedWordsMutex = Mutex()
    lateinit var gestureDetector: GestureDetector
    /**
     * makeCrossPuzzle adds each board's words here without clearing it, so entries gather across
     * boards.
     */
    val fullWordList = LinkedHashMap<String, Pair<Int, String>>()
    /**
     * Computed on first access, which happens inside the first makeCrossPuzzle on the IO
     * dispatcher, after initUserData has restored correctList; the copy passed to loadItemRows
     * keeps later finds out of the loaded list, and each row is cast to ItemContent.
     */
    val reviewItems by lazy { ArrayList(ImageSizeHelper.loadItemRows(SaveManager.getInfinityCrrLevel(), ArrayList(correctList)).map { (it as ItemContent).let { c -> Triple(c.itemId, c.categoryId, c.content) } }) }
    var _refreshOnResumeJob: Job? = null
    var _collectHintWordsJob: Job? = null
    /**
     * Registered in a field initializer, so it happens before the activity starts, as the Activity
     * Result API requires; the result is ignored.
     */
    val selectImageLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = LayoutAlphacrossReviewInfinityQuizBinding.inflate(layoutInflater)
        setContentView(binding.root)
        mediaPlayer = loadPlayer("word_search_bgm")
        feverPlayer = loadPlayer("word_search_bgm_f")
        val resId = resources.getIdentifier("status_bar_height", "dimen", "android")
        if (resId > 0) statusBarHeight = resources.getDimensionPixelSize(resId)
        gestureDetector = GestureDetector(this, object : GestureDetector.SimpleOnGestureListener() {
            override fun onSingleTapUp(e: MotionEvent): Boolean = true
        })
        // A HINT_SECONDS countdown whose tick and finish callbacks do nothing; onHintEvent resumes
        // it on cancel.
        countDownTimerCustom = CountDownTimerCustom(HINT_SECONDS, CountDownTimerConfig(NoOpIntConsumer) {})
        binding.menuBtn.setOnClickListener { _viewModel.showPauseDialog() }
        binding.search.setOnClickListener { lifecycleScope.launch { HintWordsSender(_viewModel, quizMap as ConcurrentHashMap<*, Triple<Int, *, String>>) } }
        binding.hint.setOnClickListener { binding.hint.useHammer(1) { Toast.makeText(this, R.string.game_time_attack_unlock_screen_to_continue, Toast.LENGTH_LONG).show() } }
        binding.longHint.setOnClickListener { binding.longHint.useThunder(1) { Toast.makeText(this, R.string.game_time_attack_unlock_screen_to_continue, Toast.LENGTH_LONG).show() } }
        binding.back.setOnClickListener { _viewModel.showStopReviewStageConfirmDialog() }
        binding.quizPageFiled.onLineSelected = { text, onResult -> onLineSelected(text, onResult) }
        stage.value = intent.getIntExtra("stage", 1)
        lifecycleScope.launch {
            // Each collector runs only while the activity is STARTED and is relaunched on the next
            // start; a game state sent while stopped waits in the conflated channel, and only the
            // newest one is kept.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // A hint-words event is sent back as a HintWordsState, so it reaches the gameState
                // collector below.
                launch { _viewModel.eventChannel.receiveAsFlow().collect { if (it is CrossWordViewModel.Event.ShowHintWords) _viewModel.showHintWordsDialog(it.bundle) } }
                launch { callbackFlow<Boolean> { BgmPreferenceFlow()(this) }.collect(AudioToggleCollector(this@AlphaCrossReviewInfinityActivity)) }
                launch { continueViewModel.eventChannelFlow.collect(ContinueResultCollector(this@AlphaCrossReviewInfinityActivity)) }
                launch { _viewModel.gameState.collect(ReviewEventCollector(this@AlphaCrossReviewInfinityActivity, supportFragmentManager)) }
                launch { _viewModel.meanList.collect(MeanListUpdater(kotlin.jvm.internal.Ref.ObjectRef<String>().apply { element = "" }, kotlin.jvm.internal.Ref.ObjectRef(), this@AlphaCrossReviewInfinityActivity)) }
            }
        }
        resumeBgm()
        // Runs last, so a saved stage overrides the intent extra read above.
        initUserData()
    }

    override fun onResume() {
        super.onResume()
        isPause = false
        currentStart = System.currentTimeMillis()
    }

    override fun onPause() {
        isPause = true
        // Example: resumed at 1,000 ms and paused at 5,000 ms adds 4,000 ms.
        duration += System.currentTimeMillis() - currentStart
        currentStart = System.currentTimeMillis()
        super.onPause()
    }

    override fun onDestroy() {
        countDownTimerCustom.cancel()
        mediaPlayer?.release()
        feverPlayer?.release()
        super.onDestroy()
    }

    /**
     * Returns null when no path is stored under key or when MediaPlayer.create fails; otherwise
     * gives a looping player at 30% volume on both channels.
     */
    private fun loadPlayer(key: String): MediaPlayer? {
        val path = Prefs.getString(key, null) ?: return null
        return MediaPlayer.create(this, Uri.fromFile(File(path)))?.apply {
            isLooping = true
            setVolume(0.3f, 0.3f)
        }
    }

    /**
     * Parses assets/score.json only on the first call and keeps the entry whose type is
     * TYPE_INFINITE; first throws NoSuchElementException if there is none.
     */
    fun ensureConfigInitialized() {
        if (::config.isInitialized) return
        val json = assets.open("score.json").bufferedReader().use { it.readText() }
        config = Gson().fromJson(json, GamesConfig::class.java).games.first { it.gameType() == GameConfig.TYPE_INFINITE }
    }

    fun isFever(): Boolean = feverStack >= AlphaCrossActivity.FEVER_STACK

    /**
     * The isStart check makes the switch happen once per fever: the field effect starts and the
     * normal music pauses while the fever music plays.
     */
    fun checkFever() {
        if (isFever() && !binding.feverField.isStart) {
            binding.feverField.start()
            mediaPlayer?.pause()
            feverPlayer?.start()
        }
    }

    /**
     * One file per level, for example level 2 gives word_search_infinity_2.bin, so each level
     * keeps its own progress.
     */
    private fun saveFileName() = "word_search_infinity_${SaveManager.getInfinityCrrLevel()}.bin"

    fun saveUserData(complete: (() -> Unit)? = null) {
        val data = SaveManager.SessionData().also {
            it.combo = combo.value
            it.feverStack = feverStack
            it.maxCombo = maxCombo
            it.totalScore = totalScore
            it.stage = stage.value
            it.hBlock = hBlock
            it.vBlock = vBlock
            it.limit = limit
            it.level = SaveManager.getInfinityCrrLevel()
            it.duration = duration
            it.correctList.addAll(correctList)
        }
        SaveManager.saveSessionData(saveFileName(), data) { runOnUiThread { complete?.invoke() } }
    }

    fun initUserData() {
        val save = SaveManager.getInfinitySave(saveFileName())
        if (save != null) {
            totalScore = save.lineCount
            maxCombo = save.stage
            stage.value = save.hBlock.coerceAtLeast(1)
            hBlock = save.vBlock
            vBlock = save.limit
            limit = save.difficulty
            duration = save.duration
            correctList.clear()
            correctList.addAll(save.correctList)
        }
        // Builds a board at 3 by 3 unless a save supplied sizes; if no word can be placed, the
        // round ends through onAllWordsExhausted.
        makeCrossPuzzle(hBlock, vBlock) { onAllWordsExhausted() }
    }

    /**
     * The found-word set and the line text reset before the coroutine starts. When the generator
     * places no words, action runs and quizMap, the grid and the counters keep their earlier
     * values; otherwise all of them are replaced together on the main thread.
     */
    fun makeCrossPuzzle(h: Int, v: Int, action: () -> Unit) {
        hBlock = h
        vBlock = v
        checkedWords.clear()
        lineText = StringBuilder()
        lifecycleScope.launch {
            val generator = WordSearchGenerator()
            val words = ConcurrentHashMap<String, Triple<Int, Int, String>>()
            val board = withContext(Dispatchers.IO) { generator.generateBoard(reviewItems, v, h, words) as Array<CharArray> }
            if (words.isEmpty()) {
                action()
                return@launch
            }
            quizMap.clear()
            words.forEach { (key, value) ->
                quizMap[key] = Triple(value.first, key, value.third)
                fullWordList[key] = Pair(value.first, value.third)
            }
            binding.quizPageFiled.setBoard(board, (generator.wordPlacements as Map<String, List<WordSearchGenerator.CharData>>).mapValues { (_, cells) -> cells.map { Pair(it.getX(), it.getY()) } })
            maxCount = words.size
            correctCount = 0
            WatchFieldUpdater(this@AlphaCrossReviewInfinityActivity)()
            val items = generator.wordItems as Map<String, Item3>
            // Replaces the meaning list outright, with one item per placed word and its concise
            // text when that text is present.
            _viewModel.updateMeanList { items.map { (word, item) -> MeanItem(word, setOfNotNull(item.itemData?.conciseText)) } }
        }
    }

    fun onLineSelected(text: String, onResult: (Boolean) -> Unit) {
        // Tries the selection as drawn and then reversed, both lowercased, and keeps the first one
        // that is on the board and not yet found. Example: drawing TAC tests tac, then cat;
        // drawing an already found word again gives null.
        val word = listOf(text, text.reversed()).map { it.lowercase() }.firstOrNull { quizMap.containsKey(it) && !checkedWords.contains(it) }
        lifecycleScope.launch {
            if (word == null) return@launch WrongLineFeedbackJob(this@AlphaCrossReviewInfinityActivity).play(onResult)
            onResult(true)
            CorrectWordsUpdater(this@AlphaCrossReviewInfinityActivity, FeverCustomGridView.GridCell(word))(true)
            checkedWords.add(word)
            ComboAdvance(this@AlphaCrossReviewInfinityActivity, word)()
            sortMeanList()
            // correctCount is raised by startShootingStarAnimation; once it reaches maxCount, a
            // new board is started.
            if (correctCount >= maxCount) newPuzzleCoroutine()
        }
    }

    fun onAllWordsExhausted() {
        ShowStageClearJob(this).show()
    }

    fun startNextStage() {
        setResult(RESULT_OK)
        finish()
    }

    fun sortMeanList() {
        // sortedBy on a Boolean puts unfound words (false) before found ones (true), and because
        // the sort is stable it keeps the order inside each group.
        _viewModel.updateMeanList { list -> list.sortedBy { checkedWords.contains(it.word.lowercase()) } }
    }

    fun showInfo(word: String, show: Boolean = false) {
        binding.word.text = word
        binding.infoLayout.visibility = if (show) View.VISIBLE else View.GONE
    }

    /** The hammer colours a cell of the next word, spending a hint unless an ad gave it; the count shows what is left. */
    fun showPointHint(rewarded: Boolean) {
        soundPoolManager.play(SoundPoolManager.SoundEffectType.Point_hint)
        val board = binding.quizPageFiled
        lifecycleScope.launch {
            // A null result ends the hint here, before any hint is spent or any count is shown.
            val cells = nextHintCells(CustomGridView.HintType.Hammer, board, kotlin.jvm.internal.Ref.ObjectRef()) ?: return@launch
            consumeHammerHint(!rewarded, board, Color.CYAN, cells, board.grid.size, board.grid[0].size, board.cellSize) { }
            binding.hint.setHammerCount(Prefs.getInt("HAMMER_HINT", 0))
        }
    }

    /** The thunder colours the next word's cells, spending a hint; the count shows what is left. */
    fun showLineHint() {
        soundPoolManager.play(SoundPoolManager.SoundEffectType.Point_hint)
        val board = binding.quizPageFiled
        lifecycleScope.launch {
            val cells = nextHintCells(CustomGridView.HintType.Thunderbolt, board, kotlin.jvm.internal.Ref.ObjectRef()) ?: return@launch
            consumeThunderHint(board, Color.CYAN, board.hintCells, cells) { }
            binding.longHint.setThunderCount(Prefs.getInt("THUNDER_HINT", 0))
        }
    }

    fun calcScore(word: String, stage: Int, combo: Int, score: Int, bonus: Int) {
        // Example: cat at stage 2, combo 3, score 10 and bonus 5 adds 3·10·2 + 3·5 = 75.
        totalScore += word.length * score * stage + combo * bonus
    }

    fun actionTimeOver() {
        countDownTimerCustom.cancel()
    }

    /**
     * Minutes are not wrapped at 60: 125,000 ms gives 02:05 and 3,700,000 ms gives 61:40.
     */
    fun formatMillis(millis: Long): String = String.format(
        "%02d:%02d",
        TimeUnit.MILLISECONDS.toMinutes(millis),
        TimeUnit.MILLISECONDS.toSeconds(millis) % 60
    )

    fun triggerVibration() {
        // Vibrates unless VIBRATION_ENABLED is stored as false; if there is no vibrator service,
        // nothing happens.
        if (!Prefs.getBoolean("VIBRATION_ENABLED", true)) return
        val vibrator = getSystemService(Context.VIBRATOR_SERVICE) as? Vibrator ?: return
        vibrator.vibrate(VibrationEffect.createOneShot(30, VibrationEffect.DEFAULT_AMPLITUDE))
    }

    fun startShootingStarAnimation(word: String, h: Int, v: Int) {
        // Counts a found word: it records the word's first quizMap value for saving, shows
        // progress such as 3/7, and scores with h and v as score and bonus.
        correctCount++
        quizMap[word.lowercase()]?.let { correctList.add(it.first) }
        binding.watchField.text = "$correctCount/$maxCount"
        calcScore(word, stage.value, combo.value, h, v)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onHintEvent(event: HintEvent) {
        // CANCEL only resumes the countdown. An unrewarded POINT_HINT uses the hammer and any
        // other unrewarded type uses the thunder, while a rewarded event first shows a rewarded ad
        // whose callback receives the event.
        if (event.type() == HintEvent.HintType.CANCEL) {
            countDownTimerCustom.resume()
            return
        }
        if (!event.isRewarded) {
            if (event.type() == HintEvent.HintType.POINT_HINT) showPointHint(false) else showLineHint()
            return
        }
        ensureConfigInitialized()
        showRAd(config.adType(), ReviewInfinityHintRewardCallback(event, this))
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReadyOpenAd(event: OpenAdReadyEvent) {
        lifecycleScope.launch {
            ensureConfigInitialized()
            AdConfigCollector(this@AlphaCrossReviewInfinityActivity, this).emit(event)
        }
    }

    companion object {
        const val HINT_SECONDS = 30
    }
}
