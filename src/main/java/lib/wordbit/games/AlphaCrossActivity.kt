/*
 * Runs a timed word search round. onCreate builds the board view and a countdown, then launches
 * collectors for the view models, preferences, meaning lists and stage, while a separate coroutine
 * loads the scoring config and builds the first puzzle. makeCrossPuzzle loads category words off
 * the main thread, lays them on a grid, fills quizMap, splits the meanings into even and odd
 * lists, publishes wordItems and starts the timer. A selected line is matched, forwards or
 * reversed, against the unsolved wordItems, and solving all of them empties that list for
 * LevelStageCollector. Hint, continue and ad-ready events arrive through EventBus on the main
 * thread, and running out of time ends in the result dialog.
 */
package lib.wordbit.games

import android.content.Context
import android.content.SharedPreferences
import android.graphics.Color
import android.media.MediaPlayer
import android.os.Bundle
import android.os.VibrationEffect
import android.os.Vibrator
import android.view.View
import android.widget.Toast
import android.widget.ImageView
import android.widget.ProgressBar
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.google.gson.Gson
import com.google.gson.JsonArray
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import lib.page.core.EvenMean
import lib.page.core.ImageSizeHelper
import lib.page.core.ItemContent
import lib.page.core.OddMean
import lib.wordbit.data.data3.Item3
import java.util.concurrent.ConcurrentHashMap
import lib.page.core.BaseActivity2
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import lib.page.core.CountDownTimerConfig
import lib.page.core.util.FirebaseOpenAdConfig
import lib.page.core.GameConfig
import lib.page.core.GamesConfig
import lib.page.core.Prefs
import lib.page.core.WordItem
import lib.wordbit.R
import lib.wordbit.databinding.LayoutAlphacrossQuizBinding
import lib.wordbit.games.infinity.nextHintCells
import java.util.concurrent.TimeUnit

/**
 * Hands itself to many loader, collector and callback objects, and its state is kept in public
 * fields, so any of those objects can reach it.
 */
class AlphaCrossActivity : BaseActivity2() {
    enum class Difficulty { NON, EASY, NORMAL, HARD }

    /**
     * Each style pairs a two-colour list with an icon, and all four use the same clock icon.
     */
    enum class TimeBarStyle(private val colorList: List<Int>, private val icon: Int) {
        Plenty(listOf(Color.parseColor("#61DDFF"), Color.parseColor("#3D8BFF")), R.drawable.setting_clock_icon),
        Half(listOf(Color.parseColor("#8BE36B"), Color.parseColor("#3DBF5A")), R.drawable.setting_clock_icon),
        Low(listOf(Color.parseColor("#FFD25E"), Color.parseColor("#FF9F1C")), R.drawable.setting_clock_icon),
        Critical(listOf(Color.parseColor("#FF7A7A"), Color.parseColor("#FF3B3B")), R.drawable.setting_clock_icon);

        fun colors(): List<Int> = colorList
        fun iconRes(): Int = icon
    }

    lateinit var binding: LayoutAlphacrossQuizBinding
    /**
     * Opens the pause, tutorial and result dialogs and holds the even and odd mean maps and the
     * best score; it is built through CrossWordViewModelFactory.
     */
    val _viewModel: CrossWordViewModel by viewModels { CrossWordViewModelFactory() }
    val gameResultViewModel: CrosswordGameResultViewModel by viewModels()
    val continueViewModel: CrosswordGameContinueViewModel by viewModels()
    val tutorialViewModel: TutorialViewModel by viewModels { TutorialViewModelFactory(this) }

    val tutorialDialogFragmentTag = "TutorialDialogFragment"
    val continueDialogFragmentTag = "CrosswordGameContinueDialogFragment"
    val resultDialogFragmentTag = "CrosswordGameResultDialogFragment"
    val pauseDialogFragmentTag = "PauseDialogFragment"
    val timeAttackNewSeasonDialogFragment = "TimeAttackNewSeasonDialogFragment"

