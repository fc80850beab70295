package lib.wordbit.games

import android.os.Looper
import lib.page.core.GithubFeedbackUseCase
import lib.page.core.OkGameServerConnector
import lib.page.core.Prefs
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The games' settings: turning the music off is stored for every game and shown as off; with no
 * Google account the screen shows the sign-in button.
 */
@RunWith(RobolectricTestRunner::class)
class GameSettingsTest {

    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 5_000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertTrue(condition())
    }

    @Test
    fun musicSwitchIsStoredForTheGames() {
        val context = RuntimeEnvironment.getApplication()
        val viewModel = GameSettingsViewModel(
            OkGameServerConnector(context), GithubFeedbackUseCase(), WordLevelSource(context)
        )
        assertFalse(viewModel.stateFlow.value.isSignedIn)

        viewModel.onToggleFeature(GameSettingsViewModel.Feature.BGM)

        waitFor { !Prefs.getBoolean("BGM_ENABLED", true) }
        waitFor { !viewModel.stateFlow.value.isBgmOn }
    }
}
