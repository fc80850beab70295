package lib.wordbit.games

import android.content.Context
import android.net.ConnectivityManager
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import java.time.Duration
import android.content.Intent
import android.net.NetworkCapabilities
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import com.google.android.gms.ads.PlaceholderAds
import com.google.gson.Gson
import lib.page.core.BaseActivity2
import lib.page.core.ImageSizeHelper
import lib.page.core.Prefs
import lib.page.core.util.FirebaseOpenAdConfig
import org.greenrobot.eventbus.EventBus
import org.robolectric.shadows.ShadowDialog
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import lib.wordbit.R
import lib.wordbit.data.data3.ItemDataWord
import lib.wordbit.databinding.FragmentTutorialDialogBinding
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import lib.wordbit.Settle.waitFor
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.android.controller.ActivityController
import org.junit.After

/** The game screens a test opened: closed after it, so that none of them takes the next test's events (hints spend one stored count). */
internal val openScreens = mutableListOf<ActivityController<*>>()

/** Opens a game's tile on the games hub, online, and gives the intent of the game it starts. */
internal fun openFromHub(tile: Int): Intent {
    val hub = Robolectric.buildActivity(ChooseGameActivity::class.java).setup().get()
    val cm = hub.getSystemService(ConnectivityManager::class.java)!!
    val online = ShadowNetworkCapabilities.newInstance()
    shadowOf(online).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, online)
    hub.findViewById<View>(tile)!!.performClick()
    var started: Intent? = null
    waitFor { started = started ?: shadowOf(hub).nextStartedActivity; started != null }
    return started!!
}

/** Draws the finger's line over a board of rows x cols square cells, from one cell to another. */
internal fun drag(board: View, rows: Int, cols: Int, from: Pair<Int, Int>, to: Pair<Int, Int>) {
    val size = minOf(board.width / cols, board.height / rows)
    val time = SystemClock.uptimeMillis()
    listOf(MotionEvent.ACTION_DOWN to from, MotionEvent.ACTION_MOVE to to, MotionEvent.ACTION_UP to to).forEach { (action, cell) ->
        board.dispatchTouchEvent(MotionEvent.obtain(time, time, action, (cell.second + 0.5f) * size, (cell.first + 0.5f) * size, 0))
    }
}

/** The cells a word's letters lie on along a row, column or diagonal of the grid, or null. */
internal fun lineOf(grid: List<List<Triple<Char, *, *>>>, word: String): List<Pair<Int, Int>>? {
    val letters = grid.map { row -> row.map { it.first.lowercaseChar() } }
    return letters.indices.flatMap { r -> letters[r].indices.map { c -> Pair(r, c) } }.flatMap { start ->
        listOf(0 to 1, 1 to 0, 1 to 1, 1 to -1, 0 to -1, -1 to 0, -1 to -1, -1 to 1).map { (dr, dc) ->
            word.indices.map { Pair(start.first + it * dr, start.second + it * dc) }
        }
    }.firstOrNull { cells -> cells.all { (r, c) -> letters.getOrNull(r)?.getOrNull(c) != null } &&
        cells.joinToString("") { (r, c) -> letters[r][c].toString() } == word }
}

/** Delivers the ad configuration as Remote Config does; the game screens load their rewarded ad from it. */
internal fun deliverAdConfig() = EventBus.getDefault().post(BaseActivity2.OpenAdReadyEvent(Gson().fromJson(
    """{"interstitial_native_ad":{"keyset":{"word_search_reward":{"key":[{"ad_unit_id":"reward-unit"}]}}}}""", FirebaseOpenAdConfig::class.java)))

/** Watches the rewarded ad [activity] shows to its reward and closes it (the screens of earlier tests may show theirs too). */
internal fun watchAd(activity: android.app.Activity) {
    val ad = { ShadowDialog.getShownDialogs().lastOrNull { it.isShowing && it.findViewById<ViewGroup>(android.R.id.content)?.getChildAt(0)?.context === activity } }
    waitFor { ad() != null }
    val shown = ad()!!
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(PlaceholderAds.REWARD_AFTER_MS))
    shown.dismiss()
    shadowOf(Looper.getMainLooper()).idle()
}

