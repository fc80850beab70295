/*
 * Drives one level from a queue of word ids to the level result, keeping the play in fields that
 * saveUserData writes out and loadUserData reads back. onCreate wires the keys and buttons,
 * restores or starts the play, and starts coroutines for configuration, hint visibility, music and
 * background images. Each word goes through startRound, which rebuilds the board for the target's
 * length and replays saved tries and hints. Then onClickKey, onClickBackSpace and submit handle
 * input, with finishWord ending the word. While shouldBringNextWord is set, new letters, hints and
 * submits are ignored until nextWord or resetBoard clears it. Each of these steps saves the play,
 * and so does onPause unless saving was turned off.
 */
package lib.wordbit.games.waddle

import android.content.Intent
import android.content.SharedPreferences
import android.media.MediaPlayer
import android.os.Bundle
import android.text.format.DateUtils
import android.view.View
import android.widget.LinearLayout
import android.widget.PopupWindow
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import lib.page.core.BaseActivity2
import lib.page.core.CustomNavController
import lib.page.core.GameConfig
import lib.page.core.GameHintType
import lib.page.core.Prefs
import lib.page.core.SaveManager
import lib.page.core.WaddleHint
import lib.page.core.showDialog
import lib.page.core.util.FirebaseOpenAdConfig
import lib.wordbit.R
import lib.wordbit.databinding.ActivityGameWaddleBinding
import lib.wordbit.databinding.LayoutWaddleHintGroupBinding
import lib.wordbit.games.GameActivity
import lib.wordbit.games.GameResourceDownloader
import lib.wordbit.games.SoundPoolManager
import lib.wordbit.games.database.GameDBHelper
import lib.wordbit.games.infinity.LearningItem
import lib.wordbit.games.popup.WaddleGetHintActivity

/**
 * Waddle, the guess-the-word game: the player has six tries to type the current word of the level
 * on the letter keyboard. After each try every tile shows whether its letter is at its place
 * (Correct), elsewhere in the word (Present) or not in it (Absent), and the keys keep the best state
 * seen. The word's hints from waddle_hint_table are shown above the board, one more every two tries.
 * Eraser and bulb hints mark a letter that is not in the word, or one that is. The level's words and
 * the play so far are saved in WADDLE_<level>_5.bin (SaveManager).
 */
class WaddleActivity : GameActivity() {
    /**
     * Set in onCreate before anything else reads it; keys and rows are lazy for that reason.
     */
    lateinit var binding: ActivityGameWaddleBinding

    /**
     * Holds shouldShowHintTooltip in a ViewModel, so it outlives recreation of the activity.
     */
    val _viewModel: WaddleViewModel by viewModels()

    val customNavController by lazy { CustomNavController(supportFragmentManager) }

    /** Tiles of a row; the board has [TRY_COUNT] rows. */
    val SPELL_COUNT = 5
    /**
     * The row index is the number of tries made so far, so tries fill rows 0 to 5 and a sixth
     * wrong try ends the word.
     */
    private val TRY_COUNT = 6

    @Volatile
    var mediaPlayer: MediaPlayer? = null
    var gameAdConfig: FirebaseOpenAdConfig? = null
    /**
     * A rendezvous channel: onReadyOpenAd's send waits until the collector started in initGame,
     * which runs only while RESUMED, receives the event.
     */
    private val openAdReadyEventChannel = Channel<BaseActivity2.OpenAdReadyEvent>()
    /**
     * Created on first use, which is either the resource download callback in initGame or
     * finishWord's sound.
     */
    private val soundPoolManager by lazy { SoundPoolManager(this, AudioAttributesFactoryLambda(), this) }

    /** The level (word level id) being played, WADDLE_CRR_LEVEL. */
    var level = SaveManager.waddleCrrLevel
    /**
     * Filled after the level result once the levels load; it stays null until then, or if the
     * current level is not among them.
     */
    var _currentCategory: LearningItem? = null

    /** Ids (waddle_hint_table new_id) of the level's words still to play; the first is on the board. */
    var wordQueue = ArrayDeque<Int>()
    /**
     * Ids of finished words, solved or failed after TRY_COUNT tries; resetBoard takes the current
     * word back out of either list, and mistakes counts the failures.
     */
    val solvedList = ArrayList<Int>()
    val failedList = ArrayList<Int>()
    var mistakes = 0

