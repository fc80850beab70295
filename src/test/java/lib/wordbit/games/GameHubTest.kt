package lib.wordbit.games

import kotlinx.coroutines.runBlocking
import lib.page.core.GameDataStore
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The games hub shows the saved common-mistakes round on its tile: answered right out of all, and
 * the time played.
 */
@RunWith(RobolectricTestRunner::class)
class GameHubTest {

    @Test
    fun savedCommonMistakesRoundShowsOnTheHub() = runBlocking {
        GameDataStore.saveCommonMistakes(GameDataStore.CommonMistakesData().apply {
            totalList = listOf(1, 2, 3)
            correctList = listOf(2)
            duration = 65_000L
        })

        val state = WordLevelSource(RuntimeEnvironment.getApplication()).getCommonMistakeStatus()

        assertEquals(ChooseGameViewModel.UiState.GrammerState(1, 3, 65_000L), state)
    }
}