/**
 * The time attack board, for a new player from the hub past the tutorial: its generated grid holds
 * every word of its level, several of them, each with a clue row showing its meaning; a line drawn
 * over a word's cells finds it and scores, a line over other cells finds nothing; running out of
 * time ends the round, unless an ad is watched to continue; a hint is spent from the stored count
 * and shows on the board.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class TimeAttackLineTest {

    /**
     * A new player opens time attack from the hub, reads the tutorial's pages and starts the game
     * with its start button; the game comes back with the level's board.
     */
    private fun start(): AlphaCrossActivity {
        val controller = Robolectric.buildActivity(AlphaCrossActivity::class.java, openFromHub(R.id.time_attack)).setup().also { openScreens += it }
        val first = controller.get()
        var tutorial: DialogFragment? = null
        waitFor { tutorial = first.supportFragmentManager.findFragmentByTag(first.tutorialDialogFragmentTag) as DialogFragment?; tutorial?.view != null }
        waitFor { first.tutorialViewModel.stateFlow.value.categories.isNotEmpty() }
        val pages = ((tutorial!!.requireView() as ViewGroup).getChildAt(0) as ViewGroup).getChildAt(0)
        repeat(3) { pages.performClick() }
        DataBindingUtil.getBinding<FragmentTutorialDialogBinding>(tutorial!!.requireView())!!.close.performClick()
        waitFor { controller.get() !== first }
        val activity = controller.get()
        waitFor { activity.wordItems.value.size >= 2 }
        val board = activity.binding.quizPageFiled
        waitFor { board.height >= board.grid.size }
        return activity
    }

    @After
    fun closeScreens() = openScreens.run { forEach { it.close() }; clear() }

    @Test
    fun theGridHoldsEveryWordOfItsLevelAndItsClue() {
        val activity = start()
        activity.wordItems.value.forEach {
            assertNotNull(it.word, lineOf(activity.binding.quizPageFiled.grid, it.word))
            val meaning = (ImageSizeHelper.getItem(activity.quizMap[it.word]!!.first).itemData as ItemDataWord).meanings.first()
            assertTrue(meaning.isNotBlank())
            waitFor { activity.meanViewMap[it.word]?.findViewById<TextView>(R.id.text_view_mean)?.text?.toString() == meaning }
        }
    }

    @Test
    fun aLineOverAWordFindsItAndScores() {
        val activity = start()
        val board = activity.binding.quizPageFiled
        val word = activity.wordItems.value.first().word
        val line = lineOf(board.grid, word)!!

        drag(board, board.grid.size, board.grid[0].size, line[0], line[0])
        Thread.sleep(100)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(0, activity.combo.value)
        assertTrue(activity._viewModel.correctWords.value.isEmpty())

        drag(board, board.grid.size, board.grid[0].size, line.first(), line.last())
        waitFor { activity.combo.value == 1 }
        assertEquals(listOf<Any?>(word), activity._viewModel.correctWords.value)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertTrue(activity.totalScore > 0)

        val second = activity.wordItems.value[1].word
        val secondLine = lineOf(board.grid, second)!!
        drag(board, board.grid.size, board.grid[0].size, secondLine.first(), secondLine.last())
        waitFor { activity._viewModel.correctWords.value == listOf<Any?>(word, second) }
    }

    @Test
    fun runningOutOfTimeEndsTheRound() {
        val activity = start()
        // offline, no continue is offered: the round ends with its result
        val cm = RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        shadowOf(cm).setActiveNetworkInfo(null)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(activity.limitTime - 2L))
        assertNull(activity.supportFragmentManager.findFragmentByTag(activity.resultDialogFragmentTag))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        waitFor { activity.supportFragmentManager.findFragmentByTag(activity.resultDialogFragmentTag) != null }
    }

    /**
     * With time and an ad to continue, the offer's continue button shows the ad, which adds the bonus
     * time: the round goes on, a word can still be found, and it ends when the added time runs out,
     * with the round's score shown in its result.
     */
    @Test
    fun anAdWatchedAfterTheTimeRanOutAddsTime() {
        val activity = start()
        deliverAdConfig()
        waitFor { activity.rewardedAd != null }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(activity.limitTime + 1L))
        var offer: DialogFragment? = null
        waitFor { offer = activity.supportFragmentManager.findFragmentByTag(activity.continueDialogFragmentTag) as DialogFragment?; offer?.view != null }
        offer!!.requireView().findViewById<View>(R.id.button)!!.performClick()
        watchAd(activity)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(activity.config.continueBonusSecond() - 5L))
        assertNull(activity.supportFragmentManager.findFragmentByTag(activity.resultDialogFragmentTag))
        val board = activity.binding.quizPageFiled
        val line = lineOf(board.grid, activity.wordItems.value.first().word)!!
        drag(board, board.grid.size, board.grid[0].size, line.first(), line.last())
        waitFor { activity.combo.value == 1 }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6))
        var result: DialogFragment? = null
        waitFor { result = activity.supportFragmentManager.findFragmentByTag(activity.resultDialogFragmentTag) as DialogFragment?; result?.view != null }
        assertTrue(activity.totalScore > 0)
        waitFor { result!!.requireView().findViewById<TextView>(R.id.textView3)!!.text.toString() == activity.totalScore.toString() }
    }

    /**
     * A hammer colours a cell of the board and spends one stored hint, and the count shows what is
     * stored; with none left it opens the reward screen, whose watched ad grants hints and colours
     * another cell. A thunder colours a word's cells and spends one.
     */
    @Test
    fun aHintIsSpentAndShows() {
        val activity = start()
        deliverAdConfig()
        val board = activity.binding.quizPageFiled
        val hinted = { board.grid.flatten().count { it.third } }
        // words may cross, so a hint shows by its word's cells, not by a count of coloured cells
        val coloured = { (r, c): Pair<Int, Int> -> board.grid[r][c].third }
        val hammers = activity.binding.hint.findViewById<TextView>(R.id.count_field)!!
        Prefs.putInt("HAMMER_HINT", 1)
        Prefs.putInt("THUNDER_HINT", 1)
        waitFor { hammers.text.toString() == "1" && activity.rewardedAd != null }
        activity.binding.hint.performClick()
        waitFor { Prefs.getInt("HAMMER_HINT", -1) == 0 && hammers.text.toString() == "0" && hinted() == 1 }

        val second = board.hammerHintQueue.peek()!!.word
        activity.binding.hint.performClick()
        val reward = Robolectric.buildActivity(GameHintRewardActivity::class.java, shadowOf(activity).nextStartedActivity).setup().get()
        reward.findViewById<ViewGroup>(android.R.id.content)!!.touchables.first { it is Button }.performClick()
        waitFor { reward.isFinishing }
        watchAd(activity)
        waitFor { hammers.text.toString() == "3" && Prefs.getInt("HAMMER_HINT", -1) == 3 && board.hammerHintQueue.none { it.word == second } && coloured(board.hintCells[second]!!.first()) }

        val struck = board.thunderHintQueue.peek()!!.word
        activity.binding.longHint.performClick()
        waitFor { Prefs.getInt("THUNDER_HINT", -1) == 0 && board.hintCells[struck]!!.all(coloured) }
    }
}