    /** Tries of the current word. */
    val currentHistory = ArrayList<String>()

    /** Hints used on the current word, as "<key state>:<letter>". */
    val currentHintList = ArrayList<String>()

    /**
     * The board's word in upper case. It is empty when no hint or word was found, or after the
     * level result; then rows get no tiles and keys, OK and hints do nothing.
     */
    var target = ""
    private var currentHint: WaddleHint? = null
    /**
     * Letters of the row being typed; its length is the column of the next tile.
     */
    private val input = StringBuilder()
    /**
     * One list of tiles per board row, rebuilt by buildBoard for each word.
     */
    private val tiles = ArrayList<List<WaddleTextView>>()

    /** Set while the result of a finished word shows: a save then already leaves that word out. */
    var shouldBringNextWord = false
    /**
     * Turned off through setShouldSaveCurrentState; when false, onPause skips the save.
     */
    private var shouldSaveCurrentState = true
    /**
     * Restored as the current time minus the saved duration, so the clock continues: a saved 90000
     * ms sets it 90 seconds in the past.
     */
    private var levelStartTime = 0L
    private var duration = 0L
    /**
     * Starts true and becomes false only at the first onResume.
     */
    private var isPaused = true
    private var hintPopup: PopupWindow? = null
    /**
     * Cancelled when the hint popup is dismissed, so the badge updates stop with the popup.
     */
    private var hintGroupJob: Job? = null

    /**
     * Lazy because it reads binding, which exists only after onCreate inflates it.
     */
    private val keys by lazy {
        with(binding) {
            mapOf(
                'A' to buttonA, 'B' to buttonB, 'C' to buttonC, 'D' to buttonD, 'E' to buttonE,
                'F' to buttonF, 'G' to buttonG, 'H' to buttonH, 'I' to buttonI, 'J' to buttonJ,
                'K' to buttonK, 'L' to buttonL, 'M' to buttonM, 'N' to buttonN, 'O' to buttonO,
                'P' to buttonP, 'Q' to buttonQ, 'R' to buttonR, 'S' to buttonS, 'T' to buttonT,
                'U' to buttonU, 'V' to buttonV, 'W' to buttonW, 'X' to buttonX, 'Y' to buttonY,
                'Z' to buttonZ,
            )
        }
    }

