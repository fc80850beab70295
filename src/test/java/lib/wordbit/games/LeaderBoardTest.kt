/*
 * Submits three scores inside runBlocking so all are stored before the activity starts. It then
 * polls the leaderboard view model's rank list for this test's entries and checks their order.
 */
package lib.wordbit.games

import kotlinx.coroutines.runBlocking
import lib.wordbit.games.LeaderBoardActivity.ScoreEntry
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/**
 * Scores written through ScoreStore are listed by the leaderboard, best score first and, on equal
 * scores, the faster time first.
 */
@RunWith(RobolectricTestRunner::class)
class LeaderBoardTest {

    @Test
    fun submittedScoresAreListedInOrder() {
        runBlocking {
            // Two entries tie at 120, so only their times, 30 000 ms against 50 000 ms, put
            // lb-fast before lb-slow.
            ScoreStore.submitScore(ScoreEntry(score = 120, time = 50_000L, nick = "lb-slow"))
            ScoreStore.submitScore(ScoreEntry(score = 300, time = 40_000L, nick = "lb-best"))
            ScoreStore.submitScore(ScoreEntry(score = 120, time = 30_000L, nick = "lb-fast"))
        }
        Robolectric.buildActivity(LeaderBoardActivity::class.java).setup().use { controller ->
            val viewModel = controller.get().viewModel
            var nicks = emptyList<String>()
            repeat(100) {
                if (nicks.isEmpty()) {
                    Thread.sleep(20)
                    ShadowLooper.idleMainLooper()
                    // Keeping only lb- names stops other entries in the store from affecting the
                    // order check. The loop body is skipped once any are found.
                    nicks = viewModel.stateFlow.value.rankList.map { it.nick }.filter { it.startsWith("lb-") }
                }
            }
            assertEquals(listOf("lb-best", "lb-fast", "lb-slow"), nicks)
        }
    }
}
