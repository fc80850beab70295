/*
 * Runs a level-based word search. Each level's category words are served a board at a time,
 * leaving out item ids already in correctList, until none remain and the level clear panel offers
 * the next level. Progress (score, stage, grid size, limit, found ids and play time) is saved to a
 * file named after the current level on pause, on back and before a level switch, and loaded at
 * start. makeCrossPuzzle builds each board off the main thread and sends the grid's word
 * selections to onWordFound, which counts finds and shows the stage clear once correctCount
 * reaches maxCount. Hint, ad and finish events arrive through EventBus on the main thread.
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
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.concurrent.ConcurrentHashMap
import lib.page.core.Answer
import lib.page.core.ImageSizeHelper
import lib.page.core.ItemContent
import lib.page.core.MeanItem
import lib.wordbit.data.data3.Item3
import kotlinx.coroutines.sync.Mutex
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
import lib.wordbit.databinding.LayoutAlphacrossInfinityQuizBinding
import lib.wordbit.editedlist.ContentPopupActivity
import lib.wordbit.games.infinity.HammerHintRunner
import lib.wordbit.games.infinity.HintWordLookup
import lib.wordbit.games.infinity.ThunderHintRunner
import java.io.File
import java.util.concurrent.TimeUnit

class AlphaCrossInfinityActivity : BaseActivity2() {
    /**
     * Posting this event closes the screen through receiveFinish.
     */
    class FinishEvent

    enum class FlagType { Unknown, Uncertain }

    /**
     * ScreenStateWithHint carries the level that the next-level button moves to; goToNextLevel
     * does nothing while the state is idle or that level is null.
     */
    sealed class ScreenState {
        sealed class ScreenPhase : ScreenState() {
            object IdleScreen : ScreenPhase()
        }
        data class ScreenStateWithHint(val level: GameCategory?) : ScreenState()
    }

    sealed class ClearEvent {
        /**
         * Holds the cleared level, the level after it and the number of item ids found, for
         * LevelClearBinder.
         */
        data class LevelClearResult(val currentLevel: GameCategory?, val nextLevel: GameCategory?, val correctCount: Int) : ClearEvent()
    }

    sealed class GameState {
        data class StageIndexHolder(val stage: Int) : GameState()
    }

    lateinit var binding: LayoutAlphacrossInfinityQuizBinding
    val _viewModel: CrossWordViewModel by viewModels { CrossWordViewModelFactory() }
    val gameResultViewModel: CrosswordGameResultViewModel by viewModels()
    val continueViewModel: CrosswordGameContinueViewModel by viewModels()
    val hintWordsViewModel: HintWordsViewModel by viewModels()
    /** The words of the board just cleared, listed on the stage clear panel. */
    val stageClearWords = MutableStateFlow(HintWordsViewModel.State())

    val tutorialDialogFragmentTag = "TutorialDialogFragment"
    val continueDialogFragmentTag = "CrosswordGameContinueDialogFragment"
    val resultDialogFragmentTag = "CrosswordGameResultDialogFragment"
    val infinityGamePauseDialogFragmentTag = "PauseDialogFragment"
    val hintWordsDialogFragmentTag = "HintWordsDialogFragment"
    val changeLevelDialogFragmentTag = "InfinityGameSelectWordLevelDialogFragment"
    val resetLevelDialogFragmentTag = "InfinityGameResetDialogFragment"
    val reviewStageConfirmDialogFragmentTag = "ReviewStageConfirmDialog"

    /**
     * Both players come from file paths stored in Prefs and stay null if a path is missing or the
     * player cannot be created.
     */
    var mediaPlayer: MediaPlayer? = null
    var feverPlayer: MediaPlayer? = null
    val soundPoolManager by lazy { SoundPoolManager(this, AudioAttributesProvider(), this) }
    /**
     * The timer uses HINT_SECONDS with no-op tick and finish actions; this screen only cancels it
     * and resumes it.
     */
    lateinit var countDownTimerCustom: CountDownTimerCustom
    lateinit var config: GameConfig
    var gameAdConfig: FirebaseOpenAdConfig? = null

    val stage = MutableStateFlow(1)
    val combo = MutableStateFlow(0)
    var maxCombo = 0
    var totalScore = 0
    var feverStack = 0
    /**
     * Set once by checkFever, and nothing here clears it.
     */
    var isFever = false
    var isPause = false
    var hBlock = 3
    var vBlock = 3
    var limit = 15
    var statusBarHeight = 0
    var maxCount = 0
    /**
     * correctCount counts accepted finds, and the stage clear renders once it reaches maxCount.
     */
    var correctCount = 0
    /**
     * Foreground play time in ms, built up on each pause. Example: resumed at 1000 and paused at
     * 61000 adds 60000.
     */
    var duration = 0L
    var currentStart = System.currentTimeMillis()
    var lineText = StringBuilder()
    /**
     * When false, onPause skips saving; setShouldSaveCurrentState changes it.
     */
    private var shouldSaveCurrentState = true
    var screenState: ScreenState = ScreenState.ScreenPhase.IdleScreen
    val meanViewMap = HashMap<String, View>()
    val meanViewMap2 = HashMap<String, View>()
    val quizMap = java.util.concurrent.ConcurrentHashMap<String, Triple<Int, String, String>>()
    /**
     * Item ids found in this level: they are left out of later boards, saved with the session, and
     * their count is shown on the level clear.
     */
    val correctList = mutableListOf<Int>()
    /**
     * Words found on the current board; the set is cleared for each new board, stops a word from
     * counting twice and orders the mean list.
     */
    val checkedWords = mutableSetOf<String>()
    val checkedWordsMutex = Mutex()
    lateinit var gestureDetector: GestureDetector
    /**
     * Registered while the activity is constructed, before it starts; any result, including a
     * cancelled one, builds the next board.
     */
    val activityLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { startNextStage() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = LayoutAlphacrossInfinityQuizBinding.inflate(layoutInflater)
        setContentView(binding.root)
        mediaPlayer = loadPlayer("word_search_bgm")
        feverPlayer = loadPlayer("word_search_bgm_f")
        val resId = resources.getIdentifier("status_bar_height", "dimen", "android")
        if (resId > 0) statusBarHeight = resources.getDimensionPixelSize(resId)
        gestureDetector = GestureDetector(this, object : GestureDetector.SimpleOnGestureListener() {
            // A single tap-up is reported as handled.
            override fun onSingleTapUp(e: MotionEvent): Boolean = true
        })
        countDownTimerCustom = CountDownTimerCustom(HINT_SECONDS, CountDownTimerConfig(NoOpIntConsumer) {})
        binding.menuBtn.setOnClickListener { _viewModel.showPauseDialog() }
        // Search sends the view model and quizMap, cast, to HintWordsSender.
        binding.search.setOnClickListener { lifecycleScope.launch { HintWordsSender(_viewModel, quizMap as ConcurrentHashMap<*, Triple<Int, *, String>>) } }
        binding.hint.setOnClickListener { binding.hint.useHammer(1) { Toast.makeText(this, R.string.game_time_attack_unlock_screen_to_continue, Toast.LENGTH_LONG).show() } }
        binding.longHint.setOnClickListener { binding.longHint.useThunder(1) { Toast.makeText(this, R.string.game_time_attack_unlock_screen_to_continue, Toast.LENGTH_LONG).show() } }
        // Back saves first and finishes only when the save completes, on the UI thread.
        binding.back.setOnClickListener { saveUserData { finish() } }
        binding.levelClearContainer.nextLevel.setOnClickListener { goToNextLevel() }
        binding.levelClearContainer.currentLevel.setOnClickListener { _viewModel.showInfinityGameResetLevelDialog() }
        binding.levelClearContainer.selectLevel.setOnClickListener { showSelectLevelDialog(false) }
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Of the events on this channel, only ShowHintWords is acted on here.
                launch { _viewModel.eventChannel.receiveAsFlow().collect { if (it is CrossWordViewModel.Event.ShowHintWords) _viewModel.showHintWordsDialog(it.bundle) } }
                launch { callbackFlow<Boolean> { BgmPreferenceFlow()(this) }.collect(FeverMusicCollector(this@AlphaCrossInfinityActivity)) }
                launch { continueViewModel.eventChannelFlow.collect(ContinueEventCollector(this@AlphaCrossInfinityActivity)) }
                launch { _viewModel.gameState.collect(DialogEventCollector(this@AlphaCrossInfinityActivity, supportFragmentManager)) }
                launch { _viewModel.meanList.collect(InfinityMeanListCollector(kotlin.jvm.internal.Ref.ObjectRef<String>().apply { element = "" }, kotlin.jvm.internal.Ref.ObjectRef(), this@AlphaCrossInfinityActivity)) }
                launch { stage.collect { binding.stageField.text = it.toString() } }
                launch { with(HintWordFlowCollector(stageClearWords, hintWordsViewModel.adapter)) { invoke() } }
                // a word tapped on the stage clear opens its card, as in HintWordsDialogFragment
                launch {
                    hintWordsViewModel.eventChannelFlow.collect {
                        if (it is HintWordsViewModel.UiEvent.GoToWordInfo) startActivity(Intent(this@AlphaCrossInfinityActivity, ContentPopupActivity::class.java)
                            .putExtra("item_id", it.itemId).putExtra("icon", R.drawable.menu_bookmark_icon).putExtra("stage", "random_game_hint"))
                    }
                }
            }
        }
        lifecycleScope.launch { BgmStartCoroutine(this@AlphaCrossInfinityActivity)(this) }
        // The saved play is loaded at once, before the board build is launched.
        initUserData()
        if (_viewModel.shouldShowTooltip) {
            _viewModel.shouldShowTooltip = false
            showHintTooltip()
        }
        // The tutorial preference defaults to showing it.
        lifecycleScope.launch { InfinityTutorialShower(_viewModel, Prefs.getBoolean("SHOW_INFINITY_TUTORIAL", true)) }
    }

    override fun onResume() {
        super.onResume()
        isPause = false
        // Restarting the clock on resume leaves the paused time out of duration.
        currentStart = System.currentTimeMillis()
    }

    override fun onPause() {
        isPause = true
        // The time is added before saving, so the save includes the latest stretch.
        duration += System.currentTimeMillis() - currentStart
        currentStart = System.currentTimeMillis()
        // The save runs only while shouldSaveCurrentState is true.
        if (shouldSaveCurrentState) saveUserData()
        super.onPause()
    }

    override fun onDestroy() {
        // The timer is cancelled before the players are released.
        countDownTimerCustom.cancel()
        mediaPlayer?.release()
        feverPlayer?.release()
        super.onDestroy()
    }

    private fun loadPlayer(key: String): MediaPlayer? {
        val path = Prefs.getString(key, null) ?: return null
        // MediaPlayer.create returns null on failure; a created player loops at 0.3 volume on both
        // channels.
        return MediaPlayer.create(this, Uri.fromFile(File(path)))?.apply {
            isLooping = true
            setVolume(0.3f, 0.3f)
        }
    }

    fun ensureConfigInitialized() {
        if (::config.isInitialized) return
        val json = assets.open("score.json").bufferedReader().use { it.readText() }
        // Reads score.json only once; first{} throws if no entry has the infinite type.
        config = Gson().fromJson(json, GamesConfig::class.java).games.first { it.gameType() == GameConfig.TYPE_INFINITE }
    }

    fun checkFever() {
        // Fever starts only the first time the stack reaches FEVER_STACK; the flag blocks any
        // later start, and the grid is switched to fever mode too.
        if (!isFever && feverStack >= AlphaCrossActivity.FEVER_STACK) {
            isFever = true
            binding.quizPageFiled.setIsFeverMode(true)
            binding.feverField.start()
            mediaPlayer?.pause()
            feverPlayer?.start()
        }
    }

    /**
     * The name is built from the current level at call time, so changing the level switches which
     * file is read and written.
     */
    private fun saveFileName() = "word_search_infinity_${SaveManager.getInfinityCrrLevel()}.bin"

    fun saveUserData(complete: (() -> Unit)? = null) {
        // A snapshot of the current fields, including the level, is taken before the save is
        // handed to SaveManager.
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
        // The completion is posted to the UI thread, so callers may touch views in it.
        SaveManager.saveSessionData(saveFileName(), data) { runOnUiThread { complete?.invoke() } }
    }

    fun initUserData() {
        loadUserData()
        // A board with no words left leads to onAllWordsExhausted.
        makeCrossPuzzle(hBlock, vBlock) { onAllWordsExhausted() }
    }

    /** Takes the current level's saved play, if any. */
    fun loadUserData() {
        // Without a save, the current field values stay, which at first start are the initializer
        // defaults.
        val save = SaveManager.getInfinitySave(saveFileName())
        if (save != null) {
            totalScore = save.lineCount
            maxCombo = save.stage
            // Stage is kept at 1 or more, so a saved 0 starts at stage 1.
            stage.value = save.hBlock.coerceAtLeast(1)
            hBlock = save.vBlock
            vBlock = save.limit
            limit = save.difficulty
            duration = save.duration
            correctList.clear()
            correctList.addAll(save.correctList)
        }
    }

    /**
     * The level clear panel's next level: the cleared level's play is saved and, once saved (the save
     * sets again the level it was taken from), the next level's is taken up.
     */
    fun goToNextLevel() {
        // Does nothing on the last level, where the next level is null, or while no level clear is
        // showing.
        val next = (screenState as? ScreenState.ScreenStateWithHint)?.level ?: return
        // The save runs before the level changes, so it is written to the cleared level's file.
        saveUserData {
            SaveManager.setInfinityCrrLevel(next.id)
            // The reset values match the field defaults (3x3 grid, limit 15), and loadUserData
            // then lets any save of the new level replace them.
            stage.value = 1
            hBlock = 3
            vBlock = 3
            limit = 15
            totalScore = 0
            maxCombo = 0
            combo.value = 0
            feverStack = 0
            duration = 0L
            correctList.clear()
            loadUserData()
            nextLevelCoroutine(lifecycleScope)
        }
    }

    /**
     * Only the grid size changes; limit keeps its current value.
     */
    fun makeCrossPuzzle(h: Int, v: Int, action: () -> Unit) {
        hBlock = h
        vBlock = v
        checkedWords.clear()
        lineText = StringBuilder()
        lifecycleScope.launch {
            val generator = WordSearchGenerator()
            val words = ConcurrentHashMap<String, Triple<Int, Int, String>>()
            val board = withContext(Dispatchers.IO) {
                // the level's words not yet found in it; the beginner level holds several categories
                val level = WordLevelSource(this@AlphaCrossInfinityActivity).observeLevels().first().firstOrNull { it.id == SaveManager.getInfinityCrrLevel() }
                // An unknown level id gives null here, and the level id itself is then used as the
                // only category.
                val categories = (level as? GameCategory.Beginner)?.categories?.map { it.first } ?: listOf(SaveManager.getInfinityCrrLevel())
                // All rows are loaded, then found ids are dropped and at most limit are kept.
                // Example: 40 rows with 30 found and limit 15 gives 10 items.
                val rows = ImageSizeHelper.loadCategoryItemRows(ArrayList(categories), Int.MAX_VALUE)
                val items = ArrayList(rows.map { (it as ItemContent).let { c -> Triple(c.itemId, c.categoryId, c.content) } }.filter { it.first !in correctList }.take(limit))
                generator.generateBoard(items, v, h, words) as Array<CharArray>
            }
            // With nothing placed, the old board and quizMap stay and the exhausted action runs
            // instead.
            if (words.isEmpty()) {
                action()
                return@launch
            }
            quizMap.clear()
            words.forEach { (key, value) -> quizMap[key] = Triple(value.first, key, value.third) }
            // Cell keys are lowercased, matching the lowercased words from selections.
            val cells = HashMap<String, List<Pair<Int, Int>>>()
            (generator.wordPlacements as Map<String, List<WordSearchGenerator.CharData>>).forEach { (word, list) ->
                cells[word.lowercase()] = list.map { Pair(it.getX(), it.getY()) }
            }
            binding.quizPageFiled.setData(board)
            binding.quizPageFiled.setCharDataMap(cells)
            binding.quizPageFiled.setAnswers(words.keys.map { Answer(it) })
            binding.quizPageFiled.setOnWordSelected { line -> onWordFound(line.word.lowercase(), CorrectWordCallback(this@AlphaCrossInfinityActivity, line)) }
            with(ProgressInitializer(this@AlphaCrossInfinityActivity, generator)) { initialize() }
            val items = generator.wordItems as Map<String, Item3>
            // The mean list gets one entry per placed word, with its concise text when there is
            // one.
            _viewModel.updateMeanList { items.map { (word, item) -> MeanItem(word, setOfNotNull(item.itemData?.conciseText)) } }
        }
    }

    private fun onWordFound(word: String, onResult: (Boolean) -> Unit) {
        // An unknown word or one already found on this board is rejected with false.
        if (!quizMap.containsKey(word) || checkedWords.contains(word)) return onResult(false)
        onResult(true)
        // Counted at once, before the checked word is added inside the coroutine.
        correctCount++
        ensureConfigInitialized()
        correctAnswer(this, word)
        lifecycleScope.launch {
            addCheckedWord(this@AlphaCrossInfinityActivity, word)
            sortMeanList()
            // The stage clear renders once the count reaches maxCount, with the current stage
            // number.
            if (correctCount >= maxCount) StageClearRenderer(this@AlphaCrossInfinityActivity, hintWordsViewModel.adapter, GameState.StageIndexHolder(stage.value), stageClearWords).render()
        }
    }

    /** Every word of the level is found: its level clear shows, offering the next level; an unknown level opens the level list. */
    fun onAllWordsExhausted() {
        lifecycleScope.launch {
            // Example: at index 2 of 5 levels the next is levels[3]; at the last index getOrNull
            // gives null, so the panel's next button does nothing.
            val levels = WordLevelSource(this@AlphaCrossInfinityActivity).observeLevels().first()
            val index = levels.indexOfFirst { it.id == SaveManager.getInfinityCrrLevel() }
            screenState = ScreenState.ScreenStateWithHint(levels.getOrNull(index + 1).takeIf { index >= 0 })
            // An id not in the list (index -1) sets a state with no next level and opens the level
            // list instead.
            if (index < 0) return@launch _viewModel.showInfinityGameSelectLevelDialog(false)
            LevelClearBinder(this@AlphaCrossInfinityActivity, ClearEvent.LevelClearResult(levels[index], levels.getOrNull(index + 1), correctList.size)).bind()
        }
    }

    /**
     * The play area is shown again and both clear panels hidden before the next board is built at
     * the same size.
     */
    fun startNextStage() {
        binding.playGameContainer.visibility = View.VISIBLE
        binding.stageClearContainer.root.visibility = View.GONE
        binding.levelClearContainer.root.visibility = View.GONE
        makeCrossPuzzle(hBlock, vBlock) { onAllWordsExhausted() }
    }

    fun sortMeanList() {
        // sortedBy puts false before true, so unfound words come first, and the stable sort keeps
        // the order within each group.
        _viewModel.updateMeanList { list -> list.sortedBy { checkedWords.contains(it.word.lowercase()) } }
    }

    fun setupBanner(word: String) {
        binding.word.text = word
    }

    fun showInfo(word: String, show: Boolean = false) {
        binding.word.text = word
        // Hidden unless show is true.
        binding.infoLayout.visibility = if (show) View.VISIBLE else View.GONE
    }

    /** The hammer colours a cell of the next word, spending a hint unless an ad gave it, and strikes that cell; the count shows what is left. */
    fun showPointHint(rewarded: Boolean) {
        soundPoolManager.play(SoundPoolManager.SoundEffectType.Point_hint)
        val board = binding.quizPageFiled
        lifecycleScope.launch {
            // With no cell to hint, nothing happens and the count is left unchanged.
            val cells = HintWordLookup(CustomGridView.HintType.Hammer, board, kotlin.jvm.internal.Ref.ObjectRef()).run() ?: return@launch
            HammerHintRunner(!rewarded, board, Color.CYAN, cells, board.cells.size, board.cells[0].size, board.cellSize) { rect ->
                rect?.let { positionHammerCoroutine(it) }
                delay(500)
                // The hammer stays for 500 ms before it is hidden; a null rect skips the
                // positioning.
                hideHammerCoroutine(null)
            }.run()
            // The count is read back from Prefs afterwards, 0 if unset.
            binding.hint.setHammerCount(Prefs.getInt("HAMMER_HINT", 0))
        }
    }

    /** The thunder colours the next word's cells, spending a hint; the count shows what is left. */
    fun showLineHint() {
        soundPoolManager.play(SoundPoolManager.SoundEffectType.Point_hint)
        val board = binding.quizPageFiled
        lifecycleScope.launch {
            val cells = HintWordLookup(CustomGridView.HintType.Thunderbolt, board, kotlin.jvm.internal.Ref.ObjectRef()).run() ?: return@launch
            // The thunder runner gets meanViewMap, cast, along with the found cells.
            ThunderHintRunner(board, Color.CYAN, meanViewMap as HashMap<Any?, Any?>, cells) { }.run()
            binding.longHint.setThunderCount(Prefs.getInt("THUNDER_HINT", 0))
        }
    }

    fun calcScore(word: String, stage: Int, combo: Int, score: Int, bonus: Int) {
        // Unlike the time attack screen, this updates no view. Example: "cat" with score 3 at
        // stage 2 and combo 4 with bonus 3 adds 30.
        totalScore += word.length * score * stage + combo * bonus
    }

    fun actionTimeOver() {
        // Here time-over only stops the timer; no result is shown.
        countDownTimerCustom.cancel()
    }

    fun formatMillis(millis: Long): String = String.format(
        "%02d:%02d",
        TimeUnit.MILLISECONDS.toMinutes(millis),
        TimeUnit.MILLISECONDS.toSeconds(millis) % 60
    )

    fun triggerVibration() {
        if (!Prefs.getBoolean("VIBRATION_ENABLED", true)) return
        val vibrator = getSystemService(Context.VIBRATOR_SERVICE) as? Vibrator ?: return
        vibrator.vibrate(VibrationEffect.createOneShot(30, VibrationEffect.DEFAULT_AMPLITUDE))
    }

    fun startShootingStarAnimation(word: String, h: Int, v: Int) {
        // Records the word's item id for correctList, shows progress as found/total (for example
        // "3/10") and adds the score.
        quizMap[word.lowercase()]?.let { correctList.add(it.first) }
        binding.watchField.text = "$correctCount/$maxCount"
        calcScore(word, stage.value, combo.value, h, v)
    }

    fun showPauseDialog() = _viewModel.showPauseDialog()

    fun showSelectLevelDialog(canClaimReward: Boolean) = _viewModel.showInfinityGameSelectLevelDialog(canClaimReward)

    fun showHintTooltip() {
        binding.hintTooltip.visibility = View.VISIBLE
    }

    fun setShouldSaveCurrentState(value: Boolean) {
        shouldSaveCurrentState = value
    }

    fun setShowInfinityTooltip(show: Boolean) {
        _viewModel.shouldShowTooltip = show
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onHintEvent(event: HintEvent) {
        // Cancelling a hint only resumes the timer; an unrewarded hint shows at once, and any type
        // other than POINT_HINT gets the line hint.
        if (event.type() == HintEvent.HintType.CANCEL) {
            countDownTimerCustom.resume()
            return
        }
        if (!event.isRewarded) {
            if (event.type() == HintEvent.HintType.POINT_HINT) showPointHint(false) else showLineHint()
            return
        }
        ensureConfigInitialized()
        // A rewarded hint first plays an ad of the configured type, and InfinityHintRewardCallback
        // takes the outcome.
        showRAd(config.adType(), InfinityHintRewardCallback(event, this))
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReadyOpenAd(event: OpenAdReadyEvent) {
        lifecycleScope.launch {
            ensureConfigInitialized()
            // The ready event goes to rewardAdConfigCollector only once the config is loaded.
            rewardAdConfigCollector(this@AlphaCrossInfinityActivity)(event)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun receiveFinish(event: FinishEvent) {
        finish()
    }

    companion object {
        /**
         * The length in seconds of this screen's countdown.
         */
        const val HINT_SECONDS = 30
    }
}