    /**
     * Six row layouts, matching TRY_COUNT, so tiles[row] exists for every try.
     */
    private val rows by lazy {
        with(binding) { listOf(box1Layout, box2Layout, box3Layout, box4Layout, box5Layout, box6Layout) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityGameWaddleBinding.inflate(layoutInflater)
        // The content must be set before initListeners and loadUserData, which reach the views
        // through keys, rows and startRound.
        setContentView(binding.root)

        initListeners()
        loadUserData()

        lifecycleScope.launch(Dispatchers.IO) {
            initConfig()
        }
        lifecycleScope.launch {
            callbackFlow<Boolean> { HintPreferenceFlow(this) }.collect { updateHintVisibility(this@WaddleActivity, it) }
        }
        lifecycleScope.launch {
            // flowWithLifecycle stops collecting when the activity leaves RESUMED and restarts on
            // return, so music values are handled only while the screen is in front.
            callbackFlow<Boolean> { bgmPrefFlow() }.flowWithLifecycle(lifecycle, Lifecycle.State.RESUMED)
                .collect(MediaPlaybackEmitter(this@WaddleActivity))
        }
        lifecycleScope.launch {
            // collectLatest cancels the previous background load when the preferences emit again.
            // coroutineScope ties the work that BackgroundImagesCollector starts to that emission.
            // A null url falls back to the bundled background.
            callbackFlow<SharedPreferences> { PreferenceUrisFlow(this) }.map { loadUris(it) }.collectLatest { uris ->
                coroutineScope {
                    BackgroundImagesCollector(this, FlowCollector { url ->
                        if (url != null) loadBackground(this@WaddleActivity, url)
                        else binding.background.setImageResource(R.drawable.waddle_background)
                    }, uris)
                }
            }
        }

        // The tutorial takes precedence; the hint tooltip is shown only when the tutorial is not.
        if (Prefs.getBoolean("SHOW_WADDLE_TUTORIAL", true)) {
            customNavController.showDialog(WaddleTutorialDialogFragment(), WaddleTutorialDialogFragment.TAG)
        } else if (_viewModel.shouldShowHintTooltip) {
            showHintTooltip()
        }
    }

    override fun initGame() {
        // Takes the first configured game of the waddle type; first throws NoSuchElementException
        // if there is none.
        config = gamesConfig.games.first { it.gameType() == GameConfig.TYPE_WADDLE }
        lifecycleScope.launch {
            openAdReadyEventChannel.receiveAsFlow().flowWithLifecycle(lifecycle, Lifecycle.State.RESUMED)
                .collect(AdConfigCollector(this@WaddleActivity, this))
        }
        GameResourceDownloader.preloadResources(lifecycleScope, GameResourceDownloader.WADDLE_URL,
            object : GameResourceDownloader.DownloadCallback {
                override fun onReady(url: String) {
                    // Each sound resource is loaded on IO as soon as its url is ready.
                    lifecycleScope.launch(Dispatchers.IO) { soundPoolManager.load(url) }
                }

                override fun onComplete() {
                    // The music player starts only after every resource has downloaded.
                    lifecycleScope.launch(Dispatchers.IO) { BgmPlayerCoroutine(this@WaddleActivity)() }
                }
            })
    }

    private fun initListeners() {
        // Each key is labelled with its own letter, and a click appends that letter.
        keys.forEach { (letter, key) ->
            key.text = letter.toString()
            key.setOnClickListener { onClickKey(letter) }
        }
        binding.buttonBackSpace.setOnClickListener { onClickBackSpace() }
        binding.buttonOk.setOnClickListener { submit() }
        binding.back.setOnClickListener { finish() }
        binding.fakeBack.setOnClickListener { finish() }
        binding.menuButton.setOnClickListener { showPause() }
        binding.hintGroupButton.setOnClickListener { showHintGroup(it) }

        binding.waddleResult.next.setOnClickListener { nextWord() }
        binding.waddleResult.retry.setOnClickListener(ResetClickHandlerLambda(this))
        binding.waddleResult.back.setOnClickListener { finish() }

        with(binding.waddleLevelResult) {
            back.setOnClickListener { finish() }
            menuBtn.setOnClickListener { showPause() }
            selectLevel.setOnClickListener {
                customNavController.showDialog(WaddleSelectWordLevelDialogFragment(), WaddleSelectWordLevelDialogFragment.TAG)
            }
            // Replays the current level from its start.
            currentLevel.setOnClickListener { lifecycleScope.launch { resetRoundCoroutine() } }
            nextLevel.setOnClickListener { view ->
                lifecycleScope.launch {
                    // loadCategoryCoroutine is awaited first, so the handler gets the current
                    // level and the loaded level list.
                    NextLevelClickHandlerLambda(this@WaddleActivity, level, loadCategoryCoroutine()).invoke(view)
                }
            }
        }
    }

    private fun showPause() {
        customNavController.showDialog(WaddlePauseFragment(), WaddlePauseFragment.TAG)
    }

    /////////////////////////////////////////////////////////////////////////////////////////////
    // Level and saved play
    /////////////////////////////////////////////////////////////////////////////////////////////

    /** Restores the saved play of the level, or starts the level anew when there is none. */
    fun loadUserData() {
        val save = SaveManager.loadWaddleSave("WADDLE_${level}_5.bin")
        if (save == null) {
            // With no save, a new play starts, and executeInitWordQueue saves it at once.
            executeInitWordQueue()
            return
        }
        // Elements are cast to Number before conversion, so they may be stored as any numeric
        // type; a non-numeric element throws ClassCastException.
        wordQueue = ArrayDeque(save.wordList.orEmpty().map { (it as Number).toInt() })
        solvedList.addAll(save.found.orEmpty().map { (it as Number).toInt() })
        failedList.addAll(save.marked.orEmpty().map { (it as Number).toInt() })
        currentHistory.addAll(save.solved.orEmpty().map { it.toString() })
        currentHintList.addAll(save.hints.orEmpty().map { it.toString() })
        mistakes = save.mistakes
        // Worked example: a saved duration of 60000 ms places the start a minute before now.
        levelStartTime = System.currentTimeMillis() - save.duration
        startRound()
    }

    /** A new play of the level: every word of the level in a new order. */
    fun initWordQueue() {
        // A shuffled copy of every waddle hint id; the queue order is the play order.
        wordQueue = ArrayDeque(GameDBHelper.getInstance().getWaddleHintIdList().shuffled())
        solvedList.clear()
        failedList.clear()
        mistakes = 0
        // Cleared so the new first word accepts input.
        shouldBringNextWord = false
        levelStartTime = System.currentTimeMillis()
        startRound()
    }

    fun executeInitWordQueue() {
        // The tries and hints are cleared before initWordQueue, because its startRound would
        // otherwise replay the old word's rows onto the new first word.
        currentHistory.clear()
        currentHintList.clear()
        initWordQueue()
        saveUserData()
    }

    fun saveUserData() {
        // The duration is recomputed on every save; finishWord then shows this value.
        duration = System.currentTimeMillis() - levelStartTime
        val data = SaveManager.WaddleSave().also {
            it.startTime = levelStartTime
            it.duration = duration
            // While a result shows, the finished word is still first in the queue. Dropping it and
            // saving an empty history makes a restore start at the next word: queue [12, 7, 30]
            // after finishing 12 saves [7, 30].
            it.wordList = if (shouldBringNextWord) wordQueue.drop(1) else wordQueue.toList()
            it.found = solvedList.toList()
            it.marked = failedList.toList()
            it.solved = if (shouldBringNextWord) emptyList() else currentHistory.toList()
            it.hints = if (shouldBringNextWord) emptyList() else currentHintList.toList()
            it.mistakes = mistakes
        }
        SaveManager.saveWaddleSave(level, data)
    }

    fun setShouldSaveCurrentState(shouldSave: Boolean) {
        shouldSaveCurrentState = shouldSave
    }

    /////////////////////////////////////////////////////////////////////////////////////////////
    // One word
    /////////////////////////////////////////////////////////////////////////////////////////////

    /** Puts the first word of the queue on the board, with the tries and hints already made on it. */
    private fun startRound() {
        binding.waddleResult.root.visibility = View.GONE
        // An empty queue means every word is done, so the level result shows instead of a board.
        val id = wordQueue.firstOrNull()
        if (id == null) {
            showLevelResult()
            return
        }
        binding.waddleLevelResult.root.visibility = View.GONE
        // A null hint or word leaves target empty; see target for the effect.
        currentHint = GameDBHelper.getInstance().queryHint(id)
        target = currentHint?.word?.uppercase() ?: ""
        input.clear()
        buildBoard()
        // Keys are reset first, so replaying the tries and hints recomputes their colours from
        // scratch.
        keys.values.forEach { it.state = WaddleKeyButton.State.Default }
        // Replays every saved try in order, so each row's index matches its place in the history.
        currentHistory.forEachIndexed { row, guess -> paintRow(row, guess) }
        currentHintList.forEach { applyHint(it) }
        // The queue is non-empty here, so the hints are shown rather than cleared.
        showHint(wordQueue.size)
        changeSubmitButton(0)
    }

    private fun buildBoard() {
        tiles.clear()
        rows.forEach { row ->
            row.removeAllViews()
            // One tile per letter of the target, each with a fresh view id, so the row length
            // follows the word.
            val rowTiles = target.indices.map { WaddleTextView(this).apply { id = View.generateViewId() } }
            tiles += rowTiles
            row.viewTreeObserver.addOnGlobalLayoutListener(TileResizeListener(row, rowTiles.asSequence()))
        }
    }

    fun onClickKey(letter: Char) {
        val row = currentHistory.size
        // The letter is ignored when all tries are used, the row is full, or a word's result is
        // showing.
        if (row >= TRY_COUNT || input.length >= target.length || shouldBringNextWord) return
        input.append(letter)
        // Example: with "CR" typed, 'A' makes length 3 and goes into tiles[row][2].
        tiles[row][input.length - 1].text = letter.toString()
        changeSubmitButton(input.length)
    }

    fun onClickBackSpace() {
        val row = currentHistory.size
        // Nothing to delete on an empty row or once all tries are used.
        if (input.isEmpty() || row >= TRY_COUNT) return
        input.deleteCharAt(input.length - 1)
        tiles[row][input.length].text = ""
        changeSubmitButton(input.length)
    }

    /** The OK button works only when the row is full. */
    fun changeSubmitButton(index: Int) {
        // For a five-letter target, index 5 enables the button and 4 disables it; an empty target
        // always disables it.
        binding.buttonOk.isEnabled = target.isNotEmpty() && index == target.length
    }

    /** Checks the typed row against the word. */
    fun submit() {
        if (target.isEmpty() || input.length != target.length || shouldBringNextWord) return
        val guess = input.toString()
        input.clear()
        // The try is added before painting, so its row is size minus one.
        currentHistory.add(guess)
        paintRow(currentHistory.size - 1, guess)
        // The queue's first id is the word on the board, since a non-empty target means startRound
        // found it.
        val id = wordQueue.first()
        when {
            guess == target -> {
                solvedList.add(id)
                finishWord(true)
            }
            currentHistory.size >= TRY_COUNT -> {
                // Only a word lost on its last try counts as a mistake.
                mistakes++
                failedList.add(id)
                finishWord(false)
            }
            else -> showHint(wordQueue.size)
        }
        changeSubmitButton(0)
    }

    /** Colours a row and the keys of its letters. */
    private fun paintRow(row: Int, guess: String) {
        // Scored against the target; see score for how repeated letters are counted.
        val states = score(guess, target)
        guess.forEachIndexed { i, letter ->
            tiles[row][i].text = letter.toString()
            tiles[row][i].applyState(states[i])
            // A key only moves up in rank: a key already Correct stays Correct when a later try
            // scores its letter Absent.
            keys[letter]?.let { key -> if (rank(states[i]) > rank(key.state)) key.state = states[i] }
        }
    }

    /** The word's result: shows the answer; "next" brings the next word, "retry" plays it again. */
    private fun finishWord(solved: Boolean) {
        soundPoolManager.play(if (solved) SoundPoolManager.SoundEffectType.Correct else SoundPoolManager.SoundEffectType.Incorrect)
        // Set before saving, so the saved play already skips this word.
        shouldBringNextWord = true
        saveUserData()
        with(binding.waddleResult) {
            // The queue still holds the finished word: 3 solved, 1 failed and a queue of 6 show
            // "4/9".
            stage.text = "${solvedList.size + failedList.size}/${solvedList.size + failedList.size + wordQueue.size - 1}"
            showAnswer.text = target
            totalWordCount.text = solvedList.size.toString()
            // duration was just set by saveUserData.
            totalDuration.text = DateUtils.formatElapsedTime(duration / 1000)
            root.visibility = View.VISIBLE
        }
    }

    fun nextWord() {
        // Acts only while a result shows, so a stray tap cannot skip an unfinished word.
        if (!shouldBringNextWord) return
        shouldBringNextWord = false
        // The finished word is removed, the next one starts, and the save then records the new
        // head with an empty history.
        wordQueue.removeFirstOrNull()
        currentHistory.clear()
        currentHintList.clear()
        startRound()
        saveUserData()
    }

    /** The current word from its first try again. */
    fun resetBoard() {
        // Retrying a finished word takes its id back out of solvedList or failedList; mistakes
        // drops only when it had been counted as failed.
        if (shouldBringNextWord) {
            wordQueue.firstOrNull()?.let { id ->
                if (failedList.remove(id)) mistakes--
                solvedList.remove(id)
            }
            shouldBringNextWord = false
        }
        currentHistory.clear()
        currentHintList.clear()
        startRound()
        saveUserData()
    }

    private fun showLevelResult() {
        // Clearing target makes the keys, OK and hints inert under the level result.
        target = ""
        duration = System.currentTimeMillis() - levelStartTime
        with(binding.waddleLevelResult) {
            // Solved out of finished words, for example "8/10".
            levelClearCorrectCount.text = "${solvedList.size}/${solvedList.size + failedList.size}"
            levelClearPlayTime.text = DateUtils.formatElapsedTime(duration / 1000)
            root.visibility = View.VISIBLE
        }
        lifecycleScope.launch {
            val levels = loadCategoryCoroutine()
            // Only the current level becomes the category; if no loaded level matches, it stays
            // null.
            _currentCategory = levels.firstOrNull { it.id == level }?.let {
                LearningItem.NormalItem(it.id, it.name, true, false, false, null, true, duration, solvedList.size, solvedList.size + failedList.size)
            }
        }
    }

    /////////////////////////////////////////////////////////////////////////////////////////////
    // Hints
    /////////////////////////////////////////////////////////////////////////////////////////////

    /**
     * Shows the current word's hints: the first at once, one more after every two tries. With no
     * word left ([remainingWords] 0) there is none.
     */
    fun showHint(remainingWords: Int) {
        val hint = currentHint
        if (remainingWords == 0 || hint == null) {
            binding.hintContent.text = ""
            return
        }
        // Blank hints are dropped first, so a blank hint2 moves hint3 up. Shown count is 1 plus
        // tries divided by 2, capped by the list: 0 tries show 1, 2 show 2, and 4 or more show all
        // 3.
        binding.hintContent.text = listOf(hint.hint1, hint.hint2, hint.hint3)
            .filter { it.isNotEmpty() }
            .take(1 + currentHistory.size / 2)
            .joinToString("\n")
    }

    private fun showHintGroup(anchor: View) {
        // Only one hint popup is open at a time.
        hintPopup?.dismiss()
        val group = LayoutWaddleHintGroupBinding.inflate(layoutInflater)
        group.hintEraser.setType(WaddleHintView.Type.Eraser)
        group.hintBulb.setType(WaddleHintView.Type.Bulb)
        val popup = PopupWindow(group.root, LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT, true)
        group.hintEraser.setOnClickListener { popup.dismiss(); useHint(GameHintType.Eraser) }
        group.hintBulb.setOnClickListener { popup.dismiss(); useHint(GameHintType.Bulb) }
        // Badge updates run only while this popup is open; the dismiss listener cancels the job.
        hintGroupJob = lifecycleScope.launch { HintGroupCollector(group) }
        popup.setOnDismissListener { hintGroupJob?.cancel() }
        hintPopup = popup
        popup.showAsDropDown(anchor)
    }

    /**
     * An eraser marks a letter that is not in the word, a bulb one that is. With none left, the
     * screen that offers more for an ad opens instead.
     */
    fun useHint(type: GameHintType) {
        // Hints apply only while a word is being played.
        if (target.isEmpty() || shouldBringNextWord) return
        val key = if (type == GameHintType.Eraser) "WADDLE_ERASER_HINT_COUNT" else "WADDLE_BULB_HINT_COUNT"
        // An unset count reads as 3.
        val count = Prefs.getInt(key, 3)
        if (count <= 0) {
            // With no hints of that type left, nothing is spent and the screen is told which type
            // was asked for.
            startActivity(Intent(this, WaddleGetHintActivity::class.java).putExtra(WaddleGetHintActivity.TYPE, type.name))
            return
        }
        val candidates = if (type == GameHintType.Eraser) {
            // Eraser candidates are letters not in the word whose key is still Default. For CRANE,
            // an untouched Z qualifies, R never does, and an Absent key does not.
            keys.filter { (letter, button) -> letter !in target && button.state == WaddleKeyButton.State.Default }.keys
        } else {
            // Bulb candidates are the distinct letters of the word whose key is not yet Correct,
            // so a Present key can still be revealed.
            target.toSet().filter { keys[it]?.state != WaddleKeyButton.State.Correct }
        }
        // With no candidate, the method returns before recording or spending anything, so the
        // count is unchanged.
        val letter = candidates.randomOrNull() ?: return
        // Encoded as "<state>:<letter>", for example "Absent:Q", the form that applyHint parses
        // and the save keeps.
        val hint = (if (type == GameHintType.Eraser) WaddleKeyButton.State.Absent else WaddleKeyButton.State.Correct).name + ":" + letter
        // Recorded so startRound replays the hint and saveUserData keeps it for this word.
        currentHintList.add(hint)
        applyHint(hint)
        // The count drops only after a hint was actually applied.
        Prefs.putInt(key, count - 1)
    }

    private fun applyHint(hint: String) {
        // valueOf throws IllegalArgumentException for a state name that is not a
        // WaddleKeyButton.State.
        val state = WaddleKeyButton.State.valueOf(hint.substringBefore(':'))
        // The same only-upward rule as paintRow, so a hint never lowers a key's state.
        keys[hint.substringAfter(':').first()]?.let { if (rank(state) > rank(it.state)) it.state = state }
    }

    fun showHintTooltip() {
        lifecycleScope.launch { hintTooltipCoroutine { HideHintTooltipAction(this@WaddleActivity)() } }
    }

    fun setShouldShowHintTooltip(shouldShow: Boolean) {
        // Stored in the view model, so the choice survives recreation of the activity.
        _viewModel.shouldShowHintTooltip = shouldShow
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onWaddleRewardEvent(event: WaddleGetHintActivity.WaddleRewardEvent) {
        // The music is paused before the rewarded ad is shown.
        pauseMediaPlayer()
        showRAd(config.adType(), HintRewardCallback(event, this))
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReadyOpenAd(event: BaseActivity2.OpenAdReadyEvent) {
        // Launched because the rendezvous send may wait for the resumed collector, which would
        // otherwise block EventBus's main-thread delivery.
        lifecycleScope.launch(Dispatchers.Default) { openAdReadyEventChannel.send(event) }
    }

    /////////////////////////////////////////////////////////////////////////////////////////////
    // Music and lifecycle
    /////////////////////////////////////////////////////////////////////////////////////////////

    fun isPause(): Boolean = isPaused

    fun resumeMediaPlayer() {
        // Music resumes only when BGM_ENABLED is on, which is the default. runCatching drops any
        // exception the player throws in a state that cannot start.
        if (Prefs.getBoolean("BGM_ENABLED", true)) {
            runCatching { if (mediaPlayer?.isPlaying == false) mediaPlayer?.start() }
        }
    }

    fun pauseMediaPlayer() {
        // runCatching drops any exception the player throws in a state that cannot pause.
        runCatching { if (mediaPlayer?.isPlaying == true) mediaPlayer?.pause() }
    }

    override fun onResume() {
        super.onResume()
        isPaused = false
        resumeMediaPlayer()
    }

    override fun onPause() {
        isPaused = true
        // The play is saved before super.onPause unless setShouldSaveCurrentState(false) turned
        // saving off.
        if (shouldSaveCurrentState) saveUserData()
        pauseMediaPlayer()
        super.onPause()
    }

    override fun onDestroy() {
        // The popup is dismissed so no popup window outlives the activity.
        hintPopup?.dismiss()
        runCatching { mediaPlayer?.release() }
        super.onDestroy()
    }

    /** How much a key state tells of its letter: a key never goes back to a state that tells less. */
    private fun rank(state: WaddleKeyButton.State) = when (state) {
        WaddleKeyButton.State.Default -> 0
        WaddleKeyButton.State.Absent -> 1
        WaddleKeyButton.State.Present -> 2
        WaddleKeyButton.State.Correct -> 3
    }

    companion object {
        /**
         * Wordle scoring: letters at their place are Correct; the others are Present while the word
         * still has that letter unaccounted for, else Absent.
         */
        fun score(guess: String, target: String): List<WaddleKeyButton.State> {
            // Every position starts as Absent; the two passes only upgrade it.
            val states = MutableList(guess.length) { WaddleKeyButton.State.Absent }
            val left = HashMap<Char, Int>()
            // First pass: counts the target letters that are not matched at their own place, which
            // are the only ones a Present can use.
            target.forEachIndexed { i, c -> if (guess.getOrNull(i) != c) left[c] = (left[c] ?: 0) + 1 }
            // Example: target ABBEY and guess BBBBB leave {A, E, Y} after the first pass.
            // Positions 1 and 2 are Correct, and the other three B's find no count left, so they
            // stay Absent.
            guess.forEachIndexed { i, c ->
                if (target.getOrNull(i) == c) {
                    states[i] = WaddleKeyButton.State.Correct
                } else if ((left[c] ?: 0) > 0) {
                    states[i] = WaddleKeyButton.State.Present
                    // Each Present uses up one unmatched copy, so a letter is never marked Present
                    // more often than the target still has it.
                    left[c] = left[c]!! - 1
                }
            }
            return states
        }
    }
}
