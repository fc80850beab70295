package lib.wordbit.games

import lib.page.core.GithubFeedbackUseCase
import lib.page.core.OkGameServerConnector
import lib.page.core.Prefs
import org.junit.Assert.assertFalse
import lib.wordbit.Settle.waitFor
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The games' settings: turning the music off is stored for every game and shown as off; with no
 * Google account the screen shows the sign-in button.
 */
@RunWith(RobolectricTestRunner::class)
class GameSettingsTest {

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
