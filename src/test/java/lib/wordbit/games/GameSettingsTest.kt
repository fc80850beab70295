package lib.wordbit.games

import android.widget.CheckBox
import androidx.lifecycle.ViewModelProvider
import lib.page.core.Prefs
import lib.wordbit.R
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import lib.wordbit.Settle.waitFor
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * The games' settings: tapping the music box (the one showing the music setting) turns the music
 * off for every game and shows it off, and leaves the sound effects on; with no Google account
 * the screen shows the sign-in button.
 */
@RunWith(RobolectricTestRunner::class)
class GameSettingsTest {

    @Test
    fun musicSwitchIsStoredForTheGames() {
        val activity = Robolectric.buildActivity(GameSettingsActivity::class.java).setup().get()
        assertFalse(ViewModelProvider(activity)[GameSettingsViewModel::class.java].stateFlow.value.isSignedIn)
        val music = activity.findViewById<CheckBox>(R.id.check_box)!!
        val effects = activity.findViewById<CheckBox>(R.id.check_box3)!!
        waitFor { music.isChecked && effects.isChecked }

        music.performClick()

        waitFor { !Prefs.getBoolean("BGM_ENABLED", true) }
        waitFor { !music.isChecked }
        assertTrue(Prefs.getBoolean("EFFECT_SOUND_ENABLED", true))
        assertTrue(effects.isChecked)
    }
}