    /**
     * checkFever pauses the normal player and starts the fever one, and onDestroy releases both;
     * the null-safe calls mean a missing player just skips the sound.
     */
    var mediaPlayer: MediaPlayer? = null
    var feverPlayer: MediaPlayer? = null
    val soundPoolManager by lazy { SoundPoolManager(this, AudioAttributesProvider(), this) }
    /**
     * Created in onCreate; calling any method that uses it before then throws.
     */
    lateinit var countDownTimerCustom: CountDownTimerCustom
    /**
     * Filled lazily by ensureConfigInitialized, which every reader here calls first.
     */
    lateinit var config: GameConfig
    var gameAdConfig: FirebaseOpenAdConfig? = null

    /**
     * stage and combo are state flows so that collectors can react to them; each change of stage
     * goes to StageTextUpdater.
     */
    val stage = MutableStateFlow(1)
    val combo = MutableStateFlow(0)
    var maxCombo = 0
    var totalScore = 0
    /**
     * Fever begins once this reaches FEVER_STACK, which is 5.
     */
    var feverStack = 0
    var level = 1
    /**
     * limit is the row count asked of the category loader for each puzzle; hBlock and vBlock are
     * the grid size handed to makeCrossPuzzle.
     */
    var limit = 3
    var hBlock = 3
    var vBlock = 3
    var isDebugMode = false
    /**
     * The countdown's length in seconds, handed to the timer in onCreate.
     */
    var limitTime = 90
    var elapsedTime = 90
    var firstThirdReached = false
    var secondThirdReached = false
    var fullTimeReached = false
    /**
     * Set once in onCreate and never adjusted, so the elapsed time at time-over includes any time
     * spent paused.
     */
    var startPoint = 0L
    var statusBarHeight = 0
    /**
     * Cleared for each new puzzle and set to each word found.
     */
    var _lastCorrectWord: String? = null
    var lineText = StringBuilder()
    val meanViewMap = HashMap<String, View>()
    /**
     * The current puzzle's words with their solved flags; an empty list means the board has been
     * cleared.
     */
    val wordItems = MutableStateFlow<List<WordItem>>(listOf())
    /**
     * Keyed by placed word; each value holds the first and third parts of the generator's entry,
     * with the word itself in the middle.
     */
    val quizMap = java.util.concurrent.ConcurrentHashMap<String, Triple<Int, String, String>>()
    /**
     * Set by onPause and cleared by onResume, and read through isPause().
     */
    private var paused = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = LayoutAlphacrossQuizBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // getIdentifier returns 0 when no such resource exists, and statusBarHeight then stays 0.
        val resId = resources.getIdentifier("status_bar_height", "dimen", "android")
        if (resId > 0) statusBarHeight = resources.getDimensionPixelSize(resId)
        // The timer is built before any board exists; makeCrossPuzzle starts it only once the
        // board is set.
        countDownTimerCustom = CountDownTimerCustom(limitTime, CountDownTimerConfig(TimeBarUpdater(this), TimeLimitReachedAction(this)))
        startPoint = System.currentTimeMillis()
        binding.menuBtn.setOnClickListener { _viewModel.showPauseDialog() }
        // Each hint button asks its view to spend one hint, and the lambda it passes shows the
        // unlock-screen message.
        binding.hint.setOnClickListener { binding.hint.useHammer(1) { Toast.makeText(this, R.string.game_time_attack_unlock_screen_to_continue, Toast.LENGTH_LONG).show() } }
        binding.longHint.setOnClickListener { binding.longHint.useThunder(1) { Toast.makeText(this, R.string.game_time_attack_unlock_screen_to_continue, Toast.LENGTH_LONG).show() } }
        binding.back.setOnClickListener { finish() }
        // The grid reports a dragged line's text together with a callback that takes the verdict.
        binding.quizPageFiled.onLineSelected = { text, onResult -> onLineSelected(text, onResult) }
        lifecycleScope.launch { BgmPlayerLoader(this@AlphaCrossActivity)(this) }
        lifecycleScope.launch { FeverBgmPlayerLoader(this@AlphaCrossActivity)(this) }
        // Under repeatOnLifecycle these collectors run only while the screen is started; they are
        // cancelled on stop and launched again, with new collector objects, on the next start.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch { continueViewModel.eventChannelFlow.collect(ContinueStateCollector(this@AlphaCrossActivity)) }
                launch { tutorialViewModel.eventFlow.collect(TutorialStateCollector({ resumeTimer() }, this@AlphaCrossActivity)) }
                launch { _viewModel.gameState.collect(GameEventCollector(this@AlphaCrossActivity, supportFragmentManager)) }
                launch { wordItems.collect(LevelStageCollector(this@AlphaCrossActivity)) }
                launch { callbackFlow<Boolean> { BgmPreferenceFlow()(this) }.collect(MusicStateCollector(this@AlphaCrossActivity)) }
                launch { callbackFlow<SharedPreferences> { collectHintPreferences() }.collect(HintCountUpdater(this@AlphaCrossActivity)) }
                // Each mean collector gets its own new, empty holder.
                launch { SortedMeanFlow(_viewModel.evenMeanMap).collect(MeanListCollector(kotlin.jvm.internal.Ref.ObjectRef(), this@AlphaCrossActivity)) }
                launch { FilteringCollector(_viewModel.oddMeanMap).collect(OddMeanListCollector(kotlin.jvm.internal.Ref.ObjectRef(), this@AlphaCrossActivity)) }
                launch { stage.collect { StageTextUpdater(this@AlphaCrossActivity).runStageUpdate(it) } }
                launch { _viewModel.stateFlow.collect { BestTextUpdater(this@AlphaCrossActivity).runBestUpdate(it.bestScore) } }
            }
        }
        // makeCrossPuzzle only launches its own coroutine and returns, so NewSeasonChecker runs
        // before the first board is ready.
        lifecycleScope.launch {
            ensureConfigInitialized()
            makeCrossPuzzle(hBlock, vBlock, limit)
            NewSeasonChecker(_viewModel, _viewModel.sharedPreferences, Prefs.getBoolean("SHOW_TIME_ATTACK_TUTORIAL", true))
        }
        // The flag is cleared before the tooltip shows; the view model outlives recreation, so a
        // rebuilt screen does not show it again.
        if (_viewModel.shouldShowTooltip) {
            _viewModel.shouldShowTooltip = false
            binding.hintTooltip.visibility = View.VISIBLE
            LaunchPulseHintAction(this)()
        }
        // showTutorialFromNewSeasonBanner sets this flag, and nothing else here gives the reward,
        // so the reward comes the next time onCreate runs with this view model.
        if (_viewModel.shouldShowNewSeasonRewards) {
            _viewModel.shouldShowNewSeasonRewards = false
            giveRewardAndPlayAnimationForNewSeason()
        }
    }

    fun showTutorialFromNewSeasonBanner() {
        _viewModel.shouldShowNewSeasonRewards = true
        _viewModel.showTutorialDialog(CrossWordViewModel.GameMode.TimeAttack)
    }

    fun giveRewardAndPlayAnimationForNewSeason() {
        // Adds three hammers and three thunders.
        binding.hint.addCount(3)
        binding.longHint.addCount(3)
        ShowNewSeasonBannerAction(this)()
    }

    /**
     * adController comes from the base activity, and a null value skips the ad restart.
     */
    fun resumeTimer() {
        countDownTimerCustom.resume()
        adController?.start(this)
    }

    override fun onResume() {
        super.onResume()
        paused = false
    }

    override fun onPause() {
        // The flag is set before super.onPause, so isPause() is already true during the base pause
        // handling.
        paused = true
        super.onPause()
    }

    override fun onDestroy() {
        // The timer is cancelled first so that no tick can run against released players.
        countDownTimerCustom.cancel()
        mediaPlayer?.release()
        feverPlayer?.release()
        super.onDestroy()
    }

    fun isPause(): Boolean = paused

    /**
     * Example: a stack of 4 is not fever, while 5 and above is.
     */
    fun isFever(): Boolean = feverStack >= FEVER_STACK

    /**
     * The isStart check keeps a second call, made once the stack is already at 5 or more, from
     * restarting the fever field or the music.
     */
    fun checkFever() {
        if (isFever() && !binding.feverField.isStart) {
            binding.feverField.start()
            mediaPlayer?.pause()
            feverPlayer?.start()
        }
    }

    fun ensureConfigInitialized() {
        // Reads score.json from assets only once, on the calling thread; first{} throws if no
        // entry has the time attack type.
        if (::config.isInitialized) return
        val json = assets.open("score.json").bufferedReader().use { it.readText() }
        config = Gson().fromJson(json, GamesConfig::class.java).games.first { it.gameType() == GameConfig.TYPE_TIME_ATTACK }
    }

    fun makeCrossPuzzle(h: Int, v: Int, limit: Int) {
        // These fields are set at once, before the board loads, so other code sees the new size
        // and limit right away.
        hBlock = h
        vBlock = v
        this.limit = limit
        _lastCorrectWord = null
        lineText = StringBuilder()
        lifecycleScope.launch {
            val generator = WordSearchGenerator()
            val words = ConcurrentHashMap<String, Triple<Int, Int, String>>()
            // The word rows are loaded off the main thread. A missing DEFAULT_CATEGORY preference
            // leaves the category list empty; otherwise each object's "id" is collected.
            val board = withContext(Dispatchers.IO) {
                val categories = ArrayList<Int>()
                Prefs.getString("DEFAULT_CATEGORY", null)?.let { json ->
                    Gson().fromJson(json, JsonArray::class.java).forEach { categories.add(it.asJsonObject.get("id").asInt) }
                }
                val rows = ImageSizeHelper.loadCategoryItemRows(categories, limit)
                // Each row is cast to ItemContent, and a row of any other type throws here.
                val items = ArrayList(rows.map { (it as ItemContent).let { c -> Triple(c.itemId, c.categoryId, c.content) } })
                // words is passed in empty and filled with the placed entries, while the grid
                // itself comes back as the result.
                generator.generateBoard(items, v, h, words) as Array<CharArray>
            }
            // The old puzzle's words stay in quizMap until the new board is ready.
            quizMap.clear()
            words.forEach { (key, value) -> quizMap[key] = Triple(value.first, key, value.third) }
            // Each word's placed cells become (x, y) pairs for the grid view.
            binding.quizPageFiled.setBoard(board, (generator.wordPlacements as Map<String, List<WordSearchGenerator.CharData>>).mapValues { (_, cells) -> cells.map { Pair(it.getX(), it.getY()) } })
            val means = (generator.wordItems as Map<String, Item3>).map { (word, item) -> Pair(word, setOfNotNull(item.itemData?.conciseText)) }
            // Meanings alternate by position. Example: with 5 words, positions 0, 2 and 4 go to
            // the even list and 1 and 3 to the odd list, following the generator map's iteration
            // order.
            _viewModel.updateEvenMeans { means.filterIndexed { i, _ -> i % 2 == 0 }.map { EvenMean(it.first, it.second) } }
            _viewModel.updateOddMeans { means.filterIndexed { i, _ -> i % 2 == 1 }.map { OddMean(it.first, it.second) } }
            // Published just before the timer starts, so LevelStageCollector sees the new word
            // list.
            wordItems.value = words.keys.map { WordItem(it) }
            countDownTimerCustom.start()
        }
    }

    fun onLineSelected(text: String, onResult: (Boolean) -> Unit) {
        // Both directions are tried in lowercase. Example: dragging "tac" across "cat" fails
        // forwards and matches reversed, unless "cat" is already solved.
        val word = listOf(text, text.reversed()).map { it.lowercase() }
            .firstOrNull { w -> wordItems.value.any { it.word == w && !it.isSolved() } }
        lifecycleScope.launch {
            if (word == null) {
                // No match: the verdict is left to hideBoardCoroutine.
                hideBoardCoroutine(this@AlphaCrossActivity, onResult)
                return@launch
            }
            // The grid is told the line was right before the feedback and scoring run.
            onResult(true)
            _lastCorrectWord = word
            UpdateCorrectWordsCallback(this@AlphaCrossActivity, lib.wordbit.games.infinity.FeverCustomGridView.GridCell(word))(true)
            correctAnswerCoroutine(this@AlphaCrossActivity, word)
            // The solved word is swapped for a solved copy, and every entry with that word is
            // marked.
            val items = wordItems.value.map { if (it.word == word) WordItem(word, true) else it }
            // a cleared board moves on to the next level
            wordItems.value = if (items.all { it.isSolved() }) listOf() else items
        }
    }

    fun calcScore(word: String, stage: Int, combo: Int, score: Int, bonus: Int) {
        // Example: "cat" (length 3) with score 3 at stage 2 and combo 4 with bonus 3 gives 3*3*2 +
        // 4*3 = 30.
        val gained = word.length * score * stage + combo * bonus
        totalScore += gained
        // The score display is set on the UI thread because this can be reached from the
        // animation's end action.
        runOnUiThread { binding.countField.setValue(totalScore) }
    }

    /** The hammer colours a cell of the next word, spending a hint unless an ad gave it, and strikes that cell. */
    fun showPointHint(rewarded: Boolean, action: (() -> Unit)? = null) {
        // The sound plays even when no hint cell is found afterwards.
        soundPoolManager.play(SoundPoolManager.SoundEffectType.Point_hint)
        val board = binding.quizPageFiled
        lifecycleScope.launch {
            // With no cell to hint, nothing happens, and no hint is spent at this point.
            val cells = nextHintCells(CustomGridView.HintType.Hammer, board, kotlin.jvm.internal.Ref.ObjectRef()) ?: return@launch
            // The row and column counts come from grid.size and grid[0].size, so the board needs
            // at least one row.
            HammerHintCoroutine(!rewarded, board, Color.CYAN, cells, board.grid.size, board.grid[0].size, board.cellSize) { rect ->
                PositionHammerHintCoroutine(this@AlphaCrossActivity, rect).run()
                // The hammer stays in place for 500 ms before it is hidden.
                delay(500)
                HideHammerHintCoroutine(this@AlphaCrossActivity, action).run()
            }()
        }
    }

    /** The thunder colours the next word's cells, spending a hint. */
    fun showLineHint() {
        soundPoolManager.play(SoundPoolManager.SoundEffectType.Point_hint)
        val board = binding.quizPageFiled
        lifecycleScope.launch {
            val cells = nextHintCells(CustomGridView.HintType.Thunderbolt, board, kotlin.jvm.internal.Ref.ObjectRef()) ?: return@launch
            // The grid's hintCells map is handed over, cast, together with the found cells.
            ThunderHintCoroutine(board, Color.CYAN, board.hintCells as HashMap<String, List<*>>, cells) { }()
        }
    }

    fun actionTimeOver() {
        // The timer is cancelled first so that it cannot fire again while the result dialog is up.
        countDownTimerCustom.cancel()
        val elapsed = System.currentTimeMillis() - startPoint
        val best = _viewModel.stateFlow.value.bestScore
        val entry = LeaderBoardActivity.ScoreEntry(
            LeaderBoardActivity.ScoreType.CROSS_WORD_SCORE.ordinal, totalScore, stage.value, maxCombo, elapsed
        )
        // It is a new best only when the score is strictly greater, so a tie does not count.
        _viewModel.showResultDialog(totalScore > best, entry, elapsed, best)
    }

    /**
     * Example: 125000 ms gives "02:05"; minutes are not capped, so 3725000 ms gives "62:05".
     */
    fun formatMillis(millis: Long): String = String.format(
        "%02d:%02d",
        TimeUnit.MILLISECONDS.toMinutes(millis),
        TimeUnit.MILLISECONDS.toSeconds(millis) % 60
    )

    fun updateImagePosition(timeBar: ProgressBar, image: ImageView) {
        // The width times progress divided by max is integer arithmetic, and max is kept at 1 or
        // more to avoid dividing by zero. Example: bar x 10, width 200, progress 30, max 90 gives
        // 10 + 66 minus half the image width.
        val x = timeBar.x + timeBar.width * timeBar.progress / timeBar.max.coerceAtLeast(1) - image.width / 2f
        image.x = x
    }

    fun triggerVibration() {
        // Vibration is on unless the preference turns it off; without a vibrator service this
        // returns quietly, and otherwise it gives a 30 ms pulse.
        if (!Prefs.getBoolean("VIBRATION_ENABLED", true)) return
        val vibrator = getSystemService(Context.VIBRATOR_SERVICE) as? Vibrator ?: return
        vibrator.vibrate(VibrationEffect.createOneShot(30, VibrationEffect.DEFAULT_AMPLITUDE))
    }

    fun startShootingStarAnimation(word: String, h: Int, v: Int) {
        binding.shootingStarHead.visibility = View.VISIBLE
        // The star rises by the game field's height divided by v over 300 ms; when it ends it is
        // hidden and reset, and the word is scored with h as the score and v as the bonus.
        binding.shootingStarHead.animate().translationY(-binding.gameField.height.toFloat() / v).setDuration(300)
            .withEndAction {
                binding.shootingStarHead.visibility = View.GONE
                binding.shootingStarHead.translationY = 0f
                lifecycleScope.launch { calcScore(word, stage.value, combo.value, h, v) }
            }.start()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onHintEvent(event: HintEvent) {
        // Cancelling a hint only restarts the timer.
        if (event.type() == HintEvent.HintType.CANCEL) {
            countDownTimerCustom.resume()
            return
        }
        if (!event.isRewarded) {
            // Any type that is not POINT_HINT falls through to the line hint.
            if (event.type() == HintEvent.HintType.POINT_HINT) showPointHint(false) else showLineHint()
            return
        }
        ensureConfigInitialized()
        // A rewarded hint first plays an ad of the configured type, and HintRewardCallback takes
        // the outcome.
        showRAd(config.adType(), HintRewardCallback(event, this))
    }

    /** Continue after the time ran out (the offer's button, or the ad button past the lock screen): a watched ad adds the bonus seconds once. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRewardEvent(event: GameIntroActivity.RewardEvent) {
        // The config must exist before its ad type and bonus seconds are read.
        ensureConfigInitialized()
        showRAd(config.adType(), object : AdEventListener {
            override fun onSuccess() {
                // shouldSkipContinue is set on the view model before the bonus seconds are added
                // to the running countdown.
                _viewModel.shouldSkipContinue = true
                countDownTimerCustom.addSeconds(config.continueBonusSecond())
            }

            // A cancelled or failed ad ends the game just as the timer running out does.
            override fun onCancel() = actionTimeOver()

            override fun onFail() = actionTimeOver()
        })
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReadyOpenAd(event: OpenAdReadyEvent) {
        lifecycleScope.launch {
            ensureConfigInitialized()
            // The ready event is emitted through RewardAdLoader only once the config is loaded.
            RewardAdLoader(this@AlphaCrossActivity, this).emit(event)
        }
    }

    companion object {
        /**
         * The infinity game uses this threshold as well.
         */
        const val FEVER_STACK = 5
    }
}
